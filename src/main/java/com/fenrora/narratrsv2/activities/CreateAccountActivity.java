/*
 * Collects sign-up details, checks them in a fixed order, then runs a chain of asynchronous server
 * calls in which each callback starts the next step: register the user, look up an influencer
 * profile by email, update that profile or create a new one, associate it with the current user,
 * then request two roles and close the screen. The country spinner writes its choice into a text
 * field, and validation reads that field rather than the spinner. Hints and labels are read from
 * the layout once and then passed through the translation API. A loading screen is shown before
 * registration, hidden by each failure callback, and hidden again when association returns.
 */
package com.fenrora.narratrsv2.activities;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.NavigationManager;
import com.fenrora.narratrsv2.model.Influencer;
import com.fenrora.narratrsv2.utils.TextUtils;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;
import com.fenrora.narratrsv2.webservices.ParseAPI;
import com.fenrora.narratrsv2.webservices.ParseAPICallback;
import com.parse.ParseUser;

import java.util.List;

/**
 * Sign-up screen. It validates the form and registers the user, then links the user to an
 * influencer profile found by email, or made when none is found. On success it finishes with the
 * account-created flag set.
 */
public class CreateAccountActivity extends SuperActivity {

    private final static String TAG = "CreateAccountActivity";

    // ------------------------------------------------------
    // Instance variables
    // ------------------------------------------------------

    private List<String> listCountries;

    // ------------------------------------------------------
    // Views declarations
    // ------------------------------------------------------

    private ImageButton imgBack;
    private TextInputLayout inputLayoutTextEmail, inputLayoutTextPassword, inputLayoutTextFirstName,
        inputLayoutTextLastName, inputLayoutTextCountry, inputLayoutTextPhoneNumber,
        inputLayoutTextReferralCode, inputLayoutTextInstagramUsername;
    private TextInputEditText inputEditTextEmail, inputEditTextPassword, inputEditTextFirstName,
        inputEditTextLastName, inputEditTextCountry, inputEditTextPhoneNumber,
        inputEditTextReferralCode, inputEditTextInstagramUsername;
    private TextView textTermsConditions;
    private Switch switchTermsConditions;
    private Spinner spinnerCountries;
    private Button buttonSignUp;

    /**
     * Untranslated texts read from the layout by setupLanguage; translate always works from these
     * rather than from text that has already been replaced.
     */
    private String textOriginEmail, textOriginPassword, textOriginFirstName, textOriginLastName,
        textOriginPhoneNumber, textOriginCountry, textOriginReferral, textOriginInstagram,
        textAcceptOrigin, textOriginButtonSignUp;

    // ------------------------------------------------------
    // Activity Lifecycle
    // ------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_account);

        // Falls back to the country names from countryUtils when AppCore has no cached list.
        listCountries = AppCore.getListCountriesName();
        if (listCountries == null) listCountries = AppCore.countryUtils.getCountriesName();

        imgBack = (ImageButton) findViewById(R.id.create_account_img_back);

        inputLayoutTextEmail = (TextInputLayout) findViewById(R.id.create_account_input_layout_email);
        inputLayoutTextPassword = (TextInputLayout) findViewById(R.id.create_account_input_layout_password);
        inputLayoutTextFirstName = (TextInputLayout) findViewById(R.id.create_account_input_layout_name);
        inputLayoutTextLastName = (TextInputLayout) findViewById(R.id.create_account_input_layout_last_name);
        inputLayoutTextPhoneNumber = (TextInputLayout) findViewById(R.id.create_account_input_layout_phone_number);
        inputLayoutTextCountry = (TextInputLayout) findViewById(R.id.create_account_input_layout_country);
        inputLayoutTextReferralCode = (TextInputLayout) findViewById(R.id.create_account_input_layout_referral_code);
        inputLayoutTextInstagramUsername = (TextInputLayout) findViewById(R.id.create_account_input_layout_instagram_username);

