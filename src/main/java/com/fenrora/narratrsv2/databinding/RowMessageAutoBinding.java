/*
 * Wraps the row_message_auto layout, whose RelativeLayout root holds a single required text view.
 * inflate builds the tree and delegates to bind. bind looks the text view up and builds the
 * binding only when it is present; otherwise it throws a NullPointerException naming the missing
 * id.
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

public final class RowMessageAutoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rowMessageAutoTextMessage;

  private RowMessageAutoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView rowMessageAutoTextMessage) {
    this.rootView = rootView;
    this.rowMessageAutoTextMessage = rowMessageAutoTextMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMessageAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMessageAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up layout parameters from
    // that parent. Attaching happens only if requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.row_message_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMessageAutoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.row_message_auto_text_message;
      // The search covers the descendants of rootView, not rootView itself.
      TextView rowMessageAutoTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (rowMessageAutoTextMessage == null) {
        break missingId;
      }

      return new RowMessageAutoBinding((RelativeLayout) rootView, rowMessageAutoTextMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
