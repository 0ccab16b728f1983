/*
 * Drives a signed-in influencer's support screens under Robolectric against the server that
 * Backend reaches: each test seeds rows tagged with Backend.RUN, opens Home through home(),
 * reaches a screen from the support tab or the drawer, and checks what it shows or stores.
 * AppCore's static fields (config, influencerInfos, translationAPI, dataManager) outlive a single
 * test, so tests wait on them or set them to null on purpose to steer which load path runs. row()
 * and find() lay lists out by hand before searching them, html() reads the last page a WebView was
 * given, and idle() moves the main looper's clock. The account field is the one piece of state
 * that home() hands on to the tests.
 */
package com.fenrora.narratrsv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrora.narratrsv2.activities.AccountActivity;
import com.fenrora.narratrsv2.activities.AddressesActivity;
import com.fenrora.narratrsv2.activities.ArticleActivity;
import com.fenrora.narratrsv2.activities.ContactUsActivity;
import com.fenrora.narratrsv2.activities.FAQActivity;
import com.fenrora.narratrsv2.activities.HomeActivity;
import com.fenrora.narratrsv2.activities.NewsActivity;
import com.fenrora.narratrsv2.activities.NotificationsActivity;
import com.fenrora.narratrsv2.activities.OnBoardingModernActivity;
import com.fenrora.narratrsv2.activities.QAnswerActivity;
import com.fenrora.narratrsv2.activities.SupportActivity;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.fragment.Home.HomeSupportFragment;
import com.fenrora.narratrsv2.webservices.ParseTranslationAPI;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The support jobs of a signed-in influencer, from Home's support tab and the drawer: terms, privacy
 * and about (J7), notifications (J29), news (J30), FAQ (J31), contact support (J32) and the support
 * tab's language spinner (J2).
 */
@RunWith(RobolectricTestRunner.class)
public class SupportJobsTest {

    /**
     * Set by each call to home() and read afterwards for the influencer's and user's ids; it is
     * null in a test that has not called home().
     */
    private Backend.Account account;

    /** A translation of the support tab's label, loaded by the app at start-up (created once). */
    @BeforeClass
    public static void translations() {
        // Only looks for a row that already has a "th" key, so the translation is created at most
        // once on the server, however many runs reuse it; it runs before any test so the app finds
        // it when it loads translations at start-up.
        if (Backend.find("MultiLanguages", "{\"text\":\"Support\",\"th\":{\"$exists\":true}}").length() == 0) {
            Backend.create("MultiLanguages", "{\"text\":\"Support\",\"en\":\"Support\",\"th\":\"ฝ่ายสนับสนุน\"}");
        }
    }

    /** Signs a new influencer in and opens Home, as after a log in, with its infos loaded. */
    private HomeActivity home() {
        account = Backend.signedIn("");
        HomeActivity home = Screens.launch(HomeActivity.class);
        // Waits for the new account's own influencer, because AppCore can still hold the previous
        // test's influencerInfos until the fetch for this account lands.
        Screens.waitFor(() -> AppCore.influencerInfos != null
                && account.influencerId.equals(AppCore.influencerInfos.getObjectId()), "the influencer's infos");
        return home;
    }

