/*
 * Robolectric tests that drive the app's Home campaigns tab, the drawer's campaigns screen and a
 * campaign's details, posts and messages pages against the local Parse Server. Each test first
 * writes its rows through Backend's master-key REST calls and signs in a fresh account, so the
 * screens load them on launch. It then opens the screens through home(), details() or refusal().
 * It checks both the texts on screen and the rows the app stored, and drops its campaigns in a
 * finally block. The static refused list is shared state: refusal() fills it and joinChecks reads
 * it right after.
 */
package com.fenrora.narratrsv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenrora.narratrsv2.activities.AccountActivity;
import com.fenrora.narratrsv2.activities.CampaignDescriptionNewActivity;
import com.fenrora.narratrsv2.activities.CampaignsActivity;
import com.fenrora.narratrsv2.activities.ContactUsActivity;
import com.fenrora.narratrsv2.activities.ContractActivity;
import com.fenrora.narratrsv2.activities.FAQActivity;
import com.fenrora.narratrsv2.activities.HomeActivity;
import com.fenrora.narratrsv2.activities.NewsActivity;
import com.fenrora.narratrsv2.activities.NotificationsActivity;
import com.fenrora.narratrsv2.activities.SplashActivity;
import com.fenrora.narratrsv2.activities.SupportActivity;
import com.fenrora.narratrsv2.activities.VideoPlayerActivity;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.fragment.Campaign.CampaignAvailableFragment;
import com.fenrora.narratrsv2.fragment.Campaign.CampaignJoinedFragment;
import com.parse.ParseUser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Home's campaigns tab and a campaign's screens (J8-J13), for a signed-in influencer, against the
 * local Parse Server with campaigns made through REST (deleted again at the end). A tall screen, so
 * the Home tab's campaign list gets room under its banner and social panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class CampaignsTest {

    /**
     * One day in milliseconds (86,400,000), the unit for every offset passed to date().
     */
    static final long DAY = 24L * 3600 * 1000;

    /**
     * Builds a Parse Date member for now plus the offset; for example date(-DAY) gives the same
     * clock time yesterday. The formatter is set to UTC because the pattern writes a literal Z, so
     * local-time digits would be off by the zone offset.
     */
    static String date(long msFromNow) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return "{\"__type\":\"Date\",\"iso\":\"" + iso.format(new Date(System.currentTimeMillis() + msFromNow)) + "\"}";
    }

    /** An open, public campaign with what the list and details read (extra fields may override). */
    static String campaign(String name, String extraFields) {
        // The defaults give a recruitment window from one day ago to twenty days ahead, with a
        // 1000 to 50000 follower range. The extra members are appended after them, so a repeated
        // key such as recruitementEnd comes last, and that is how callers replace a default.
        return Backend.create("campaign", "{\"name\":\"" + name + "\",\"state\":\"Start\",\"isConfidential\":false,"
                + "\"hashtags\":[\"#sun\",\"#sea\"],\"followerMini\":1000,\"followerMaxi\":50000,\"country\":\"MY\","
                + "\"isWorldWide\":false,\"recruitementStart\":" + date(-DAY) + ",\"recruitementEnd\":" + date(20 * DAY)
                + (extraFields.isEmpty() ? "" : "," + extraFields) + "}");
    }

    /**
     * Each delete goes through Backend.master, so a non-2xx answer throws and leaves the remaining
     * ids undeleted; with no ids nothing is sent.
     */
    static void drop(String... campaignIds) {
        for (String id : campaignIds) Backend.master("DELETE", "/classes/campaign/" + id, null);
    }

    /**
     * Creates the campaignInfluencers row that links an influencer to a campaign. browseCampaigns
     * relies on these rows for the influencer count and the JOINED list, and campaignDetails
     * relies on one for the participation status.
     */
    static String joined(String campaignId, String influencerId, String extraFields) {
        return Backend.create("campaignInfluencers", "{\"campaign\":" + Backend.pointer("campaign", campaignId)
                + ",\"influencer\":" + Backend.pointer("influencers", influencerId) + (extraFields.isEmpty() ? "" : "," + extraFields) + "}");
    }

    /** The app started as on a device: the splash shows two seconds (start-up loads meanwhile), then Home. */
    static HomeActivity home(Backend.Account account) {
        // The wait needs both conditions: two seconds must have passed, and the country names must
        // be loaded, since rows and the country spinner show names such as Malaysia that come from
        // that list.
        Activity splash = Screens.launch(SplashActivity.class);
        long shown = System.currentTimeMillis() + 2000;
        Screens.waitFor(() -> System.currentTimeMillis() > shown && AppCore.getListCountriesName() != null
                && !AppCore.getListCountriesName().isEmpty(), "the start-up");
        HomeActivity home = (HomeActivity) Screens.next(splash, 2000);
        // AppCore.influencerInfos is static and can still hold an earlier test's influencer, so
        // the check compares objectIds rather than only testing for null.
        Screens.waitFor(() -> AppCore.influencerInfos != null && account.influencerId.equals(AppCore.influencerInfos.getObjectId()),
                "the influencer's infos");
        return home;
    }

    /** The row of a list whose text (id textId) is this text, scrolled into view; null if none. */
    static View find(RecyclerView list, int textId, String text) {
        // Walks the adapter a screenful at a time. It scrolls to i and idles so rows get bound,
        // checks the attached children, then jumps past the highest position seen. For example,
        // with 10 items and 4 rows visible, the passes start at 0, 4 and 8. Since last starts at
        // i, every pass advances by at least one.
        int i = 0;
        while (i < list.getAdapter().getItemCount()) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            int last = i;
            for (int c = 0; c < list.getChildCount(); c++) {
                View row = list.getChildAt(c);
                TextView view = row.findViewById(textId);
                // getText returns a CharSequence, which may be styled, so contentEquals compares
                // characters rather than relying on String equality.
                if (view != null && text.contentEquals(view.getText())) return row;
                last = Math.max(last, list.getChildAdapterPosition(row));
            }
            i = last + 1;
        }
        return null;
    }

    static View row(RecyclerView list, String name) {
        // The list fills from an asynchronous server query, so it waits for an attached, non-empty
        // adapter before searching; a missing row then fails with the campaign's name.
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, "the campaigns");
        View row = find(list, R.id.row_campaign_big_text_title, name);
        if (row == null) throw new AssertionError("no row for " + name);
        return row;
    }

    /** Taps the campaign on Home's list and waits for its details screen with both answers in. */
    static CampaignDescriptionNewActivity details(HomeActivity home, String name) {
        // Clearing the log first means the count below sees only this screen's lines. Otherwise
        // lines from a campaign opened earlier in the same test would satisfy the count at once.
        ShadowLog.clear();
        row(home.findViewById(R.id.campaigns_available_recycler_view), name).performClick();
        // The title check confirms that the tapped row opened the right campaign and not a
        // neighbour in the list.
        CampaignDescriptionNewActivity details = (CampaignDescriptionNewActivity) Screens.next(home, 200);
        assertEquals(name, ((TextView) details.findViewById(R.id.campaign_description_top_bar_text_title_main)).getText().toString());
        // The screen is built once, then again when guessInfluencerPayRange answers (it shows no
        // sign of it for a performance campaign): the join must wait for the payout.
        Screens.waitFor(() -> ShadowLog.getLogsForTag("CampaignDescriptionFrag").stream()
                .filter(l -> l.msg.startsWith("Instagram Followers")).count() >= 2, "the pay range");
        return details;
    }

    /**
     * Taps a button (for example AlertDialog.BUTTON_POSITIVE) on the newest dialog, then idles so
     * work posted by the click runs before the caller checks its effects.
     */
    static void clickDialogButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the HTML string the app passed to loadDataWithBaseURL, not what a browser would
     * render, so checks match the stored markup.
     */
    static String html(WebView web) {
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    // J9: the campaigns tab lists open campaigns (name, hashtags, time left or closed, influencer
    // count, country or worldwide), filters by country; Home's tabs and its JOINED tab switch; the
    // drawer's CampaignsActivity has the AVAILABLE and JOINED tabs.
    @Test
    public void browseCampaigns() {
        // The signed-in account is in MY. The second influencer joins the open campaign, so its
        // row reads 1 influencer. The account joins mine, so mine is the only entry in its JOINED
        // list.
        Backend.Account account = Backend.signedIn("\"country\":\"MY\"");
        Backend.Account other = Backend.influencer("");
        String open = "Open " + Backend.RUN, closed = "Closed " + Backend.RUN, mine = "Mine " + Backend.RUN;
        // 800 days is about 2.2 years, which the row is expected to show as 2 years left.
        String openId = campaign(open, "\"recruitementEnd\":" + date(800 * DAY));
        // Ended yesterday, with no country and marked worldwide, so the row should read
        // Recruitement closed and Worldwide, and drop out when filtering by Malaysia.
        String closedId = campaign(closed, "\"country\":{\"__op\":\"Delete\"},\"isWorldWide\":true,\"recruitementEnd\":" + date(-DAY));
        String mineId = campaign(mine, "");
        joined(openId, other.influencerId, "");
        joined(mineId, account.influencerId, "");
        try {
            HomeActivity home = home(account);
            ViewPager pager = home.findViewById(R.id.landing_view_pager);
            // Tab bar buttons map to pager pages: support is page 3, my account is page 2,
            // campaigns is page 0.
            Screens.click(home, R.id.app_tab_bar_layout_support);
            assertEquals(3, pager.getCurrentItem());
            Screens.click(home, R.id.app_tab_bar_layout_my_account);
            assertEquals(2, pager.getCurrentItem());
            Screens.click(home, R.id.app_tab_bar_layout_campaigns);
            assertEquals(0, pager.getCurrentItem());

            RecyclerView list = home.findViewById(R.id.campaigns_available_recycler_view);
            View openRow = row(list, open);
            // The influencer count fills in after the row itself appears, so it is awaited before
            // the other texts are checked.
            Screens.waitFor(() -> Screens.texts(openRow).contains("1 influencer"), "the influencer count");
            assertTrue(Screens.texts(openRow).toString(), Screens.texts(openRow).containsAll(List.of("#sun", "#sea", "2 years left", "Malaysia")));
            View closedRow = row(list, closed);
            Screens.waitFor(() -> Screens.texts(closedRow).contains("0 influencer"), "the influencer count");
            assertTrue(Screens.texts(closedRow).toString(), Screens.texts(closedRow).containsAll(List.of("Recruitement closed", "Worldwide")));

            // The unfiltered count is saved so that choosing All countries again can be checked to
            // restore exactly that many rows.
            Spinner countries = home.findViewById(R.id.campaigns_available_spinner_country_selection);
            int all = list.getAdapter().getItemCount();
            countries.setSelection(indexOf(countries, "Malaysia"));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(list.getAdapter().getItemCount() < all);
            assertTrue(find(list, R.id.row_campaign_big_text_title, open) != null);
            assertTrue(find(list, R.id.row_campaign_big_text_title, closed) == null);
            countries.setSelection(indexOf(countries, "All countries"));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(all, list.getAdapter().getItemCount());
            Screens.click(home, R.id.campaigns_button_top_bar_joined);
            assertEquals(1, ((ViewPager) home.findViewById(R.id.campaigns_view_pager)).getCurrentItem());

            // getNextStartedActivity removes the intent it returns, so each drawer item is checked
            // against its own started activity.
            for (Object[] item : new Object[][] {{"New(s)", NewsActivity.class}, {"My Account", AccountActivity.class},
                    {"Notification(s)", NotificationsActivity.class}, {"FAQs", FAQActivity.class}, {"Contact Us", ContactUsActivity.class}}) {
                drawerItem(home, (String) item[0]);
                assertEquals(((Class<?>) item[1]).getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            }
            // Campaign(s) opens CampaignsActivity, whose pages use the same list ids, so pageList
            // picks a list by fragment class.
            drawerItem(home, "Campaign(s)");
            CampaignsActivity campaigns = (CampaignsActivity) Screens.next(home, 0);
            row(pageList(campaigns, CampaignAvailableFragment.class), open);
            Screens.click(campaigns, R.id.campaigns_button_top_bar_joined);
            assertEquals(1, ((ViewPager) campaigns.findViewById(R.id.campaigns_view_pager)).getCurrentItem());
            RecyclerView joinedList = pageList(campaigns, CampaignJoinedFragment.class);
            // Exactly one joined entry is expected because the account is new this run and joined
            // only mine.
            Screens.waitFor(() -> joinedList.getAdapter() != null && joinedList.getAdapter().getItemCount() == 1, "the joined campaign");
            find(joinedList, R.id.item_campaigns_joined_chat_text_title, mine).performClick();
            Activity details = Screens.next(campaigns, 200);
            assertEquals(mine, ((TextView) details.findViewById(R.id.campaign_description_top_bar_text_title_main)).getText().toString());
        } finally {
            drop(openId, closedId, mineId);
        }
    }

    /** Opens Home's drawer (a swipe from the edge: its menu button is hidden) and taps an item. */
    static void drawerItem(HomeActivity home, String name) {
        // The drawer is opened in code because its menu button is hidden. Idling lets the menu
        // list lay out before find searches it.
        DrawerLayout drawer = home.findViewById(R.id.landing_drawer_layout);
        drawer.openDrawer(GravityCompat.START);
        shadowOf(Looper.getMainLooper()).idle();
        find(home.findViewById(R.id.menu_recycler_view), R.id.row_item_menu_text_name, name).findViewById(R.id.row_item_menu_button).performClick();
        // The 300 ms idle lets the drawer's closing finish before the check that it is shut.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    /**
     * Spinner items are compared by their string form. A missing name fails the test instead of
     * returning an index that would select the wrong country.
     */
    static int indexOf(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(spinner.getAdapter().getItem(i)))) return i;
        }
        throw new AssertionError("no " + item + " in the country list");
    }

    /** The list of one of CampaignsActivity's pages (both use the same layout and ids). */
    static RecyclerView pageList(CampaignsActivity campaigns, Class<? extends Fragment> page) {
        // Both pages share the list id, so searching the activity's views could return the wrong
        // page's list; matching the fragment's class and searching only its view avoids that.
        for (Fragment fragment : campaigns.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) return fragment.requireView().findViewById(R.id.campaigns_available_recycler_view);
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    // J8: the configuration's announcement shows on the campaigns tab; its link opens
    // SupportActivity; the hide button takes it away.
    @Test
    public void announcementBanner() throws Exception {
        // The config row for the narrators application is read first so that finally can put its
        // announcement fields back as they were.
        Backend.Account account = Backend.signedIn("\"country\":\"MY\"");
        JSONObject config = Backend.find("Symbyoz_Configuration", "{\"application\":\"narrators\"}").getJSONObject(0);
        String path = "/classes/Symbyoz_Configuration/" + config.getString("objectId");
        String text = "Summer campaigns are open " + Backend.RUN, link = Backend.SERVER + "/health";
        // The start-up fetched the configuration already: let that answer land, change the row,
        // then start up again as a new launch of the app would.
        boolean[] fetched = {false};
        // The receiver marks when the start-up's own configuration fetch has arrived, so that
        // answer cannot land after the PUT below and show stale text.
        AppCore.registerToNotifications(RuntimeEnvironment.getApplication(), "notifConfigFetched", new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) { fetched[0] = true; }
        });
        Screens.waitFor(() -> fetched[0], "the configuration");
        Backend.master("PUT", path, "{\"annonce\":\"" + text + "\",\"annonceLink\":\"" + link + "\"}");
        try {
            AppCore.shared(RuntimeEnvironment.getApplication());
            HomeActivity home = home(account);
            Screens.waitFor(() -> Screens.texts(home).contains(text), "the announcement");
            // The banner link is the server's /health address, which SupportActivity is expected
            // to load in its WebView as is.
            Screens.click(home, R.id.campaigns_text_infos_banner);
            Activity support = Screens.next(home, 0);
            assertEquals(SupportActivity.class, support.getClass());
            assertEquals(link, shadowOf((WebView) support.findViewById(R.id.support_web_view)).getLastLoadedUrl());
            // Hiding must take the announcement text off the Home screen, not only off the banner
            // view.
            Screens.click(home, R.id.campaigns_text_infos_banner_hide);
            assertFalse(Screens.texts(home).contains(text));
        } finally {
            // Runs even when a check fails, so the shared config row never keeps this run's
            // announcement.
            Backend.master("PUT", path, "{\"annonce\":" + restore(config, "annonce") + ",\"annonceLink\":" + restore(config, "annonceLink") + "}");
        }
    }

    /**
     * A field that existed is written back as a quoted JSON string, for example annonce Hi becomes
     * "Hi". A field that was absent gets Parse's Delete operation, so it is removed rather than
     * left set.
     */
    static String restore(JSONObject row, String key) {
        return row.has(key) ? JSONObject.quote(row.optString(key)) : "{\"__op\":\"Delete\"}";
    }

    // J10: a campaign's details (payout, platforms, followers, country, gender, link, hashtags,
    // timetable), the status of a campaign joined already with its briefs, and the brief and
    // contract sheets.
    @Test
    public void campaignDetails() {
        // The briefs straddle now: week one started two days ago and week two starts in five days.
        // The test expects both titles on screen.
        Backend.Account account = Backend.signedIn("\"country\":\"MY\",\"gender\":\"Female\"");
        String name = "Details " + Backend.RUN;
        String week1 = Backend.create("campaignBrief", "{\"title\":\"Week one\",\"html\":\"<p>Swim</p>\",\"startAt\":" + date(-2 * DAY) + "}");
        String week2 = Backend.create("campaignBrief", "{\"title\":\"Week two\",\"html\":\"<p>Dive</p>\",\"startAt\":" + date(5 * DAY) + "}");
        String submissionStart = date(3 * DAY);
        String id = campaign(name, "\"fixAmountByPost\":25,\"currency\":\"USD\",\"socialPlatform\":[\"Instagram\",\"TikTok\"],"
                + "\"gender\":[\"Female\"],\"urlProduct\":\"http://127.0.0.1/sunscreen\",\"brief\":\"<p>Brief " + Backend.RUN + "</p>\","
                + "\"nda\":\"<p>NDA " + Backend.RUN + "</p>\",\"submissionStart\":" + submissionStart + ",\"submissionEnd\":" + date(9 * DAY) + ","
                + "\"campaignBriefs\":[" + Backend.pointer("campaignBrief", week1) + "," + Backend.pointer("campaignBrief", week2) + "]");
        // isSelected true on the joined row is expected to show Selected and the congratulation
        // text, and to hide Join.
        joined(id, account.influencerId, "\"isSelected\":true");
        try {
            CampaignDescriptionNewActivity details = details(home(account), name);
            Screens.waitFor(() -> Screens.texts(details).contains("Selected"), "the participation status");
            List<String> texts = Screens.texts(details);
            assertTrue(texts.toString(), texts.containsAll(List.of("Payout per content", "USD 25.0", "Instagram & TikTok", "1000", "50000",
                    "Malaysia", "Female", "http://127.0.0.1/sunscreen", "#sun", "#sea", "Congratulation, you can now, send posts for review.",
                    "Week one", "Week two", shown(Backend.get("campaign", id).optJSONObject("submissionStart")))));
            assertFalse(details.findViewById(R.id.campaign_description_button_join_us).isShown());

            // Each sheet needs a short idle to open. onBackPressed closes the brief sheet before
            // the contract sheet is opened in the same WebView.
            Screens.click(details, R.id.campaign_description_button_read_brief);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Screens.waitFor(() -> Screens.texts(details).contains("Brief"), "the brief");
            assertTrue(html(details.findViewById(R.id.brief_contract_webview)).contains("<p>Brief " + Backend.RUN + "</p>"));
            details.onBackPressed();
            Screens.click(details, R.id.campaign_description_button_read_contract);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Screens.waitFor(() -> Screens.texts(details).contains("Contract"), "the contract");
            assertTrue(html(details.findViewById(R.id.brief_contract_webview)).contains("<p>NDA " + Backend.RUN + "</p>"));
        } finally {
            drop(id);
        }
    }

    /** A stored date as the timetable shows it. */
    static String shown(JSONObject parseDate) {
        // Parses the stored ISO string as UTC, then formats it in the default zone with the
        // pattern dd MMM yyyy - HH:mm.
        try {
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            return new SimpleDateFormat("dd MMM yyyy - HH:mm").format(iso.parse(parseDate.getString("iso")));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    // J11: Join opens the contract, and once it is accepted the participation is stored with the
    // pay range guessInfluencerPayRange gave (10000 followers, 3% engagement, cpe 0.2: 300
    // engagements, 60 +-20%, reach 3000), and the screen says Welcome.
    @Test
    public void joinCampaign() throws Exception {
        // The figures checked below follow from the stated formula: 10000 followers at 3% give 300
        // engagements. At cpe 0.2 that is 60, and 60 times 0.8 and 1.2 gives 48 and 72.
        Backend.Account account = Backend.signedIn("\"country\":\"MY\",\"gender\":\"Female\",\"instagramFollowers\":10000");
        String name = "Join " + Backend.RUN;
        String id = campaign(name, "\"isPerformanceCampaign\":true,\"cpe\":0.2,\"nda\":\"<p>Terms " + Backend.RUN + "</p>\"");
        try {
            CampaignDescriptionNewActivity details = details(home(account), name);
            // Before joining, the brief buttons must not appear.
            assertFalse("briefs before joining", Screens.texts(details).contains("Read brief one"));
            Screens.click(details, R.id.campaign_description_button_join_us);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            ShadowActivity.IntentForResult started = shadowOf(details).getNextStartedActivityForResult();
            assertEquals(ContractActivity.class.getName(), started.intent.getComponent().getClassName());
            // The details screen must start the contract for a result with request code 9724; the
            // same intent is later fed back through receiveResult.
            assertEquals(9724, started.requestCode);
            // Robolectric records the started intent without running the activity, so the contract
            // screen is built here from that intent.
            ContractActivity contract = Robolectric.buildActivity(ContractActivity.class, started.intent).setup().get();
            assertTrue(html(contract.findViewById(R.id.contract_web_view)).contains("<p>Terms " + Backend.RUN + "</p>"));
            Screens.click(contract, R.id.contract_button_accept);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // Accepting first asks for confirmation; only the positive button finishes the
            // contract with RESULT_OK.
            Screens.waitForDialog("Accept Terms & Conditions");
            clickDialogButton(AlertDialog.BUTTON_POSITIVE);
            assertTrue(contract.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(contract).getResultCode());
            // Delivers the contract's result to the details screen, which then stores the
            // participation and shows Welcome.
            shadowOf(details).receiveResult(started.intent, Activity.RESULT_OK, null);

            Screens.waitForDialog("Welcome");
            JSONArray rows = Backend.find("campaignInfluencers", "{\"campaign\":" + Backend.pointer("campaign", id) + "}");
            // One row only: a duplicate join would also fail this count.
            assertEquals(1, rows.length());
            JSONObject row = rows.getJSONObject(0);
            assertEquals(account.influencerId, row.getJSONObject("influencer").getString("objectId"));
            assertTrue(row.getBoolean("isContractAccepted"));
            assertEquals(48.0, row.getDouble("payoutMin"), 0.001);
            assertEquals(72.0, row.getDouble("payoutMax"), 0.001);
            assertEquals(300, row.getInt("expectedEngagement"));
            assertEquals(3000, row.getInt("expectedReach"));
            clickDialogButton(AlertDialog.BUTTON_POSITIVE);
            // After Welcome is closed, the screen shows the joined-state section and no Join
            // button.
            assertTrue(Screens.texts(details).contains("Section on process"));
            assertFalse(details.findViewById(R.id.campaign_description_button_join_us).isShown());
        } finally {
            drop(id);
        }
    }

    // J11's checks, in their order: the campaign's country (named, or unknown), the postal
    // address, the gender, and an influencer with no country; a campaign whose recruitment ended
    // offers no Join. Nothing is stored.
    @Test
    public void joinChecks() throws Exception {
        // The account has a country (MY) and a gender (Female) but no postal address fields. Each
        // campaign therefore fails exactly one check: Taiwan only, an unknown country code, an
        // address requirement, a Male-only gender, and a past recruitment end.
        Backend.Account account = Backend.signedIn("\"country\":\"MY\",\"gender\":\"Female\"");
        String tw = "Taiwan " + Backend.RUN, zz = "Nowhere " + Backend.RUN, post = "Parcel " + Backend.RUN, men = "Men " + Backend.RUN;
        String ended = "Ended " + Backend.RUN;
        String[] ids = {campaign(tw, "\"country\":\"TW\""), campaign(zz, "\"country\":\"ZZ\""),
                campaign(post, "\"isNeedPostalAdress\":true"), campaign(men, "\"gender\":[\"Male\"]"),
                campaign(ended, "\"recruitementEnd\":" + date(-DAY))};
        try {
            HomeActivity home = home(account);
            assertEquals("Taiwan only", refusal(home, tw));
            assertEquals("Country incorrect", refusal(home, zz));
            assertEquals("Address Missing", refusal(home, post));
            assertEquals("Gender Mismatch", refusal(home, men));
            // refused holds the dialog texts from the last refusal call, the Male-only campaign.
            assertTrue(refused.contains("Sorry, this campaign is only open for Male influencers."));
            CampaignDescriptionNewActivity closed = details(home, ended);
            assertTrue(Screens.texts(closed).containsAll(List.of("Recruitement ended", "This campaign is now closed.")));
            assertFalse(closed.findViewById(R.id.campaign_description_button_join_us).isShown());
            closed.finish();

            // The new account has a gender but no country. Logging in switches the SDK's current
            // user, and HomeActivity is launched directly because the start-up data is already
            // loaded.
            Backend.Account noCountry = Backend.influencer("\"gender\":\"Female\"");
            ParseUser.logIn(noCountry.email, noCountry.password);
            HomeActivity home2 = Screens.launch(HomeActivity.class);
            Screens.waitFor(() -> AppCore.influencerInfos != null && noCountry.influencerId.equals(AppCore.influencerInfos.getObjectId()), "the infos");
            assertEquals("Country Missing", refusal(home2, tw));
            // Builds one $in query over all five campaign ids. Zero rows proves that no refusal
            // stored a participation.
            StringBuilder where = new StringBuilder("{\"campaign\":{\"$in\":[");
            for (int i = 0; i < ids.length; i++) where.append(i > 0 ? "," : "").append(Backend.pointer("campaign", ids[i]));
            assertEquals(0, Backend.find("campaignInfluencers", where + "]}}").length());
        } finally {
            drop(ids);
        }
    }

    /** The texts of the dialog that refusal saw last. */
    static List<String> refused;

    /** Opens the campaign, taps Join and returns the title of the dialog that refuses it. */
    static String refusal(HomeActivity home, String name) {
        // ShadowDialog.reset makes the latest dialog the one Join raises. The check for no started
        // activity shows the contract was never opened.
        CampaignDescriptionNewActivity details = details(home, name);
        ShadowDialog.reset();
        Screens.click(details, R.id.campaign_description_button_join_us);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue("no dialog for " + name, ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(details).getNextStartedActivity());
        // The dialog's first text is taken as its title.
        refused = Screens.dialogTexts();
        String title = refused.get(0);
        clickDialogButton(AlertDialog.BUTTON_POSITIVE);
        // Finishing the details screen returns to Home, so the next call opens a fresh details
        // screen from the list.
        details.finish();
        return title;
    }

    // J12: ALL POSTS lists the campaign's published posts (not the others); a post's video (in
    // video or video1) opens VideoPlayerActivity on that file.
    @Test
    public void campaignPosts() throws Exception {
        // Four posts by another influencer: two published videos (one in video, one in video1),
        // one published photo and one unpublished draft. Only the three published ones should be
        // listed.
        Backend.Account account = Backend.signedIn("\"country\":\"MY\"");
        Backend.Account poster = Backend.influencer("");
        String name = "Posts " + Backend.RUN;
        String id = campaign(name, "");
        JSONObject video = upload("swim.mp4", "video/mp4");
        String base = "\"campaign\":" + Backend.pointer("campaign", id) + ",\"influencer\":" + Backend.pointer("influencers", poster.influencerId);
        // A Parse File member refers to the uploaded file by the name the server returned.
        Backend.create("campaignPost", "{" + base + ",\"isPublished\":true,\"postType\":\"video\",\"content\":\"Morning swim " + Backend.RUN
                + "\",\"video\":{\"__type\":\"File\",\"name\":\"" + video.getString("name") + "\"}}");
        // As the app's CreatePostActivity saves a video: in video1.
        JSONObject wave = upload("wave.mp4", "video/mp4");
        Backend.create("campaignPost", "{" + base + ",\"isPublished\":true,\"postType\":\"video\",\"content\":\"Big wave " + Backend.RUN
                + "\",\"video1\":{\"__type\":\"File\",\"name\":\"" + wave.getString("name") + "\"}}");
        Backend.create("campaignPost", "{" + base + ",\"isPublished\":true,\"postType\":\"photo\",\"content\":\"Beach day " + Backend.RUN + "\"}");
        Backend.create("campaignPost", "{" + base + ",\"isPublished\":false,\"postType\":\"photo\",\"content\":\"Draft " + Backend.RUN + "\"}");
        try {
            CampaignDescriptionNewActivity details = details(home(account), name);
            Screens.click(details, R.id.campaign_description_button_top_bar_posts);
            assertEquals(1, ((ViewPager) details.findViewById(R.id.campaign_description_view_pager)).getCurrentItem());
            RecyclerView list = details.findViewById(R.id.fragment_campaign_post_recycler_view);
            // Three is the published count; the draft must be absent.
            Screens.waitFor(() -> list.getAdapter().getItemCount() == 3, "the published posts");
            View swim = find(list, R.id.row_post_normal_text_description, "Morning swim " + Backend.RUN);
            assertTrue(Screens.texts(swim).contains("Ann Lee"));
            assertTrue(find(list, R.id.row_post_normal_text_description, "Beach day " + Backend.RUN) != null);
            swim.findViewById(R.id.row_posts_normal_img_header_post).performClick();
            Activity player = Screens.next(details, 200);
            assertEquals(VideoPlayerActivity.class, player.getClass());
            // The player must receive the file's url, as returned by the upload, as its video
            // path.
            assertEquals(video.getString("url"), shadowOf((VideoView) player.findViewById(R.id.video_player_view)).getVideoPath());
            player.finish();
            find(list, R.id.row_post_normal_text_description, "Big wave " + Backend.RUN).findViewById(R.id.row_posts_normal_img_header_post).performClick();
            Activity player1 = Screens.next(details, 200);
            assertEquals(wave.getString("url"), shadowOf((VideoView) player1.findViewById(R.id.video_player_view)).getVideoPath());
        } finally {
            drop(id);
        }
    }

    /** A file stored on the server as the team's back office would (bytes are not a real video). */
    static JSONObject upload(String name, String type) throws Exception {
        // Posts the bytes to the files endpoint with the master key. It returns the server's JSON
        // answer, whose name and url members the tests read.
        Request request = new Request.Builder().url(Backend.SERVER + "/files/" + name)
                .header("X-Parse-Application-Id", Backend.APP_ID).header("X-Parse-Master-Key", Backend.MASTER_KEY)
                .post(RequestBody.create(MediaType.parse(type), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'})).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    // J13: MESSAGES loads the conversation with the team and sends a message into it; a blank
    // message is not sent.
    @Test
    public void campaignMessages() throws Exception {
        // The conversation already holds one team message, so after sending, the messages array
        // should hold exactly two pointers.
        Backend.Account account = Backend.signedIn("\"country\":\"MY\"");
        String name = "Talk " + Backend.RUN, hello = "Welcome aboard " + Backend.RUN, reply = "Thanks " + Backend.RUN;
        String id = campaign(name, "");
        String teamMessage = Backend.create("influencerMessage", "{\"message\":\"" + hello + "\"}");
        String conversation = Backend.create("influencerConversation", "{\"campaign\":" + Backend.pointer("campaign", id)
                + ",\"influencer\":" + Backend.pointer("influencers", account.influencerId) + ",\"title\":\"Hi\",\"isClose\":false,"
                + "\"messages\":[" + Backend.pointer("influencerMessage", teamMessage) + "]}");
        try {
            CampaignDescriptionNewActivity details = details(home(account), name);
            // Each tab opens its own page: MY POSTS the influencer's posts, MESSAGES the last page.
            ViewPager pages = details.findViewById(R.id.campaign_description_view_pager);
            // getItem returns the fragment for a page, so comparing it with getFragmentPostsMine
            // shows which page the MY POSTS tab selected.
            Screens.click(details, R.id.campaign_description_button_top_bar_posts_mine);
            assertEquals(details.getFragmentPostsMine(), ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()));
            Screens.click(details, R.id.campaign_description_button_top_bar_messages);
            assertEquals(3, pages.getCurrentItem());
            RecyclerView list = details.findViewById(R.id.fragment_campaign_messages_recycler_view);
            Screens.waitFor(() -> Screens.texts(list).contains(hello), "the conversation");
            EditText field = details.findViewById(R.id.message_bar_edit_text_message);
            // The whitespace-only message is tapped first; the counts of two messages and one
            // message by this influencer, checked at the end, show it was not stored.
            field.setText("   ");
            Screens.click(details, R.id.message_bar_button_message_confirm);
            field.setText(reply);
            Screens.click(details, R.id.message_bar_button_message_confirm);
            // The cleared field is taken as the sign that the send completed.
            Screens.waitFor(() -> field.getText().length() == 0, "the message sent");
            Screens.waitFor(() -> Screens.texts(list).contains(reply), "the message on screen");
            JSONArray messages = Backend.get("influencerConversation", conversation).getJSONArray("messages");
            assertEquals(2, messages.length());
            JSONObject mine = Backend.get("influencerMessage", messages.getJSONObject(1).getString("objectId"));
            assertEquals(reply, mine.getString("message"));
            assertEquals(account.influencerId, mine.getJSONObject("influencer").getString("objectId"));
            // Exactly one message by this influencer: the reply is stored and the blank one is
            // not.
            assertEquals(1, Backend.find("influencerMessage", "{\"influencer\":" + Backend.pointer("influencers", account.influencerId) + "}").length());
        } finally {
            drop(id);
        }
    }
}
