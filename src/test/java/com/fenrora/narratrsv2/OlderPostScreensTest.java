/*
 * Robolectric tests that drive four post screens, which are reached only by intent, through real
 * taps and then check what was stored through the Backend helper. Each test signs in, builds a
 * campaign and sets AppCore's static campaign or post fields before launching a screen, because
 * Screens.launch is given only the activity class. Media are added by tapping a chooser layout and
 * then calling pick, which picks the chooser item, answers the gallery intent with a cache file
 * and advances the main looper. Saved posts and media are then read back by influencer pointer or
 * object id and compared field by field.
 */
package com.fenrora.narratrsv2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.fenrora.narratrsv2.OlderScreensTest.campaign;
import static com.fenrora.narratrsv2.OlderScreensTest.expectDialog;
import static com.fenrora.narratrsv2.OlderScreensTest.signedInWithInfos;
import static com.fenrora.narratrsv2.OlderScreensTest.tap;
import static com.fenrora.narratrsv2.OlderScreensTest.text;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenrora.narratrsv2.activities.AddMultiPostsActivity;
import com.fenrora.narratrsv2.activities.AddPostActivity;
import com.fenrora.narratrsv2.activities.LandingActivity;
import com.fenrora.narratrsv2.activities.CampaignDescriptionActivityOLD;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.model.Campaign;
import com.fenrora.narratrsv2.utils.FileUtils;
import com.parse.ParseQuery;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * J35, the older post screens only an intent starts: CampaignDescriptionActivityOLD's MY POSTS tab,
 * AddMultiPostsActivity (with VideoCompress), AddPostActivity, and LandingActivity's My posts tab.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderPostScreensTest {

    /**
     * Old campaign screen → MY POSTS → Add new carousel post: a picture and a video (its thumbnail,
     * the copy VideoCompress makes, the upload) are added, the post is saved to the campaign and
     * listed in MY POSTS.
     */
    @Test
    public void campaignMyPostsAddsCarouselWithPictureAndVideo() throws Exception {
        // The account's influencerId is the key that links the campaignInfluencers row and later
        // finds the saved posts.
        Backend.Account account = signedInWithInfos();
        // The post-type counts ask for one carousel post and no photo, video or story post, and
        // the test later expects the add-photo button to be hidden.
        Campaign campaign = campaign(false, "\"carousselPost\":1,\"photoPost\":0,\"videoPost\":0,\"storyPost\":0");
        // Marks this influencer as selected for the campaign, and the MY POSTS header is then
        // expected to allow posting.
        Backend.create("campaignInfluencers", "{\"campaign\":" + Backend.pointer("campaign", campaign.getObjectId())
                + ",\"influencer\":" + Backend.pointer("influencers", account.influencerId) + ",\"isSelected\":true}");
        // Set before launch, since the screen is started with its class alone.
        AppCore.currentCampaign = campaign;

        Activity old = Screens.launch(CampaignDescriptionActivityOLD.class);
        assertEquals(campaign.getName(), text(old, R.id.campaign_description_top_bar_text_title_main));
        Screens.click(old, R.id.campaign_description_button_top_bar_posts_mine);
        ViewPager pager = old.findViewById(R.id.campaign_description_view_pager);
        // Clicking MY POSTS must move the pager to page index 2.
        assertEquals(2, pager.getCurrentItem());
        // The header views belong to the MY POSTS fragment, so they are looked up in that
        // fragment's view rather than in the activity.
        View myPosts = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView();
        // The header status is filled in later than the click, so the test polls for it before
        // tapping anything in the header.
        Screens.waitFor(() -> "You can now submit your post".equals(text(myPosts, R.id.row_post_header_text_status_add_new)),
                "the MY POSTS header to allow posting");
        assertEquals(View.GONE, myPosts.findViewById(R.id.row_post_header_button_add_new_photo).getVisibility());
        myPosts.findViewById(R.id.row_post_header_button_add_new_carousel_post).performClick();
        Activity add = Screens.next(old, 0);
        assertEquals(AddMultiPostsActivity.class, add.getClass());
        // The content box starts with two blank lines followed by the hashtags, and edits later
        // replace this text entirely.
        assertEquals("\n\n #old #story", text(add, R.id.add_multi_posts_edit_text_content));

        // Sending with no media yet must be refused with the Media Missing dialog.
        Screens.click(add, R.id.add_multi_posts_button_send);
        expectDialog("Media Missing");

        // Storage permissions are granted before the chooser is opened, so the media flow is not
        // stopped by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(add, R.id.add_multi_posts_layout_choose_file);
        // Item 0 is Picture; the single upload makes the counter read "1 media".
        pick(add, 0, pictureFile("beach.png"));
        expectDialog("Upload Successful");
        assertEquals("1 media for this post", text(add, R.id.add_multi_posts_text_type_file));

        // The video's frame for its thumbnail, as the media store would give it.
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        // The fixed seed 7 gives the same 150,000 bytes on every run, so the downloaded video can
        // be compared byte for byte.
        byte[] videoBytes = new byte[150_000];
        new Random(7).nextBytes(videoBytes);
        // The retriever shadow is primed for this path with three metadata values and a 320 by 240
        // frame, so a thumbnail can be taken without a real decoder.
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), 18, "320");
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), 19, "240");
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), 9, "2000");
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 1_000_000L, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
        // A video gone before it is prepared: the compressor says so and nothing is added.
        write(video, videoBytes);
        tap(add, R.id.add_multi_posts_layout_choose_file);
        // The file is deleted after the gallery answers but before the upload starts, so
        // compression fails and the count stays at 1.
        pick(add, 1, video, () -> assertTrue(video.delete()));
        expectDialog("Compressor Error");
        assertEquals("1 media for this post", text(add, R.id.add_multi_posts_text_type_file));

        // The same bytes are written back so the second attempt succeeds and the later download
        // has known content.
        write(video, videoBytes);
        tap(add, R.id.add_multi_posts_layout_choose_file);
        pick(add, 1, video);
        expectDialog("Upload Successful");
        // The counter turns plural at two media, giving "2 medias".
        assertEquals("2 medias for this post", text(add, R.id.add_multi_posts_text_type_file));

        ((TextView) add.findViewById(R.id.add_multi_posts_edit_text_content)).setText("Sunset carousel #old");
        Screens.click(add, R.id.add_multi_posts_button_send);
        Screens.waitForDialog("Post Saved");

        // Exactly one post is expected, so the refused send and the failed video must not have
        // stored anything.
        JSONArray posts = Backend.find("campaignPost", "{\"influencer\":" + Backend.pointer("influencers", account.influencerId) + "}");
        assertEquals(1, posts.length());
        JSONObject post = posts.getJSONObject(0);
        assertEquals(campaign.getObjectId(), post.getJSONObject("campaign").getString("objectId"));
        assertEquals("carousel", post.getString("postType"));
        assertEquals("Sunset carousel #old", post.getString("content"));
        // Slot 1 holds the picture and slot 2 the video, so picture2 is the video's thumbnail
        // entry and video1 stays empty.
        assertTrue(Backend.get("Symbyoz_Media", post.getJSONObject("picture1").getString("objectId")).has("mediaFile"));
        assertTrue(Backend.get("Symbyoz_Media", post.getJSONObject("picture2").getString("objectId")).has("mediaThumb"));
        assertFalse(post.has("video1"));
        // The uploaded video is fetched over HTTP and must match the written bytes exactly.
        assertArrayEquals(videoBytes, download(post.getJSONObject("video2").getString("url")));

        // The screen opened again shows the post, its picture among its pages, in MY POSTS.
        Activity again = Screens.launch(CampaignDescriptionActivityOLD.class);
        Screens.click(again, R.id.campaign_description_button_top_bar_posts_mine);
        ViewPager pagerAgain = again.findViewById(R.id.campaign_description_view_pager);
        RecyclerView mine = ((FragmentPagerAdapter) pagerAgain.getAdapter()).getItem(2).requireView().findViewById(R.id.fragment_campaign_post_recycler_view);
        // The adapter count reaching 2 is taken as the saved post having loaded into MY POSTS.
        Screens.waitFor(() -> mine.getAdapter().getItemCount() == 2, "the post in MY POSTS");
        mine.scrollToPosition(1);
        // Running the main looper lets the scroll lay out row 1 before its texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.texts(mine).contains("Sunset carousel #old"));
    }

    /** AddPostActivity, the single-media post: no media is refused, a gallery picture is uploaded with the post. */
    @Test
    public void addPostSavesPostWithPicture() throws Exception {
        Backend.Account account = signedInWithInfos();
        AppCore.currentCampaign = campaign(false, "");
        // Cleared before launch, and the screen is then expected to show the ADD NEW POST title.
        AppCore.currentPost = null;
        Activity add = Screens.launch(AddPostActivity.class);
        assertEquals("ADD NEW POST", text(add, R.id.nav_bar_inside_text_title));
        assertEquals("\n\n #old #story", text(add, R.id.add_post_edit_text_content));
        Screens.click(add, R.id.add_post_button_send);
        expectDialog("Media Missing");

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(add, R.id.add_post_layout_choose_file);
        File picture = pictureFile("shop.png");
        pick(add, 0, picture);
        // The label reads "Picture / size / name", with the size built from the file length
        // through FileUtils.getStringSize, so it does not depend on how large the PNG comes out.
        assertEquals("Picture / " + FileUtils.getStringSize(picture.length()) + " / shop.png", text(add, R.id.add_post_text_type_file));
        ((TextView) add.findViewById(R.id.add_post_edit_text_content)).setText("Shop visit #old");
        Screens.click(add, R.id.add_post_button_send);
        Screens.waitForDialog("Post Saved");
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(add.isFinishing());

        JSONObject post = Backend.find("campaignPost", "{\"influencer\":" + Backend.pointer("influencers", account.influencerId) + "}").getJSONObject(0);
        assertEquals(AppCore.currentCampaign.getObjectId(), post.getJSONObject("campaign").getString("objectId"));
        assertEquals("Shop visit #old", post.getString("content"));
        // The single-media post stores its picture under pictureOne, not picture1 as the carousel
        // does.
        assertTrue(Backend.get("Symbyoz_Media", post.getJSONObject("pictureOne").getString("objectId")).has("mediaFile"));
    }

    /**
     * LandingActivity's My posts tab sorts the user's posts into Pending / Edit / Live / Rejected
     * pages (the bar shows the unread notifications); a published post only says so, a pending one
     * opens in AddMultiPostsActivity and the edit is saved.
     */
    @Test
    public void landingMyPostsSortsPostsAndEditsPendingOne() throws Exception {
        Backend.Account account = signedInWithInfos();
        Campaign campaign = campaign(false, "");
        String influencer = Backend.pointer("influencers", account.influencerId);
        // The media row has only a title, and the edit must keep the post pointing at this same
        // id.
        String mediaId = Backend.create("Symbyoz_Media", "{\"title\":\"pending picture\"}");
        // Shared influencer and campaign pointers for the four posts below.
        String common = "\"influencer\":" + influencer + ",\"campaign\":" + Backend.pointer("campaign", campaign.getObjectId());
        // Four flag patterns: all false is Pending, isMustBeModified is Edit, isPublished is Live
        // and isRejected with a comment is Rejected.
        String pendingId = Backend.create("campaignPost", "{" + common + ",\"content\":\"Pending story\",\"picture1\":" + Backend.pointer("Symbyoz_Media", mediaId)
                + ",\"isPublished\":false,\"isSelected\":false,\"isRejected\":false,\"isMustBeModified\":false}");
        Backend.create("campaignPost", "{" + common + ",\"content\":\"Fix story\",\"isPublished\":false,\"isSelected\":false,\"isRejected\":false,\"isMustBeModified\":true}");
        Backend.create("campaignPost", "{" + common + ",\"content\":\"Live story\",\"isPublished\":true,\"isSelected\":false,\"isRejected\":false,\"isMustBeModified\":false}");
        Backend.create("campaignPost", "{" + common + ",\"content\":\"Refused story\",\"comment\":\"Off brief\",\"isPublished\":false,\"isSelected\":false,\"isRejected\":true,\"isMustBeModified\":false}");
        // Three notifications, two unread, so the bar badge must read "2".
        for (boolean read : new boolean[]{false, false, true}) {
            Backend.create("influencerNotification", "{\"influencer\":" + influencer + ",\"isRead\":" + read + ",\"title\":\"News\",\"content\":\"Hello\"}");
        }

        Activity landing = Screens.launch(LandingActivity.class);
        Screens.waitFor(() -> "2".equals(text(landing, R.id.nav_bar_text_right_special_notifs)), "the unread notifications count");
        assertEquals(View.VISIBLE, landing.findViewById(R.id.nav_bar_text_right_special_notifs).getVisibility());
        Screens.click(landing, R.id.app_tab_bar_layout_my_posts);
        // The My posts tab is page 1 of the landing pager.
        assertEquals(1, ((ViewPager) landing.findViewById(R.id.landing_view_pager)).getCurrentItem());
        ViewPager pages = landing.findViewById(R.id.fragment_home_my_posts_view_pager);
        // Pages 0 to 4 are Pending, Edit, an empty page showing "No posts" with this data, Live
        // and Rejected; the waits cover the asynchronous load.
        Screens.waitFor(() -> Screens.texts(page(pages, 0)).contains("Pending story"), "the Pending page");
        assertTrue(Screens.texts(page(pages, 0)).contains("In Review"));
        assertFalse(Screens.texts(page(pages, 0)).contains("Live story"));
        assertTrue(Screens.texts(page(pages, 1)).containsAll(java.util.Arrays.asList("Fix story", "Must be modified")));
        assertTrue(Screens.texts(page(pages, 2)).contains("No posts"));
        assertTrue(Screens.texts(page(pages, 3)).containsAll(java.util.Arrays.asList("Live story", "Published")));
        assertTrue(Screens.texts(page(pages, 4)).containsAll(java.util.Arrays.asList("Refused story", "Rejected", "Off brief")));
        // The Live button selects page 3.
        Screens.click(landing, R.id.fragment_home_my_posts_button_top_bar_live);
        assertEquals(3, pages.getCurrentItem());

        // Tapping the published row only shows a dialog, while tapping the pending row must open
        // the edit screen.
        row(page(pages, 3)).performClick();
        expectDialog("Post Published");
        row(page(pages, 0)).performClick();
        Activity edit = Screens.next(landing, 0);
        assertEquals(AddMultiPostsActivity.class, edit.getClass());
        assertEquals("MODIFY POST", text(edit, R.id.nav_bar_inside_text_title));
        assertEquals("Pending story", text(edit, R.id.add_multi_posts_edit_text_content));
        // The pending post carries one picture1 pointer, so one media is counted.
        assertEquals("1 media for this post", text(edit, R.id.add_multi_posts_text_type_file));
        ((TextView) edit.findViewById(R.id.add_multi_posts_edit_text_content)).setText("Pending story, now longer");
        Screens.click(edit, R.id.add_multi_posts_button_send);
        Screens.waitForDialog("Post Saved");

        JSONObject post = Backend.get("campaignPost", pendingId);
        assertEquals("Pending story, now longer", post.getString("content"));
        // Saving the edit keeps the existing media pointer.
        assertEquals(mediaId, post.getJSONObject("picture1").getString("objectId"));
    }

    // ------------------------------------------------------------------ helpers

    /** Chooses item `which` (Picture / Video File) in the media chooser, then returns `file` from the gallery. */
    static void pick(Activity activity, int which, File file) {
        pick(activity, which, file, () -> { });
    }

    /** The same, running `meanwhile` once the gallery has answered, before the screen's upload starts. */
    static void pick(Activity activity, int which, File file, Runnable meanwhile) {
        // The latest dialog must be the chooser that the preceding tap opened, so pick has to
        // follow that tap directly.
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(chooser).clickOnItem(which);
        // The chooser item must start a gallery ACTION_PICK for result, which the shadow then
        // answers with RESULT_OK and the file's Uri.
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Runs after the result is delivered but before the looper advances, so any change it
        // makes is seen by the upload.
        meanwhile.run();
        // Advancing the main looper by 600 ms lets posted and delayed work, such as the upload,
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /**
     * Replaces any existing content of the file with the given bytes.
     */
    static void write(File file, byte[] bytes) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }

    /**
     * A 640 by 480 solid blue PNG in the cache directory; PNG is lossless, so the quality value of
     * 100 has no effect.
     */
    static File pictureFile(String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Returns the view of the fragment at that pager position; texts and rows are read from it.
     */
    static View page(ViewPager pager, int position) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    /** The first post row of a posts page. */
    static View row(View page) {
        // Child 0 is the first attached row view, which is the first post when the list is
        // scrolled to the top.
        return ((RecyclerView) page.findViewById(R.id.fragment_posts_recycler_view)).getChildAt(0);
    }

    /**
     * A blocking OkHttp request whose body is read in full; closing the response in
     * try-with-resources releases the connection.
     */
    static byte[] download(String url) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        }
    }
}
