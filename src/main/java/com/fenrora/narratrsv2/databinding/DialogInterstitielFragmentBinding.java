/*
 * Binds the dialog_interstitiel_fragment layout. The inflate methods build the view tree and call
 * bind. Bind finds the image view and then the FixedWebView under the RelativeLayout root, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.utils.FixedWebView;

public final class DialogInterstitielFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogInterstitielImgMedia;

  /**
   * Typed as the app's FixedWebView, so the lookup result is cast to that class. Any other view
   * class under this id fails with ClassCastException.
   */
  @NonNull
  public final FixedWebView dialogInterstitielWebview;

  private DialogInterstitielFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogInterstitielImgMedia,
      @NonNull FixedWebView dialogInterstitielWebview) {
    this.rootView = rootView;
    this.dialogInterstitielImgMedia = dialogInterstitielImgMedia;
    this.dialogInterstitielWebview = dialogInterstitielWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInterstitielFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInterstitielFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new root, not parent, is returned. Parent must be non-null
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_interstitiel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInterstitielFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Example: if the web view is absent, the image lookup succeeds, id is left as
    // R.id.dialog_interstitiel_webview, and the throw names that entry.
    missingId: {
      id = R.id.dialog_interstitiel_img_media;
      ImageView dialogInterstitielImgMedia = ViewBindings.findChildViewById(rootView, id);
      if (dialogInterstitielImgMedia == null) {
        break missingId;
      }

      id = R.id.dialog_interstitiel_webview;
      FixedWebView dialogInterstitielWebview = ViewBindings.findChildViewById(rootView, id);
      if (dialogInterstitielWebview == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type fails here
      // with ClassCastException.
      return new DialogInterstitielFragmentBinding((RelativeLayout) rootView,
          dialogInterstitielImgMedia, dialogInterstitielWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
