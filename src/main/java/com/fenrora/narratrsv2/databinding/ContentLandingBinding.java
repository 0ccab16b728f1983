/*
 * Binds the content_landing layout: a ScrollView root holding a top ImageView, a LinearLayout
 * container and five included sections (campaigns, FAQ, news, notifications, welcome). Each
 * section is exposed as its own nested binding. Both inflate overloads inflate without attaching,
 * optionally add the root to parent, and end in bind. bind checks each ID in a fixed order, wraps
 * each section's root in that section's binding class as soon as it is found, and builds the
 * object only after all seven lookups succeed. The root ScrollView is exposed twice, through
 * getRoot and as landingMainScrollView.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class ContentLandingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView landingContentMarginTop;

  @NonNull
  public final LandingLayoutCampaignsBinding landingLayoutContentCampaign;

  @NonNull
  public final LandingLayoutFaqBinding landingLayoutContentFaq;

  @NonNull
  public final LandingLayoutNewsBinding landingLayoutContentNews;

  @NonNull
  public final LandingLayoutNotificationsBinding landingLayoutContentNotifs;

  @NonNull
  public final LandingLayoutWelcomeBinding landingLayoutContentWelcome;

  @NonNull
  public final LinearLayout landingMainContainer;

  /**
   * Same object as rootView. The layout's root is this view, so no child lookup is made for it.
   */
  @NonNull
  public final ScrollView landingMainScrollView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ContentLandingBinding(@NonNull ScrollView rootView,
      @NonNull ImageView landingContentMarginTop,
      @NonNull LandingLayoutCampaignsBinding landingLayoutContentCampaign,
      @NonNull LandingLayoutFaqBinding landingLayoutContentFaq,
      @NonNull LandingLayoutNewsBinding landingLayoutContentNews,
      @NonNull LandingLayoutNotificationsBinding landingLayoutContentNotifs,
      @NonNull LandingLayoutWelcomeBinding landingLayoutContentWelcome,
      @NonNull LinearLayout landingMainContainer, @NonNull ScrollView landingMainScrollView) {
    this.rootView = rootView;
    this.landingContentMarginTop = landingContentMarginTop;
    this.landingLayoutContentCampaign = landingLayoutContentCampaign;
    this.landingLayoutContentFaq = landingLayoutContentFaq;
    this.landingLayoutContentNews = landingLayoutContentNews;
    this.landingLayoutContentNotifs = landingLayoutContentNotifs;
    this.landingLayoutContentWelcome = landingLayoutContentWelcome;
    this.landingMainContainer = landingMainContainer;
    this.landingMainScrollView = landingMainScrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here. Calling with attachToParent true
    // and a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLandingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID set for the error message.
    int id;
    // Checks run in this order: margin image, campaign, FAQ, news, notifications, welcome,
    // container. A layout lacking both the news and welcome sections reports the news ID, since
    // the first miss ends the search.
    missingId: {
      id = R.id.landing_content_margin_top;
      ImageView landingContentMarginTop = ViewBindings.findChildViewById(rootView, id);
      if (landingContentMarginTop == null) {
        break missingId;
      }

      id = R.id.landing_layout_content_campaign;
      View landingLayoutContentCampaign = ViewBindings.findChildViewById(rootView, id);
      if (landingLayoutContentCampaign == null) {
        break missingId;
      }
      // Each section is bound right after its own lookup. If a later lookup fails, the nested
      // bindings already built are dropped along with the block's other locals, and no
      // ContentLandingBinding is created.
      LandingLayoutCampaignsBinding binding_landingLayoutContentCampaign = LandingLayoutCampaignsBinding.bind(landingLayoutContentCampaign);

      id = R.id.landing_layout_content_faq;
      View landingLayoutContentFaq = ViewBindings.findChildViewById(rootView, id);
      if (landingLayoutContentFaq == null) {
        break missingId;
      }
      LandingLayoutFaqBinding binding_landingLayoutContentFaq = LandingLayoutFaqBinding.bind(landingLayoutContentFaq);

      id = R.id.landing_layout_content_news;
      View landingLayoutContentNews = ViewBindings.findChildViewById(rootView, id);
      if (landingLayoutContentNews == null) {
        break missingId;
      }
      LandingLayoutNewsBinding binding_landingLayoutContentNews = LandingLayoutNewsBinding.bind(landingLayoutContentNews);

      id = R.id.landing_layout_content_notifs;
      View landingLayoutContentNotifs = ViewBindings.findChildViewById(rootView, id);
      if (landingLayoutContentNotifs == null) {
        break missingId;
      }
      LandingLayoutNotificationsBinding binding_landingLayoutContentNotifs = LandingLayoutNotificationsBinding.bind(landingLayoutContentNotifs);

      id = R.id.landing_layout_content_welcome;
      View landingLayoutContentWelcome = ViewBindings.findChildViewById(rootView, id);
      if (landingLayoutContentWelcome == null) {
        break missingId;
      }
      LandingLayoutWelcomeBinding binding_landingLayoutContentWelcome = LandingLayoutWelcomeBinding.bind(landingLayoutContentWelcome);

      id = R.id.landing_main_container;
      LinearLayout landingMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (landingMainContainer == null) {
        break missingId;
      }

      // Taken from the root rather than looked up. The cast throws ClassCastException if the
      // layout's root is not a ScrollView.
      ScrollView landingMainScrollView = (ScrollView) rootView;

      return new ContentLandingBinding((ScrollView) rootView, landingContentMarginTop,
          binding_landingLayoutContentCampaign, binding_landingLayoutContentFaq,
          binding_landingLayoutContentNews, binding_landingLayoutContentNotifs,
          binding_landingLayoutContentWelcome, landingMainContainer, landingMainScrollView);
    }
    // Reached only through a break. getResourceName maps the stored numeric ID back to its
    // resource name, so the message names the absent section or view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