        inputEditTextEmail = (TextInputEditText) findViewById(R.id.create_account_input_text_email);
        inputEditTextPassword = (TextInputEditText) findViewById(R.id.create_account_input_text_password);
        inputEditTextFirstName = (TextInputEditText) findViewById(R.id.create_account_input_text_name);
        inputEditTextLastName = (TextInputEditText) findViewById(R.id.create_account_input_text_last_name);
        inputEditTextPhoneNumber = (TextInputEditText) findViewById(R.id.create_account_input_text_phone_number);
        inputEditTextCountry = (TextInputEditText) findViewById(R.id.create_account_input_text_country);
        inputEditTextReferralCode = (TextInputEditText) findViewById(R.id.create_account_input_text_referral_code);
        inputEditTextInstagramUsername = (TextInputEditText) findViewById(R.id.create_account_input_text_instagram_username);

        textTermsConditions = (TextView) findViewById(R.id.create_account_text_terms_and_conditions);
        switchTermsConditions = (Switch) findViewById(R.id.create_account_switch);

        spinnerCountries = (Spinner) findViewById(R.id.create_account_spinner_countries);
        // Position 0 is the placeholder entry added below; when the spinner selects it, this
        // listener clears the country field so the empty-field check rejects it.
        spinnerCountries.setOnItemSelectedListener(new OnSpinnerItemSelectedListener());

        // Inserts the placeholder at index 0 only when the list doesn't already begin with it, so
        // it is never added twice to a list that already carries it. An empty list gets no
        // placeholder.
        if (listCountries != null && listCountries.size() > 0 && !listCountries.get(0).equalsIgnoreCase("Select your country")) {
            listCountries.add(0, "Select your country");
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, listCountries);
        spinnerCountries.setAdapter(dataAdapter);

        buttonSignUp = (Button) findViewById(R.id.create_account_button_sign_up);

