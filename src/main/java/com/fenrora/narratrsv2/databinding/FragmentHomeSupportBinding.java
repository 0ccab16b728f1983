/*
 * Holds typed references to the root FrameLayout of fragment_home_support, five plain descendants
 * (two TextViews, a NestedScrollView, a LinearLayout and a Spinner) and three bindings for
 * included sub-layouts. inflate creates the tree and calls bind; bind finds each child by id in
 * field order, wraps each included view in its own binding as soon as it is found, and builds the
 * instance only when all eight lookups succeed. Any absent id ends in a NullPointerException
 * naming it.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class FragmentHomeSupportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView aboutTextVersion;

  @NonNull
  public final NestedScrollView fragmentHomeSupportMainScrollView;

  /**
   * These three fields hold bindings rather than views, so the included layouts' children are
   * reached through each binding's own members, one level further down.
   */
  @NonNull
  public final LandingLayoutAboutBinding landingLayoutContentAbout;

  @NonNull
  public final LandingLayoutFaqBinding landingLayoutContentFaq;

  @NonNull
  public final LandingLayoutNewsBinding landingLayoutContentNews;

  @NonNull
  public final LinearLayout landingMainContainer;

  @NonNull
  public final Spinner supportSpinnerCountries;

  @NonNull
  public final TextView supportTextLanguages;

  private FragmentHomeSupportBinding(@NonNull FrameLayout rootView,
      @NonNull TextView aboutTextVersion,
      @NonNull NestedScrollView fragmentHomeSupportMainScrollView,
      @NonNull LandingLayoutAboutBinding landingLayoutContentAbout,
      @NonNull LandingLayoutFaqBinding landingLayoutContentFaq,
      @NonNull LandingLayoutNewsBinding landingLayoutContentNews,
      @NonNull LinearLayout landingMainContainer, @NonNull Spinner supportSpinnerCountries,
      @NonNull TextView supportTextLanguages) {
    this.rootView = rootView;
    this.aboutTextVersion = aboutTextVersion;
    this.fragmentHomeSupportMainScrollView = fragmentHomeSupportMainScrollView;
    this.landingLayoutContentAbout = landingLayoutContentAbout;
    this.landingLayoutContentFaq = landingLayoutContentFaq;
    this.landingLayoutContentNews = landingLayoutContentNews;
    this.landingMainContainer = landingMainContainer;
    this.supportSpinnerCountries = supportSpinnerCountries;
    this.supportTextLanguages = supportTextLanguages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and throws if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_home_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSupportBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.about_text_version;
      TextView aboutTextVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutTextVersion == null) {
        break missingId;
      }

      id = R.id.fragment_home_support_main_scroll_view;
      NestedScrollView fragmentHomeSupportMainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSupportMainScrollView == null) {
        break missingId;
      }

      id = R.id.landing_layout_content_about;
      // Looked up as a plain View because its type is decided by the included layout; the nested
      // binding's bind then runs on it straight away, before landing_layout_content_faq or any
      // later id is checked.
      View landingLayoutContentAbout = ViewBindings.findChildViewById(rootView, id);
      if (landingLayoutContentAbout == null) {
        break missingId;
      }
      // Runs before the faq, news, container, spinner and languages lookups, so any exception it
      // raises comes ahead of theirs.
      LandingLayoutAboutBinding binding_landingLayoutContentAbout = LandingLayoutAboutBinding.bind(landingLayoutContentAbout);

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
      // The last nested bind; after it only the three plain views remain to check.
      LandingLayoutNewsBinding binding_landingLayoutContentNews = LandingLayoutNewsBinding.bind(landingLayoutContentNews);

      id = R.id.landing_main_container;
      LinearLayout landingMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (landingMainContainer == null) {
        break missingId;
      }

      id = R.id.support_spinner_countries;
      Spinner supportSpinnerCountries = ViewBindings.findChildViewById(rootView, id);
      if (supportSpinnerCountries == null) {
        break missingId;
      }

      id = R.id.support_text_languages;
      TextView supportTextLanguages = ViewBindings.findChildViewById(rootView, id);
      if (supportTextLanguages == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root cast throws ClassCastException if the root is not a
      // FrameLayout, and the three nested arguments passed here are bindings, not the raw views
      // found.
      return new FragmentHomeSupportBinding((FrameLayout) rootView, aboutTextVersion,
          fragmentHomeSupportMainScrollView, binding_landingLayoutContentAbout,
          binding_landingLayoutContentFaq, binding_landingLayoutContentNews, landingMainContainer,
          supportSpinnerCountries, supportTextLanguages);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
