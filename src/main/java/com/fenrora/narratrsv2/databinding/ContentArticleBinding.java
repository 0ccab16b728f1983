/*
 * Binds the article layout, whose top view is itself a WebView. No child lookup is needed, so
 * getRoot and articleWebview return the same view, and inflate passes the root straight to bind.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrora.narratrsv2.R;

public final class ContentArticleBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView articleWebview;

  private ContentArticleBinding(@NonNull WebView rootView, @NonNull WebView articleWebview) {
    this.rootView = rootView;
    this.articleWebview = articleWebview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentArticleBinding bind(@NonNull View rootView) {
    // The explicit check is needed because there is no lookup here that would fail first. A
    // non-WebView root throws ClassCastException at the cast, and the one object is stored as both
    // the root and articleWebview.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WebView articleWebview = (WebView) rootView;

    return new ContentArticleBinding((WebView) rootView, articleWebview);
  }
}
