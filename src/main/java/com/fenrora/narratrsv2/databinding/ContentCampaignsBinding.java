/*
 * Gives typed access to the views of R.layout.content_campaigns: two top-bar buttons with matching
 * images, an info banner with two buttons, a button row, a ViewPager and a nested social-media
 * section. inflate creates the tree and passes its root to bind, which looks up each id in order
 * and fails on the first one that is absent. The social-media section is found as a plain View and
 * wrapped by LayoutSocialMediasBinding.bind, so the views inside it are handled by that class.
 * getRoot returns the RelativeLayout root that the caller places on screen.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenrora.narratrsv2.R;

public final class ContentCampaignsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton campaignsButtonTopBarAvailable;

  @NonNull
  public final AppCompatButton campaignsButtonTopBarJoined;

  @NonNull
  public final ImageView campaignsImgTopBarAvailable;

  @NonNull
  public final ImageView campaignsImgTopBarJoined;

  @NonNull
  public final RelativeLayout campaignsLayoutInfosBanner;

  /**
   * A child binding rather than a view. Call getRoot() on it to reach the root of the included
   * layout, and use its own fields for the views inside.
   */
  @NonNull
  public final LayoutSocialMediasBinding campaignsLayoutSocialMedias;

  /**
   * Although the name says text, this field and the hide field are AppCompatButton, so the layout
   * must use that class or a subclass for both ids.
   */
  @NonNull
  public final AppCompatButton campaignsTextInfosBanner;

  @NonNull
  public final AppCompatButton campaignsTextInfosBannerHide;

  @NonNull
  public final LinearLayout campaignsTopBarLayoutButtons;

  /**
   * A plain androidx ViewPager, so any ViewPager subclass in the layout also satisfies the lookup.
   */
  @NonNull
  public final ViewPager campaignsViewPager;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private ContentCampaignsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton campaignsButtonTopBarAvailable,
      @NonNull AppCompatButton campaignsButtonTopBarJoined,
      @NonNull ImageView campaignsImgTopBarAvailable, @NonNull ImageView campaignsImgTopBarJoined,
      @NonNull RelativeLayout campaignsLayoutInfosBanner,
      @NonNull LayoutSocialMediasBinding campaignsLayoutSocialMedias,
      @NonNull AppCompatButton campaignsTextInfosBanner,
      @NonNull AppCompatButton campaignsTextInfosBannerHide,
      @NonNull LinearLayout campaignsTopBarLayoutButtons, @NonNull ViewPager campaignsViewPager) {
    this.rootView = rootView;
    this.campaignsButtonTopBarAvailable = campaignsButtonTopBarAvailable;
    this.campaignsButtonTopBarJoined = campaignsButtonTopBarJoined;
    this.campaignsImgTopBarAvailable = campaignsImgTopBarAvailable;
    this.campaignsImgTopBarJoined = campaignsImgTopBarJoined;
    this.campaignsLayoutInfosBanner = campaignsLayoutInfosBanner;
    this.campaignsLayoutSocialMedias = campaignsLayoutSocialMedias;
    this.campaignsTextInfosBanner = campaignsTextInfosBanner;
    this.campaignsTextInfosBannerHide = campaignsTextInfosBannerHide;
    this.campaignsTopBarLayoutButtons = campaignsTopBarLayoutButtons;
    this.campaignsViewPager = campaignsViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, which bind needs; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.content_campaigns, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCampaignsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.campaigns_button_top_bar_available;
      // Ids are checked in this order, so the earliest missing one in this sequence is the one
      // reported.
      AppCompatButton campaignsButtonTopBarAvailable = ViewBindings.findChildViewById(rootView, id);
      if (campaignsButtonTopBarAvailable == null) {
        break missingId;
      }

      id = R.id.campaigns_button_top_bar_joined;
      AppCompatButton campaignsButtonTopBarJoined = ViewBindings.findChildViewById(rootView, id);
      if (campaignsButtonTopBarJoined == null) {
        break missingId;
      }

      id = R.id.campaigns_img_top_bar_available;
      ImageView campaignsImgTopBarAvailable = ViewBindings.findChildViewById(rootView, id);
      if (campaignsImgTopBarAvailable == null) {
        break missingId;
      }

      id = R.id.campaigns_img_top_bar_joined;
      ImageView campaignsImgTopBarJoined = ViewBindings.findChildViewById(rootView, id);
      if (campaignsImgTopBarJoined == null) {
        break missingId;
      }

      id = R.id.campaigns_layout_infos_banner;
      RelativeLayout campaignsLayoutInfosBanner = ViewBindings.findChildViewById(rootView, id);
      if (campaignsLayoutInfosBanner == null) {
        break missingId;
      }

      id = R.id.campaigns_layout_social_medias;
      // Kept as a View because only the included layout's root is needed here, and its type is not
      // checked.
      View campaignsLayoutSocialMedias = ViewBindings.findChildViewById(rootView, id);
      if (campaignsLayoutSocialMedias == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from LayoutSocialMediasBinding.bind
      // propagates before the banner, button-row and pager ids are checked.
      LayoutSocialMediasBinding binding_campaignsLayoutSocialMedias = LayoutSocialMediasBinding.bind(campaignsLayoutSocialMedias);

      id = R.id.campaigns_text_infos_banner;
      AppCompatButton campaignsTextInfosBanner = ViewBindings.findChildViewById(rootView, id);
      if (campaignsTextInfosBanner == null) {
        break missingId;
      }

      id = R.id.campaigns_text_infos_banner_hide;
      AppCompatButton campaignsTextInfosBannerHide = ViewBindings.findChildViewById(rootView, id);
      if (campaignsTextInfosBannerHide == null) {
        break missingId;
      }

      id = R.id.campaigns_top_bar_layout_buttons;
      LinearLayout campaignsTopBarLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (campaignsTopBarLayoutButtons == null) {
        break missingId;
      }

      id = R.id.campaigns_view_pager;
      ViewPager campaignsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (campaignsViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ContentCampaignsBinding((RelativeLayout) rootView, campaignsButtonTopBarAvailable,
          campaignsButtonTopBarJoined, campaignsImgTopBarAvailable, campaignsImgTopBarJoined,
          campaignsLayoutInfosBanner, binding_campaignsLayoutSocialMedias,
          campaignsTextInfosBanner, campaignsTextInfosBannerHide, campaignsTopBarLayoutButtons,
          campaignsViewPager);
    }
    // A missing pager, for example, gives "Missing required view with ID:
    // com.fenrora.narratrsv2:id/campaigns_view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning, means callers never receive a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
