/*
 * Lets a user sign in with an email address and password and then opens the home screen. onCreate
 * finds the views, attaches delayed click handlers, and translates the visible labels through
 * AppCore.translationAPI. A sign-in tap checks the fields and calls ParseAPI.loginUser. On success
 * it saves push info, requests the "public" and "influencer" roles, and replaces this screen with
 * HomeActivity. onPostResume reads the shared flag AppCore.accountCreatedLaunchHome, so returning
 * from account creation can skip straight to the home screen.
 */
package com.fenrora.narratrsv2.activities;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.NavigationManager;
import com.fenrora.narratrsv2.utils.TextUtils;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;
import com.fenrora.narratrsv2.webservices.ParseAPI;
import com.fenrora.narratrsv2.webservices.ParseAPICallback;
import com.parse.ParseUser;

public class LoginActivity extends SuperActivity {
    private static final String TAG = "LoginActivity";

    private TextInputLayout inputLayoutEmailAddress = null;
    private TextInputLayout inputLayoutPassword = null;

    private TextInputEditText inputEditTextEmailAddress = null;
    private TextInputEditText inputEditTextPassword = null;

    private Button buttonSignIn = null;
    private Button buttonCreateAccount = null;
    private Button buttonForgotPassword = null;

    /**
     * The five textOrigin fields hold the untranslated hint and button text read from the layout.
     * translate() passes them to translationAPI.replace as source strings.
     */
    private String textOriginEmail = "";
    private String textOriginPassword = "";
    private String textOriginSignIn = "";
    private String textOriginCreateAccount = "";
    private String textOriginForgotPassword = "";

///////////////////////////////////////////// ACTIVITY LIFE CYCLE /////////////////////////////////////////////
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        inputLayoutEmailAddress = (TextInputLayout) findViewById(R.id.login_input_layout_email);
        inputLayoutPassword = (TextInputLayout) findViewById(R.id.login_input_layout_password);

        inputEditTextEmailAddress = (TextInputEditText) findViewById(R.id.login_input_text_email);
        inputEditTextPassword = (TextInputEditText) findViewById(R.id.login_input_text_password);

        buttonSignIn = (Button) findViewById(R.id.login_button_sign_in);
        buttonCreateAccount = (Button) findViewById(R.id.login_button_create_account);
        buttonForgotPassword = (Button) findViewById(R.id.login_button_forgot_password);

        addButtonListeners();

        // Must run after the findViewById calls above, because setupLanguage dereferences these
        // views without a null check.
        setupLanguage();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The flag is cleared before launchHomeActivity runs, so the redirect fires only once.
        // launchHomeActivity finishes this activity.
        if(AppCore.accountCreatedLaunchHome == true) {
            AppCore.accountCreatedLaunchHome = false;
            launchHomeActivity();
        }
    }

///////////////////////////////////////////// ACTIVITY LIFE CYCLE /////////////////////////////////////////////

    private void addButtonListeners() {
        // Create account and sign in run their action 150 ms after the click. Forgot password runs
        // at once.
        PushDownAnim.setPushDownAnimTo(buttonCreateAccount).setScale(0.975f).setOnClickListener(new OnButtonCreateAccountClickListener());
        PushDownAnim.setPushDownAnimTo(buttonSignIn).setScale(0.975f).setOnClickListener(new OnButtonSignInClickListener());
        PushDownAnim.setPushDownAnimTo(buttonForgotPassword).setScale(0.975f).setOnClickListener(new OnButtonForgotPasswordClickListener());
    } // addButtonListeners()

    private void setupLanguage() {
        Log.d(TAG, "setupLanguage()");
        // Hints are read from the edit texts but written back on the enclosing TextInputLayouts in
        // translate(). String.valueOf turns a missing hint into the text "null" rather than
        // throwing.
        textOriginEmail    = String.valueOf(inputEditTextEmailAddress.getHint());
        textOriginPassword = String.valueOf(inputEditTextPassword.getHint());
        textOriginSignIn   = String.valueOf(buttonSignIn.getText());
        textOriginCreateAccount   = String.valueOf(buttonCreateAccount.getText());
        textOriginForgotPassword   = String.valueOf(buttonForgotPassword.getText());
        translate();
    } // setupLanguage()

    /**
     * Always translates from the stored originals rather than the current view text, so each call
     * starts from the same source strings.
     */
    private void translate() {
        Log.d(TAG, "translate()");
        inputLayoutEmailAddress.setHint(AppCore.translationAPI.replace(textOriginEmail));
        inputLayoutPassword.setHint(AppCore.translationAPI.replace(textOriginPassword));
        buttonSignIn.setText(AppCore.translationAPI.replace(textOriginSignIn));
        buttonCreateAccount.setText(AppCore.translationAPI.replace(textOriginCreateAccount));
        buttonForgotPassword.setText(AppCore.translationAPI.replace(textOriginForgotPassword));
    } // translate()

