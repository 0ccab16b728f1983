/*
 * Binds one grid cell layout, a RelativeLayout holding a media image, like and comment icons, and
 * like and comment texts. inflate creates the cell and passes its root to bind. bind resolves five
 * children by id in a fixed order and throws with the name of the first one it cannot find. The
 * private constructor is reached only from bind, so all five fields are non-null and final. A
 * caller binding many cells gets one independent instance per root view.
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

public final class GridItemInstagramBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gridInstagramIconComment;

  @NonNull
  public final ImageView gridInstagramIconLike;

  @NonNull
  public final ImageView gridInstagramImgMedia;

  @NonNull
  public final TextView gridInstagramTextComment;

  @NonNull
  public final TextView gridInstagramTextLike;

  private GridItemInstagramBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gridInstagramIconComment, @NonNull ImageView gridInstagramIconLike,
      @NonNull ImageView gridInstagramImgMedia, @NonNull TextView gridInstagramTextComment,
      @NonNull TextView gridInstagramTextLike) {
    this.rootView = rootView;
    this.gridInstagramIconComment = gridInstagramIconComment;
    this.gridInstagramIconLike = gridInstagramIconLike;
    this.gridInstagramImgMedia = gridInstagramImgMedia;
    this.gridInstagramTextComment = gridInstagramTextComment;
    this.gridInstagramTextLike = gridInstagramTextLike;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the cell root gets no layout params from a container; passing the grid
    // parent through the other overload supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the cell root; a non-null parent still gives it
    // layout params.
    View root = inflater.inflate(R.layout.grid_item_instagram, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemInstagramBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // The comment icon is checked first, so with several children missing the error names
      // grid_instagram_icon_comment.
      id = R.id.grid_instagram_icon_comment;
      ImageView gridInstagramIconComment = ViewBindings.findChildViewById(rootView, id);
      if (gridInstagramIconComment == null) {
        break missingId;
      }

      id = R.id.grid_instagram_icon_like;
      ImageView gridInstagramIconLike = ViewBindings.findChildViewById(rootView, id);
      if (gridInstagramIconLike == null) {
        break missingId;
      }

      // The lookup result is cast to ImageView at assignment, so a view with this id of another
      // class throws ClassCastException instead of taking the missing path.
      id = R.id.grid_instagram_img_media;
      ImageView gridInstagramImgMedia = ViewBindings.findChildViewById(rootView, id);
      if (gridInstagramImgMedia == null) {
        break missingId;
      }

      id = R.id.grid_instagram_text_comment;
      TextView gridInstagramTextComment = ViewBindings.findChildViewById(rootView, id);
      if (gridInstagramTextComment == null) {
        break missingId;
      }

      // This is the last lookup, so it is reported only when the four views before it were all
      // found.
      id = R.id.grid_instagram_text_like;
      TextView gridInstagramTextLike = ViewBindings.findChildViewById(rootView, id);
      if (gridInstagramTextLike == null) {
        break missingId;
      }

      // The cast needs the cell root to be a RelativeLayout, or it throws ClassCastException.
      return new GridItemInstagramBinding((RelativeLayout) rootView, gridInstagramIconComment,
          gridInstagramIconLike, gridInstagramImgMedia, gridInstagramTextComment,
          gridInstagramTextLike);
    }
    // id was last set to the failing lookup's id. If only the like text is missing, the message
    // names grid_instagram_text_like.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
