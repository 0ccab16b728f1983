/*
 * Links a Facebook login to an Instagram business account and shows its profile header and a media
 * grid. With a valid AccessToken, reloadUI shows the grid and starts a chain of asynchronous Graph
 * API calls: me, then the user's pages, then each page's Instagram business account, then that
 * account's info, insights and media. Otherwise only the login button shows, and a successful
 * login, delivered through callbackManager in onActivityResult, calls reloadUI. The info and media
 * responses fill the header and the IGGridAdapter; the insights responses are only logged.
 */
package com.fenrora.narratrsv2.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.adapter.IGGridAdapter;
import com.fenrora.narratrsv2.core.NavigationManager;
import com.fenrora.narratrsv2.model.fbgraph.IGMedia;
import com.fenrora.narratrsv2.model.fbgraph.IGUser;
import com.fenrora.narratrsv2.utils.Sha;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InstagramProfileActivity extends SuperActivity implements IGGridAdapter.IGMediasInteractionListener {

    private static final String TAG = "InstagramProfile";

    private ImageButton buttonBack;
    private ImageView imgProfile;
    /**
     * These views form the profile header that updateInfos and updateMediasInfos fill.
     */
    private TextView textDescription,textUsername, textName, textFollowers, textLikes, textComments;
    private RecyclerView instagramView;
    private IGGridAdapter instagramAdapter;
    private List<IGMedia> medias;
    /**
     * The totals are summed by the media callback over the last response and displayed by
     * updateMediasInfos.
     */
    private int mediaLikesCount, mediaCommentsCount;

    private LoginButton loginButton;
    /**
     * This container is shown and hidden together with the grid, in step with the login button's
     * opposite visibility.
     */
    private LinearLayout testView;
    private CallbackManager callbackManager;
    private Gson gson;
    private AccessToken accessToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instagram_profile);

        try
        {
            // Sha.encode is run once on two constant strings and the result is only logged; any
            // exception is printed and onCreate continues.
            String testEncode = Sha.encode("SHA_TEST_KEY_PLACEHOLDER","SHA_TEST_DATA_PLACEHOLDER");
            Log.d(TAG, "SHA256 encode = " + testEncode);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        gson = new GsonBuilder().create();
        // The callback manager must exist before registerCallback below, and onActivityResult
        // forwards login results to it.
        callbackManager = CallbackManager.Factory.create();
        accessToken = AccessToken.getCurrentAccessToken();
        // A token counts as logged in only when it is non-null and not expired; an expired token
        // takes the login-button path.
        boolean isLoggedIn = (accessToken != null && !accessToken.isExpired());

        buttonBack = findViewById(R.id.nav_bar_inside_button_back);
        imgProfile = findViewById(R.id.row_header_img_profile);
        textDescription = findViewById(R.id.row_header_text_comment_decription);
        textUsername = findViewById(R.id.row_header_text_username);
        textName = findViewById(R.id.row_header_text_name);
        textFollowers = findViewById(R.id.row_header_text_followers);
        textLikes = findViewById(R.id.row_header_text_likes);
        textComments = findViewById(R.id.row_header_text_comment);
        instagramView = findViewById(R.id.instagram_profile_layout_recyclerview);
        int gridStyle = 2;
        // The grid has two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), gridStyle);
        instagramView.setLayoutManager(gridLayoutManager);
        // The adapter starts empty with a null second argument; updateMediasInfos later replaces
        // its list.
        instagramAdapter = new IGGridAdapter(this,null,new ArrayList<IGMedia>(), this);
        instagramView.setAdapter(instagramAdapter);
        testView = findViewById(R.id.instagram_profile_layout_view);
        loginButton = findViewById(R.id.instagram_profile_login_facebook_button);
        // These read permissions are requested at login; the page and Instagram ones cover the
        // later /accounts and Instagram account queries.
        loginButton.setReadPermissions("email", "public_profile", "instagram_basic", "pages_show_list", "manage_pages", "instagram_manage_insights", "instagram_manage_comments");

        if (isLoggedIn)
        {
            reloadUI();
        }
        else
        {
            instagramView.setVisibility(View.GONE);
            testView.setVisibility(View.GONE);
            loginButton.setVisibility(View.VISIBLE);
            // The login callback is registered only when the screen opens logged out. On success
            // the new token is kept and reloadUI runs, while cancel and error leave the login
            // button showing.
            loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>()
            {
                @Override
                public void onSuccess(LoginResult loginResult)
                {
                    accessToken = loginResult.getAccessToken();
                    if (accessToken != null)
                    {
                        accessToken.getToken();
                        accessToken.getUserId();
                        accessToken.getDataAccessExpirationTime();
                        reloadUI();
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(FacebookException exception) {

                }
            });
            // The explanatory dialog appears each time the screen opens logged out; its OK button
            // only refreshes the login button's drawable state.
            NavigationManager.showError(this, "Instagram Profile", "To see your instagram profile, stats and choose directly which one of your post is matching with which campaign you are enrolled to, click on the facebook login button and allow Narrators to have access to your page where your instagram creator (or business) account is linked to." , "OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    loginButton.refreshDrawableState();
                }
            });
        }

        buttonBack.setOnClickListener(new OnButtonBackClickListener());
    }

    /**
     * Logout clears both the SDK's current token and this activity's copy, so reloadUI then finds
     * no valid token and shows the login button again.
     */
    private class OnButtonLogoutClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            AccessToken.setCurrentAccessToken(null);
            accessToken = null;
            reloadUI();
        }
    }

    /**
     * Each call with a valid token starts a new request chain, so calling it repeatedly issues
     * fresh Graph requests each time.
     */
    private void reloadUI()
    {
        loginButton.refreshDrawableState();
        if (accessToken != null && !accessToken.isExpired())
        {
            loginButton.setVisibility(View.GONE);
            instagramView.setVisibility(View.VISIBLE);
            testView.setVisibility(View.VISIBLE);
            requestProfileInfos(accessToken);
        }
        else
        {
            loginButton.setVisibility(View.VISIBLE);
            instagramView.setVisibility(View.GONE);
            testView.setVisibility(View.GONE);
        }
    }

    private void updateInfos(IGUser infos) {
        Log.d(TAG, "updateInfos()");
        // String.valueOf shows a missing name, username or follower count as the text "null".
        textName.setText(String.valueOf(infos.name));
        textUsername.setText(String.valueOf(infos.username));
        textFollowers.setText(String.valueOf(infos.followers_count));
        // The picture loads only when a URL is present; Glide crops it to a circle.
        if (infos.profile_picture_url != null) {
            Glide.with(this).load(String.valueOf(infos.profile_picture_url)).apply(new RequestOptions().circleCrop()).into(imgProfile);
        }
        // A biography that is null or only whitespace hides the description view instead of
        // showing an empty line.
        if (infos.biography != null && infos.biography.trim().length() > 0)
        {
            textDescription.setVisibility(View.VISIBLE);
            textDescription.setText(String.valueOf(infos.biography));
        }
        else
        {
            textDescription.setVisibility(View.GONE);
        }
    }

    /**
     * The totals come from the fields rather than parameters, so the caller must finish summing
     * them before calling this.
     */
    private void updateMediasInfos(List<IGMedia> med)
    {
        textComments.setText(String.valueOf(mediaCommentsCount));
        textLikes.setText(String.valueOf(mediaLikesCount));
        if (instagramAdapter != null)
        {
            instagramAdapter.updateListMedias(med);
        }
    }

    private void requestProfileInfos(final AccessToken accessToken) {
        Log.d(TAG, "requestProfileInfos()");
        // No fields parameter is set, so each has() check yields null for a value the response
        // omits. The picture URL is read only when the nested path picture.data.url exists.
        GraphRequest request = GraphRequest.newMeRequest(accessToken,new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                Log.d(TAG,"requestProfileInfos() :: onCompleted()");
                if (object != null)
                {
                    Log.d(TAG, "requestProfileInfos() :: onCompleted() / object retrieved with infos");

                    try
                    {
                        String email = object.has("email") ? object.getString("email") : null;
                        String firstName = object.has("first_name") ? object.getString("first_name") : null;
                        String lastName = object.has("last_name") ? object.getString("last_name") : null;
                        String userLink = object.has("user_link") ? object.getString("user_link") : null;
                        String userId = object.has("id") ? object.getString("id") : null;
                        String urlPicture = null;
                        if (object.has("picture"))
                        {
                            JSONObject pictureObj = object.getJSONObject("picture");
                            if (pictureObj != null && pictureObj.has("data"))
                            {
                                JSONObject dataObj = pictureObj.getJSONObject("data");
                                if (dataObj != null && dataObj.has("url"))
                                {
                                    urlPicture = dataObj.getString("url");
                                }
                            }
                        }

                        Log.d(TAG, "requestProfileInfos() :: newMeRequest success with = " + email + " / " + firstName + " " + lastName + " / userLink = " + userLink + " / userId = " + userId + " / urlPicture = " + urlPicture) ;

                        // Only the user id drives the next step; the other values are just logged.
                        if (userId != null)
                        {
                            findPageUser(accessToken, userId);
                        }
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                        Log.d(TAG, "requestProfileInfos() :: graph me error");
                    }
                }
                else
                {
                    Log.d(TAG, "requestProfileInfos() :: graph me object null");
                    if (response.getError() != null)
                    {
                        Log.d(TAG, "requestProfileInfos() :: graph me error = " + response.getError().getErrorMessage());
                    }
                }
            }
        });
        request.executeAsync();
    }

    private void findPageUser(AccessToken token, String userId)
    {
        // The data field is parsed twice. First it is tried as a single object, which is only
        // logged. Then it is read as an array, where each page id triggers findIGAccount.
        // Whichever shape does not match throws and is logged, so the other attempt still runs.
        // For example, an array of two pages leads to two findIGAccount calls.
        GraphRequest request = GraphRequest.newGraphPathRequest(token, userId + "/accounts", new GraphRequest.Callback()
        {
            @Override
            public void onCompleted(GraphResponse response) {
                Log.d(TAG, "findPageUser() :: " + response);
                JSONObject body = response.getJSONObject();
                try
                {
                    JSONObject data = body.getJSONObject("data");
                    String pageName= data.getString("name");
                    String pageId= data.getString("id");
                    Log.d(TAG, "findPageUser() :: PAGE NAME = " + pageName + " / PAGE ID = " + pageId);
                }
                catch (Exception e)
                {
                    Log.d(TAG, "findPageUser() :: Response DATA is not object");
                }
                try
                {
                    JSONArray data = body.getJSONArray("data");
                    for (int i=0;i<data.length();i++)
                    {
                        JSONObject obj=(data.getJSONObject(i));
                        String pageName= obj.getString("name");
                        String pageId= obj.getString("id");
                        Log.d(TAG, "findPageUser() :: PAGE NAME = " + pageName + " / PAGE ID = " + pageId);
                        if (pageId != null)
                        {
                            findIGAccount(accessToken, pageId);
                        }
                    }
                }
                catch (Exception e)
                {
                    Log.d(TAG, "findPageUser() :: Response DATA is not array");
                }
            }
        });
        request.executeAsync();
    }

    private void findIGAccount(AccessToken token, String pageId)
    {
        try
        {
            String secret = "FACEBOOK_APP_SECRET_PLACEHOLDER";
            // The digest from Sha.encode of the app secret and the user token is sent as the Graph
            // API's appsecret_proof parameter on this request.
            String sha256 = Sha.encode(secret,token.getToken());
            Log.d(TAG, "findIGAccount() : sha256 = " + sha256);
            GraphRequest request = GraphRequest.newGraphPathRequest(token, pageId + "?fields=instagram_business_account", new GraphRequest.Callback()
            {
                @Override
                public void onCompleted(GraphResponse response) {
                    Log.d(TAG, "findIGAccount() :: " + response);
                    JSONObject body = response.getJSONObject();

                    try
                    {
                        // A page with no linked Instagram business account throws here, so it is
                        // logged and no further requests are made for that page.
                        JSONObject dataObject = body.getJSONObject("instagram_business_account");
                        String instagramAccountId = dataObject.getString("id");
                        Log.d(TAG, "findIGAccount() :: instagram business account ID = " + instagramAccountId);

                        // The three requests start together and complete in any order; each one
                        // updates its own part of the screen or only logs.
                        getInstagramUserInfos(token, instagramAccountId);
                        getInstagramUserInsights(token, instagramAccountId);
                        getInstagramUserMedias(token, instagramAccountId);
                    }
                    catch (Exception e)
                    {
                        Log.d(TAG, "findIGAccount() :: Response DATA is not object");
                    }
                }
            });
            Bundle options = new Bundle();
            options.putString("appsecret_proof", String.valueOf(sha256));
            request.setParameters(options);
            request.executeAsync();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void getInstagramUserInfos(AccessToken token, String id) {
        // Gson maps the JSON keys straight onto IGUser fields by name, so keys such as
        // followers_count and profile_picture_url must match the field names.
        String params = "?fields=biography,id,ig_id,followers_count,follows_count,media_count,name,profile_picture_url,username,website";
        GraphRequest request = GraphRequest.newGraphPathRequest(token, id + params, new GraphRequest.Callback()
        {
            @Override
            public void onCompleted(GraphResponse response) {
                Log.d(TAG, "getInstagramUserInfos() :: " + response);
                try {
                    JSONObject json = response.getJSONObject();

                    if (json != null) {
                        IGUser user = gson.fromJson(json.toString(), IGUser.class);
                        updateInfos(user);
                    }
                }
                catch (Exception e) {

                }
            }
        });
        request.executeAsync();
    }

    private void getInstagramUserInsights(AccessToken token, String id) {
        // Lifetime audience metrics for the account are requested, and the response is only
        // logged.
        String params = "?metric=audience_city,audience_country,audience_gender_age,audience_locale&period=lifetime";
        GraphRequest request = GraphRequest.newGraphPathRequest(token, id + "/insights" + params, new GraphRequest.Callback()
        {
            @Override
            public void onCompleted(GraphResponse response) {
                Log.d(TAG, "getInstagramUserInsights() :: " + response);
            }
        });
        request.executeAsync();
    }

    private void getInstagramUserMedias(AccessToken token, String id) {
        // The limit of 100 means at most 100 media are read; only this first page of the response
        // is processed.
        String params = "?limit=100&fields=id,ig_id,media_type,media_url,permalink,is_comment_enabled,thumbnail_url,shortcode,comments_count,like_count,timestamp,username,children,caption";
        GraphRequest request = GraphRequest.newGraphPathRequest(token, id + "/media" + params, new GraphRequest.Callback()
        {
            @Override
            public void onCompleted(GraphResponse response) {
                Log.d(TAG, "getInstagramUserMedias() :: " + response);
                // Totals and the list are reset when each response arrives, so a reload does not
                // add onto earlier sums.
                mediaLikesCount = 0;
                mediaCommentsCount = 0;
                medias = new ArrayList<>();
                try {
                    JSONObject json = response.getJSONObject();
                    JSONArray data = json.getJSONArray("data");
                    // Each item is added to the list and adds its like and comment counts to the
                    // totals. For example, media with 5 and 3 likes and 1 and 0 comments give
                    // totals of 8 likes and 1 comment.
                    for (int i=0;i<data.length();i++)
                    {
                        JSONObject obj=(data.getJSONObject(i));
                        if (obj != null)
                        {
                            IGMedia media = gson.fromJson(obj.toString(), IGMedia.class);
                            medias.add(media);
                            mediaLikesCount = mediaLikesCount + media.like_count;
                            mediaCommentsCount = mediaCommentsCount + media.comments_count;
                        }

                        // Every media also starts its own insights request, so a response with N
                        // items triggers N more requests.
                        String mediaId= obj.getString("id");
                        if (mediaId != null)
                        {
                            getInstagramMediaInsights(accessToken, mediaId);
                        }
                    }
                    // The grid and totals are refreshed only after the whole loop. An exception
                    // mid-loop leaves the display unchanged while the fields hold partial sums.
                    updateMediasInfos(medias);
                }
                catch (Exception e)
                {

                }
            }
        });
        request.executeAsync();
    }

    private void getInstagramMediaInsights(AccessToken token, String mediaId) {
        Log.d(TAG, "getInstagramMediaInsights() :: media id = " + mediaId);
        // Impressions and reach are requested per media, and the response is only logged.
        String params = "?metric=impressions,reach";
        GraphRequest request = GraphRequest.newGraphPathRequest(token, mediaId + "/insights" + params, new GraphRequest.Callback()
        {
            @Override
            public void onCompleted(GraphResponse response) {
                Log.d(TAG, "getInstagramMediaInsights() :: " + response);
            }
        });
        request.executeAsync();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding the result to callbackManager is what delivers the login outcome to the
        // LoginButton's registered FacebookCallback.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Taps on grid items are ignored.
     */
    @Override
    public void onMediaClicked(IGMedia media) {

    }
}
