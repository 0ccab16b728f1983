/*
 * Holds direct references to the views of one small notification row, so callers can fill the row
 * without repeated lookups: its container layout and its date-time, description and title text
 * views. Both inflate methods build the tree from the row_notification_small layout and hand it to
 * bind. bind finds each required child and only then creates the instance; calling bind alone
 * handles a view inflated elsewhere. The references are final and set once.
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

public final class RowNotificationSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rowNotificationSmallContainerLayout;

  @NonNull
  public final TextView rowNotificationSmallTextDatetime;

  @NonNull
  public final TextView rowNotificationSmallTextDesc;

  @NonNull
  public final TextView rowNotificationSmallTextTitle;

  /**
   * Reached only from bind, after every child was found, so no field is null.
   */
  private RowNotificationSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rowNotificationSmallContainerLayout,
      @NonNull TextView rowNotificationSmallTextDatetime,
      @NonNull TextView rowNotificationSmallTextDesc, @NonNull TextView rowNotificationSmallTextTitle) {
    this.rootView = rootView;
    this.rowNotificationSmallContainerLayout = rowNotificationSmallContainerLayout;
    this.rowNotificationSmallTextDatetime = rowNotificationSmallTextDatetime;
    this.rowNotificationSmallTextDesc = rowNotificationSmallTextDesc;
    this.rowNotificationSmallTextTitle = rowNotificationSmallTextTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotificationSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's XML layout parameters are generated for it, but attaching
    // stays false here and is done by hand below, so the value returned is the row root, not the
    // parent.
    View root = inflater.inflate(R.layout.row_notification_small, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationSmallBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups follow the field order, sorted by id name, so if both the date-time and title
      // views are missing, the date-time id is the one reported.
      id = R.id.row_notification_small_container_layout;
      RelativeLayout rowNotificationSmallContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowNotificationSmallContainerLayout == null) {
        break missingId;
      }

      id = R.id.row_notification_small_text_datetime;
      TextView rowNotificationSmallTextDatetime = ViewBindings.findChildViewById(rootView, id);
      if (rowNotificationSmallTextDatetime == null) {
        break missingId;
      }

      id = R.id.row_notification_small_text_desc;
      TextView rowNotificationSmallTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (rowNotificationSmallTextDesc == null) {
        break missingId;
      }

      id = R.id.row_notification_small_text_title;
      TextView rowNotificationSmallTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowNotificationSmallTextTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout; it runs only after
      // all four children were found.
      return new RowNotificationSmallBinding((RelativeLayout) rootView,
          rowNotificationSmallContainerLayout, rowNotificationSmallTextDatetime,
          rowNotificationSmallTextDesc, rowNotificationSmallTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
