/*
 * Binds a layout made of a single Button root, exposed both as the root and as btnPrevious, so
 * bind has nothing to look up by id.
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

public final class LayoutPreviousButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button btnPrevious;

  private LayoutPreviousButtonBinding(@NonNull Button rootView, @NonNull Button btnPrevious) {
    this.rootView = rootView;
    this.btnPrevious = btnPrevious;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviousButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreviousButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, false here means the view is attached only by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.layout_previous_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviousButtonBinding bind(@NonNull View rootView) {
    // A cast of null would not fail, so this check stops a null root from reaching the constructor
    // and reports the parameter name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same instance as the root. If the inflated root were another view type, this
    // cast would throw ClassCastException.
    Button btnPrevious = (Button) rootView;

    return new LayoutPreviousButtonBinding((Button) rootView, btnPrevious);
  }
}
