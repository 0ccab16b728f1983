/*
 * Binds the fragment_campaign_posts layout: a FrameLayout root holding one RecyclerView. Inflate
 * builds the tree and passes its root to bind. Bind finds the RecyclerView by id and returns the
 * binding, or throws a NullPointerException naming that id.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class FragmentCampaignPostsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentCampaignPostRecyclerView;

  private FragmentCampaignPostsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentCampaignPostRecyclerView) {
    this.rootView = rootView;
    this.fragmentCampaignPostRecyclerView = fragmentCampaignPostRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the new root is returned. When attachToParent is true, the root is
    // added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_campaign_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignPostsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // With a single lookup, any break means this id. The message therefore always ends in
      // fragment_campaign_post_recycler_view, including when the root is not a ViewGroup and has
      // no children to search.
      id = R.id.fragment_campaign_post_recycler_view;
      RecyclerView fragmentCampaignPostRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignPostRecyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast is applied only after the lookup succeeds.
      return new FragmentCampaignPostsBinding((FrameLayout) rootView,
          fragmentCampaignPostRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
