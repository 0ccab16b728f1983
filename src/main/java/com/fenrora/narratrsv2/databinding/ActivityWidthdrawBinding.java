/*
 * Binds R.layout.activity_widthdraw, whose one required child is an included layout found by id
 * under the RelativeLayout root. bind wraps that view in AppNavBarInsideBinding and stores the
 * nested binding; if the view is missing, it throws a NullPointerException naming the id's
 * resource.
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

public final class ActivityWidthdrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included nav bar, built by AppNavBarInsideBinding.bind from the view
   * with id widthdraw_app_nav_bar_inside.
   */
  @NonNull
  public final AppNavBarInsideBinding widthdrawAppNavBarInside;

  private ActivityWidthdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull AppNavBarInsideBinding widthdrawAppNavBarInside) {
    this.rootView = rootView;
    this.widthdrawAppNavBarInside = widthdrawAppNavBarInside;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidthdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidthdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_widthdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidthdrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.widthdraw_app_nav_bar_inside;
      // A null result breaks out to the throw; otherwise the nested bind runs, and anything it
      // throws propagates out of this method unchanged.
      View widthdrawAppNavBarInside = ViewBindings.findChildViewById(rootView, id);
      if (widthdrawAppNavBarInside == null) {
        break missingId;
      }
      AppNavBarInsideBinding binding_widthdrawAppNavBarInside = AppNavBarInsideBinding.bind(widthdrawAppNavBarInside);

      // The cast requires the layout's root element to be a RelativeLayout.
      return new ActivityWidthdrawBinding((RelativeLayout) rootView,
          binding_widthdrawAppNavBarInside);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
