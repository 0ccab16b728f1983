/*
 * Binds the activity_news layout by locating the included view with id news_app_nav_bar_inside and
 * wrapping it with AppNavBarInsideBinding.bind. That nested binding and the RelativeLayout root
 * are kept in final fields. Callers use either inflate overload, which delegates to bind, or call
 * bind on an existing root.
 */
package com.fenrora.narratrsv2.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

@SuppressLint("NonConstantResourceId")
public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppNavBarInsideBinding newsAppNavBarInside;

  private ActivityNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppNavBarInsideBinding newsAppNavBarInside) {
    this.rootView = rootView;
    this.newsAppNavBarInside = newsAppNavBarInside;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only a source of layout parameters here. Attaching is done by hand below so bind
    // gets this layout's root, not the parent.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.news_app_nav_bar_inside;
      View newsAppNavBarInside = ViewBindings.findChildViewById(rootView, id);
      if (newsAppNavBarInside == null) {
        break missingId;
      }
      AppNavBarInsideBinding binding_newsAppNavBarInside = AppNavBarInsideBinding.bind(newsAppNavBarInside);

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityNewsBinding((RelativeLayout) rootView, binding_newsAppNavBarInside);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view error is a NullPointerException carrying the full resource name of
    // news_app_nav_bar_inside.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
