/*
 * Wraps the app_nav_bar layout so callers reach its root RelativeLayout and three child views
 * through typed final fields. Either inflate builds the tree and passes it to bind, or bind is
 * called on a tree that already exists. bind checks every required child before the constructor
 * runs, so a returned binding never holds a null field.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class AppNavBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton navBarButtonMenu;

  @NonNull
  public final ImageButton navBarButtonRightSpecial;

  @NonNull
  public final TextView navBarTextRightSpecialNotifs;

  private AppNavBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton navBarButtonMenu, @NonNull ImageButton navBarButtonRightSpecial,
      @NonNull TextView navBarTextRightSpecialNotifs) {
    this.rootView = rootView;
    this.navBarButtonMenu = navBarButtonMenu;
    this.navBarButtonRightSpecial = navBarButtonRightSpecial;
    this.navBarTextRightSpecialNotifs = navBarTextRightSpecialNotifs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below when asked. Because
    // of that, attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppNavBarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is not found.
    int id;
    missingId: {
      id = R.id.nav_bar_button_menu;
      ImageButton navBarButtonMenu = ViewBindings.findChildViewById(rootView, id);
      if (navBarButtonMenu == null) {
        break missingId;
      }

      id = R.id.nav_bar_button_right_special;
      ImageButton navBarButtonRightSpecial = ViewBindings.findChildViewById(rootView, id);
      if (navBarButtonRightSpecial == null) {
        break missingId;
      }

      id = R.id.nav_bar_text_right_special_notifs;
      TextView navBarTextRightSpecialNotifs = ViewBindings.findChildViewById(rootView, id);
      if (navBarTextRightSpecialNotifs == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new AppNavBarBinding((RelativeLayout) rootView, navBarButtonMenu,
          navBarButtonRightSpecial, navBarTextRightSpecialNotifs);
    }
    // id still holds the ID whose lookup failed. For example, if only the notification text is
    // absent, the first two checks pass and the message names nav_bar_text_right_special_notifs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
