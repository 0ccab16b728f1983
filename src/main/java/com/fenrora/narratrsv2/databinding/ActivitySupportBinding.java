/*
 * Binds the support screen layout. inflate builds the tree from R.layout.activity_support, and
 * bind finds a back button, a logo image and a WebView under its root by id before constructing
 * the binding. The first view that cannot be found ends bind with a NullPointerException naming
 * its resource id, so no partly filled binding is returned.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton supportImgBack;

  @NonNull
  public final ImageView supportImgLogo;

  @NonNull
  public final WebView supportWebView;

  private ActivitySupportBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton supportImgBack, @NonNull ImageView supportImgLogo,
      @NonNull WebView supportWebView) {
    this.rootView = rootView;
    this.supportImgBack = supportImgBack;
    this.supportImgLogo = supportImgLogo;
    this.supportWebView = supportWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the layout root itself, which is what bind
    // must receive; the root is added to parent afterwards only on request.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw below with id still set to that view's id; passing all
    // three checks reaches the return.
    missingId: {
      id = R.id.support_img_back;
      ImageButton supportImgBack = ViewBindings.findChildViewById(rootView, id);
      if (supportImgBack == null) {
        break missingId;
      }

      id = R.id.support_img_logo;
      ImageView supportImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (supportImgLogo == null) {
        break missingId;
      }

      id = R.id.support_web_view;
      WebView supportWebView = ViewBindings.findChildViewById(rootView, id);
      if (supportWebView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new ActivitySupportBinding((RelativeLayout) rootView, supportImgBack, supportImgLogo,
          supportWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
