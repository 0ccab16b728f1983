/*
 * Drives the account tab of the home screen: it reads the label texts, swaps them through the
 * shared translation API, fills the name, picture and social badges from the shared
 * AppCore.influencerInfos record, and sends taps to other activities or to the host activity. A
 * Facebook login result reaches the registered callback through onActivityResult and is saved to
 * the record in two writes, with a Graph "me" request between them. An Instagram code from the
 * auth dialog is stored as a token and used to fetch profile data, which is saved the same way. A
 * new profile picture comes from a file chooser or the camera, is previewed with Glide, uploaded
 * as a media object and linked to the record. Progress of the social loads is reported to the host
 * through loadingSocialNetworkInfos with the STATUS values.
 */
package com.fenrora.narratrsv2.fragment.Home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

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
import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.activities.AddressNewActivity;
import com.fenrora.narratrsv2.activities.InstagramProfileActivity;
import com.fenrora.narratrsv2.activities.MyBankInfosActivity;
import com.fenrora.narratrsv2.activities.MyBillsActivity;
import com.fenrora.narratrsv2.activities.MyReferralCodeActivity;
import com.fenrora.narratrsv2.activities.ProfileNewActivity;
import com.fenrora.narratrsv2.activities.WalletActivity;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.NavigationManager;
import com.fenrora.narratrsv2.dialog.InstagramAuthDialog;
import com.fenrora.narratrsv2.listeners.InstagramAuthListener;
import com.fenrora.narratrsv2.model.Media;
import com.fenrora.narratrsv2.model.instagram.InstaData;
import com.fenrora.narratrsv2.model.instagram.InstaMedia;
import com.fenrora.narratrsv2.utils.BitmapUtils;
import com.fenrora.narratrsv2.utils.FileUtils;
import com.fenrora.narratrsv2.utils.ImageUtils;
import com.fenrora.narratrsv2.utils.PermissionManager;
import com.fenrora.narratrsv2.utils.PictureUtils;
import com.fenrora.narratrsv2.utils.TextUtils;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;
import com.fenrora.narratrsv2.webservices.InstagramWS;
import com.fenrora.narratrsv2.webservices.ParseAPI;
import com.fenrora.narratrsv2.webservices.ParseAPICallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseUser;
import com.parse.SaveCallback;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Main Fragment for the Home "Account" Tab
 */

public class HomeAccountFragment extends Fragment implements InstagramAuthListener, PictureUtils.PictureUtilsDelegate {

    /**
     * Log tag used by every Log call in this fragment, so its output can be filtered as one
     * stream.
     */
    private static final String TAG = "HomeAccountFrag";

    /**
     * Values passed to the host's loadingSocialNetworkInfos. START is sent when a Facebook save or
     * Instagram fetch begins, SUCCESS after the last save of that chain succeeds, and FAILED on
     * any error, null response or missing user or record along the way.
     */
    public static final int STATUS_START = 0;
    public static final int STATUS_PENDING = 1;
    public static final int STATUS_SUCCESS = 2;
    public static final int STATUS_FAILED = 3;


    /**
     * Created in prepareFacebookConnect, so it stays null until onViewCreated has run;
     * onActivityResult checks for null before forwarding login results to it.
     */
    private CallbackManager callbackManager;

    private Button buttonProfile, buttonAddresses, buttonEditProfile, buttonWallet, buttonMyBills, buttonMyReferral, buttonMyBankInfos, buttonFacebook, buttonInstagram, buttonDisconnect, buttonFullProfile;
    private TextView textHello, textViewProfile, textViewAddress, textViewWallet, textViewMyBills, textViewMyReferral, textViewMyBankInfos;
    private TextView textName, textInstagram, textInstagramUsername, textFacebook, textFacebookUsername, textSocialInstagram, textSocialFacebook, textSocialTikTok, textSocialYoutube;
    private ImageView imgProfile, imgSocialInstagramConfirm, imgSocialFacebookConfirm, imgSocialTikTokConfirm, imgSocialYoutubeConfirm, imgSocialInstagramConfirmBG, imgSocialFacebookConfirmBG, imgSocialTikTokConfirmBG, imgSocialYoutubeConfirmBG;
    private RelativeLayout layoutSocialInstagram, layoutSocialFacebook, layoutSocialTikTok, layoutSocialYoutube;
    private LoginButton loginButton;

    private ImageButton buttonCloseSocialMedias;

    /**
     * Absolute path of the last file made by createImageFile or createOtherImageFile, which is
     * where the camera writes its photo. It is written to the saved state and read back in
     * onCreate, so the camera result can still find the file if the fragment is recreated while
     * the camera activity is in front.
     */
    private String mCurrentPhotoPath;

    /**
     * Uri of the last picked or captured image; it is shown in imgProfile and handed to
     * saveNewProfilePictureForUser.
     */
    private Uri fileUri;

    /**
     * Label texts as they were read from the views in setupLanguage. translate always replaces
     * from these stored texts, not from what the views show now, so it can run more than once
     * without feeding an already replaced text back in.
     */
    private String textProfile, textAddress, textWallet, textLogout, textBill, textRefer, textButtonInsta, textButtonFacebook;



    // # INTERFACE FOR HOME ACCOUNT
    public interface OnHomeAccountInteractionListener {
        /**
         * Called with the tapped view and its tag string, after a 275 ms delay;
         * openSocialBottomSheet is called right after AppCore.socialSelected is set;
         * loadingSocialNetworkInfos receives one of the STATUS values.
         */
        void onDisconnectButtonClicked(View v, String tag);
        void openSocialBottomSheet();
        void loadingSocialNetworkInfos(int status);
    }
    /**
     * Set in onAttach and cleared in onDetach. Each use checks for null, because the Parse, Graph
     * and Instagram callbacks and the posted runnables can finish after the fragment has been
     * detached.
     */
    private OnHomeAccountInteractionListener mListener;



