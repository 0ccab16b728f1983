/*
 * Binds the landing_layout_campaigns tree, exposing a separator ImageView, a RecyclerView and a
 * title TextView found under a LinearLayout root. inflate builds the tree and always ends in bind.
 * bind resolves the three ids in order and either constructs the holder or throws with the first
 * missing id's resource name.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class LandingLayoutCampaignsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView landingCampaignsImgSepBottom;

  /**
   * Only the widget is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView landingCampaignsRecyclerView;

  @NonNull
  public final TextView landingCampaignsTitle;

  private LandingLayoutCampaignsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView landingCampaignsImgSepBottom,
      @NonNull RecyclerView landingCampaignsRecyclerView,
      @NonNull TextView landingCampaignsTitle) {
    this.rootView = rootView;
    this.landingCampaignsImgSepBottom = landingCampaignsImgSepBottom;
    this.landingCampaignsRecyclerView = landingCampaignsRecyclerView;
    this.landingCampaignsTitle = landingCampaignsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingLayoutCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingLayoutCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, and the parent, when given,
    // only supplies layout params. The root is attached by the following addView when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.landing_layout_campaigns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingLayoutCampaignsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookup order is separator, recycler view, title. If the first two are both missing, the
    // message names landing_campaigns_img_sep_bottom.
    missingId: {
      id = R.id.landing_campaigns_img_sep_bottom;
      ImageView landingCampaignsImgSepBottom = ViewBindings.findChildViewById(rootView, id);
      if (landingCampaignsImgSepBottom == null) {
        break missingId;
      }

      id = R.id.landing_campaigns_recycler_view;
      RecyclerView landingCampaignsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (landingCampaignsRecyclerView == null) {
        break missingId;
      }

      id = R.id.landing_campaigns_title;
      TextView landingCampaignsTitle = ViewBindings.findChildViewById(rootView, id);
      if (landingCampaignsTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, and it runs only after all three children were found.
      return new LandingLayoutCampaignsBinding((LinearLayout) rootView, landingCampaignsImgSepBottom,
          landingCampaignsRecyclerView, landingCampaignsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