        // Both calls need the views found above; setupLanguage reads their current hints and texts
        // before translating them.
        addButtonListeners();
        setupLanguage();
    }

    // ------------------------------------------------------
    // Views initialization
    // ------------------------------------------------------

    private void addButtonListeners() {
        textTermsConditions.setOnClickListener(new OnButtonTermsConditionsClickListener());
        // The sign-up button shrinks to 97.5% while pressed, and its click starts validation after
        // a short delay.
        PushDownAnim.setPushDownAnimTo(buttonSignUp)
                .setScale(0.975f)
                .setOnClickListener(new OnButtonSignUpClickListener());

        PushDownAnim.setPushDownAnimTo(imgBack)
                .setScale(0.95f)
                .setOnClickListener(new OnButtonBackClickListener());
    }

    // ------------------------------------------------------
    // Language functions
    // ------------------------------------------------------

    private void setupLanguage() {
        // Hints are read from the edit texts and kept in the textOrigin fields, and translate then
        // sets the replaced text on the matching layouts. This must run only once, after the views
        // are looked up, or the originals would be read back already translated.
        Log.d(TAG, "setupLanguage()");

        textOriginEmail = String.valueOf(inputEditTextEmail.getHint());
        textOriginPassword = String.valueOf(inputEditTextPassword.getHint());
        textOriginFirstName = String.valueOf(inputEditTextFirstName.getHint());
        textOriginLastName = String.valueOf(inputEditTextLastName.getHint());
        textOriginPhoneNumber = String.valueOf(inputEditTextPhoneNumber.getHint());
        textOriginCountry = String.valueOf(inputEditTextCountry.getHint());
        textOriginReferral = String.valueOf(inputEditTextReferralCode.getHint());
        textOriginInstagram = String.valueOf(inputEditTextInstagramUsername.getHint());
        textAcceptOrigin = String.valueOf(textTermsConditions.getText());
        textOriginButtonSignUp = String.valueOf(buttonSignUp.getText());

        translate();
    }

    private void translate() {
        Log.d(TAG, "translate()");
        // Each original passes through translationAPI.replace, and the result becomes the layout's
        // floating hint; the terms label and button text are replaced the same way.
        inputLayoutTextEmail.setHint(AppCore.translationAPI.replace(textOriginEmail));
        inputLayoutTextPassword.setHint(AppCore.translationAPI.replace(textOriginPassword));
        inputLayoutTextFirstName.setHint(AppCore.translationAPI.replace(textOriginFirstName));
        inputLayoutTextLastName.setHint(AppCore.translationAPI.replace(textOriginLastName));
        inputLayoutTextPhoneNumber.setHint(AppCore.translationAPI.replace(textOriginPhoneNumber));
        inputLayoutTextReferralCode.setHint(AppCore.translationAPI.replace(textOriginReferral));
        inputLayoutTextInstagramUsername.setHint(AppCore.translationAPI.replace(textOriginInstagram));
        inputLayoutTextCountry.setHint(AppCore.translationAPI.replace(textOriginCountry));
        textTermsConditions.setText(AppCore.translationAPI.replace(textAcceptOrigin));
        buttonSignUp.setText(AppCore.translationAPI.replace(textOriginButtonSignUp));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs the default back handling, then slides the next screen in from the left while this
        // one exits to the right.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    // ------------------------------------------------------
    // User infos checklist & management
    // ------------------------------------------------------

    private void checkUserInformations() {
        // Stops at the first failing check and shows one error dialog for it, so at most one
        // message appears per tap. createUserWithInfos runs only when every required check passes
        // and the optional Instagram name is blank or matches the pattern.
        Log.d(TAG, "checkUserInformations()");

        // 1 -> check if terms & Conditions are accepted
        if (!switchTermsConditions.isChecked()) {
            NavigationManager.showError(CreateAccountActivity.this,
                    "Terms & Conditions", "Please accept the terms and conditions before sign up.");
        }

        // 2 -> check if email is valid
        else if (inputEditTextEmail == null || inputEditTextEmail.getText() == null || inputEditTextEmail.getText().length() <= 0) {
            NavigationManager.showError(CreateAccountActivity.this,
                    "Email Empty", "Please enter a valid email address.");
        } else {
            String email = String.valueOf(inputEditTextEmail.getText());
            // Emptiness is checked first, so isValidEmail only ever sees a non-empty string.
            if (!TextUtils.isValidEmail(email)) {
                NavigationManager.showError(CreateAccountActivity.this,
                        "Email Invalid", "Please enter a valid email address.");
            }

            // 3 -> check if password is valid
            else if (inputEditTextPassword == null || inputEditTextPassword.getText() == null || inputEditTextPassword.getText().length() <= 0) {
                NavigationManager.showError(CreateAccountActivity.this,
                        "Password Empty", "Please enter a password.");
            } else {
                String password = String.valueOf(inputEditTextPassword.getText());
                // Length counts characters exactly as typed, with no trimming: "abcde" fails with
                // 5 characters, while "abcdef" and "      " (six spaces) both pass.
                if (password.length() < 6) {
                    NavigationManager.showError(CreateAccountActivity.this,
                            "Password Invalid", "Your password must be at least 6 characters.");
                }

                // 4 -> check if first name is valid
                else if (inputEditTextFirstName == null || inputEditTextFirstName.getText() == null || inputEditTextFirstName.getText().length() <= 0) {
                    NavigationManager.showError(CreateAccountActivity.this,
                            "Name Empty", "Please enter your name.");
                } else {
                    // Names and phone are only checked for being non-empty, again without
                    // trimming, so a single space passes.
                    String firstName = String.valueOf(inputEditTextFirstName.getText());

                    // 5 -> check if last name is valid
                    if (inputEditTextLastName == null || inputEditTextLastName.getText() == null ||
                            inputEditTextLastName.getText().length() <= 0) {
                        NavigationManager.showError(CreateAccountActivity.this,
                                "Family Name Empty", "Please enter your Family Name.");
                    } else {
                        String lastName = String.valueOf(inputEditTextLastName.getText());

                        // 6 -> check if phone number is valid
                        if (inputEditTextPhoneNumber == null || inputEditTextPhoneNumber.getText() == null ||
                                inputEditTextPhoneNumber.getText().length() <= 0) {
                            NavigationManager.showError(CreateAccountActivity.this,
                                    "Phone Number Empty", "Please enter a valid Phone Number.");
                        } else {
                            String phoneNumber = String.valueOf(inputEditTextPhoneNumber.getText());

                            // 7 -> check if country is well selected
                            if (inputEditTextCountry == null || inputEditTextCountry.getText() == null ||
                                    inputEditTextCountry.getText().length() <= 0 ||
                                    String.valueOf(inputEditTextCountry.getText()).equalsIgnoreCase("Select your country")) {
                                NavigationManager.showError(CreateAccountActivity.this,
                                        "Country Not Selected", "Please select your country in the list above.");
                            } else {
                                String buffer = String.valueOf(inputEditTextCountry.getText());
                                // The countryUtils lookup is replaced whenever AppCore's map
                                // exists, even if that map has no entry for the name. In that case
                                // countryCode becomes null and the name itself is used.
                                String countryCode = AppCore.countryUtils.getISO2byCountriesName().get(buffer);
                                if (AppCore.getHasMapCountriesCode() != null) {
                                    countryCode = AppCore.getHasMapCountriesCode().get(buffer);
                                }
                                if (countryCode != null) {
                                    Log.d(TAG, "saveUserInfos() :: country code = " + countryCode);
                                    // The stored value is the upper-cased code, for example a map
                                    // entry "fr" becomes "FR".
                                    buffer = countryCode.toUpperCase();
                                } else {
                                    Log.d(TAG, "saveUserInfos() :: country name = " + buffer);
                                    // Without a code, the upper-cased name is stored instead, so
                                    // "France" becomes "FRANCE". Country is therefore either a
                                    // code or a name.
                                    buffer = buffer.toUpperCase();
                                }
                                String country = buffer;

                                // 8 -> check if instagram username is valid
                                 if (inputEditTextInstagramUsername == null || inputEditTextInstagramUsername.getText() == null ||
                                         String.valueOf(inputEditTextInstagramUsername.getText()).trim().length() <= 0) {
                                     createUserWithInfos(email, password, firstName, lastName, phoneNumber, country);
                                 } else {
                                     // The pattern accepts 1 to 30 characters: a word character
                                     // (letter, digit or underscore) first, then word characters
                                     // or dots, with no ".." anywhere and no dot at the end.
                                     // "my.name_1" passes; "@myname", "my..name" and "name." fail.
                                     if (!AppCore.verifyWithRegex(inputEditTextInstagramUsername.getText().toString().trim(), "^(?!.*\\.\\.)(?!.*\\.$)[^\\W][\\w.]{0,29}$")) {
                                         NavigationManager.showError(CreateAccountActivity.this,
                                                 "Instagram Invalid",
                                                 "Please remove the @ or # from your username (or any invalid character) and try again.");
                                     } else {
                                         createUserWithInfos(email, password, firstName, lastName, phoneNumber, country);
                                     }
                                 }

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the loading screen, then registers the user with names, email, password and phone;
     * country is not sent here and is only carried on to the profile step. On failure the loading
     * screen is hidden and an error is shown; on success the flow continues to the profile lookup.
     */
    private void createUserWithInfos(final String email, final String password,
                                     final String firstName, final String lastName,
                                     final String phoneNumber, final String country) {
        Log.d(TAG, "createUserWithInfos(" +
                "email = " + email + " / " +
                "firstName = " + firstName + " / " +
                "lastName = " + lastName + " / " +
                "phone number = " + phoneNumber + " / " +
                "country = " + country + " )");

        showLoadingScreen();

        ParseAPI.registerUser(lastName, firstName, email, password, phoneNumber, new ParseAPICallback.UserCallBack() {
            @Override
            public void isLogged(boolean success) {
                if (success) {
                    searchForInfluencerProfile(email, firstName, lastName, phoneNumber, country);
                } else {
                    hideLoadingScreen();
                    NavigationManager.showError(CreateAccountActivity.this,
                            "Sign Up Failed",
                            "An error occurred while trying to create your account. Please try again later.");
                }
            }
        });
    }

    /**
     * A match counts only when the lookup succeeds and returns a profile. Any other outcome,
     * including a failed request, goes on to create a new profile. On a match, the form's phone,
     * names and country overwrite the stored values before association.
     */
    private void searchForInfluencerProfile(String email, String firstName, String lastName,
                                            String phoneNumber, String country) {
        Log.d(TAG, "searchForInfluencerProfile(email = " + email +
                                        " / firstName = " + firstName +
                                        " / lastName = " + lastName +
                                        " / phone number = " + phoneNumber +
                                        " / country = " + country + " )");

        ParseAPI.searchForInfluencerEmail(email, new ParseAPICallback.InfluencerProfileCallback() {
            @Override
            public void isDone(boolean success, Influencer influencer) {
                if (success && influencer != null) {
                    Log.d(TAG, "searchForInfluencerProfile() :: success & influencer account existing");

                    influencer.setPhone(phoneNumber);
                    influencer.setFirstName(firstName);
                    influencer.setLastName(lastName);
                    influencer.setCountry(country);
                    // The referral and Instagram fields are read again when the callback runs, not
                    // taken from the values validated at submit time. A blank referral leaves the
                    // stored referral unchanged.
                    if (inputEditTextReferralCode != null && inputEditTextReferralCode.getText() != null && inputEditTextReferralCode.getText().toString().trim().length() > 0) {
                        influencer.setFriendReferral(inputEditTextReferralCode.getText().toString().trim());
                    }
                    if (inputEditTextInstagramUsername != null && inputEditTextInstagramUsername.getText() != null && inputEditTextInstagramUsername.getText().toString().trim().length() > 0) {
                        // An Instagram name that fails the same pattern is not applied, so the
                        // existing value stays.
                        if (AppCore.verifyWithRegex(inputEditTextInstagramUsername.getText().toString().trim(), "^(?!.*\\.\\.)(?!.*\\.$)[^\\W][\\w.]{0,29}$")) {
                            influencer.setInstagramUserName(inputEditTextInstagramUsername.getText().toString().trim());
                        }
                    }
                    associateUserProfile(influencer);
                } else {
                    Log.d(TAG, "searchForInfluencerProfile() :: failed & influencer account DOES NOT exist");
                    createInfluencerProfile(email, firstName, lastName, phoneNumber, country);
                }
            }
        });
    }

    /**
     * Runs only after registration has already succeeded, so on failure here the user account
     * exists but no profile is linked to it. Referral and Instagram are sent as null when blank,
     * and Instagram is also null when it fails the pattern.
     */
    private void createInfluencerProfile(String email, String firstName, String lastName,
                                         String phoneNumber, String country) {
        Log.d(TAG, "createInfluencerProfile(email = " + email +
                                        " / firstName = " + firstName +
                                        " / lastName = " + lastName +
                                        " / phone number = " + phoneNumber +
                                        " / country = " + country + " )");

        String friendReferral = null;
        String instagramUserName = null;
        if (inputEditTextReferralCode != null && inputEditTextReferralCode.getText() != null && inputEditTextReferralCode.getText().toString().trim().length() > 0) {
            friendReferral = inputEditTextReferralCode.getText().toString().trim();
        }
        if (inputEditTextInstagramUsername != null && inputEditTextInstagramUsername.getText() != null && inputEditTextInstagramUsername.getText().toString().trim().length() > 0
                && AppCore.verifyWithRegex(inputEditTextInstagramUsername.getText().toString().trim(), "^(?!.*\\.\\.)(?!.*\\.$)[^\\W][\\w.]{0,29}$")) {
            instagramUserName = inputEditTextInstagramUsername.getText().toString().trim();
        }
        ParseAPI.createInfluencerProfile(lastName, firstName, email, phoneNumber, null, null, country, null, friendReferral, instagramUserName, new ParseAPICallback.InfluencerCallBack() {
            @Override
            public void isCreated(boolean success, Influencer influencer) {
                if (success && influencer != null) {
                    associateUserProfile(influencer);
                } else {
                    hideLoadingScreen();
                    NavigationManager.showError(CreateAccountActivity.this,
                            "Sign Up Failed",
                            "An error occurred while trying to create your account. Please try again later.");
                }
            }
        });
    }

    /**
     * Saves push information first, then links the profile to ParseUser.getCurrentUser(). The
     * loading screen is hidden on both outcomes of the association.
     */
    private void associateUserProfile(final Influencer profile) {
        Log.d(TAG, "associateUserProfile()");

        AppCore.saveUserPushInfos();

        ParseAPI.associateUserWithInfluencerProfile(ParseUser.getCurrentUser(), profile, new ParseAPICallback.AssociationCallBack() {
            @Override
            public void isAssociated(boolean success) {
                hideLoadingScreen();
                if (success) {
                    // The two role requests are started one after another and not awaited; the
                    // screen closes right away, and their results are only logged.
                    setUserRole("public");
                    setUserRole("influencer");

                    // Stores the profile in AppCore before finishing, so it is set by the time the
                    // flag below is seen.
                    AppCore.influencerInfos = profile;
                    launchHomeActivity();
                } else {
                    NavigationManager.showError(CreateAccountActivity.this,
                            "Sign Up Failed",
                            "An error occurred while trying to create your account. Please try again later.");
                }
            }
        });
    }

    private void setUserRole(final String role) {
        Log.d(TAG, "setUserRole( " + role + " )");
        // The request is not awaited; success or failure only reaches the log and never changes
        // the flow.
        ParseAPI.setUserRole(role, ParseUser.getCurrentUser(), new ParseAPICallback.UserRoleCallBack() {
            @Override
            public void isUpdated(boolean success) {
                Log.d(TAG, "User have been added to " + String.valueOf(role) + " role :: success = " + String.valueOf(success));
            }
        });
    }

    private void launchHomeActivity() {
        // No activity is started here. The flag is set and this screen closes, leaving the next
        // screen to whatever reads accountCreatedLaunchHome.
        AppCore.accountCreatedLaunchHome = true;
        finish();
    }

    // ------------------------------------------------------
    // Listeners
    // ------------------------------------------------------

    private class OnButtonSignUpClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The handler is bound to the UI thread's looper because clicks arrive there, so
            // validation runs on that thread 150 ms later. Each tap schedules its own run.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    checkUserInformations();
                }
            }, 150);
        }
    }

    public class OnSpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The value is compared with listCountries.get(0) ignoring case, so selecting the
            // placeholder blanks the field and any other entry copies its name into it.
            String itemSelected = String.valueOf(spinnerCountries.getSelectedItem());
            if (itemSelected.equalsIgnoreCase(listCountries.get(0))) {
                inputEditTextCountry.setText("");
            } else {
                inputEditTextCountry.setText(itemSelected);
            }
            Log.d(TAG, "OnSpinnerItemSelectedListener() :: itemSelected = " + itemSelected);
        }

        /**
         * Left empty: the country field keeps its last value.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    private class OnButtonTermsConditionsClickListener implements View.OnClickListener {
        public void onClick(View v) {
            // Tapping the terms text can only switch acceptance on, never off, and then opens the
            // terms screen.
            if (!switchTermsConditions.isChecked()) switchTermsConditions.toggle();
            launchTermsAndConditions();
        }
    }

    private void launchTermsAndConditions() {
        Log.d(TAG, "launchTermsAndConditions()");
        // shared() is called and its return value ignored; typeOfSupport is set before
        // SupportActivity is launched.
        AppCore.shared();
        AppCore.typeOfSupport = "Terms&Conditions";
        NavigationManager.launchActivity(this, SupportActivity.class);
    }
}
