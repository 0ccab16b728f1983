/*
 * Binds one posts header row, holding its views as final fields beside the private RelativeLayout
 * root: four add-new buttons (carousel, photo, story and video post), a separator image, a title
 * layout, and status and title text views. The inflate overloads create the tree from the
 * row_posts_header layout and route it through bind. bind checks every child in turn and builds
 * the instance only when all eight exist. Any missing child ends bind with a NullPointerException
 * naming that id, so no partly filled binding is ever returned.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class RowPostsHeaderBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it already typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button rowPostHeaderButtonAddNewCarouselPost;

  @NonNull
  public final Button rowPostHeaderButtonAddNewPhoto;

  @NonNull
  public final Button rowPostHeaderButtonAddNewStoryPost;

  @NonNull
  public final Button rowPostHeaderButtonAddNewVideoPost;

  @NonNull
  public final ImageView rowPostHeaderImgSep;

  @NonNull
  public final RelativeLayout rowPostHeaderLayoutTitle;

  @NonNull
  public final TextView rowPostHeaderTextStatusAddNew;

  @NonNull
  public final TextView rowPostHeaderTitle;

  /**
   * Only bind calls this, passing views it has already found, so every public field is set and
   * never null.
   */
  private RowPostsHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull Button rowPostHeaderButtonAddNewCarouselPost,
      @NonNull Button rowPostHeaderButtonAddNewPhoto,
      @NonNull Button rowPostHeaderButtonAddNewStoryPost,
      @NonNull Button rowPostHeaderButtonAddNewVideoPost,
      @NonNull ImageView rowPostHeaderImgSep, @NonNull RelativeLayout rowPostHeaderLayoutTitle,
      @NonNull TextView rowPostHeaderTextStatusAddNew, @NonNull TextView rowPostHeaderTitle) {
    this.rootView = rootView;
    this.rowPostHeaderButtonAddNewCarouselPost = rowPostHeaderButtonAddNewCarouselPost;
    this.rowPostHeaderButtonAddNewPhoto = rowPostHeaderButtonAddNewPhoto;
    this.rowPostHeaderButtonAddNewStoryPost = rowPostHeaderButtonAddNewStoryPost;
    this.rowPostHeaderButtonAddNewVideoPost = rowPostHeaderButtonAddNewVideoPost;
    this.rowPostHeaderImgSep = rowPostHeaderImgSep;
    this.rowPostHeaderLayoutTitle = rowPostHeaderLayoutTitle;
    this.rowPostHeaderTextStatusAddNew = rowPostHeaderTextStatusAddNew;
    this.rowPostHeaderTitle = rowPostHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPostsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from its XML and the row is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPostsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so the inflater returns the row root rather than the
    // parent; the parent still lets the root's XML layout parameters be generated.
    View root = inflater.inflate(R.layout.row_posts_header, parent, false);
    // Adding by hand keeps the return value the row itself; a true attachToParent needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPostsHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Example: a layout missing only the separator passes the four button lookups, then id holds
      // row_post_header_img_sep when the break skips the constructor call.
      id = R.id.row_post_header_button_add_new_carousel_post;
      Button rowPostHeaderButtonAddNewCarouselPost = ViewBindings.findChildViewById(rootView, id);
      if (rowPostHeaderButtonAddNewCarouselPost == null) {
        break missingId;
      }

      id = R.id.row_post_header_button_add_new_photo;
      Button rowPostHeaderButtonAddNewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rowPostHeaderButtonAddNewPhoto == null) {
        break missingId;
      }

      id = R.id.row_post_header_button_add_new_story_post;
      Button rowPostHeaderButtonAddNewStoryPost = ViewBindings.findChildViewById(rootView, id);
      if (rowPostHeaderButtonAddNewStoryPost == null) {
        break missingId;
      }

      id = R.id.row_post_header_button_add_new_video_post;
      Button rowPostHeaderButtonAddNewVideoPost = ViewBindings.findChildViewById(rootView, id);
      if (rowPostHeaderButtonAddNewVideoPost == null) {
        break missingId;
      }

      id = R.id.row_post_header_img_sep;
      ImageView rowPostHeaderImgSep = ViewBindings.findChildViewById(rootView, id);
      if (rowPostHeaderImgSep == null) {
        break missingId;
      }

      id = R.id.row_post_header_layout_title;
      RelativeLayout rowPostHeaderLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowPostHeaderLayoutTitle == null) {
        break missingId;
      }

      id = R.id.row_post_header_text_status_add_new;
      TextView rowPostHeaderTextStatusAddNew = ViewBindings.findChildViewById(rootView, id);
      if (rowPostHeaderTextStatusAddNew == null) {
        break missingId;
      }

      id = R.id.row_post_header_title;
      TextView rowPostHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowPostHeaderTitle == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed; a root that is not a RelativeLayout
      // then throws ClassCastException instead.
      return new RowPostsHeaderBinding((RelativeLayout) rootView,
          rowPostHeaderButtonAddNewCarouselPost, rowPostHeaderButtonAddNewPhoto,
          rowPostHeaderButtonAddNewStoryPost, rowPostHeaderButtonAddNewVideoPost,
          rowPostHeaderImgSep, rowPostHeaderLayoutTitle, rowPostHeaderTextStatusAddNew,
          rowPostHeaderTitle);
    }
    // The id is reported by resource name in package:type/entry form, for example
    // com.fenrora.narratrsv2:id/row_post_header_title, which is easier to match against the
    // layout than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
