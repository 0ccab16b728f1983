/*
 * Binds the activity_landing layout. bind finds a drawer layout and an included navigation bar by
 * id, wraps the bar's view with AppNavBarBinding.bind, and stores both with the RelativeLayout
 * root in final fields. The inflate overloads only create the tree and delegate to bind.
 */
package com.fenrora.narratrsv2.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

@SuppressLint("NonConstantResourceId")
public final class ActivityLandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawerLayout landingDrawerLayout;

  /**
   * Holds a nested binding object rather than a raw View, so the bar's own child views are reached
   * through it.
   */
  @NonNull
  public final AppNavBarBinding landingNavBar;

  private ActivityLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawerLayout landingDrawerLayout, @NonNull AppNavBarBinding landingNavBar) {
    this.rootView = rootView;
    this.landingDrawerLayout = landingDrawerLayout;
    this.landingNavBar = landingNavBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.landing_drawer_layout;
      DrawerLayout landingDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (landingDrawerLayout == null) {
        break missingId;
      }

      id = R.id.landing_nav_bar;
      // Typed as plain View because it is only passed on to AppNavBarBinding.bind, which receives
      // the view found under landing_nav_bar.
      View landingNavBar = ViewBindings.findChildViewById(rootView, id);
      if (landingNavBar == null) {
        break missingId;
      }
      // Runs only after the null check, so AppNavBarBinding.bind is never given null from here;
      // any exception it throws propagates out of this bind unchanged.
      AppNavBarBinding binding_landingNavBar = AppNavBarBinding.bind(landingNavBar);

      return new ActivityLandingBinding((RelativeLayout) rootView, landingDrawerLayout,
          binding_landingNavBar);
    }
    // id still holds whichever of the two lookups failed, so the message names either
    // landing_drawer_layout or landing_nav_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
