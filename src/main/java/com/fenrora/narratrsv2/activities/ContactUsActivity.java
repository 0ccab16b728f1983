/*
 * Shows a support contact form with a subject and a message field, translates its title, hints and
 * send button through AppCore.translationAPI, and saves a ContactForm in the background once both
 * fields are filled. onCreate binds the views and wires the push-down click listeners. It then
 * captures the untranslated hint and button texts so translate() can pass them through replace().
 * A successful save shows a confirmation dialog whose OK button goes back with the slide-out
 * transition. A failed save shows an error dialog and leaves the form filled for another attempt.
 */
package com.fenrora.narratrsv2.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.NavigationManager;
import com.fenrora.narratrsv2.model.ContactForm;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;
import com.parse.ParseException;
import com.parse.SaveCallback;

public class ContactUsActivity extends SuperActivity {
    private static final String TAG = "ContactUsActivity";

    /**
     * Color resource ID shared by the title text and the status bar.
     */
    private static final int colorTheme = R.color.green_dark;

    private ImageButton buttonBack;
    private TextView textTitle;

    private TextInputLayout inputLayoutTextSubject;
    private TextInputLayout inputLayoutTextMessage;

    private TextInputEditText editTextSubject;
    private TextInputEditText editTextMessage;

    private Button buttonSendMessage;

    /**
     * Untranslated texts read from the layout in setupLanguage; translate() passes these to
     * replace() instead of the current widget text.
     */
    private String textOrigingSubject;
    private String textOriginMessage;
    private String textOriginSend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contact_us);

        textTitle = findViewById(R.id.nav_bar_inside_text_title);
        buttonBack = findViewById(R.id.nav_bar_inside_button_back);

        inputLayoutTextSubject = findViewById(R.id.contact_us_input_layout_subject);
        inputLayoutTextMessage = findViewById(R.id.contact_us_input_layout_message);

        editTextSubject = findViewById(R.id.contact_us_input_text_subject);
        editTextMessage = findViewById(R.id.contact_us_input_text_message);

        buttonSendMessage = findViewById(R.id.contact_us_button_send_message);

        textTitle.setText(AppCore.translationAPI.replace("CONTACT US"));

        addListeners();

        textTitle.setTextColor(getResources().getColor(colorTheme));

        changeStatusBarColor(colorTheme);
        // Runs last because it reads the bound views' hints and label before translate()
        // overwrites the layout hints and the button text.
        setupLanguage();
    }

    private void addListeners(){
        PushDownAnim.setPushDownAnimTo(buttonSendMessage)
                .setScale(0.95f)
                .setOnClickListener(new OnButtonSendMessageClickListener());

        PushDownAnim.setPushDownAnimTo(buttonBack)
                .setScale(0.9f)
                .setOnClickListener(new OnButtonBackClickListener());
    }

    private void setupLanguage(){
        Log.d(TAG, "setupLanguage()");

        // String.valueOf turns a null hint into the text "null", which is then what gets
        // translated.
        textOrigingSubject = String.valueOf(editTextSubject.getHint());
        textOriginMessage = String.valueOf(editTextMessage.getHint());
        textOriginSend = String.valueOf(buttonSendMessage.getText());

        translate();
    }

    private void translate(){
        Log.d(TAG, "translate()");

        inputLayoutTextSubject.setHint( AppCore.translationAPI.replace(textOrigingSubject) );
        inputLayoutTextMessage.setHint( AppCore.translationAPI.replace(textOriginMessage) );
        buttonSendMessage.setText(AppCore.translationAPI.replace(textOriginSend));
    }



    /*******************************************    SUPPORT TASKS   **********************************************************/

    private boolean checkEmail(){
        Log.d(TAG, "checkEmail()");
        // Subject is checked before message, and the method returns at the first empty field, so
        // at most one error dialog appears; trim makes whitespace-only input such as "   " count
        // as empty.
        if(editTextSubject == null || String.valueOf(editTextSubject.getText()).trim().length() <= 0){
            NavigationManager.showError(this, "Subject Empty", "Please, fill the support contact form with a subject.");
            return false;
        }
        else if(editTextMessage == null || String.valueOf(editTextMessage.getText()).trim().length() <= 0){
            NavigationManager.showError(this, "Message Empty", "Please, fill the support contact form with a message.");
            return false;
        }
        return true;
    }

    private void sendMessageSupport(){
        Log.d(TAG, "sendMessageSupport() :: " + "subject = " + editTextSubject.getText() + " /  message = " + editTextMessage.getText());

        // The loading screen stays up until the save callback hides it, on success and on failure
        // alike.
        showLoadingScreen();
        ContactForm contact = new ContactForm();
        // The sender is set only when AppCore.influencerInfos is present; otherwise the form is
        // saved without a from value.
        if(AppCore.influencerInfos != null) contact.setFrom(AppCore.influencerInfos);
        contact.setSubject(String.valueOf(editTextSubject.getText()));
        contact.setContent(String.valueOf(editTextMessage.getText()));
        // Each new submission is saved with state "New".
        contact.setState("New");

        // saveInBackground returns at once; done runs later, with e null when the save worked.
        contact.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                hideLoadingScreen();
                if(e == null)            {
                    Log.d(TAG, "sendMessageSupport() :: SUCCESS");
                    NavigationManager.showError(ContactUsActivity.this, AppCore.translationAPI.replace("Message Sent"), AppCore.translationAPI.replace("Your message has been transmitted to the support successfully. You will be redirected to the home page."), "OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Leaves through onBackPressed so the override's left-to-right
                            // transition plays.
                            ContactUsActivity.this.onBackPressed();
                        }
                    });
                }
                else{
                    Log.d(TAG, "sendMessageSupport() :: FAILED");
                    // On failure the activity stays open with the entered subject and message
                    // intact.
                    NavigationManager.showError(ContactUsActivity.this, AppCore.translationAPI.replace("Error"), AppCore.translationAPI.replace("An error occured while trying to send your message to the support. Please try again later."));
                }
            }
        });
    }



    /*******************************************    INTENT METHODS   **********************************************************/

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so these animations replace the default closing transition.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }



    /*******************************************  LISTENER CLASSES *********************************************************/

    private class OnButtonSendMessageClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The save only starts when both fields pass checkEmail.
            if(checkEmail())
                sendMessageSupport();
        }
    }

}
