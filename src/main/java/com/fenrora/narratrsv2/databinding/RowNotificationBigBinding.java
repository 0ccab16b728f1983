/*
 * Binds the row_notification_big layout, a RelativeLayout root that contains a nested
 * RelativeLayout container and three text views. Both inflate overloads end in bind, which checks
 * the four ids in order and throws NullPointerException naming the first absent one. Otherwise
 * bind builds the binding through the private constructor. The root and each child are held in
 * final fields, so a binding stays tied to the one view tree it was built from.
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

public final class RowNotificationBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This nested container is separate from rootView; getRoot returns only the outer one.
   */
  @NonNull
  public final RelativeLayout rowNotificationContainerLayout;

  @NonNull
  public final TextView rowNotificationTextDatetime;

  @NonNull
  public final TextView rowNotificationTextDesc;

  @NonNull
  public final TextView rowNotificationTextTitle;

  private RowNotificationBigBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rowNotificationContainerLayout,
      @NonNull TextView rowNotificationTextDatetime, @NonNull TextView rowNotificationTextDesc,
      @NonNull TextView rowNotificationTextTitle) {
    this.rootView = rootView;
    this.rowNotificationContainerLayout = rowNotificationContainerLayout;
    this.rowNotificationTextDatetime = rowNotificationTextDatetime;
    this.rowNotificationTextDesc = rowNotificationTextDesc;
    this.rowNotificationTextTitle = rowNotificationTextTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotificationBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attachment waits for the explicit addView, which
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_notification_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if row_notification_text_desc is absent, the third lookup breaks out with id set to
   * that id. The exception message then reads Missing required view with ID: followed by a name
   * ending in id/row_notification_text_desc.
   */
  @NonNull
  public static RowNotificationBigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.row_notification_container_layout;
      RelativeLayout rowNotificationContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowNotificationContainerLayout == null) {
        break missingId;
      }

      id = R.id.row_notification_text_datetime;
      TextView rowNotificationTextDatetime = ViewBindings.findChildViewById(rootView, id);
      if (rowNotificationTextDatetime == null) {
        break missingId;
      }

      id = R.id.row_notification_text_desc;
      TextView rowNotificationTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (rowNotificationTextDesc == null) {
        break missingId;
      }

      id = R.id.row_notification_text_title;
      TextView rowNotificationTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowNotificationTextTitle == null) {
        break missingId;
      }

      // This is reached only when all four lookups returned non-null views.
      return new RowNotificationBigBinding((RelativeLayout) rootView,
          rowNotificationContainerLayout, rowNotificationTextDatetime, rowNotificationTextDesc,
          rowNotificationTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
