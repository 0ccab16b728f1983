/*
 * Lets the user request a password-reset email. onCreate binds the views, wires the back and
 * request buttons through PushDownAnim, then captures the layout's hint and button text and
 * replaces them with their translations. A tap on the request button schedules requestNewPassword
 * 150 ms later. It checks the field, and for a valid address calls ParseAPI.retrieveLostPassword
 * between showLoadingScreen and hideLoadingScreen. Results and input problems are reported through
 * NavigationManager.showError dialogs.
 */
package com.fenrora.narratrsv2.activities;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.NavigationManager;
import com.fenrora.narratrsv2.utils.TextUtils;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;
import com.fenrora.narratrsv2.webservices.ParseAPI;
import com.fenrora.narratrsv2.webservices.ParseAPICallback;

public class ForgotPasswordActivity extends SuperActivity
{
    private static final String TAG = "ForgotPasswordActivity";

    private ImageButton imgBack;
    private TextInputLayout inputLayoutEmailAddress;
    private TextInputEditText inputEditTextEmailAddress;
    private Button buttonRequestPassword;
    /**
     * These keep the untranslated texts read from the layout, so translate always looks up the
     * original key and never a string that has already been translated.
     */
    private String textOriginEmail;
    private String textOriginButtonPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_forgot_password);

        imgBack = findViewById(R.id.forgot_password_img_back);
        inputLayoutEmailAddress = findViewById(R.id.forgot_password_input_layout_email);
        inputEditTextEmailAddress = findViewById(R.id.forgot_password_input_text_email);
        buttonRequestPassword = findViewById(R.id.forgot_password_button_request);

        addButtonListeners();
        setupLanguage();
    }

    private void addButtonListeners()
    {
        PushDownAnim.setPushDownAnimTo(buttonRequestPassword).setScale(0.975f).setOnClickListener(new OnButtonRequestNewPasswordClickListener());
        PushDownAnim.setPushDownAnimTo(imgBack).setScale(0.95f).setOnClickListener(new OnButtonBackClickListener());
    }

    private void setupLanguage()
    {
        Log.d(TAG, "setupLanguage()");
        // String.valueOf turns a missing hint into the text "null", which is then used as the
        // lookup key.
        textOriginEmail = String.valueOf(inputEditTextEmailAddress.getHint());
        textOriginButtonPassword = String.valueOf(buttonRequestPassword.getText());
        translate();
    }

    private void translate()
    {
        Log.d(TAG, "translate()");
        // The hint goes on the TextInputLayout rather than the edit text, because the layout draws
        // the floating label.
        inputLayoutEmailAddress.setHint(AppCore.translationAPI.replace(textOriginEmail));
        buttonRequestPassword.setText(AppCore.translationAPI.replace(textOriginButtonPassword));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    private class OnButtonRequestNewPasswordClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            // The Handler is created inside onClick on the UI thread, so the delayed request also
            // runs on the UI thread, 150 ms after the tap.
            Handler h = new Handler();
            Runnable r = new Runnable()
            {
                @Override
                public void run()
                {
                    requestNewPassword();
                }
            };
            h.postDelayed(r, 150L);
        }
    }

    private void requestNewPassword()
    {
        // Three checks guard the read: the view exists, its Editable is non-null, and it holds at
        // least one character. Failing any of them shows the "Email Empty" dialog.
        if (inputEditTextEmailAddress != null &&
            inputEditTextEmailAddress.getText() != null &&
            inputEditTextEmailAddress.getText().length() > 0 )
        {
            String email = String.valueOf(inputEditTextEmailAddress.getText());
            // Non-empty text that TextUtils.isValidEmail rejects shows the "Email Invalid" dialog
            // instead, and no network call is made.
            if (TextUtils.isValidEmail(email))
            {
                showLoadingScreen();
                ParseAPI.retrieveLostPassword(email, new ParseAPICallback.LostPasswordCallBack() {
                    @Override
                    public void isEmailSent(boolean result, Exception e) {
                        // The loading screen is hidden first in every outcome of the callback,
                        // before any dialog is shown.
                        hideLoadingScreen();
                        if (result)
                        {
                            // Success is reported with the same showError dialog helper, but with
                            // a confirmation title and message.
                            NavigationManager.showError(ForgotPasswordActivity.this, "New Password Requested", "Your request has been confirmed. You will soon receive an email to change your password.");
                        }
                        else
                        {
                            // When the call fails without an exception, nothing is shown beyond
                            // hiding the loading screen.
                            if (e!=null)
                            {
                                // The dialog joins the exception's localized text and the
                                // translated explanation, separated by a newline.
                                NavigationManager.showError(ForgotPasswordActivity.this, "An error occurred", e.getLocalizedMessage() + "\n" + AppCore.translationAPI.replace("password.lost.explainmessage"));
                            }
                        }
                    }
                });
            }
            else
            {
                NavigationManager.showError(ForgotPasswordActivity.this, "Email Invalid", "Please enter a valid email address.");
            }
        }
        else
        {
            NavigationManager.showError(ForgotPasswordActivity.this, "Email Empty", "Please enter a valid email address.");
        }
    }

}
