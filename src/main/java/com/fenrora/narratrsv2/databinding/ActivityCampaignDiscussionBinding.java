/*
 * Wraps the activity_campaign_discussion layout: a root RelativeLayout holding a CustomViewPager,
 * an included nav bar, a top bar of three entries, and an open-campaign button. inflate builds the
 * tree and passes its root to bind. bind finds the views one id at a time and stops with a
 * NullPointerException at the first one missing. The included nav bar is exposed as a nested
 * AppNavBarInsideBinding rather than a plain View, so callers reach its children through that
 * object. Every field is final and non-null once construction completes.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.utils.CustomViewPager;

public final class ActivityCampaignDiscussionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The pager type is the app's own class from the utils package, and it is located by id like any
   * stock view.
   */
  @NonNull
  public final CustomViewPager campaignDisccussionViewPager;

  /**
   * Holds a nested binding rather than a View: bind finds the include's root by id, passes it to
   * AppNavBarInsideBinding.bind, and stores the result here.
   */
  @NonNull
  public final AppNavBarInsideBinding campaignDiscussionAppNavBarInside;

  /**
   * The three top-bar entries (campaign status, messages, posts) each come as a button, an image
   * and a RelativeLayout, giving nine fields in all. Each is found by its own id, not through its
   * siblings.
   */
  @NonNull
  public final AppCompatButton campaignDiscussionButtonTopBarMyCampaignStatus;

  @NonNull
  public final AppCompatButton campaignDiscussionButtonTopBarMyMessages;

  @NonNull
  public final AppCompatButton campaignDiscussionButtonTopBarMyPosts;

  @NonNull
  public final ImageView campaignDiscussionImgTopBarMyCampaignStatus;

  @NonNull
  public final ImageView campaignDiscussionImgTopBarMyMessages;

  @NonNull
  public final ImageView campaignDiscussionImgTopBarMyPosts;

  @NonNull
  public final RelativeLayout campaignDiscussionLayoutTopBarMyCampaignStatus;

  @NonNull
  public final RelativeLayout campaignDiscussionLayoutTopBarMyMessages;

  @NonNull
  public final RelativeLayout campaignDiscussionLayoutTopBarMyPosts;

  /**
   * The card and the LinearLayout below it are separate lookups, so renaming either id in the
   * layout breaks bind independently of the entries they hold.
   */
  @NonNull
  public final CardView campaignDiscussionTopBarCardLayoutButtons;

  @NonNull
  public final LinearLayout campaignDiscussionTopBarLayoutButtons;

  /**
   * Found by id from this layout's root like the other views, even though its name differs from
   * the campaign_discussion prefix.
   */
  @NonNull
  public final AppCompatButton navBarOutsideButtonOpenCampaign;

  private ActivityCampaignDiscussionBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomViewPager campaignDisccussionViewPager,
      @NonNull AppNavBarInsideBinding campaignDiscussionAppNavBarInside,
      @NonNull AppCompatButton campaignDiscussionButtonTopBarMyCampaignStatus,
      @NonNull AppCompatButton campaignDiscussionButtonTopBarMyMessages,
      @NonNull AppCompatButton campaignDiscussionButtonTopBarMyPosts,
      @NonNull ImageView campaignDiscussionImgTopBarMyCampaignStatus,
      @NonNull ImageView campaignDiscussionImgTopBarMyMessages,
      @NonNull ImageView campaignDiscussionImgTopBarMyPosts,
      @NonNull RelativeLayout campaignDiscussionLayoutTopBarMyCampaignStatus,
      @NonNull RelativeLayout campaignDiscussionLayoutTopBarMyMessages,
      @NonNull RelativeLayout campaignDiscussionLayoutTopBarMyPosts,
      @NonNull CardView campaignDiscussionTopBarCardLayoutButtons,
      @NonNull LinearLayout campaignDiscussionTopBarLayoutButtons,
      @NonNull AppCompatButton navBarOutsideButtonOpenCampaign) {
    // Straight assignment with no checks, because bind is the only caller and has already rejected
    // any null lookup.
    this.rootView = rootView;
    this.campaignDisccussionViewPager = campaignDisccussionViewPager;
    this.campaignDiscussionAppNavBarInside = campaignDiscussionAppNavBarInside;
    this.campaignDiscussionButtonTopBarMyCampaignStatus = campaignDiscussionButtonTopBarMyCampaignStatus;
    this.campaignDiscussionButtonTopBarMyMessages = campaignDiscussionButtonTopBarMyMessages;
    this.campaignDiscussionButtonTopBarMyPosts = campaignDiscussionButtonTopBarMyPosts;
    this.campaignDiscussionImgTopBarMyCampaignStatus = campaignDiscussionImgTopBarMyCampaignStatus;
    this.campaignDiscussionImgTopBarMyMessages = campaignDiscussionImgTopBarMyMessages;
    this.campaignDiscussionImgTopBarMyPosts = campaignDiscussionImgTopBarMyPosts;
    this.campaignDiscussionLayoutTopBarMyCampaignStatus = campaignDiscussionLayoutTopBarMyCampaignStatus;
    this.campaignDiscussionLayoutTopBarMyMessages = campaignDiscussionLayoutTopBarMyMessages;
    this.campaignDiscussionLayoutTopBarMyPosts = campaignDiscussionLayoutTopBarMyPosts;
    this.campaignDiscussionTopBarCardLayoutButtons = campaignDiscussionTopBarCardLayoutButtons;
    this.campaignDiscussionTopBarLayoutButtons = campaignDiscussionTopBarLayoutButtons;
    this.navBarOutsideButtonOpenCampaign = navBarOutsideButtonOpenCampaign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind, whose cast happens only after every lookup
    // succeeds.
    return rootView;
  }

  @NonNull
  public static ActivityCampaignDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampaignDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root rather than parent, which bind
    // requires; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_campaign_discussion, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view therefore throws from inflate as well, after the view has already been
    // added to parent when attachToParent is true.
    return bind(root);
  }

  @NonNull
  public static ActivityCampaignDiscussionBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Checks run in field order and stop at the first null, so only the first absent id is
    // reported.
    missingId: {
      id = R.id.campaign_disccussion_view_pager;
      CustomViewPager campaignDisccussionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (campaignDisccussionViewPager == null) {
        break missingId;
      }

      id = R.id.campaign_discussion_app_nav_bar_inside;
      // The include is looked up as a plain View first, so a missing include is caught by the same
      // null check and reported with this layout's id.
      View campaignDiscussionAppNavBarInside = ViewBindings.findChildViewById(rootView, id);
      if (campaignDiscussionAppNavBarInside == null) {
        break missingId;
      }
      // Any exception thrown by AppNavBarInsideBinding.bind propagates from here, before the
      // top-bar and button lookups run.
      AppNavBarInsideBinding binding_campaignDiscussionAppNavBarInside = AppNavBarInsideBinding.bind(campaignDiscussionAppNavBarInside);

      id = R.id.campaign_discussion_button_top_bar_my_campaign_status;
      AppCompatButton campaignDiscussionButtonTopBarMyCampaignStatus = ViewBindings.findChildViewById(rootView, id);
      if (campaignDiscussionButtonTopBarMyCampaignStatus == null) {
        break missingId;
      }

      id = R.id.campaign_discussion_button_top_bar_my_messages;
      AppCompatButton campaignDiscussionButtonTopBarMyMessages = ViewBindings.findChildViewById(rootView, id);
      if (campaignDiscussionButtonTopBarMyMessages == null) {
        break missingId;
      }

      id = R.id.campaign_discussion_button_top_bar_my_posts;
      AppCompatButton campaignDiscussionButtonTopBarMyPosts = ViewBindings.findChildViewById(rootView, id);
      if (campaignDiscussionButtonTopBarMyPosts == null) {
        break missingId;
      }

      id = R.id.campaign_discussion_img_top_bar_my_campaign_status;
      ImageView campaignDiscussionImgTopBarMyCampaignStatus = ViewBindings.findChildViewById(rootView, id);
      if (campaignDiscussionImgTopBarMyCampaignStatus == null) {
        break missingId;
      }

      id = R.id.campaign_discussion_img_top_bar_my_messages;
      ImageView campaignDiscussionImgTopBarMyMessages = ViewBindings.findChildViewById(rootView, id);
      if (campaignDiscussionImgTopBarMyMessages == null) {
        break missingId;
      }

      id = R.id.campaign_discussion_img_top_bar_my_posts;
      ImageView campaignDiscussionImgTopBarMyPosts = ViewBindings.findChildViewById(rootView, id);
      if (campaignDiscussionImgTopBarMyPosts == null) {
        break missingId;
      }

      id = R.id.campaign_discussion_layout_top_bar_my_campaign_status;
      RelativeLayout campaignDiscussionLayoutTopBarMyCampaignStatus = ViewBindings.findChildViewById(rootView, id);
      if (campaignDiscussionLayoutTopBarMyCampaignStatus == null) {
        break missingId;
      }

      id = R.id.campaign_discussion_layout_top_bar_my_messages;
      RelativeLayout campaignDiscussionLayoutTopBarMyMessages = ViewBindings.findChildViewById(rootView, id);
      if (campaignDiscussionLayoutTopBarMyMessages == null) {
        break missingId;
      }

      id = R.id.campaign_discussion_layout_top_bar_my_posts;
      RelativeLayout campaignDiscussionLayoutTopBarMyPosts = ViewBindings.findChildViewById(rootView, id);
      if (campaignDiscussionLayoutTopBarMyPosts == null) {
        break missingId;
      }

      id = R.id.campaign_discussion_top_bar_card_layout_buttons;
      CardView campaignDiscussionTopBarCardLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (campaignDiscussionTopBarCardLayoutButtons == null) {
        break missingId;
      }

      id = R.id.campaign_discussion_top_bar_layout_buttons;
      LinearLayout campaignDiscussionTopBarLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (campaignDiscussionTopBarLayoutButtons == null) {
        break missingId;
      }

      id = R.id.nav_bar_outside_button_open_campaign;
      AppCompatButton navBarOutsideButtonOpenCampaign = ViewBindings.findChildViewById(rootView, id);
      if (navBarOutsideButtonOpenCampaign == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout throws
      // ClassCastException after all fourteen lookups have passed.
      return new ActivityCampaignDiscussionBinding((RelativeLayout) rootView,
          campaignDisccussionViewPager, binding_campaignDiscussionAppNavBarInside,
          campaignDiscussionButtonTopBarMyCampaignStatus, campaignDiscussionButtonTopBarMyMessages,
          campaignDiscussionButtonTopBarMyPosts, campaignDiscussionImgTopBarMyCampaignStatus,
          campaignDiscussionImgTopBarMyMessages, campaignDiscussionImgTopBarMyPosts,
          campaignDiscussionLayoutTopBarMyCampaignStatus, campaignDiscussionLayoutTopBarMyMessages,
          campaignDiscussionLayoutTopBarMyPosts, campaignDiscussionTopBarCardLayoutButtons,
          campaignDiscussionTopBarLayoutButtons, navBarOutsideButtonOpenCampaign);
    }
    // id holds the id of the failed lookup; for example, if only the posts image is missing, id is
    // still R.id.campaign_discussion_img_top_bar_my_posts, and its full resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
