/*
 * Binds R.layout.activity_forgot_password: a RelativeLayout root with a request Button, a back
 * ImageButton, a logo ImageView, and a Material email field made of a TextInputLayout and its
 * TextInputEditText. bind looks the five ids up in field order, stops at the first missing one,
 * and throws a NullPointerException with its resource name. Otherwise it hands all five views to
 * the private constructor. Both inflate overloads inflate the layout unattached and pass the
 * result to bind.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrora.narratrsv2.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button forgotPasswordButtonRequest;

  @NonNull
  public final ImageButton forgotPasswordImgBack;

  @NonNull
  public final ImageView forgotPasswordImgLogo;

  /**
   * The outer TextInputLayout and the inner TextInputEditText are kept separately under their own
   * ids. The edit text holds the entered text, and the layout wraps it for Material's hint and
   * error display.
   */
  @NonNull
  public final TextInputLayout forgotPasswordInputLayoutEmail;

  @NonNull
  public final TextInputEditText forgotPasswordInputTextEmail;

  /**
   * Private; it stores the views as given, relying on bind to have checked each one for null.
   */
  private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button forgotPasswordButtonRequest, @NonNull ImageButton forgotPasswordImgBack,
      @NonNull ImageView forgotPasswordImgLogo,
      @NonNull TextInputLayout forgotPasswordInputLayoutEmail,
      @NonNull TextInputEditText forgotPasswordInputTextEmail) {
    this.rootView = rootView;
    this.forgotPasswordButtonRequest = forgotPasswordButtonRequest;
    this.forgotPasswordImgBack = forgotPasswordImgBack;
    this.forgotPasswordImgLogo = forgotPasswordImgLogo;
    this.forgotPasswordInputLayoutEmail = forgotPasswordInputLayoutEmail;
    this.forgotPasswordInputTextEmail = forgotPasswordInputTextEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.forgot_password_button_request;
      Button forgotPasswordButtonRequest = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButtonRequest == null) {
        break missingId;
      }

      // Declared as ImageButton, so a different widget class under this id makes the assignment
      // throw ClassCastException.
      id = R.id.forgot_password_img_back;
      ImageButton forgotPasswordImgBack = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordImgBack == null) {
        break missingId;
      }

      id = R.id.forgot_password_img_logo;
      ImageView forgotPasswordImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordImgLogo == null) {
        break missingId;
      }

      id = R.id.forgot_password_input_layout_email;
      TextInputLayout forgotPasswordInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.forgot_password_input_text_email;
      TextInputEditText forgotPasswordInputTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordInputTextEmail == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. The root is cast to RelativeLayout,
      // throwing ClassCastException for any other root type.
      return new ActivityForgotPasswordBinding((RelativeLayout) rootView,
          forgotPasswordButtonRequest, forgotPasswordImgBack, forgotPasswordImgLogo,
          forgotPasswordInputLayoutEmail, forgotPasswordInputTextEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If the email layout and its edit text were both absent, the message names
    // forgot_password_input_layout_email, since it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
