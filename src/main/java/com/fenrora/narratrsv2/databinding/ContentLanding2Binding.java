/*
 * Binds the content_landing_2 layout: the RelativeLayout root, which is exposed again as
 * landingMainScrollView, an included tab bar wrapped in its own AppTabBarBinding, and a
 * CustomViewPager. inflate inflates the layout without attaching it, optionally adds the root to
 * parent, then hands it to bind. bind resolves the tab bar before the view pager, so when both are
 * absent the error names the tab bar.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.utils.CustomViewPager;

public final class ContentLanding2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout landingMainScrollView;

  @NonNull
  public final AppTabBarBinding landingTabBar;

  @NonNull
  public final CustomViewPager landingViewPager;

  private ContentLanding2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout landingMainScrollView, @NonNull AppTabBarBinding landingTabBar,
      @NonNull CustomViewPager landingViewPager) {
    this.rootView = rootView;
    this.landingMainScrollView = landingMainScrollView;
    this.landingTabBar = landingTabBar;
    this.landingViewPager = landingViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLanding2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLanding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of parent; attaching happens
    // by hand just below.
    View root = inflater.inflate(R.layout.content_landing_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLanding2Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID set for the error message.
    int id;
    missingId: {
      // Taken from the root before any lookup, so it needs no ID check. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout landingMainScrollView = (RelativeLayout) rootView;

      id = R.id.landing_tab_bar;
      View landingTabBar = ViewBindings.findChildViewById(rootView, id);
      if (landingTabBar == null) {
        break missingId;
      }
      // The found view is passed to AppTabBarBinding.bind, so callers reach the tab bar's children
      // through a nested binding rather than a plain View.
      AppTabBarBinding binding_landingTabBar = AppTabBarBinding.bind(landingTabBar);

      id = R.id.landing_view_pager;
      // A view with this ID that is not a CustomViewPager throws ClassCastException here instead
      // of taking the missing-ID path.
      CustomViewPager landingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (landingViewPager == null) {
        break missingId;
      }

      return new ContentLanding2Binding((RelativeLayout) rootView, landingMainScrollView,
          binding_landingTabBar, landingViewPager);
    }
    // Reached only through a break, and id still holds the last ID assigned. getResourceName maps
    // that ID to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
