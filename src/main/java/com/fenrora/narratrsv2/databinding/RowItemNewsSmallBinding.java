/*
 * Gives typed access to the root and the three child views of the row_item_news_small layout: one
 * image view and two text views. Callers either inflate the layout through one of the inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each child by id and throws as soon as one is absent. Only after all three are found does it
 * call the private constructor, so each instance holds non-null references that are set once and
 * never change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class RowItemNewsSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rowItemNewsSmallImgPromo;

  @NonNull
  public final TextView rowItemNewsSmallTextDesc;

  @NonNull
  public final TextView rowItemNewsSmallTextTitle;

  private RowItemNewsSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rowItemNewsSmallImgPromo, @NonNull TextView rowItemNewsSmallTextDesc,
      @NonNull TextView rowItemNewsSmallTextTitle) {
    this.rootView = rootView;
    this.rowItemNewsSmallImgPromo = rowItemNewsSmallImgPromo;
    this.rowItemNewsSmallTextDesc = rowItemNewsSmallTextDesc;
    this.rowItemNewsSmallTextTitle = rowItemNewsSmallTextTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemNewsSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the inflater no container to build layout parameters from, so
    // the root's layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemNewsSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters of the parent's type. Attaching
    // is done by hand below, and that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_item_news_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemNewsSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.row_item_news_small_img_promo;
      ImageView rowItemNewsSmallImgPromo = ViewBindings.findChildViewById(rootView, id);
      if (rowItemNewsSmallImgPromo == null) {
        break missingId;
      }

      id = R.id.row_item_news_small_text_desc;
      TextView rowItemNewsSmallTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (rowItemNewsSmallTextDesc == null) {
        break missingId;
      }

      id = R.id.row_item_news_small_text_title;
      TextView rowItemNewsSmallTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowItemNewsSmallTextTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type makes it throw
      // ClassCastException.
      return new RowItemNewsSmallBinding((RelativeLayout) rootView, rowItemNewsSmallImgPromo,
          rowItemNewsSmallTextDesc, rowItemNewsSmallTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
