/*
 * Wraps the activity_profile layout and exposes one nested navigation-bar binding. Each inflate
 * overload builds the tree and calls bind. bind locates the included bar by id and wraps it with
 * AppNavBarInsideBinding.bind; if the bar cannot be found, it throws with the bar's resource name
 * instead of returning.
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

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field exposes the nested binding rather than the raw view, so the bar's children are
   * reached through its own fields.
   */
  @NonNull
  public final AppNavBarInsideBinding profileAppNavBarInside;

  private ActivityProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppNavBarInsideBinding profileAppNavBarInside) {
    this.rootView = rootView;
    this.profileAppNavBarInside = profileAppNavBarInside;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than parent; attaching is
    // done only by the addView below.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup result breaks out of the block with id still naming
    // profile_app_nav_bar_inside.
    missingId: {
      id = R.id.profile_app_nav_bar_inside;
      View profileAppNavBarInside = ViewBindings.findChildViewById(rootView, id);
      if (profileAppNavBarInside == null) {
        break missingId;
      }
      // Anything the nested bind throws propagates from here unchanged.
      AppNavBarInsideBinding binding_profileAppNavBarInside = AppNavBarInsideBinding.bind(profileAppNavBarInside);

      // The root element must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityProfileBinding((RelativeLayout) rootView, binding_profileAppNavBarInside);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message includes the full resource name, so a layout missing the bar fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
