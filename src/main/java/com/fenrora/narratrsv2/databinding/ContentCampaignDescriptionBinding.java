/*
 * Binds the campaign description content layout, a RelativeLayout root, to fifteen typed child
 * references. These include a back ImageButton, four top-bar Buttons with four matching
 * ImageViews, a logo and footer ImageView, a title TextView, two container layouts and a
 * CustomViewPager. Both inflate overloads inflate the layout without attaching, optionally add it
 * to the parent, then call bind. bind looks up each id in field order and creates the binding only
 * when all fifteen are found. If any is absent, bind throws NullPointerException naming the first
 * missing id, so a returned binding has no null fields.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.utils.CustomViewPager;

public final class ContentCampaignDescriptionBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind; exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton campaignDescriptionButtonBack;

  /**
   * The four top-bar Buttons and the four top-bar ImageViews share the suffixes Description,
   * Messages, Posts and PostsMine. bind does not link them, though: each is a separate id lookup
   * from the root.
   */
  @NonNull
  public final Button campaignDescriptionButtonTopBarDescription;

  @NonNull
  public final Button campaignDescriptionButtonTopBarMessages;

  @NonNull
  public final Button campaignDescriptionButtonTopBarPosts;

  @NonNull
  public final Button campaignDescriptionButtonTopBarPostsMine;

  @NonNull
  public final ImageView campaignDescriptionImgFooter;

  @NonNull
  public final ImageView campaignDescriptionImgTopBarDescription;

  @NonNull
  public final ImageView campaignDescriptionImgTopBarMessages;

  @NonNull
  public final ImageView campaignDescriptionImgTopBarPosts;

  @NonNull
  public final ImageView campaignDescriptionImgTopBarPostsMine;

  @NonNull
  public final ImageView campaignDescriptionTopBarImgLogo;

  /**
   * Both top-bar containers are looked up from the root like the views they may hold, so bind does
   * not check how these views are nested.
   */
  @NonNull
  public final LinearLayout campaignDescriptionTopBarLayoutButtons;

  @NonNull
  public final RelativeLayout campaignDescriptionTopBarLayoutContainer;

  @NonNull
  public final TextView campaignDescriptionTopBarTextTitleMain;

  /**
   * Declared as the app's CustomViewPager, so the layout must use that class, or a subclass, for
   * this id; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomViewPager campaignDescriptionViewPager;

  /**
   * Private with sixteen parameters, the root plus one per field, and called only from bind after
   * every lookup has returned non-null.
   */
  private ContentCampaignDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton campaignDescriptionButtonBack,
      @NonNull Button campaignDescriptionButtonTopBarDescription,
      @NonNull Button campaignDescriptionButtonTopBarMessages,
      @NonNull Button campaignDescriptionButtonTopBarPosts,
      @NonNull Button campaignDescriptionButtonTopBarPostsMine,
      @NonNull ImageView campaignDescriptionImgFooter,
      @NonNull ImageView campaignDescriptionImgTopBarDescription,
      @NonNull ImageView campaignDescriptionImgTopBarMessages,
      @NonNull ImageView campaignDescriptionImgTopBarPosts,
      @NonNull ImageView campaignDescriptionImgTopBarPostsMine,
      @NonNull ImageView campaignDescriptionTopBarImgLogo,
      @NonNull LinearLayout campaignDescriptionTopBarLayoutButtons,
      @NonNull RelativeLayout campaignDescriptionTopBarLayoutContainer,
      @NonNull TextView campaignDescriptionTopBarTextTitleMain,
      @NonNull CustomViewPager campaignDescriptionViewPager) {
    this.rootView = rootView;
    this.campaignDescriptionButtonBack = campaignDescriptionButtonBack;
    this.campaignDescriptionButtonTopBarDescription = campaignDescriptionButtonTopBarDescription;
    this.campaignDescriptionButtonTopBarMessages = campaignDescriptionButtonTopBarMessages;
    this.campaignDescriptionButtonTopBarPosts = campaignDescriptionButtonTopBarPosts;
    this.campaignDescriptionButtonTopBarPostsMine = campaignDescriptionButtonTopBarPostsMine;
    this.campaignDescriptionImgFooter = campaignDescriptionImgFooter;
    this.campaignDescriptionImgTopBarDescription = campaignDescriptionImgTopBarDescription;
    this.campaignDescriptionImgTopBarMessages = campaignDescriptionImgTopBarMessages;
    this.campaignDescriptionImgTopBarPosts = campaignDescriptionImgTopBarPosts;
    this.campaignDescriptionImgTopBarPostsMine = campaignDescriptionImgTopBarPostsMine;
    this.campaignDescriptionTopBarImgLogo = campaignDescriptionTopBarImgLogo;
    this.campaignDescriptionTopBarLayoutButtons = campaignDescriptionTopBarLayoutButtons;
    this.campaignDescriptionTopBarLayoutContainer = campaignDescriptionTopBarLayoutContainer;
    this.campaignDescriptionTopBarTextTitleMain = campaignDescriptionTopBarTextTitleMain;
    this.campaignDescriptionViewPager = campaignDescriptionViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCampaignDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCampaignDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the call returns the layout's own RelativeLayout root rather
    // than the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.content_campaign_description, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCampaignDescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fifteen lookups run in field order, and each assigns id before searching, so a break exits
    // with id set to the first view not found. If campaign_description_img_footer is missing, the
    // six lookups before it succeed and the remaining nine are skipped. findChildViewById searches
    // below the root, not the root itself, and a view of an unexpected class throws
    // ClassCastException at its assignment.
    missingId: {
      id = R.id.campaign_description_button_back;
      ImageButton campaignDescriptionButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionButtonBack == null) {
        break missingId;
      }

      id = R.id.campaign_description_button_top_bar_description;
      Button campaignDescriptionButtonTopBarDescription = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionButtonTopBarDescription == null) {
        break missingId;
      }

      id = R.id.campaign_description_button_top_bar_messages;
      Button campaignDescriptionButtonTopBarMessages = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionButtonTopBarMessages == null) {
        break missingId;
      }

      id = R.id.campaign_description_button_top_bar_posts;
      Button campaignDescriptionButtonTopBarPosts = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionButtonTopBarPosts == null) {
        break missingId;
      }

      id = R.id.campaign_description_button_top_bar_posts_mine;
      Button campaignDescriptionButtonTopBarPostsMine = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionButtonTopBarPostsMine == null) {
        break missingId;
      }

      id = R.id.campaign_description_img_footer;
      ImageView campaignDescriptionImgFooter = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionImgFooter == null) {
        break missingId;
      }

      id = R.id.campaign_description_img_top_bar_description;
      ImageView campaignDescriptionImgTopBarDescription = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionImgTopBarDescription == null) {
        break missingId;
      }

      id = R.id.campaign_description_img_top_bar_messages;
      ImageView campaignDescriptionImgTopBarMessages = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionImgTopBarMessages == null) {
        break missingId;
      }

      id = R.id.campaign_description_img_top_bar_posts;
      ImageView campaignDescriptionImgTopBarPosts = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionImgTopBarPosts == null) {
        break missingId;
      }

      id = R.id.campaign_description_img_top_bar_posts_mine;
      ImageView campaignDescriptionImgTopBarPostsMine = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionImgTopBarPostsMine == null) {
        break missingId;
      }

      id = R.id.campaign_description_top_bar_img_logo;
      ImageView campaignDescriptionTopBarImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTopBarImgLogo == null) {
        break missingId;
      }

      id = R.id.campaign_description_top_bar_layout_buttons;
      LinearLayout campaignDescriptionTopBarLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTopBarLayoutButtons == null) {
        break missingId;
      }

      id = R.id.campaign_description_top_bar_layout_container;
      RelativeLayout campaignDescriptionTopBarLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTopBarLayoutContainer == null) {
        break missingId;
      }

      id = R.id.campaign_description_top_bar_text_title_main;
      TextView campaignDescriptionTopBarTextTitleMain = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTopBarTextTitleMain == null) {
        break missingId;
      }

      id = R.id.campaign_description_view_pager;
      CustomViewPager campaignDescriptionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionViewPager == null) {
        break missingId;
      }

      // Reached only after all fifteen checks pass. The cast requires the top view to be a
      // RelativeLayout, or it throws ClassCastException.
      return new ContentCampaignDescriptionBinding((RelativeLayout) rootView,
          campaignDescriptionButtonBack, campaignDescriptionButtonTopBarDescription,
          campaignDescriptionButtonTopBarMessages, campaignDescriptionButtonTopBarPosts,
          campaignDescriptionButtonTopBarPostsMine, campaignDescriptionImgFooter,
          campaignDescriptionImgTopBarDescription, campaignDescriptionImgTopBarMessages,
          campaignDescriptionImgTopBarPosts, campaignDescriptionImgTopBarPostsMine,
          campaignDescriptionTopBarImgLogo, campaignDescriptionTopBarLayoutButtons,
          campaignDescriptionTopBarLayoutContainer, campaignDescriptionTopBarTextTitleMain,
          campaignDescriptionViewPager);
    }
    // Converts the failing numeric id to its package:type/entry resource name for the message;
    // later missing ids in the order are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
