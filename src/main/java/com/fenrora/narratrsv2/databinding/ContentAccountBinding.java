/*
 * Holds typed references to the views of the content_account layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each of the 32 required children by ID in a fixed order and calls the private
 * constructor only when every one is present. The first missing child stops the search and raises
 * a NullPointerException that names its ID. The resulting object keeps the root and all children
 * in final fields, so its references stay tied to that one tree.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

/**
 * Implementing ViewBinding lets generic code take the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class ContentAccountBinding implements ViewBinding {
  /**
   * This is the root given to bind, cast to ScrollView. A root of another view type fails with
   * ClassCastException, but only after all child lookups have succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field below is final and set once from bind's lookups. Each is therefore non-null
   * for the life of the binding and points into the same tree as rootView.
   */
  @NonNull
  public final Button accountImgFbButton;

  @NonNull
  public final ImageView accountImgFbSeparatorBottom;

  @NonNull
  public final Button accountImgInstaButton;

  @NonNull
  public final ImageView accountImgInstaSeparatorBottom;

  @NonNull
  public final ImageView accountImgInstaSeparatorTop;

  /**
   * The separator ImageViews are required just like the buttons and texts. Removing one from the
   * layout, or renaming its ID, makes bind throw.
   */
  @NonNull
  public final ImageView accountImgMyAddressSeparatorBottom;

  @NonNull
  public final ImageView accountImgMyBillsSeparatorBottom;

  @NonNull
  public final ImageView accountImgMyProfileSeparatorBottom;

  @NonNull
  public final ImageView accountImgMyProfileSeparatorTop;

  @NonNull
  public final ImageView accountImgMyWalletSeparatorBottom;

  @NonNull
  public final ImageView accountImgProfile;

  /**
   * The row layouts and their matching Button and TextView fields are separate views. Each row,
   * its button and its label must all exist somewhere below the root.
   */
  @NonNull
  public final RelativeLayout accountLayoutConnectFacebook;

  @NonNull
  public final RelativeLayout accountLayoutConnectInstagram;

  @NonNull
  public final RelativeLayout accountLayoutContainerName;

  @NonNull
  public final RelativeLayout accountLayoutMyAddress;

  @NonNull
  public final RelativeLayout accountLayoutMyBills;

  @NonNull
  public final RelativeLayout accountLayoutMyProfile;

  @NonNull
  public final RelativeLayout accountLayoutMyWallet;

  @NonNull
  public final Button accountMyAddressButton;

  @NonNull
  public final Button accountMyBillsButton;

  @NonNull
  public final Button accountMyProfileButton;

  @NonNull
  public final Button accountMyWalletButton;

  @NonNull
  public final TextView accountTextConnectFacebook;

  @NonNull
  public final TextView accountTextConnectFacebookUsername;

  @NonNull
  public final TextView accountTextConnectInsta;

  @NonNull
  public final TextView accountTextConnectInstaUsername;

  @NonNull
  public final TextView accountTextHello;

  @NonNull
  public final TextView accountTextMyAddress;

  @NonNull
  public final TextView accountTextMyBills;

  @NonNull
  public final TextView accountTextMyProfile;

  @NonNull
  public final TextView accountTextMyWallet;

  @NonNull
  public final TextView accountTextName;

  /**
   * Private, so every argument has already been null-checked by bind. The parameter order must
   * match the argument order in bind's return statement. Many parameters share a type, so a
   * swapped pair would still compile and bind the wrong view.
   */
  private ContentAccountBinding(@NonNull ScrollView rootView, @NonNull Button accountImgFbButton,
      @NonNull ImageView accountImgFbSeparatorBottom, @NonNull Button accountImgInstaButton,
      @NonNull ImageView accountImgInstaSeparatorBottom,
      @NonNull ImageView accountImgInstaSeparatorTop,
      @NonNull ImageView accountImgMyAddressSeparatorBottom,
      @NonNull ImageView accountImgMyBillsSeparatorBottom,
      @NonNull ImageView accountImgMyProfileSeparatorBottom,
      @NonNull ImageView accountImgMyProfileSeparatorTop,
      @NonNull ImageView accountImgMyWalletSeparatorBottom, @NonNull ImageView accountImgProfile,
      @NonNull RelativeLayout accountLayoutConnectFacebook,
      @NonNull RelativeLayout accountLayoutConnectInstagram,
      @NonNull RelativeLayout accountLayoutContainerName,
      @NonNull RelativeLayout accountLayoutMyAddress,
      @NonNull RelativeLayout accountLayoutMyBills,
      @NonNull RelativeLayout accountLayoutMyProfile,
      @NonNull RelativeLayout accountLayoutMyWallet, @NonNull Button accountMyAddressButton,
      @NonNull Button accountMyBillsButton, @NonNull Button accountMyProfileButton,
      @NonNull Button accountMyWalletButton, @NonNull TextView accountTextConnectFacebook,
      @NonNull TextView accountTextConnectFacebookUsername,
      @NonNull TextView accountTextConnectInsta,
      @NonNull TextView accountTextConnectInstaUsername, @NonNull TextView accountTextHello,
      @NonNull TextView accountTextMyAddress, @NonNull TextView accountTextMyBills,
      @NonNull TextView accountTextMyProfile, @NonNull TextView accountTextMyWallet,
      @NonNull TextView accountTextName) {
    // Only assigns references. No view is changed, so building a binding leaves the layout's state
    // as it was.
    this.rootView = rootView;
    this.accountImgFbButton = accountImgFbButton;
    this.accountImgFbSeparatorBottom = accountImgFbSeparatorBottom;
    this.accountImgInstaButton = accountImgInstaButton;
    this.accountImgInstaSeparatorBottom = accountImgInstaSeparatorBottom;
    this.accountImgInstaSeparatorTop = accountImgInstaSeparatorTop;
    this.accountImgMyAddressSeparatorBottom = accountImgMyAddressSeparatorBottom;
    this.accountImgMyBillsSeparatorBottom = accountImgMyBillsSeparatorBottom;
    this.accountImgMyProfileSeparatorBottom = accountImgMyProfileSeparatorBottom;
    this.accountImgMyProfileSeparatorTop = accountImgMyProfileSeparatorTop;
    this.accountImgMyWalletSeparatorBottom = accountImgMyWalletSeparatorBottom;
    this.accountImgProfile = accountImgProfile;
    this.accountLayoutConnectFacebook = accountLayoutConnectFacebook;
    this.accountLayoutConnectInstagram = accountLayoutConnectInstagram;
    this.accountLayoutContainerName = accountLayoutContainerName;
    this.accountLayoutMyAddress = accountLayoutMyAddress;
    this.accountLayoutMyBills = accountLayoutMyBills;
    this.accountLayoutMyProfile = accountLayoutMyProfile;
    this.accountLayoutMyWallet = accountLayoutMyWallet;
    this.accountMyAddressButton = accountMyAddressButton;
    this.accountMyBillsButton = accountMyBillsButton;
    this.accountMyProfileButton = accountMyProfileButton;
    this.accountMyWalletButton = accountMyWalletButton;
    this.accountTextConnectFacebook = accountTextConnectFacebook;
    this.accountTextConnectFacebookUsername = accountTextConnectFacebookUsername;
    this.accountTextConnectInsta = accountTextConnectInsta;
    this.accountTextConnectInstaUsername = accountTextConnectInstaUsername;
    this.accountTextHello = accountTextHello;
    this.accountTextMyAddress = accountTextMyAddress;
    this.accountTextMyBills = accountTextMyBills;
    this.accountTextMyProfile = accountTextMyProfile;
    this.accountTextMyWallet = accountTextMyWallet;
    this.accountTextName = accountTextName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes get no parent-built LayoutParams, and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot makes inflate return the layout's own root rather than parent.
    // Passing parent still lets the root's layout params be built from it.
    View root = inflater.inflate(R.layout.content_account, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. If a child is missing, the root has already been added to parent
    // by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ContentAccountBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the child that was not
    // found, and the error message below reads it.
    int id;
    // Labeled block: a failed lookup breaks past the return straight to the exception code, so no
    // separate success flag is needed.
    missingId: {
      id = R.id.account_img_fb_button;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the ID. A view found with the ID but of another type fails with
      // ClassCastException at this assignment.
      Button accountImgFbButton = ViewBindings.findChildViewById(rootView, id);
      if (accountImgFbButton == null) {
        break missingId;
      }

      id = R.id.account_img_fb_separator_bottom;
      ImageView accountImgFbSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (accountImgFbSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.account_img_insta_button;
      Button accountImgInstaButton = ViewBindings.findChildViewById(rootView, id);
      if (accountImgInstaButton == null) {
        break missingId;
      }

      id = R.id.account_img_insta_separator_bottom;
      ImageView accountImgInstaSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (accountImgInstaSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.account_img_insta_separator_top;
      ImageView accountImgInstaSeparatorTop = ViewBindings.findChildViewById(rootView, id);
      if (accountImgInstaSeparatorTop == null) {
        break missingId;
      }

      id = R.id.account_img_my_address_separator_bottom;
      ImageView accountImgMyAddressSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (accountImgMyAddressSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.account_img_my_bills_separator_bottom;
      ImageView accountImgMyBillsSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (accountImgMyBillsSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.account_img_my_profile_separator_bottom;
      ImageView accountImgMyProfileSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (accountImgMyProfileSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.account_img_my_profile_separator_top;
      ImageView accountImgMyProfileSeparatorTop = ViewBindings.findChildViewById(rootView, id);
      if (accountImgMyProfileSeparatorTop == null) {
        break missingId;
      }

      id = R.id.account_img_my_wallet_separator_bottom;
      ImageView accountImgMyWalletSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (accountImgMyWalletSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.account_img_profile;
      ImageView accountImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (accountImgProfile == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the first in this
      // sequence is reported. Restoring it can expose the next missing one on the following run.
      id = R.id.account_layout_connect_facebook;
      RelativeLayout accountLayoutConnectFacebook = ViewBindings.findChildViewById(rootView, id);
      if (accountLayoutConnectFacebook == null) {
        break missingId;
      }

      id = R.id.account_layout_connect_instagram;
      RelativeLayout accountLayoutConnectInstagram = ViewBindings.findChildViewById(rootView, id);
      if (accountLayoutConnectInstagram == null) {
        break missingId;
      }

      id = R.id.account_layout_container_name;
      RelativeLayout accountLayoutContainerName = ViewBindings.findChildViewById(rootView, id);
      if (accountLayoutContainerName == null) {
        break missingId;
      }

      id = R.id.account_layout_my_address;
      RelativeLayout accountLayoutMyAddress = ViewBindings.findChildViewById(rootView, id);
      if (accountLayoutMyAddress == null) {
        break missingId;
      }

      id = R.id.account_layout_my_bills;
      RelativeLayout accountLayoutMyBills = ViewBindings.findChildViewById(rootView, id);
      if (accountLayoutMyBills == null) {
        break missingId;
      }

      id = R.id.account_layout_my_profile;
      RelativeLayout accountLayoutMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (accountLayoutMyProfile == null) {
        break missingId;
      }

      id = R.id.account_layout_my_wallet;
      RelativeLayout accountLayoutMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (accountLayoutMyWallet == null) {
        break missingId;
      }

      id = R.id.account_my_address_button;
      Button accountMyAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (accountMyAddressButton == null) {
        break missingId;
      }

      id = R.id.account_my_bills_button;
      Button accountMyBillsButton = ViewBindings.findChildViewById(rootView, id);
      if (accountMyBillsButton == null) {
        break missingId;
      }

      id = R.id.account_my_profile_button;
      Button accountMyProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (accountMyProfileButton == null) {
        break missingId;
      }

      id = R.id.account_my_wallet_button;
      Button accountMyWalletButton = ViewBindings.findChildViewById(rootView, id);
      if (accountMyWalletButton == null) {
        break missingId;
      }

      id = R.id.account_text_connect_facebook;
      TextView accountTextConnectFacebook = ViewBindings.findChildViewById(rootView, id);
      if (accountTextConnectFacebook == null) {
        break missingId;
      }

      id = R.id.account_text_connect_facebook_username;
      TextView accountTextConnectFacebookUsername = ViewBindings.findChildViewById(rootView, id);
      if (accountTextConnectFacebookUsername == null) {
        break missingId;
      }

      id = R.id.account_text_connect_insta;
      TextView accountTextConnectInsta = ViewBindings.findChildViewById(rootView, id);
      if (accountTextConnectInsta == null) {
        break missingId;
      }

      id = R.id.account_text_connect_insta_username;
      TextView accountTextConnectInstaUsername = ViewBindings.findChildViewById(rootView, id);
      if (accountTextConnectInstaUsername == null) {
        break missingId;
      }

      id = R.id.account_text_hello;
      TextView accountTextHello = ViewBindings.findChildViewById(rootView, id);
      if (accountTextHello == null) {
        break missingId;
      }

      id = R.id.account_text_my_address;
      TextView accountTextMyAddress = ViewBindings.findChildViewById(rootView, id);
      if (accountTextMyAddress == null) {
        break missingId;
      }

      id = R.id.account_text_my_bills;
      TextView accountTextMyBills = ViewBindings.findChildViewById(rootView, id);
      if (accountTextMyBills == null) {
        break missingId;
      }

      id = R.id.account_text_my_profile;
      TextView accountTextMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (accountTextMyProfile == null) {
        break missingId;
      }

      id = R.id.account_text_my_wallet;
      TextView accountTextMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (accountTextMyWallet == null) {
        break missingId;
      }

      id = R.id.account_text_name;
      TextView accountTextName = ViewBindings.findChildViewById(rootView, id);
      if (accountTextName == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeed. The ScrollView cast is the one check that the
      // missingId block does not cover.
      return new ContentAccountBinding((ScrollView) rootView, accountImgFbButton,
          accountImgFbSeparatorBottom, accountImgInstaButton, accountImgInstaSeparatorBottom,
          accountImgInstaSeparatorTop, accountImgMyAddressSeparatorBottom,
          accountImgMyBillsSeparatorBottom, accountImgMyProfileSeparatorBottom,
          accountImgMyProfileSeparatorTop, accountImgMyWalletSeparatorBottom, accountImgProfile,
          accountLayoutConnectFacebook, accountLayoutConnectInstagram, accountLayoutContainerName,
          accountLayoutMyAddress, accountLayoutMyBills, accountLayoutMyProfile, accountLayoutMyWallet,
          accountMyAddressButton, accountMyBillsButton, accountMyProfileButton, accountMyWalletButton,
          accountTextConnectFacebook, accountTextConnectFacebookUsername, accountTextConnectInsta,
          accountTextConnectInstaUsername, accountTextHello, accountTextMyAddress, accountTextMyBills,
          accountTextMyProfile, accountTextMyWallet, accountTextName);
    }
    // Example: if account_img_fb_button is found but account_img_fb_separator_bottom is not, id
    // still holds the latter's value. getResourceName then yields a string ending in
    // id/account_img_fb_separator_bottom for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate or bind never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
