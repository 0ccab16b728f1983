/*
 * Binds the app_nav_bar_hidden layout, exposing its root RelativeLayout plus a back button and a
 * title text as final fields. Either inflate creates the tree and delegates to bind, or bind wraps
 * an existing tree. bind confirms both children exist before constructing, so no field of a
 * returned binding is null.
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

public final class AppNavBarHiddenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton navBarHiddenButtonBack;

  @NonNull
  public final TextView navBarHiddenTextTitle;

  private AppNavBarHiddenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton navBarHiddenButtonBack, @NonNull TextView navBarHiddenTextTitle) {
    this.rootView = rootView;
    this.navBarHiddenButtonBack = navBarHiddenButtonBack;
    this.navBarHiddenTextTitle = navBarHiddenTextTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppNavBarHiddenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate, with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppNavBarHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the root; the check below does it instead. That check
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_nav_bar_hidden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppNavBarHiddenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is not found.
    int id;
    missingId: {
      id = R.id.nav_bar_hidden_button_back;
      ImageButton navBarHiddenButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (navBarHiddenButtonBack == null) {
        break missingId;
      }

      id = R.id.nav_bar_hidden_text_title;
      TextView navBarHiddenTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (navBarHiddenTextTitle == null) {
        break missingId;
      }

      return new AppNavBarHiddenBinding((RelativeLayout) rootView, navBarHiddenButtonBack,
          navBarHiddenTextTitle);
    }
    // The back button is checked first, so when both views are absent the message names
    // nav_bar_hidden_button_back, not the title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