    public HomeAccountFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is non-null only when the fragment is being recreated; the restored path lets
        // the camera result find the file made before recreation.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath");
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate, or the photo path is lost on recreation.
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_home_account, container, false);

        // # MAP UI ELEMENTS
        textHello = view.findViewById(R.id.account_text_hello);
        textName = view.findViewById(R.id.account_text_name);
        // The cast requires these layout elements to be AppCompatButton instances; any other view
        // type throws ClassCastException here, while onCreateView is running.
        buttonEditProfile = (AppCompatButton) view.findViewById(R.id.account_button_edit_profile);
        buttonFullProfile = (AppCompatButton) view.findViewById(R.id.account_button_full_profile);
        // Facebook SDK login widget; its permissions, fragment and callback are set in
        // prepareFacebookConnect.
        loginButton = view.findViewById(R.id.login_button);
        buttonCloseSocialMedias = view.findViewById(R.id.social_medias_img_button_close);

        imgProfile = view.findViewById(R.id.account_img_profile);
        textInstagram = view.findViewById(R.id.account_text_connect_insta);
        textInstagramUsername = view.findViewById(R.id.account_text_connect_insta_username);
        textFacebook = view.findViewById(R.id.account_text_connect_facebook);
        textFacebookUsername = view.findViewById(R.id.account_text_connect_facebook_username);
        buttonFacebook = view.findViewById(R.id.account_img_fb_button);
        buttonInstagram = view.findViewById(R.id.account_img_insta_button);

        textViewProfile = view.findViewById(R.id.account_text_my_profile);
        textViewAddress = view.findViewById(R.id.account_text_my_address);
        textViewWallet = view.findViewById(R.id.account_text_my_wallet);
        textViewMyBills = view.findViewById(R.id.account_text_my_bills);
        textViewMyReferral = view.findViewById(R.id.account_text_my_referral);
        textViewMyBankInfos = view.findViewById(R.id.account_text_my_bank_infos);
        buttonProfile = view.findViewById(R.id.account_my_profile_button);
        buttonAddresses = view.findViewById(R.id.account_my_address_button);
        buttonWallet = view.findViewById(R.id.account_my_wallet_button);
        buttonMyBills = view.findViewById(R.id.account_my_bills_button);
        buttonMyReferral = view.findViewById(R.id.account_my_referral_button);
        buttonMyBankInfos = view.findViewById(R.id.account_my_bank_infos_button);

        // Check marks, their backgrounds and username labels for each network start in whatever
        // state the layout gives them; setupInfosUser only makes them visible when the record
        // holds that account.
        imgSocialInstagramConfirm = view.findViewById(R.id.landing_img_confirm_instagram);
        imgSocialFacebookConfirm = view.findViewById(R.id.landing_img_confirm_facebook);
        imgSocialTikTokConfirm = view.findViewById(R.id.landing_img_confirm_tiktok);
        imgSocialYoutubeConfirm = view.findViewById(R.id.landing_img_confirm_youtube);
        imgSocialInstagramConfirmBG = view.findViewById(R.id.landing_img_confirm_background_instagram);
        imgSocialFacebookConfirmBG = view.findViewById(R.id.landing_img_confirm_background_facebook);
        imgSocialTikTokConfirmBG = view.findViewById(R.id.landing_img_confirm_background_tiktok);
        imgSocialYoutubeConfirmBG = view.findViewById(R.id.landing_img_confirm_background_youtube);
        textSocialInstagram = view.findViewById(R.id.landing_text_username_instagram);
        textSocialFacebook = view.findViewById(R.id.landing_text_username_facebook);
        textSocialTikTok = view.findViewById(R.id.landing_text_username_tiktok);
        textSocialYoutube = view.findViewById(R.id.landing_text_username_youtube);
        layoutSocialInstagram = view.findViewById(R.id.landing_layout_social_medias_instagram);
        layoutSocialFacebook = view.findViewById(R.id.landing_layout_social_medias_facebook);
        layoutSocialTikTok = view.findViewById(R.id.landing_layout_social_medias_tiktok);
        layoutSocialYoutube = view.findViewById(R.id.landing_layout_social_medias_youtube);

        // Its tag is set in addListeners and its typeface in loadTypeface, both after this lookup.
        buttonDisconnect = view.findViewById(R.id.account_button_disconnect);


        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order matters: setupLanguage must read the label texts before translate replaces
        // them, and translate already ends by calling setupInfosUser. prepareFacebookConnect must
        // run before any Facebook login result comes back. setupInfosUser then runs a second time
        // after the listeners are added.
        loadTypeface();

        setupLanguage();

        prepareFacebookConnect();

        addListeners();
        setupInfosUser();

        // The close button from the social media block is never used on this screen, so it is
        // hidden each time the view is created.
        buttonCloseSocialMedias.setVisibility(View.GONE);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnHomeAccountInteractionListener; if it does not,
        // attaching throws at once instead of failing later when a callback is needed.
        if (context instanceof OnHomeAccountInteractionListener) {
            mListener = (OnHomeAccountInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnHomeAccountInteractionListener");
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference stops later callbacks from reaching an activity this fragment has
        // left; every caller checks for null.
        mListener = null;
    }






    /// # LISTENERS FUNCTIONS
    private void addListeners() {
        // The Facebook button gets a listener whose onClick has an empty body. Most other menu
        // buttons get listeners that post their activity launch 150 ms after the tap.
        buttonFacebook.setOnClickListener(new OnButtonFacebookClickListener());
        buttonInstagram.setOnClickListener(new OnButtonInstagramClickListener());

        buttonProfile.setOnClickListener(new OnButtonProfileClickListener());
        buttonWallet.setOnClickListener(new OnButtonWalletClickListener());
        buttonAddresses.setOnClickListener(new OnButtonAddressesClickListener());
        buttonMyBills.setOnClickListener(new OnButtonMyBillsClickListener());
        buttonMyReferral.setOnClickListener(new OnButtonMyReferralClickListener());
        buttonMyBankInfos.setOnClickListener(new OnButtonMyBankInfosClickListener());

        // Tapping the picture opens the chooser from PictureUtils, with this fragment as its
        // delegate.
        imgProfile.setOnClickListener(new OnButtonImgProfileClickListener());

        // The full profile button and the edit profile button both open the profile screen; only
        // the edit button has the press animation.
        buttonFullProfile.setOnClickListener(new OnButtonProfileClickListener());
        PushDownAnim.setPushDownAnimTo(buttonEditProfile).setScale(0.975f).setOnClickListener(new OnButtonProfileClickListener());

        // Each social row shrinks to 97.5% of its size while pressed, then stores its network key
        // in AppCore.socialSelected and asks the host to open the bottom sheet.
        PushDownAnim.setPushDownAnimTo(layoutSocialInstagram).setScale(0.975f).setOnClickListener(new OnButtonSocialInstagramClickListener());
        PushDownAnim.setPushDownAnimTo(layoutSocialFacebook).setScale(0.975f).setOnClickListener(new OnButtonSocialFacebookClickListener());
        PushDownAnim.setPushDownAnimTo(layoutSocialTikTok).setScale(0.975f).setOnClickListener(new OnButtonSocialTikTokClickListener());
        PushDownAnim.setPushDownAnimTo(layoutSocialYoutube).setScale(0.975f).setOnClickListener(new OnButtonSocialYoutubeClickListener());

        // The tag is the localized disconnect string. OnMenuItemClick hands this tag to the host,
        // so the host can tell which menu item was tapped by comparing it with the same string
        // resource.
        buttonDisconnect.setTag(getString(R.string.menu_disconnect));
        PushDownAnim.setPushDownAnimTo(buttonDisconnect).setScale(0.975f).setOnClickListener(new OnMenuItemClick());
    }




    /// # SETUP UI ELEMENTS

    private void loadTypeface() {
        // The return value of AppCore.shared() is not used; only the static typeface field is read
        // on the next line.
        AppCore.shared();
        TextUtils.setButtonTypeface(AppCore.typefaceAkkuratRegular, buttonDisconnect);
    }


    /**
     * Reads the current text of each label, which comes from the layout, into the text fields,
     * then calls translate. Each view is null-checked, so a view missing from the layout keeps its
     * text field null, and translate then leaves that view as it is.
     */
    private void setupLanguage() {
        Log.d(TAG, "setupLanguage()");

        if(textViewProfile != null) {
            textProfile = String.valueOf(textViewProfile.getText());
        }
        if(textViewAddress != null) {
            textAddress = String.valueOf(textViewAddress.getText());
        }
        if(textViewWallet != null) {
            textWallet = String.valueOf(textViewWallet.getText());
        }
        if(buttonDisconnect != null) {
            textLogout = String.valueOf(buttonDisconnect.getText());
        }

        if(textViewMyBills != null) {
            textBill = String.valueOf(textViewMyBills.getText());
        }
        if(textViewMyReferral != null) {
            textRefer = String.valueOf(textViewMyReferral.getText());
        }

        if(textInstagram != null) {
            textButtonInsta = String.valueOf(textInstagram.getText());
        }
        if(textFacebook != null) {
            textButtonFacebook = String.valueOf(textFacebook.getText());
        }

        translate();
    }
    /**
     * For each label, the stored text goes through AppCore.translationAPI.replace, and the view is
     * updated only when the view, the stored text, the API and the result are all non-null;
     * otherwise the label keeps what it shows. replace is called twice per label, once to test and
     * once to set. The method is public and ends by refreshing the user block.
     */
    public void translate() {
        Log.d(TAG, "translate()");
        if(textViewProfile != null && textProfile != null && AppCore.translationAPI != null && AppCore.translationAPI.replace(textProfile) != null) {
            textViewProfile.setText(AppCore.translationAPI.replace(textProfile));
        }
        if(textViewAddress != null && textAddress != null && AppCore.translationAPI != null && AppCore.translationAPI.replace(textAddress) != null) {
            textViewAddress.setText(AppCore.translationAPI.replace(textAddress));
        }
        if(textViewWallet != null && textWallet != null && AppCore.translationAPI != null && AppCore.translationAPI.replace(textWallet) != null) {
            textViewWallet.setText(AppCore.translationAPI.replace(textWallet));
        }
        if(buttonDisconnect != null && textLogout != null && AppCore.translationAPI != null && AppCore.translationAPI.replace(textLogout) != null) {
            buttonDisconnect.setText(AppCore.translationAPI.replace(textLogout));
        }

        if(textInstagram != null && textButtonInsta != null && AppCore.translationAPI != null && AppCore.translationAPI.replace(textButtonInsta) != null) {
            textInstagram.setText(AppCore.translationAPI.replace(textButtonInsta));
        }
        if(textFacebook != null && textButtonFacebook != null && AppCore.translationAPI != null && AppCore.translationAPI.replace(textButtonFacebook) != null) {
            textFacebook.setText(AppCore.translationAPI.replace(textButtonFacebook));
        }

        if(textViewMyBills != null && textBill != null && AppCore.translationAPI != null && AppCore.translationAPI.replace(textBill) != null) {
            textViewMyBills.setText(AppCore.translationAPI.replace(textBill));
        }
        if(textViewMyReferral != null && textRefer != null && AppCore.translationAPI != null && AppCore.translationAPI.replace(textRefer) != null) {
            textViewMyReferral.setText(AppCore.translationAPI.replace(textRefer));
        }

        // Called here as well, so every translate pass also refreshes the name, picture and social
        // badges.
        setupInfosUser();
    }










    /// # FACEBOOK FUNCTIONS

    private void prepareFacebookConnect() {
        Log.d(TAG, "prepareFacebookConnect()");
        // A new manager is made each time the view is created, and the login button's callback is
        // registered on this new one.
        callbackManager = CallbackManager.Factory.create();
        // These are the permissions requested when the user logs in through the widget. The Graph
        // fields read later in requestProfileInfos depend on what the user grants.
        loginButton.setReadPermissions("email", "public_profile", "instagram_basic", "pages_show_list");
        // Binding the widget to this fragment sends the login result to this fragment's
        // onActivityResult, which forwards it to callbackManager.
        loginButton.setFragment(this);

        // Callback registration
        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Log.d(TAG, "loginButton() :: Callback Success");

                // getDataAccessExpirationTime is the data access expiry, not the token expiry; it
                // is the value stored as the Facebook expiration date.
                AccessToken accessToken = loginResult.getAccessToken();
                if (accessToken != null) {
                    String fbToken = accessToken.getToken();
                    String fbIdUser = accessToken.getUserId();
                    Date fbExpires = accessToken.getDataAccessExpirationTime();
                    saveBasicFacebookUserInfos(accessToken, fbToken, fbIdUser, fbExpires);
                }
            }
            @Override
            public void onCancel() {
                // Cancel and error are only logged; the host gets no STATUS value for them,
                // because no START was sent yet.
                Log.d(TAG, "loginButton() :: Callback CANCEL");
            }
            @Override
            public void onError(FacebookException exception) {
                Log.d(TAG, "loginButton() :: Callback ERROR = " + exception.getLocalizedMessage());
            }
        });
    }


    /**
     * First of the two Facebook writes. It sends STATUS_START, copies only the non-null token
     * pieces into the record so null ones keep their old values, and on a successful save chains
     * to requestProfileInfos. If there is no current user or no record, nothing is saved and the
     * host is not told.
     */
    private void saveBasicFacebookUserInfos(final AccessToken accessToken, String fbToken, String fbIdUser, Date fbExpires) {
        Log.d(TAG, "saveBasicFacebookUserInfos()");
        if (ParseUser.getCurrentUser() != null && AppCore.influencerInfos != null) {
            if (mListener != null) {
                mListener.loadingSocialNetworkInfos(STATUS_START);
            }
            if (fbExpires != null) {
                AppCore.influencerInfos.setFacebookExpirationDate(fbExpires);
            }
            if (fbIdUser != null) {
                AppCore.influencerInfos.setFacebookID(fbIdUser);
            }
            if (fbToken != null) {
                AppCore.influencerInfos.setFacebookToken(fbToken);
            }

            // The save runs in the background; requestProfileInfos is only started after this
            // first save has succeeded.
            AppCore.influencerInfos.saveInBackground(new SaveCallback() {
                @Override
                public void done(ParseException e) {
                    if (e == null) {
                        Log.d(TAG, "saveBasicFacebookUserInfos() :: success!");
                        requestProfileInfos(accessToken);
                    } else {
                        Log.d(TAG, "saveBasicFacebookUserInfos() :: Error " + String.valueOf(e.getCode()) + " = " + e.getLocalizedMessage());
                        if (mListener != null) {
                            mListener.loadingSocialNetworkInfos(STATUS_FAILED);
                        }
                    }
                }
            });
        }
    }

    /**
     * Second Facebook write, holding the Graph fields. Each null argument is skipped and keeps the
     * stored value; a non-null fbId overwrites the ID taken from the token. A successful save
     * sends STATUS_SUCCESS and refreshes the user block. With no current user or record,
     * STATUS_FAILED is sent at once.
     */
    private void saveFacebookGraphApiInfos(String fbEmail, String fbFirstName, String fbLastName, String fbLink, String fbId, String urlPicture) {
        if (ParseUser.getCurrentUser() != null && AppCore.influencerInfos != null) {
            if (fbEmail != null) {
                AppCore.influencerInfos.setFacebookEmail(fbEmail);
            }
            if (fbFirstName != null) {
                AppCore.influencerInfos.setFacebookFirstName(fbFirstName);
            }
            if (fbLastName != null) {
                AppCore.influencerInfos.setFacebookLastName(fbLastName);
            }
            if (fbLink != null) {
                AppCore.influencerInfos.setFacebookURL(fbLink);
            }
            if (fbId != null) {
                AppCore.influencerInfos.setFacebookID(fbId);
            }
            if (urlPicture != null) {
                AppCore.influencerInfos.setFacebookPicture(urlPicture);
            }

            AppCore.influencerInfos.saveInBackground(new SaveCallback() {
                @Override
                public void done(ParseException e) {
                    if (e == null) {
                        Log.d(TAG, "saveFacebookGraphApiInfos() :: success!");
                        if (mListener != null) {
                            mListener.loadingSocialNetworkInfos(STATUS_SUCCESS);
                        }
                        setupInfosUser();
                    } else {
                        Log.d(TAG, "saveFacebookGraphApiInfos() :: Error " + String.valueOf(e.getCode()) + " = " + e.getLocalizedMessage());
                        if (mListener != null) {
                            mListener.loadingSocialNetworkInfos(STATUS_FAILED);
                        }
                    }
                }
            });
        } else {
            if (mListener != null) {
                mListener.loadingSocialNetworkInfos(STATUS_FAILED);
            }
        }
    }

    /**
     * Sends a Graph "me" request with the given token and passes the fields found to
     * saveFacebookGraphApiInfos. For example,
     * {"id":"7","first_name":"Ana","picture":{"data":{"url":"u"}}} gives id "7", first name "Ana",
     * urlPicture "u" and null for email, last name and link. A null response object or a
     * JSONException sends STATUS_FAILED.
     */
    private void requestProfileInfos(AccessToken accessToken) {
        Log.d(TAG, "requestProfileInfos()");
        GraphRequest request = GraphRequest.newMeRequest(
                accessToken,
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse container) {
                        Log.d(TAG, "requestProfileInfos() :: onCompleted()");
                        if (object != null) {
                            Log.d(TAG, "requestProfileInfos() :: onCompleted() / object retrieved with infos");
                            try {
                                String fbEmail = null;
                                String fbFirstName = null;
                                String fbLastName = null;
                                String fbLink = null;
                                String fbId = null;
                                String urlPicture = null;

                                // The ifs are separate statements, not else-if, even though each
                                // brace closes on the same line as the next if; every key is
                                // checked on its own.
                                if (object.has("email")) {
                                    fbEmail = object.getString("email");
                                } if (object.has("first_name")) {
                                    fbFirstName = object.getString("first_name");
                                } if (object.has("last_name")) {
                                    fbLastName = object.getString("last_name");
                                } if (object.has("user_link")) {
                                    fbLink = object.getString("user_link");
                                } if (object.has("id")) {
                                    fbId = object.getString("id");
                                } if (object.has("picture")) {
                                    // getJSONObject throws JSONException when "picture" or "data"
                                    // is not a JSON object; the catch below turns that into
                                    // STATUS_FAILED.
                                    JSONObject jsonObjectPicture = object.getJSONObject("picture");
                                    if (jsonObjectPicture != null && jsonObjectPicture.has("data")) {
                                        JSONObject jsonObjectPictureData = jsonObjectPicture.getJSONObject("data");
                                        if (jsonObjectPictureData != null && jsonObjectPictureData.has("url")) {
                                            urlPicture = jsonObjectPictureData.getString("url");
                                        }
                                    }
                                }


                                // This log line prints the email, names, link and ID of the
                                // account.
                                Log.d(TAG, "requestProfileInfos() :: newMeRequest success with = " + fbEmail + " / " + fbFirstName + " " + fbLastName + " / userLink = " + fbLink + " / userId = " + fbId + " / urlPicture = " + urlPicture);
                                saveFacebookGraphApiInfos(fbEmail, fbFirstName, fbLastName, fbLink, fbId, urlPicture);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Log.d(TAG, "requestProfileInfos() :: graph me error");
                                if (mListener != null) {
                                    mListener.loadingSocialNetworkInfos(STATUS_FAILED);
                                }
                            }
                        } else {
                            if (mListener != null) {
                                mListener.loadingSocialNetworkInfos(STATUS_FAILED);
                            }
                        }
                    }
                });
        // executeAsync returns at once; the callback above runs when the response arrives.
        request.executeAsync();
    }






    /// # SETUP UI Infos USER
    public void setupInfosUser() {
        // Does nothing unless there is a logged-in Parse user and a loaded record. The views are
        // null-checked because this method and translate are public and can be called before
        // onCreateView has filled the fields.
        if (ParseUser.getCurrentUser() != null && AppCore.influencerInfos != null) {
            // # UI Infos MAIN
            if (textName != null) {
                // String concatenation turns a null name part into the text "null"; a first name
                // "Ana" with a null last name shows "Ana null".
                String fullName = AppCore.influencerInfos.getFirstName() + " " + AppCore.influencerInfos.getLastName();
                textName.setText(fullName);
            }
            // The stored picture must be a Media instance, or the cast throws ClassCastException.
            if (AppCore.influencerInfos.get("picture") != null && imgProfile != null) {
                ImageUtils.loadImageCirle(getActivity(), imgProfile, (Media) AppCore.influencerInfos.get("picture"), 2);
            }

            // # UI Infos Social Medias
            if (AppCore.influencerInfos.getInstagramUserName() != null && AppCore.influencerInfos.getInstagramUserName().length() > 0) {
                if (textSocialInstagram != null) {
                    textSocialInstagram.setText(AppCore.influencerInfos.getInstagramUserName());
                    textSocialInstagram.setVisibility(View.VISIBLE);
                }
                if (imgSocialInstagramConfirm != null) {
                    imgSocialInstagramConfirm.setVisibility(View.VISIBLE);
                }
                if (imgSocialInstagramConfirmBG != null) {
                    imgSocialInstagramConfirmBG.setVisibility(View.VISIBLE);
                }
            }

            // For Facebook only the check mark and its background are shown; no username text is
            // set.
            if (AppCore.influencerInfos.getFacebookID() != null && AppCore.influencerInfos.getFacebookID().length() > 0) {
                if (imgSocialFacebookConfirm != null) {
                    imgSocialFacebookConfirm.setVisibility(View.VISIBLE);
                }
                if (imgSocialFacebookConfirmBG != null) {
                    imgSocialFacebookConfirmBG.setVisibility(View.VISIBLE);
                }
            }

            // For TikTok the ID itself is shown as the username text.
            if (AppCore.influencerInfos.getTikTokID() != null && AppCore.influencerInfos.getTikTokID().length() > 0) {
                if (textSocialTikTok != null) {
                    textSocialTikTok.setText(AppCore.influencerInfos.getTikTokID());
                    textSocialTikTok.setVisibility(View.VISIBLE);
                }
                if (imgSocialTikTokConfirm != null) {
                    imgSocialTikTokConfirm.setVisibility(View.VISIBLE);
                }
                if (imgSocialTikTokConfirmBG != null) {
                    imgSocialTikTokConfirmBG.setVisibility(View.VISIBLE);
                }
            }
        }
    }








    /// # INSTAGRAM FUNCTIONS

    private void checkInstagramAccess() {
        // Reads the stored token from AppCore.dataManager. A non-empty token starts the profile
        // fetch and the media fetch together; with no token the Instagram button is enabled again.
        Log.d(TAG, "checkInstagramAccess()");
        String instaToken = AppCore.dataManager.getInstagramAccessToken();
        if (instaToken != null && instaToken.length() > 0) {
            Log.d(TAG, "checkInstagramAccess() :: token found");
            loadUserInfos(instaToken);
            loadRecentMedias(instaToken);
        } else {
            if (buttonInstagram != null) {
                buttonInstagram.setEnabled(true);
            }
        }
    }

    /**
     * Sends STATUS_START, fetches the profile and copies each non-null field into the record
     * before saving. The profile URL is built by putting the username between the site prefix and
     * a trailing slash. Null data, or no current user or record, sends STATUS_FAILED; the save
     * result sends SUCCESS and a refresh, or FAILED.
     */
    private void loadUserInfos(final String InstagramToken) {
        Log.d(TAG, "loadUserInfos()");

        if (mListener != null) {
            mListener.loadingSocialNetworkInfos(STATUS_START);
        }

        InstagramWS.getUserInfos(AppCore.instagramAPI, InstagramToken, new InstagramWS.InstaUserAPICallback() {
            @Override
            public void callbackUserInfos(InstaData instaData) {
                if (instaData != null) {
                    if (textInstagramUsername != null) {
                        // String.valueOf turns a null username into the text "null" instead of
                        // throwing.
                        textInstagramUsername.setText(String.valueOf(instaData.getUsername()));
                    }

                    if (instaData.getCounts() != null) {
                        Log.d(TAG, "loadUserInfos() :: username = " + instaData.getUsername() + " / with " + String.valueOf(instaData.getCounts().getFollowed_by()) + " followers");
                    } else {
                        Log.d(TAG, "loadUserInfos() :: username = " + instaData.getUsername());
                    }

                    if (ParseUser.getCurrentUser() != null && AppCore.influencerInfos != null) {
                        if (instaData.getId() != null) {
                            AppCore.influencerInfos.setInstagramID(instaData.getId());
                        }
                        if (instaData.getCounts() != null) {
                            // Followers, follows and media count are copied only when the counts
                            // block exists; otherwise the stored values are kept.
                            AppCore.influencerInfos.setInstagramFollowers(instaData.getCounts().getFollowed_by());
                            AppCore.influencerInfos.setInstagramFollows(instaData.getCounts().getFollows());
                            AppCore.influencerInfos.setInstagramMediaCount(instaData.getCounts().getMedia());
                        }
                        if (instaData.getBio() != null) {
                            AppCore.influencerInfos.setInstagramBio(instaData.getBio());
                        }
                        if (instaData.getFull_name() != null) {
                            AppCore.influencerInfos.setInstagramFullName(instaData.getFull_name());
                        }
                        if (instaData.getUsername() != null) {
                            AppCore.influencerInfos.setInstagramUserName(instaData.getUsername());
                            AppCore.influencerInfos.setInstagramURL("https://www.instagram.com/" + instaData.getUsername() + "/");
                        }
                        if (instaData.getWebsite() != null) {
                            AppCore.influencerInfos.setInstagramWebSite(instaData.getWebsite());
                        }
                        if (instaData.getProfile_picture() != null) {
                            AppCore.influencerInfos.setInstagramPicture(instaData.getProfile_picture());
                        }
                        // The token and the business flag are set in every case, unlike the
                        // null-checked fields above.
                        AppCore.influencerInfos.setInstagramToken(InstagramToken);
                        AppCore.influencerInfos.setInstagramBusinessAcccount(instaData.isIs_business());

                        AppCore.influencerInfos.saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e) {
                                if (e == null) {
                                    if (mListener != null) {
                                        mListener.loadingSocialNetworkInfos(STATUS_SUCCESS);
                                    }
                                    setupInfosUser();
                                } else {
                                    if (mListener != null) {
                                        mListener.loadingSocialNetworkInfos(STATUS_FAILED);
                                    }
                                }
                            }
                        });
                    } else {
                        if (mListener != null) {
                            mListener.loadingSocialNetworkInfos(STATUS_FAILED);
                        }
                    }
                } else {
                    if (mListener != null) {
                        mListener.loadingSocialNetworkInfos(STATUS_FAILED);
                    }
                }
            }
        });
    }


    /**
     * Fetches the recent medias with the same token. The callback only logs how many arrived; the
     * list is not stored or shown.
     */
    private void loadRecentMedias(String InstagramToken) {
        Log.d(TAG, "loadRecentMedias()");
        InstagramWS.getRecentMedia(AppCore.instagramAPI, InstagramToken, new InstagramWS.InstaRecentMediaAPICallback() {
            @Override
            public void callbackRecentMedia(List<InstaMedia> listMedias) {
                if (listMedias != null) {
                    Log.d(TAG, "loadRecentMedias() :: nb of medias = " + String.valueOf(listMedias.size()));
                }
            }
        });
    }








    /// # HOME ACCOUNT BUTTONS ACTIONS - LISTENERS CALLBACKS

    private class OnButtonFacebookClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
        }
    }

    /**
     * The launch is posted 150 ms after the tap, and getActivity() is read when the runnable runs,
     * not at tap time.
     */
    private class OnButtonInstagramClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    NavigationManager.launchActivity(getActivity(), InstagramProfileActivity.class);
                }
            }, 150);
        }
    }

    /**
     * Shared by the profile button, the full profile button and the edit profile button.
     */
    private class OnButtonProfileClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    launchProfileActivity();
                }
            }, 150);
        }
    }

    private class OnButtonWalletClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    launchWalletActivity();
                }
            }, 150);
        }
    }

    private class OnButtonAddressesClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    launchAddressesActivity();
                }
            }, 150);
        }
    }

    private class OnButtonMyBillsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    launchMyBillsActivity();
                }
            }, 150);
        }
    }

    private class OnButtonMyReferralClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    launchMyReferralActivity();
                }
            }, 150);
        }
    }

    private class OnButtonMyBankInfosClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    launchMyBankInfosActivity();
                }
            }, 150);
        }
    }

    /**
     * PictureUtils calls back through the PictureUtilsDelegate methods; checkPermissions(true)
     * leads to the camera, and chooser results come back through onActivityResult.
     */
    private class OnButtonImgProfileClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            PictureUtils.openFileChooserImpl(getActivity(), HomeAccountFragment.this);
        }
    }



    /**
     * The key is written to the shared AppCore field before the host call, so it is already set
     * when the host opens the sheet. The other three rows do the same with their own keys.
     */
    private class OnButtonSocialInstagramClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            AppCore.socialSelected = "social_instagram";
            if (mListener != null) {
                mListener.openSocialBottomSheet();
            }
        }
    }

    private class OnButtonSocialFacebookClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            AppCore.socialSelected = "social_facebook";
            if (mListener != null) {
                mListener.openSocialBottomSheet();
            }
        }
    }

    private class OnButtonSocialTikTokClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            AppCore.socialSelected = "social_tiktok";
            if (mListener != null) {
                mListener.openSocialBottomSheet();
            }
        }
    }

    private class OnButtonSocialYoutubeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            AppCore.socialSelected = "social_youtube";
            if (mListener != null) {
                mListener.openSocialBottomSheet();
            }
        }
    }








    /// # HOME ACCOUNT MENU ACTIONS - LISTENERS CALLBACKS

    private void launchInstagramLogin() {
        // Opens the Instagram auth dialog with this fragment as its listener; the dialog hands its
        // result to onCodeReceived.
        Log.d(TAG, "launchInstagramLogin()");
        InstagramAuthDialog instaDialog = new InstagramAuthDialog(getActivity(), this);
        instaDialog.setCancelable(true);
        instaDialog.show();
    }

    /**
     * overridePendingTransition must be called right after starting the activity for the slide
     * animation to apply. This and the other launch methods need the fragment to be attached,
     * because getActivity() is used without a null check.
     */
    private void launchProfileActivity() {
        NavigationManager.launchActivity(getActivity(), ProfileNewActivity.class);
        getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    private void launchWalletActivity() {
        NavigationManager.launchActivity(getActivity(), WalletActivity.class);
        getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    private void launchAddressesActivity() {
        NavigationManager.launchActivity(getActivity(), AddressNewActivity.class);
        getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    private void launchMyBankInfosActivity() {
        NavigationManager.launchActivity(getActivity(), MyBankInfosActivity.class);
        getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    private void launchMyBillsActivity() {
        NavigationManager.launchActivity(getActivity(), MyBillsActivity.class);
        getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    private void launchMyReferralActivity() {
        NavigationManager.launchActivity(getActivity(), MyReferralCodeActivity.class);
        getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }



    @Override
    public void onCodeReceived(String code) {
        Log.d(TAG, "AuthDialog Listener :: onCodeReceived()");
        if (code != null && code.length() > 0) {
            AppCore.dataManager.setInstagramAccessToken(code);
            checkInstagramAccess();
        }
    }








    /// # CHECK - GET PICTURE

    private void checkPermissions() {
        // Each call returns a flag, and the camera is launched only when both are false. When a
        // request made under 124 or 126 is granted, onRequestPermissionsResult calls this method
        // again, so the two checks repeat until both pass.
        boolean andRequestPermissionCam = PermissionManager.askAccessToCamera(getActivity(), 124);
        boolean andRequestPermissionExt = PermissionManager.askAccessToWriteExternalStorage(getActivity(), 126);
        if (!andRequestPermissionCam && !andRequestPermissionExt) {
            Log.d(TAG, "checkPermissions() - OK");
            dispatchTakePictureIntent(getActivity());
        }
    }

    public void onCameraActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Handles the chooser and camera results; onActivityResult sends only requests 1, 2 and
        // 4000 here.
        Log.d(TAG, "onCameraActivityResult # requestCode=" + requestCode + " # resultCode=" + resultCode);
        // REQUEST CODES: 1 and 2 come from the file chooser, 4000 from the camera capture
        if (requestCode == 1)
        {
            // Data is read only when the result is RESULT_OK; a cancelled chooser leaves the
            // result null and nothing happens.
            Uri result = null;
            if(data != null && resultCode == Activity.RESULT_OK)
            {
                result = data.getData();
            }
            if (result != null)
            {
                Log.v(TAG, TAG+ " # FileChooser " + "Android Normal" + " :: result.getPath()=" + result.getPath());
                fileUri = result;
                // Clearing first cancels any load still pending for imgProfile. The application
                // context keeps the Glide request from being tied to this fragment's lifecycle.
                Glide.with(getActivity().getApplicationContext()).clear(imgProfile);
                Glide.with(getActivity().getApplicationContext()).load(fileUri).apply(new RequestOptions().circleCrop()).into(imgProfile);
                // The preview is shown before the upload; if the upload fails, the error dialog
                // appears but the preview stays.
                saveNewProfilePictureForUser(fileUri);

            }
        }
        else if (requestCode == 2)
        {
            // Handled the same way as request 1; only the log text differs.
            Uri result = null;
            if(data != null && resultCode == Activity.RESULT_OK)
            {
                result = data.getData();
            }
            if (result != null)
            {
                Log.v(TAG, TAG +" # FileChooser " + "Android 5 :: result.getPath()=" + result.getPath());
                fileUri = result;
                Glide.with(getActivity().getApplicationContext()).clear(imgProfile);
                Glide.with(getActivity().getApplicationContext()).load(fileUri).apply(new RequestOptions().circleCrop()).into(imgProfile);
                saveNewProfilePictureForUser(fileUri);

            }
        }
        else if (requestCode == 4000)
        {
            // The camera wrote to the file at mCurrentPhotoPath. If the path is null, a new empty
            // file is made, first in external storage and then, on IOException, in the app's files
            // directory. If both fail, photoFile stays null and nothing is uploaded or shown.
            File photoFile = null;
            if (resultCode == Activity.RESULT_OK)
            {
                Log.d(TAG, "current path =" + mCurrentPhotoPath);
                if (mCurrentPhotoPath != null)
                {
                    photoFile = new File(mCurrentPhotoPath);
                }
                else
                {
                    try {
                        photoFile = createImageFile("profile_picture");
                        mCurrentPhotoPath = photoFile.getAbsolutePath();
                        Log.d(TAG, "current path = " + mCurrentPhotoPath);
                    } catch (IOException e) {
                        Log.e(TAG, "onActivityResult() :: GET THUMBNAIL error");
                        // Fall back to the app's private files directory
                        try {
                            photoFile = createOtherImageFile(getActivity(), "profile_picture");
                            mCurrentPhotoPath = photoFile.getAbsolutePath();
                            Log.d(TAG, "current path = " + mCurrentPhotoPath);
                        } catch (IOException e2) {
                            Log.e(TAG, "onActivityResult() :: GET THUMBNAIL second try = error");
                        }
                    }
                }
                if (photoFile != null)
                {
                    // This Uri is only logged; the Uri built on the next lines is the one kept in
                    // fileUri.
                    Uri localUri = Uri.fromFile(photoFile);
                    if (localUri != null) {
                        Log.d(TAG, "local uri result =" + localUri.toString());
                    } else {
                        Log.d(TAG, "local uri result = NULL");
                    }
                    Uri photoUri = Uri.fromFile(photoFile);
                    if (photoUri != null) {
                        Log.d(TAG, "uri result =" + photoUri.toString());
                        fileUri = photoUri;
                    } else {
                        Log.d(TAG, "uri result = NULL");
                    }
                    // Here the upload starts before the preview is loaded, the reverse of the
                    // chooser branches; both read the same fileUri.
                    saveNewProfilePictureForUser(fileUri);
                    Glide.with(getActivity().getApplicationContext()).clear(imgProfile);
                    Glide.with(getActivity().getApplicationContext()).load(fileUri).apply(new RequestOptions().circleCrop()).into(imgProfile);
                }
            }
            else if (mCurrentPhotoPath != null)
            {
                // Capture cancelled: remove the empty file prepared for it
                File unusedFile = new File(mCurrentPhotoPath);
                Log.v(TAG, TAG + " # file=" + unusedFile.exists());
                // The file is deleted only if it exists, and the result of delete is not checked.
                if (unusedFile.exists()) {
                    unusedFile.delete();
                }
            }
        }
    }




    /**
     * Launches the camera with an output file. If no activity can handle the capture intent, the
     * method returns without doing anything. On IOException while making the file, it logs and
     * returns without launching. The result goes to the activity's onActivityResult, not the
     * fragment's, under request code 4000.
     */
    public void dispatchTakePictureIntent(Activity activity) {
        Log.d(TAG, "dispatchTakePictureIntent()");
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            // Create the File where the photo should go
            Uri photoURI = null;
            try {
                // From Android M on, a content Uri from FileProvider is used, and the authority
                // must match a provider declared in the manifest; earlier versions get a plain
                // file Uri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // createImageFile also sets mCurrentPhotoPath, which is how
                    // onCameraActivityResult later finds the photo.
                    photoURI = FileProvider.getUriForFile(activity,
                            "com.fenrora.narratrs.provider",
                            createImageFile("profile_picture"));

                } else {
                    photoURI = Uri.fromFile(createImageFile("profile_picture"));
                }
            } catch (IOException ex) {
                Log.e(TAG, "dispatchTakePictureIntent() :: error = " + ex.getLocalizedMessage());
                ex.printStackTrace();
                return;
            }

            // With EXTRA_OUTPUT the camera writes the full image to this Uri, so the 4000 branch
            // reads the file path, not the result intent.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivityForResult(takePictureIntent, 4000);
        }
    }

    /**
     * Makes a new empty file in a folder under the external storage root, creating the folder if
     * needed (the result of mkdirs is not checked). createTempFile adds generated characters
     * between prefix and suffix, so each call gives a new name such as "JPEG_profile_picture_"
     * followed by digits and ".jpg". It sets mCurrentPhotoPath and throws IOException if the file
     * cannot be made.
     */
    public File createImageFile(String prepend) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String prependFolder = "JPEG_" + prepend + "_";
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/narrators_folder/");
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        File image = File.createTempFile(/* prefix */ prependFolder,
                /* suffix */ ".jpg",
                /* directory */ mediaStorageDir);
        mCurrentPhotoPath = image.getAbsolutePath();
        Log.d(TAG, "createImageFile () :: current path = " + mCurrentPhotoPath);
        Log.d(TAG, "createImageFile() :: current path = " + image.getAbsolutePath());

        return image;
    }

    /**
     * Same as createImageFile, but the folder is in the app's private files directory, which is
     * why it needs an Activity. It also sets mCurrentPhotoPath.
     */
    public File createOtherImageFile(Activity activity, String prepend) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String prependFolder = "JPEG_" + prepend + "_";
        File mediaStorageDir = new File(activity.getFilesDir() + "/narrators_folder/");
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        File image = File.createTempFile(/* prefix */ prependFolder,
                /* suffix */ ".jpg",
                /* directory */ mediaStorageDir);
        mCurrentPhotoPath = image.getAbsolutePath();
        Log.d(TAG, "createOtherImageFile() :: current path = " + mCurrentPhotoPath);
        Log.d(TAG, "createOtherImageFile() :: current path = " + image.getAbsolutePath());

        return image;
    }




    /**
     * getBitmap failing with IOException is logged and an error is shown. EXIF orientation is
     * applied only if the real path can be resolved. Otherwise the bitmap is uploaded as decoded.
     */
    public void saveNewProfilePictureForUser(final Uri imageUri) {
        Log.d(TAG, "saveNewProfilePictureForUser() :: imageUri = " + imageUri);
        Bitmap bitmap = null;
        try {
            // The full image is decoded on the calling thread before the upload.
            bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
            try {
                // Any exception from the path lookup or the orientation fix is caught here, so the
                // bitmap as first decoded is still uploaded.
                String realPath = FileUtils.getRealPathFromUri(getActivity(), imageUri);
                Log.d(TAG, "saveNewProfilePictureForUser() :: Real Path URI = " + realPath);
                bitmap = BitmapUtils.checkExifOrientation(bitmap, realPath);
            } catch (Exception e) {
                Log.d(TAG, "saveNewProfilePictureForUser() :: Real Path URI ERROR = " + e.getLocalizedMessage());
            }

            // A false namingPossibility is treated as a failure even when there is no exception;
            // only true passes the new media object on to saveUserPhoto.
            ParseAPI.createMedia(bitmap, new ParseAPICallback.ParseEncodedFile() {
                @Override
                public void done(boolean namingPossibility, ParseObject result, Exception e) {
                    if (e == null) {
                        Log.d(TAG, "saveNewProfilePictureForUser() :: create media success = " + String.valueOf(namingPossibility));
                        if (namingPossibility) {
                            saveUserPhoto(result);
                        } else {
                            showErrorPhoto();
                        }
                    } else {
                        Log.d(TAG, "saveNewProfilePictureForUser() :: create media error = " + e.getLocalizedMessage());
                        showErrorPhoto();
                    }
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
            Log.d(TAG, "saveNewProfilePictureForUser() :: create media exception error = " + e.getLocalizedMessage());
            showErrorPhoto();
        }
    }

    /**
     * Names the media from the user's firstName and lastName before saving it; "Ana" and "Lee"
     * give "Ana_Lee_profile_pic", and a missing field becomes "null". updateUserPhoto runs whether
     * this save succeeds or fails. Without a current user or record, nothing happens and no error
     * is shown.
     */
    public void saveUserPhoto(final ParseObject mediaParse) {
        Log.d(TAG, "saveUserPhoto() :: launch");
        if (ParseUser.getCurrentUser() != null && AppCore.influencerInfos != null) {
            String username = ParseUser.getCurrentUser().getString("firstName") + "_" + ParseUser.getCurrentUser().getString("lastName");
            username = username + "_profile_pic";

            mediaParse.put("title", username);
            mediaParse.saveInBackground(new SaveCallback() {
                @Override
                public void done(ParseException e) {
                    if (e == null) {
                        Log.d(TAG, "saveUserPhoto() :: media saved successfully");
                    } else {
                        Log.d(TAG, "saveUserPhoto() :: error = " + e.getLocalizedMessage());
                    }
                    updateUserPhoto(mediaParse);
                }
            });
        }
    }

    /**
     * Requires a current user and a loaded record, since neither is checked here; saveUserPhoto
     * checks both before calling. The media is put in the record's picture field and the current
     * ParseUser is saved. On success the circle image is reloaded from that field; on failure the
     * error dialog is shown.
     */
    public void updateUserPhoto(final ParseObject mediaParse) {
        Log.d(TAG, "updateUserPhoto() :: launch");
        AppCore.influencerInfos.put("picture", mediaParse);
        ParseUser.getCurrentUser().saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e == null) {
                    Log.d(TAG, "updateUserPhoto() :: media updated successfully");
                    ImageUtils.loadImageCirle(getActivity(), imgProfile, (Media) AppCore.influencerInfos.get("picture"), 2);
                } else {
                    Log.d(TAG, "updateUserPhoto() :: error = " + e.getLocalizedMessage());
                    showErrorPhoto();
                }
            }
        });
    }




    private void showErrorPhoto() {
        // The title and message are fixed texts and are not passed through AppCore.translationAPI.
        NavigationManager.showError(getActivity(), "Erreur", "Une erreur est survenue lors de l'enregistrement de votre photo. Veuillez reessayer plus tard.");
    }







    // # MENU HOME LISTENERS - CALLBACKS

    @Override
    public void checkPermissions(boolean openCamera) {
        // Delegate callback from PictureUtils. Only true starts the permission check and the
        // camera; false does nothing here.
        if (openCamera) {
            checkPermissions();
        }
    }

    /**
     * The tag is read at tap time; String.valueOf turns a missing tag into the text "null".
     */
    private class OnMenuItemClick implements View.OnClickListener {
        @Override
        public void onClick(final View v) {
            callParentDelegate(v, String.valueOf(v.getTag()));
        }
    }

    /**
     * Hands the host the tapped view and its tag, after the delay described below.
     */
    private void callParentDelegate(final View v, final String tag) {
        if(mListener != null) {
            // The host is called 275 ms after the tap. The null check is made at tap time and
            // again when the delayed call runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mListener != null) {
                        mListener.onDisconnectButtonClicked(v, String.valueOf(tag));
                    }
                }
            }, 275);
        }
    }







    /// # ACTIVITY METHODS
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Requests 1, 2 and 4000 go to the picture handler and all others go to the Facebook
        // callbackManager, so Facebook request codes must not be any of those three values.
        Log.d(TAG, "onActivityResult # requestCode=" + requestCode + " # resultCode=" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1 || requestCode == 2 || requestCode == 4000) {
            Log.d(TAG, "onActivityResult # requestCode = CONFORM");
            onCameraActivityResult(requestCode, resultCode, data);
        } else {
            if (callbackManager != null) {
                callbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult # requestCode=" + requestCode);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 124) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkPermissions();
            }
        } else if (requestCode == 126) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkPermissions();
            }
        }
    }




}
