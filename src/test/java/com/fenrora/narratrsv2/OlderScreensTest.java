/*
 * Drives the old sign-in, landing, messages and display screens with Robolectric, using rows
 * created on the server through Backend, then checks what the screens show and what the server
 * holds afterwards. Each test types into fields and taps buttons through the type and tap helpers.
 * expectDialog waits for each validation alert and dismisses it, so the next wait cannot match an
 * old dialog. Screens that read static AppCore fields are launched only after the test has filled
 * those fields, as the earlier screens would. Many titles and names carry Backend.RUN, so rows
 * left by other tests or runs do not match the checks.
 */
package com.fenrora.narratrsv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrora.narratrsv2.activities.AddressesActivity;
import com.fenrora.narratrsv2.activities.BriefActivity;
import com.fenrora.narratrsv2.activities.CampaignDescriptionNewActivity;
import com.fenrora.narratrsv2.activities.CreateAccountActivity;
import com.fenrora.narratrsv2.activities.CustomFormActivity;
import com.fenrora.narratrsv2.activities.ForgotPasswordActivity;
import com.fenrora.narratrsv2.activities.HomeActivity;
import com.fenrora.narratrsv2.activities.LandingActivity;
import com.fenrora.narratrsv2.activities.LandingActivityOLD;
import com.fenrora.narratrsv2.activities.LoginActivity;
import com.fenrora.narratrsv2.activities.MessagesActivity;
import com.fenrora.narratrsv2.activities.OnBoardingActivity;
import com.fenrora.narratrsv2.activities.PostsActivity;
import com.fenrora.narratrsv2.activities.ReadNotificationActivity;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.dialog.InterstitielDialog;
import com.fenrora.narratrsv2.model.Campaign;
import com.fenrora.narratrsv2.model.CampaignSurvey;
import com.fenrora.narratrsv2.model.InfluencerNotification;
import com.fenrora.narratrsv2.model.Interstitiel;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

