/*
 * Binds the row_item_faq layout to a button, three image views and a title text view under a
 * RelativeLayout root. inflate creates the view tree and delegates to bind, which looks up each id
 * in a set order and only then calls the private constructor. Because bind is the constructor's
 * sole caller, an instance always has all five views. The first missing id aborts binding with a
 * NullPointerException whose message gives the resource name.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class RowItemFaqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatButton, so the view with id faq_button must be that class or a subclass. Any
   * other class fails when bind assigns it.
   */
  @NonNull
  public final AppCompatButton faqButton;

  @NonNull
  public final ImageView faqImgArrow;

  @NonNull
  public final ImageView faqImgSeparatorBottom;

  @NonNull
  public final ImageView faqImgSeparatorTop;

  @NonNull
  public final TextView faqTextTitle;

  /**
   * The three ImageView parameters share a type, so arrow and the two separators rely on position
   * alone; swapping them in bind would compile and bind the wrong views.
   */
  private RowItemFaqBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton faqButton,
      @NonNull ImageView faqImgArrow, @NonNull ImageView faqImgSeparatorBottom,
      @NonNull ImageView faqImgSeparatorTop, @NonNull TextView faqTextTitle) {
    this.rootView = rootView;
    this.faqButton = faqButton;
    this.faqImgArrow = faqImgArrow;
    this.faqImgSeparatorBottom = faqImgSeparatorBottom;
    this.faqImgSeparatorTop = faqImgSeparatorTop;
    this.faqTextTitle = faqTextTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take its layout params from
    // the parent before the attach step.
    View root = inflater.inflate(R.layout.row_item_faq, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or the call fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemFaqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step writes its id first, so a break leaves the failing id in place; with the button
      // present and the arrow absent, id ends as faq_img_arrow.
      id = R.id.faq_button;
      // Assigning the lookup to an AppCompatButton local casts it, so a different widget with this
      // id throws a ClassCastException instead of taking the missing path.
      AppCompatButton faqButton = ViewBindings.findChildViewById(rootView, id);
      if (faqButton == null) {
        break missingId;
      }

      id = R.id.faq_img_arrow;
      ImageView faqImgArrow = ViewBindings.findChildViewById(rootView, id);
      if (faqImgArrow == null) {
        break missingId;
      }

      id = R.id.faq_img_separator_bottom;
      ImageView faqImgSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (faqImgSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.faq_img_separator_top;
      ImageView faqImgSeparatorTop = ViewBindings.findChildViewById(rootView, id);
      if (faqImgSeparatorTop == null) {
        break missingId;
      }

      id = R.id.faq_text_title;
      TextView faqTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqTextTitle == null) {
        break missingId;
      }

      // The root is cast after all five lookups, so a non-RelativeLayout root is caught only at
      // this final step.
      return new RowItemFaqBinding((RelativeLayout) rootView, faqButton, faqImgArrow,
          faqImgSeparatorBottom, faqImgSeparatorTop, faqTextTitle);
    }
    // Only a break out of the labelled block leads here, and it names the view that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
