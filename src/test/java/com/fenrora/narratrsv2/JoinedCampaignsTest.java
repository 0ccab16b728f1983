package com.fenrora.narratrsv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.fenrora.narratrsv2.activities.CampaignDiscussionActivity;
import com.fenrora.narratrsv2.activities.HomeActivity;
import com.fenrora.narratrsv2.core.AppCore;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

/**
 * Jobs of an influencer who joined a campaign (J14-J17): Home tab 1, the discussion screen with its
 * chat, status and posts, post creation through the media picker, and the media viewers. The team's
 * side (campaigns, participations, team messages) is created through REST with the master key.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinedCampaignsTest {
    @org.junit.Before public void debugLog() { org.robolectric.shadows.ShadowLog.stream = System.out; }

    /** J14: tab 1 lists the campaign and the general chat; the campaign chat shows and sends text and a picked image. */
    @Test
    public void joinedCampaignsAndChat() throws Exception {
        Backend.Account me = Backend.signedIn("");
        String admin = admin();
        String campaign = campaign("Summer " + Backend.RUN, "");
        String joined = join(me, campaign, "");
        String other = campaign("Other " + Backend.RUN, "");
        message("\"campaign\":" + Backend.pointer("campaign", campaign) + ",\"toInfluencers\":[" + Backend.pointer("influencers", me.influencerId)
                + "],\"message\":\"Welcome to the campaign\"", admin);
        message("\"campaign\":" + Backend.pointer("campaign", other) + ",\"toGlobal\":true,\"message\":\"Only for the other campaign\"", admin);
        message("\"toInfluencers\":[" + Backend.pointer("influencers", me.influencerId) + "],\"toGlobal\":true,\"message\":\"Hello narrators\"", admin);

        Activity home = home();
        String name = "Summer " + Backend.RUN;
        waitForTexts(home, name, "\"Welcome to the campaign\"", "\"Hello narrators\"");
        assertEquals("1", rowText(home, name, R.id.item_campaigns_joined_chat_text_number_notifs));
        assertEquals("1", text(home, R.id.fragment_home_campaigns_joined_general_chat_text_notif));

        Activity chat = openRow(home, name);
        assertEquals(CampaignDiscussionActivity.class, chat.getClass());
        waitForTexts(chat, name, "Welcome to the campaign");
        assertFalse(Screens.texts(chat).contains("Only for the other campaign"));

        EditText field = chat.findViewById(R.id.message_bar_edit_text_message);
        field.setText("   ");
        assertFalse(chat.findViewById(R.id.message_bar_button_message_confirm).isEnabled());
        field.setText("Hello team");
        Screens.click(chat, R.id.message_bar_button_message_confirm);
        waitForTexts(chat, "Hello team");
        String mine = "{\"fromInfluencer\":" + Backend.pointer("influencers", me.influencerId) + ",\"campaign\":" + Backend.pointer("campaign", campaign);
        Screens.waitFor(() -> Backend.find("chatMessage", mine + ",\"message\":\"Hello team\"}").length() == 1, "the text message stored");
        JSONObject text = Backend.find("chatMessage", mine + ",\"message\":\"Hello team\"}").getJSONObject(0);
        assertEquals(joined, text.getJSONObject("campaignJoined").getString("objectId"));

        Screens.click(chat, R.id.message_bar_img_button_attachment);
        pickImage(chat, png(40, 30));
        Screens.waitFor(() -> Backend.find("chatMessage", mine + ",\"media\":{\"$exists\":true}}").length() == 1, "the image message stored");
        JSONObject media = Backend.get("Symbyoz_Media",
                Backend.find("chatMessage", mine + ",\"media\":{\"$exists\":true}}").getJSONObject(0).getJSONObject("media").getString("objectId"));
        assertEquals("media-message", media.getString("title"));
        assertTrue(media.getJSONObject("mediaFile").getString("url").startsWith(Backend.SERVER));
        waitForView(chat, R.id.row_tchat_layout_media_me);

        Screens.click(home, R.id.fragment_home_campaigns_joined_card_general_chat);
        Activity general = next(home, 200);
        waitForTexts(general, "Narrators General", "Hello narrators");
        assertFalse(Screens.texts(general).contains("Welcome to the campaign"));
        EditText generalField = general.findViewById(R.id.message_bar_edit_text_message);
        generalField.setText("Hi all");
        Screens.click(general, R.id.message_bar_button_message_confirm);
        String hiAll = "{\"fromInfluencer\":" + Backend.pointer("influencers", me.influencerId) + ",\"message\":\"Hi all\",\"campaign\":{\"$exists\":false}}";
        Screens.waitFor(() -> Backend.find("chatMessage", hiAll).length() == 1, "the general message stored");
        String hiAllId = Backend.find("chatMessage", hiAll).getJSONObject(0).getString("objectId");
        Screens.waitFor(() -> {
            idle();
            return String.valueOf(Backend.get("influencers", me.influencerId).optJSONObject("lastChatMessageRead")).contains(hiAllId);
        }, "the general chat marked read");

        // Back on tab 1, both chats are read.
        Screens.click(home, R.id.app_tab_bar_layout_campaigns);
        Screens.click(home, R.id.app_tab_bar_layout_my_posts);
        Screens.waitFor(() -> {
            idle();
            return "0".equals(rowText(home, name, R.id.item_campaigns_joined_chat_text_number_notifs))
                    && "0".equals(text(home, R.id.fragment_home_campaigns_joined_general_chat_text_notif))
                    && "\"Hi all\"".equals(text(home, R.id.fragment_home_campaigns_joined_general_chat_text_last_message));
        }, "both chats read on tab 1: " + rowText(home, name, R.id.item_campaigns_joined_chat_text_number_notifs) + " " + text(home, R.id.fragment_home_campaigns_joined_general_chat_text_notif) + " " + text(home, R.id.fragment_home_campaigns_joined_general_chat_text_last_message));
    }

    /** J15: the Status tab of each joined campaign shows its status and the team's messages for that status. */
    @Test
    @Config(qualifiers = "h1600dp") // tab 1's list shows the rows that fit on the screen: four rows need a tall one
    public void participationStatus() throws Exception {
        Backend.Account me = Backend.signedIn("");
        String admin = admin();
        String[][] cases = {
                {"Rejected " + Backend.RUN, "\"isRefused\":true,\"isSelected\":true", "REJECTED", "Your participation has been rejected"},
                {"Selected " + Backend.RUN, "\"isSelected\":true,\"isPreSelected\":true", "SELECTED", "Congratulations, you have been selected. You can now post your content"},
                {"Shortlist " + Backend.RUN, "\"isPreSelected\":true", "PRE-SELECTED", "Congratulations, you have been pre-selected for this campaign"},
                {"Pending " + Backend.RUN, "\"isRefused\":false", "PENDING", "Your participation has been submitted, please wait for the brand approval"},
        };
        for (String[] c : cases) {
            String campaign = campaign(c[0], "");
            join(me, campaign, c[1]);
            String to = "\"campaign\":" + Backend.pointer("campaign", campaign) + ",\"toInfluencerSelection\":";
            message(to + "\"" + c[2] + "\",\"message\":\"To " + c[2] + " of " + c[0] + "\"", admin);
            message(to + "\"ALL\",\"message\":\"To all of " + c[0] + "\"", admin);
            message(to + "\"" + (c[2].equals("SELECTED") ? "PENDING" : "SELECTED") + "\",\"message\":\"Not for me in " + c[0] + "\"", admin);
        }

        Activity home = home();
        waitForTexts(home, cases[0][0], cases[1][0], cases[2][0], cases[3][0]);
        for (String[] c : cases) {
            Activity chat = openRow(home, c[0]);
            Screens.click(chat, R.id.campaign_discussion_button_top_bar_my_campaign_status);
            android.view.View status = chat.findViewById(R.id.fragment_status_recycler_view);
            Screens.waitFor(() -> {
                idle();
                return messagesUnder(status).size() == 2;
            }, "the status messages of " + c[0]);
            assertEquals(c[2], text(chat, R.id.fragment_status_text_title));
            assertEquals(c[3], text(chat, R.id.fragment_status_text_description));
            assertEquals(java.util.Arrays.asList("To " + c[2] + " of " + c[0], "To all of " + c[0]), messagesUnder(status));
            chat.finish();
        }
    }

    // ---- screens ----

    /**
     * The team's translations of the automatic chat messages. The app reads translations at start
     * (AppCore.translationAPINew stays null while there is none, and the status tab needs it).
     */
    @BeforeClass
    public static void translations() {
        translation("chat.submit.new.post", "submitted a new post");
        translation("chat.edit.post", "modified a post");
    }

    private static void translation(String tag, String english) {
        if (Backend.find("TranslateTag", "{\"tag\":\"" + tag + "\"}").length() > 0) return;
        String text = Backend.create("TranslateText", "{\"language\":\"en\",\"content\":\"" + english + "\"}");
        Backend.create("TranslateTag", "{\"tag\":\"" + tag + "\",\"text\":\"" + tag + "\",\"translateText\":[" + Backend.pointer("TranslateText", text) + "]}");
    }

    /** Home, signed in, its profile and translations loaded, on tab 1. */
    private static Activity home() {
        Activity home = Screens.launch(HomeActivity.class);
        Screens.waitFor(() -> AppCore.influencerInfos != null && AppCore.translationAPINew != null, "the profile and translations");
        Screens.click(home, R.id.app_tab_bar_layout_my_posts);
        return home;
    }

    private static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row of Home tab 1 showing this title. */
    private static android.view.View row(Activity home, String title) {
        androidx.recyclerview.widget.RecyclerView list = home.findViewById(R.id.fragment_home_campaigns_joined_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View row = list.getChildAt(i);
            android.widget.TextView name = row.findViewById(R.id.item_campaigns_joined_chat_text_title);
            if (title.equals(name.getText().toString())) return row;
        }
        throw new AssertionError("no row " + title + " in " + Screens.texts(home));
    }

    private static String rowText(Activity home, String title, int id) {
        return ((android.widget.TextView) row(home, title).findViewById(id)).getText().toString();
    }

    /** The texts shown under this view. */
    private static java.util.List<String> textsUnder(android.view.View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        collect(view, out);
        return out;
    }

    /** The message texts of a chat list, in order (times left out). */
    private static java.util.List<String> messagesUnder(android.view.View list) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (String t : textsUnder(list)) if (!t.matches("\\d\\d \\w+ .*\\d\\d:\\d\\d")) out.add(t);
        return out;
    }

    private static void collect(android.view.View view, java.util.List<String> out) {
        if (view.getVisibility() != android.view.View.VISIBLE) return;
        if (view instanceof android.widget.TextView) {
            CharSequence t = ((android.widget.TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Waits until a view with this id is shown (in a list row among others). */
    private static void waitForView(Activity activity, int id) {
        Screens.waitFor(() -> {
            idle();
            return shown(activity.getWindow().getDecorView(), id);
        }, activity.getResources().getResourceEntryName(id) + " shown");
    }

    private static boolean shown(android.view.View view, int id) {
        if (view.getVisibility() != android.view.View.VISIBLE) return false;
        if (view.getId() == id) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shown(group.getChildAt(i), id)) return true;
        }
        return false;
    }

    /** Clicks the row of Home tab 1 showing this title and returns the discussion it opens. */
    private static Activity openRow(Activity home, String title) {
        row(home, title).performClick();
        return next(home, 200);
    }

    /**
     * Lets delayMs pass, then launches the activity that `from` started as a device does: create to
     * resume and the window's first layout run before any reply of the calls started in onCreate is
     * handed to the main thread (Robolectric idles between the steps otherwise).
     */
    private static Activity next(Activity from, long delayMs) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delayMs));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started from " + from.getClass().getSimpleName(), intent != null);
        android.os.MessageQueue queue = Looper.getMainLooper().getQueue();
        int barrier = queue.postSyncBarrier();
        Activity next;
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            next = Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            queue.removeSyncBarrier(barrier);
        }
        idle();
        return next;
    }

    /** Answers the Gligar picker that `from` opened with this image, as the system picker would. */
    private static void pickImage(Activity from, File image) {
        Intent toPicker = shadowOf(from).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(com.opensooq.supernova.gligar.GligarPickerActivity.class, toPicker).setup().get();
        Intent toSystem = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(toSystem, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        assertTrue(picker.isFinishing());
        shadowOf(from).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** Idles the main looper, letting frames run, until every text is on screen. */
    private static void waitForTexts(Activity activity, String... texts) {
        Screens.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return Screens.texts(activity).containsAll(java.util.Arrays.asList(texts));
        }, java.util.Arrays.toString(texts) + " on " + activity.getClass().getSimpleName() + " showing " + Screens.texts(activity));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    // ---- data the team creates ----

    private static String adminId;

    private static String admin() {
        if (adminId == null) {
            String email = Backend.email("team");
            adminId = Backend.master("POST", "/users", "{\"username\":\"" + email + "\",\"password\":\"team-" + Backend.RUN + "\"}").optString("objectId");
        }
        return adminId;
    }

    private static String campaign(String name, String extra) {
        return Backend.create("campaign", "{\"name\":\"" + name + "\",\"state\":\"Start\",\"isConfidential\":false,\"hashtags\":[\"#narrators\"],"
                + "\"country\":\"TW\",\"currency\":\"TWD\",\"followerMini\":0,\"followerMaxi\":100000" + (extra.isEmpty() ? "" : "," + extra) + "}");
    }

    private static String join(Backend.Account who, String campaign, String extra) {
        return Backend.create("campaignInfluencers", "{\"campaign\":" + Backend.pointer("campaign", campaign) + ",\"influencer\":"
                + Backend.pointer("influencers", who.influencerId) + ",\"isContractAccepted\":true" + (extra.isEmpty() ? "" : "," + extra) + "}");
    }

    /** A team message (fromAdmin) with these fields. */
    private static String message(String fields, String admin) {
        return Backend.create("chatMessage", "{\"fromAdmin\":" + Backend.pointer("_User", admin) + ",\"isDeleted\":false," + fields + "}");
    }

    /** A real PNG file of this size. */
    private static File png(int width, int height) throws Exception {
        File file = File.createTempFile("picked-", ".png");
        file.deleteOnExit();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }
}
