/*
 * Wraps the activity_contact_us layout, exposing its root RelativeLayout and an included nav bar
 * as a nested AppNavBarInsideBinding. inflate builds the tree and passes its root to bind. bind
 * finds the include by id, binds it, and throws with the resource name if the include is absent.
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

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the result of AppNavBarInsideBinding.bind applied to the included view, not the view
   * itself.
   */
  @NonNull
  public final AppNavBarInsideBinding contactUsAppNavBarInside;

  private ActivityContactUsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppNavBarInsideBinding contactUsAppNavBarInside) {
    this.rootView = rootView;
    this.contactUsAppNavBarInside = contactUsAppNavBarInside;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.contact_us_app_nav_bar_inside;
      // A missing include fails this null check before AppNavBarInsideBinding.bind is reached.
      View contactUsAppNavBarInside = ViewBindings.findChildViewById(rootView, id);
      if (contactUsAppNavBarInside == null) {
        break missingId;
      }
      AppNavBarInsideBinding binding_contactUsAppNavBarInside = AppNavBarInsideBinding.bind(contactUsAppNavBarInside);

      // The root is cast here, so a root that is not a RelativeLayout throws ClassCastException
      // only after the include is bound.
      return new ActivityContactUsBinding((RelativeLayout) rootView, binding_contactUsAppNavBarInside
      );
    }
    // id can only be the nav bar's id here, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
