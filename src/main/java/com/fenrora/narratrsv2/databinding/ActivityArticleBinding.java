/*
 * Provides typed references for the activity_article layout. inflate turns
 * R.layout.activity_article into views and calls bind on the root, which is also the entry point
 * for a tree inflated elsewhere. bind requires the nested navigation bar, wraps it in
 * AppNavBarInsideBinding and stores it beside the root in final fields.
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

public final class ActivityArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppNavBarInsideBinding articleAppNavBarInside;

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private ActivityArticleBinding(RelativeLayout rootView, AppNavBarInsideBinding articleAppNavBarInside) {
    this.rootView = rootView;
    this.articleAppNavBarInside = articleAppNavBarInside;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here, and attachToParent controls the separate
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.article_app_nav_bar_inside;
      // Returns null when no descendant carries this id, which jumps to the throw after the block.
      View articleAppNavBarInside = ViewBindings.findChildViewById(rootView, id);
      if (articleAppNavBarInside == null) {
        break missingId;
      }
      AppNavBarInsideBinding binding_articleAppNavBarInside = AppNavBarInsideBinding.bind(articleAppNavBarInside);

      return new ActivityArticleBinding((RelativeLayout) rootView, binding_articleAppNavBarInside
      );
    }
    // For an id the resources can resolve, the message ends with a name such as
    // package:id/article_app_nav_bar_inside.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
