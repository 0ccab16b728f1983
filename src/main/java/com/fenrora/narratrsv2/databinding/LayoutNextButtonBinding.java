/*
 * Binds a layout whose root is itself a Button, so the binding holds no child views and needs no
 * lookups by id.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrora.narratrsv2.R;

public final class LayoutNextButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button btnNext;

  private LayoutNextButtonBinding(@NonNull Button rootView, @NonNull Button btnNext) {
    this.rootView = rootView;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_next_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNextButtonBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored silently in
    // a non-null field. The check makes it fail here and names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // btnNext and the root are the same object. A root that is not a Button throws
    // ClassCastException here.
    Button btnNext = (Button) rootView;

    return new LayoutNextButtonBinding((Button) rootView, btnNext);
  }
}
