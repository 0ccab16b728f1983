/*
 * Binds the row_grid_instagram layout to four ImageView fields and two TextView fields, all found
 * by id under a LinearLayout root. inflate creates the view tree, attaches it to a parent if
 * asked, and passes the root to bind. bind checks each id in turn and builds the instance through
 * the private constructor only when all six are found. It stops at the first gap, so a layout
 * missing several ids reports only the earliest one in lookup order.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class RowGridInstagramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and is set only by the private constructor, whose sole caller is
   * bind after a non-null check, so these fields are never null.
   */
  @NonNull
  public final ImageView rowInstagramGridOneIconComment;

  @NonNull
  public final ImageView rowInstagramGridOneIconLike;

  @NonNull
  public final ImageView rowInstagramGridTwoIconComment;

  @NonNull
  public final ImageView rowInstagramGridTwoIconLike;

  @NonNull
  public final TextView rowInstagramGridTwoText;

  @NonNull
  public final TextView rowInstagramGridTwoTitle;

  /**
   * The parameters are positional and several share a type, so a swapped pair of ImageViews or
   * TextViews would still compile but bind the wrong views; keep them aligned with bind.
   */
  private RowGridInstagramBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rowInstagramGridOneIconComment,
      @NonNull ImageView rowInstagramGridOneIconLike,
      @NonNull ImageView rowInstagramGridTwoIconComment,
      @NonNull ImageView rowInstagramGridTwoIconLike,
      @NonNull TextView rowInstagramGridTwoText, @NonNull TextView rowInstagramGridTwoTitle) {
    this.rootView = rootView;
    this.rowInstagramGridOneIconComment = rowInstagramGridOneIconComment;
    this.rowInstagramGridOneIconLike = rowInstagramGridOneIconLike;
    this.rowInstagramGridTwoIconComment = rowInstagramGridTwoIconComment;
    this.rowInstagramGridTwoIconLike = rowInstagramGridTwoIconLike;
    this.rowInstagramGridTwoText = rowInstagramGridTwoText;
    this.rowInstagramGridTwoTitle = rowInstagramGridTwoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGridInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGridInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation instead of by the inflater, so the root always
    // goes through bind whether or not it is attached.
    View root = inflater.inflate(R.layout.row_grid_instagram, parent, false);
    if (attachToParent) {
      // Only runs when attaching was requested; a null parent with a true flag throws here before
      // any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGridInstagramBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup order sets which id is reported: if both comment icons are missing, the message
      // names row_instagram_grid_one_icon_comment because that check runs first.
      id = R.id.row_instagram_grid_one_icon_comment;
      // The result is assigned to an ImageView local, so a view with this id but a different class
      // fails with a ClassCastException instead of a null.
      ImageView rowInstagramGridOneIconComment = ViewBindings.findChildViewById(rootView, id);
      if (rowInstagramGridOneIconComment == null) {
        break missingId;
      }

      id = R.id.row_instagram_grid_one_icon_like;
      ImageView rowInstagramGridOneIconLike = ViewBindings.findChildViewById(rootView, id);
      if (rowInstagramGridOneIconLike == null) {
        break missingId;
      }

      id = R.id.row_instagram_grid_two_icon_comment;
      ImageView rowInstagramGridTwoIconComment = ViewBindings.findChildViewById(rootView, id);
      if (rowInstagramGridTwoIconComment == null) {
        break missingId;
      }

      id = R.id.row_instagram_grid_two_icon_like;
      ImageView rowInstagramGridTwoIconLike = ViewBindings.findChildViewById(rootView, id);
      if (rowInstagramGridTwoIconLike == null) {
        break missingId;
      }

      id = R.id.row_instagram_grid_two_text;
      TextView rowInstagramGridTwoText = ViewBindings.findChildViewById(rootView, id);
      if (rowInstagramGridTwoText == null) {
        break missingId;
      }

      // This is the last check, so the only case where id ends here is when the first five views
      // were found and the title was not.
      id = R.id.row_instagram_grid_two_title;
      TextView rowInstagramGridTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowInstagramGridTwoTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all lookups, so a root of another type throws here,
      // not in the missing-id branch.
      return new RowGridInstagramBinding((LinearLayout) rootView, rowInstagramGridOneIconComment,
          rowInstagramGridOneIconLike, rowInstagramGridTwoIconComment, rowInstagramGridTwoIconLike,
          rowInstagramGridTwoText, rowInstagramGridTwoTitle);
    }
    // The label block exits to here only by a break, so id always holds the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
