/*
 * Binds landing_layout_news, giving typed access to a container LinearLayout, a
 * HorizontalScrollView, a separator ImageView and a title TextView beneath a LinearLayout root.
 * inflate produces the tree and hands the root to bind. bind resolves the four ids in order,
 * constructing the holder only if all are present and otherwise throwing with the name of the
 * first id it failed to find.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class LandingLayoutNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout like the root but a separate child view; the root itself is kept privately in
   * rootView and reached through getRoot.
   */
  @NonNull
  public final LinearLayout landingNewsContainerLinearLayout;

  @NonNull
  public final HorizontalScrollView landingNewsHorizontalScrollview;

  @NonNull
  public final ImageView landingNewsImgSepBottom;

  @NonNull
  public final TextView landingNewsTitle;

  /**
   * The two LinearLayout parameters share a type, so the container must come second, after
   * rootView, or the fields would silently point at the wrong views.
   */
  private LandingLayoutNewsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout landingNewsContainerLinearLayout,
      @NonNull HorizontalScrollView landingNewsHorizontalScrollview,
      @NonNull ImageView landingNewsImgSepBottom, @NonNull TextView landingNewsTitle) {
    this.rootView = rootView;
    this.landingNewsContainerLinearLayout = landingNewsContainerLinearLayout;
    this.landingNewsHorizontalScrollview = landingNewsHorizontalScrollview;
    this.landingNewsImgSepBottom = landingNewsImgSepBottom;
    this.landingNewsTitle = landingNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingLayoutNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingLayoutNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout params here; bind receives the inflated root itself.
    // The optional attach below requires parent to be non-null.
    View root = inflater.inflate(R.layout.landing_layout_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingLayoutNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Checked order is container, scroll view, separator, title. With the scroll view and title
    // both absent, for example, landing_news_horizontal_scrollview is the one reported.
    missingId: {
      id = R.id.landing_news_container_linear_layout;
      LinearLayout landingNewsContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (landingNewsContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.landing_news_horizontal_scrollview;
      HorizontalScrollView landingNewsHorizontalScrollview = ViewBindings.findChildViewById(rootView, id);
      if (landingNewsHorizontalScrollview == null) {
        break missingId;
      }

      id = R.id.landing_news_img_sep_bottom;
      ImageView landingNewsImgSepBottom = ViewBindings.findChildViewById(rootView, id);
      if (landingNewsImgSepBottom == null) {
        break missingId;
      }

      id = R.id.landing_news_title;
      TextView landingNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (landingNewsTitle == null) {
        break missingId;
      }

      return new LandingLayoutNewsBinding((LinearLayout) rootView,
          landingNewsContainerLinearLayout, landingNewsHorizontalScrollview,
          landingNewsImgSepBottom, landingNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