////////////////////////////////////////////////// ACTIONS /////////////////////////////////////////////////////

    private void signInUser() {
        Log.d(TAG, "signInUser()");
        // Checks run in this order: email not empty, password not empty, email format. Only the
        // first failure is shown as an error dialog. Emptiness is a length check with no trimming,
        // so a password of spaces passes.
        if(inputEditTextEmailAddress != null && inputEditTextEmailAddress.getText() !=null && inputEditTextEmailAddress.getText().length()>0){
            final String email = String.valueOf(inputEditTextEmailAddress.getText());
            if(inputEditTextPassword != null && inputEditTextPassword.getText() !=null && inputEditTextPassword.getText().length()>0) {
                final String password = String.valueOf(inputEditTextPassword.getText());

                if(TextUtils.isValidEmail(email)) {
                    // The loading screen stays up until the login callback hides it, on both
                    // success and failure.
                    showLoadingScreen();
                    ParseAPI.loginUser(email, password, new ParseAPICallback.UserCallBack() {
                        @Override
                        public void isLogged(boolean b) {
                            hideLoadingScreen();
                            if(b) {
                                // The two setUserRole calls are asynchronous and only log their
                                // result. launchHomeActivity runs without waiting for them.
                                AppCore.saveUserPushInfos();
                                setUserRole("public");
                                setUserRole("influencer");
                                launchHomeActivity();
                            } else {
                                NavigationManager.showError(
                                        LoginActivity.this,
                                        "Login Failed",
                                        "An error occured while trying to log to your account. Please verify your email or password.");
                            }
                        }
                    });

                } else NavigationManager.showError(this, "Email Invalid", "Please enter a valid email address.");
            } else NavigationManager.showError(this, "Password Empty", "Please enter a valid password");
        } else NavigationManager.showError(this, "Email Empty", "Please enter a valid email address.");
    } // signInUser()

    private void launchForgotPasswordRequest() {
        Log.d(TAG, "launchForgotPasswordRequest()");
        NavigationManager.launchActivity(this, ForgotPasswordActivity.class);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    } // launchForgotPasswordRequest()

    private void launchCreateAccountActivity() {
        Log.d(TAG, "launchCreateAccountActivity()");
        NavigationManager.launchActivity(this, CreateAccountActivity.class);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    } // launchCreateAccountActivity()

    private void launchHomeActivity() {
        Log.d(TAG, "launchHomeActivity()");
        NavigationManager.launchActivity(this, HomeActivity.class);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // finish() removes the login screen from the back stack, so Back from home does not return
        // here.
        finish();
    } // launchHomeActivity()

    /**
     * Sends the current Parse user and the role name to ParseAPI.setUserRole. The result only
     * reaches the log and is not reported to the user.
     */
    private void setUserRole(final String role) {
        Log.d(TAG, "setUserRole( "+ role+ " )");
        ParseAPI.setUserRole(
                role,
                ParseUser.getCurrentUser(),
                new ParseAPICallback.UserRoleCallBack() {
                    @Override
                    public void isUpdated(boolean b) {
                        Log.d(TAG, "User have been added to "+ String.valueOf(role) + " role :: success = "+ String.valueOf(b));
                    }
                }
        );
    } // setUserRole()

//////////////////////////////////////////////// BUTTONS ///////////////////////////////////////////////////////
    private class OnButtonCreateAccountClickListener implements View.OnClickListener {
        @Override
        public void onClick(final View v) {
            // new Handler() binds to the click's thread, here the main looper. signInUser or the
            // screen launch therefore runs on the UI thread after 150 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    launchCreateAccountActivity();
                }
            }, 150);
        }
    } // OnButtonCreateAccountClickListener

    private class OnButtonSignInClickListener implements View.OnClickListener {
        @Override
        public void onClick(final View v) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    signInUser();
                }
            }, 150);
        }
    } // OnButtonSignInClickListener


    /**
     * Unlike the other two buttons, this one launches ForgotPasswordActivity immediately with no
     * delay.
     */
    private class OnButtonForgotPasswordClickListener implements View.OnClickListener {
        @Override
        public void onClick(final View v) {
            launchForgotPasswordRequest();
        }
    } // OnButtonForgotPasswordClickListener

}
