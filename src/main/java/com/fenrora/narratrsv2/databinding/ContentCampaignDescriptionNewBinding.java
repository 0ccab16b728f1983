/*
 * Holds typed references to the seventeen views of R.layout.content_campaign_description_new, so
 * callers need no findViewById lookups of their own. inflate builds the view tree and hands its
 * root to bind. bind resolves every id in a fixed order and stops at the first one that is absent.
 * The private constructor runs only after all lookups succeed, so every public field is non-null
 * for the life of the binding. The root must be a RelativeLayout, because bind casts it to that
 * type and getRoot returns it with that type.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.utils.CustomViewPager;
import com.fenrora.narratrsv2.utils.ScrollViewDetectBottom;

public final class ContentCampaignDescriptionNewBinding implements ViewBinding {
  /**
   * The outermost view of the layout. It is kept private and exposed through getRoot, so callers
   * receive it as a RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of four top-bar AppCompatButton fields. Each has an ImageView field with the same suffix
   * (Description, Messages, Posts, PostsMine), and all eight are looked up separately in bind.
   */
  @NonNull
  public final AppCompatButton campaignDescriptionButtonTopBarDescription;

  @NonNull
  public final AppCompatButton campaignDescriptionButtonTopBarMessages;

  @NonNull
  public final AppCompatButton campaignDescriptionButtonTopBarPosts;

  @NonNull
  public final AppCompatButton campaignDescriptionButtonTopBarPostsMine;

  /**
   * The only image outside the top-bar and header groups. Like every field here, bind requires it:
   * a layout without this id cannot be bound at all.
   */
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
  public final CardView campaignDescriptionTopBarCardLayoutButtons;

  @NonNull
  public final LinearLayout campaignDescriptionTopBarLayoutButtons;

  @NonNull
  public final RelativeLayout campaignDescriptionTopBarLayoutCardTabButtons;

  @NonNull
  public final TextView campaignDescriptionTopBarTextTitleMain;

  /**
   * Typed as the app's CustomViewPager, so the layout must declare that class, or a subclass, for
   * this id. A plain ViewPager there would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CustomViewPager campaignDescriptionViewPager;

  @NonNull
  public final ImageView campaignHeaderImgShadow;

  @NonNull
  public final RelativeLayout campaignHeaderLayoutContainer;

  /**
   * Typed as ScrollViewDetectBottom for the same reason as the pager: the view at this id must be
   * that class or a subclass.
   */
  @NonNull
  public final ScrollViewDetectBottom campaignScrollViewMain;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ContentCampaignDescriptionNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton campaignDescriptionButtonTopBarDescription,
      @NonNull AppCompatButton campaignDescriptionButtonTopBarMessages,
      @NonNull AppCompatButton campaignDescriptionButtonTopBarPosts,
      @NonNull AppCompatButton campaignDescriptionButtonTopBarPostsMine,
      @NonNull ImageView campaignDescriptionImgFooter,
      @NonNull ImageView campaignDescriptionImgTopBarDescription,
      @NonNull ImageView campaignDescriptionImgTopBarMessages,
      @NonNull ImageView campaignDescriptionImgTopBarPosts,
      @NonNull ImageView campaignDescriptionImgTopBarPostsMine,
      @NonNull CardView campaignDescriptionTopBarCardLayoutButtons,
      @NonNull LinearLayout campaignDescriptionTopBarLayoutButtons,
      @NonNull RelativeLayout campaignDescriptionTopBarLayoutCardTabButtons,
      @NonNull TextView campaignDescriptionTopBarTextTitleMain,
      @NonNull CustomViewPager campaignDescriptionViewPager,
      @NonNull ImageView campaignHeaderImgShadow,
      @NonNull RelativeLayout campaignHeaderLayoutContainer,
      @NonNull ScrollViewDetectBottom campaignScrollViewMain) {
    this.rootView = rootView;
    this.campaignDescriptionButtonTopBarDescription = campaignDescriptionButtonTopBarDescription;
    this.campaignDescriptionButtonTopBarMessages = campaignDescriptionButtonTopBarMessages;
    this.campaignDescriptionButtonTopBarPosts = campaignDescriptionButtonTopBarPosts;
    this.campaignDescriptionButtonTopBarPostsMine = campaignDescriptionButtonTopBarPostsMine;
    this.campaignDescriptionImgFooter = campaignDescriptionImgFooter;
    this.campaignDescriptionImgTopBarDescription = campaignDescriptionImgTopBarDescription;
    this.campaignDescriptionImgTopBarMessages = campaignDescriptionImgTopBarMessages;
    this.campaignDescriptionImgTopBarPosts = campaignDescriptionImgTopBarPosts;
    this.campaignDescriptionImgTopBarPostsMine = campaignDescriptionImgTopBarPostsMine;
    this.campaignDescriptionTopBarCardLayoutButtons = campaignDescriptionTopBarCardLayoutButtons;
    this.campaignDescriptionTopBarLayoutButtons = campaignDescriptionTopBarLayoutButtons;
    this.campaignDescriptionTopBarLayoutCardTabButtons = campaignDescriptionTopBarLayoutCardTabButtons;
    this.campaignDescriptionTopBarTextTitleMain = campaignDescriptionTopBarTextTitleMain;
    this.campaignDescriptionViewPager = campaignDescriptionViewPager;
    this.campaignHeaderImgShadow = campaignHeaderImgShadow;
    this.campaignHeaderLayoutContainer = campaignHeaderLayoutContainer;
    this.campaignScrollViewMain = campaignScrollViewMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind. Add this view to a window or a
    // parent to show the layout.
    return rootView;
  }

  @NonNull
  public static ContentCampaignDescriptionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCampaignDescriptionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with false, so LayoutInflater uses parent only to build layout params from the
    // root's XML attributes. Passing true would make inflate return parent instead of the layout
    // root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.content_campaign_description_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    // If an id is missing, bind throws after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ContentCampaignDescriptionNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the
      // earliest one. For example, if both the footer image and the scroll view are absent, id is
      // left as campaign_description_img_footer.
      id = R.id.campaign_description_button_top_bar_description;
      // findChildViewById searches below rootView and returns null when no descendant has the id.
      // The result is cast to the declared type of the local variable.
      AppCompatButton campaignDescriptionButtonTopBarDescription = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionButtonTopBarDescription == null) {
        break missingId;
      }

      id = R.id.campaign_description_button_top_bar_messages;
      AppCompatButton campaignDescriptionButtonTopBarMessages = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionButtonTopBarMessages == null) {
        break missingId;
      }

      id = R.id.campaign_description_button_top_bar_posts;
      AppCompatButton campaignDescriptionButtonTopBarPosts = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionButtonTopBarPosts == null) {
        break missingId;
      }

      id = R.id.campaign_description_button_top_bar_posts_mine;
      AppCompatButton campaignDescriptionButtonTopBarPostsMine = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.campaign_description_top_bar_card_layout_buttons;
      CardView campaignDescriptionTopBarCardLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTopBarCardLayoutButtons == null) {
        break missingId;
      }

      id = R.id.campaign_description_top_bar_layout_buttons;
      LinearLayout campaignDescriptionTopBarLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTopBarLayoutButtons == null) {
        break missingId;
      }

      id = R.id.campaign_description_top_bar_layout_card_tab_buttons;
      RelativeLayout campaignDescriptionTopBarLayoutCardTabButtons = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTopBarLayoutCardTabButtons == null) {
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

      id = R.id.campaign_header_img_shadow;
      ImageView campaignHeaderImgShadow = ViewBindings.findChildViewById(rootView, id);
      if (campaignHeaderImgShadow == null) {
        break missingId;
      }

      id = R.id.campaign_header_layout_container;
      RelativeLayout campaignHeaderLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (campaignHeaderLayoutContainer == null) {
        break missingId;
      }

      id = R.id.campaign_scroll_view_main;
      ScrollViewDetectBottom campaignScrollViewMain = ViewBindings.findChildViewById(rootView, id);
      if (campaignScrollViewMain == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ContentCampaignDescriptionNewBinding((RelativeLayout) rootView,
          campaignDescriptionButtonTopBarDescription, campaignDescriptionButtonTopBarMessages,
          campaignDescriptionButtonTopBarPosts, campaignDescriptionButtonTopBarPostsMine,
          campaignDescriptionImgFooter, campaignDescriptionImgTopBarDescription,
          campaignDescriptionImgTopBarMessages, campaignDescriptionImgTopBarPosts,
          campaignDescriptionImgTopBarPostsMine, campaignDescriptionTopBarCardLayoutButtons,
          campaignDescriptionTopBarLayoutButtons, campaignDescriptionTopBarLayoutCardTabButtons,
          campaignDescriptionTopBarTextTitleMain, campaignDescriptionViewPager,
          campaignHeaderImgShadow, campaignHeaderLayoutContainer, campaignScrollViewMain);
    }
    // Turns the numeric id into its resource name so the message is readable. A missing scroll
    // view gives "Missing required view with ID:
    // com.fenrora.narratrsv2:id/campaign_scroll_view_main".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning, means callers can never hold a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
