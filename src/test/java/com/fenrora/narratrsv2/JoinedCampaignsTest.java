package com.fenrora.narratrsv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrora.narratrsv2.activities.CampaignDiscussionActivity;
import com.fenrora.narratrsv2.activities.HomeActivity;
import com.fenrora.narratrsv2.activities.MediaGalleryActivity;
import com.fenrora.narratrsv2.activities.VideoPlayerActivity;
import com.fenrora.narratrsv2.core.AppCore;
import com.google.android.material.textfield.TextInputLayout;
import com.opensooq.supernova.gligar.GligarPickerActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Jobs of an influencer who joined a campaign (J14-J17): Home tab 1, the discussion screen with its
 * chat, status and posts, post creation through the media picker, and the media viewers. The team's
 * side (campaigns, participations, team messages) is created through REST with the master key.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinedCampaignsTest {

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
        }, "both chats read on tab 1");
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
            View status = chat.findViewById(R.id.fragment_status_recycler_view);
            Screens.waitFor(() -> {
                idle();
                return messagesUnder(status).size() == 2;
            }, "the status messages of " + c[0]);
            assertEquals(c[2], text(chat, R.id.fragment_status_text_title));
            assertEquals(c[3], text(chat, R.id.fragment_status_text_description));
            assertEquals(Arrays.asList("To " + c[2] + " of " + c[0], "To all of " + c[0]), messagesUnder(status));
            chat.finish();
        }
    }

    /**
     * J16: a selected influencer creates a post from the Posts tab with a medium picked in
     * DazzlePicker, finds it Pending in the list and its preview, and modifies it. Without media or
     * content the screen says "Missing Infos".
     */
    @Test
    public void createAndModifyPost() throws Exception {
        Backend.Account me = Backend.signedIn("");
        String name = "Posting " + Backend.RUN;
        String campaign = campaign(name, "");
        String joined = join(me, campaign, "\"isSelected\":true");
        File photo = png(60, 80);
        MediaStoreStandIn.image = photo;
        Robolectric.buildContentProvider(MediaStoreStandIn.class).create("media");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(
                Uri.parse("content://media/external/file/7"), () -> {
                    try {
                        return new java.io.FileInputStream(photo);
                    } catch (java.io.FileNotFoundException e) {
                        throw new AssertionError(e);
                    }
                });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);

        Activity home = home();
        waitForTexts(home, name);
        ActivityController<? extends Activity> chat = start(openIntent(home, name));
        Screens.click(chat.get(), R.id.campaign_discussion_button_top_bar_my_posts);
        Screens.click(chat.get(), R.id.fragment_my_posts_button_create_new_post);
        ActivityController<? extends Activity> create = over(chat);
        Activity post = create.get();
        assertEquals("CREATE POST", text(post, R.id.nav_bar_inside_text_title));

        Screens.click(post, R.id.create_post_button_submit);
        Screens.waitForDialog("Missing Infos");
        ShadowDialog.getLatestDialog().dismiss();

        // The picker lists the device's media; a tap selects one, OK returns it.
        Screens.click(post, R.id.create_post_button_add_medias);
        ActivityController<? extends Activity> picker = over(create);
        RecyclerView grid = picker.get().findViewById(R.id.activity_dazzle_picker_recycler_view_medias);
        Screens.waitFor(() -> {
            idle();
            return grid.getChildCount() == 1;
        }, "the picker's media");
        grid.getChildAt(0).performClick();
        Screens.click(picker.get(), R.id.activity_dazzle_picker_text_ok);
        assertTrue(picker.get().isFinishing());
        create.resume();
        waitForView(post, R.id.create_post_layout_change_medias);
        assertEquals(View.GONE, post.findViewById(R.id.create_post_button_add_medias).getVisibility());

        Screens.click(post, R.id.create_post_button_submit);
        Screens.waitForDialog("Missing Infos");
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) post.findViewById(R.id.create_post_input_text_title)).setText("Beach day");
        ((EditText) post.findViewById(R.id.create_post_input_text_description)).setText("Sun and sand");
        ((EditText) post.findViewById(R.id.create_post_input_text_hashtags)).setText("summer #beach");
        ((AutoCompleteTextView) ((TextInputLayout) post.findViewById(R.id.create_post_input_layout_type))
                .getEditText()).setText("Reel", false);
        assertEquals("Sun and sand", text(post, R.id.create_post_preview_text_description_post));
        Screens.click(post, R.id.create_post_button_submit);
        Screens.waitFor(post::isFinishing, "the post submitted");

        String where = "{\"influencer\":" + Backend.pointer("influencers", me.influencerId) + ",\"campaign\":" + Backend.pointer("campaign", campaign) + "}";
        JSONArray posts = Backend.find("campaignPost", where);
        assertEquals(1, posts.length());
        JSONObject stored = posts.getJSONObject(0);
        assertEquals("Beach day", stored.getString("title"));
        assertEquals("Sun and sand", stored.getString("content"));
        assertEquals("[\"#summer\",\"#beach\"]", stored.getJSONArray("hashtags").toString());
        assertEquals("Reel", stored.getString("postFormat"));
        JSONObject picture = Backend.get("Symbyoz_Media", stored.getJSONObject("picture1").getString("objectId"));
        assertEquals(joined + "-media-0", picture.getString("title"));
        assertEquals(60, picture.getInt("width"));
        JSONArray auto = Backend.find("chatMessage", "{\"post\":" + Backend.pointer("campaignPost", stored.getString("objectId")) + "}");
        assertEquals(1, auto.length());
        assertEquals("chat.submit.new.post", auto.getJSONObject(0).getString("message"));
        assertTrue(auto.getJSONObject(0).getBoolean("isAutoMessage"));
        assertEquals(joined, auto.getJSONObject(0).getJSONObject("campaignJoined").getString("objectId"));

        // Back in the discussion: the chat tells of the post, the Posts tab lists it as Pending.
        chat.resume();
        waitForTexts(chat.get(), "Ann submitted a new post", "Beach day", "Pending");
        Screens.waitFor(() -> {
            idle();
            return firstShown(chat.get().getWindow().getDecorView(), R.id.row_posts_new_card_preview) != null;
        }, "the post row");
        View postRow = ((RecyclerView) chat.get().findViewById(R.id.fragment_my_posts_recycler_view)).getChildAt(0);
        postRow.performClick();
        ActivityController<? extends Activity> preview = over(chat);
        waitForTexts(preview.get(), "Beach day", "Sun and sand", "#summer #beach", "Pending");
        assertEquals(View.VISIBLE, preview.get().findViewById(R.id.preview_posts_button_modify_post).getVisibility());

        Screens.click(preview.get(), R.id.preview_posts_button_modify_post);
        ActivityController<? extends Activity> modify = over(preview);
        assertEquals("MODIFY POST", text(modify.get(), R.id.nav_bar_inside_text_title));
        assertEquals("#summer #beach", text(modify.get(), R.id.create_post_input_text_hashtags));
        ((EditText) modify.get().findViewById(R.id.create_post_input_text_description)).setText("Sun, sand and sea");
        Screens.click(modify.get(), R.id.create_post_button_submit);
        Screens.waitFor(modify.get()::isFinishing, "the post updated");
        JSONArray updated = Backend.find("campaignPost", where);
        assertEquals(1, updated.length());
        assertEquals("Sun, sand and sea", updated.getJSONObject(0).getString("content"));
        assertFalse(updated.getJSONObject(0).getBoolean("isMustBeModified"));
        assertEquals("chat.edit.post", Backend.find("chatMessage", "{\"post\":" + Backend.pointer("campaignPost", stored.getString("objectId"))
                + "}").getJSONObject(0).getString("message"));
        preview.resume();
        waitForTexts(preview.get(), "Sun, sand and sea");
    }

    /**
     * J17: a picture the team sent in the chat opens in MediaGalleryActivity; the video of a post in
     * the Posts tab plays in VideoPlayerActivity. Both show the stored files.
     */
    @Test
    public void mediaViewers() throws Exception {
        Backend.Account me = Backend.signedIn("");
        String name = "Media " + Backend.RUN;
        String campaign = campaign(name, "");
        join(me, campaign, "\"isSelected\":true");
        JSONObject photo = upload("photo.png", java.nio.file.Files.readAllBytes(png(50, 40).toPath()), "image/png");
        String media = Backend.create("Symbyoz_Media", "{\"mediaFile\":" + photo + ",\"mediaMedium\":" + photo + ",\"mediaThumb\":" + photo
                + ",\"type\":\"image/png\",\"title\":\"photo\"}");
        message("\"campaign\":" + Backend.pointer("campaign", campaign) + ",\"toInfluencers\":[" + Backend.pointer("influencers", me.influencerId)
                + "],\"message\":\"Our moodboard\",\"media\":" + Backend.pointer("Symbyoz_Media", media), admin());
        JSONObject clip = upload("clip.mp4", new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'}, "video/mp4");
        Backend.create("campaignPost", "{\"influencer\":" + Backend.pointer("influencers", me.influencerId) + ",\"campaign\":"
                + Backend.pointer("campaign", campaign) + ",\"title\":\"My clip\",\"content\":\"Watch it\",\"video1\":" + clip + "}");

        Activity home = home();
        waitForTexts(home, name);
        Activity chat = openRow(home, name);
        waitForTexts(chat, "Our moodboard");
        waitForView(chat, R.id.row_tchat_button_media_other);
        clickShown(chat.getWindow().getDecorView(), R.id.row_tchat_button_media_other);
        Activity gallery = next(chat, 0);
        assertEquals(MediaGalleryActivity.class, gallery.getClass());
        assertEquals("1 / 1", Screens.texts(gallery).get(0));
        ViewGroup pager = (ViewGroup) ((ViewGroup) ((ViewGroup) gallery
                .findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        ImageView image = (ImageView) pager.getChildAt(0);
        Screens.waitFor(() -> {
            idle();
            return image.getDrawable() != null;
        }, "the picture loaded");
        // The stored 50x40 picture, scaled to the screen.
        assertEquals(image.getDrawable().getIntrinsicWidth() * 4, image.getDrawable().getIntrinsicHeight() * 5);
        gallery.finish();

        Screens.click(chat, R.id.campaign_discussion_button_top_bar_my_posts);
        waitForTexts(chat, "My clip", "Watch it");
        waitForView(chat, R.id.fragment_gallery_img_media_play);
        clickShown(chat.getWindow().getDecorView(), R.id.fragment_gallery_img_media);
        Activity player = next(chat, 0);
        assertEquals(VideoPlayerActivity.class, player.getClass());
        assertEquals(clip.getString("url"), shadowOf((VideoView) player.findViewById(R.id.video_player_view)).getVideoPath());
    }

    /**
     * J16's rules: posting is offered only to a selected or pre-selected influencer; a post's preview
     * shows its status and the team's comment, and offers to modify it only while Pending or To Modify.
     */
    @Test
    @Config(qualifiers = "h1600dp") // two rows on tab 1
    public void postRules() throws Exception {
        Backend.Account me = Backend.signedIn("");
        String waiting = "Waiting " + Backend.RUN;
        join(me, campaign(waiting, ""), "");
        String chosen = "Chosen " + Backend.RUN;
        String campaign = campaign(chosen, "");
        join(me, campaign, "\"isPreSelected\":true");
        String post = "{\"influencer\":" + Backend.pointer("influencers", me.influencerId) + ",\"campaign\":" + Backend.pointer("campaign", campaign) + ",";
        Backend.create("campaignPost", post + "\"title\":\"Chosen post\",\"content\":\"Done\",\"isSelected\":true,\"comment\":\"Great job\"}");
        Backend.create("campaignPost", post + "\"title\":\"Fix me\",\"content\":\"Draft\",\"isMustBeModified\":true,\"comment\":\"Add the hashtag\"}");

        Activity home = home();
        waitForTexts(home, waiting, chosen);
        Activity pending = openRow(home, waiting);
        assertEquals(View.GONE, pending.findViewById(R.id.fragment_my_posts_button_create_new_post).getVisibility());
        assertEquals(View.GONE, pending.findViewById(R.id.message_bar_img_button_add_post).getVisibility());
        pending.finish();

        ActivityController<? extends Activity> chat = start(openIntent(home, chosen));
        assertEquals(View.VISIBLE, chat.get().findViewById(R.id.fragment_my_posts_button_create_new_post).getVisibility());
        assertEquals(View.VISIBLE, chat.get().findViewById(R.id.message_bar_img_button_add_post).getVisibility());
        Screens.click(chat.get(), R.id.campaign_discussion_button_top_bar_my_posts);
        waitForTexts(chat.get(), "Chosen post", "Selected", "Fix me", "To Modify");

        postRow(chat.get(), "Chosen post").performClick();
        ActivityController<? extends Activity> preview = over(chat);
        assertEquals("Selected", text(preview.get(), R.id.preview_post_text_value_status));
        assertEquals("Great job", text(preview.get(), R.id.preview_post_text_value_team_comment));
        assertEquals(View.GONE, preview.get().findViewById(R.id.preview_posts_button_modify_post).getVisibility());
        preview.pause().stop().destroy();
        chat.resume();

        postRow(chat.get(), "Fix me").performClick();
        preview = over(chat);
        assertEquals("To Modify", text(preview.get(), R.id.preview_post_text_value_status));
        assertEquals("Add the hashtag", text(preview.get(), R.id.preview_post_text_value_team_comment));
        assertEquals(View.VISIBLE, preview.get().findViewById(R.id.preview_posts_button_modify_post).getVisibility());
    }

    // ---- screens ----

    /** Home, signed in, its profile and translations loaded, on tab 1. */
    private static Activity home() {
        Activity home = Screens.launch(HomeActivity.class);
        Screens.waitFor(() -> AppCore.influencerInfos != null && AppCore.translationAPINew != null, "the profile and translations");
        Screens.click(home, R.id.app_tab_bar_layout_my_posts);
        return home;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row of Home tab 1 showing this title. */
    private static View row(Activity home, String title) {
        RecyclerView list = home.findViewById(R.id.fragment_home_campaigns_joined_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.item_campaigns_joined_chat_text_title);
            if (title.equals(name.getText().toString())) return row;
        }
        throw new AssertionError("no row " + title + " in " + Screens.texts(home));
    }

    private static String rowText(Activity home, String title, int id) {
        return ((TextView) row(home, title).findViewById(id)).getText().toString();
    }

    /** The texts shown under this view. */
    private static List<String> textsUnder(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** The message texts of a chat list, in order (times left out). */
    private static List<String> messagesUnder(View list) {
        List<String> out = new ArrayList<>();
        for (String t : textsUnder(list)) if (!t.matches("\\d\\d \\w+ .*\\d\\d:\\d\\d")) out.add(t);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Waits until a view with this id is shown (in a list row among others). */
    private static void waitForView(Activity activity, int id) {
        Screens.waitFor(() -> {
            idle();
            return firstShown(activity.getWindow().getDecorView(), id) != null;
        }, activity.getResources().getResourceEntryName(id) + " shown");
    }

    /** Clicks the first shown view with this id under `view`. */
    private static void clickShown(View view, int id) {
        View found = firstShown(view, id);
        assertTrue("no shown " + view.getResources().getResourceEntryName(id), found != null);
        found.performClick();
        idle();
    }

    private static View firstShown(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = firstShown(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of the Posts tab showing this title. */
    private static View postRow(Activity chat, String title) {
        RecyclerView list = chat.findViewById(R.id.fragment_my_posts_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.row_posts_new_text_title_post)).getText().toString())) return row;
        }
        throw new AssertionError("no post " + title + " in " + Screens.texts(chat));
    }

    /** Clicks the row of Home tab 1 showing this title and returns the Intent it starts. */
    private static Intent openIntent(Activity home, String title) {
        row(home, title).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return shadowOf(home).getNextStartedActivity();
    }

    /** Clicks the row of Home tab 1 showing this title and returns the discussion it opens. */
    private static Activity openRow(Activity home, String title) {
        return start(openIntent(home, title)).get();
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
        return start(intent).get();
    }

    private static ActivityController<? extends Activity> start(Intent intent) {
        android.os.MessageQueue queue = Looper.getMainLooper().getQueue();
        int barrier = queue.postSyncBarrier();
        ActivityController<? extends Activity> next;
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            next = Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            queue.removeSyncBarrier(barrier);
        }
        idle();
        return next;
    }

    /** Starts the activity `from` started, pausing `from` behind it as a device does. */
    private static ActivityController<? extends Activity> over(ActivityController<? extends Activity> from) {
        Intent intent = shadowOf(from.get()).getNextStartedActivity();
        assertTrue("no activity started from " + from.get().getClass().getSimpleName(), intent != null);
        from.pause();
        return start(intent);
    }

    /** Answers the Gligar picker that `from` opened with this image, as the system picker would. */
    private static void pickImage(Activity from, File image) {
        Intent toPicker = shadowOf(from).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(GligarPickerActivity.class, toPicker).setup().get();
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
            return Screens.texts(activity).containsAll(Arrays.asList(texts));
        }, Arrays.toString(texts) + " on " + activity.getClass().getSimpleName());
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

    /**
     * The device's media store (MediaStore's "media" provider) for DazzlePicker: one image (id 7),
     * the file set in `image`; its content is registered with the content resolver.
     */
    public static class MediaStoreStandIn extends android.content.ContentProvider {
        static File image;

        @Override public boolean onCreate() { return true; }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case "_id": row[i] = 7L; break;
                    case "date_added": row[i] = System.currentTimeMillis() / 1000; break;
                    case "media_type": row[i] = 1; break;
                    case "_display_name": row[i] = image.getName(); break;
                    default: row[i] = null;
                }
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Uploads a file as the team does and returns it as a Parse File field ({__type, name, url}). */
    private static JSONObject upload(String name, byte[] bytes, String type) throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder().url(Backend.SERVER + "/files/" + name)
                .header("X-Parse-Application-Id", Backend.APP_ID).header("X-Parse-Master-Key", Backend.MASTER_KEY)
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse(type), bytes)).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            JSONObject file = new JSONObject(response.body().string());
            return new JSONObject().put("__type", "File").put("name", file.getString("name")).put("url", file.getString("url"));
        }
    }

    /** A real PNG file of this size. */
    private static File png(int width, int height) throws Exception {
        File file = File.createTempFile("picked-", ".png");
        file.deleteOnExit();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }
}
