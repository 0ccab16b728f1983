/*
 * Wraps the row_country_flag_selected layout, finding its image and text children by id and
 * exposing them as typed final fields. A caller either calls inflate, which builds the view tree
 * and then hands the root to bind, or calls bind on a root it already holds. The constructor is
 * private and bind is its only caller, so any instance has both children present. If a child is
 * missing, the lookups stop and an exception names the id that was not found.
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

public final class RowCountryFlagSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rowCountryFlagSelectedImg;

  @NonNull
  public final TextView rowCountryFlagSelectedText;

  private RowCountryFlagSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rowCountryFlagSelectedImg,
      @NonNull TextView rowCountryFlagSelectedText) {
    this.rootView = rootView;
    this.rowCountryFlagSelectedImg = rowCountryFlagSelectedImg;
    this.rowCountryFlagSelectedText = rowCountryFlagSelectedText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCountryFlagSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCountryFlagSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_country_flag_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to RelativeLayout only after both lookups succeed, so a root of another type
   * gets past the lookups and then fails with a ClassCastException.
   */
  @NonNull
  public static RowCountryFlagSelectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the failing one;
      // with the image found but the text absent, id ends as row_country_flag_selected_text.
      id = R.id.row_country_flag_selected_img;
      ImageView rowCountryFlagSelectedImg = ViewBindings.findChildViewById(rootView, id);
      if (rowCountryFlagSelectedImg == null) {
        break missingId;
      }

      id = R.id.row_country_flag_selected_text;
      TextView rowCountryFlagSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (rowCountryFlagSelectedText == null) {
        break missingId;
      }

      return new RowCountryFlagSelectedBinding((RelativeLayout) rootView,
          rowCountryFlagSelectedImg, rowCountryFlagSelectedText);
    }
    // This is reached only by a break, and it turns the numeric id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
