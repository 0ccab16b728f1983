/*
 * Gives typed access to the ImageView and TextView of the row_country_flag layout under a
 * RelativeLayout root. The inflate overloads build the tree and hand its root to bind. bind looks
 * up the image first and then the text, and calls the private constructor only when both exist.
 * Otherwise the first missing id is named in a NullPointerException, so instances never hold null
 * views.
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

public final class RowCountryFlagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rowCountryFlagImg;

  @NonNull
  public final TextView rowCountryFlagText;

  private RowCountryFlagBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rowCountryFlagImg, @NonNull TextView rowCountryFlagText) {
    this.rootView = rootView;
    this.rowCountryFlagImg = rowCountryFlagImg;
    this.rowCountryFlagText = rowCountryFlagText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCountryFlagBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the row root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCountryFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so the returned view is this row's root and not parent; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.row_country_flag, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCountryFlagBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // The image is checked before the text, so if both are missing the message names
      // row_country_flag_img.
      id = R.id.row_country_flag_img;
      ImageView rowCountryFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (rowCountryFlagImg == null) {
        break missingId;
      }

      id = R.id.row_country_flag_text;
      TextView rowCountryFlagText = ViewBindings.findChildViewById(rootView, id);
      if (rowCountryFlagText == null) {
        break missingId;
      }

      // Reached only when both children were found; the root must be a RelativeLayout for the
      // cast.
      return new RowCountryFlagBinding((RelativeLayout) rootView, rowCountryFlagImg,
          rowCountryFlagText);
    }
    // id holds whichever lookup failed, either row_country_flag_img or row_country_flag_text, and
    // is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
