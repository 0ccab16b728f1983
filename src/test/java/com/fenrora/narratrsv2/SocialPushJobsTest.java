package com.fenrora.narratrsv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.facebook.login.widget.LoginButton;
import com.fenrora.narratrsv2.activities.AccountActivity;
import com.fenrora.narratrsv2.activities.HomeActivity;
import com.fenrora.narratrsv2.activities.InstagramProfileActivity;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.Config;
import com.fenrora.narratrsv2.dialog.InstagramAuthDialog;
import com.fenrora.narratrsv2.fragment.Home.HomeAccountFragment;
import com.fenrora.narratrsv2.fragment.Home.HomeCampaignsFragment;
import com.fenrora.narratrsv2.service.FirebaseCMS;
import com.google.android.material.textfield.TextInputLayout;
import com.parse.ParseInstallation;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * J18–J21, J34: the social accounts and the push token. TikTok answers through its stand-in,
 * Facebook's login result is handed back as FacebookActivity would (its Graph calls are held, never
 * sent), and the Instagram API by its stand-in beside the Parse Server.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialPushJobsTest {

    /** Home, once it has fetched this account's influencer (AppCore keeps an earlier test's until then). */
    private static HomeActivity home(Backend.Account a) {
        HomeActivity home = Screens.launch(HomeActivity.class);
        Screens.waitFor(() -> AppCore.influencerInfos != null && a.influencerId.equals(AppCore.influencerInfos.getObjectId()),
                "the influencer infos");
        return home;
    }

    /** A view of one of Home's tabs (the tabs share their social rows' ids). */
    @SuppressWarnings("unchecked")
    private static <T extends View> T inTab(Activity home, Class<? extends Fragment> tab, int id) {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return (T) f.requireView().findViewById(id);
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /** Types the name into the open SocialConnectBottomSheet and presses its button. */
    private static void connect(Activity home, String name) {
        TextInputLayout field = home.findViewById(R.id.social_connect_text_input_layout_username);
        field.getEditText().setText(name);
        Screens.click(home, R.id.social_connect_button_continue);
    }

    private static String sheetTitle(Activity home) {
        TextView title = home.findViewById(R.id.social_connect_text_title);
        return title == null ? null : title.getText().toString();
    }

    private static void waitForSaved(Backend.Account a, String field, String value) {
        Screens.waitFor(() -> value.equals(Backend.get("influencers", a.influencerId).optString(field)),
                "influencers." + field + " = " + value);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** J18: the social rows of both tabs open the sheet; the names are saved; TikTok answers onResp. */
    @Test
    public void socialConnectSheet() {
        Backend.Account a = Backend.signedIn("");
        HomeActivity home = home(a);

        // Campaigns tab, YouTube row: an empty name keeps the sheet open with its toast.
        inTab(home, HomeCampaignsFragment.class, R.id.landing_layout_social_medias_youtube).performClick();
        assertEquals("Youtube", sheetTitle(home));
        connect(home, "  ");
        assertEquals("Youtube Username is empty", ShadowToast.getTextOfLatestToast());
        assertEquals("Youtube", sheetTitle(home));
        connect(home, "@ann_yt");
        assertNull("the sheet closes", sheetTitle(home));
        waitForSaved(a, "youtubeId", "ann_yt");

        // Account tab, Instagram row: the name is saved and the portal opens for this account.
        Screens.click(home, R.id.app_tab_bar_layout_my_account);
        inTab(home, HomeAccountFragment.class, R.id.landing_layout_social_medias_instagram).performClick();
        assertEquals("Instagram", sheetTitle(home));
        connect(home, "@ann.insta");
        waitForSaved(a, "instagramUserName", "ann.insta");
        Intent portal = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, portal.getAction());
        assertTrue(portal.getDataString(), portal.getDataString().endsWith("?userId=" + a.userId + "&influencerId=" + a.influencerId));

        // Account tab, TikTok row: empty name, then a name, then TikTok's authorize answers HomeActivity.
        inTab(home, HomeAccountFragment.class, R.id.landing_layout_social_medias_tiktok).performClick();
        assertEquals("TikTok", sheetTitle(home));
        assertEquals("white on TikTok's black", Color.WHITE, ((TextView) home.findViewById(R.id.social_connect_button_continue)).getCurrentTextColor());
        connect(home, "");
        assertEquals("TitTok Username is empty", ShadowToast.getTextOfLatestToast());
        connect(home, "@ann_tt");
        waitForSaved(a, "tikTokId", "ann_tt");
        Activity answered = Screens.next(home, 0);
        assertEquals(HomeActivity.class, answered.getClass());
        assertEquals(" code\uFF1A-4 errorMessage\uFF1ATikTok sign-in is not available in this build", ShadowToast.getTextOfLatestToast());
        // The answer went to the entry HomeActivity names (callerLocalEntry), not to the stand-in's fallback.
        assertTrue(ShadowLog.getLogsForTag("TikTokOpenApiFactory").isEmpty());
    }

    /** J19: the account tab's LoginButton asks its permissions; a login result is saved on the influencer. */
    @Test
    public void facebookLogin() {
        Backend.Account a = Backend.signedIn("");
        List<Runnable> graphCalls = new ArrayList<>();
        Executor executor = FacebookSdk.getExecutor();
        FacebookSdk.setExecutor(graphCalls::add); // the Graph requests are held here, never sent
        try {
            HomeActivity home = home(a);
            Screens.click(home, R.id.app_tab_bar_layout_my_account);
            LoginButton button = inTab(home, HomeAccountFragment.class, R.id.login_button);
            assertEquals(Arrays.asList("email", "public_profile", "instagram_basic", "pages_show_list"), button.getPermissions());

            button.performClick();
            Intent login = shadowOf(home).getNextStartedActivityForResult().intent;
            assertEquals(FacebookActivity.class.getName(), login.getComponent().getClassName());

            // What FacebookActivity hands back after a login: a token for the granted permissions.
            Set<String> granted = new HashSet<>(button.getPermissions());
            Date expires = new Date(System.currentTimeMillis() + 3_600_000L);
            AccessToken token = new AccessToken("fb-token-" + Backend.RUN, FacebookSdk.getApplicationId(), "fb-user-" + Backend.RUN,
                    granted, null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, expires, new Date(), expires);
            LoginClient.Request request = new LoginClient.Request(LoginBehavior.NATIVE_WITH_FALLBACK, granted,
                    DefaultAudience.FRIENDS, "rerequest", FacebookSdk.getApplicationId(), "auth-" + Backend.RUN);
            Intent result = new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token));
            shadowOf(home).receiveResult(login, Activity.RESULT_OK, result);

            waitForSaved(a, "facebookToken", "fb-token-" + Backend.RUN);
            JSONObject row = Backend.get("influencers", a.influencerId);
            assertEquals("fb-user-" + Backend.RUN, row.optString("facebookID"));
            assertNotNull(row.optJSONObject("facebookExpirationDate"));
            // After the save the code asks the Graph API for the profile (held, not sent).
            Screens.waitFor(() -> !graphCalls.isEmpty(), "a Graph request");
        } finally {
            FacebookSdk.setExecutor(executor);
            AccessToken.setCurrentAccessToken(null);
        }
    }

    /** J20: without a Facebook token, the Instagram profile screen asks for a Facebook login. */
    @Test
    public void instagramProfileWithoutFacebookToken() {
        Backend.Account a = Backend.signedIn("");
        AccessToken.setCurrentAccessToken(null);
        HomeActivity home = home(a);
        Screens.click(home, R.id.app_tab_bar_layout_my_account);
        inTab(home, HomeAccountFragment.class, R.id.account_img_insta_button).performClick();
        Activity profile = Screens.next(home, 200);
        assertEquals(InstagramProfileActivity.class, profile.getClass());
        assertTrue(Screens.dialogTexts().contains("Instagram Profile"));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.instagram_profile_login_facebook_button).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.instagram_profile_layout_recyclerview).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.instagram_profile_layout_view).getVisibility());
    }

    /** J21: AccountActivity's Instagram entry; the redirect's token is stored and used on the Instagram API stand-in. */
    @Test
    public void instagramConnect() throws Exception {
        Backend.signedIn("");
        String token = "ig-" + Backend.RUN;
        // The account that the sign-in gives this token for (the sign-in itself is Instagram's).
        Request request = new Request.Builder().url(Config.INSTAGRAM_API_URL + "accounts").post(RequestBody.create(MediaType.parse("application/json"),
                "{\"access_token\":\"" + token + "\",\"user\":{\"id\":\"17\",\"username\":\"ann.insta\",\"full_name\":\"Ann Lee\"},"
                + "\"media\":[{\"id\":\"m1\",\"type\":\"image\",\"images\":{\"thumbnail\":{\"url\":\"u\",\"width\":150,\"height\":150}}},"
                + "{\"id\":\"m2\",\"type\":\"video\"}]}")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(201, response.code());
        }

        AccountActivity account = Screens.launch(AccountActivity.class);
        assertEquals("Connect to Instagram", text(account, R.id.account_text_connect_insta));
        Screens.click(account, R.id.account_img_insta_button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof InstagramAuthDialog && dialog.isShowing());
        WebView web = dialog.findViewById(R.id.instagram_auth_dialog_webview);
        WebViewClient client = shadowOf(web).getWebViewClient();
        String callback = "https://www.app-host.example/users/auth/instagram/callback";

        // A refused sign-in keeps the dialog open and stores nothing.
        client.onPageStarted(web, callback + "?error=access_denied", null);
        assertTrue(dialog.isShowing());
        assertNull(AppCore.dataManager.getInstagramAccessToken());

        client.onPageStarted(web, callback + "#access_token=" + token, null);
        assertFalse(dialog.isShowing());
        assertEquals(token, AppCore.dataManager.getInstagramAccessToken());
        assertEquals("Connected to Instagram!", text(account, R.id.account_text_connect_insta));
        assertFalse(account.findViewById(R.id.account_img_insta_button).isEnabled());
        Screens.waitFor(() -> "ann.insta".equals(text(account, R.id.account_text_connect_insta_username)), "the Instagram username");
        Screens.waitFor(() -> ShadowLog.getLogsForTag("AccountActivity").stream()
                .anyMatch(l -> l.msg.equals("loadRecentMedias() :: nb of medias = 2")), "the recent medias");
    }

    /** J34: a new FCM token is stored on this installation, with its push channels. */
    @Test
    public void pushToken() throws Exception {
        Backend.Account a = Backend.signedIn("");
        String token = "fcm-" + Backend.RUN;
        FirebaseCMS service = Robolectric.setupService(FirebaseCMS.class);
        service.onNewToken(token);
        String installationId = ParseInstallation.getCurrentInstallation().getInstallationId();
        String where = "{\"installationId\":\"" + installationId + "\"}";
        Screens.waitFor(() -> {
            JSONArray rows = Backend.find("_Installation", where);
            return rows.length() == 1 && token.equals(rows.optJSONObject(0).optString("deviceToken"))
                    && rows.optJSONObject(0).optJSONArray("channels") != null;
        }, "the token and channels on _Installation");
        JSONArray channels = Backend.find("_Installation", where).getJSONObject(0).getJSONArray("channels");
        assertEquals("[\"_public\",\"_android\",\"" + a.userId + "\"]", channels.toString());
    }
}
