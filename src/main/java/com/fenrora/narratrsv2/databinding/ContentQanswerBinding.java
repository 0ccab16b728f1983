/*
 * Binds content_qanswer, whose root is itself the single WebView, so getRoot and the
 * qanswerWebview field return the same object. Both inflate overloads route into bind, which only
 * checks for null and casts.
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

public final class ContentQanswerBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView qanswerWebview;

  private ContentQanswerBinding(@NonNull WebView rootView, @NonNull WebView qanswerWebview) {
    this.rootView = rootView;
    this.qanswerWebview = qanswerWebview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentQanswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentQanswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so parent must be non-null when attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.content_qanswer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentQanswerBinding bind(@NonNull View rootView) {
    // Without this check, the casts below would accept null and the binding would hold null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here: the field is the root cast to WebView, so a layout whose root
    // is another class throws ClassCastException.
    WebView qanswerWebview = (WebView) rootView;

    return new ContentQanswerBinding((WebView) rootView, qanswerWebview);
  }
}
