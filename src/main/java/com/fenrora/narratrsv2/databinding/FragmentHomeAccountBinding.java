/*
 * Holds typed references to the required views of the fragment_home_account layout, including a
 * nested LayoutSocialMediasBinding built over one child view and a Facebook SDK LoginButton.
 * inflate builds the view tree from the layout resource and passes its root to bind. bind resolves
 * each child by id one after another, stops at the first one that is absent and throws with that
 * id's resource name. When every lookup succeeds, bind passes the results to the private
 * constructor, so an instance never exists with a view left unset. getRoot returns the FrameLayout
 * root that callers put on screen.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.fenrora.narratrsv2.R;

/**
 * Immutable once built: the single constructor is private and is called only from bind, so every
 * public field is final and assigned exactly once.
 */
public final class FragmentHomeAccountBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below matches one lookup in bind, and its declared type must match the view
   * class used in the layout: a view of an unrelated class fails with ClassCastException when the
   * lookup result is assigned to the typed local.
   */
  @NonNull
  public final AppCompatButton accountButtonDisconnect;

  @NonNull
  public final AppCompatButton accountButtonEditProfile;

  @NonNull
  public final AppCompatButton accountButtonFullProfile;

  /**
   * Declared as Button rather than AppCompatButton, so the layout view may be any Button subclass;
   * narrowing this type later also requires the layout view to be of that class.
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

  @NonNull
  public final ImageView accountImgMyAddressSeparatorBottom;

  @NonNull
  public final ImageView accountImgMyAddressSeparatorTop;

  @NonNull
  public final ImageView accountImgMyBankInfosSeparatorBottom;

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

  @NonNull
  public final ImageView accountImgReferralSeparatorBottom;

  @NonNull
  public final RelativeLayout accountLayoutConnectFacebook;

  @NonNull
  public final RelativeLayout accountLayoutConnectInstagram;

  @NonNull
  public final RelativeLayout accountLayoutHeaderProfile;

  @NonNull
  public final RelativeLayout accountLayoutMyAddress;

  @NonNull
  public final RelativeLayout accountLayoutMyBankInfos;

  @NonNull
  public final RelativeLayout accountLayoutMyBills;

  @NonNull
  public final RelativeLayout accountLayoutMyProfile;

  @NonNull
  public final RelativeLayout accountLayoutMyWallet;

  @NonNull
  public final RelativeLayout accountLayoutReferral;

  /**
   * Not a View but a nested binding object, built by passing the view found under
   * account_layout_social_medias to LayoutSocialMediasBinding.bind.
   */
  @NonNull
  public final LayoutSocialMediasBinding accountLayoutSocialMedias;

  @NonNull
  public final AppCompatButton accountMyAddressButton;

  @NonNull
  public final AppCompatButton accountMyBankInfosButton;

  @NonNull
  public final AppCompatButton accountMyBillsButton;

  /**
   * Also typed as Button, unlike the other account_my_* buttons, which are AppCompatButton.
   */
  @NonNull
  public final Button accountMyProfileButton;

  @NonNull
  public final AppCompatButton accountMyReferralButton;

  @NonNull
  public final AppCompatButton accountMyWalletButton;

  @NonNull
  public final TextView accountTextConnectFacebook;

  @NonNull
  public final TextView accountTextConnectFacebookUsername;

  @NonNull
  public final TextView accountTextConnectInsta;

  @NonNull
  public final TextView accountTextConnectInstaUsername;

  @NonNull
  public final TextView accountTextMyAddress;

  @NonNull
  public final TextView accountTextMyBankInfos;

  @NonNull
  public final TextView accountTextMyBills;

  @NonNull
  public final TextView accountTextMyProfile;

  @NonNull
  public final TextView accountTextMyReferral;

  @NonNull
  public final TextView accountTextMyWallet;

  @NonNull
  public final TextView accountTextName;

  /**
   * Facebook SDK login widget; this class only locates it and does no login configuration.
   */
  @NonNull
  public final LoginButton loginButton;

  /**
   * Parameters follow the field declaration order, with the nested binding taking the place of the
   * raw social-media view. Many adjacent parameters share a type, so swapping two arguments in
   * bind would still compile and would wire the wrong view to a field.
   */
  private FragmentHomeAccountBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton accountButtonDisconnect,
      @NonNull AppCompatButton accountButtonEditProfile,
      @NonNull AppCompatButton accountButtonFullProfile, @NonNull Button accountImgFbButton,
      @NonNull ImageView accountImgFbSeparatorBottom, @NonNull Button accountImgInstaButton,
      @NonNull ImageView accountImgInstaSeparatorBottom,
      @NonNull ImageView accountImgInstaSeparatorTop,
      @NonNull ImageView accountImgMyAddressSeparatorBottom,
      @NonNull ImageView accountImgMyAddressSeparatorTop,
      @NonNull ImageView accountImgMyBankInfosSeparatorBottom,
      @NonNull ImageView accountImgMyBillsSeparatorBottom,
      @NonNull ImageView accountImgMyProfileSeparatorBottom,
      @NonNull ImageView accountImgMyProfileSeparatorTop,
      @NonNull ImageView accountImgMyWalletSeparatorBottom, @NonNull ImageView accountImgProfile,
      @NonNull ImageView accountImgReferralSeparatorBottom,
      @NonNull RelativeLayout accountLayoutConnectFacebook,
      @NonNull RelativeLayout accountLayoutConnectInstagram,
      @NonNull RelativeLayout accountLayoutHeaderProfile,
      @NonNull RelativeLayout accountLayoutMyAddress,
      @NonNull RelativeLayout accountLayoutMyBankInfos, @NonNull RelativeLayout accountLayoutMyBills,
      @NonNull RelativeLayout accountLayoutMyProfile, @NonNull RelativeLayout accountLayoutMyWallet,
      @NonNull RelativeLayout accountLayoutReferral,
      @NonNull LayoutSocialMediasBinding accountLayoutSocialMedias,
      @NonNull AppCompatButton accountMyAddressButton,
      @NonNull AppCompatButton accountMyBankInfosButton, @NonNull AppCompatButton accountMyBillsButton,
      @NonNull Button accountMyProfileButton, @NonNull AppCompatButton accountMyReferralButton,
      @NonNull AppCompatButton accountMyWalletButton,
      @NonNull TextView accountTextConnectFacebook,
      @NonNull TextView accountTextConnectFacebookUsername,
      @NonNull TextView accountTextConnectInsta,
      @NonNull TextView accountTextConnectInstaUsername, @NonNull TextView accountTextMyAddress,
      @NonNull TextView accountTextMyBankInfos, @NonNull TextView accountTextMyBills,
      @NonNull TextView accountTextMyProfile, @NonNull TextView accountTextMyReferral,
      @NonNull TextView accountTextMyWallet, @NonNull TextView accountTextName,
      @NonNull LoginButton loginButton) {
    // Plain assignments only. No view is touched here, so construction cannot fail once bind has
    // found everything.
    this.rootView = rootView;
    this.accountButtonDisconnect = accountButtonDisconnect;
    this.accountButtonEditProfile = accountButtonEditProfile;
    this.accountButtonFullProfile = accountButtonFullProfile;
    this.accountImgFbButton = accountImgFbButton;
    this.accountImgFbSeparatorBottom = accountImgFbSeparatorBottom;
    this.accountImgInstaButton = accountImgInstaButton;
    this.accountImgInstaSeparatorBottom = accountImgInstaSeparatorBottom;
    this.accountImgInstaSeparatorTop = accountImgInstaSeparatorTop;
    this.accountImgMyAddressSeparatorBottom = accountImgMyAddressSeparatorBottom;
    this.accountImgMyAddressSeparatorTop = accountImgMyAddressSeparatorTop;
    this.accountImgMyBankInfosSeparatorBottom = accountImgMyBankInfosSeparatorBottom;
    this.accountImgMyBillsSeparatorBottom = accountImgMyBillsSeparatorBottom;
    this.accountImgMyProfileSeparatorBottom = accountImgMyProfileSeparatorBottom;
    this.accountImgMyProfileSeparatorTop = accountImgMyProfileSeparatorTop;
    this.accountImgMyWalletSeparatorBottom = accountImgMyWalletSeparatorBottom;
    this.accountImgProfile = accountImgProfile;
    this.accountImgReferralSeparatorBottom = accountImgReferralSeparatorBottom;
    this.accountLayoutConnectFacebook = accountLayoutConnectFacebook;
    this.accountLayoutConnectInstagram = accountLayoutConnectInstagram;
    this.accountLayoutHeaderProfile = accountLayoutHeaderProfile;
    this.accountLayoutMyAddress = accountLayoutMyAddress;
    this.accountLayoutMyBankInfos = accountLayoutMyBankInfos;
    this.accountLayoutMyBills = accountLayoutMyBills;
    this.accountLayoutMyProfile = accountLayoutMyProfile;
    this.accountLayoutMyWallet = accountLayoutMyWallet;
    this.accountLayoutReferral = accountLayoutReferral;
    this.accountLayoutSocialMedias = accountLayoutSocialMedias;
    this.accountMyAddressButton = accountMyAddressButton;
    this.accountMyBankInfosButton = accountMyBankInfosButton;
    this.accountMyBillsButton = accountMyBillsButton;
    this.accountMyProfileButton = accountMyProfileButton;
    this.accountMyReferralButton = accountMyReferralButton;
    this.accountMyWalletButton = accountMyWalletButton;
    this.accountTextConnectFacebook = accountTextConnectFacebook;
    this.accountTextConnectFacebookUsername = accountTextConnectFacebookUsername;
    this.accountTextConnectInsta = accountTextConnectInsta;
    this.accountTextConnectInstaUsername = accountTextConnectInstaUsername;
    this.accountTextMyAddress = accountTextMyAddress;
    this.accountTextMyBankInfos = accountTextMyBankInfos;
    this.accountTextMyBills = accountTextMyBills;
    this.accountTextMyProfile = accountTextMyProfile;
    this.accountTextMyReferral = accountTextMyReferral;
    this.accountTextMyWallet = accountTextMyWallet;
    this.accountTextName = accountTextName;
    this.loginButton = loginButton;
  }

  /**
   * Returns the view that bind received, cast to FrameLayout. For inflate callers this is the
   * inflated layout root, attached to parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes are not turned into layout params
   * and the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentHomeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout root, which bind needs, rather
    // than parent. Passing parent still lets the root's layout params be built for parent's type.
    View root = inflater.inflate(R.layout.fragment_home_account, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent makes this addView call
    // throw NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry every listed id, so a root inflated elsewhere can be
   * bound too. It never inflates or attaches anything itself.
   */
  @NonNull
  public static FragmentHomeAccountBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block stands in for nested ifs. Any failed lookup breaks out to the throw after
    // the block, and only a full successful pass reaches the return inside it, so the code after
    // the block runs only on failure.
    missingId: {
      // id is reassigned before every lookup so that after a break it names the view that was not
      // found. A new lookup added without its own assignment would report the previous id instead.
      id = R.id.account_button_disconnect;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // nothing matches; the result takes the type of the local it is assigned to.
      AppCompatButton accountButtonDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (accountButtonDisconnect == null) {
        break missingId;
      }

      id = R.id.account_button_edit_profile;
      AppCompatButton accountButtonEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (accountButtonEditProfile == null) {
        break missingId;
      }

      id = R.id.account_button_full_profile;
      AppCompatButton accountButtonFullProfile = ViewBindings.findChildViewById(rootView, id);
      if (accountButtonFullProfile == null) {
        break missingId;
      }

      id = R.id.account_img_fb_button;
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

      id = R.id.account_img_my_address_separator_top;
      ImageView accountImgMyAddressSeparatorTop = ViewBindings.findChildViewById(rootView, id);
      if (accountImgMyAddressSeparatorTop == null) {
        break missingId;
      }

      id = R.id.account_img_my_bank_infos_separator_bottom;
      ImageView accountImgMyBankInfosSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (accountImgMyBankInfosSeparatorBottom == null) {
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

      // Lookups run in the order written, so when several views are absent only the first is
      // named. For example, if both account_img_profile and login_button were missing, the message
      // would cite account_img_profile.
      id = R.id.account_img_profile;
      ImageView accountImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (accountImgProfile == null) {
        break missingId;
      }

      id = R.id.account_img_referral_separator_bottom;
      ImageView accountImgReferralSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (accountImgReferralSeparatorBottom == null) {
        break missingId;
      }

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

      id = R.id.account_layout_header_profile;
      RelativeLayout accountLayoutHeaderProfile = ViewBindings.findChildViewById(rootView, id);
      if (accountLayoutHeaderProfile == null) {
        break missingId;
      }

      id = R.id.account_layout_my_address;
      RelativeLayout accountLayoutMyAddress = ViewBindings.findChildViewById(rootView, id);
      if (accountLayoutMyAddress == null) {
        break missingId;
      }

      id = R.id.account_layout_my_bank_infos;
      RelativeLayout accountLayoutMyBankInfos = ViewBindings.findChildViewById(rootView, id);
      if (accountLayoutMyBankInfos == null) {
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

      id = R.id.account_layout_referral;
      RelativeLayout accountLayoutReferral = ViewBindings.findChildViewById(rootView, id);
      if (accountLayoutReferral == null) {
        break missingId;
      }

      id = R.id.account_layout_social_medias;
      // Looked up as a plain View, because only the nested binding built from it is kept, not the
      // view itself.
      View accountLayoutSocialMedias = ViewBindings.findChildViewById(rootView, id);
      if (accountLayoutSocialMedias == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this nested bind raises takes effect before
      // a later missing view here could be reported.
      LayoutSocialMediasBinding binding_accountLayoutSocialMedias = LayoutSocialMediasBinding.bind(accountLayoutSocialMedias);

      id = R.id.account_my_address_button;
      AppCompatButton accountMyAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (accountMyAddressButton == null) {
        break missingId;
      }

      id = R.id.account_my_bank_infos_button;
      AppCompatButton accountMyBankInfosButton = ViewBindings.findChildViewById(rootView, id);
      if (accountMyBankInfosButton == null) {
        break missingId;
      }

      id = R.id.account_my_bills_button;
      AppCompatButton accountMyBillsButton = ViewBindings.findChildViewById(rootView, id);
      if (accountMyBillsButton == null) {
        break missingId;
      }

      id = R.id.account_my_profile_button;
      Button accountMyProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (accountMyProfileButton == null) {
        break missingId;
      }

      id = R.id.account_my_referral_button;
      AppCompatButton accountMyReferralButton = ViewBindings.findChildViewById(rootView, id);
      if (accountMyReferralButton == null) {
        break missingId;
      }

      id = R.id.account_my_wallet_button;
      AppCompatButton accountMyWalletButton = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.account_text_my_address;
      TextView accountTextMyAddress = ViewBindings.findChildViewById(rootView, id);
      if (accountTextMyAddress == null) {
        break missingId;
      }

      id = R.id.account_text_my_bank_infos;
      TextView accountTextMyBankInfos = ViewBindings.findChildViewById(rootView, id);
      if (accountTextMyBankInfos == null) {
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

      id = R.id.account_text_my_referral;
      TextView accountTextMyReferral = ViewBindings.findChildViewById(rootView, id);
      if (accountTextMyReferral == null) {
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

      // The last lookup. Once it succeeds every local is non-null, which keeps the constructor's
      // @NonNull parameters true.
      id = R.id.login_button;
      LoginButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all lookups pass. A root of another type therefore
      // has its children resolved first and then fails with ClassCastException rather than with
      // the missing-view message.
      return new FragmentHomeAccountBinding((FrameLayout) rootView, accountButtonDisconnect,
          accountButtonEditProfile, accountButtonFullProfile, accountImgFbButton,
          accountImgFbSeparatorBottom, accountImgInstaButton, accountImgInstaSeparatorBottom,
          accountImgInstaSeparatorTop, accountImgMyAddressSeparatorBottom,
          accountImgMyAddressSeparatorTop, accountImgMyBankInfosSeparatorBottom,
          accountImgMyBillsSeparatorBottom, accountImgMyProfileSeparatorBottom,
          accountImgMyProfileSeparatorTop, accountImgMyWalletSeparatorBottom, accountImgProfile,
          accountImgReferralSeparatorBottom, accountLayoutConnectFacebook,
          accountLayoutConnectInstagram, accountLayoutHeaderProfile, accountLayoutMyAddress,
          accountLayoutMyBankInfos, accountLayoutMyBills, accountLayoutMyProfile,
          accountLayoutMyWallet, accountLayoutReferral, binding_accountLayoutSocialMedias,
          accountMyAddressButton, accountMyBankInfosButton, accountMyBillsButton,
          accountMyProfileButton, accountMyReferralButton, accountMyWalletButton,
          accountTextConnectFacebook, accountTextConnectFacebookUsername, accountTextConnectInsta,
          accountTextConnectInstaUsername, accountTextMyAddress, accountTextMyBankInfos,
          accountTextMyBills, accountTextMyProfile, accountTextMyReferral, accountTextMyWallet,
          accountTextName, loginButton);
    }
    // Reached only through a break. getResourceName turns the int id into a readable
    // package:type/entry name, for example one ending in id/account_text_name when that TextView
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare no throws clause; unless
    // caught, it propagates straight out of whichever of them the caller used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
