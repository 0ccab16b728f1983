/*
 * Wraps the content_news layout, whose root is the RecyclerView itself, so getRoot and
 * newsRecyclerView return the same object. Both inflate overloads inflate without attaching and
 * then call bind. bind performs no ID lookups, so it has no missing-view error.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrora.narratrsv2.R;

public final class ContentNewsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView newsRecyclerView;

  private ContentNewsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView newsRecyclerView) {
    this.rootView = rootView;
    this.newsRecyclerView = newsRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which is what bind must cast.
    View root = inflater.inflate(R.layout.content_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNewsBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below and produce a binding with null
    // views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the root, not a descendant; a non-RecyclerView root throws ClassCastException here.
    RecyclerView newsRecyclerView = (RecyclerView) rootView;

    return new ContentNewsBinding((RecyclerView) rootView, newsRecyclerView);
  }
}