    /** Opens Home's support tab and returns its page. */
    private static View supportTab(HomeActivity home) {
        // The tab is clicked first so that HomeSupportFragment has been added; requireView() then
        // returns its page or throws if it has no view.
        Screens.click(home, R.id.app_tab_bar_layout_support);
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeSupportFragment) return fragment.requireView();
        }
        throw new AssertionError("no support tab");
    }

    /** Taps the drawer's menu row showing this label and returns the screen it opens. */
    private static Activity drawer(HomeActivity home, String label) {
        RecyclerView menu = home.findViewById(R.id.menu_recycler_view);
        // row() waits until the label is shown, so a menu that fills in late is still found.
        View row = row(menu, R.id.row_item_menu_text_name, label);
        row.findViewById(R.id.row_item_menu_button).performClick();
        return Screens.next(home, 300);
    }

    /** The row of a list (RecyclerView or LinearLayout) whose text view `textId` shows `text`. */
    private static View row(ViewGroup list, int textId, String text) {
        // The waiting lambda's result is not kept, so the row is looked up once more after the
        // wait; find() lays the list out again, which makes the second call see the same children.
        Screens.waitFor(() -> find(list, textId, text) != null, "a row \"" + text + "\"");
        return find(list, textId, text);
    }

    private static View find(ViewGroup list, int textId, String text) {
        // Lays the list out 1080 px wide and up to 20000 px tall so a RecyclerView binds and
        // attaches its rows, as many as fit in that height; without a measure and layout pass it
        // would have no children to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(textId);
            // contentEquals compares the shown CharSequence, styled or not, with the label; the
            // first matching child is returned and null means no match, which the tests use to
            // prove a row is absent.
            if (view != null && text.contentEquals(view.getText())) return list.getChildAt(i);
        }
        return null;
    }

    private static String html(Activity activity, int webViewId) {
        WebView web = activity.findViewById(webViewId);
        // The shadow records the last loadDataWithBaseURL call; it stays null until the screen has
        // built its page, so the wait keeps a slow load from reading null.
        Screens.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null, "the page to load");
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    private static void idle(long ms) {
        // Advances the main looper's clock by ms and runs every task that falls due in that time;
        // idle(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static JSONObject config() {
        // The first configuration row for "narrators", or null when the query finds none.
        return Backend.find("Symbyoz_Configuration", "{\"application\":\"narrators\"}").optJSONObject(0);
    }

    @Test
    public void termsPrivacyAboutFromSupportTab() {
        HomeActivity home = home();
        View tab = supportTab(home);
        JSONObject config = config();
        // The configuration not loaded yet: the page loads it first.
        Screens.waitFor(() -> AppCore.config != null, "the start-up configuration");
        // Waiting first and then clearing config makes sure the start-up load cannot refill it
        // after the clear, so SupportActivity has to fetch the configuration itself before showing
        // the terms.
        AppCore.config = null;
        tab.findViewById(R.id.about_button_terms).performClick();
        Activity page = Screens.next(home, 200);
        assertEquals(SupportActivity.class, page.getClass());
        // The expected text comes straight from the server's configuration row read above, not
        // from AppCore.
        assertTrue(html(page, R.id.support_web_view).contains(config.optString("terms")));

        tab.findViewById(R.id.about_button_privacy_policy).performClick();
        page = Screens.next(home, 200);
        assertTrue(html(page, R.id.support_web_view).contains(config.optString("privacy")));

        tab.findViewById(R.id.about_button_narrators).performClick();
        page = Screens.next(home, 200);
        assertTrue(html(page, R.id.support_web_view).contains(config.optString("about")));
    }

    @Test
    public void registerSheetShowsTheTerms() {
        Screens.waitFor(() -> AppCore.config != null, "the start-up configuration");
        OnBoardingModernActivity onboarding = Screens.launch(OnBoardingModernActivity.class);
        // Four clicks on next, pages 1 to 4, reach the last onboarding page, where proceed opens
        // the login sheet.
        for (int page = 1; page < 5; page++) Screens.click(onboarding, R.id.on_boarding_button_next);
        Screens.click(onboarding, R.id.on_boarding_button_proceed);
        Screens.waitFor(() -> onboarding.getLoginBottomSheet() != null && onboarding.getLoginBottomSheet().getView() != null, "the login sheet");
        View login = onboarding.getLoginBottomSheet().requireView();
        TextInputLayout email = login.findViewById(R.id.bottom_sheet_login_text_input_layout_email);
        // The test expects this address to lead to the register sheet, not to a sign-in, which the
        // wait below checks.
        email.getEditText().setText(Backend.email("new"));
        login.findViewById(R.id.bottom_sheet_login_button_action).performClick();
        Screens.waitFor(() -> onboarding.getRegisterBottomSheet() != null && onboarding.getRegisterBottomSheet().isShown(), "the register sheet");
        // The configuration not loaded yet: the sheet loads it first.
        AppCore.config = null;
        // config was cleared just above, so the terms sheet has to load the configuration before
        // it can fill its WebView.
        onboarding.findViewById(R.id.register_button_terms_and_conditions).performClick();
        assertTrue(onboarding.getTermsConditionBottomSheet().isShown());
        WebView web = onboarding.getTermsConditionBottomSheet().findViewById(R.id.brief_contract_webview);
        Screens.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null, "the terms to load");
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(config().optString("terms")));
    }

    @Test
    public void unreadNotificationsOpenTheirTarget() {
        HomeActivity home = home();
        String influencer = Backend.pointer("influencers", account.influencerId);
        // Of the three notifications for this fresh influencer, two are unread and one is read;
        // the list must show only the two unread ones, and each target picks a screen:
        // ACCOUNT_ADDRESS opens AddressesActivity and ACCOUNT_ALL opens AccountActivity.
        Backend.create("influencerNotification", "{\"influencer\":" + influencer + ",\"isRead\":false,\"title\":\"Your account "
                + Backend.RUN + "\",\"content\":\"Check it\",\"target\":\"ACCOUNT_ALL\"}");
        Backend.create("influencerNotification", "{\"influencer\":" + influencer + ",\"isRead\":false,\"title\":\"Your address "
                + Backend.RUN + "\",\"content\":\"Add one\",\"target\":\"ACCOUNT_ADDRESS\"}");
        Backend.create("influencerNotification", "{\"influencer\":" + influencer + ",\"isRead\":true,\"title\":\"Old news "
                + Backend.RUN + "\",\"content\":\"Read\",\"target\":\"ACCOUNT_ALL\"}");

        Activity notifications = drawer(home, "Notification(s)");
        assertEquals(NotificationsActivity.class, notifications.getClass());
        RecyclerView list = notifications.findViewById(R.id.notification_recycler_view);
        row(list, R.id.row_notification_text_title, "Your address " + Backend.RUN).performClick();
        assertEquals(AddressesActivity.class.getName(), started(notifications, 200));
        row(list, R.id.row_notification_text_title, "Your account " + Backend.RUN).performClick();
        assertEquals(AccountActivity.class.getName(), started(notifications, 200));
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(Screens.texts(notifications).contains("Old news " + Backend.RUN));
    }

    private static String started(Activity from, long ms) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next
        // screen started, in order.
        idle(ms);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        return intent.getComponent().getClassName();
    }

    @Test
    public void newsCardsAndNewsListOpenTheArticle() {
        String title = "Launch day " + Backend.RUN;
        Backend.create("blog", "{\"isOnline\":true,\"title\":\"" + title + "\",\"content\":\"<p>Big <b>news</b> " + Backend.RUN + "</p>\"}");
        // The offline draft must appear neither among the support tab's cards nor in the drawer's
        // news list.
        Backend.create("blog", "{\"isOnline\":false,\"title\":\"Draft " + Backend.RUN + "\",\"content\":\"Not yet\"}");
        HomeActivity home = home();
        View tab = supportTab(home);

        ViewGroup cards = tab.findViewById(R.id.landing_news_container_linear_layout);
        row(cards, R.id.row_item_news_small_text_title, title).performClick();
        Activity article = Screens.next(home, 100);
        assertEquals(ArticleActivity.class, article.getClass());
        String page = html(article, R.id.article_webview);
        assertTrue(page, page.contains(title) && page.contains("<p>Big <b>news</b> " + Backend.RUN + "</p>"));
        assertFalse(Screens.texts(home).contains("Draft " + Backend.RUN));

        Activity news = drawer(home, "New(s)");
        assertEquals(NewsActivity.class, news.getClass());
        RecyclerView list = news.findViewById(R.id.news_recycler_view);
        View card = row(list, R.id.row_news_big_text_title, title);
        // The big card's description shows the content with its tags stripped, "<p>Big <b>news</b>
        // X</p>" becoming "Big news X"; trim() drops surrounding whitespace.
        assertEquals("Big news " + Backend.RUN, ((TextView) card.findViewById(R.id.row_news_big_text_desc)).getText().toString().trim());
        card.performClick();
        article = Screens.next(news, 100);
        assertTrue(html(article, R.id.article_webview).contains(title));
        assertNull(find(list, R.id.row_news_big_text_title, "Draft " + Backend.RUN));
    }

    @Test
    public void faqAnswersInTheCurrentLanguage() {
        String title = "How do I get paid " + Backend.RUN;
        // This question has Thai columns (title_th and th), the second has none and the third is
        // offline, so one test covers translation, fallback to the default columns and filtering.
        Backend.create("faq", "{\"isOnline\":true,\"title\":\"" + title + "\",\"content\":\"<p>By bank transfer</p>\","
                + "\"title_th\":\"TH " + title + "\",\"th\":\"<p>TH answer</p>\"}");
        String plain = "Who can join " + Backend.RUN;
        Backend.create("faq", "{\"isOnline\":true,\"title\":\"" + plain + "\",\"content\":\"<p>Everyone</p>\"}");
        Backend.create("faq", "{\"isOnline\":false,\"title\":\"Hidden " + Backend.RUN + "\",\"content\":\"-\"}");
        HomeActivity home = home();
        View tab = supportTab(home);

        RecyclerView list = tab.findViewById(R.id.landing_faq_recycler_view);
        row(list, R.id.faq_text_title, title).findViewById(R.id.faq_button).performClick();
        Activity answer = Screens.next(home, 0);
        assertEquals(QAnswerActivity.class, answer.getClass());
        String page = html(answer, R.id.qanswer_webview);
        // The answer page puts the title in an h1 right before the stored HTML content.
        assertTrue(page, page.contains("<h1>" + title + "</h1><p>By bank transfer</p>"));
        assertNull(find(list, R.id.faq_text_title, "Hidden " + Backend.RUN));

        // Thai chosen on the support tab: its list and the answers follow.
        selectLanguage(tab, 5, "THA");
        // With THA selected, the support tab's list shows the title_th value and the answer uses
        // the th column.
        row(list, R.id.faq_text_title, "TH " + title).findViewById(R.id.faq_button).performClick();
        page = html(Screens.next(home, 0), R.id.qanswer_webview);
        assertTrue(page, page.contains("<h1>TH " + title + "</h1><p>TH answer</p>"));

        Activity faq = drawer(home, "FAQs");
        assertEquals(FAQActivity.class, faq.getClass());
        RecyclerView all = faq.findViewById(R.id.faq_recycler_view);
        row(all, R.id.faq_text_title, "TH " + title);
        // No Thai columns: the default ones.
        row(all, R.id.faq_text_title, plain).findViewById(R.id.faq_button).performClick();
        // plain has no Thai columns, so its default title and content are still shown while THA is
        // selected.
        page = html(Screens.next(faq, 0), R.id.qanswer_webview);
        assertTrue(page, page.contains("<h1>" + plain + "</h1><p>Everyone</p>"));
    }

    /** Picks a language in the support tab's spinner, as a user does, and waits until it is taken. */
    private static void selectLanguage(View tab, int position, String code) {
        Spinner spinner = tab.findViewById(R.id.support_spinner_countries);
        // Position 5 is taken to be THA and position 0 ENG in this spinner, as the callers pass
        // them.
        spinner.setSelection(position);
        Screens.waitFor(() -> {
            // Idling inside the poll lets the spinner's selection callback and its follow-up tasks
            // run between checks; the wait ends once the stored language has the expected code.
            idle(20);
            return code.equals(AppCore.dataManager.getLocalLanguage());
        }, "the language " + code);
    }

    @Test
    public void contactUsStoresTheMessage() {
        HomeActivity home = home();
        supportTab(home).findViewById(R.id.about_button_contact_us).performClick();
        Activity contact = Screens.next(home, 200);
        assertEquals(ContactUsActivity.class, contact.getClass());
        TextView subject = contact.findViewById(R.id.contact_us_input_text_subject);
        TextView message = contact.findViewById(R.id.contact_us_input_text_message);

        // The first send has an empty subject; the second has a message of spaces only, which must
        // also count as empty; only the third is stored.
        Screens.click(contact, R.id.contact_us_button_send_message);
        Screens.waitForDialog("Subject Empty");
        subject.setText("Payment " + Backend.RUN);
        message.setText("   ");
        Screens.click(contact, R.id.contact_us_button_send_message);
        Screens.waitForDialog("Message Empty");

        message.setText("When is my payout?");
        Screens.click(contact, R.id.contact_us_button_send_message);
        Screens.waitForDialog("Message Sent");
        // Exactly one stored message for this subject, from this influencer, in state "New".
        JSONArray stored = Backend.find("messages", "{\"subject\":\"Payment " + Backend.RUN + "\"}");
        assertEquals(1, stored.length());
        JSONObject row = stored.optJSONObject(0);
        assertEquals("When is my payout?", row.optString("content"));
        assertEquals("New", row.optString("state"));
        assertEquals(account.influencerId, row.optJSONObject("from").optString("objectId"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the tasks posted by the OK button so the activity has begun finishing before the
        // check.
        idle(0);
        assertTrue(contact.isFinishing());
    }

    @Test
    public void supportTabLanguageRetranslatesHome() {
        HomeActivity home = home();
        View tab = supportTab(home);
        TextView label = home.findViewById(R.id.app_tab_bar_text_support);
        assertEquals("Support", label.getText().toString());
        // The app has the translations (loaded at start-up) before the user picks a language.
        Screens.waitFor(() -> {
            // The probe switches to THA, translates "Support" and switches back to the stored
            // language, so that waiting does not itself leave Thai selected; loaded means the
            // translation differs from the input.
            ParseTranslationAPI translations = AppCore.translationAPI;
            translations.setCurrentSelectedLanguage("THA");
            boolean loaded = !"Support".equals(translations.replace("Support"));
            translations.setCurrentSelectedLanguage(AppCore.dataManager.getLocalLanguage());
            return loaded;
        }, "the translations");

        selectLanguage(tab, 5, "THA");
        assertEquals("THA", AppCore.translationAPI.getCurrentSelectedLanguage());
        // The label is compared with what the translation API returns rather than a fixed Thai
        // string.
        assertEquals(AppCore.translationAPI.replace("Support"), label.getText().toString());
        assertNotEquals("Support", label.getText().toString());

        selectLanguage(tab, 0, "ENG");
        // Choosing ENG again must bring the label back to the English text.
        assertEquals("Support", label.getText().toString());
    }

    /**
     * The server refuses the session (revoked, as when it expires): the news and FAQ lists come up
     * empty and the contact form says it could not send, nothing stored.
     */
    @Test
    public void supportScreensWhenTheServerRefuses() {
        HomeActivity home = home();
        // Two news rows and one FAQ row exist, so empty lists below come from the refused session
        // and not from missing data.
        for (int i = 0; i < 2; i++) Backend.create("blog", "{\"isOnline\":true,\"title\":\"Any " + Backend.RUN + "\",\"content\":\"-\"}");
        Backend.create("faq", "{\"isOnline\":true,\"title\":\"Any " + Backend.RUN + "\",\"content\":\"-\"}");
        JSONArray sessions = Backend.find("_Session", "{\"user\":" + Backend.pointer("_User", account.userId) + "}");
        // Every session of this user is deleted through Backend.master, so the app's session token
        // stops being valid while the app still holds it.
        for (int i = 0; i < sessions.length(); i++) {
            Backend.master("DELETE", "/classes/_Session/" + sessions.optJSONObject(i).optString("objectId"), null);
        }

        for (Object[] list : new Object[][] {{"New(s)", R.id.news_recycler_view}, {"FAQs", R.id.faq_recycler_view}}) {
            // Each pair is a drawer label and the id of that screen's list; a list that was
            // refreshed but has zero items shows the server's refusal.
            RecyclerView view = refreshedList(home, (String) list[0], (Integer) list[1]);
            assertEquals(list[0].toString(), 0, view.getAdapter().getItemCount());
        }

        Activity contact = drawer(home, "Contact Us");
        ((TextView) contact.findViewById(R.id.contact_us_input_text_subject)).setText("Refused " + Backend.RUN);
        ((TextView) contact.findViewById(R.id.contact_us_input_text_message)).setText("Hello");
        Screens.click(contact, R.id.contact_us_button_send_message);
        // On refusal the form shows an error dialog, stays open and stores nothing, which the next
        // two checks confirm.
        Screens.waitForDialog("Error");
        assertFalse(contact.isFinishing());
        assertEquals(0, Backend.find("messages", "{\"subject\":\"Refused " + Backend.RUN + "\"}").length());
    }

    /** Opens a list screen from the drawer and waits until its list was filled from the server's answer. */
    private static RecyclerView refreshedList(HomeActivity home, String label, int listId) {
        // Unlike drawer(), the started screen is built by the test through an ActivityController,
        // so an observer can be attached between onCreate and the later lifecycle steps.
        RecyclerView menu = home.findViewById(R.id.menu_recycler_view);
        row(menu, R.id.row_item_menu_text_name, label).findViewById(R.id.row_item_menu_button).performClick();
        idle(300);
        Intent intent = shadowOf(home).getNextStartedActivity();
        ActivityController<? extends Activity> screen;
        try {
            // The class is taken from the intent's component name, and the intent is handed to the
            // activity as if Android had started it.
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        RecyclerView list = screen.create().get().findViewById(listId);
        // A one-element array gives the anonymous observer a value it can change and the wait
        // below can read.
        boolean[] refreshed = {false};
        // The observer is registered after create(), once the adapter exists, and before start and
        // resume, so a refresh that happens during those steps is not missed; onChanged marks a
        // refresh even when the answer is empty, which an item count alone could not tell apart
        // from no load yet.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() {
                refreshed[0] = true;
            }
        });
        screen.start().postCreate(null).resume().visible();
        Screens.waitFor(() -> refreshed[0], label + "'s list");
        return list;
    }
}
