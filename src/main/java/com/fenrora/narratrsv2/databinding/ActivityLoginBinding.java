/*
 * Binds the activity_login layout to nine typed view fields: three buttons, two images, two
 * Material text input layouts and two text input edit fields. inflate builds the tree and passes
 * its root to bind. bind searches for each id in declaration order and abandons the whole binding
 * at the first absent view, throwing NullPointerException with that id's resource name. Only a
 * fully resolved set of nine views reaches the private constructor, so every public field is
 * non-null and final for the binding's lifetime.
 */
package com.fenrora.narratrsv2.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrora.narratrsv2.R;

@SuppressLint("NonConstantResourceId")
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button loginButtonCreateAccount;

  @NonNull
  public final Button loginButtonForgotPassword;

  @NonNull
  public final Button loginButtonSignIn;

  @NonNull
  public final ImageView loginImgLogo;

  @NonNull
  public final ImageView loginImgSeparator;

  @NonNull
  public final TextInputLayout loginInputLayoutEmail;

  @NonNull
  public final TextInputLayout loginInputLayoutPassword;

  /**
   * Distinct from loginInputLayoutEmail: the layout and this edit field carry separate ids and are
   * found by separate lookups, so removing either id from the layout breaks only its own lookup.
   */
  @NonNull
  public final TextInputEditText loginInputTextEmail;

  @NonNull
  public final TextInputEditText loginInputTextPassword;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull Button loginButtonCreateAccount, @NonNull Button loginButtonForgotPassword,
      @NonNull Button loginButtonSignIn, @NonNull ImageView loginImgLogo,
      @NonNull ImageView loginImgSeparator, @NonNull TextInputLayout loginInputLayoutEmail,
      @NonNull TextInputLayout loginInputLayoutPassword,
      @NonNull TextInputEditText loginInputTextEmail,
      @NonNull TextInputEditText loginInputTextPassword) {
    this.rootView = rootView;
    this.loginButtonCreateAccount = loginButtonCreateAccount;
    this.loginButtonForgotPassword = loginButtonForgotPassword;
    this.loginButtonSignIn = loginButtonSignIn;
    this.loginImgLogo = loginImgLogo;
    this.loginImgSeparator = loginImgSeparator;
    this.loginInputLayoutEmail = loginInputLayoutEmail;
    this.loginInputLayoutPassword = loginInputLayoutPassword;
    this.loginInputTextEmail = loginInputTextEmail;
    this.loginInputTextPassword = loginInputTextPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here and applied by hand afterwards. That way bind always
    // receives the layout's own root rather than the parent that the inflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.login_button_create_account;
      // If a view with this id exists but is of another class, the generic lookup's result fails
      // the implicit cast here with ClassCastException instead of taking the missing-view path.
      Button loginButtonCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonCreateAccount == null) {
        break missingId;
      }

      id = R.id.login_button_forgot_password;
      Button loginButtonForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonForgotPassword == null) {
        break missingId;
      }

      id = R.id.login_button_sign_in;
      Button loginButtonSignIn = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonSignIn == null) {
        break missingId;
      }

      id = R.id.login_img_logo;
      ImageView loginImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginImgLogo == null) {
        break missingId;
      }

      id = R.id.login_img_separator;
      ImageView loginImgSeparator = ViewBindings.findChildViewById(rootView, id);
      if (loginImgSeparator == null) {
        break missingId;
      }

      id = R.id.login_input_layout_email;
      TextInputLayout loginInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.login_input_layout_password;
      TextInputLayout loginInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginInputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.login_input_text_email;
      TextInputEditText loginInputTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginInputTextEmail == null) {
        break missingId;
      }

      id = R.id.login_input_text_password;
      TextInputEditText loginInputTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginInputTextPassword == null) {
        break missingId;
      }

      // All nine lookups succeeded. The cast of rootView to RelativeLayout throws
      // ClassCastException if the layout's top element is of another type.
      return new ActivityLoginBinding((RelativeLayout) rootView, loginButtonCreateAccount,
          loginButtonForgotPassword, loginButtonSignIn, loginImgLogo, loginImgSeparator,
          loginInputLayoutEmail, loginInputLayoutPassword, loginInputTextEmail,
          loginInputTextPassword);
    }
    // Example: if only login_input_text_password is absent, the first eight lookups succeed and id
    // is left at that last id. The message then carries its full resource name in the
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
