/*
 * Holds the views of one item_media layout: a root plus five required children exposed as typed
 * final fields. Both inflate overloads end in bind. bind looks each child up by id and builds the
 * holder only when all of them exist; otherwise it throws with the name of the first missing id.
 * No state exists beyond these references, which stay tied to the inflated tree.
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

public final class ItemMediaBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. bind casts the root to RelativeLayout, so any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button itemMediaButtonDownload;

  @NonNull
  public final Button itemMediaButtonRemove;

  @NonNull
  public final ImageView itemMediaImgPlay;

  @NonNull
  public final ImageView itemMediaImgSrc;

  @NonNull
  public final TextView itemMediaTextPosition;

  private ItemMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull Button itemMediaButtonDownload, @NonNull Button itemMediaButtonRemove,
      @NonNull ImageView itemMediaImgPlay, @NonNull ImageView itemMediaImgSrc,
      @NonNull TextView itemMediaTextPosition) {
    this.rootView = rootView;
    this.itemMediaButtonDownload = itemMediaButtonDownload;
    this.itemMediaButtonRemove = itemMediaButtonRemove;
    this.itemMediaImgPlay = itemMediaImgPlay;
    this.itemMediaImgSrc = itemMediaImgSrc;
    this.itemMediaTextPosition = itemMediaTextPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no parent layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching is done by hand
    // so that bind always receives the layout's own root rather than the parent. A true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any null lookup breaks out of this labeled block past the return. If, say, both buttons are
    // missing, the search stops at the download button and only its name is reported.
    missingId: {
      id = R.id.item_media_button_download;
      Button itemMediaButtonDownload = ViewBindings.findChildViewById(rootView, id);
      if (itemMediaButtonDownload == null) {
        break missingId;
      }

      id = R.id.item_media_button_remove;
      Button itemMediaButtonRemove = ViewBindings.findChildViewById(rootView, id);
      if (itemMediaButtonRemove == null) {
        break missingId;
      }

      id = R.id.item_media_img_play;
      ImageView itemMediaImgPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemMediaImgPlay == null) {
        break missingId;
      }

      id = R.id.item_media_img_src;
      ImageView itemMediaImgSrc = ViewBindings.findChildViewById(rootView, id);
      if (itemMediaImgSrc == null) {
        break missingId;
      }

      id = R.id.item_media_text_position;
      TextView itemMediaTextPosition = ViewBindings.findChildViewById(rootView, id);
      if (itemMediaTextPosition == null) {
        break missingId;
      }

      return new ItemMediaBinding((RelativeLayout) rootView, itemMediaButtonDownload,
          itemMediaButtonRemove, itemMediaImgPlay, itemMediaImgSrc, itemMediaTextPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
