/*
 * Binds the contact form layout R.layout.content_contact_us, whose root is a ScrollView, to typed
 * fields for a send button and for the subject and message inputs, each with its TextInputLayout
 * wrapper and its TextInputEditText. inflate creates the tree and bind resolves the five ids in
 * order. bind constructs the binding only if all five are present; otherwise it throws with the
 * resource name of the first missing id.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrora.narratrsv2.R;

public final class ContentContactUsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button contactUsButtonSendMessage;

  /**
   * The wrapper around the message field. The editable text itself is contactUsInputTextMessage,
   * so read input from the edit text and set hints or errors on this layout.
   */
  @NonNull
  public final TextInputLayout contactUsInputLayoutMessage;

  @NonNull
  public final TextInputLayout contactUsInputLayoutSubject;

  @NonNull
  public final TextInputEditText contactUsInputTextMessage;

  @NonNull
  public final TextInputEditText contactUsInputTextSubject;

  /**
   * Private, so instances come only from bind after all five views are found.
   */
  private ContentContactUsBinding(@NonNull ScrollView rootView,
      @NonNull Button contactUsButtonSendMessage,
      @NonNull TextInputLayout contactUsInputLayoutMessage,
      @NonNull TextInputLayout contactUsInputLayoutSubject,
      @NonNull TextInputEditText contactUsInputTextMessage,
      @NonNull TextInputEditText contactUsInputTextSubject) {
    this.rootView = rootView;
    this.contactUsButtonSendMessage = contactUsButtonSendMessage;
    this.contactUsInputLayoutMessage = contactUsInputLayoutMessage;
    this.contactUsInputLayoutSubject = contactUsInputLayoutSubject;
    this.contactUsInputTextMessage = contactUsInputTextMessage;
    this.contactUsInputTextSubject = contactUsInputTextSubject;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Typed as ScrollView, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static ContentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value; parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.content_contact_us, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentContactUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Checked first, so a missing send button is reported even if the inputs are missing too.
      id = R.id.contact_us_button_send_message;
      Button contactUsButtonSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (contactUsButtonSendMessage == null) {
        break missingId;
      }

      id = R.id.contact_us_input_layout_message;
      TextInputLayout contactUsInputLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (contactUsInputLayoutMessage == null) {
        break missingId;
      }

      id = R.id.contact_us_input_layout_subject;
      TextInputLayout contactUsInputLayoutSubject = ViewBindings.findChildViewById(rootView, id);
      if (contactUsInputLayoutSubject == null) {
        break missingId;
      }

      id = R.id.contact_us_input_text_message;
      TextInputEditText contactUsInputTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (contactUsInputTextMessage == null) {
        break missingId;
      }

      id = R.id.contact_us_input_text_subject;
      TextInputEditText contactUsInputTextSubject = ViewBindings.findChildViewById(rootView, id);
      if (contactUsInputTextSubject == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a ScrollView.
      return new ContentContactUsBinding((ScrollView) rootView, contactUsButtonSendMessage,
          contactUsInputLayoutMessage, contactUsInputLayoutSubject, contactUsInputTextMessage,
          contactUsInputTextSubject);
    }
    // Resolves the id left by the break into its resource name. A missing subject field, for
    // example, gives com.fenrora.narratrsv2:id/contact_us_input_text_subject in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
