/*
 * Runs the account journeys under Robolectric against a local Parse Server: starting while signed
 * in, logging in, resetting a password, signing up and logging out. Each test prepares server data
 * through Backend, drives the real screens through Screens and the helpers here, then checks what
 * the app shows and what the server stored. settle is the shared wait: it advances the paused main
 * looper while real threads answer the network calls, until a condition holds. One test changes
 * _User permissions on the server and restores them in finally, so later tests see the usual
 * schema.
 */
package com.fenrora.narratrsv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.fenrora.narratrsv2.activities.HomeActivity;
import com.fenrora.narratrsv2.activities.OnBoardingModernActivity;
import com.fenrora.narratrsv2.activities.SplashActivity;
import com.fenrora.narratrsv2.bottomsheets.BottomSheetLoginFragment;
import com.fenrora.narratrsv2.core.AppCore;
import com.google.android.material.textfield.TextInputLayout;
import com.parse.ParseUser;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * J1 (signed-in start), J4 log in, J5 password reset, J6 sign up and J33 log out, from the onboarding
 * (or Home) as a user meets them, against the local Parse Server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountAccessTest {

    /** Like Screens.waitFor, but lets the app's own delays (postDelayed, dialogs' timers) pass as well. */
    static void settle(BooleanSupplier cond, String what) {
        // The deadline is wall-clock time. Each round moves the main looper's clock on by 100 ms,
        // so posted delays fire, and the 10 ms sleep lets the network threads make progress. A
        // 2-second postDelayed passes after about 20 rounds.
        long deadline = System.currentTimeMillis() + Screens.TIMEOUT_MS;
        while (!cond.getAsBoolean()) {
            // The message names `what`, so a timeout says which step of the journey never
            // happened.
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed, which would leave the
                // loop running until the deadline.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Skip scrolls the pager to the last page, whose scroll callback opens the login sheet. The host
     * draws no frames, so the frames' scroll step (computeScroll) is run here as the display would.
     */
    static BottomSheetLoginFragment skipToLogin(OnBoardingModernActivity onboarding) {
        // The sheet, its dialog and isShowing are all checked because getDialog is null until the
        // fragment has been created.
        skip(onboarding, () -> {
            BottomSheetLoginFragment sheet = onboarding.getLoginBottomSheet();
            return sheet != null && sheet.getDialog() != null && sheet.getDialog().isShowing();
        }, "the login sheet");
        return onboarding.getLoginBottomSheet();
    }

    /** Taps Skip and runs the pager's scroll step until `until` holds. */
    static void skip(OnBoardingModernActivity onboarding, BooleanSupplier until, String what) {
        // The pager is looked up before the click so the scroll step below can run on it every
        // round.
        View pager = onboarding.findViewById(R.id.on_boarding_view_pager);
        Screens.click(onboarding, R.id.on_boarding_button_skip);
        settle(() -> {
            // computeScroll moves the pager's scroll animation to the current looper time; since
            // no frames are drawn, the pager would never reach the last page without this call.
            pager.computeScroll();
            return until.getAsBoolean();
        }, what);
    }

    static TextInputLayout input(Dialog dialog, int id) {
        return (TextInputLayout) dialog.findViewById(id);
    }

    static void type(TextInputLayout layout, String text) {
        // setText runs the field's text watchers at once; idle then runs anything they posted,
        // such as enabling a button.
        layout.getEditText().setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void press(View button) {
        // Fails if the button is disabled, so a test never presses what a user could not; the
        // message carries the button's label, which is why only text buttons are accepted.
        assertTrue(((TextView) button).getText() + " enabled", button.isEnabled());
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Activity nextScreen(Activity from) {
        // Waits for the start intent, because the next screen may start only after a server reply
        // or a delay.
        settle(() -> shadowOf(from).peekNextStartedActivity() != null, "the next screen");
        return Screens.next(from, 0);
    }

    static void answerDialog(int which) {
        // The latest dialog must be an appcompat AlertDialog; `which` is one of the
        // DialogInterface.BUTTON_* constants.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The login sheet after an existing user's email: the password step. */
    static Dialog passwordStep(OnBoardingModernActivity onboarding, String email) {
        BottomSheetLoginFragment sheet = skipToLogin(onboarding);
        Dialog d = sheet.requireDialog();
        type(input(d, R.id.bottom_sheet_login_text_input_layout_email), email);
        press(d.findViewById(R.id.bottom_sheet_login_button_action));
        // The password view appears only after the server lookup finds the email, so this waits
        // instead of asserting.
        settle(sheet::isOnPasswordView, "the password step");
        return d;
    }

    @Test
    public void j1SignedInUserStartsAtHome() {
        // The account is signed in before the splash starts, so the splash routes to Home.
        Backend.Account a = Backend.signedIn("");
        Activity splash = Screens.launch(SplashActivity.class);
        Activity home = Screens.next(splash, 2000);
        assertEquals(HomeActivity.class, home.getClass());
        // Passes only once AppCore.influencerInfos holds this account's influencer row, not just
        // any profile.
        settle(() -> AppCore.influencerInfos != null && a.influencerId.equals(AppCore.influencerInfos.getObjectId()),
                "Home to load the signed-in user's profile");
    }

    @Test
    public void j4LogIn() throws Exception {
        Backend.Account a = Backend.influencer("");
        OnBoardingModernActivity onboarding = Screens.launch(OnBoardingModernActivity.class);
        // The email is typed in upper case with surrounding blanks; the welcome text is then
        // expected to equal the stored address exactly.
        Dialog d = passwordStep(onboarding, " " + a.email.toUpperCase() + " ");
        assertEquals(a.email, ((TextView) d.findViewById(R.id.bottom_sheet_login_text_email_welcome_back)).getText().toString());

        type(input(d, R.id.bottom_sheet_login_text_input_layout_password), a.password);
        press(d.findViewById(R.id.bottom_sheet_login_button_confirm_password));
        assertEquals(HomeActivity.class, nextScreen(onboarding).getClass());
        // Reaching Home must leave the Parse session for this user, not another one.
        assertEquals(a.userId, ParseUser.getCurrentUser().getObjectId());
        // The device is subscribed to the user's push channel.
        settle(() -> Backend.find("_Installation", "{\"channels\":{\"$all\":[\"" + a.userId + "\"]}}").length() == 1,
                "the installation's channels");
    }

    @Test
    public void j4LogInErrors() {
        Backend.Account a = Backend.influencer("");
        OnBoardingModernActivity onboarding = Screens.launch(OnBoardingModernActivity.class);
        BottomSheetLoginFragment sheet = skipToLogin(onboarding);
        Dialog d = sheet.requireDialog();
        Button proceed = d.findViewById(R.id.bottom_sheet_login_button_action);
        // With an empty email field, Continue starts out disabled.
        assertFalse("Continue waits for an email", proceed.isEnabled());

        // An address with no dot after the @ is expected to be refused locally, with the label
        // changed and the sheet left on the email step.
        type(input(d, R.id.bottom_sheet_login_text_input_layout_email), "ann.lee@narratrs");
        press(proceed);
        assertEquals("Email incorrect", input(d, R.id.bottom_sheet_login_text_input_layout_email).getError().toString());
        assertEquals("Email invalid", proceed.getText().toString());
        assertFalse(sheet.isOnPasswordView());

        type(input(d, R.id.bottom_sheet_login_text_input_layout_email), a.email);
        // After the email is edited, the label returns to Continue; this waits, since the change
        // may be posted.
        settle(() -> "Continue".contentEquals(proceed.getText()), "the button to come back");
        press(proceed);
        settle(sheet::isOnPasswordView, "the password step");
        type(input(d, R.id.bottom_sheet_login_text_input_layout_password), "not-" + a.password);
        Button signIn = d.findViewById(R.id.bottom_sheet_login_button_confirm_password);
        press(signIn);
        // The failed sign-in shows "Login Failed" on the button and the server's own "Invalid
        // username/password" text as the field error.
        settle(() -> "Login Failed".contentEquals(signIn.getText()), "the failed login");
        assertTrue(String.valueOf(input(d, R.id.bottom_sheet_login_text_input_layout_password).getError()),
                String.valueOf(input(d, R.id.bottom_sheet_login_text_input_layout_password).getError()).contains("Invalid username/password"));
        // A refused login leaves no current user and starts no screen.
        assertNull(ParseUser.getCurrentUser());
        assertNull(shadowOf(onboarding).peekNextStartedActivity());
    }

    /** J4: when the server refuses the email lookup, a bar says so and the sheet stays on the email step. */
    @Test
    public void j4LookupRefusedShowsErrorBar() throws Exception {
        // Reads the _User class-level permissions with the master key; the copy sets find to an
        // empty object, which allows nobody to query users.
        JSONObject permissions = Backend.master("GET", "/schemas/_User", null).getJSONObject("classLevelPermissions");
        // The copy is made through toString so the original object stays intact for the restore.
        JSONObject refused = new JSONObject(permissions.toString()).put("find", new JSONObject());
        Backend.master("PUT", "/schemas/_User", "{\"classLevelPermissions\":" + refused + "}");
        try {
            OnBoardingModernActivity onboarding = Screens.launch(OnBoardingModernActivity.class);
            BottomSheetLoginFragment sheet = skipToLogin(onboarding);
            Dialog d = sheet.requireDialog();
            type(input(d, R.id.bottom_sheet_login_text_input_layout_email), Backend.email("nobody"));
            press(d.findViewById(R.id.bottom_sheet_login_button_action));
            settle(() -> Screens.texts(onboarding).contains("Error Server"), "the error bar");
            assertFalse(sheet.isOnPasswordView());
        } finally {
            // Restored in finally, so a failed assertion does not leave _User closed to queries
            // for the tests that follow.
            Backend.master("PUT", "/schemas/_User", "{\"classLevelPermissions\":" + permissions + "}");
        }
    }

    /** Where the running server writes its mail (PARSE_DATA_DIR of start.sh). */
    static File mailFile() {
        // Falls back to a path relative to the working directory when the variable is unset.
        String dir = System.getenv("PARSE_DATA_DIR");
        return new File(dir != null ? dir : "stubs/parse-server/data", "emails.jsonl");
    }

    static boolean mailSentTo(String email) {
        try {
            File file = mailFile();
            if (!file.exists()) return false;
            // Reads the file as JSON Lines, one mail per line, and looks for a passwordReset mail
            // addressed exactly to this email.
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                JSONObject mail = new JSONObject(line);
                if ("passwordReset".equals(mail.optString("kind")) && email.equals(mail.optString("to"))) return true;
            }
            return false;
        } catch (Exception e) {
            // An unreadable file or a line that is not JSON fails the test instead of counting as
            // "not sent".
            throw new AssertionError(e);
        }
    }

    @Test
    public void j5ResetPassword() {
        Backend.Account a = Backend.influencer("");
        OnBoardingModernActivity onboarding = Screens.launch(OnBoardingModernActivity.class);
        Dialog d = passwordStep(onboarding, a.email);
        press(d.findViewById(R.id.bottom_sheet_login_button_forgot_password));
        // The confirmation dialog comes first; the request is sent only after its positive button
        // is pressed.
        Screens.waitForDialog("Reset your Password?");
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        Screens.waitForDialog("Request Sent");
        // The server writes the mail after the app has already shown "Request Sent", so this waits
        // for the file.
        settle(() -> mailSentTo(a.email), "the reset mail in " + mailFile());
    }

    @Test
    public void j5ResetPasswordRejectsIllFormedEmail() {
        OnBoardingModernActivity onboarding = Screens.launch(OnBoardingModernActivity.class);
        Dialog d = skipToLogin(onboarding).requireDialog();
        // The email is checked only after the confirmation is accepted, so the refusal arrives as
        // a second dialog.
        type(input(d, R.id.bottom_sheet_login_text_input_layout_email), "ann.lee@");
        press(d.findViewById(R.id.bottom_sheet_login_button_forgot_password));
        Screens.waitForDialog("Reset your Password?");
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        Screens.waitForDialog("Email Invalid");
    }

    /** The register sheet, opened by an email that has no account yet. */
    static View registerSheet(OnBoardingModernActivity onboarding, String email) {
        BottomSheetLoginFragment sheet = skipToLogin(onboarding);
        Dialog d = sheet.requireDialog();
        type(input(d, R.id.bottom_sheet_login_text_input_layout_email), email);
        press(d.findViewById(R.id.bottom_sheet_login_button_action));
        // An unknown email swaps the login sheet for the register sheet, which the assertion below
        // also requires.
        settle(() -> onboarding.getRegisterBottomSheet() != null && onboarding.getRegisterBottomSheet().isShown(),
                "the register sheet");
        assertFalse("the login sheet is closed", sheet.getDialog() != null && sheet.getDialog().isShowing());
        return onboarding.getRegisterBottomSheet();
    }

    static TextInputLayout field(View sheet, int id) {
        return (TextInputLayout) sheet.findViewById(id);
    }

    static void pickBirthDate(View sheet) {
        press(sheet.findViewById(R.id.register_text_input_button_date_of_birth));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based in DatePickerDialog, so 2 is March: the date picked is 5 March
        // 1990.
        picker.updateDate(1990, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows of _User in a role (its users relation). */
    static JSONArray roleUsers(String role, String userId) throws Exception {
        // Finds the role's id by name, then asks for this user through $relatedTo on the role's
        // users relation; the result holds one row if the user is in the role.
        String roleId = Backend.find("_Role", "{\"name\":\"" + role + "\"}").getJSONObject(0).getString("objectId");
        return Backend.find("_User", "{\"objectId\":\"" + userId + "\",\"$relatedTo\":{\"object\":"
                + Backend.pointer("_Role", roleId) + ",\"key\":\"users\"}}");
    }

    @Test
    public void j6SignUp() throws Exception {
        // A fresh address with no account, so Continue opens the register sheet.
        String email = Backend.email("new");
        OnBoardingModernActivity onboarding = Screens.launch(OnBoardingModernActivity.class);
        View sheet = registerSheet(onboarding, email);
        // The register form comes pre-filled with the email typed on the login sheet.
        assertEquals(email, field(sheet, R.id.register_text_input_layout_email).getEditText().getText().toString());

        type(field(sheet, R.id.register_text_input_layout_name), "Mei");
        type(field(sheet, R.id.register_text_input_layout_family_name), "Lin");
        type(field(sheet, R.id.register_text_input_layout_phone_number), "+886912345678");
        type(field(sheet, R.id.register_text_input_layout_password), "secret-" + Backend.RUN);
        pickBirthDate(sheet);
        type(field(sheet, R.id.register_text_input_layout_country), "Taiwan");
        // The terms button accepts them and shows them over the form, until closed.
        press(sheet.findViewById(R.id.register_button_terms_and_conditions));
        assertTrue(((SwitchCompat) sheet.findViewById(R.id.register_switch_terms_and_conditions)).isChecked());
        assertTrue(onboarding.getTermsConditionBottomSheet().isShown());
        WebView terms = onboarding.getTermsConditionBottomSheet().findViewById(R.id.brief_contract_webview);
        // The terms are loaded into the WebView as HTML data rather than fetched from a URL.
        assertTrue(shadowOf(terms).getLastLoadDataWithBaseURL().data.contains("Terms and Conditions"));
        Screens.click(onboarding, R.id.brief_contract_nav_bar_inside_button_back);
        assertFalse(onboarding.getTermsConditionBottomSheet().isShown());
        press(sheet.findViewById(R.id.register_button_action));
        assertEquals(HomeActivity.class, nextScreen(onboarding).getClass());

        JSONObject user = Backend.find("_User", "{\"username\":\"" + email + "\"}").getJSONObject(0);
        assertEquals(email, user.getString("email"));
        assertEquals("Mei", user.getString("firstName"));
        assertEquals("Lin", user.getString("lastName"));
        assertEquals("+886912345678", user.getString("phone"));
        JSONObject influencer = Backend.get("influencers", user.getJSONObject("influencer").getString("objectId"));
        assertEquals(email, influencer.getString("email"));
        assertEquals("Mei", influencer.getString("firstName"));
        assertEquals("Lin", influencer.getString("lastName"));
        // "Taiwan" as typed is stored as the code TW, with a pointer to the matching ProxyCountry
        // row.
        assertEquals("TW", influencer.getString("country"));
        assertEquals("5/3/1990", influencer.getString("dateBirthText"));
        // Only the year, the month and the first digit of the day are checked, so any of 1 to 9
        // March 1990 passes.
        assertTrue(influencer.getJSONObject("dateBirth").getString("iso").startsWith("1990-03-0"));
        String taiwan = Backend.find("ProxyCountry", "{\"code\":\"TW\"}").getJSONObject(0).getString("objectId");
        assertEquals(taiwan, influencer.getJSONObject("countryObject").getString("objectId"));
        assertTrue(influencer.getBoolean("isNarrators"));
        String userId = user.getString("objectId");
        // The role memberships may be written after Home opens, so they are polled rather than
        // read once.
        settle(() -> {
            try {
                return roleUsers("public", userId).length() == 1 && roleUsers("influencer", userId).length() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, "the user in the roles public and influencer");
    }

    @Test
    public void j6SignUpChecksFieldsAndReusesInfluencerRow() throws Exception {
        String email = Backend.email("known");
        // An influencers row with this email in upper case already exists; the sign-up is expected
        // to link to it and update it rather than add another.
        String influencerId = Backend.create("influencers", "{\"email\":\"" + email.toUpperCase() + "\",\"firstName\":\"Old\"}");
        OnBoardingModernActivity onboarding = Screens.launch(OnBoardingModernActivity.class);
        View sheet = registerSheet(onboarding, email);
        View register = sheet.findViewById(R.id.register_button_action);

        // Each press shows only the first failing field. The order is name, family name, phone,
        // password, birth date, country and then the terms, so each step fixes one field and
        // presses again.
        press(register);
        assertEquals("Missing Name", String.valueOf(field(sheet, R.id.register_text_input_layout_name).getError()));
        type(field(sheet, R.id.register_text_input_layout_name), "Mei");
        press(register);
        assertEquals("Missing Family Name", String.valueOf(field(sheet, R.id.register_text_input_layout_family_name).getError()));
        type(field(sheet, R.id.register_text_input_layout_family_name), "Lin");
        press(register);
        assertEquals("Missing Phone Number", String.valueOf(field(sheet, R.id.register_text_input_layout_phone_number).getError()));
        type(field(sheet, R.id.register_text_input_layout_phone_number), "phone");
        press(register);
        assertEquals("Phone Number incorrect", String.valueOf(field(sheet, R.id.register_text_input_layout_phone_number).getError()));
        type(field(sheet, R.id.register_text_input_layout_phone_number), "+60123456789");
        press(register);
        assertEquals("Missing Password", String.valueOf(field(sheet, R.id.register_text_input_layout_password).getError()));
        // Five characters fail the length rule; six pass.
        type(field(sheet, R.id.register_text_input_layout_password), "12345");
        press(register);
        assertEquals("Password must be at lest 6 characters", String.valueOf(field(sheet, R.id.register_text_input_layout_password).getError()));
        type(field(sheet, R.id.register_text_input_layout_password), "123456");
        press(register);
        assertEquals("Birth date missing", String.valueOf(field(sheet, R.id.register_text_input_layout_date_of_birth).getError()));
        pickBirthDate(sheet);
        press(register);
        assertEquals("Missing Country", String.valueOf(field(sheet, R.id.register_text_input_layout_country).getError()));
        // A misspelt country name is refused, not matched to the nearest one.
        type(field(sheet, R.id.register_text_input_layout_country), "Malaysa");
        press(register);
        assertEquals("Country incorrect", String.valueOf(field(sheet, R.id.register_text_input_layout_country).getError()));
        type(field(sheet, R.id.register_text_input_layout_country), "Malaysia");
        press(register);
        assertEquals("Please accept the terms and conditions before creating your account", ShadowToast.getTextOfLatestToast());
        // The terms refusal happens before any server call, so no user exists yet.
        assertTrue(Backend.find("_User", "{\"username\":\"" + email + "\"}").length() == 0);

        // Register stays disabled for a while after the refused attempt, so this waits for it
        // before accepting the terms.
        settle(register::isEnabled, "Register to come back");
        ((View) sheet.findViewById(R.id.register_switch_terms_and_conditions)).performClick();
        press(register);
        assertEquals(HomeActivity.class, nextScreen(onboarding).getClass());
        JSONObject user = Backend.find("_User", "{\"username\":\"" + email + "\"}").getJSONObject(0);
        assertEquals(influencerId, user.getJSONObject("influencer").getString("objectId"));
        JSONObject influencer = Backend.get("influencers", influencerId);
        assertEquals("Mei", influencer.getString("firstName"));
        assertEquals("MY", influencer.getString("country"));
        // In the JSON string the dots become \. in the regex, which matches a literal dot; with ^,
        // $ and the i option, the only match is this email in any case. Exactly one row proves
        // that no duplicate was created.
        assertEquals(1, Backend.find("influencers", "{\"email\":{\"$regex\":\"^" + email.replace(".", "\\\\.") + "$\",\"$options\":\"i\"}}").length());
    }

    @Test
    public void j33LogOut() throws Exception {
        Backend.Account a = Backend.signedIn("");
        // The session token is kept to check that logging out deletes it on the server.
        String session = ParseUser.getCurrentUser().getSessionToken();
        Activity home = Screens.launch(HomeActivity.class);
        settle(() -> AppCore.influencerInfos != null && a.influencerId.equals(AppCore.influencerInfos.getObjectId()), "the profile");

        // Drawer's Disconnect, then Cancel: still signed in.
        Screens.click(home, R.id.menu_button_disconnect);
        settle(() -> Screens.dialogTexts().contains("Log Out"), "the Log Out question");
        // Cancel must leave the user signed in before the second route is tried.
        answerDialog(DialogInterface.BUTTON_NEGATIVE);
        assertNotNull(ParseUser.getCurrentUser());

        // Account tab's Disconnect, then Yes.
        Screens.click(home, R.id.app_tab_bar_layout_my_account);
        Screens.click(home, R.id.account_button_disconnect);
        settle(() -> Screens.dialogTexts().contains("Log Out"), "the Log Out question");
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(OnBoardingModernActivity.class, nextScreen(home).getClass());
        // Home is finished, so Back cannot return to a signed-out Home.
        assertTrue(home.isFinishing());
        assertNull(ParseUser.getCurrentUser());
        // Logging out must delete the session row on the server, not only forget it locally.
        assertEquals(0, Backend.find("_Session", "{\"sessionToken\":\"" + session + "\"}").length());

        Activity splash = Screens.launch(SplashActivity.class);
        // A new start after logging out routes from the splash to the onboarding.
        assertEquals(OnBoardingModernActivity.class, Screens.next(splash, 2000).getClass());
    }
}
