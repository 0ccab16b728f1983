/*
 * Wraps the content_faq layout, whose root is itself the RecyclerView, so the binding exposes that
 * one view twice: through getRoot and as faqRecyclerView. Both inflate overloads funnel into bind.
 * bind makes no child lookups, so it never reports a missing ID.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrora.narratrsv2.R;

public final class ContentFaqBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView faqRecyclerView;

  private ContentFaqBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView faqRecyclerView) {
    this.rootView = rootView;
    this.faqRecyclerView = faqRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the layout root, not parent, is returned; it is
    // added to parent by hand only on request.
    View root = inflater.inflate(R.layout.content_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFaqBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding holding null views would be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the root itself, not a child, so both fields reference the same object.
    RecyclerView faqRecyclerView = (RecyclerView) rootView;

    return new ContentFaqBinding((RecyclerView) rootView, faqRecyclerView);
  }
}