/**
 * J35, the older screens that only an intent starts, against the local Parse Server: the sign-in
 * screens (OnBoardingActivity → LoginActivity → CreateAccountActivity / ForgotPasswordActivity),
 * LandingActivityOLD, MessagesActivity and the display screens. The post screens are in
 * OlderPostScreensTest. Data the earlier screens would leave in AppCore is fetched through the SDK.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

    /** Onboarding's Next opens the old login screen, which checks its fields and logs in to Home. */
    @Test
    public void onboardingThenLoginOpensHome() {
        // The account's email, password and user id are what the login steps below type and
        // compare against.
        Backend.Account account = Backend.influencer("");
        Activity onboarding = Screens.launch(OnBoardingActivity.class);
        assertTrue(Screens.texts(onboarding).contains("NEXT"));
        Screens.click(onboarding, R.id.on_boarding_button_next);
        // Screens.next idles 200 ms before reading the started intent, which leaves time for a
        // start the click only posts with a delay.
        Activity login = Screens.next(onboarding, 200);
        assertEquals(LoginActivity.class, login.getClass());
        assertTrue(onboarding.isFinishing());

        // Only the email is filled, so the sign-in stops at the empty-password check before any
        // server call.
        type(login, R.id.login_input_text_email, account.email);
        tap(login, R.id.login_button_sign_in);
        expectDialog("Password Empty");
        type(login, R.id.login_input_text_password, "wrong-password");
        tap(login, R.id.login_button_sign_in);
        // A wrong password reaches the server and comes back as a failed login, which shows a
        // different alert from the field check above.
        expectDialog("Login Failed");
        // The failed attempt must leave no Parse session behind.
        assertEquals(null, ParseUser.getCurrentUser());

        type(login, R.id.login_input_text_password, account.password);
        tap(login, R.id.login_button_sign_in);
        // The login answers through a Parse callback on the main looper, so waitFor keeps idling
        // the looper until the screen finishes itself.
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
        // The controller is kept, not just the activity, so that the login screen can be paused
        // and resumed after the sign-up further down.
        ActivityController<LoginActivity> loginController = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = loginController.get();
        Screens.click(login, R.id.login_button_create_account);
        Activity create = Screens.next(login, 200);
        assertEquals(CreateAccountActivity.class, create.getClass());

        // With the terms switch still off, the sign-up stops at the terms alert before any other
        // field is checked.
        tap(create, R.id.create_account_button_sign_up);
        expectDialog("Terms & Conditions");
        ((Switch) create.findViewById(R.id.create_account_switch)).setChecked(true);
        String email = Backend.email("old-signup");
        type(create, R.id.create_account_input_text_email, email);
        // The password "abc" is rejected by the form, so the other fields are not reached yet.
        type(create, R.id.create_account_input_text_password, "abc");
        tap(create, R.id.create_account_button_sign_up);
        expectDialog("Password Invalid");
        type(create, R.id.create_account_input_text_password, "secret-" + Backend.RUN);
        type(create, R.id.create_account_input_text_name, "Mei");
        type(create, R.id.create_account_input_text_last_name, "Lin");
        type(create, R.id.create_account_input_text_phone_number, "0912345678");
        tap(create, R.id.create_account_button_sign_up);
        // Name, last name and phone are now filled, so the next missing piece the form reports is
        // the country.
        expectDialog("Country Not Selected");
        selectCountry(create, "Taiwan");
        type(create, R.id.create_account_input_text_instagram_username, "@mei.lin");
        tap(create, R.id.create_account_button_sign_up);
        // An Instagram name starting with "@" is refused. The same name without it is accepted on
        // the next try.
        expectDialog("Instagram Invalid");
        type(create, R.id.create_account_input_text_instagram_username, "mei.lin");
        // The referral code has spaces around it, and the profile check below expects it stored
        // trimmed as "FRIEND7".
        type(create, R.id.create_account_input_text_referral_code, " FRIEND7 ");
        tap(create, R.id.create_account_button_sign_up);
        Screens.waitFor(create::isFinishing, "the sign-up screen to close");

        // The user row is looked up by email, and its influencer pointer leads to the profile row
        // the sign-up linked to it.
        JSONObject user = Backend.find("_User", "{\"email\":\"" + email + "\"}").getJSONObject(0);
        JSONObject profile = Backend.get("influencers", user.getJSONObject("influencer").getString("objectId"));
        assertEquals(email, profile.getString("email"));
        assertEquals("Mei", profile.getString("firstName"));
        assertEquals("Lin", profile.getString("lastName"));
        assertEquals("0912345678", profile.getString("phone"));
        // The spinner shows "Taiwan", but the profile stores the two-letter code "TW".
        assertEquals("TW", profile.getString("country"));
        assertEquals("mei.lin", profile.getString("instagramUserName"));
        assertEquals("FRIEND7", profile.getString("friendReferral"));
        // The sign-up also leaves the new profile in AppCore.influencerInfos, where later screens
        // read it.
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
        // The existing row's email is stored in capitals while the form gets it as Backend.email
        // returned it. The takeover therefore shows that the lookup ignores letter case.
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
        // The new user's influencer pointer is the row created above, not a fresh one.
        assertEquals(profileId, user.getJSONObject("influencer").getString("objectId"));
        JSONObject profile = Backend.get("influencers", profileId);
        assertEquals("New", profile.getString("firstName"));
        assertEquals("0987654321", profile.getString("phone"));
        // Picking "Malaysia" stores "MY", and the other fields overwrite the old row's values.
        assertEquals("MY", profile.getString("country"));
        // No second profile was made for the email (the one found is stored in capitals).
        assertEquals(0, Backend.find("influencers", "{\"email\":\"" + email + "\"}").length());
    }

    /** Login → Forgot password: the email is checked, then the reset is asked of the server. */
    @Test
    public void forgotPasswordRequestsReset() {
        Backend.Account account = Backend.influencer("");
        Activity login = Screens.launch(LoginActivity.class);
        Screens.click(login, R.id.login_button_forgot_password);
        // The forgot-password screen is started without the click delay, so no time has to pass
        // before reading the intent.
        Activity forgot = Screens.next(login, 0);
        assertEquals(ForgotPasswordActivity.class, forgot.getClass());
        tap(forgot, R.id.forgot_password_button_request);
        expectDialog("Email Empty");
        // "ann@" passes the empty check but fails the email format check.
        type(forgot, R.id.forgot_password_input_text_email, "ann@");
        tap(forgot, R.id.forgot_password_button_request);
        expectDialog("Email Invalid");
        type(forgot, R.id.forgot_password_input_text_email, account.email);
        tap(forgot, R.id.forgot_password_button_request);
        // This alert appears only once the server has accepted the reset request for the account's
        // email.
        expectDialog("New Password Requested");
    }

    /**
     * LandingActivityOLD lists the unread notifications, the news, the FAQ and the running
     * campaigns in its sections; a notification opens the screen its target names.
     */
    @Test
    public void landingOldShowsSectionsAndOpensNotificationTarget() throws Exception {
        // The notification below points at this account's profile, so the landing screen lists it
        // for the signed-in user.
        Backend.Account account = signedInWithInfos();
        String tag = Backend.RUN;
        // The notification is unread and its target is ACCOUNT_ADDRESS. Clicking it at the end
        // must open AddressesActivity.
        Backend.create("influencerNotification", "{\"influencer\":" + Backend.pointer("influencers", account.influencerId)
                + ",\"isRead\":false,\"title\":\"Address needed " + tag + "\",\"content\":\"Please add it\",\"target\":\"ACCOUNT_ADDRESS\"}");
        // The news content is HTML, and the news section is expected to show it as the plain text
        // "Hello world".
        Backend.create("blog", "{\"isOnline\":true,\"title\":\"Old news " + tag + "\",\"content\":\"<p>Hello <b>world</b></p>\"}");
        Backend.create("faq", "{\"isOnline\":true,\"title\":\"Old question " + tag + "\",\"content\":\"Answer\"}");
        // listed is true, so this campaign is not confidential and can appear among the running
        // campaigns.
        campaign(true, "");

        Activity landing = Screens.launch(LandingActivityOLD.class);
        View notifications = landing.findViewById(R.id.landing_layout_content_notifs);
        Screens.waitFor(() -> Screens.texts(notifications).contains("Address needed " + tag), "the notifications section");
        assertTrue(Screens.texts(notifications).contains("Please add it"));
        Screens.waitFor(() -> Screens.texts(landing.findViewById(R.id.landing_layout_content_news)).containsAll(
                Arrays.asList("Old news " + tag, "Hello world")), "the news section");
        Screens.waitFor(() -> Screens.texts(landing.findViewById(R.id.landing_layout_content_faq)).contains("Old question " + tag),
                "the FAQ section");
        // The running campaigns (other tests' too) fill the campaigns section.
        RecyclerView campaigns = landing.findViewById(R.id.landing_campaigns_recycler_view);
        // Rows in the recycler alone are not enough: the campaigns section container must also
        // have been made visible.
        Screens.waitFor(() -> campaigns.getChildCount() > 0 && landing.findViewById(R.id.landing_layout_content_campaign).getVisibility() == View.VISIBLE,
                "the campaigns section");

        ((ViewGroup) landing.findViewById(R.id.landing_notifications_container_linear_layout)).getChildAt(0).performClick();
        // The 200 ms let the screens' click delay pass before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(AddressesActivity.class.getName(), shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
    }

    /** MessagesActivity lists the user's conversations by campaign (name and tags); one opens that campaign. */
    @Test
    public void messagesListsConversationsAndOpensCampaign() throws Exception {
        Backend.Account account = signedInWithInfos();
        // An unlisted campaign keeps this conversation's campaign out of the lists other tests
        // read.
        Campaign campaign = campaign(false, "");
        Backend.create("influencerConversation", "{\"influencer\":" + Backend.pointer("influencers", account.influencerId)
                + ",\"campaign\":" + Backend.pointer("campaign", campaign.getObjectId()) + ",\"title\":\"About the shoot\",\"isClose\":false}");
        AppCore.currentCampaign = null;
        Activity messages = Screens.launch(MessagesActivity.class);
        assertEquals("MY MESSAGES", text(messages, R.id.nav_bar_inside_text_title));
        RecyclerView list = messages.findViewById(R.id.messages_recycler_view);
        // The new conversation is the only one expected for this account, so exactly one row must
        // appear.
        Screens.waitFor(() -> list.getChildCount() == 1, "the conversation row");
        // The row joins the campaign's hashtags with three spaces, so ["#old","#story"] shows as
        // "#old   #story".
        assertTrue(Screens.texts(list.getChildAt(0)).containsAll(Arrays.asList(campaign.getName(), "#old   #story")));
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(CampaignDescriptionNewActivity.class.getName(), shadowOf(messages).getNextStartedActivity().getComponent().getClassName());
        assertEquals(campaign.getObjectId(), AppCore.currentCampaign.getObjectId());
    }

    /**
     * The older display screens start from their intent with what the previous screen left in
     * AppCore: the brief, the custom form's questions, a notification, the posts title, and the
     * landing screen's interstitial.
     */
    @Test
    public void displayScreensShowWhatTheyAreGiven() throws Exception {
        Backend.Account account = signedInWithInfos();
        // The brief screen reads the campaign and the brief HTML from AppCore, so both are set
        // before it is launched.
        AppCore.currentCampaign = campaign(false, "");
        AppCore.currentBrief = "<p>Film the product at sunrise</p>";
        BriefActivity brief = (BriefActivity) Screens.launch(BriefActivity.class);
        // The brief is shown through loadDataWithBaseURL. The page wraps the brief HTML with a
        // confidentiality notice and the campaign name as its heading.
        String page = shadowOf((WebView) brief.findViewById(R.id.brief_web_view)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("STRICTLY CONFIDENTIAL"));
        assertTrue(page.contains("<h1>" + AppCore.currentCampaign.getName() + "</h1>"));
        assertTrue(page.contains("<p>Film the product at sunrise</p>"));

        // Two question rows are created, then a custom form whose questions array holds pointers
        // to both.
        String first = Backend.create("campaignFormFields", "{\"question\":\"Your size?\",\"typeAnswer\":\"text\"}");
        String second = Backend.create("campaignFormFields", "{\"question\":\"Your city?\",\"typeAnswer\":\"text\"}");
        String surveyId = Backend.create("campaignFormCustom", "{\"name\":\"Fitting\",\"questions\":["
                + Backend.pointer("campaignFormFields", first) + "," + Backend.pointer("campaignFormFields", second) + "]}");
        // include("questions") fetches the pointed-to rows along with the survey, so the form
        // screen can read each question; one adapter item is expected per question.
        AppCore.currentSurvey = ParseQuery.getQuery(CampaignSurvey.class).include("questions").get(surveyId);
        Activity form = Screens.launch(CustomFormActivity.class);
        assertEquals(2, ((RecyclerView) form.findViewById(R.id.custom_form_recycler_view)).getAdapter().getItemCount());

        String notificationId = Backend.create("influencerNotification", "{\"influencer\":" + Backend.pointer("influencers", account.influencerId)
                + ",\"isRead\":false,\"title\":\"Payment sent\",\"content\":\"See your wallet\"}");
        // The notification is fetched as the app's subclass and left in AppCore for the reading
        // screen, which uses its title as the bar title.
        AppCore.currentNotification = ParseQuery.getQuery(InfluencerNotification.class).get(notificationId);
        Activity notification = Screens.launch(ReadNotificationActivity.class);
        assertEquals("Payment sent", text(notification, R.id.nav_bar_inside_text_title));
        AppCore.currentNotification = null;
        // Without a current notification, the reading screen finishes itself as soon as it starts.
        assertTrue(Screens.launch(ReadNotificationActivity.class).isFinishing());

        Activity posts = Screens.launch(PostsActivity.class);
        assertEquals("MY POSTS", text(posts, R.id.nav_bar_inside_text_title));

        // The new landing screen must not show a text that reads "null".
        LandingActivity landing = (LandingActivity) Screens.launch(LandingActivity.class);
        assertFalse("a text shown as null", Screens.texts(landing).contains("null"));
        // An interstitial with no fields set must still show as a dialog.
        new InterstitielDialog(new Interstitiel()).show(landing.getSupportFragmentManager(), null);
        // Idling runs the fragment transaction that show() queues, so the dialog exists before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    // ------------------------------------------------------------------ helpers

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks, then lets the screens' 150 ms click delay pass. */
    static void tap(Activity activity, int id) {
        // Screens.click idles only what is already due. The extra 200 ms run work posted for after
        // the click delay.
        Screens.click(activity, id);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /**
     * The dialog is dismissed once found, so dialogTexts no longer reports it and a later wait for
     * the same title needs a new alert.
     */
    static void expectDialog(String title) {
        Screens.waitForDialog(title);
        ShadowDialog.getLatestDialog().dismiss();
        // Idling lets the dismissal run before the test types into the screen again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Selects the spinner row whose item equals name. If no row matches, the selection stays as it
     * was and the assertion below fails.
     */
    private static void selectCountry(Activity create, String name) {
        Spinner spinner = create.findViewById(R.id.create_account_spinner_countries);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (name.equals(spinner.getItemAtPosition(i))) spinner.setSelection(i);
        }
        // The selection listener runs on the main looper. It fills the read-only country field
        // that the assertion checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(name, ((TextView) create.findViewById(R.id.create_account_input_text_country)).getText().toString());
    }

    /** A signed-in influencer whose profile the app has loaded, as Home leaves it. */
    static Backend.Account signedInWithInfos() {
        // The profile is cleared before the refresh, so the wait below ends only when this
        // account's profile has been loaded.
        Backend.Account account = Backend.signedIn("");
        AppCore.influencerInfos = null;
        AppCore.refreshUserInfluencerInfos(null);
        Screens.waitFor(() -> AppCore.influencerInfos != null, "the influencer profile");
        return account;
    }

    /**
     * A running campaign with posting open (extra fields as JSON members), fetched through the SDK
     * as the app lists it. Confidential and recruiting no more, so it stays out of the campaign
     * lists other tests read, unless `listed`.
     */
    static Campaign campaign(boolean listed, String extraFields) throws Exception {
        // The submission window is open around now and the recruitment end is already past. With
        // listed false, isConfidential is true. Any extraFields are appended after a comma as more
        // JSON members.
        String id = Backend.create("campaign", "{\"state\":\"Start\",\"isConfidential\":" + !listed + ",\"name\":\"Old campaign " + Backend.RUN
                + "\",\"hashtags\":[\"#old\",\"#story\"],\"followerMini\":0,\"followerMaxi\":1000000,\"country\":\"TW\",\"currency\":\"TWD\","
                + "\"submissionStart\":{\"__type\":\"Date\",\"iso\":\"2020-01-01T00:00:00.000Z\"},"
                + "\"submissionEnd\":{\"__type\":\"Date\",\"iso\":\"2999-01-01T00:00:00.000Z\"},"
                + "\"recruitementEnd\":{\"__type\":\"Date\",\"iso\":\"2020-01-01T00:00:00.000Z\"}" + (extraFields.isEmpty() ? "" : "," + extraFields) + "}");
        // The row is read back through the Parse SDK as a Campaign, so tests get the same object
        // type the app works with.
        return ParseQuery.getQuery(Campaign.class).get(id);
    }

    static String text(Activity activity, int id) {
        // Searches the whole window from its decor view, including the navigation bar that holds
        // the title text.
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        // String.valueOf turns the CharSequence from getText into a String for assertEquals.
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }
}
