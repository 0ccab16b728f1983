/*
 * Binds the activity_messages layout. bind looks up the view with id messages_app_nav_bar_inside,
 * wraps it via AppNavBarInsideBinding.bind, and stores that nested binding with the RelativeLayout
 * root in final fields. The one-argument inflate produces an unattached root.
 */
package com.fenrora.narratrsv2.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

@SuppressLint("NonConstantResourceId")
public final class ActivityMessagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppNavBarInsideBinding messagesAppNavBarInside;

  private ActivityMessagesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppNavBarInsideBinding messagesAppNavBarInside) {
    this.rootView = rootView;
    this.messagesAppNavBarInside = messagesAppNavBarInside;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_messages, parent, false);
    // Throws NullPointerException when attachToParent is true but parent is null, since nothing
    // guards this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.messages_app_nav_bar_inside;
      View messagesAppNavBarInside = ViewBindings.findChildViewById(rootView, id);
      if (messagesAppNavBarInside == null) {
        break missingId;
      }
      // Only the outer lookup is checked here; whatever AppNavBarInsideBinding.bind requires of
      // the view is enforced there, not in this method.
      AppNavBarInsideBinding binding_messagesAppNavBarInside = AppNavBarInsideBinding.bind(messagesAppNavBarInside);

      return new ActivityMessagesBinding((RelativeLayout) rootView, binding_messagesAppNavBarInside);
    }
    // With a single lookup, the only id this can name is messages_app_nav_bar_inside.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
