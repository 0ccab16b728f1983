/*
 * Wraps the activity_notifications layout so callers reach its nested navigation bar through a
 * typed field instead of an id lookup. Both inflate overloads build the view tree and hand its
 * root to bind. bind can also be called directly on a tree that is already inflated, and it
 * returns an instance only when the navigation bar is present. The single field is final, so an
 * instance never changes after bind creates it.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding object rather than the raw included view, so the bar's own children
   * are reached through this object's fields.
   */
  @NonNull
  public final AppNavBarInsideBinding notificationsAppNavBarInside;

  private ActivityNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppNavBarInsideBinding notificationsAppNavBarInside) {
    this.rootView = rootView;
    this.notificationsAppNavBarInside = notificationsAppNavBarInside;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters, and it makes
    // inflate return the layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; the one-argument overload always passes
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the id that was
    // searched for, so the code after the block can report it.
    missingId: {
      id = R.id.notifications_app_nav_bar_inside;
      View notificationsAppNavBarInside = ViewBindings.findChildViewById(rootView, id);
      if (notificationsAppNavBarInside == null) {
        break missingId;
      }
      AppNavBarInsideBinding binding_notificationsAppNavBarInside = AppNavBarInsideBinding.bind(notificationsAppNavBarInside);

      return new ActivityNotificationsBinding((RelativeLayout) rootView,
          binding_notificationsAppNavBarInside);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the package:id/entry form, so the message names
    // notifications_app_nav_bar_inside in full rather than as a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
