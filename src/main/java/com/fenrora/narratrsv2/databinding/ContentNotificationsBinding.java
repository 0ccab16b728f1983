/*
 * Binds the content_notifications layout, a single RecyclerView that serves as both the root and
 * notificationRecyclerView. The two inflate overloads inflate the layout unattached, attach it to
 * parent only on request, and pass the result to bind. bind rejects a null root and otherwise just
 * casts it, since there are no children to look up.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrora.narratrsv2.R;

public final class ContentNotificationsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView notificationRecyclerView;

  private ContentNotificationsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView notificationRecyclerView) {
    this.rootView = rootView;
    this.notificationRecyclerView = notificationRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own RecyclerView rather than parent.
    // This ordering keeps bind's cast valid even when the view is attached afterwards.
    View root = inflater.inflate(R.layout.content_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNotificationsBinding bind(@NonNull View rootView) {
    // A null cast would go through unnoticed, so this explicit check fails fast with the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as the field; if the layout's root were not a RecyclerView, this cast
    // would throw ClassCastException.
    RecyclerView notificationRecyclerView = (RecyclerView) rootView;

    return new ContentNotificationsBinding((RecyclerView) rootView, notificationRecyclerView);
  }
}
