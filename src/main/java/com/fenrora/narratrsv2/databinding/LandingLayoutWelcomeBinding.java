/*
 * Wraps the welcome layout, whose root is a LinearLayout, and holds typed references to its
 * separator image and its title text. Callers get an instance in one of two ways: an inflate
 * overload inflates the layout resource and hands the root to bind, or bind is called directly on
 * a view that is already inflated. bind resolves both children by id once, so later code reads
 * fields instead of searching the view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class LandingLayoutWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView landingWelcomeImgSepBottom;

  @NonNull
  public final TextView landingWelcomeTitle;

  private LandingLayoutWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView landingWelcomeImgSepBottom, @NonNull TextView landingWelcomeTitle) {
    this.rootView = rootView;
    this.landingWelcomeImgSepBottom = landingWelcomeImgSepBottom;
    this.landingWelcomeTitle = landingWelcomeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingLayoutWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot supply layout parameters from one, so the root keeps
    // whatever its XML alone gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingLayoutWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies layout parameters for the root. Attaching is done by hand below, so the view joins
    // the parent only once. A caller passing true must also pass a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.landing_layout_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingLayoutWelcomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.landing_welcome_img_sep_bottom;
      ImageView landingWelcomeImgSepBottom = ViewBindings.findChildViewById(rootView, id);
      if (landingWelcomeImgSepBottom == null) {
        break missingId;
      }

      id = R.id.landing_welcome_title;
      TextView landingWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (landingWelcomeTitle == null) {
        break missingId;
      }

      // Reached only when both lookups found a view. The cast requires the layout's root to be a
      // LinearLayout; any other root type throws ClassCastException here.
      return new LandingLayoutWelcomeBinding((LinearLayout) rootView, landingWelcomeImgSepBottom,
          landingWelcomeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
