/*
 * Lets the user pick an app language from a spinner of six flags, then shows the onboarding text
 * and Next button in that language. Each selection stores the country code in local storage and in
 * the translation API. It then re-translates both labels, falling back to built-in English text
 * when no translation is found. Tapping Next schedules a single launch of LoginActivity 150 ms
 * later, with a fade, and finishes this screen so it leaves the back stack.
 */
package com.fenrora.narratrsv2.activities;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.adapter.CountriesAdapter;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.NavigationManager;
import com.fenrora.narratrsv2.model.CountryFlag;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;

import java.util.ArrayList;
import java.util.List;

public class OnBoardingActivity extends SuperActivity {

    private static final String TAG = "OnBoardingActivity";

    private Button buttonNext;
    private TextView textPres;
    private Spinner spinnerFlags;

    /**
     * Translation keys, not display text: translate() passes them to the translation API and also
     * compares the result against them to detect a missing translation.
     */
    private String textOnBoarding;
    private String textOriginButtonNext;

    private CountriesAdapter countriesAdapter;

    /**
     * Set by the first Next tap and never cleared, so further taps during the 150 ms delay cannot
     * start LoginActivity twice.
     */
    private boolean nextLaunchScheduled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_on_boarding);

        // Reference to UI Views
        buttonNext = findViewById(R.id.on_boarding_button_next);
        textPres = findViewById(R.id.on_boarding_text_presentation);
        spinnerFlags = findViewById(R.id.on_boarding_spinner_countries);

        // Add Listeners
        PushDownAnim.setPushDownAnimTo(buttonNext).setScale(0.975f).setOnClickListener(new OnButtonNextClickListener());

        // Setup the stuffs on this screen
        setupCountriesFlag();
        // Only assigns the keys; the labels are filled by translate() when the spinner reports its
        // selection, so the keys must be set before that callback is handled.
        setupLanguage();
    }

    private void setupLanguage() {
        Log.d(TAG, "setupLanguage()");
        textOnBoarding = "startscreen.text";
        textOriginButtonNext = "button.next";
    }

    private void translate() {
        Log.d(TAG, "translate()");

        String onboarding_text = AppCore.translationAPI.replace(textOnBoarding);
        String button_text = AppCore.translationAPI.replace(textOriginButtonNext);

        // get default text if translate fails..
        if (onboarding_text.equalsIgnoreCase(textOnBoarding)) {
            onboarding_text = "Welcome to Narrators, the community of brand story tellers!\n\nIf you already had an account on the old Narratrs application, re-create one on this app using the same email and your data will be transferred automatically";
        }
        if (button_text.equalsIgnoreCase(textOriginButtonNext)) {
            button_text = "NEXT";
        }

        textPres.setText(onboarding_text);
        buttonNext.setText(button_text);
    }

    private void setupCountriesFlag() {
        Log.d(TAG, "setupCountriesFlag()");

        // List order is the spinner order: onItemSelected maps the position straight back into
        // this list, so position 3 yields "KOR". These codes are the ones QAnswerActivity checks
        // when picking FAQ text.
        List<CountryFlag> languages = new ArrayList<CountryFlag>();
        languages.add(new CountryFlag("English", R.drawable.en, "ENG"));
        languages.add(new CountryFlag("香港语", R.drawable.hk, "HKG"));
        languages.add(new CountryFlag("Indonesia", R.drawable.in, "IDN"));
        languages.add(new CountryFlag("한국어", R.drawable.kr, "KOR"));
        languages.add(new CountryFlag("台语", R.drawable.tw, "TWN"));
        languages.add(new CountryFlag("ไทย", R.drawable.th, "THA"));

        countriesAdapter = new CountriesAdapter(OnBoardingActivity.this, languages);

        spinnerFlags.setAdapter(countriesAdapter);

        spinnerFlags.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                // Save the new Selection inside Local Storage
                updateCountrySelected(languages.get(position).textCountryCode);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void updateCountrySelected(String selectedCountry) {
        // Persist first, then switch the translation API, so that translate() below resolves the
        // keys in the newly chosen language.
        AppCore.shared().dataManager.setLocalLanguage(selectedCountry);
        AppCore.translationAPI.setCurrentSelectedLanguage(selectedCountry);
        // Update Labels inside screen
        translate();
    }

    private void launchNextActivity() {
        NavigationManager.launchActivity(this, LoginActivity.class);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        this.finish();
    }

    private class OnButtonNextClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (nextLaunchScheduled) {
                return;
            }
            nextLaunchScheduled = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    launchNextActivity();
                }
            }, 150);
        }
    }
}
