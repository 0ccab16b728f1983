/*
 * Wraps the activity_campaigns layout, exposing its root RelativeLayout and an included nav bar as
 * a nested AppNavBarInsideBinding. inflate builds the tree and passes its root to bind. bind finds
 * the include by id, binds it, and throws with the resource name if the include is absent.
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

public final class ActivityCampaignsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Reached through the nested binding rather than as a View; bind stores the result of
   * AppNavBarInsideBinding.bind here.
   */
  @NonNull
  public final AppNavBarInsideBinding campaignsAppNavBarInside;

  private ActivityCampaignsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppNavBarInsideBinding campaignsAppNavBarInside) {
    this.rootView = rootView;
    this.campaignsAppNavBarInside = campaignsAppNavBarInside;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_campaigns, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampaignsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.campaigns_app_nav_bar_inside;
      // A missing include is caught by this null check before AppNavBarInsideBinding.bind is
      // called.
      View campaignsAppNavBarInside = ViewBindings.findChildViewById(rootView, id);
      if (campaignsAppNavBarInside == null) {
        break missingId;
      }
      AppNavBarInsideBinding binding_campaignsAppNavBarInside = AppNavBarInsideBinding.bind(campaignsAppNavBarInside);

      // The root is cast only after the include is bound, so a non-RelativeLayout root throws
      // ClassCastException here.
      return new ActivityCampaignsBinding((RelativeLayout) rootView,
          binding_campaignsAppNavBarInside);
    }
    // id is the nav bar's id, the only lookup this method makes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
