/*
 * Gives typed access to the single TextView of the row_country layout, whose root must be a
 * RelativeLayout. Inflating passes through bind, which finds the text view by id and throws when
 * it is absent, so every instance holds both non-null views.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class RowCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rowCountryText;

  private RowCountryBinding(@NonNull RelativeLayout rootView, @NonNull TextView rowCountryText) {
    this.rootView = rootView;
    this.rowCountryText = rowCountryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so no parent-based layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false so inflate returns the row root that bind needs.
    View root = inflater.inflate(R.layout.row_country, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever the flag is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCountryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.row_country_text;
      TextView rowCountryText = ViewBindings.findChildViewById(rootView, id);
      if (rowCountryText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new RowCountryBinding((RelativeLayout) rootView, rowCountryText);
    }
    // Only row_country_text is looked up, so it is the only name this message can contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
