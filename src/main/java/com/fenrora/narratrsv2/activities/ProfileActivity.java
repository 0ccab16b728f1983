/*
 * Shows and edits the signed-in user's profile held in AppCore.influencerInfos: names, phone,
 * birth date, gender, country, payout option and social handles. onCreate builds a country spinner
 * whose first row is a placeholder, wires the listeners, fills the form from influencerInfos, and
 * then translates the layout labels through AppCore.translationAPI. Each spinner selection is
 * copied into inputEditTextCountry and passed to checkIfPaypalEnabled. That method sets the
 * isPaypalEnabled flag, which controls the PayPal and bank-account views and what is saved. Save
 * runs checkInformations, which stops at the first failed check or calls saveUserInfos; that
 * method copies the form back into influencerInfos and stores it with Parse in the background.
 */
package com.fenrora.narratrsv2.activities;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;

import com.dd.processbutton.iml.ActionProcessButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.NavigationManager;
import com.fenrora.narratrsv2.model.CountryNew;
import com.fenrora.narratrsv2.utils.DateUtils;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;
import com.parse.ParseException;
import com.parse.ParseUser;
import com.parse.SaveCallback;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ProfileActivity extends SuperActivity {

    /* Log cat. */
    private static final String TAG = "ProfileActivity";

    /* UI variables. */
    private static final int colorTheme = R.color.blue_dark;
    private ImageButton buttonBack;
    private TextView textTitle;

    // Layout
    private Spinner spinnerCountries;
    /**
     * Save button. Its clicks go through PushDownAnim to checkInformations. setupLanguage captures
     * its layout label before translate replaces it.
     */
    private ActionProcessButton buttonSave;
    /**
     * These layouts own the floating hints. translate sets the translated hints here, while
     * setupLanguage reads the source hints from the matching edit texts.
     */
    private TextInputLayout inputLayoutTextFirstName;
    private TextInputLayout inputLayoutTextLastName;
    private TextInputLayout inputLayoutTextPhoneNumber;
    private TextInputLayout inputLayoutTextDate;
    private TextInputLayout inputLayoutTextCountry;
    private TextInputLayout inputLayoutPaypalAddress;
    private TextInputLayout inputLayoutInstagramUsername;
    private TextInputLayout inputLayoutTikTokUsername;
    private TextInputLayout inputLayoutYoutubeUsername;

    private RadioButton buttonMale;
    private RadioButton buttonFemale;
    private RadioButton buttonOther;

    /**
     * These fields hold the values shown and saved. inputEditTextCountry copies the spinner row
     * (empty for the placeholder), and saveUserInfos turns it into a country code.
     */
    private TextInputEditText inputEditTextFirstName;
    private TextInputEditText inputEditTextLastName;
    private TextInputEditText inputEditTextPhoneNumber;
    private TextInputEditText inputEditTextDate;
    private TextInputEditText inputEditTextCountry;
    private TextInputEditText inputEditTextPaypalAddress;
    private TextInputEditText inputEditTextInstagram;
    private TextInputEditText inputEditTextTikTok;
    private TextInputEditText inputEditTextYoutube;
    /**
     * Opens the date picker, which writes the chosen date into inputEditTextDate as MM/dd/yyyy.
     */
    private AppCompatButton buttonDateOfBirth;
    /**
     * updateUIPaypal dims this to half opacity when PayPal is not allowed for the selected
     * country.
     */
    private RelativeLayout layoutPaypal;
    /**
     * Tapping it toggles paypalSwitch when isPaypalEnabled is true; otherwise it shows the
     * Taiwan-only message.
     */
    private Button buttonPaypalDisabled;

    /**
     * Shown only while isPaypalEnabled is true. Its button opens ManageBankAccountActivity.
     */
    private RelativeLayout layoutManageBankAccount;
    private Button buttonManageBankAccount;

    private TextView textPaymentPaypal;

    /**
     * Its checked state is saved as isPaypalSelected only while isPaypalEnabled is also true.
     */
    private SwitchCompat paypalSwitch;
    /**
     * Set by checkIfPaypalEnabled, true only when the selected country's ISO2 code is TW.
     * updateUIPaypal, the PayPal button listener and saveUserInfos read it. onCreate resets it to
     * false until a country is resolved.
     */
    private boolean isPaypalEnabled;

    // Translations
    private String textOriginButtonSave;
    /**
     * Untranslated layout strings captured once by setupLanguage, so translate always works from
     * the source text and never from text it has already translated.
     */
    private String textOriginFirstName;
    private String textOriginLastName;
    private String textOriginPhoneNumber;
    private String textOriginMale;
    private String textOriginFemale;
    private String textOriginOther;
    private String textOriginBirthDate;
    private String textOriginPaypal;
    private String textOriginInstagram;
    private String textOriginPaymentPaypal;

    /**
     * Rows of the country spinner. After onCreate, a non-empty list has the placeholder "Select
     * your country" at index 0. OnSpinnerItemSelectedListener and saveUserInfos treat that row as
     * no country chosen.
     */
    private List<String> listCountries;

    /* Overriden Methods. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before any findViewById call below, or every lookup returns
        // null.
        setContentView(R.layout.activity_profile);

        isPaypalEnabled = false;

        // The country list cached in AppCore is used first; countryUtils supplies the names only
        // when that returns null.
        listCountries = AppCore.getListCountriesName();
        if (listCountries == null) {
            listCountries = AppCore.countryUtils.getCountriesName();
        }

        textTitle = findViewById(R.id.nav_bar_inside_text_title);
        buttonBack = findViewById(R.id.nav_bar_inside_button_back);

        buttonSave = findViewById(R.id.my_profile_button_save_changes);

        buttonMale = findViewById(R.id.my_profile_gender_male);
        buttonFemale = findViewById(R.id.my_profile_gender_female);
        buttonOther = findViewById(R.id.my_profile_gender_other);

        layoutPaypal = findViewById(R.id.my_profile_layout_paypal);
        buttonPaypalDisabled = findViewById(R.id.my_profile_button_paypal_disable);
        textPaymentPaypal = findViewById(R.id.my_profile_switch_text_paypal);

        layoutManageBankAccount = findViewById(R.id.my_profile_layout_manage_bank_account);
        buttonManageBankAccount = findViewById(R.id.my_profile_button_manage_bank_account);

        inputLayoutTextFirstName = findViewById(R.id.my_profile_input_layout_name);
        inputLayoutTextLastName = findViewById(R.id.my_profile_input_layout_last_name);
        inputLayoutTextPhoneNumber = findViewById(R.id.my_profile_input_layout_phone_number);
        inputLayoutTextDate = findViewById(R.id.my_profile_input_layout_date_of_birth);
        inputLayoutTextCountry = findViewById(R.id.my_profile_text_input_layout_country);

        inputLayoutPaypalAddress = findViewById(R.id.my_profile_input_layout_paypal_address);
        inputLayoutInstagramUsername = findViewById(R.id.my_profile_input_layout_instagram_username);
        inputLayoutTikTokUsername = findViewById(R.id.my_profile_input_layout_tiktok_username);
        inputLayoutYoutubeUsername = findViewById(R.id.my_profile_input_layout_youtube_username);

        inputEditTextFirstName = findViewById(R.id.my_profile_input_text_name);
        inputEditTextLastName = findViewById(R.id.my_profile_input_text_last_name);
        inputEditTextPhoneNumber = findViewById(R.id.my_profile_input_text_phone_number);
        inputEditTextDate = findViewById(R.id.my_profile_input_text_date_of_birth);
        inputEditTextCountry = findViewById(R.id.my_profile_input_text_country);
        buttonDateOfBirth = findViewById(R.id.my_profile_input_button_date_of_birth);

        inputEditTextPaypalAddress = findViewById(R.id.my_profile_input_text_paypal_address);
        inputEditTextInstagram = findViewById(R.id.my_profile_input_text_instagram_username);
        inputEditTextTikTok = findViewById(R.id.my_profile_input_text_tiktok_username);
        inputEditTextYoutube = findViewById(R.id.my_profile_input_text_youtube_username);

        paypalSwitch = findViewById(R.id.my_profile_switch_paypal);

        spinnerCountries = findViewById(R.id.my_profile_spinner_countries);

        // The title is set from a fixed English key rather than from layout text, so setupLanguage
        // does not capture it.
        textTitle.setText(AppCore.translationAPI.replace("MY PROFILE"));

        // Every spinner selection, including the one setupInfosUser makes, goes through this
        // listener, which fills inputEditTextCountry and rechecks PayPal availability.
        spinnerCountries.setOnItemSelectedListener(new OnSpinnerItemSelectedListener());

        // Remove "All countries"
        if (listCountries.size() > 0 && listCountries.get(0).equalsIgnoreCase("All countries")) {
            listCountries.remove(0);
        }

        // Add "Select your country"
        if (listCountries != null && listCountries.size() > 0) {
            // The insert is skipped when the placeholder is already first, so index 0 never holds
            // it twice.
            if (!listCountries.get(0).equalsIgnoreCase("Select your country")) {
                listCountries.add(0, "Select your country");
            }
        }

        // With only the item resource given, simple_spinner_dropdown_item is used for both the
        // closed spinner and its dropdown rows.
        ArrayAdapter adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, listCountries);
        spinnerCountries.setAdapter(adapter);

        addListeners();

        textTitle.setTextColor(getResources().getColor(colorTheme));
        changeStatusBarColor(colorTheme);

        // Form values are filled before the labels are captured. setupLanguage reads only hints,
        // the save label, the PayPal text and the radio labels, none of which setupInfosUser
        // changes.
        setupInfosUser();
        setupLanguage();
    }

    /**
     * Back and save get a press-scale effect through PushDownAnim, shrinking to 0.9 and 0.975 of
     * full size, and their click listeners are attached through it. The remaining buttons use
     * plain click listeners.
     */
    private void addListeners() {
        buttonDateOfBirth.setOnClickListener(new OnButtonDateOfBirthClickListener());
        buttonPaypalDisabled.setOnClickListener(new OnButtonPaypalClickListener());
        buttonManageBankAccount.setOnClickListener(new OnButtonManageBankAccountClickListener());

        PushDownAnim.setPushDownAnimTo(buttonBack).setScale(0.9f).setOnClickListener(new OnButtonBackClickListener());
        PushDownAnim.setPushDownAnimTo(buttonSave).setScale(0.975f).setOnClickListener(new OnButtonSaveClickListener());
    }

    @Override
    public void onBackPressed() {
        // Plays the reverse slide: the previous screen enters from the left while this one exits
        // to the right. The success dialog after saving also leaves through here.
        super.onBackPressed();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    /**
     * Must run after the views are bound and before any translation, because it snapshots the
     * layout's original texts and hints and then calls translate.
     */
    private void setupLanguage() {
        Log.d(TAG, "setupLanguage()");

        textOriginButtonSave = String.valueOf(buttonSave.getText());
        textOriginFirstName = String.valueOf(inputEditTextFirstName.getHint());
        textOriginLastName = String.valueOf(inputEditTextLastName.getHint());
        textOriginPhoneNumber = String.valueOf(inputEditTextPhoneNumber.getHint());
        textOriginBirthDate = String.valueOf(inputEditTextDate.getHint());

        textOriginPaypal = String.valueOf(inputEditTextPaypalAddress.getHint());
        textOriginPaymentPaypal = String.valueOf(textPaymentPaypal.getText());

        textOriginInstagram = String.valueOf(inputEditTextInstagram.getHint());
        textOriginMale = String.valueOf(buttonMale.getText());
        textOriginFemale = String.valueOf(buttonFemale.getText());
        textOriginOther = String.valueOf(buttonOther.getText());

        translate();
    }

    /**
     * Each stored source string is passed through translationAPI.replace. Hints are written to the
     * TextInputLayout wrappers, and button and label texts are written directly.
     */
    private void translate() {
        Log.d(TAG, "translate()");
        buttonSave.setText(AppCore.translationAPI.replace(textOriginButtonSave));
        inputLayoutTextFirstName.setHint(AppCore.translationAPI.replace(textOriginFirstName));
        inputLayoutTextLastName.setHint(AppCore.translationAPI.replace(textOriginLastName));
        inputLayoutTextPhoneNumber.setHint(AppCore.translationAPI.replace(textOriginPhoneNumber));
        inputLayoutTextDate.setHint(AppCore.translationAPI.replace(textOriginBirthDate));

        inputLayoutPaypalAddress.setHint(AppCore.translationAPI.replace(textOriginPaypal));
        textPaymentPaypal.setText(AppCore.translationAPI.replace(textOriginPaymentPaypal));

        inputLayoutInstagramUsername.setHint(AppCore.translationAPI.replace(textOriginInstagram));
        buttonMale.setText(AppCore.translationAPI.replace(textOriginMale));
        buttonFemale.setText(AppCore.translationAPI.replace(textOriginFemale));
        buttonOther.setText(AppCore.translationAPI.replace(textOriginOther));
    }

    /**
     * Scans AppCore.countriesNew in a linear pass for an exact, case-sensitive name match; if
     * several entries share the name, the last one wins. Returns an empty string when the list is
     * null or empty or nothing matches.
     */
    private String findCountryCode(String countryName) {
        Log.d(TAG, "findCountryCode() :: country name = " + countryName);

        String countryCode = "";
        if (AppCore.countriesNew != null && AppCore.countriesNew.size() > 0) {
            for (int i = 0; i < AppCore.countriesNew.size(); i++) {
                CountryNew country = AppCore.countriesNew.get(i);
                if (country.getName().equals(countryName)) {
                    countryCode = country.getCode();
                }
            }
        }

        Log.d(TAG, "findCountryCode() :: country code = " + countryCode);
        return countryCode;
    }

    /**
     * Uses the same linear, case-sensitive scan as findCountryCode, with the last match winning.
     * Returns null when the list is null or empty or no name matches.
     */
    private CountryNew findCountryObject(String countryName) {
        Log.d(TAG, "findCountryObject() :: country name = " + countryName);

        CountryNew countryObject = null;
        if (AppCore.countriesNew == null || AppCore.countriesNew.size() <= 0) {
            return countryObject;
        }
        for (int i = 0; i < AppCore.countriesNew.size(); i++) {
            CountryNew country = AppCore.countriesNew.get(i);
            if (country.getName().equals(countryName)) {
                countryObject = country;
            }
        }

        if (countryObject != null) {
            Log.d(TAG, "findCountryObject() :: country object found");
        }
        return countryObject;
    }

    /**
     * Copies influencerInfos into the form. It leaves the form untouched when there is no
     * signed-in Parse user or no profile is loaded. Each text value falls back to an empty string
     * when its getter returns null.
     */
    private void setupInfosUser() {
        if (ParseUser.getCurrentUser() == null) {
            return;
        }

        if (AppCore.influencerInfos == null) {
            return;
        }

        String gender = "";
        if (AppCore.influencerInfos.getGender() != null) {
            gender = String.valueOf(AppCore.influencerInfos.getGender());
            Log.d(TAG, "setupInfosUser() :: gender = " + gender);
        }

        String firstName = "";
        if (AppCore.influencerInfos.getFirstName() != null) {
            firstName = String.valueOf(AppCore.influencerInfos.getFirstName());
        }

        String lastName = "";
        if (AppCore.influencerInfos.getLastName() != null) {
            lastName = String.valueOf(AppCore.influencerInfos.getLastName());
        }

        String phone = "";
        if (AppCore.influencerInfos.getPhone() != null) {
            phone = String.valueOf(AppCore.influencerInfos.getPhone());
        }

        String birthDate = "";
        if (AppCore.influencerInfos.getDateBirth() != null) {
            // Uses the same MM/dd/yyyy pattern that the date picker writes and that saveUserInfos
            // parses back.
            birthDate = DateUtils.getDateTimeToFormat(AppCore.influencerInfos.getDateBirth(), "MM/dd/yyyy");
        }

        String instagram = "";
        // A stored Instagram username takes priority; the Instagram ID is shown only when no
        // username exists.
        if (AppCore.influencerInfos.getInstagramUserName() != null) {
            instagram = String.valueOf(AppCore.influencerInfos.getInstagramUserName());
        } else if (AppCore.influencerInfos.getInstagramID() != null) {
            instagram = String.valueOf(AppCore.influencerInfos.getInstagramID());
        }

        String youtube = "";
        if (AppCore.influencerInfos.getYoutubeID() != null) {
            youtube = String.valueOf(AppCore.influencerInfos.getYoutubeID());
        }

        String tiktok = "";
        if (AppCore.influencerInfos.getTikTokID() != null) {
            tiktok = String.valueOf(AppCore.influencerInfos.getTikTokID());
        }

        if (AppCore.influencerInfos.getCountry() != null) {
            // The country is stored as an ISO2 code and uppercased here to match the keys of the
            // code-to-name maps.
            String countryCode = AppCore.influencerInfos.getCountry().toUpperCase();
            Log.d(TAG, "setupInfosUser() :: country = " + countryCode);

            int indexCountry = 0;
            if (countryCode.length() > 0) {
                // Maps the code to a display name. When AppCore's map exists, its result replaces
                // the countryUtils result, even if that result is null.
                String countryName = AppCore.countryUtils.getCountriesByISO2().get(countryCode);
                if (AppCore.getHasMapCountriesName() != null) {
                    countryName = AppCore.getHasMapCountriesName().get(countryCode);
                }

                // When no name is found, the code itself is searched for among the spinner rows.
                if (countryName != null) {
                    countryCode = countryName;
                }

                // Case-insensitive scan where the last matching row wins and no match keeps index
                // 0, the placeholder. Example: a stored "fr" becomes "FR", maps to its display
                // name, and the row holding that name is selected.
                for (int i = 0; i < listCountries.size(); i++) {
                    if (countryCode.equalsIgnoreCase(listCountries.get(i))) {
                        indexCountry = i;
                    }
                }
                // A null name leaves isPaypalEnabled as it was and only refreshes the PayPal
                // views.
                checkIfPaypalEnabled(countryName);
            }
            // An empty stored code selects row 0, the placeholder.
            spinnerCountries.setSelection(indexCountry);

        }

        // The switch mirrors the saved choice. The address input is hidden in both branches.
        if (AppCore.influencerInfos.getIsPaypalSelected() == true) {
            paypalSwitch.setChecked(true);
            inputLayoutPaypalAddress.setVisibility(View.GONE);
        } else {
            paypalSwitch.setChecked(false);
            inputLayoutPaypalAddress.setVisibility(View.GONE);
        }

        // The stored email goes into the hidden field, so saveUserInfos writes the same value
        // back.
        if (AppCore.influencerInfos.getEmailPaypal() != null) {
            inputEditTextPaypalAddress.setText(String.valueOf(AppCore.influencerInfos.getEmailPaypal()));
        }

        inputEditTextFirstName.setText(firstName);
        inputEditTextLastName.setText(lastName);
        inputEditTextPhoneNumber.setText(phone);
        inputEditTextDate.setText(String.valueOf(birthDate));
        // Cleared here; OnSpinnerItemSelectedListener sets it from the selected row.
        inputEditTextCountry.setText("");
        inputEditTextInstagram.setText(instagram);
        inputEditTextTikTok.setText(tiktok);
        inputEditTextYoutube.setText(youtube);

        // Handles that are already stored get the fixed highlight color and are disabled, so they
        // cannot be edited on this screen. Empty ones stay editable.
        if (instagram.length() > 0) {
            inputEditTextInstagram.setTextColor(Color.parseColor("#ED0373"));
            inputEditTextInstagram.setEnabled(false);
            inputEditTextInstagram.setClickable(false);
        }
        if (tiktok.length() > 0) {
            inputEditTextTikTok.setTextColor(Color.parseColor("#ED0373"));
            inputEditTextTikTok.setEnabled(false);
            inputEditTextTikTok.setClickable(false);
        }
        if (youtube.length() > 0) {
            inputEditTextYoutube.setTextColor(Color.parseColor("#ED0373"));
            inputEditTextYoutube.setEnabled(false);
            inputEditTextYoutube.setClickable(false);
        }

        // Matching ignores case. A null, empty or any other stored value selects Other.
        if (gender.equalsIgnoreCase("Female")) {
            buttonFemale.setChecked(true);
        } else if (gender.equalsIgnoreCase("Male")) {
            buttonMale.setChecked(true);
        } else {
            buttonOther.setChecked(true);
        }
    }

    /**
     * Applies isPaypalEnabled to the views. When enabled, the bank-account layout is shown, the
     * PayPal row is at full opacity and the switch is enabled. When disabled, the bank-account
     * layout is hidden, the row is dimmed to 0.5 and the switch is disabled. The address input is
     * hidden either way.
     */
    private void updateUIPaypal() {
        if (isPaypalEnabled) {
            layoutManageBankAccount.setVisibility(View.VISIBLE);

            layoutPaypal.setAlpha(1f);
            paypalSwitch.setEnabled(true);
            inputLayoutPaypalAddress.setVisibility(View.GONE);
        } else {
            layoutManageBankAccount.setVisibility(View.GONE);

            layoutPaypal.setAlpha(0.5f);
            paypalSwitch.setEnabled(false);
            inputLayoutPaypalAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the display name back to an ISO2 code; AppCore's map, when present, overrides the
     * countryUtils map. A null name skips the recheck but still refreshes the views through
     * updateUIPaypal.
     */
    private void checkIfPaypalEnabled(String countryName) {
        Log.d(TAG, "checkIfPaypalEnabled()");
        if (countryName != null) {
            String countryCode = AppCore.countryUtils.getISO2byCountriesName().get(countryName);
            if (AppCore.getHasMapCountriesCode() != null) {
                countryCode = AppCore.getHasMapCountriesCode().get(countryName);
            }
            Log.d(TAG, "checkIfPaypalEnabled() :: country code = " + countryCode);

            // String.valueOf turns a missing code into the text "null", so an unknown country
            // counts as disabled instead of throwing. Only a code equal to TW, in any case,
            // enables PayPal.
            if(String.valueOf(countryCode).toUpperCase().equalsIgnoreCase("TW")) {
                // Paypal enabled
                Log.d(TAG, "checkIfPaypalEnabled() :: enabled");
                isPaypalEnabled = true;
                layoutPaypal.setVisibility(View.GONE);
                layoutManageBankAccount.setVisibility(View.VISIBLE);
            } else {
                // Paypal disabled
                Log.d(TAG, "checkIfPaypalEnabled() :: disabled");
                isPaypalEnabled = false;
                layoutPaypal.setVisibility(View.GONE);
                layoutManageBankAccount.setVisibility(View.GONE);
            }
        }
        updateUIPaypal();
    }

    /**
     * Navigation goes through NavigationManager with this activity as the context.
     */
    private void launchBankAccountActivity() {
        NavigationManager.launchActivity(ProfileActivity.this, ManageBankAccountActivity.class);
    }

    /**
     * The picker opens at today's date, not at the stored birth date.
     */
    private void selectBirthDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // date picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(ProfileActivity.this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // set day of month , month and year value in the edit text
                        inputEditTextDate.setText(String.format("%02d/%02d/%04d", (monthOfYear + 1), dayOfMonth, year));
                    }
                }, year, month, day);
        datePickerDialog.show();
    }

    /**
     * Checks run in order and only the first failure is reported. First name, last name and phone
     * must be non-empty, with no check on their format. Instagram is validated only when it is
     * non-blank; otherwise the form is saved directly.
     */
    private void checkInformations() {
        if (inputEditTextFirstName == null || inputEditTextFirstName.getText() == null || inputEditTextFirstName.getText().length() <= 0) {
            NavigationManager.showError(ProfileActivity.this,
                    AppCore.translationAPI.replace("Name Empty"),
                    AppCore.translationAPI.replace("Please enter your name."));
        } else if (inputEditTextLastName == null || inputEditTextLastName.getText() == null || inputEditTextLastName.getText().length() <= 0) {
            NavigationManager.showError(ProfileActivity.this,
                    AppCore.translationAPI.replace("Family Name Empty"),
                    AppCore.translationAPI.replace("Please enter your Family Name."));
        } else if (inputEditTextPhoneNumber == null || inputEditTextPhoneNumber.getText() == null || inputEditTextPhoneNumber.getText().length() <= 0) {
            NavigationManager.showError(ProfileActivity.this,
                    AppCore.translationAPI.replace("Phone Number Empty"),
                    AppCore.translationAPI.replace("Please enter a valid Phone Number."));
        } else if (inputEditTextInstagram != null && inputEditTextInstagram.getText() != null && String.valueOf(inputEditTextInstagram.getText()).trim().length() > 0) {
            String usernameInstagram = inputEditTextInstagram.getText().toString().trim();
            // Accepts 1 to 30 characters: a first character that is a letter, digit or underscore,
            // then letters, digits, underscores or dots, with no two dots in a row and no trailing
            // dot. "john.doe" passes; "@john", "a..b" and "abc." fail.
            if (AppCore.verifyWithRegex(usernameInstagram, "^(?!.*\\.\\.)(?!.*\\.$)[^\\W][\\w.]{0,29}$")) {
                saveUserInfos();
            } else {
                NavigationManager.showError(ProfileActivity.this,
                        "Instagram Invalid",
                        "Please remove the @ or # from your username (or any invalid character) and try again.");
            }
        } else {
            saveUserInfos();
        }
    }

    /**
     * Copies the form into influencerInfos and saves it. Returns silently, with no message, when
     * there is no signed-in user or no loaded profile.
     */
    private void saveUserInfos() {
        if (ParseUser.getCurrentUser() == null) {
            return;
        }
        if (AppCore.influencerInfos == null) {
            return;
        }

        // The same three values that setupInfosUser recognises are written back, and no radio
        // checked is saved as Other.
        if (buttonFemale.isChecked()) {
            AppCore.influencerInfos.setGender("Female");
        } else if (buttonMale.isChecked()) {
            AppCore.influencerInfos.setGender("Male");
        } else {
            AppCore.influencerInfos.setGender("Other");
        }
        AppCore.influencerInfos.setFirstName(String.valueOf(inputEditTextFirstName.getText()));
        AppCore.influencerInfos.setLastName(String.valueOf(inputEditTextLastName.getText()));
        AppCore.influencerInfos.setPhone(String.valueOf(inputEditTextPhoneNumber.getText()));

        // An empty date field, or text that does not parse as MM/dd/yyyy, keeps the stored birth
        // date.
        if (inputEditTextDate != null && inputEditTextDate.getText() != null && inputEditTextDate.getText().length() > 0) {
            Date date = DateUtils.getStringTimeToFormat(String.valueOf(inputEditTextDate.getText()), "MM/dd/yyyy");
            if (date != null) {
                AppCore.influencerInfos.setDateBirth(date);
            }
        }
        // The country comes from the copied field, so a blank field or the placeholder keeps the
        // stored country. The name is mapped back to an ISO2 code with AppCore's map taking
        // precedence. With no code found, the name itself is stored uppercased.
        if (inputEditTextCountry != null && inputEditTextCountry.getText() != null && inputEditTextCountry.getText().length() > 0 &&
                !String.valueOf(inputEditTextCountry.getText()).equalsIgnoreCase("Select your country")) {
            String countryName = String.valueOf(inputEditTextCountry.getText());
            String countryCode = AppCore.countryUtils.getISO2byCountriesName().get(countryName);
            if (AppCore.getHasMapCountriesCode() != null) {
                countryCode = AppCore.getHasMapCountriesCode().get(countryName);
            }

            if (countryCode != null) {
                Log.d(TAG, "saveUserInfos() :: country code = " + countryCode);
                countryName = countryCode;
            } else {
                Log.d(TAG, "saveUserInfos() :: country name = " + countryName);
            }

            AppCore.influencerInfos.setCountry(countryName.toUpperCase());
        }
        // Only non-empty text overwrites the stored value, so clearing a field here or in the
        // social fields below does not erase the saved value.
        if (inputEditTextPaypalAddress != null && inputEditTextPaypalAddress.getText() != null && inputEditTextPaypalAddress.getText().length() > 0) {
            AppCore.influencerInfos.setEmailPaypal(String.valueOf(inputEditTextPaypalAddress.getText()));
        }
        // A country without PayPal always clears the flag, even if the switch was left checked.
        if (isPaypalEnabled && paypalSwitch != null && paypalSwitch.isChecked()) {
            AppCore.influencerInfos.setIsPaypalSelected(true);
        } else {
            AppCore.influencerInfos.setIsPaypalSelected(false);
        }
        if (inputEditTextInstagram != null && inputEditTextInstagram.getText() != null && inputEditTextInstagram.getText().length() > 0) {
            AppCore.influencerInfos.setInstagramUserName(String.valueOf(inputEditTextInstagram.getText()));
            // Only the color changes here; the field is not disabled as it is when loaded by
            // setupInfosUser.
            inputEditTextInstagram.setTextColor(Color.parseColor("#ED0373"));
        }
        if (inputEditTextTikTok != null && inputEditTextTikTok.getText() != null && inputEditTextTikTok.getText().length() > 0) {
            AppCore.influencerInfos.setTikTokID(String.valueOf(inputEditTextTikTok.getText()));
            inputEditTextTikTok.setTextColor(Color.parseColor("#ED0373"));
        }
        if (inputEditTextYoutube != null && inputEditTextYoutube.getText() != null && inputEditTextYoutube.getText().length() > 0) {
            AppCore.influencerInfos.setYoutubeID(String.valueOf(inputEditTextYoutube.getText()));
            inputEditTextYoutube.setTextColor(Color.parseColor("#ED0373"));
        }

        // Show loading screen
        showLoadingScreen();

        // The loading screen covers the background save, and the callback hides it first whatever
        // the outcome. On success, a dialog's OK button leaves through onBackPressed. On failure,
        // a generic error is shown and the form stays open for another try.
        AppCore.influencerInfos.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                // Hide loading screen
                hideLoadingScreen();

                if (e == null) {
                    NavigationManager.showError(ProfileActivity.this,
                            AppCore.translationAPI.replace("Informations saved"),
                            AppCore.translationAPI.replace("Your profile has been updated successully. You will be redirected to your account."),
                            "OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    onBackPressed();
                                }
                            }
                    );
                } else {
                    NavigationManager.showError(ProfileActivity.this,
                            AppCore.translationAPI.replace("Error"), AppCore.translationAPI.replace("An error occurred while trying to update your profile.\nPlease try again later"));
                }
            }
        });
    }


    /* Private Classes. */

    private class OnButtonPaypalClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The switch toggles only when PayPal is allowed for the current country; otherwise
            // the restriction message is shown and the switch is left as it is.
            if (isPaypalEnabled) {
                paypalSwitch.toggle();
            } else {
                NavigationManager.showError(ProfileActivity.this,
                        AppCore.translationAPI.replace("Taiwan only"),
                        AppCore.translationAPI.replace("Sorry but the payment by paypal is only enabled for Taiwan residents."));
            }

        }
    }

    private class OnButtonDateOfBirthClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectBirthDate();
        }
    }

    private class OnButtonManageBankAccountClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            launchBankAccountActivity();
        }
    }

    private class OnButtonSaveClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            checkInformations();
        }
    }

    public class OnSpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The row text is read from the spinner itself rather than derived from the position
            // argument.
            String itemSelected = String.valueOf(spinnerCountries.getSelectedItem());

            // Row 0 is the placeholder after onCreate's setup, so choosing it clears the country
            // field and saveUserInfos keeps the stored country.
            if (itemSelected.equalsIgnoreCase(listCountries.get(0))) {
                inputEditTextCountry.setText("");
            } else {
                inputEditTextCountry.setText(itemSelected);
            }

            Log.d(TAG, "OnSpinnerItemSelectedListener() :: itemSelected = " + itemSelected);

            // Update the PayPal / bank account options for the selected country
            checkIfPaypalEnabled(itemSelected);
        }

        /**
         * Nothing changes; the country field keeps its last value.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
