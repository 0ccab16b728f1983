/*
 * Binds the brief layout: a RelativeLayout root whose children include an ImageButton, an
 * ImageView and a WebView, each exposed as a final field. inflate builds the tree and defers to
 * bind. bind finds the three children by id in that order and builds the binding only when all
 * exist; otherwise it throws NullPointerException naming the first absent id.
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

public final class ContentBriefBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton briefImgBack;

  @NonNull
  public final ImageView briefImgLogo;

  @NonNull
  public final WebView briefWebView;

  /**
   * Private and called only from bind once all three views are found, so every field is non-null.
   */
  private ContentBriefBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton briefImgBack,
      @NonNull ImageView briefImgLogo, @NonNull WebView briefWebView) {
    this.rootView = rootView;
    this.briefImgBack = briefImgBack;
    this.briefImgLogo = briefImgLogo;
    this.briefWebView = briefWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.content_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBriefBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so on break it names the failed lookup. With
    // brief_img_logo absent, the block stops there and brief_web_view is never searched.
    missingId: {
      id = R.id.brief_img_back;
      ImageButton briefImgBack = ViewBindings.findChildViewById(rootView, id);
      if (briefImgBack == null) {
        break missingId;
      }

      id = R.id.brief_img_logo;
      ImageView briefImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (briefImgLogo == null) {
        break missingId;
      }

      id = R.id.brief_web_view;
      WebView briefWebView = ViewBindings.findChildViewById(rootView, id);
      if (briefWebView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ContentBriefBinding((RelativeLayout) rootView, briefImgBack, briefImgLogo,
          briefWebView);
    }
    // Only the first missing id reaches the message, converted to its package:type/entry name by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
