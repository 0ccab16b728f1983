/*
 * Binds the row_message_others layout: a RelativeLayout root with ten required child views. These
 * are two AppCompatButtons, four ImageViews, two nested RelativeLayouts and two TextViews. Both
 * inflate overloads produce the view tree and pass it to bind, which can also take a root inflated
 * elsewhere. bind resolves the ten ids one after another and constructs the binding only when
 * every lookup succeeds, so no instance has a null field. Compared with the row_message_me
 * binding, it adds rowTchatImgIcon and uses a RelativeLayout root.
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

public final class RowMessageOthersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton rowTchatButtonMediaOther;

  @NonNull
  public final AppCompatButton rowTchatButtonMessageOther;

  @NonNull
  public final ImageView rowTchatImgBackgroundMediaOther;

  @NonNull
  public final ImageView rowTchatImgBackgroundOther;

  /**
   * This image view has no counterpart in the row_message_me binding, so code that handles both
   * row bindings alike cannot rely on it.
   */
  @NonNull
  public final ImageView rowTchatImgIcon;

  @NonNull
  public final ImageView rowTchatImgMediaOther;

  @NonNull
  public final RelativeLayout rowTchatLayoutOther;

  @NonNull
  public final RelativeLayout rowTchatLayoutOtherMedia;

  @NonNull
  public final TextView rowTchatOtherTextTime;

  @NonNull
  public final TextView rowTchatTextMessageOther;

  /**
   * The constructor is private, so instances come only from bind, after each argument has passed
   * its null check.
   */
  private RowMessageOthersBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton rowTchatButtonMediaOther,
      @NonNull AppCompatButton rowTchatButtonMessageOther,
      @NonNull ImageView rowTchatImgBackgroundMediaOther,
      @NonNull ImageView rowTchatImgBackgroundOther, @NonNull ImageView rowTchatImgIcon,
      @NonNull ImageView rowTchatImgMediaOther, @NonNull RelativeLayout rowTchatLayoutOther,
      @NonNull RelativeLayout rowTchatLayoutOtherMedia, @NonNull TextView rowTchatOtherTextTime,
      @NonNull TextView rowTchatTextMessageOther) {
    this.rootView = rootView;
    this.rowTchatButtonMediaOther = rowTchatButtonMediaOther;
    this.rowTchatButtonMessageOther = rowTchatButtonMessageOther;
    this.rowTchatImgBackgroundMediaOther = rowTchatImgBackgroundMediaOther;
    this.rowTchatImgBackgroundOther = rowTchatImgBackgroundOther;
    this.rowTchatImgIcon = rowTchatImgIcon;
    this.rowTchatImgMediaOther = rowTchatImgMediaOther;
    this.rowTchatLayoutOther = rowTchatLayoutOther;
    this.rowTchatLayoutOtherMedia = rowTchatLayoutOtherMedia;
    this.rowTchatOtherTextTime = rowTchatOtherTextTime;
    this.rowTchatTextMessageOther = rowTchatTextMessageOther;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMessageOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added as the parent's last child; with a null parent
   * that call throws NullPointerException.
   */
  @NonNull
  public static RowMessageOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here lets the inflater build layout parameters of the parent's type for
    // the root.
    View root = inflater.inflate(R.layout.row_message_others, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets each failed lookup jump straight to the shared error path with id still
   * set, and reaching the return means all ten views were found. For example, if
   * row_tchat_img_icon is absent but every view looked up before it is present, the fifth lookup
   * breaks out and the message names row_tchat_img_icon.
   */
  @NonNull
  public static RowMessageOthersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.row_tchat_button_media_other;
      // If a view with this id exists but is not an AppCompatButton, the implicit cast on the
      // generic lookup throws ClassCastException instead of taking the missing-view path.
      AppCompatButton rowTchatButtonMediaOther = ViewBindings.findChildViewById(rootView, id);
      if (rowTchatButtonMediaOther == null) {
        break missingId;
      }

      id = R.id.row_tchat_button_message_other;
      AppCompatButton rowTchatButtonMessageOther = ViewBindings.findChildViewById(rootView, id);
      if (rowTchatButtonMessageOther == null) {
        break missingId;
      }

      id = R.id.row_tchat_img_background_media_other;
      ImageView rowTchatImgBackgroundMediaOther = ViewBindings.findChildViewById(rootView, id);
      if (rowTchatImgBackgroundMediaOther == null) {
        break missingId;
      }

      id = R.id.row_tchat_img_background_other;
      ImageView rowTchatImgBackgroundOther = ViewBindings.findChildViewById(rootView, id);
      if (rowTchatImgBackgroundOther == null) {
        break missingId;
      }

      id = R.id.row_tchat_img_icon;
      ImageView rowTchatImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowTchatImgIcon == null) {
        break missingId;
      }

      id = R.id.row_tchat_img_media_other;
      ImageView rowTchatImgMediaOther = ViewBindings.findChildViewById(rootView, id);
      if (rowTchatImgMediaOther == null) {
        break missingId;
      }

      id = R.id.row_tchat_layout_other;
      RelativeLayout rowTchatLayoutOther = ViewBindings.findChildViewById(rootView, id);
      if (rowTchatLayoutOther == null) {
        break missingId;
      }

      id = R.id.row_tchat_layout_other_media;
      RelativeLayout rowTchatLayoutOtherMedia = ViewBindings.findChildViewById(rootView, id);
      if (rowTchatLayoutOtherMedia == null) {
        break missingId;
      }

      id = R.id.row_tchat_other_text_time;
      TextView rowTchatOtherTextTime = ViewBindings.findChildViewById(rootView, id);
      if (rowTchatOtherTextTime == null) {
        break missingId;
      }

      id = R.id.row_tchat_text_message_other;
      TextView rowTchatTextMessageOther = ViewBindings.findChildViewById(rootView, id);
      if (rowTchatTextMessageOther == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout.
      return new RowMessageOthersBinding((RelativeLayout) rootView, rowTchatButtonMediaOther,
          rowTchatButtonMessageOther, rowTchatImgBackgroundMediaOther, rowTchatImgBackgroundOther,
          rowTchatImgIcon, rowTchatImgMediaOther, rowTchatLayoutOther, rowTchatLayoutOtherMedia,
          rowTchatOtherTextTime, rowTchatTextMessageOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than returned, so bind and both inflate methods never yield a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
