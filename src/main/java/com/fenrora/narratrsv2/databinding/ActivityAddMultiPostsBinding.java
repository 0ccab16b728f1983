/*
 * Binds the activity_add_multi_posts layout to typed fields. The one-argument inflate delegates
 * with no parent and no attaching, and the three-argument form inflates
 * R.layout.activity_add_multi_posts and hands the root to bind. bind requires one child, the
 * inside navigation bar, wraps it in AppNavBarInsideBinding and returns a binding whose two fields
 * are final.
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

public final class ActivityAddMultiPostsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppNavBarInsideBinding addMultiPostsAppNavBarInside;

  @NonNull
  public static ActivityAddMultiPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  private ActivityAddMultiPostsBinding(RelativeLayout rootView,
      AppNavBarInsideBinding addMultiPostsAppNavBarInside) {
    this.rootView = rootView;
    this.addMultiPostsAppNavBarInside = addMultiPostsAppNavBarInside;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMultiPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_multi_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMultiPostsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.add_multi_posts_app_nav_bar_inside;
      // findChildViewById returns null when no descendant of the root carries this id, which sends
      // control to the throw after the block.
      View addMultiPostsAppNavBarInside = ViewBindings.findChildViewById(rootView, id);
      if (addMultiPostsAppNavBarInside == null) {
        break missingId;
      }
      AppNavBarInsideBinding binding_addMultiPostsAppNavBarInside = AppNavBarInsideBinding.bind(addMultiPostsAppNavBarInside);

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ActivityAddMultiPostsBinding((RelativeLayout) rootView,
          binding_addMultiPostsAppNavBarInside);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
