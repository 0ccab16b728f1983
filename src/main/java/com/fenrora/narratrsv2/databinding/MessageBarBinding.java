/*
 * Binds the message bar layout: a LinearLayout root with six named children, namely three
 * AppCompatImageButtons, a CardView, a RelativeLayout and a TextInputEditText from the Material
 * library. Callers use either inflate overload or bind an existing view. bind resolves the six
 * children by id, in alphabetical order of their ids, and returns only when all are present, so
 * each public field is non-null for the binding's whole life.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.fenrora.narratrsv2.R;

public final class MessageBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The button whose name refers to confirming a message; bind checks it first of the six.
   */
  @NonNull
  public final AppCompatImageButton messageBarButtonMessageConfirm;

  @NonNull
  public final CardView messageBarCardLayoutMessage;

  /**
   * The text input is exposed directly, so callers read and set its text through this field, not
   * through the card or layout around it.
   */
  @NonNull
  public final TextInputEditText messageBarEditTextMessage;

  /**
   * This button and the attachment button below share the AppCompatImageButton type, so swapping
   * them in the constructor call would still compile.
   */
  @NonNull
  public final AppCompatImageButton messageBarImgButtonAddPost;

  @NonNull
  public final AppCompatImageButton messageBarImgButtonAttachment;

  /**
   * A RelativeLayout that is distinct from the root; bind checks it last.
   */
  @NonNull
  public final RelativeLayout messageBarLayoutTextMessage;

  /**
   * Private, so every instance passes through bind's null checks. Arguments arrive in the same
   * order in which bind looks them up.
   */
  private MessageBarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton messageBarButtonMessageConfirm,
      @NonNull CardView messageBarCardLayoutMessage,
      @NonNull TextInputEditText messageBarEditTextMessage,
      @NonNull AppCompatImageButton messageBarImgButtonAddPost,
      @NonNull AppCompatImageButton messageBarImgButtonAttachment,
      @NonNull RelativeLayout messageBarLayoutTextMessage) {
    this.rootView = rootView;
    this.messageBarButtonMessageConfirm = messageBarButtonMessageConfirm;
    this.messageBarCardLayoutMessage = messageBarCardLayoutMessage;
    this.messageBarEditTextMessage = messageBarEditTextMessage;
    this.messageBarImgButtonAddPost = messageBarImgButtonAddPost;
    this.messageBarImgButtonAttachment = messageBarImgButtonAttachment;
    this.messageBarLayoutTextMessage = messageBarLayoutTextMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only by the explicit branch below. With attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.message_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageBarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so a break reports the view being looked for at
      // that moment.
      id = R.id.message_bar_button_message_confirm;
      AppCompatImageButton messageBarButtonMessageConfirm = ViewBindings.findChildViewById(rootView, id);
      if (messageBarButtonMessageConfirm == null) {
        break missingId;
      }

      id = R.id.message_bar_card_layout_message;
      CardView messageBarCardLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (messageBarCardLayoutMessage == null) {
        break missingId;
      }

      id = R.id.message_bar_edit_text_message;
      // The assignment casts to TextInputEditText, so the layout must declare that class, or a
      // subclass of it, at this id; otherwise ClassCastException is thrown.
      TextInputEditText messageBarEditTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (messageBarEditTextMessage == null) {
        break missingId;
      }

      id = R.id.message_bar_img_button_add_post;
      AppCompatImageButton messageBarImgButtonAddPost = ViewBindings.findChildViewById(rootView, id);
      if (messageBarImgButtonAddPost == null) {
        break missingId;
      }

      id = R.id.message_bar_img_button_attachment;
      AppCompatImageButton messageBarImgButtonAttachment = ViewBindings.findChildViewById(rootView, id);
      if (messageBarImgButtonAttachment == null) {
        break missingId;
      }

      id = R.id.message_bar_layout_text_message;
      RelativeLayout messageBarLayoutTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (messageBarLayoutTextMessage == null) {
        break missingId;
      }

      // Reached only after all six lookups found a view. The root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new MessageBarBinding((LinearLayout) rootView, messageBarButtonMessageConfirm,
          messageBarCardLayoutMessage, messageBarEditTextMessage, messageBarImgButtonAddPost,
          messageBarImgButtonAttachment, messageBarLayoutTextMessage);
    }
    // Example: if the confirm button and the card exist but the edit text does not, the break
    // leaves id at R.id.message_bar_edit_text_message, and the last three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
