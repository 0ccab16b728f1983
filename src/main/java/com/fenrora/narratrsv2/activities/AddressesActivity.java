/*
 * Lets an influencer enter and save a postal address on a Parse backend. onCreate builds the
 * country spinner from AppCore's country names with a placeholder at index 0, wires the buttons,
 * fills the form and translates the labels. checkInfosUser fetches the influencer's stored
 * address, then setupAddressUser fills the fields and hands off to setupCountry, which locks the
 * spinner to the profile country. The spinner listener mirrors the chosen name into the hidden
 * country field. checkInformations validates that field along with the others, then saveUserInfos
 * saves the address and saveInfluencerInfos links it to the influencer and saves that too.
 */
package com.fenrora.narratrsv2.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.NavigationManager;
import com.fenrora.narratrsv2.model.InfluencerAddress;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseUser;
import com.parse.SaveCallback;

import java.util.List;

public class AddressesActivity extends SuperActivity {

    private static final String TAG = "AddressesActivity";
    /**
     * Tint applied to both the title text and the status bar in onCreate.
     */
    private static final int colorTheme = R.color.blue_dark;

    private TextView textTitle;
    private ImageButton buttonBack;

    private Button buttonSave;

    private TextInputLayout inputLayoutTextAddress, inputLayoutTextCity, inputLayoutTextPostalCode, inputLayoutTextCountry;
    private TextInputEditText inputEditTextAddress, inputEditTextCity, inputEditTextPostalCode, inputEditTextCountry;

    /**
     * Country display names backing the spinner; once onCreate has run, index 0 holds the
     * placeholder, and the selection listener relies on that.
     */
    private List<String> listCountries;
    private Button buttonCountry;
    private Spinner spinnerCountries;
    /**
     * Address being edited. It is taken from the influencer's record in checkInfosUser or
     * saveUserInfos, or created new in saveUserInfos when the influencer has none.
     */
    private InfluencerAddress address;

