/*
 * Drives the app's screens for an influencer who has joined campaigns, while the team's side is
 * written straight to the backend. Each test first creates its data with the helpers at the end
 * (campaign, join, message, upload, png). It then opens Home through home(), moves between screens
 * with openRow, over and back, and checks both the views and the stored rows. start and over run
 * each new activity up to its first layout before queued replies reach the main thread, so screens
 * come up in the order a device shows them. The static adminId is shared by every test in the
 * class, so the team user is created only once.
 */
package com.fenrora.narratrsv2;

import static com.fenrora.narratrsv2.AccountAccessTest.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrora.narratrsv2.activities.CampaignDiscussionActivity;
import com.fenrora.narratrsv2.activities.CreatePostActivity;
import com.fenrora.narratrsv2.activities.HomeActivity;
import com.fenrora.narratrsv2.activities.MediaGalleryActivity;
import com.fenrora.narratrsv2.activities.VideoPlayerActivity;
import com.fenrora.narratrsv2.core.AppCore;
import com.google.android.material.textfield.TextInputLayout;
import com.opensooq.supernova.gligar.GligarPickerActivity;
import com.parse.ParseObject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

/**
 * Jobs of an influencer who joined a campaign (J14-J17): Home tab 1, the discussion screen with its
 * chat, status and posts, post creation through the media picker, and the media viewers. The team's
 * side (campaigns, participations, team messages) is created through REST with the master key.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinedCampaignsTest {

    /**
     * J14: tab 1 lists the joined campaign and the general chat with their last message and unread
     * count; the campaign chat shows the team's messages and sends text (not blank text) and a
     * picked image; the general chat likewise, without messages for someone else; both read, tab 1
     * counts nothing unread, and after a restart only what came since.
     */
    @Test
    @Config(qualifiers = "h1600dp") // a tall screen: a chat shows all its messages without scrolling
    public void joinedCampaignsAndChat() throws Exception {
        // Each check below expects a single unread message per chat: the first message is to me in
        // this campaign, the second is for another campaign, the third is for another influencer,
        // and the fourth is a global message to me.
        Backend.Account me = Backend.signedIn("");
        String admin = admin();
        String name = "Summer " + Backend.RUN;
        String campaign = campaign(name);
        String joined = join(me, campaign, "");
        message("\"campaign\":" + Backend.pointer("campaign", campaign) + ",\"toInfluencers\":[" + Backend.pointer("influencers", me.influencerId)
                + "],\"message\":\"Welcome to the campaign\"", admin);
        // campaign() is called inline, so this message points to a second campaign that the
        // influencer never joined.
        message("\"campaign\":" + Backend.pointer("campaign", campaign("Other " + Backend.RUN)) + ",\"toGlobal\":true,\"message\":\"Only for the other campaign\"", admin);
        message("\"toInfluencers\":[" + Backend.pointer("influencers", Backend.influencer("").influencerId) + "],\"toGlobal\":true,\"message\":\"Only for someone else\"", admin);
        message("\"toInfluencers\":[" + Backend.pointer("influencers", me.influencerId) + "],\"toGlobal\":true,\"message\":\"Hello narrators\"", admin);

        ActivityController<?> home = home();
        Activity tab = home.get();
        // On tab 1, the last message of each chat is shown inside quotes, so the expected texts
        // include the quote characters.
        waitForTexts(tab, name, "\"Welcome to the campaign\"", "Narrators General", "\"Hello narrators\"");
        // settle is used rather than a single check because the unread counts arrive after the
        // titles, once their queries reply.
        settle(() -> "1".equals(rowText(tab, name, R.id.item_campaigns_joined_chat_text_number_notifs))
                && "1".equals(text(tab, R.id.fragment_home_campaigns_joined_general_chat_text_notif)), "one unread message in each chat");

        // openRow idles 200 ms before taking the started intent, which covers Home's 150 ms delay
        // before it opens the discussion.
        ActivityController<?> chat = openRow(home, name);
        assertEquals(CampaignDiscussionActivity.class, chat.get().getClass());
        waitForTexts(chat.get(), name, "Welcome to the campaign");
        // The campaign chat filters on its own campaign, so the global message sent for the other
        // campaign must not show here.
        assertFalse(Screens.texts(chat.get()).contains("Only for the other campaign"));
        EditText field = chat.get().findViewById(R.id.message_bar_edit_text_message);
        // Text made only of spaces counts as blank, so the send button stays disabled.
        field.setText("   ");
        assertFalse(chat.get().findViewById(R.id.message_bar_button_message_confirm).isEnabled());
        field.setText("Hello team");
        Screens.click(chat.get(), R.id.message_bar_button_message_confirm);
        waitForTexts(chat.get(), "Hello team");
        String mine = "{\"fromInfluencer\":" + Backend.pointer("influencers", me.influencerId) + ",\"campaign\":" + Backend.pointer("campaign", campaign);
        // The query matches the sender, the campaign and the text, so exactly one row means the
        // message was stored once.
        Screens.waitFor(() -> Backend.find("chatMessage", mine + ",\"message\":\"Hello team\"}").length() == 1, "the text message stored");
        // The stored message must also point to this participation (campaignJoined), not only to
        // the campaign.
        assertEquals(joined, Backend.find("chatMessage", mine + ",\"message\":\"Hello team\"}").getJSONObject(0)
                .getJSONObject("campaignJoined").getString("objectId"));

        // The attachment button starts the Gligar picker for a result, and pickImage answers it
        // with a 40x30 PNG.
        Screens.click(chat.get(), R.id.message_bar_img_button_attachment);
        pickImage(chat.get(), png(40, 30));
        // The same query base as the text message, closed with a media-exists condition, so the
        // text message does not match.
        String withMedia = mine + ",\"media\":{\"$exists\":true}}";
        Screens.waitFor(() -> Backend.find("chatMessage", withMedia).length() == 1, "the image message stored");
        JSONObject media = Backend.get("Symbyoz_Media", Backend.find("chatMessage", withMedia).getJSONObject(0).getJSONObject("media").getString("objectId"));
        assertEquals("media-message", media.getString("title"));
        // The uploaded file must be served from the test's own backend server.
        assertTrue(media.getJSONObject("mediaFile").getString("url").startsWith(Backend.SERVER));
        waitForView(chat.get(), R.id.row_tchat_layout_media_me);
        String mediaId = Backend.find("chatMessage", withMedia).getJSONObject(0).getString("objectId");
        // The image message is the newest message, so it is the one the chat must mark read, both
        // in AppCore.currentCampaignJoined and on the participation row.
        leaveRead(chat, home, () -> AppCore.currentCampaignJoined.getLastChatMessageRead(), mediaId, () -> Backend.get("campaignInfluencers", joined));
        // Reading the chat must bring the row's unread count back to 0 once Home is resumed.
        settle(() -> "0".equals(rowText(tab, name, R.id.item_campaigns_joined_chat_text_number_notifs)), "the campaign chat read");

        Screens.click(tab, R.id.fragment_home_campaigns_joined_card_general_chat);
        // The general chat is opened from the Home card, and Home starts it after the same delay
        // as a row.
        ActivityController<?> general = over(home, 200);
        waitForTexts(general.get(), "Narrators General", "Hello narrators");
        // The general chat holds only messages without a campaign that are addressed to me, so
        // neither the campaign's welcome nor the message to another influencer may appear.
        assertFalse(Screens.texts(general.get()).contains("Welcome to the campaign"));
        assertFalse(Screens.texts(general.get()).contains("Only for someone else"));
        ((EditText) general.get().findViewById(R.id.message_bar_edit_text_message)).setText("Hi all");
        Screens.click(general.get(), R.id.message_bar_button_message_confirm);
        // $exists false on campaign separates this general message from any campaign message with
        // the same text.
        String hiAll = "{\"fromInfluencer\":" + Backend.pointer("influencers", me.influencerId) + ",\"message\":\"Hi all\",\"campaign\":{\"$exists\":false}}";
        Screens.waitFor(() -> Backend.find("chatMessage", hiAll).length() == 1, "the general message stored");
        String hiAllId = Backend.find("chatMessage", hiAll).getJSONObject(0).getString("objectId");
        // For the general chat, the read mark is kept on the influencer's own row and in
        // AppCore.influencerInfos.
        leaveRead(general, home, () -> AppCore.influencerInfos.getLastChatMessageRead(), hiAllId, () -> Backend.get("influencers", me.influencerId));
        // The last-message line now shows my own message, and the unread count is 0.
        settle(() -> "0".equals(text(tab, R.id.fragment_home_campaigns_joined_general_chat_text_notif))
                && "\"Hi all\"".equals(text(tab, R.id.fragment_home_campaigns_joined_general_chat_text_last_message)), "tab 1 up to date");

        // After a restart the counts still start from the last message read.
        message("\"campaign\":" + Backend.pointer("campaign", campaign) + ",\"toInfluencers\":[" + Backend.pointer("influencers", me.influencerId)
                + "],\"message\":\"Brief is out\"", admin);
        // Sent while the app is still running but before the restart, so each chat gains exactly
        // one message after its read mark.
        message("\"toInfluencers\":[" + Backend.pointer("influencers", me.influencerId) + "],\"toGlobal\":true,\"message\":\"Good morning\"", admin);
        // Home is taken through pause, stop and destroy before the session is cleared, so no
        // screen of the old session remains.
        home.pause().stop().destroy();
        // The session is cleared and Application.onCreate runs again, so the start works as in a
        // new process.
        TestApp.forgetSession();
        RuntimeEnvironment.getApplication().onCreate();
        // If the counts were not read back from the stored read marks, they would include the
        // older messages and show more than 1.
        Activity again = home().get();
        waitForTexts(again, "\"Brief is out\"", "\"Good morning\"");
        // Brief is out and Good morning are the only messages newer than the saved read marks, so
        // each count must be exactly 1.
        settle(() -> "1".equals(rowText(again, name, R.id.item_campaigns_joined_chat_text_number_notifs))
                && "1".equals(text(again, R.id.fragment_home_campaigns_joined_general_chat_text_notif)), "one unread message in each chat after a restart");
    }

    /** J15: the Status tab of each joined campaign shows its status and the team's messages for that status. */
    @Test
    public void participationStatus() throws Exception {
        // Each row of cases holds a campaign name, its participation flags, the expected status
        // title and the expected description.
        Backend.Account me = Backend.signedIn("");
        String admin = admin();
        // The Rejected case also sets isSelected, so the REJECTED title shows that isRefused
        // decides over isSelected.
        String[][] cases = {
                {"Rejected " + Backend.RUN, "\"isRefused\":true,\"isSelected\":true", "REJECTED", "Your participation has been rejected"},
                {"Selected " + Backend.RUN, "\"isSelected\":true,\"isPreSelected\":true", "SELECTED", "Congratulations, you have been selected. You can now post your content"},
                {"Shortlist " + Backend.RUN, "\"isPreSelected\":true", "PRE-SELECTED", "Congratulations, you have been pre-selected for this campaign"},
                {"Pending " + Backend.RUN, "\"isRefused\":false", "PENDING", "Your participation has been submitted, please wait for the brand approval"},
        };
        // Every campaign gets three status messages: one for its own status, one for ALL and one
        // for another status, so its Status tab lists exactly two.
        for (String[] c : cases) {
            String campaign = campaign(c[0]);
            join(me, campaign, c[1]);
            String to = "\"campaign\":" + Backend.pointer("campaign", campaign) + ",\"toInfluencerSelection\":";
            message(to + "\"" + c[2] + "\",\"message\":\"To " + c[2] + " of " + c[0] + "\"", admin);
            message(to + "\"ALL\",\"message\":\"To all of " + c[0] + "\"", admin);
            // The message sent to another status goes to PENDING for the SELECTED case and to
            // SELECTED for every other case, so it never matches the participation's own status.
            message(to + "\"" + (c[2].equals("SELECTED") ? "PENDING" : "SELECTED") + "\",\"message\":\"Not for me in " + c[0] + "\"", admin);
        }

        ActivityController<?> home = home();
        // All four rows must be on screen before any is opened, because row() only searches views
        // that are laid out.
        waitForTexts(home.get(), cases[0][0], cases[1][0], cases[2][0], cases[3][0]);
        for (String[] c : cases) {
            ActivityController<?> chat = openRow(home, c[0]);
            Screens.click(chat.get(), R.id.campaign_discussion_button_top_bar_my_campaign_status);
            RecyclerView status = chat.get().findViewById(R.id.fragment_status_recycler_view);
            // The list holds two items, the own-status message and the ALL message; the third
            // message is filtered out.
            settle(() -> status.getAdapter().getItemCount() == 2, "the status messages of " + c[0]);
            assertEquals(c[2], text(chat.get(), R.id.fragment_status_text_title));
            assertEquals(c[3], text(chat.get(), R.id.fragment_status_text_description));
            // scrollThrough keeps the order in which the texts appear, so the own-status message
            // must come before the ALL message.
            assertEquals(Arrays.asList("To " + c[2] + " of " + c[0], "To all of " + c[0]), scrollThrough(status));
            // Back to Home before the next case, so openRow again finds Home resumed.
            back(chat, home);
        }
    }

    /**
     * J16: a selected influencer creates a post from the Posts tab with a picture and a video picked
     * in DazzlePicker, finds it Pending in the chat, the list and its preview, and modifies it. Without
     * media or content the screen says "Missing Infos".
     */
    @Test
    public void createAndModifyPost() throws Exception {
        // Only a selected participation is used here, because posting is offered only to selected
        // or pre-selected influencers (postRules).
        Backend.Account me = Backend.signedIn("");
        String name = "Posting " + Backend.RUN;
        String campaign = campaign(name);
        String joined = join(me, campaign, "\"isSelected\":true");
        // The picture's stored width is checked later against this 60.
        File photo = png(60, 80);
        // These clip bytes are compared later with the downloaded video1 file.
        byte[] clip = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};
        Robolectric.buildContentProvider(MediaStoreStandIn.class).create("media");
        // The image URI reads from the PNG file; a FileNotFoundException inside the supplier
        // becomes an AssertionError.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(MediaStoreStandIn.IMAGE, () -> {
            try {
                return new FileInputStream(photo);
            } catch (FileNotFoundException e) {
                throw new AssertionError(e);
            }
        });
        // The video URI reads the clip bytes from memory.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(MediaStoreStandIn.VIDEO,
                () -> new ByteArrayInputStream(clip));
        // These permissions are granted before the picker opens, so no permission dialog blocks
        // it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);

        ActivityController<?> home = home();
        waitForTexts(home.get(), name);
        ActivityController<?> chat = openRow(home, name);
        Screens.click(chat.get(), R.id.campaign_discussion_button_top_bar_my_posts);
        Screens.click(chat.get(), R.id.fragment_my_posts_button_create_new_post);
        // CreatePostActivity is started by the discussion with no delay, so over waits 0 ms.
        ActivityController<?> create = over(chat, 0);
        Activity post = create.get();
        assertEquals("CREATE POST", text(post, R.id.nav_bar_inside_text_title));
        // Submitting with neither media nor text must give "Missing Infos".
        Screens.click(post, R.id.create_post_button_submit);
        Screens.waitForDialog("Missing Infos");
        ShadowDialog.getLatestDialog().dismiss();

        // The picker lists the device's media; a tap selects one, OK returns them.
        Screens.click(post, R.id.create_post_button_add_medias);
        // The picker opened from the create screen lists what MediaStoreStandIn.query returns,
        // which is two items.
        ActivityController<?> picker = over(create, 0);
        RecyclerView grid = picker.get().findViewById(R.id.activity_dazzle_picker_recycler_view_medias);
        settle(() -> grid.getChildCount() == 2, "the picker's media");
        // One tap per cell selects both the picture and the video.
        grid.getChildAt(0).performClick();
        grid.getChildAt(1).performClick();
        Screens.click(picker.get(), R.id.activity_dazzle_picker_text_ok);
        // The picker finishes once it has copied the picked media, and only then does the create
        // screen get its result.
        Screens.waitFor(picker.get()::isFinishing, "the picked media copied");
        back(picker, create);
        // The create screen then uploads both picked files, and getListMedias reaches 2 after both
        // uploads.
        settle(() -> ((CreatePostActivity) post).getListMedias().size() == 2, "the picture and the video uploaded");
        // With two media attached, the add button is hidden.
        assertEquals(View.GONE, post.findViewById(R.id.create_post_button_add_medias).getVisibility());
        Screens.click(post, R.id.create_post_button_submit);
        // With media but no title or content, the screen still refuses to submit.
        Screens.waitForDialog("Missing Infos");
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) post.findViewById(R.id.create_post_input_text_title)).setText("Beach day");
        ((EditText) post.findViewById(R.id.create_post_input_text_description)).setText("Sun and sand");
        ((EditText) post.findViewById(R.id.create_post_input_text_hashtags)).setText("summer #beach");
        ((AutoCompleteTextView) ((TextInputLayout) post.findViewById(R.id.create_post_input_layout_type)).getEditText()).setText("Reel", false);
        // The preview text follows the description field as it is typed.
        assertEquals("Sun and sand", text(post, R.id.create_post_preview_text_description_post));
        Screens.click(post, R.id.create_post_button_submit);
        Screens.waitFor(post::isFinishing, "the post submitted");

        // This query matches this influencer's posts in this campaign; length 1 both here and
        // after the edit shows that modifying updates the post instead of adding one.
        String where = "{\"influencer\":" + Backend.pointer("influencers", me.influencerId) + ",\"campaign\":" + Backend.pointer("campaign", campaign) + "}";
        JSONArray posts = Backend.find("campaignPost", where);
        assertEquals(1, posts.length());
        JSONObject stored = posts.getJSONObject(0);
        assertEquals("Beach day", stored.getString("title"));
        assertEquals("Sun and sand", stored.getString("content"));
        // Hashtags are split on spaces and given a # where missing, so "summer #beach" is stored
        // as ["#summer","#beach"].
        assertEquals("[\"#summer\",\"#beach\"]", stored.getJSONArray("hashtags").toString());
        assertEquals("Reel", stored.getString("postFormat"));
        JSONObject picture = Backend.get("Symbyoz_Media", stored.getJSONObject("picture1").getString("objectId"));
        // The picture's media title is built from the participation id and the media's index,
        // starting at 0.
        assertEquals(joined + "-media-0", picture.getString("title"));
        assertEquals(60, picture.getInt("width"));
        assertArrayEquals(clip, OlderPostScreensTest.download(stored.getJSONObject("video1").getString("url")));
        String ofPost = "{\"post\":" + Backend.pointer("campaignPost", stored.getString("objectId")) + "}";
        // Submitting the post also stores one automatic chat message that points to the post,
        // carries a message key and is tied to the participation.
        JSONArray auto = Backend.find("chatMessage", ofPost);
        assertEquals(1, auto.length());
        assertEquals("chat.submit.new.post", auto.getJSONObject(0).getString("message"));
        assertTrue(auto.getJSONObject(0).getBoolean("isAutoMessage"));
        assertEquals(joined, auto.getJSONObject(0).getJSONObject("campaignJoined").getString("objectId"));

        // Back in the discussion: the chat tells of the post, the Posts tab lists it as Pending.
        back(create, chat);
        // The chat shows the automatic message as a sentence, and the Posts tab lists the new post
        // as Pending.
        waitForTexts(chat.get(), "Ann submitted a new post", "Beach day", "Pending");
        postRow(chat.get(), "Beach day").performClick();
        ActivityController<?> preview = over(chat, 0);
        waitForTexts(preview.get(), "Beach day", "Sun and sand", "#summer #beach", "Pending");
        // A Pending post's preview offers Modify.
        assertEquals(View.VISIBLE, preview.get().findViewById(R.id.preview_posts_button_modify_post).getVisibility());

        Screens.click(preview.get(), R.id.preview_posts_button_modify_post);
        ActivityController<?> modify = over(preview, 0);
        assertEquals("MODIFY POST", text(modify.get(), R.id.nav_bar_inside_text_title));
        // The modify screen shows the stored hashtags joined by single spaces.
        assertEquals("#summer #beach", text(modify.get(), R.id.create_post_input_text_hashtags));
        ((EditText) modify.get().findViewById(R.id.create_post_input_text_description)).setText("Sun, sand and sea");
        ((EditText) modify.get().findViewById(R.id.create_post_input_text_hashtags)).setText("#summer  #beach");
        Screens.click(modify.get(), R.id.create_post_button_submit);
        Screens.waitFor(modify.get()::isFinishing, "the post updated");
        JSONArray updated = Backend.find("campaignPost", where);
        assertEquals(1, updated.length());
        assertEquals("Sun, sand and sea", updated.getJSONObject(0).getString("content"));
        assertEquals("[\"#summer\",\"#beach\"]", updated.getJSONObject(0).getJSONArray("hashtags").toString());
        // After an edit, isMustBeModified is stored as false.
        assertFalse(updated.getJSONObject(0).getBoolean("isMustBeModified"));
        // After the edit, the first chat message found for the post reads chat.edit.post.
        assertEquals("chat.edit.post", Backend.find("chatMessage", ofPost).getJSONObject(0).getString("message"));
        back(modify, preview);
        // Back on the preview, the updated content shows without reopening it.
        waitForTexts(preview.get(), "Sun, sand and sea");
    }

    /**
     * J16's rules: posting is offered only to a selected or pre-selected influencer; a post's preview
     * shows its status and the team's comment, and offers to modify it only while Pending or To Modify.
     */
    @Test
    @Config(qualifiers = "h1600dp") // a tall screen: the lists show all their rows without scrolling
    public void postRules() throws Exception {
        // The first campaign is joined with no flags and the second is pre-selected, so they cover
        // both sides of the posting rule.
        Backend.Account me = Backend.signedIn("");
        String waiting = "Waiting " + Backend.RUN;
        join(me, campaign(waiting), "");
        String chosen = "Chosen " + Backend.RUN;
        String campaign = campaign(chosen);
        join(me, campaign, "\"isPreSelected\":true");
        String post = "{\"influencer\":" + Backend.pointer("influencers", me.influencerId) + ",\"campaign\":" + Backend.pointer("campaign", campaign) + ",";
        // Two posts are created: an isSelected post shows as Selected and cannot be modified,
        // while an isMustBeModified post shows as To Modify and can.
        Backend.create("campaignPost", post + "\"title\":\"Chosen post\",\"content\":\"Done\",\"isSelected\":true,\"comment\":\"Great job\"}");
        Backend.create("campaignPost", post + "\"title\":\"Fix me\",\"content\":\"Draft\",\"isMustBeModified\":true,\"comment\":\"Add the hashtag\"}");

        ActivityController<?> home = home();
        waitForTexts(home.get(), waiting, chosen);
        ActivityController<?> pending = openRow(home, waiting);
        // With the participation still pending, both entry points for posting are hidden.
        assertEquals(View.GONE, pending.get().findViewById(R.id.fragment_my_posts_button_create_new_post).getVisibility());
        assertEquals(View.GONE, pending.get().findViewById(R.id.message_bar_img_button_add_post).getVisibility());
        back(pending, home);

        ActivityController<?> chat = openRow(home, chosen);
        // A pre-selected participation is enough to get both posting buttons.
        assertEquals(View.VISIBLE, chat.get().findViewById(R.id.fragment_my_posts_button_create_new_post).getVisibility());
        assertEquals(View.VISIBLE, chat.get().findViewById(R.id.message_bar_img_button_add_post).getVisibility());
        Screens.click(chat.get(), R.id.campaign_discussion_button_top_bar_my_posts);
        waitForTexts(chat.get(), "Chosen post", "Selected", "Fix me", "To Modify");

        postRow(chat.get(), "Chosen post").performClick();
        ActivityController<?> preview = over(chat, 0);
        // The preview shows the status and the team's comment from the post row.
        assertEquals("Selected", text(preview.get(), R.id.preview_post_text_value_status));
        assertEquals("Great job", text(preview.get(), R.id.preview_post_text_value_team_comment));
        assertEquals(View.GONE, preview.get().findViewById(R.id.preview_posts_button_modify_post).getVisibility());
        back(preview, chat);

        postRow(chat.get(), "Fix me").performClick();
        preview = over(chat, 0);
        assertEquals("To Modify", text(preview.get(), R.id.preview_post_text_value_status));
        assertEquals("Add the hashtag", text(preview.get(), R.id.preview_post_text_value_team_comment));
        // A To Modify post offers Modify again.
        assertEquals(View.VISIBLE, preview.get().findViewById(R.id.preview_posts_button_modify_post).getVisibility());
    }

    /**
     * J17: a picture the team sent in the chat opens in MediaGalleryActivity; the video of a post in
     * the Posts tab plays in VideoPlayerActivity. Both show the stored files.
     */
    @Test
    public void mediaViewers() throws Exception {
        // The chat shows a picture and the Posts tab shows a video, both uploaded through upload()
        // and served from the backend.
        Backend.Account me = Backend.signedIn("");
        String name = "Media " + Backend.RUN;
        String campaign = campaign(name);
        join(me, campaign, "\"isSelected\":true");
        // The same uploaded file fills the full, medium and thumbnail fields, so whichever one a
        // screen uses gives the same 50x40 picture.
        JSONObject photo = upload("photo.png", Files.readAllBytes(png(50, 40).toPath()), "image/png");
        String media = Backend.create("Symbyoz_Media", "{\"mediaFile\":" + photo + ",\"mediaMedium\":" + photo + ",\"mediaThumb\":" + photo
                + ",\"type\":\"image/png\",\"title\":\"photo\"}");
        message("\"campaign\":" + Backend.pointer("campaign", campaign) + ",\"toInfluencers\":[" + Backend.pointer("influencers", me.influencerId)
                + "],\"message\":\"Our moodboard\",\"media\":" + Backend.pointer("Symbyoz_Media", media), admin());
        JSONObject clip = upload("clip.mp4", new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'}, "video/mp4");
        Backend.create("campaignPost", "{\"influencer\":" + Backend.pointer("influencers", me.influencerId) + ",\"campaign\":"
                + Backend.pointer("campaign", campaign) + ",\"title\":\"My clip\",\"content\":\"Watch it\",\"video1\":" + clip + "}");

        ActivityController<?> home = home();
        waitForTexts(home.get(), name);
        ActivityController<?> chat = openRow(home, name);
        waitForTexts(chat.get(), "Our moodboard");
        // settle waits until the media button of a received message has been laid out.
        waitForView(chat.get(), R.id.row_tchat_button_media_other);
        // firstShown searches the whole window, because the button's id repeats in every chat row
        // and only visible ones count.
        firstShown(chat.get().getWindow().getDecorView(), R.id.row_tchat_button_media_other).performClick();
        ActivityController<?> gallery = over(chat, 0);
        assertEquals(MediaGalleryActivity.class, gallery.get().getClass());
        // The gallery's counter, its first text, reads "1 / 1" for the single picture.
        assertEquals("1 / 1", Screens.texts(gallery.get()).get(0));
        // The pager is the first child of the first child of the content view, and its first page
        // is the ImageView.
        ViewGroup pager = (ViewGroup) ((ViewGroup) ((ViewGroup) gallery.get().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        ImageView image = (ImageView) pager.getChildAt(0);
        settle(() -> image.getDrawable() != null, "the picture loaded");
        // The stored 50x40 picture, scaled to the screen.
        assertEquals(image.getDrawable().getIntrinsicWidth() * 4, image.getDrawable().getIntrinsicHeight() * 5);
        back(gallery, chat);

        Screens.click(chat.get(), R.id.campaign_discussion_button_top_bar_my_posts);
        waitForTexts(chat.get(), "My clip", "Watch it");
        // The play icon marks the post's video cell, and a click on its media opens the player.
        waitForView(chat.get(), R.id.fragment_gallery_img_media_play);
        firstShown(chat.get().getWindow().getDecorView(), R.id.fragment_gallery_img_media).performClick();
        ActivityController<?> player = over(chat, 0);
        assertEquals(VideoPlayerActivity.class, player.get().getClass());
        // The player is given the stored file's URL as it is, not a local copy.
        assertEquals(clip.getString("url"), shadowOf((VideoView) player.get().findViewById(R.id.video_player_view)).getVideoPath());
    }

    // ---- screens ----

    /** Home, signed in, its profile and translations loaded, on tab 1. */
    private static ActivityController<?> home() {
        // start runs Home to its first layout before any backend reply reaches the main thread.
        ActivityController<?> home = start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // AppCore.influencerInfos and AppCore.translationAPINew are filled by Home's requests, and
        // every test reads texts that depend on both.
        Screens.waitFor(() -> AppCore.influencerInfos != null && AppCore.translationAPINew != null, "the profile and translations");
        // The my_posts tab button is the tab that shows the joined campaigns and the general chat.
        Screens.click(home.get(), R.id.app_tab_bar_layout_my_posts);
        return home;
    }

    /** Clicks the row of Home tab 1 showing this title and returns the discussion it opens. */
    private static ActivityController<?> openRow(ActivityController<?> home, String title) {
        // Only laid-out rows are searched, so the row must be on screen, which the tall-screen
        // qualifier ensures for the tests that need it.
        row(home.get(), R.id.fragment_home_campaigns_joined_recycler_view, R.id.item_campaigns_joined_chat_text_title, title).performClick();
        // Home opens it 150 ms after the click, and the wait is rounded up to 200 ms.
        return over(home, 200); // Home opens it 150 ms later
    }

    /**
     * Lets delayMs pass, then starts the activity that `from` started, `from` paused behind it, as a
     * device does.
     */
    private static ActivityController<?> over(ActivityController<?> from, long delayMs) {
        // Tasks due within delayMs run first, so an activity started after a delay has its intent
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delayMs));
        // getNextStartedActivity takes the intent off the recorded list, so each started activity
        // is opened once.
        Intent intent = shadowOf(from.get()).getNextStartedActivity();
        assertTrue("no activity started from " + from.get().getClass().getSimpleName(), intent != null);
        // `from` is paused before the next one starts, as when a device brings a new activity to
        // the front.
        from.pause();
        return start(intent);
    }

    /**
     * Creates the activity up to its first layout before any reply of the calls it starts is handed
     * to the main thread, as on a device (create to resume and the window's first layout run in one
     * go there; Robolectric idles between the steps).
     */
    private static ActivityController<?> start(Intent intent) {
        // A sync barrier holds back every ordinary message on the main queue, so replies that
        // arrive during setup() wait until the first layout is done.
        MessageQueue queue = Looper.getMainLooper().getQueue();
        int barrier = queue.postSyncBarrier();
        ActivityController<?> next;
        try {
            // setup() takes the activity through create, start, resume and becoming visible, and
            // the class comes from the intent's component name.
            next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            // The barrier is removed in finally, so a failing setup does not leave the main queue
            // blocked for later tests.
            queue.removeSyncBarrier(barrier);
        }
        // After the barrier is gone, 20 ms of idling hands the held replies to the new screen.
        idle();
        return next;
    }

    /**
     * Waits until the chat marked this message read, leaves it (which stops its 5 s poll: a reply
     * still on its way may mark an older one), waits until the server keeps the last one marked and
     * returns to `below`.
     */
    private static void leaveRead(ActivityController<?> chat, ActivityController<?> below, Supplier<ParseObject> read, String id, Callable<JSONObject> stored) {
        // First, wait until the chat has marked the id read in memory.
        settle(() -> read.get() != null && id.equals(read.get().getObjectId()), "the chat read");
        // Pausing stops the 5 s poll, so no later reply can move the mark back to an older
        // message.
        chat.pause();
        // The saved mark must agree in memory and on the server. A missing lastChatMessageRead
        // becomes the string "null", which does not contain the id, so the wait goes on instead of
        // failing.
        Screens.waitFor(() -> {
            try {
                return id.equals(read.get().getObjectId()) && String.valueOf(stored.call().optJSONObject("lastChatMessageRead")).contains(id);
            } catch (Exception e) {
                // A checked exception from stored.call() is rethrown as an AssertionError, so the
                // wait fails with it.
                throw new AssertionError(e);
            }
        }, "the chat read, saved");
        // The chat is destroyed only after the server has the mark, and then `below` resumes and
        // refreshes its counts.
        chat.stop().destroy();
        below.resume();
        idle();
    }

    /** Leaves `top` (back, or it finished) and returns to `below`. */
    private static void back(ActivityController<?> top, ActivityController<?> below) {
        // The full pause, stop and destroy sequence is run here, and then `below` is resumed,
        // since this is what Back does on a device.
        top.pause().stop().destroy();
        below.resume();
        idle();
    }

    /** Answers the Gligar picker that `from` opened with this image, as the system picker would. */
    private static void pickImage(Activity from, File image) {
        // The activity `from` started for a result is the Gligar picker, and it is built from that
        // same intent so its result can be sent back.
        Intent toPicker = shadowOf(from).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(GligarPickerActivity.class, toPicker).setup().get();
        // The picker in turn starts the system picker for a result, which is answered here with
        // RESULT_OK and the image file's URI.
        Intent toSystem = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(toSystem, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The picker must finish on receiving the system result, otherwise there is no result to
        // forward.
        assertTrue(picker.isFinishing());
        // The picker's result code and intent are delivered to `from` as the answer to its own
        // request.
        shadowOf(from).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row of a list showing this title (in its view titleId). */
    private static View row(Activity activity, int listId, int titleId, String title) {
        // Only the list's laid-out children are scanned, not every adapter item.
        RecyclerView list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(titleId)).getText().toString())) return row;
        }
        // The error lists the screen's texts, so a failure shows what was on screen instead.
        throw new AssertionError("no row " + title + " in " + Screens.texts(activity));
    }

    /**
     * A text from the Home tab 1 row with this title, for example its unread count.
     */
    private static String rowText(Activity home, String title, int id) {
        return ((TextView) row(home, R.id.fragment_home_campaigns_joined_recycler_view, R.id.item_campaigns_joined_chat_text_title, title)
                .findViewById(id)).getText().toString();
    }

    private static View postRow(Activity chat, String title) {
        return row(chat, R.id.fragment_my_posts_recycler_view, R.id.row_posts_new_text_title_post, title);
    }

    /** The message texts a user sees scrolling through a chat list, in order. */
    private static List<String> scrollThrough(RecyclerView list) {
        // A LinkedHashSet drops the texts seen again at later scroll positions and keeps the order
        // of first sight; two messages with the same text would count as one.
        LinkedHashSet<String> seen = new LinkedHashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The loop scrolls to each adapter position and idles, so that rows not yet laid out
            // get bound before their texts are collected.
            list.scrollToPosition(i);
            idle();
            seen.addAll(messagesUnder(list));
        }
        return new ArrayList<>(seen);
    }

    /** The message texts shown in a chat list, in order (times left out). */
    private static List<String> messagesUnder(View view) {
        List<String> out = new ArrayList<>();
        // A hidden view and everything under it add no text.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) {
            String t = ((TextView) view).getText().toString().trim();
            // Texts shaped like a time stamp are dropped: two digits, a word, anything, then hh:mm
            // at the end.
            if (!t.isEmpty() && !t.matches("\\d\\d \\w+ .*\\d\\d:\\d\\d")) out.add(t);
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth first in child order, so the texts come out in layout
            // order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(messagesUnder(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The first shown view with this id under `view` (in a list row among others), or null. */
    private static View firstShown(View view, int id) {
        // A hidden subtree is skipped, so a match inside a hidden row is not returned.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstShown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void waitForView(Activity activity, int id) {
        // The wait's message uses the id's resource entry name, so a timeout says which view never
        // showed.
        settle(() -> firstShown(activity.getWindow().getDecorView(), id) != null, activity.getResources().getResourceEntryName(id) + " shown");
    }

    private static void waitForTexts(Activity activity, String... texts) {
        // All the texts must show at the same time, and a timeout names them with the activity.
        settle(() -> Screens.texts(activity).containsAll(Arrays.asList(texts)), Arrays.toString(texts) + " on " + activity.getClass().getSimpleName());
    }

    private static void idle() {
        // A 20 ms idle runs the main-thread tasks that are due, such as rebinding after a scroll
        // or a resume.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    // ---- data the team creates ----

    private static String adminId;

    /**
     * The team user is created once per test class through the master key and then reused by every
     * message().
     */
    private static String admin() {
        if (adminId == null) {
            String email = Backend.email("team");
            adminId = Backend.master("POST", "/users", "{\"username\":\"" + email + "\",\"password\":\"team-" + Backend.RUN + "\"}").optString("objectId");
        }
        return adminId;
    }

    private static String campaign(String name) {
        // Returns the new campaign's id, which the helpers then use in pointers.
        return Backend.create("campaign", "{\"name\":\"" + name + "\",\"state\":\"Start\",\"isConfidential\":false,\"hashtags\":[\"#narrators\"],"
                + "\"country\":\"TW\",\"currency\":\"TWD\",\"followerMini\":0,\"followerMaxi\":100000}");
    }

    private static String join(Backend.Account who, String campaign, String extra) {
        // extra is joined after a comma only when not empty; for example "\"isSelected\":true"
        // gives {…,"isContractAccepted":true,"isSelected":true}.
        return Backend.create("campaignInfluencers", "{\"campaign\":" + Backend.pointer("campaign", campaign) + ",\"influencer\":"
                + Backend.pointer("influencers", who.influencerId) + ",\"isContractAccepted\":true" + (extra.isEmpty() ? "" : "," + extra) + "}");
    }

    /** A team message (fromAdmin) with these fields. */
    private static String message(String fields, String admin) {
        // fields must be JSON members without braces, which are placed after fromAdmin and
        // isDeleted:false; the new message's id is returned.
        return Backend.create("chatMessage", "{\"fromAdmin\":" + Backend.pointer("_User", admin) + ",\"isDeleted\":false," + fields + "}");
    }

    /**
     * The device's media store (MediaStore's "media" provider) for DazzlePicker: a PNG image, IMAGE,
     * and an MP4 video, VIDEO, whose contents the test registers with the content resolver.
     */
    public static class MediaStoreStandIn extends ContentProvider {
        /**
         * The numeric last segment 7 is matched by query() to the image row.
         */
        static final Uri IMAGE = Uri.parse("content://media/external/file/7");
        /**
         * The numeric last segment 8 is matched by query() to the video row.
         */
        static final Uri VIDEO = Uri.parse("content://media/external/file/8");

        @Override public boolean onCreate() { return true; }

        /** The whole list, or the one item the uri names. */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes the caller's projection as its columns, so only the requested
            // columns are filled.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (long id : new long[] {7, 8}) {
                // A URI that ends in a number returns only that item, while the list URI returns
                // both.
                if (uri.getLastPathSegment().matches("\\d+") && id != Long.parseLong(uri.getLastPathSegment())) continue;
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case "_id": row[i] = id; break;
                        // date_added is given in seconds, which is why the milliseconds are
                        // divided by 1000.
                        case "date_added": row[i] = System.currentTimeMillis() / 1000; break;
                        // These are MediaStore's media_type values for an image (1) and for a
                        // video (3).
                        case "media_type": row[i] = id == 7 ? 1 : 3; break;
                        case "_display_name": row[i] = id == 7 ? "beach.png" : "waves.mp4"; break;
                        // Any other column is null.
                        default: row[i] = null;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        /**
         * Any URI other than VIDEO is reported as a PNG image.
         */
        @Override public String getType(Uri uri) { return uri.equals(VIDEO) ? "video/mp4" : "image/png"; }
        /**
         * The picker only reads, so insert, delete and update change nothing.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Uploads a file as the team does and returns it as a Parse File field ({__type, name, url}). */
    private static JSONObject upload(String name, byte[] bytes, String type) throws Exception {
        // The file is posted to the backend's /files endpoint with the application id and master
        // key headers, and the body is typed with the given MIME type.
        okhttp3.Request request = new okhttp3.Request.Builder().url(Backend.SERVER + "/files/" + name)
                .header("X-Parse-Application-Id", Backend.APP_ID).header("X-Parse-Master-Key", Backend.MASTER_KEY)
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse(type), bytes)).build();
        // try-with-resources closes the response once its body has been read.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            JSONObject file = new JSONObject(response.body().string());
            // The result is a JSON object that is put straight into another row's JSON by string
            // concatenation, as mediaViewers does.
            return new JSONObject().put("__type", "File").put("name", file.getString("name")).put("url", file.getString("url"));
        }
    }

    /** A real PNG file of this size. */
    private static File png(int width, int height) throws Exception {
        // Each call writes a new temporary file, which is deleted when the JVM exits.
        File file = File.createTempFile("picked-", ".png");
        file.deleteOnExit();
        // A new RGB image with all pixels black is written as PNG, so only the width and height
        // matter.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }
}
