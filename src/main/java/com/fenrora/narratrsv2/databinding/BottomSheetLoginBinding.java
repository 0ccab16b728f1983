/*
 * Gives typed access to the bottom_sheet_login layout: a RelativeLayout root and fourteen named
 * views, among them two ActionProcessButton instances, a forgot-password AppCompatButton, an
 * ImageView, two inner RelativeLayouts, two TextInputLayouts and six TextViews. The inflate
 * overloads create the view tree and pass it to bind, which looks up each child by id in a fixed
 * order and constructs the binding only when all are found. Callers then read the public final
 * fields directly; they never change after construction, so an instance stays tied to the one view
 * tree it was built from.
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

import com.dd.processbutton.iml.ActionProcessButton;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrora.narratrsv2.R;

public final class BottomSheetLoginBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way out, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed by the com.dd.processbutton class, so a view with this id but another class makes the
   * assignment in bind throw ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ActionProcessButton bottomSheetLoginButtonAction;

  @NonNull
  public final ActionProcessButton bottomSheetLoginButtonConfirmPassword;

  @NonNull
  public final AppCompatButton bottomSheetLoginButtonForgotPassword;

  @NonNull
  public final ImageView bottomSheetLoginImgDragger;

  @NonNull
  public final RelativeLayout bottomSheetLoginLayoutEmail;

  @NonNull
  public final RelativeLayout bottomSheetLoginLayoutPassword;

  @NonNull
  public final TextView bottomSheetLoginTextEmail;

  @NonNull
  public final TextView bottomSheetLoginTextEmailWelcomeBack;

  @NonNull
  public final TextView bottomSheetLoginTextExplain;

  /**
   * The edit fields inside the two TextInputLayouts are not exposed as fields; callers reach them
   * through each layout, for example with getEditText().
   */
  @NonNull
  public final TextInputLayout bottomSheetLoginTextInputLayoutEmail;

  @NonNull
  public final TextInputLayout bottomSheetLoginTextInputLayoutPassword;

  @NonNull
  public final TextView bottomSheetLoginTextSeparatorEmailWelcomeBack;

  @NonNull
  public final TextView bottomSheetLoginTextTitle;

  @NonNull
  public final TextView bottomSheetLoginTextWelcomeBack;

  /**
   * Private so bind is the only producer, which means every field of any instance is non-null.
   */
  private BottomSheetLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionProcessButton bottomSheetLoginButtonAction,
      @NonNull ActionProcessButton bottomSheetLoginButtonConfirmPassword,
      @NonNull AppCompatButton bottomSheetLoginButtonForgotPassword,
      @NonNull ImageView bottomSheetLoginImgDragger,
      @NonNull RelativeLayout bottomSheetLoginLayoutEmail,
      @NonNull RelativeLayout bottomSheetLoginLayoutPassword,
      @NonNull TextView bottomSheetLoginTextEmail,
      @NonNull TextView bottomSheetLoginTextEmailWelcomeBack,
      @NonNull TextView bottomSheetLoginTextExplain,
      @NonNull TextInputLayout bottomSheetLoginTextInputLayoutEmail,
      @NonNull TextInputLayout bottomSheetLoginTextInputLayoutPassword,
      @NonNull TextView bottomSheetLoginTextSeparatorEmailWelcomeBack,
      @NonNull TextView bottomSheetLoginTextTitle, @NonNull TextView bottomSheetLoginTextWelcomeBack) {
    this.rootView = rootView;
    this.bottomSheetLoginButtonAction = bottomSheetLoginButtonAction;
    this.bottomSheetLoginButtonConfirmPassword = bottomSheetLoginButtonConfirmPassword;
    this.bottomSheetLoginButtonForgotPassword = bottomSheetLoginButtonForgotPassword;
    this.bottomSheetLoginImgDragger = bottomSheetLoginImgDragger;
    this.bottomSheetLoginLayoutEmail = bottomSheetLoginLayoutEmail;
    this.bottomSheetLoginLayoutPassword = bottomSheetLoginLayoutPassword;
    this.bottomSheetLoginTextEmail = bottomSheetLoginTextEmail;
    this.bottomSheetLoginTextEmailWelcomeBack = bottomSheetLoginTextEmailWelcomeBack;
    this.bottomSheetLoginTextExplain = bottomSheetLoginTextExplain;
    this.bottomSheetLoginTextInputLayoutEmail = bottomSheetLoginTextInputLayoutEmail;
    this.bottomSheetLoginTextInputLayoutPassword = bottomSheetLoginTextInputLayoutPassword;
    this.bottomSheetLoginTextSeparatorEmailWelcomeBack = bottomSheetLoginTextSeparatorEmailWelcomeBack;
    this.bottomSheetLoginTextTitle = bottomSheetLoginTextTitle;
    this.bottomSheetLoginTextWelcomeBack = bottomSheetLoginTextWelcomeBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters; false keeps the inflater from
    // attaching so the addView below decides, and attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.bottom_sheet_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static BottomSheetLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break leaves id holding the first id not
    // found; the order of steps decides which one is reported when several are missing.
    missingId: {
      id = R.id.bottom_sheet_login_button_action;
      ActionProcessButton bottomSheetLoginButtonAction = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLoginButtonAction == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_login_button_confirm_password;
      ActionProcessButton bottomSheetLoginButtonConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLoginButtonConfirmPassword == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_login_button_forgot_password;
      AppCompatButton bottomSheetLoginButtonForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLoginButtonForgotPassword == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_login_img_dragger;
      ImageView bottomSheetLoginImgDragger = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLoginImgDragger == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_login_layout_email;
      RelativeLayout bottomSheetLoginLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLoginLayoutEmail == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_login_layout_password;
      RelativeLayout bottomSheetLoginLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLoginLayoutPassword == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_login_text_email;
      TextView bottomSheetLoginTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLoginTextEmail == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_login_text_email_welcome_back;
      TextView bottomSheetLoginTextEmailWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLoginTextEmailWelcomeBack == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_login_text_explain;
      TextView bottomSheetLoginTextExplain = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLoginTextExplain == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_login_text_input_layout_email;
      TextInputLayout bottomSheetLoginTextInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLoginTextInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_login_text_input_layout_password;
      TextInputLayout bottomSheetLoginTextInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLoginTextInputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_login_text_separator_email_welcome_back;
      TextView bottomSheetLoginTextSeparatorEmailWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLoginTextSeparatorEmailWelcomeBack == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_login_text_title;
      TextView bottomSheetLoginTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLoginTextTitle == null) {
        break missingId;
      }

      // Last lookup; getting past it means all fourteen children were found.
      id = R.id.bottom_sheet_login_text_welcome_back;
      TextView bottomSheetLoginTextWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLoginTextWelcomeBack == null) {
        break missingId;
      }

      // Here the root is cast only after every child lookup, so a root of the wrong type passes
      // all checks and then throws ClassCastException.
      return new BottomSheetLoginBinding((RelativeLayout) rootView, bottomSheetLoginButtonAction,
          bottomSheetLoginButtonConfirmPassword, bottomSheetLoginButtonForgotPassword,
          bottomSheetLoginImgDragger, bottomSheetLoginLayoutEmail, bottomSheetLoginLayoutPassword,
          bottomSheetLoginTextEmail, bottomSheetLoginTextEmailWelcomeBack, bottomSheetLoginTextExplain,
          bottomSheetLoginTextInputLayoutEmail, bottomSheetLoginTextInputLayoutPassword,
          bottomSheetLoginTextSeparatorEmailWelcomeBack, bottomSheetLoginTextTitle,
          bottomSheetLoginTextWelcomeBack);
    }
    // Example: if the title view is absent, the break at its check leaves id equal to
    // R.id.bottom_sheet_login_text_title, the message ends in id/bottom_sheet_login_text_title,
    // and the view after it is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
