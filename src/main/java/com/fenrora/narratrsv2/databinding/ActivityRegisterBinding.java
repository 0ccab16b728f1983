/*
 * Holds typed references to the views of the registration layout, so callers do not repeat id
 * lookups. Either inflate overload builds the view tree from R.layout.activity_register and hands
 * its root to bind. bind finds seventeen required views under that root by id, in a fixed order,
 * and passes them with the root to the private constructor. If a lookup comes back null, bind
 * stops at that view and throws a NullPointerException naming its resource, so a binding object
 * exists only when every view was found.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrora.narratrsv2.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances come only
 * from the static factories because the constructor is private.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the given view to RelativeLayout, so the layout's
   * root element must be that type or binding fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are non-null by construction, because bind reaches the constructor only
   * after every lookup has succeeded.
   */
  @NonNull
  public final RelativeLayout briefContractNewNavBar;

  @NonNull
  public final ActionProcessButton registerButtonAction;

  @NonNull
  public final AppCompatButton registerButtonTermsAndConditions;

  @NonNull
  public final ImageButton registerNavBarInsideButtonBack;

  @NonNull
  public final TextView registerNavBarInsideTextTitle;

  @NonNull
  public final SwitchCompat registerSwitchTermsAndConditions;

  @NonNull
  public final AppCompatButton registerTextInputButtonDateOfBirth;

  @NonNull
  public final TextInputLayout registerTextInputLayoutCountry;

  @NonNull
  public final TextInputLayout registerTextInputLayoutDateOfBirth;

  @NonNull
  public final TextInputLayout registerTextInputLayoutEmail;

  @NonNull
  public final TextInputLayout registerTextInputLayoutFamilyName;

  @NonNull
  public final TextInputLayout registerTextInputLayoutName;

  @NonNull
  public final TextInputLayout registerTextInputLayoutPassword;

  @NonNull
  public final TextInputLayout registerTextInputLayoutPhoneNumber;

  @NonNull
  public final TextInputLayout registerTextInputLayoutReferral;

  @NonNull
  public final TextInputEditText registerTextInputTextDateOfBirth;

  @NonNull
  public final TextView registerTextTermsAndConditions;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind; the constructor
   * stores the references without checking them and relies on bind having rejected nulls.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout briefContractNewNavBar, @NonNull ActionProcessButton registerButtonAction,
      @NonNull AppCompatButton registerButtonTermsAndConditions,
      @NonNull ImageButton registerNavBarInsideButtonBack,
      @NonNull TextView registerNavBarInsideTextTitle,
      @NonNull SwitchCompat registerSwitchTermsAndConditions,
      @NonNull AppCompatButton registerTextInputButtonDateOfBirth,
      @NonNull TextInputLayout registerTextInputLayoutCountry,
      @NonNull TextInputLayout registerTextInputLayoutDateOfBirth,
      @NonNull TextInputLayout registerTextInputLayoutEmail,
      @NonNull TextInputLayout registerTextInputLayoutFamilyName,
      @NonNull TextInputLayout registerTextInputLayoutName,
      @NonNull TextInputLayout registerTextInputLayoutPassword,
      @NonNull TextInputLayout registerTextInputLayoutPhoneNumber,
      @NonNull TextInputLayout registerTextInputLayoutReferral,
      @NonNull TextInputEditText registerTextInputTextDateOfBirth,
      @NonNull TextView registerTextTermsAndConditions) {
    this.rootView = rootView;
    this.briefContractNewNavBar = briefContractNewNavBar;
    this.registerButtonAction = registerButtonAction;
    this.registerButtonTermsAndConditions = registerButtonTermsAndConditions;
    this.registerNavBarInsideButtonBack = registerNavBarInsideButtonBack;
    this.registerNavBarInsideTextTitle = registerNavBarInsideTextTitle;
    this.registerSwitchTermsAndConditions = registerSwitchTermsAndConditions;
    this.registerTextInputButtonDateOfBirth = registerTextInputButtonDateOfBirth;
    this.registerTextInputLayoutCountry = registerTextInputLayoutCountry;
    this.registerTextInputLayoutDateOfBirth = registerTextInputLayoutDateOfBirth;
    this.registerTextInputLayoutEmail = registerTextInputLayoutEmail;
    this.registerTextInputLayoutFamilyName = registerTextInputLayoutFamilyName;
    this.registerTextInputLayoutName = registerTextInputLayoutName;
    this.registerTextInputLayoutPassword = registerTextInputLayoutPassword;
    this.registerTextInputLayoutPhoneNumber = registerTextInputLayoutPhoneNumber;
    this.registerTextInputLayoutReferral = registerTextInputLayoutReferral;
    this.registerTextInputTextDateOfBirth = registerTextInputTextDateOfBirth;
    this.registerTextTermsAndConditions = registerTextTermsAndConditions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, the view a caller installs as
    // content or adds to a container.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are ignored and nothing is attached; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root from its layout_
    // attributes; attachToRoot stays false so the call returns the layout root itself rather than
    // the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // When requested, the root is appended as the last child of parent before the lookups run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names exactly the view
    // that was missing.
    int id;
    // The labeled block is the single failure exit: a null lookup breaks out past the return to
    // the throw below, and success returns from inside the block.
    missingId: {
      // Lookups run in this order and the first failure is the one reported. For example, if the
      // layout lacks register_switch_terms_and_conditions, the five lookups before it succeed, id
      // is set to the switch's id, the null check breaks, and the exception names that resource
      // while the later views are never searched.
      id = R.id.brief_contract_new_nav_bar;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches; its generic result is cast to the declared type on assignment, so a view of
      // another class under this id fails with ClassCastException rather than null.
      RelativeLayout briefContractNewNavBar = ViewBindings.findChildViewById(rootView, id);
      if (briefContractNewNavBar == null) {
        break missingId;
      }

      id = R.id.register_button_action;
      ActionProcessButton registerButtonAction = ViewBindings.findChildViewById(rootView, id);
      if (registerButtonAction == null) {
        break missingId;
      }

      id = R.id.register_button_terms_and_conditions;
      AppCompatButton registerButtonTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (registerButtonTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.register_nav_bar_inside_button_back;
      ImageButton registerNavBarInsideButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (registerNavBarInsideButtonBack == null) {
        break missingId;
      }

      id = R.id.register_nav_bar_inside_text_title;
      TextView registerNavBarInsideTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerNavBarInsideTextTitle == null) {
        break missingId;
      }

      id = R.id.register_switch_terms_and_conditions;
      SwitchCompat registerSwitchTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (registerSwitchTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.register_text_input_button_date_of_birth;
      AppCompatButton registerTextInputButtonDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (registerTextInputButtonDateOfBirth == null) {
        break missingId;
      }

      id = R.id.register_text_input_layout_country;
      TextInputLayout registerTextInputLayoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (registerTextInputLayoutCountry == null) {
        break missingId;
      }

      id = R.id.register_text_input_layout_date_of_birth;
      TextInputLayout registerTextInputLayoutDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (registerTextInputLayoutDateOfBirth == null) {
        break missingId;
      }

      id = R.id.register_text_input_layout_email;
      TextInputLayout registerTextInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (registerTextInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.register_text_input_layout_family_name;
      TextInputLayout registerTextInputLayoutFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (registerTextInputLayoutFamilyName == null) {
        break missingId;
      }

      id = R.id.register_text_input_layout_name;
      TextInputLayout registerTextInputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (registerTextInputLayoutName == null) {
        break missingId;
      }

      id = R.id.register_text_input_layout_password;
      TextInputLayout registerTextInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (registerTextInputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.register_text_input_layout_phone_number;
      TextInputLayout registerTextInputLayoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (registerTextInputLayoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.register_text_input_layout_referral;
      TextInputLayout registerTextInputLayoutReferral = ViewBindings.findChildViewById(rootView, id);
      if (registerTextInputLayoutReferral == null) {
        break missingId;
      }

      id = R.id.register_text_input_text_date_of_birth;
      TextInputEditText registerTextInputTextDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (registerTextInputTextDateOfBirth == null) {
        break missingId;
      }

      id = R.id.register_text_terms_and_conditions;
      TextView registerTextTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (registerTextTermsAndConditions == null) {
        break missingId;
      }

      // Reached only after all seventeen checks pass; the root cast requires the layout's top
      // element to be a RelativeLayout.
      return new ActivityRegisterBinding((RelativeLayout) rootView, briefContractNewNavBar,
          registerButtonAction, registerButtonTermsAndConditions, registerNavBarInsideButtonBack,
          registerNavBarInsideTextTitle, registerSwitchTermsAndConditions,
          registerTextInputButtonDateOfBirth, registerTextInputLayoutCountry,
          registerTextInputLayoutDateOfBirth, registerTextInputLayoutEmail,
          registerTextInputLayoutFamilyName, registerTextInputLayoutName,
          registerTextInputLayoutPassword, registerTextInputLayoutPhoneNumber,
          registerTextInputLayoutReferral, registerTextInputTextDateOfBirth,
          registerTextTermsAndConditions);
    }
    // getResourceName turns the failing id into its full resource name for the message; if the id
    // has no name it throws Resources.NotFoundException, which then replaces the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals that the inflated layout does not contain a view this
    // binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