    /**
     * Untranslated texts read from the layout, kept so translate always looks up the original
     * strings rather than already translated ones.
     */
    private String textOriginButtonSave, textOriginAddress, textOriginCity, textOriginPostalCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addresses);

        // Prefer the country names cached in AppCore and fall back to countryUtils when none are
        // cached.
        listCountries = AppCore.getListCountriesName();

        if (listCountries == null) {
            listCountries = AppCore.countryUtils.getCountriesName();
        }

        textTitle = (TextView) findViewById(R.id.nav_bar_inside_text_title);
        buttonBack = (ImageButton) findViewById(R.id.nav_bar_inside_button_back);
        buttonSave = (Button) findViewById(R.id.my_address_button_save_changes);

        inputLayoutTextAddress = (TextInputLayout) findViewById(R.id.my_address_input_layout_informations);
        inputLayoutTextCity = (TextInputLayout) findViewById(R.id.my_address_input_layout_city);
        inputLayoutTextPostalCode = (TextInputLayout) findViewById(R.id.my_address_input_layout_postal_code);
        inputLayoutTextCountry = (TextInputLayout) findViewById(R.id.my_address_input_layout_country);

        inputEditTextAddress = (TextInputEditText) findViewById(R.id.my_address_input_text_informations);
        inputEditTextCity = (TextInputEditText) findViewById(R.id.my_address_input_text_city);
        inputEditTextPostalCode = (TextInputEditText) findViewById(R.id.my_address_input_text_postal_code);
        inputEditTextCountry = (TextInputEditText) findViewById(R.id.my_address_input_text_country);
        buttonCountry = (Button) findViewById(R.id.my_address_button_countries);

        spinnerCountries = (Spinner) findViewById(R.id.my_address_spinner_countries);

        // The title is a key passed through translationAPI, like every user-facing string on this
        // screen.
        textTitle.setText(AppCore.translationAPI.replace("ADDRESS"));

        spinnerCountries.setOnItemSelectedListener(new OnSpinnerItemSelectedListener());

        // The placeholder is inserted into the returned list itself, and only when it is not
        // already first, so a list that already starts with it does not get a second copy; an
        // empty list gets none.
        if (listCountries != null && listCountries.size() > 0 && !listCountries.get(0).equalsIgnoreCase("Select your country"))
            listCountries.add(0, "Select your country");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, listCountries);
        spinnerCountries.setAdapter(dataAdapter);

        addListeners();

        textTitle.setTextColor(getResources().getColor(colorTheme));
        changeStatusBarColor(colorTheme);

        // At this point address is still null, so this call only runs setupCountry; the stored
        // address is filled in once checkInfosUser's fetch completes.
        setupAddressUser();
        checkInfosUser();

        // Runs after the views are bound so the original texts can be captured from them before
        // translating.
        setupLanguage();
    }

    private void addListeners() {

        buttonCountry.setOnClickListener(new OnButtonCountryClickListener());

        PushDownAnim.setPushDownAnimTo(buttonBack).setScale(0.9f).setOnClickListener(new OnButtonBackClickListener());
        PushDownAnim.setPushDownAnimTo(buttonSave).setScale(0.975f).setOnClickListener(new OnButtonSaveClickListener());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the reverse slide animation as the activity closes; this runs for the hardware
        // back key and for the OK of the success dialog.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    private void setupLanguage() {
        Log.d(TAG, "setupLanguage()");

        textOriginButtonSave = String.valueOf(buttonSave.getText());
        textOriginAddress = String.valueOf(inputEditTextAddress.getHint());
        textOriginCity = String.valueOf(inputEditTextCity.getHint());
        textOriginPostalCode = String.valueOf(inputEditTextPostalCode.getHint());

        translate();
    }

    /**
     * Hints are set on the TextInputLayouts, which show the floating labels, although the
     * originals were read from the inner edit texts.
     */
    private void translate() {
        Log.d(TAG, "translate()");
        buttonSave.setText(AppCore.translationAPI.replace(textOriginButtonSave));
        inputLayoutTextAddress.setHint(AppCore.translationAPI.replace(textOriginAddress));
        inputLayoutTextCity.setHint(AppCore.translationAPI.replace(textOriginCity));
        inputLayoutTextPostalCode.setHint(AppCore.translationAPI.replace(textOriginPostalCode));
    }

    /**
     * Refreshes the influencer's address from the server before showing it. The loading screen
     * covers the fetch and is hidden whether or not it fails, but the form is filled only on
     * success. Without an address, only the profile country is applied.
     */
    private void checkInfosUser() {
        if (AppCore.influencerInfos.getAddress() != null) {
            this.address = AppCore.influencerInfos.getAddress();

            this.showLoadingScreen();
            address.fetchInBackground(new GetCallback<ParseObject>() {
                @Override
                public void done(ParseObject parseObject, ParseException e) {
                    hideLoadingScreen();
                    if (e == null)
                        setupAddressUser();
                }
            });
        } else {
            setupCountry();
        }
    }

    /**
     * Copies each non-null address field into the form, then preselects the address country in the
     * spinner. The country is looked up as an ISO2 key, for example "DE", mapped to a display name
     * and matched case-insensitively against listCountries. If nothing matches, the selection
     * stays at 0, the placeholder.
     */
    private void setupAddressUser() {
        if (this.address != null) {
            if (this.address.getStreet() != null)
                inputEditTextAddress.setText(String.valueOf(this.address.getStreet()));

            if (this.address.getCity() != null)
                inputEditTextCity.setText(String.valueOf(this.address.getCity()));

            if (this.address.getPostalCode() != null)
                inputEditTextPostalCode.setText(String.valueOf(this.address.getPostalCode()));

            if (address.getCountry() != null) {
                String country = this.address.getCountry();
                Log.d(TAG, "setupInfosUser() :: country = " + country);

                int position = 0;
                if (country.length() > 0) {
                    // Resolve the stored ISO2 code to a display name, keeping the code if none is found
                    String countryName = AppCore.countryUtils.getCountriesByISO2().get(country);

                    if (AppCore.getHasMapCountriesName() != null && AppCore.getHasMapCountriesName().get(country) != null)
                        countryName = AppCore.getHasMapCountriesName().get(country);

                    if (countryName != null)
                        country = countryName;

                    // There is no break, so if a name appears twice the last matching index wins.
                    for (int i = 0; i < listCountries.size(); i++) {
                        if (country.equalsIgnoreCase(listCountries.get(i)))
                            position = i;
                    }
                }
                spinnerCountries.setSelection(position);
            }
        }
        // Runs last so that the profile country overrides any country selected from the address.
        setupCountry();
    }

    private void setupCountry() {
        if (AppCore.influencerInfos.getCountry() != null) {
            // Upper-casing lets a stored "fr" and "FR" both hit the ISO2-keyed maps.
            String country = AppCore.influencerInfos.getCountry().toUpperCase();

            Log.d(TAG, "setupInfosUser() :: country = " + country);

            int position = 0;
            if (country.length() > 0) {
                String countryName = AppCore.countryUtils.getCountriesByISO2().get(country);
                // A name from AppCore's map takes precedence over the countryUtils one. If both
                // miss, the raw code is kept for matching.
                if (AppCore.getHasMapCountriesName() != null && AppCore.getHasMapCountriesName().get(country) != null)
                    countryName = AppCore.getHasMapCountriesName().get(country);

                if (countryName != null)
                    country = countryName;

                for (int i = 0; i < listCountries.size(); i++) {
                    if (country.equalsIgnoreCase(listCountries.get(i)))
                        position = i;
                }

                // The spinner is disabled so the country can only come from the profile. The text
                // field stays in the layout, invisible, because validation and saving read the
                // country from it.
                inputEditTextCountry.setText(countryName);
                inputEditTextCountry.setVisibility(View.INVISIBLE);
                spinnerCountries.setVisibility(View.VISIBLE);
                spinnerCountries.setEnabled(false);
            }

            // With an empty code nothing is locked and the placeholder at 0 is selected.
            spinnerCountries.setSelection(position);
        }
    }

    /**
     * Checks address, city, postal code and country in that order and shows an error for the first
     * one that is empty; the country also fails when it reads "Choose your country". The save
     * starts only when all four pass.
     */
    private void checkInformations() {
        Log.d(TAG, "checkInformations()");
        if (inputEditTextAddress != null && inputEditTextAddress.getText() != null && inputEditTextAddress.getText().length() > 0) {
            if (inputEditTextCity != null && inputEditTextCity.getText() != null && inputEditTextCity.getText().length() > 0) {
                if (inputEditTextPostalCode != null && inputEditTextPostalCode.getText() != null && inputEditTextPostalCode.getText().length() > 0) {
                    if (inputEditTextCountry != null && inputEditTextCountry.getText() != null && inputEditTextCountry.getText().length() > 0 && !String.valueOf(inputEditTextCountry.getText()).equalsIgnoreCase("Choose your country")) {
                        saveUserInfos();
                    } else {
                        NavigationManager.showError(this, AppCore.translationAPI.replace("Country Empty"), AppCore.translationAPI.replace("Please choose the country you live in."));
                    }
                } else {
                    NavigationManager.showError(this, AppCore.translationAPI.replace("Postal Code Empty"), AppCore.translationAPI.replace("Please enter a valid Postal Code."));
                }
            } else {
                NavigationManager.showError(this, AppCore.translationAPI.replace("City Empty"), AppCore.translationAPI.replace("Please enter the city your live in."));
            }
        } else {
            NavigationManager.showError(this, AppCore.translationAPI.replace("Address Empty"), AppCore.translationAPI.replace("Please enter your address number, street, etc."));
        }
    }

    /**
     * Does nothing without a logged-in Parse user and an influencer record. Writes the form into
     * the influencer's existing address, or a new one, and saves it first so it exists on the
     * server before being linked. The loading screen stays up into saveInfluencerInfos and is
     * hidden here only on failure.
     */
    private void saveUserInfos() {
        Log.d(TAG, "saveUserInfos()");
        if (ParseUser.getCurrentUser() != null && AppCore.influencerInfos != null) {

            // Reassigns the field, so any address fetched earlier is replaced by the influencer's
            // current reference.
            if ((address = AppCore.influencerInfos.getAddress()) == null)
                address = new InfluencerAddress();

            address.setStreet(String.valueOf(inputEditTextAddress.getText()));
            address.setCity(String.valueOf(inputEditTextCity.getText()));
            address.setPostalCode(String.valueOf(inputEditTextPostalCode.getText()));
            // The saved country is whatever the hidden field holds, which is the name copied from
            // the spinner or set by setupCountry.
            address.setCountry(String.valueOf(inputEditTextCountry.getText()));

            showLoadingScreen();
            address.saveInBackground(new SaveCallback() {
                @Override
                public void done(ParseException e) {
                    if (e == null) {
                        saveInfluencerInfos();
                    } else {
                        hideLoadingScreen();

                        NavigationManager.showError(AddressesActivity.this, AppCore.translationAPI.replace("Error"), AppCore.translationAPI.replace("An error occurred while trying to update your address.\nPlease try again later"));
                    }
                }
            });
        }
    }

    /**
     * Second step of the save: links the saved address to the influencer and saves the influencer,
     * hiding the loading screen in either outcome. On success, the dialog's OK closes the activity
     * through onBackPressed.
     */
    private void saveInfluencerInfos() {
        Log.d(TAG, "saveUserInfos()");
        AppCore.influencerInfos.setAddress(address);

        AppCore.influencerInfos.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                hideLoadingScreen();
                if (e == null) {

                    NavigationManager.showError(AddressesActivity.this, AppCore.translationAPI.replace("Informations saved"), AppCore.translationAPI.replace("Your address has been update successully"), "OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onBackPressed();
                        }
                    });
                } else {
                    NavigationManager.showError(AddressesActivity.this, AppCore.translationAPI.replace("Error"), AppCore.translationAPI.replace("An error occurred while trying to update your address.\nPlease try again later"));
                }
            }
        });
    }

    /**
     * Keeps the hidden country field in sync with the spinner. Choosing the placeholder clears the
     * field, so validation then reports the country as empty.
     */
    public class OnSpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            String item = String.valueOf(spinnerCountries.getSelectedItem());

            if (item.equalsIgnoreCase(listCountries.get(0)))
                inputEditTextCountry.setText("");
            else
                inputEditTextCountry.setText(item);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
    }

    private class OnButtonSaveClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            checkInformations();
        }
    }

    /**
     * The spinner is locked by setupCountry, so this button only explains where the country can be
     * changed.
     */
    private class OnButtonCountryClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            NavigationManager.showError(AddressesActivity.this, AppCore.translationAPI.replace("Influencer's Country"), AppCore.translationAPI.replace("You country has been automatically set from your profile informations. If you want to change it, please go to your account > profile."));
        }
    }
}
