/*
 * Binds the activity_campaign_description layout, whose root CoordinatorLayout is itself the view
 * exposed as campaignDescriptionMainCoordinatorLayout. inflate builds the tree and bind wraps the
 * root; there is no child lookup, so the only failures are a null root or one of another type.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrora.narratrsv2.R;

public final class ActivityCampaignDescriptionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same object as rootView, so changes through either field affect one view.
   */
  @NonNull
  public final CoordinatorLayout campaignDescriptionMainCoordinatorLayout;

  @NonNull
  public static ActivityCampaignDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private ActivityCampaignDescriptionBinding(CoordinatorLayout rootView,
      CoordinatorLayout campaignDescriptionMainCoordinatorLayout) {
    this.rootView = rootView;
    this.campaignDescriptionMainCoordinatorLayout = campaignDescriptionMainCoordinatorLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampaignDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_campaign_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampaignDescriptionBinding bind(@NonNull View rootView) {
    // The root is checked here because nothing else dereferences it before it is stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CoordinatorLayout campaignDescriptionMainCoordinatorLayout = (CoordinatorLayout) rootView;

    // Both casts act on the same view, so a root that is not a CoordinatorLayout throws
    // ClassCastException at the first one.
    return new ActivityCampaignDescriptionBinding((CoordinatorLayout) rootView,
        campaignDescriptionMainCoordinatorLayout);
  }
}
