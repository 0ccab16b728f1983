/*
 * Binds the activity_posts layout, whose only typed member is a nested navigation-bar binding. The
 * inflate overloads build the tree and delegate to bind. bind finds the included bar by id, wraps
 * it through AppNavBarInsideBinding.bind, and returns an instance; if the bar is absent, it throws
 * with the bar's id name instead.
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

public final class ActivityPostsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is the nested binding, so the bar's child views are reached through its own fields.
   */
  @NonNull
  public final AppNavBarInsideBinding postsAppNavBarInside;

  private ActivityPostsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppNavBarInsideBinding postsAppNavBarInside) {
    this.rootView = rootView;
    this.postsAppNavBarInside = postsAppNavBarInside;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so that it returns the layout root itself;
    // attaching is done only by the addView below.
    View root = inflater.inflate(R.layout.activity_posts, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the lookup fails, the break exits the block with id still holding the id that was
    // searched for.
    missingId: {
      id = R.id.posts_app_nav_bar_inside;
      View postsAppNavBarInside = ViewBindings.findChildViewById(rootView, id);
      if (postsAppNavBarInside == null) {
        break missingId;
      }
      // The raw included view is wrapped here, and anything thrown by the nested bind propagates
      // unchanged.
      AppNavBarInsideBinding binding_postsAppNavBarInside = AppNavBarInsideBinding.bind(postsAppNavBarInside);

      // The cast requires a RelativeLayout root element, or ClassCastException is thrown.
      return new ActivityPostsBinding((RelativeLayout) rootView, binding_postsAppNavBarInside);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name, so a layout that drops posts_app_nav_bar_inside
    // fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
