/*
 * Binds a list item layout whose root is a single TextView; the binding exposes only that root and
 * has no separate fields.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrora.narratrsv2.R;

public final class ListItemCountriesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListItemCountriesBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the optional addView below is the only place the view joins
    // the parent.
    View root = inflater.inflate(R.layout.list_item_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCountriesBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would be stored despite the
    // non-null promise on getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; any other type throws ClassCastException.
    return new ListItemCountriesBinding((TextView) rootView);
  }
}
