/*
 * Binds the app_nav_bar_inside layout, giving typed access to its root RelativeLayout, a back
 * ImageButton, an AppCompatButton and a title TextView. inflate builds the tree and forwards it to
 * bind, and bind can also wrap a tree inflated elsewhere. Construction happens only after every
 * child lookup succeeds, so each public field of a returned binding is non-null.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class AppNavBarInsideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton navBarInsideButtonBack;

  @NonNull
  public final AppCompatButton navBarInsideButtonSpecial;

  @NonNull
  public final TextView navBarInsideTextTitle;

  private AppNavBarInsideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton navBarInsideButtonBack,
      @NonNull AppCompatButton navBarInsideButtonSpecial,
      @NonNull TextView navBarInsideTextTitle) {
    this.rootView = rootView;
    this.navBarInsideButtonBack = navBarInsideButtonBack;
    this.navBarInsideButtonSpecial = navBarInsideButtonSpecial;
    this.navBarInsideTextTitle = navBarInsideTextTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppNavBarInsideBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppNavBarInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up that parent's layout
    // params. addView below attaches it only on request.
    View root = inflater.inflate(R.layout.app_nav_bar_inside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppNavBarInsideBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is not found.
    int id;
    missingId: {
      id = R.id.nav_bar_inside_button_back;
      ImageButton navBarInsideButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (navBarInsideButtonBack == null) {
        break missingId;
      }

      id = R.id.nav_bar_inside_button_special;
      // The assignment types this lookup. A view with this ID but of another class fails with
      // ClassCastException rather than the missing-view exception.
      AppCompatButton navBarInsideButtonSpecial = ViewBindings.findChildViewById(rootView, id);
      if (navBarInsideButtonSpecial == null) {
        break missingId;
      }

      id = R.id.nav_bar_inside_text_title;
      TextView navBarInsideTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (navBarInsideTextTitle == null) {
        break missingId;
      }

      return new AppNavBarInsideBinding((RelativeLayout) rootView, navBarInsideButtonBack,
          navBarInsideButtonSpecial, navBarInsideTextTitle);
    }
    // Reports the resource name of the first failed ID in check order: back button, special
    // button, then title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
