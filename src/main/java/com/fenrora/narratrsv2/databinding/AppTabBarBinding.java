/*
 * Binds the app_tab_bar layout, giving the root RelativeLayout plus twelve typed child fields in
 * four groups named campaigns, my account, my posts and support. Each group has a RelativeLayout,
 * an ImageView and a TextView field. inflate inflates the tree and forwards it to bind, and bind
 * may also be called on an existing tree. bind looks up all twelve children in a fixed order,
 * grouped by view kind rather than by tab. It constructs the binding only when none is missing, so
 * every field of a returned binding is non-null.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class AppTabBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appTabBarImgCampaigns;

  @NonNull
  public final ImageView appTabBarImgMyAccount;

  @NonNull
  public final ImageView appTabBarImgMyPosts;

  @NonNull
  public final ImageView appTabBarImgSupport;

  @NonNull
  public final RelativeLayout appTabBarLayoutCampaigns;

  @NonNull
  public final RelativeLayout appTabBarLayoutMyAccount;

  @NonNull
  public final RelativeLayout appTabBarLayoutMyPosts;

  @NonNull
  public final RelativeLayout appTabBarLayoutSupport;

  @NonNull
  public final TextView appTabBarTextCampaigns;

  @NonNull
  public final TextView appTabBarTextMyAccount;

  @NonNull
  public final TextView appTabBarTextMyPosts;

  @NonNull
  public final TextView appTabBarTextSupport;

  /**
   * Takes the views in the same order bind passes them: images, then layouts, then texts, each
   * group in campaigns, my account, my posts, support order. Parameters of one type are
   * positional, so swapping two would still compile but fill the wrong fields.
   */
  private AppTabBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appTabBarImgCampaigns, @NonNull ImageView appTabBarImgMyAccount,
      @NonNull ImageView appTabBarImgMyPosts, @NonNull ImageView appTabBarImgSupport,
      @NonNull RelativeLayout appTabBarLayoutCampaigns,
      @NonNull RelativeLayout appTabBarLayoutMyAccount,
      @NonNull RelativeLayout appTabBarLayoutMyPosts,
      @NonNull RelativeLayout appTabBarLayoutSupport, @NonNull TextView appTabBarTextCampaigns,
      @NonNull TextView appTabBarTextMyAccount, @NonNull TextView appTabBarTextMyPosts,
      @NonNull TextView appTabBarTextSupport) {
    this.rootView = rootView;
    this.appTabBarImgCampaigns = appTabBarImgCampaigns;
    this.appTabBarImgMyAccount = appTabBarImgMyAccount;
    this.appTabBarImgMyPosts = appTabBarImgMyPosts;
    this.appTabBarImgSupport = appTabBarImgSupport;
    this.appTabBarLayoutCampaigns = appTabBarLayoutCampaigns;
    this.appTabBarLayoutMyAccount = appTabBarLayoutMyAccount;
    this.appTabBarLayoutMyPosts = appTabBarLayoutMyPosts;
    this.appTabBarLayoutSupport = appTabBarLayoutSupport;
    this.appTabBarTextCampaigns = appTabBarTextCampaigns;
    this.appTabBarTextMyAccount = appTabBarTextMyAccount;
    this.appTabBarTextMyPosts = appTabBarTextMyPosts;
    this.appTabBarTextSupport = appTabBarTextSupport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root that parent's layout params without adding it.
    // addView below adds it when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.app_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppTabBarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is not found.
    int id;
    missingId: {
      // The images are checked first, so a tree lacking every tab view reports
      // app_tab_bar_img_campaigns.
      id = R.id.app_tab_bar_img_campaigns;
      ImageView appTabBarImgCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (appTabBarImgCampaigns == null) {
        break missingId;
      }

      id = R.id.app_tab_bar_img_my_account;
      ImageView appTabBarImgMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (appTabBarImgMyAccount == null) {
        break missingId;
      }

      id = R.id.app_tab_bar_img_my_posts;
      ImageView appTabBarImgMyPosts = ViewBindings.findChildViewById(rootView, id);
      if (appTabBarImgMyPosts == null) {
        break missingId;
      }

      id = R.id.app_tab_bar_img_support;
      ImageView appTabBarImgSupport = ViewBindings.findChildViewById(rootView, id);
      if (appTabBarImgSupport == null) {
        break missingId;
      }

      // Reached only when all four images were found. A missing layout here reports its own ID
      // even if later text views are missing too.
      id = R.id.app_tab_bar_layout_campaigns;
      RelativeLayout appTabBarLayoutCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (appTabBarLayoutCampaigns == null) {
        break missingId;
      }

      id = R.id.app_tab_bar_layout_my_account;
      RelativeLayout appTabBarLayoutMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (appTabBarLayoutMyAccount == null) {
        break missingId;
      }

      id = R.id.app_tab_bar_layout_my_posts;
      RelativeLayout appTabBarLayoutMyPosts = ViewBindings.findChildViewById(rootView, id);
      if (appTabBarLayoutMyPosts == null) {
        break missingId;
      }

      id = R.id.app_tab_bar_layout_support;
      RelativeLayout appTabBarLayoutSupport = ViewBindings.findChildViewById(rootView, id);
      if (appTabBarLayoutSupport == null) {
        break missingId;
      }

      // Texts are checked last. For example, a tree missing only app_tab_bar_text_support passes
      // eleven lookups and fails on the twelfth.
      id = R.id.app_tab_bar_text_campaigns;
      TextView appTabBarTextCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (appTabBarTextCampaigns == null) {
        break missingId;
      }

      id = R.id.app_tab_bar_text_my_account;
      TextView appTabBarTextMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (appTabBarTextMyAccount == null) {
        break missingId;
      }

      id = R.id.app_tab_bar_text_my_posts;
      TextView appTabBarTextMyPosts = ViewBindings.findChildViewById(rootView, id);
      if (appTabBarTextMyPosts == null) {
        break missingId;
      }

      id = R.id.app_tab_bar_text_support;
      TextView appTabBarTextSupport = ViewBindings.findChildViewById(rootView, id);
      if (appTabBarTextSupport == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new AppTabBarBinding((RelativeLayout) rootView, appTabBarImgCampaigns,
          appTabBarImgMyAccount, appTabBarImgMyPosts, appTabBarImgSupport,
          appTabBarLayoutCampaigns, appTabBarLayoutMyAccount, appTabBarLayoutMyPosts,
          appTabBarLayoutSupport, appTabBarTextCampaigns, appTabBarTextMyAccount,
          appTabBarTextMyPosts, appTabBarTextSupport);
    }
    // id names whichever lookup broke out of the block. getResourceName turns it into the
    // package-qualified resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
