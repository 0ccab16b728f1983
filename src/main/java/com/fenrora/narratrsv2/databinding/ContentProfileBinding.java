/*
 * Holds typed references to the views of the content_profile layout: a ScrollView root with
 * thirty-three bound descendants, namely text inputs and their TextInputLayouts, gender radio
 * buttons, a country spinner, a switch, buttons and labels. Callers get an instance through
 * inflate, which inflates the layout and hands the root to bind, or they call bind directly on an
 * existing view. bind looks up each id in a fixed order and stops at the first one that is absent,
 * reporting its resource name in a NullPointerException. The private constructor runs only after
 * every lookup succeeds, so no field is ever null.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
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

public final class ContentProfileBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ScrollView; getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The public final fields are set once in the constructor and point at live views inside
   * rootView, so changes made through them show in the displayed layout. Their declared types must
   * match the view classes in the layout, or bind fails with ClassCastException.
   */
  @NonNull
  public final Button myProfileButtonManageBankAccount;

  @NonNull
  public final Button myProfileButtonPaypalDisable;

  @NonNull
  public final ActionProcessButton myProfileButtonSaveChanges;

  /**
   * Each gender option is its own field, and the binding adds no selection logic across the three.
   */
  @NonNull
  public final RadioButton myProfileGenderFemale;

  @NonNull
  public final RadioButton myProfileGenderMale;

  @NonNull
  public final RadioButton myProfileGenderOther;

  @NonNull
  public final ImageView myProfileImgManageBankAccount;

  /**
   * This button is separate from the date-of-birth TextInputLayout and edit text declared below;
   * each of the three is bound on its own.
   */
  @NonNull
  public final AppCompatButton myProfileInputButtonDateOfBirth;

  /**
   * The nine myProfileInputLayout* fields pair by name with the nine myProfileInputText* edit
   * texts declared after them. Both sides are bound, so code can reach either one without a cast
   * or a lookup.
   */
  @NonNull
  public final TextInputLayout myProfileInputLayoutCountry;

  @NonNull
  public final TextInputLayout myProfileInputLayoutDateOfBirth;

  @NonNull
  public final TextInputLayout myProfileInputLayoutInstagramUsername;

  @NonNull
  public final TextInputLayout myProfileInputLayoutLastName;

  @NonNull
  public final TextInputLayout myProfileInputLayoutName;

  @NonNull
  public final TextInputLayout myProfileInputLayoutPaypalAddress;

  @NonNull
  public final TextInputLayout myProfileInputLayoutPhoneNumber;

  @NonNull
  public final TextInputLayout myProfileInputLayoutTiktokUsername;

  @NonNull
  public final TextInputLayout myProfileInputLayoutYoutubeUsername;

  @NonNull
  public final TextInputEditText myProfileInputTextCountry;

  @NonNull
  public final TextInputEditText myProfileInputTextDateOfBirth;

  @NonNull
  public final TextInputEditText myProfileInputTextInstagramUsername;

  @NonNull
  public final TextInputEditText myProfileInputTextLastName;

  @NonNull
  public final TextInputEditText myProfileInputTextName;

  @NonNull
  public final TextInputEditText myProfileInputTextPaypalAddress;

  @NonNull
  public final TextInputEditText myProfileInputTextPhoneNumber;

  @NonNull
  public final TextInputEditText myProfileInputTextTiktokUsername;

  @NonNull
  public final TextInputEditText myProfileInputTextYoutubeUsername;

  @NonNull
  public final RelativeLayout myProfileLayoutManageBankAccount;

  @NonNull
  public final RelativeLayout myProfileLayoutPaypal;

  /**
   * The country appears in several bound views with distinct ids: this spinner, the
   * myProfileInputLayoutCountry and myProfileInputTextCountry pair, and
   * myProfileTextInputLayoutCountry. The binding does not link their contents.
   */
  @NonNull
  public final Spinner myProfileSpinnerCountries;

  @NonNull
  public final SwitchCompat myProfileSwitchPaypal;

  @NonNull
  public final TextView myProfileSwitchTextManageBankAccount;

  @NonNull
  public final TextView myProfileSwitchTextPaypal;

  /**
   * Its name is close to myProfileInputLayoutCountry, but it has a different id,
   * my_profile_text_input_layout_country, and bind looks it up last.
   */
  @NonNull
  public final TextInputLayout myProfileTextInputLayoutCountry;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked for null. The parameter order matches the field list and the argument list in
   * bind, so adding a view means changing all three in step.
   */
  private ContentProfileBinding(@NonNull ScrollView rootView,
      @NonNull Button myProfileButtonManageBankAccount,
      @NonNull Button myProfileButtonPaypalDisable,
      @NonNull ActionProcessButton myProfileButtonSaveChanges,
      @NonNull RadioButton myProfileGenderFemale, @NonNull RadioButton myProfileGenderMale,
      @NonNull RadioButton myProfileGenderOther, @NonNull ImageView myProfileImgManageBankAccount,
      @NonNull AppCompatButton myProfileInputButtonDateOfBirth,
      @NonNull TextInputLayout myProfileInputLayoutCountry,
      @NonNull TextInputLayout myProfileInputLayoutDateOfBirth,
      @NonNull TextInputLayout myProfileInputLayoutInstagramUsername,
      @NonNull TextInputLayout myProfileInputLayoutLastName,
      @NonNull TextInputLayout myProfileInputLayoutName,
      @NonNull TextInputLayout myProfileInputLayoutPaypalAddress,
      @NonNull TextInputLayout myProfileInputLayoutPhoneNumber,
      @NonNull TextInputLayout myProfileInputLayoutTiktokUsername,
      @NonNull TextInputLayout myProfileInputLayoutYoutubeUsername,
      @NonNull TextInputEditText myProfileInputTextCountry,
      @NonNull TextInputEditText myProfileInputTextDateOfBirth,
      @NonNull TextInputEditText myProfileInputTextInstagramUsername,
      @NonNull TextInputEditText myProfileInputTextLastName,
      @NonNull TextInputEditText myProfileInputTextName,
      @NonNull TextInputEditText myProfileInputTextPaypalAddress,
      @NonNull TextInputEditText myProfileInputTextPhoneNumber,
      @NonNull TextInputEditText myProfileInputTextTiktokUsername,
      @NonNull TextInputEditText myProfileInputTextYoutubeUsername,
      @NonNull RelativeLayout myProfileLayoutManageBankAccount,
      @NonNull RelativeLayout myProfileLayoutPaypal, @NonNull Spinner myProfileSpinnerCountries,
      @NonNull SwitchCompat myProfileSwitchPaypal,
      @NonNull TextView myProfileSwitchTextManageBankAccount,
      @NonNull TextView myProfileSwitchTextPaypal,
      @NonNull TextInputLayout myProfileTextInputLayoutCountry) {
    this.rootView = rootView;
    this.myProfileButtonManageBankAccount = myProfileButtonManageBankAccount;
    this.myProfileButtonPaypalDisable = myProfileButtonPaypalDisable;
    this.myProfileButtonSaveChanges = myProfileButtonSaveChanges;
    this.myProfileGenderFemale = myProfileGenderFemale;
    this.myProfileGenderMale = myProfileGenderMale;
    this.myProfileGenderOther = myProfileGenderOther;
    this.myProfileImgManageBankAccount = myProfileImgManageBankAccount;
    this.myProfileInputButtonDateOfBirth = myProfileInputButtonDateOfBirth;
    this.myProfileInputLayoutCountry = myProfileInputLayoutCountry;
    this.myProfileInputLayoutDateOfBirth = myProfileInputLayoutDateOfBirth;
    this.myProfileInputLayoutInstagramUsername = myProfileInputLayoutInstagramUsername;
    this.myProfileInputLayoutLastName = myProfileInputLayoutLastName;
    this.myProfileInputLayoutName = myProfileInputLayoutName;
    this.myProfileInputLayoutPaypalAddress = myProfileInputLayoutPaypalAddress;
    this.myProfileInputLayoutPhoneNumber = myProfileInputLayoutPhoneNumber;
    this.myProfileInputLayoutTiktokUsername = myProfileInputLayoutTiktokUsername;
    this.myProfileInputLayoutYoutubeUsername = myProfileInputLayoutYoutubeUsername;
    this.myProfileInputTextCountry = myProfileInputTextCountry;
    this.myProfileInputTextDateOfBirth = myProfileInputTextDateOfBirth;
    this.myProfileInputTextInstagramUsername = myProfileInputTextInstagramUsername;
    this.myProfileInputTextLastName = myProfileInputTextLastName;
    this.myProfileInputTextName = myProfileInputTextName;
    this.myProfileInputTextPaypalAddress = myProfileInputTextPaypalAddress;
    this.myProfileInputTextPhoneNumber = myProfileInputTextPhoneNumber;
    this.myProfileInputTextTiktokUsername = myProfileInputTextTiktokUsername;
    this.myProfileInputTextYoutubeUsername = myProfileInputTextYoutubeUsername;
    this.myProfileLayoutManageBankAccount = myProfileLayoutManageBankAccount;
    this.myProfileLayoutPaypal = myProfileLayoutPaypal;
    this.myProfileSpinnerCountries = myProfileSpinnerCountries;
    this.myProfileSwitchPaypal = myProfileSwitchPaypal;
    this.myProfileSwitchTextManageBankAccount = myProfileSwitchTextManageBankAccount;
    this.myProfileSwitchTextPaypal = myProfileSwitchTextPaypal;
    this.myProfileTextInputLayoutCountry = myProfileTextInputLayoutCountry;
  }

  /**
   * Covariant override that returns ScrollView rather than View, so callers can use scroll methods
   * without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no LayoutParams until the
   * caller adds it to a container.
   */
  @NonNull
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // without attaching. addView then attaches it, so the returned root is the layout's own
    // ScrollView and not the parent. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks any required id, the failure happens here, after the root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ContentProfileBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. Each step assigns it before the lookup, so when the block is
    // left early it names the view that was not found.
    int id;
    // Labeled block used as an early exit: a break jumps past the return to the error path below,
    // avoiding nested ifs for thirty-three lookups.
    missingId: {
      // Lookups follow the alphabetical order of the ids. This order decides which view is
      // reported when several are absent, because only the first missing one reaches the message.
      id = R.id.my_profile_button_manage_bank_account;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when the id is absent. Its generic result is cast to the declared type, so a view of
      // another class throws ClassCastException instead of breaking out.
      Button myProfileButtonManageBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (myProfileButtonManageBankAccount == null) {
        // For example, if this first button were missing, id would still hold
        // my_profile_button_manage_bank_account, and the exception message would end with that
        // resource's full name.
        break missingId;
      }

      id = R.id.my_profile_button_paypal_disable;
      Button myProfileButtonPaypalDisable = ViewBindings.findChildViewById(rootView, id);
      if (myProfileButtonPaypalDisable == null) {
        break missingId;
      }

      id = R.id.my_profile_button_save_changes;
      // The save button must be an ActionProcessButton or a subclass of it; a plain Button with
      // this id passes the lookup but fails the cast.
      ActionProcessButton myProfileButtonSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (myProfileButtonSaveChanges == null) {
        break missingId;
      }

      id = R.id.my_profile_gender_female;
      RadioButton myProfileGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (myProfileGenderFemale == null) {
        break missingId;
      }

      id = R.id.my_profile_gender_male;
      RadioButton myProfileGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (myProfileGenderMale == null) {
        break missingId;
      }

      id = R.id.my_profile_gender_other;
      RadioButton myProfileGenderOther = ViewBindings.findChildViewById(rootView, id);
      if (myProfileGenderOther == null) {
        break missingId;
      }

      id = R.id.my_profile_img_manage_bank_account;
      ImageView myProfileImgManageBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (myProfileImgManageBankAccount == null) {
        break missingId;
      }

      // The date-of-birth entry is bound as three views, looked up at separate points in this
      // sequence: this button, its TextInputLayout and its edit text.
      id = R.id.my_profile_input_button_date_of_birth;
      AppCompatButton myProfileInputButtonDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (myProfileInputButtonDateOfBirth == null) {
        break missingId;
      }

      id = R.id.my_profile_input_layout_country;
      TextInputLayout myProfileInputLayoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (myProfileInputLayoutCountry == null) {
        break missingId;
      }

      id = R.id.my_profile_input_layout_date_of_birth;
      TextInputLayout myProfileInputLayoutDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (myProfileInputLayoutDateOfBirth == null) {
        break missingId;
      }

      id = R.id.my_profile_input_layout_instagram_username;
      TextInputLayout myProfileInputLayoutInstagramUsername = ViewBindings.findChildViewById(rootView, id);
      if (myProfileInputLayoutInstagramUsername == null) {
        break missingId;
      }

      id = R.id.my_profile_input_layout_last_name;
      TextInputLayout myProfileInputLayoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (myProfileInputLayoutLastName == null) {
        break missingId;
      }

      id = R.id.my_profile_input_layout_name;
      TextInputLayout myProfileInputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (myProfileInputLayoutName == null) {
        break missingId;
      }

      id = R.id.my_profile_input_layout_paypal_address;
      TextInputLayout myProfileInputLayoutPaypalAddress = ViewBindings.findChildViewById(rootView, id);
      if (myProfileInputLayoutPaypalAddress == null) {
        break missingId;
      }

      id = R.id.my_profile_input_layout_phone_number;
      TextInputLayout myProfileInputLayoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (myProfileInputLayoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.my_profile_input_layout_tiktok_username;
      TextInputLayout myProfileInputLayoutTiktokUsername = ViewBindings.findChildViewById(rootView, id);
      if (myProfileInputLayoutTiktokUsername == null) {
        break missingId;
      }

      id = R.id.my_profile_input_layout_youtube_username;
      TextInputLayout myProfileInputLayoutYoutubeUsername = ViewBindings.findChildViewById(rootView, id);
      if (myProfileInputLayoutYoutubeUsername == null) {
        break missingId;
      }

      id = R.id.my_profile_input_text_country;
      TextInputEditText myProfileInputTextCountry = ViewBindings.findChildViewById(rootView, id);
      if (myProfileInputTextCountry == null) {
        break missingId;
      }

      id = R.id.my_profile_input_text_date_of_birth;
      TextInputEditText myProfileInputTextDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (myProfileInputTextDateOfBirth == null) {
        break missingId;
      }

      id = R.id.my_profile_input_text_instagram_username;
      TextInputEditText myProfileInputTextInstagramUsername = ViewBindings.findChildViewById(rootView, id);
      if (myProfileInputTextInstagramUsername == null) {
        break missingId;
      }

      id = R.id.my_profile_input_text_last_name;
      TextInputEditText myProfileInputTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (myProfileInputTextLastName == null) {
        break missingId;
      }

      id = R.id.my_profile_input_text_name;
      TextInputEditText myProfileInputTextName = ViewBindings.findChildViewById(rootView, id);
      if (myProfileInputTextName == null) {
        break missingId;
      }

      id = R.id.my_profile_input_text_paypal_address;
      TextInputEditText myProfileInputTextPaypalAddress = ViewBindings.findChildViewById(rootView, id);
      if (myProfileInputTextPaypalAddress == null) {
        break missingId;
      }

      id = R.id.my_profile_input_text_phone_number;
      TextInputEditText myProfileInputTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (myProfileInputTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.my_profile_input_text_tiktok_username;
      TextInputEditText myProfileInputTextTiktokUsername = ViewBindings.findChildViewById(rootView, id);
      if (myProfileInputTextTiktokUsername == null) {
        break missingId;
      }

      id = R.id.my_profile_input_text_youtube_username;
      TextInputEditText myProfileInputTextYoutubeUsername = ViewBindings.findChildViewById(rootView, id);
      if (myProfileInputTextYoutubeUsername == null) {
        break missingId;
      }

      id = R.id.my_profile_layout_manage_bank_account;
      RelativeLayout myProfileLayoutManageBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (myProfileLayoutManageBankAccount == null) {
        break missingId;
      }

      id = R.id.my_profile_layout_paypal;
      RelativeLayout myProfileLayoutPaypal = ViewBindings.findChildViewById(rootView, id);
      if (myProfileLayoutPaypal == null) {
        break missingId;
      }

      id = R.id.my_profile_spinner_countries;
      Spinner myProfileSpinnerCountries = ViewBindings.findChildViewById(rootView, id);
      if (myProfileSpinnerCountries == null) {
        break missingId;
      }

      // The view with this id must be a SwitchCompat or a subclass of it; a platform Switch would
      // fail the cast.
      id = R.id.my_profile_switch_paypal;
      SwitchCompat myProfileSwitchPaypal = ViewBindings.findChildViewById(rootView, id);
      if (myProfileSwitchPaypal == null) {
        break missingId;
      }

      id = R.id.my_profile_switch_text_manage_bank_account;
      TextView myProfileSwitchTextManageBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (myProfileSwitchTextManageBankAccount == null) {
        break missingId;
      }

      id = R.id.my_profile_switch_text_paypal;
      TextView myProfileSwitchTextPaypal = ViewBindings.findChildViewById(rootView, id);
      if (myProfileSwitchTextPaypal == null) {
        break missingId;
      }

      // This is the last required view; reaching the return below means all thirty-three lookups
      // succeeded.
      id = R.id.my_profile_text_input_layout_country;
      TextInputLayout myProfileTextInputLayoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (myProfileTextInputLayoutCountry == null) {
        break missingId;
      }

      // The cast to ScrollView is the only check on the root itself, so any other root class
      // throws ClassCastException here even after every child was found.
      return new ContentProfileBinding((ScrollView) rootView, myProfileButtonManageBankAccount,
          myProfileButtonPaypalDisable, myProfileButtonSaveChanges, myProfileGenderFemale,
          myProfileGenderMale, myProfileGenderOther, myProfileImgManageBankAccount,
          myProfileInputButtonDateOfBirth, myProfileInputLayoutCountry,
          myProfileInputLayoutDateOfBirth, myProfileInputLayoutInstagramUsername,
          myProfileInputLayoutLastName, myProfileInputLayoutName, myProfileInputLayoutPaypalAddress,
          myProfileInputLayoutPhoneNumber, myProfileInputLayoutTiktokUsername,
          myProfileInputLayoutYoutubeUsername, myProfileInputTextCountry,
          myProfileInputTextDateOfBirth, myProfileInputTextInstagramUsername,
          myProfileInputTextLastName, myProfileInputTextName, myProfileInputTextPaypalAddress,
          myProfileInputTextPhoneNumber, myProfileInputTextTiktokUsername,
          myProfileInputTextYoutubeUsername, myProfileLayoutManageBankAccount,
          myProfileLayoutPaypal, myProfileSpinnerCountries, myProfileSwitchPaypal,
          myProfileSwitchTextManageBankAccount, myProfileSwitchTextPaypal,
          myProfileTextInputLayoutCountry);
    }
    // This is reached only through a break. getResourceName returns the full package:type/entry
    // form, so when the switch is absent the message ends with :id/my_profile_switch_paypal.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a caller that must recover from a layout missing a view
    // has to catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
