/*
 * Binds the "my posts" layout: a RelativeLayout with an ActionProcessButton for creating a post
 * and a recycler view. inflate builds the tree and passes its root to bind. bind finds the button,
 * then the list, and throws a NullPointerException naming the first id it cannot find. Instances
 * come only from bind, so both public fields are non-null and final.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.fenrora.narratrsv2.R;

public final class FragmentMyPostsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionProcessButton fragmentMyPostsButtonCreateNewPost;

  @NonNull
  public final RecyclerView fragmentMyPostsRecyclerView;

  private FragmentMyPostsBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionProcessButton fragmentMyPostsButtonCreateNewPost,
      @NonNull RecyclerView fragmentMyPostsRecyclerView) {
    this.rootView = rootView;
    this.fragmentMyPostsButtonCreateNewPost = fragmentMyPostsButtonCreateNewPost;
    this.fragmentMyPostsRecyclerView = fragmentMyPostsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller adds the root
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root; a given parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_my_posts, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPostsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_my_posts_button_create_new_post;
      // The button type comes from the process-button library; a view with this id of another
      // class throws ClassCastException on assignment.
      ActionProcessButton fragmentMyPostsButtonCreateNewPost = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyPostsButtonCreateNewPost == null) {
        break missingId;
      }

      id = R.id.fragment_my_posts_recycler_view;
      RecyclerView fragmentMyPostsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyPostsRecyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new FragmentMyPostsBinding((RelativeLayout) rootView, fragmentMyPostsButtonCreateNewPost,
          fragmentMyPostsRecyclerView);
    }
    // Example: with the button present but the recycler view missing, id equals
    // fragment_my_posts_recycler_view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
