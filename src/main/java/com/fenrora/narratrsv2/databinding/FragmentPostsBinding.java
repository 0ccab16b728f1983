/*
 * Binds the posts list layout, a FrameLayout with a recycler view and a text for when there are no
 * posts. inflate passes the new root to bind, which finds the recycler view first and the text
 * second. bind throws with the first missing id's name or returns an object whose fields are both
 * non-null. Both views are always held whether or not the text is showing.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class FragmentPostsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentPostsRecyclerView;

  @NonNull
  public final TextView fragmentPostsTextNoPosts;

  private FragmentPostsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentPostsRecyclerView,
      @NonNull TextView fragmentPostsTextNoPosts) {
    this.rootView = rootView;
    this.fragmentPostsRecyclerView = fragmentPostsRecyclerView;
    this.fragmentPostsTextNoPosts = fragmentPostsTextNoPosts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing supplies layout params and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root, not the parent; attaching happens on the
    // next lines if asked.
    View root = inflater.inflate(R.layout.fragment_posts, parent, false);
    // A null parent with attachToParent true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_posts_recycler_view;
      RecyclerView fragmentPostsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPostsRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_posts_text_no_posts;
      // If both views are missing, the recycler view id is reported, since it is checked before
      // this one.
      TextView fragmentPostsTextNoPosts = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPostsTextNoPosts == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout or the cast throws ClassCastException.
      return new FragmentPostsBinding((FrameLayout) rootView, fragmentPostsRecyclerView,
          fragmentPostsTextNoPosts);
    }
    // id is the id whose lookup returned null, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
