/*
 * Binds the content_add_multi_posts layout to typed fields, so callers can reach its send button,
 * text input, media thumbnail views and media strip without repeated lookups. inflate builds the
 * tree and hands its root to bind. bind fetches each of the 13 required children by ID and only
 * then calls the private constructor. The first child not found ends the search and raises a
 * NullPointerException naming its ID, so no partly bound object is returned.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.utils.roundedimage.RoundedImageView;

public final class ContentAddMultiPostsBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot. bind casts it to RelativeLayout, so a root of any
   * other type throws ClassCastException once all children are found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addMultiPostsButtonSend;

  @NonNull
  public final TextInputEditText addMultiPostsEditTextContent;

  @NonNull
  public final ImageView addMultiPostsImgPlayMedia;

  @NonNull
  public final ImageView addMultiPostsImgSepTitleContent;

  /**
   * Both RoundedImageView fields use the project's own view class. The layout must declare that
   * class under these IDs, or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView addMultiPostsImgShadow;

  @NonNull
  public final RoundedImageView addMultiPostsImgThumbnailMedia;

  @NonNull
  public final RelativeLayout addMultiPostsLayoutChooseFile;

  /**
   * The LinearLayout and the HorizontalScrollView are bound as found. This class adds no children
   * to either.
   */
  @NonNull
  public final LinearLayout addMultiPostsLayoutContainerMedias;

  @NonNull
  public final RelativeLayout addMultiPostsLayoutMainFile;

  @NonNull
  public final HorizontalScrollView addMultiPostsScrollviewMedias;

  @NonNull
  public final TextView addMultiPostsTextChooseMedia;

  @NonNull
  public final TextView addMultiPostsTextTitleContent;

  @NonNull
  public final TextView addMultiPostsTextTypeFile;

  /**
   * Private, and reachable only from bind after all 13 lookups pass. The parameters must stay in
   * the same order as bind's return arguments, since several share a type.
   */
  private ContentAddMultiPostsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addMultiPostsButtonSend,
      @NonNull TextInputEditText addMultiPostsEditTextContent,
      @NonNull ImageView addMultiPostsImgPlayMedia,
      @NonNull ImageView addMultiPostsImgSepTitleContent,
      @NonNull RoundedImageView addMultiPostsImgShadow,
      @NonNull RoundedImageView addMultiPostsImgThumbnailMedia,
      @NonNull RelativeLayout addMultiPostsLayoutChooseFile,
      @NonNull LinearLayout addMultiPostsLayoutContainerMedias,
      @NonNull RelativeLayout addMultiPostsLayoutMainFile,
      @NonNull HorizontalScrollView addMultiPostsScrollviewMedias,
      @NonNull TextView addMultiPostsTextChooseMedia,
      @NonNull TextView addMultiPostsTextTitleContent,
      @NonNull TextView addMultiPostsTextTypeFile) {
    this.rootView = rootView;
    this.addMultiPostsButtonSend = addMultiPostsButtonSend;
    this.addMultiPostsEditTextContent = addMultiPostsEditTextContent;
    this.addMultiPostsImgPlayMedia = addMultiPostsImgPlayMedia;
    this.addMultiPostsImgSepTitleContent = addMultiPostsImgSepTitleContent;
    this.addMultiPostsImgShadow = addMultiPostsImgShadow;
    this.addMultiPostsImgThumbnailMedia = addMultiPostsImgThumbnailMedia;
    this.addMultiPostsLayoutChooseFile = addMultiPostsLayoutChooseFile;
    this.addMultiPostsLayoutContainerMedias = addMultiPostsLayoutContainerMedias;
    this.addMultiPostsLayoutMainFile = addMultiPostsLayoutMainFile;
    this.addMultiPostsScrollviewMedias = addMultiPostsScrollviewMedias;
    this.addMultiPostsTextChooseMedia = addMultiPostsTextChooseMedia;
    this.addMultiPostsTextTitleContent = addMultiPostsTextTitleContent;
    this.addMultiPostsTextTypeFile = addMultiPostsTextTypeFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, which is the view to attach or set as
    // content.
    return rootView;
  }

  @NonNull
  public static ContentAddMultiPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-built layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAddMultiPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot makes the returned view the layout's root rather than parent.
    // The real attach happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_add_multi_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A failure in bind happens after any attach, so the root may already sit in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ContentAddMultiPostsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the exception code, and id keeps the ID that
    // failed.
    missingId: {
      id = R.id.add_multi_posts_button_send;
      Button addMultiPostsButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (addMultiPostsButtonSend == null) {
        break missingId;
      }

      id = R.id.add_multi_posts_edit_text_content;
      // The field type is TextInputEditText, so a plain EditText under this ID would fail the
      // typed assignment with ClassCastException.
      TextInputEditText addMultiPostsEditTextContent = ViewBindings.findChildViewById(rootView, id);
      if (addMultiPostsEditTextContent == null) {
        break missingId;
      }

      id = R.id.add_multi_posts_img_play_media;
      ImageView addMultiPostsImgPlayMedia = ViewBindings.findChildViewById(rootView, id);
      if (addMultiPostsImgPlayMedia == null) {
        break missingId;
      }

      id = R.id.add_multi_posts_img_sep_title_content;
      ImageView addMultiPostsImgSepTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (addMultiPostsImgSepTitleContent == null) {
        break missingId;
      }

      id = R.id.add_multi_posts_img_shadow;
      RoundedImageView addMultiPostsImgShadow = ViewBindings.findChildViewById(rootView, id);
      if (addMultiPostsImgShadow == null) {
        break missingId;
      }

      id = R.id.add_multi_posts_img_thumbnail_media;
      RoundedImageView addMultiPostsImgThumbnailMedia = ViewBindings.findChildViewById(rootView, id);
      if (addMultiPostsImgThumbnailMedia == null) {
        break missingId;
      }

      id = R.id.add_multi_posts_layout_choose_file;
      RelativeLayout addMultiPostsLayoutChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (addMultiPostsLayoutChooseFile == null) {
        break missingId;
      }

      id = R.id.add_multi_posts_layout_container_medias;
      LinearLayout addMultiPostsLayoutContainerMedias = ViewBindings.findChildViewById(rootView, id);
      if (addMultiPostsLayoutContainerMedias == null) {
        break missingId;
      }

      id = R.id.add_multi_posts_layout_main_file;
      RelativeLayout addMultiPostsLayoutMainFile = ViewBindings.findChildViewById(rootView, id);
      if (addMultiPostsLayoutMainFile == null) {
        break missingId;
      }

      id = R.id.add_multi_posts_scrollview_medias;
      HorizontalScrollView addMultiPostsScrollviewMedias = ViewBindings.findChildViewById(rootView, id);
      if (addMultiPostsScrollviewMedias == null) {
        break missingId;
      }

      id = R.id.add_multi_posts_text_choose_media;
      TextView addMultiPostsTextChooseMedia = ViewBindings.findChildViewById(rootView, id);
      if (addMultiPostsTextChooseMedia == null) {
        break missingId;
      }

      id = R.id.add_multi_posts_text_title_content;
      TextView addMultiPostsTextTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (addMultiPostsTextTitleContent == null) {
        break missingId;
      }

      id = R.id.add_multi_posts_text_type_file;
      TextView addMultiPostsTextTypeFile = ViewBindings.findChildViewById(rootView, id);
      if (addMultiPostsTextTypeFile == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. The RelativeLayout cast is the last check.
      return new ContentAddMultiPostsBinding((RelativeLayout) rootView, addMultiPostsButtonSend,
          addMultiPostsEditTextContent, addMultiPostsImgPlayMedia, addMultiPostsImgSepTitleContent,
          addMultiPostsImgShadow, addMultiPostsImgThumbnailMedia, addMultiPostsLayoutChooseFile,
          addMultiPostsLayoutContainerMedias, addMultiPostsLayoutMainFile,
          addMultiPostsScrollviewMedias, addMultiPostsTextChooseMedia, addMultiPostsTextTitleContent,
          addMultiPostsTextTypeFile);
    }
    // Example: if add_multi_posts_layout_main_file is absent, the eight earlier lookups pass and
    // id holds its value. The message then ends with id/add_multi_posts_layout_main_file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
