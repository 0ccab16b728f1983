/*
 * Holds the landing_layout_faq views: a LinearLayout root with a bottom separator ImageView, a
 * RecyclerView and a title TextView. Either inflate overload inflates the layout and passes the
 * root to bind. bind finds the three children by id and returns the holder, or throws naming the
 * first one absent.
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

public final class LandingLayoutFaqBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView landingFaqImgSepBottom;

  @NonNull
  public final RecyclerView landingFaqRecyclerView;

  @NonNull
  public final TextView landingFaqTitle;

  private LandingLayoutFaqBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView landingFaqImgSepBottom, @NonNull RecyclerView landingFaqRecyclerView,
      @NonNull TextView landingFaqTitle) {
    this.rootView = rootView;
    this.landingFaqImgSepBottom = landingFaqImgSepBottom;
    this.landingFaqRecyclerView = landingFaqRecyclerView;
    this.landingFaqTitle = landingFaqTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingLayoutFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingLayoutFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    // Attaching happens through addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.landing_layout_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingLayoutFaqBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.landing_faq_img_sep_bottom;
      // findChildViewById looks only below the root, so a root that is not a ViewGroup fails here
      // and the separator id is reported.
      ImageView landingFaqImgSepBottom = ViewBindings.findChildViewById(rootView, id);
      if (landingFaqImgSepBottom == null) {
        break missingId;
      }

      id = R.id.landing_faq_recycler_view;
      RecyclerView landingFaqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (landingFaqRecyclerView == null) {
        break missingId;
      }

      id = R.id.landing_faq_title;
      TextView landingFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (landingFaqTitle == null) {
        break missingId;
      }

      return new LandingLayoutFaqBinding((LinearLayout) rootView, landingFaqImgSepBottom,
          landingFaqRecyclerView, landingFaqTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
