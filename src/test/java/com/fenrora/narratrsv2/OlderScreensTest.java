package com.fenrora.narratrsv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.fenrora.narratrsv2.activities.CreateAccountActivity;
import com.fenrora.narratrsv2.activities.ForgotPasswordActivity;
import com.fenrora.narratrsv2.activities.HomeActivity;
import com.fenrora.narratrsv2.activities.LoginActivity;
import com.fenrora.narratrsv2.activities.OnBoardingActivity;
import com.fenrora.narratrsv2.core.AppCore;
import com.parse.ParseUser;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * J35, the older sign-in screens that only an intent starts: OnBoardingActivity → LoginActivity →
 * CreateAccountActivity / ForgotPasswordActivity, against the local Parse Server.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

    /** Onboarding's Next opens the old login screen, which checks its fields and logs in to Home. */
    @Test
    public void onboardingThenLoginOpensHome() {
        Backend.Account account = Backend.influencer("");
        Activity onboarding = Screens.launch(OnBoardingActivity.class);
        assertTrue(Screens.texts(onboarding).contains("NEXT"));
        Screens.click(onboarding, R.id.on_boarding_button_next);
        Activity login = Screens.next(onboarding, 200);
        assertEquals(LoginActivity.class, login.getClass());
        assertTrue(onboarding.isFinishing());

        type(login, R.id.login_input_text_email, account.email);
        tap(login, R.id.login_button_sign_in);
        expectDialog("Password Empty");
        type(login, R.id.login_input_text_password, "wrong-password");
        tap(login, R.id.login_button_sign_in);
        expectDialog("Login Failed");
        assertEquals(null, ParseUser.getCurrentUser());

        type(login, R.id.login_input_text_password, account.password);
        tap(login, R.id.login_button_sign_in);
        Screens.waitFor(login::isFinishing, "the login screen to close");
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(account.userId, ParseUser.getCurrentUser().getObjectId());
    }

    /**
     * Login → Create account: the form's rules, then a sign-up for an email no profile has yet makes
     * the user and a new influencers row linked to it, and the login screen goes on to Home.
     */
    @Test
    public void createAccountMakesProfileAndOpensHome() throws Exception {
        ActivityController<LoginActivity> loginController = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = loginController.get();
        Screens.click(login, R.id.login_button_create_account);
        Activity create = Screens.next(login, 200);
        assertEquals(CreateAccountActivity.class, create.getClass());

        tap(create, R.id.create_account_button_sign_up);
        expectDialog("Terms & Conditions");
        ((Switch) create.findViewById(R.id.create_account_switch)).setChecked(true);
        String email = Backend.email("old-signup");
        type(create, R.id.create_account_input_text_email, email);
        type(create, R.id.create_account_input_text_password, "abc");
        tap(create, R.id.create_account_button_sign_up);
        expectDialog("Password Invalid");
        type(create, R.id.create_account_input_text_password, "secret-" + Backend.RUN);
        type(create, R.id.create_account_input_text_name, "Mei");
        type(create, R.id.create_account_input_text_last_name, "Lin");
        type(create, R.id.create_account_input_text_phone_number, "0912345678");
        tap(create, R.id.create_account_button_sign_up);
        expectDialog("Country Not Selected");
        selectCountry(create, "Taiwan");
        type(create, R.id.create_account_input_text_instagram_username, "@mei.lin");
        tap(create, R.id.create_account_button_sign_up);
        expectDialog("Instagram Invalid");
        type(create, R.id.create_account_input_text_instagram_username, "mei.lin");
        type(create, R.id.create_account_input_text_referral_code, " FRIEND7 ");
        tap(create, R.id.create_account_button_sign_up);
        Screens.waitFor(create::isFinishing, "the sign-up screen to close");

        JSONObject user = Backend.find("_User", "{\"email\":\"" + email + "\"}").getJSONObject(0);
        JSONObject profile = Backend.get("influencers", user.getJSONObject("influencer").getString("objectId"));
        assertEquals(email, profile.getString("email"));
        assertEquals("Mei", profile.getString("firstName"));
        assertEquals("Lin", profile.getString("lastName"));
        assertEquals("0912345678", profile.getString("phone"));
        assertEquals("TW", profile.getString("country"));
        assertEquals("mei.lin", profile.getString("instagramUserName"));
        assertEquals("FRIEND7", profile.getString("friendReferral"));
        assertEquals(profile.getString("objectId"), AppCore.influencerInfos.getObjectId());

        // Back on the login screen, the flag set by the sign-up opens Home once.
        loginController.pause().resume();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AppCore.accountCreatedLaunchHome);
    }

    /** An email that already has an influencers row (no user yet): the sign-up takes that row over. */
    @Test
    public void createAccountTakesOverExistingProfile() throws Exception {
        String email = Backend.email("old-profile");
        String profileId = Backend.create("influencers", "{\"email\":\"" + email.toUpperCase() + "\",\"firstName\":\"Old\","
                + "\"lastName\":\"Name\",\"phone\":\"000\",\"isNarrators\":true,\"isTokotown\":false}");
        Activity create = Screens.launch(CreateAccountActivity.class);
        ((Switch) create.findViewById(R.id.create_account_switch)).setChecked(true);
        type(create, R.id.create_account_input_text_email, email);
        type(create, R.id.create_account_input_text_password, "secret-" + Backend.RUN);
        type(create, R.id.create_account_input_text_name, "New");
        type(create, R.id.create_account_input_text_last_name, "Person");
        type(create, R.id.create_account_input_text_phone_number, "0987654321");
        selectCountry(create, "Malaysia");
        tap(create, R.id.create_account_button_sign_up);
        Screens.waitFor(create::isFinishing, "the sign-up screen to close");

        JSONObject user = Backend.find("_User", "{\"email\":\"" + email + "\"}").getJSONObject(0);
        assertEquals(profileId, user.getJSONObject("influencer").getString("objectId"));
        JSONObject profile = Backend.get("influencers", profileId);
        assertEquals("New", profile.getString("firstName"));
        assertEquals("0987654321", profile.getString("phone"));
        assertEquals("MY", profile.getString("country"));
        JSONArray all = Backend.find("influencers", "{\"firstName\":{\"$in\":[\"New\",\"Old\"]},\"phone\":\"0987654321\"}");
        assertEquals(1, all.length());
    }

    /** Login → Forgot password: the email is checked, then the reset is asked of the server. */
    @Test
    public void forgotPasswordRequestsReset() {
        Backend.Account account = Backend.influencer("");
        Activity login = Screens.launch(LoginActivity.class);
        Screens.click(login, R.id.login_button_forgot_password);
        Activity forgot = Screens.next(login, 0);
        assertEquals(ForgotPasswordActivity.class, forgot.getClass());
        tap(forgot, R.id.forgot_password_button_request);
        expectDialog("Email Empty");
        type(forgot, R.id.forgot_password_input_text_email, "ann@");
        tap(forgot, R.id.forgot_password_button_request);
        expectDialog("Email Invalid");
        type(forgot, R.id.forgot_password_input_text_email, account.email);
        tap(forgot, R.id.forgot_password_button_request);
        expectDialog("New Password Requested");
    }

    // ------------------------------------------------------------------ helpers

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks, then lets the screens' 150 ms click delay pass. */
    private static void tap(Activity activity, int id) {
        Screens.click(activity, id);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static void expectDialog(String title) {
        Screens.waitForDialog(title);
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void selectCountry(Activity create, String name) {
        Spinner spinner = create.findViewById(R.id.create_account_spinner_countries);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (name.equals(spinner.getItemAtPosition(i))) spinner.setSelection(i);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(name, ((TextView) create.findViewById(R.id.create_account_input_text_country)).getText().toString());
    }
}
