/*
 * Binds the add-post content layout to typed references for its eleven child views, so callers
 * never look them up themselves. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds every required child by id and only then calls the private constructor, so a
 * returned binding never holds a null view. If a child is missing, bind throws an exception naming
 * its id; getRoot returns the layout's top RelativeLayout.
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

import com.google.android.material.textfield.TextInputEditText;
import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.utils.roundedimage.RoundedImageView;

public final class ContentAddPostBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed RelativeLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addPostButtonSend;

  @NonNull
  public final TextInputEditText addPostEditTextContent;

  @NonNull
  public final ImageView addPostImgPlayMedia;

  @NonNull
  public final ImageView addPostImgSepTitleContent;

  @NonNull
  public final RoundedImageView addPostImgShadow;

  @NonNull
  public final RoundedImageView addPostImgThumbnailMedia;

  @NonNull
  public final RelativeLayout addPostLayoutChooseFile;

  @NonNull
  public final RelativeLayout addPostLayoutMainFile;

  @NonNull
  public final TextView addPostTextChooseMedia;

  @NonNull
  public final TextView addPostTextTitleContent;

  @NonNull
  public final TextView addPostTextTypeFile;

  /**
   * Private, so bind is the only way to create an instance; it stores references without checking
   * them and relies on bind having rejected any null.
   */
  private ContentAddPostBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addPostButtonSend, @NonNull TextInputEditText addPostEditTextContent,
      @NonNull ImageView addPostImgPlayMedia, @NonNull ImageView addPostImgSepTitleContent,
      @NonNull RoundedImageView addPostImgShadow,
      @NonNull RoundedImageView addPostImgThumbnailMedia,
      @NonNull RelativeLayout addPostLayoutChooseFile,
      @NonNull RelativeLayout addPostLayoutMainFile, @NonNull TextView addPostTextChooseMedia,
      @NonNull TextView addPostTextTitleContent, @NonNull TextView addPostTextTypeFile) {
    this.rootView = rootView;
    this.addPostButtonSend = addPostButtonSend;
    this.addPostEditTextContent = addPostEditTextContent;
    this.addPostImgPlayMedia = addPostImgPlayMedia;
    this.addPostImgSepTitleContent = addPostImgSepTitleContent;
    this.addPostImgShadow = addPostImgShadow;
    this.addPostImgThumbnailMedia = addPostImgThumbnailMedia;
    this.addPostLayoutChooseFile = addPostLayoutChooseFile;
    this.addPostLayoutMainFile = addPostLayoutMainFile;
    this.addPostTextChooseMedia = addPostTextChooseMedia;
    this.addPostTextTitleContent = addPostTextTitleContent;
    this.addPostTextTypeFile = addPostTextTypeFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAddPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout params and the
    // returned view is the layout's own top view, not the parent.
    View root = inflater.inflate(R.layout.content_add_post, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAddPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its search, so a break leaves id holding the first id that was not
    // found; reaching the end means all eleven views exist. findChildViewById searches the root's
    // descendants, not the root itself, and the assignment casts the result, so a view of the
    // wrong class throws ClassCastException.
    missingId: {
      id = R.id.add_post_button_send;
      Button addPostButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (addPostButtonSend == null) {
        break missingId;
      }

      id = R.id.add_post_edit_text_content;
      TextInputEditText addPostEditTextContent = ViewBindings.findChildViewById(rootView, id);
      if (addPostEditTextContent == null) {
        break missingId;
      }

      id = R.id.add_post_img_play_media;
      ImageView addPostImgPlayMedia = ViewBindings.findChildViewById(rootView, id);
      if (addPostImgPlayMedia == null) {
        break missingId;
      }

      id = R.id.add_post_img_sep_title_content;
      ImageView addPostImgSepTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (addPostImgSepTitleContent == null) {
        break missingId;
      }

      id = R.id.add_post_img_shadow;
      RoundedImageView addPostImgShadow = ViewBindings.findChildViewById(rootView, id);
      if (addPostImgShadow == null) {
        break missingId;
      }

      id = R.id.add_post_img_thumbnail_media;
      RoundedImageView addPostImgThumbnailMedia = ViewBindings.findChildViewById(rootView, id);
      if (addPostImgThumbnailMedia == null) {
        break missingId;
      }

      id = R.id.add_post_layout_choose_file;
      RelativeLayout addPostLayoutChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (addPostLayoutChooseFile == null) {
        break missingId;
      }

      id = R.id.add_post_layout_main_file;
      RelativeLayout addPostLayoutMainFile = ViewBindings.findChildViewById(rootView, id);
      if (addPostLayoutMainFile == null) {
        break missingId;
      }

      id = R.id.add_post_text_choose_media;
      TextView addPostTextChooseMedia = ViewBindings.findChildViewById(rootView, id);
      if (addPostTextChooseMedia == null) {
        break missingId;
      }

      id = R.id.add_post_text_title_content;
      TextView addPostTextTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (addPostTextTitleContent == null) {
        break missingId;
      }

      id = R.id.add_post_text_type_file;
      TextView addPostTextTypeFile = ViewBindings.findChildViewById(rootView, id);
      if (addPostTextTypeFile == null) {
        break missingId;
      }

      // Assumes the layout's top view is a RelativeLayout; any other root class fails with
      // ClassCastException here.
      return new ContentAddPostBinding((RelativeLayout) rootView, addPostButtonSend,
          addPostEditTextContent, addPostImgPlayMedia, addPostImgSepTitleContent, addPostImgShadow,
          addPostImgThumbnailMedia, addPostLayoutChooseFile, addPostLayoutMainFile,
          addPostTextChooseMedia, addPostTextTitleContent, addPostTextTypeFile);
    }
    // Resolves the numeric id to its package:type/entry name. If both the send button and
    // add_post_text_type_file are absent, only add_post_button_send is reported, because it comes
    // first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
