/*
 * Binds the row_country_selected layout, whose one required child is a text view. inflate builds
 * the tree and defers to bind, which finds that child, casts the root to RelativeLayout and builds
 * the instance. If the text view is absent, bind throws a NullPointerException that carries the
 * resource name.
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

public final class RowCountrySelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rowCountrySelectedText;

  private RowCountrySelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView rowCountrySelectedText) {
    this.rootView = rootView;
    this.rowCountrySelectedText = rowCountrySelectedText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCountrySelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCountrySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.row_country_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCountrySelectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single lookup, a break always leaves id at this value, so a failure message can
      // only name row_country_selected_text.
      id = R.id.row_country_selected_text;
      TextView rowCountrySelectedText = ViewBindings.findChildViewById(rootView, id);
      if (rowCountrySelectedText == null) {
        break missingId;
      }

      // Reached only when the lookup found the view; a root that is not a RelativeLayout throws
      // here rather than in the lookup.
      return new RowCountrySelectedBinding((RelativeLayout) rootView, rowCountrySelectedText);
    }
    // Converts the id kept from the failed lookup into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
