/*
 * Shows the influencer's referral code and lets them copy it or share it through an app chooser.
 * onCreate reads the code from AppCore.influencerInfos and, when there is none, generates one and
 * saves it to the profile in the background. It then binds views and listeners. setupLanguage
 * captures the layout's default texts, and translate swaps each for its translation when one is
 * found. copyCode and sendCodeTo both read the code field that onCreate sets.
 */
package com.fenrora.narratrsv2.activities;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.dd.processbutton.iml.ActionProcessButton;
import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.model.Bills;

import java.util.List;

public class MyReferralCodeActivity extends SuperActivity {
    private static final String TAG = "MyBillsActivity";

    private TextView textTitle;
    private ImageButton buttonBack;

    private ActionProcessButton buttonShare;
    private Button buttonCode;
    private TextView textIntro, textDescription, textCode;

    // Colors
    private static final int colorTheme = R.color.blue_dark;

    // Listings
    private List<Bills> myBills;

    /**
     * Taken from influencerInfos or generated in onCreate; if it stays null, String.valueOf shows
     * the text "null" in textCode.
     */
    private String code;

    // Texts
    private String textSIntro, textSDesc, textSShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);

        if (AppCore.influencerInfos != null) {
            code = AppCore.influencerInfos.getPersonnalCode();
        }
        textTitle = findViewById(R.id.nav_bar_inside_text_title);
        buttonBack = findViewById(R.id.nav_bar_inside_button_back);
        textIntro = findViewById(R.id.referral_text_intro);
        textDescription = findViewById(R.id.referral_text_description);
        textCode = findViewById(R.id.referral_text_code);
        buttonCode = findViewById(R.id.referral_button_code);
        buttonShare = findViewById(R.id.referral_button_share);

        textTitle.setText(AppCore.translationAPI.replace("MY REFERRAL CODE"));

        // Generate and store a code when the influencer has none yet
        if (code == null) {
            code = AppCore.generateReferralCode(6);
            if (AppCore.influencerInfos != null && code != null) {
                AppCore.influencerInfos.setPersonnalCode(code);
                // saveInBackground does not block, so the screen carries on with the new code
                // before the save completes.
                AppCore.influencerInfos.saveInBackground();
            }
        }

        textCode.setText(String.valueOf(code));

        buttonBack.setOnClickListener(new OnButtonBackClickListener());
        buttonCode.setOnClickListener(new OnButtonCodeClickListener());
        buttonShare.setOnClickListener(new OnButtonShareCodeClickListener());
        textTitle.setTextColor(getResources().getColor(colorTheme));
        changeStatusBarColor(colorTheme);
        // Has to run after findViewById, because it reads the texts the bound views currently
        // show.
        setupLanguage();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    private void setupLanguage() {
        Log.d(TAG, "setupLanguage()");
        // String.valueOf turns each view's CharSequence into a plain String key for the
        // translation lookup.
        textSIntro = String.valueOf(textIntro.getText());
        textSDesc = String.valueOf(textDescription.getText());
        textSShare = String.valueOf(buttonShare.getText());

        translate();
    }

    /**
     * For each of the three views, the text is replaced only when the view, its stored original,
     * the translator and the lookup result are all non-null; otherwise the layout text stays.
     */
    public void translate() {
        Log.d(TAG, "translate()");
        if (textIntro != null) {
            if (textSIntro != null) {
                if (AppCore.translationAPI != null) {
                    if (AppCore.translationAPI.replace(textSIntro) != null) {
                        textIntro.setText(AppCore.translationAPI.replace(textSIntro));
                    }
                }
            }
        }
        if (textDescription != null) {
            if (textSDesc != null) {
                if (AppCore.translationAPI != null) {
                    if (AppCore.translationAPI.replace(textSDesc) != null) {
                        textDescription.setText(AppCore.translationAPI.replace(textSDesc));
                    }
                }
            }
        }
        if (buttonShare != null) {
            if (textSShare != null) {
                if (AppCore.translationAPI != null) {
                    if (AppCore.translationAPI.replace(textSShare) != null) {
                        buttonShare.setText(AppCore.translationAPI.replace(textSShare));
                    }
                }
            }
        }
    }

    private void sendCodeTo() {
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        // The message/rfc822 type steers the chooser toward email apps, and the empty EXTRA_EMAIL
        // array leaves the user to choose recipients.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
                new String[0]);
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                "Hey! Join me on Narrators! - Referral " + code);
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                "Yo, here is my referral code " + code + " for you to add when you register on Narrators. You will get 5$ once you complete your first campaign");

        try {
            startActivity(Intent.createChooser(emailIntent, "Send code with..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    private void copyCode() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label only describes the clip; the pasted content is the raw code.
        ClipData clip = ClipData.newPlainText("Referral Code", code);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "Referral code copied to Clipboard", Toast.LENGTH_LONG).show();
    }


    /*
    *
    * CLICK LISTENERS
    *
     */

    private class OnButtonCodeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            copyCode();
        }
    }

    private class OnButtonShareCodeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            sendCodeTo();
        }
    }


}
