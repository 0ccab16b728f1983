/*
 * Binds the dialog layout whose RelativeLayout root contains one WebView and exposes that WebView
 * as a field. The inflate overloads inflate the layout and delegate to bind, which finds the
 * WebView by id once and, if it is absent, fails at once with its resource name.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class LayoutInstagramAuthDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView instagramAuthDialogWebview;

  private LayoutInstagramAuthDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView instagramAuthDialogWebview) {
    this.rootView = rootView;
    this.instagramAuthDialogWebview = instagramAuthDialogWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInstagramAuthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInstagramAuthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below rather than to the inflater, so the parent only shapes
    // the root's layout parameters. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_instagram_auth_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInstagramAuthDialogBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.instagram_auth_dialog_webview;
      WebView instagramAuthDialogWebview = ViewBindings.findChildViewById(rootView, id);
      if (instagramAuthDialogWebview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though the
      // WebView was found.
      return new LayoutInstagramAuthDialogBinding((RelativeLayout) rootView,
          instagramAuthDialogWebview);
    }
    // Reached only through the break, so id still holds the WebView's id, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
