/*
 * Binds the activity_brief layout, whose root is a CoordinatorLayout and which exposes no child
 * views. inflate builds the tree and bind only checks and casts the root, so no id lookup can fail
 * here.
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

public final class ActivityBriefBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public static ActivityBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private ActivityBriefBinding(CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBriefBinding bind(@NonNull View rootView) {
    // Checked explicitly because, with no child lookups, nothing else would dereference a null
    // root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of another view type fails with ClassCastException.
    return new ActivityBriefBinding((CoordinatorLayout) rootView);
  }
}
