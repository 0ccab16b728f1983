/*
 * Binds the app_nav_bar_inside_new layout, holding its root RelativeLayout, a back ImageButton and
 * a title TextView. Callers get a binding from inflate, which inflates and then calls bind, or
 * from bind on a tree they already have. bind looks up both children and builds the object only
 * when neither is missing.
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

public final class AppNavBarInsideNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton navBarInsideNewButtonBack;

  @NonNull
  public final TextView navBarInsideNewTextTitle;

  private AppNavBarInsideNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton navBarInsideNewButtonBack,
      @NonNull TextView navBarInsideNewTextTitle) {
    this.rootView = rootView;
    this.navBarInsideNewButtonBack = navBarInsideNewButtonBack;
    this.navBarInsideNewTextTitle = navBarInsideNewTextTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppNavBarInsideNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppNavBarInsideNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the branch below does. That branch dereferences parent, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.app_nav_bar_inside_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppNavBarInsideNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is not found.
    int id;
    missingId: {
      id = R.id.nav_bar_inside_new_button_back;
      ImageButton navBarInsideNewButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (navBarInsideNewButtonBack == null) {
        break missingId;
      }

      id = R.id.nav_bar_inside_new_text_title;
      TextView navBarInsideNewTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (navBarInsideNewTextTitle == null) {
        break missingId;
      }

      return new AppNavBarInsideNewBinding((RelativeLayout) rootView, navBarInsideNewButtonBack,
          navBarInsideNewTextTitle);
    }
    // For example, a tree holding the back button but no title leaves id at
    // nav_bar_inside_new_text_title, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
