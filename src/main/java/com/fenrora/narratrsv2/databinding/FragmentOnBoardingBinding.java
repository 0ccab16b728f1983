/*
 * Binds the onboarding page layout, a RelativeLayout holding a background image with title and
 * description texts. Both inflate overloads finish in bind, which looks up the image, then the
 * description, then the title. It throws at the first id it cannot find. The private constructor
 * runs only from bind, so each field is set once and never null.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class FragmentOnBoardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fragmentOnBoardingImgBackground;

  @NonNull
  public final TextView fragmentOnBoardingTextDescription;

  @NonNull
  public final TextView fragmentOnBoardingTextTitle;

  private FragmentOnBoardingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fragmentOnBoardingImgBackground,
      @NonNull TextView fragmentOnBoardingTextDescription,
      @NonNull TextView fragmentOnBoardingTextTitle) {
    this.rootView = rootView;
    this.fragmentOnBoardingImgBackground = fragmentOnBoardingImgBackground;
    this.fragmentOnBoardingTextDescription = fragmentOnBoardingTextDescription;
    this.fragmentOnBoardingTextTitle = fragmentOnBoardingTextTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps bind's input the layout root while still using a non-null parent for
    // layout params.
    View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_on_boarding_img_background;
      // The lookup result is cast to ImageView; a view with this id of another class throws
      // ClassCastException instead of being reported as missing.
      ImageView fragmentOnBoardingImgBackground = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnBoardingImgBackground == null) {
        break missingId;
      }

      id = R.id.fragment_on_boarding_text_description;
      TextView fragmentOnBoardingTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnBoardingTextDescription == null) {
        break missingId;
      }

      // Title is checked last, so with both texts missing the error names the description id, not
      // this one.
      id = R.id.fragment_on_boarding_text_title;
      TextView fragmentOnBoardingTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnBoardingTextTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for the cast to succeed.
      return new FragmentOnBoardingBinding((RelativeLayout) rootView,
          fragmentOnBoardingImgBackground, fragmentOnBoardingTextDescription,
          fragmentOnBoardingTextTitle);
    }
    // id holds the id of the lookup that broke out of the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
