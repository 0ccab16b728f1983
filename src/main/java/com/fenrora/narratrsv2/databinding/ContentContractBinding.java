/*
 * Binds R.layout.content_contract, a RelativeLayout screen with an accept button, a WebView, and
 * two pairs of back button and logo image, to typed fields. inflate builds the tree and bind
 * resolves the six ids in order. The binding exists only when all six are found; otherwise a
 * NullPointerException names the first absent id.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class ContentContractBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button contractButtonAccept;

  @NonNull
  public final ImageButton contractImgBack;

  @NonNull
  public final ImageView contractImgLogo;

  /**
   * This class only finds the WebView; it loads nothing into it, so the content is whatever a
   * caller supplies later.
   */
  @NonNull
  public final WebView contractWebView;

  /**
   * The support_ ids are required here just like the contract_ ones; a layout lacking either back
   * button or either logo fails bind.
   */
  @NonNull
  public final ImageButton supportImgBack;

  @NonNull
  public final ImageView supportImgLogo;

  /**
   * Private, so instances come only from bind after all six lookups succeed.
   */
  private ContentContractBinding(@NonNull RelativeLayout rootView,
      @NonNull Button contractButtonAccept, @NonNull ImageButton contractImgBack,
      @NonNull ImageView contractImgLogo, @NonNull WebView contractWebView,
      @NonNull ImageButton supportImgBack, @NonNull ImageView supportImgLogo) {
    this.rootView = rootView;
    this.contractButtonAccept = contractButtonAccept;
    this.contractImgBack = contractImgBack;
    this.contractImgLogo = contractImgLogo;
    this.contractWebView = contractWebView;
    this.supportImgBack = supportImgBack;
    this.supportImgLogo = supportImgLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value; parent only supplies layout params.
    View root = inflater.inflate(R.layout.content_contract, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentContractBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Checked first; the order of these blocks decides which missing id the exception reports.
      id = R.id.contract_button_accept;
      Button contractButtonAccept = ViewBindings.findChildViewById(rootView, id);
      if (contractButtonAccept == null) {
        break missingId;
      }

      id = R.id.contract_img_back;
      ImageButton contractImgBack = ViewBindings.findChildViewById(rootView, id);
      if (contractImgBack == null) {
        break missingId;
      }

      id = R.id.contract_img_logo;
      ImageView contractImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (contractImgLogo == null) {
        break missingId;
      }

      id = R.id.contract_web_view;
      WebView contractWebView = ViewBindings.findChildViewById(rootView, id);
      if (contractWebView == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ContentContractBinding((RelativeLayout) rootView, contractButtonAccept,
          contractImgBack, contractImgLogo, contractWebView, supportImgBack, supportImgLogo);
    }
    // Reports the first missing id by resource name, for example "Missing required view with ID:
    // com.fenrora.narratrsv2:id/contract_web_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
