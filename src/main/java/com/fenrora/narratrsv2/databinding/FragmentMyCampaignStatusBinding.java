/*
 * Binds the campaign status layout, a LinearLayout holding a recycler view plus title and
 * description texts. The inflate overloads create the view tree and pass its root to bind. bind
 * resolves each child by id in the order recycler view, description, title. It stops at the first
 * miss and throws with that id's resource name. Otherwise it builds the object through the private
 * constructor, so all three fields are non-null and fixed.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class FragmentMyCampaignStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentStatusRecyclerView;

  @NonNull
  public final TextView fragmentStatusTextDescription;

  @NonNull
  public final TextView fragmentStatusTextTitle;

  private FragmentMyCampaignStatusBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentStatusRecyclerView,
      @NonNull TextView fragmentStatusTextDescription, @NonNull TextView fragmentStatusTextTitle) {
    this.rootView = rootView;
    this.fragmentStatusRecyclerView = fragmentStatusRecyclerView;
    this.fragmentStatusTextDescription = fragmentStatusTextDescription;
    this.fragmentStatusTextTitle = fragmentStatusTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCampaignStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCampaignStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root, even when a parent
    // supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_my_campaign_status, parent, false);
    // This needs a non-null parent; a null one with attachToParent true throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCampaignStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_status_recycler_view;
      // A view with this id but another class fails the assignment's cast with ClassCastException
      // rather than taking the missing-view path.
      RecyclerView fragmentStatusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStatusRecyclerView == null) {
        break missingId;
      }

      // Description is looked up before title, so if both are missing the error names
      // fragment_status_text_description.
      id = R.id.fragment_status_text_description;
      TextView fragmentStatusTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStatusTextDescription == null) {
        break missingId;
      }

      id = R.id.fragment_status_text_title;
      TextView fragmentStatusTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStatusTextTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new FragmentMyCampaignStatusBinding((LinearLayout) rootView,
          fragmentStatusRecyclerView, fragmentStatusTextDescription, fragmentStatusTextTitle);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
