/*
 * Shows the account screen: the user's first name, round profile picture and Instagram connection
 * state, with buttons that open the profile, wallet and addresses screens. A stored Instagram
 * access token drives the Instagram part: when one exists, the connect button is disabled and the
 * username and recent media are requested. Tapping the picture goes through PictureUtils, which
 * can call back checkPermissions(true); once camera and storage permissions allow it, a capture
 * intent writes into a file whose path is kept in mCurrentPhotoPath and carried across recreation
 * in the saved state. Each image result arrives in onActivityResult, is shown with Glide and then
 * uploaded by a chain of callbacks: ParseAPI.createMedia, then saveUserPhoto titles and saves the
 * media, then updateUserPhoto points the user's picture at it and saves the current ParseUser. The
 * loading screen is hidden where that chain stops, fails or finishes.
 */
package com.fenrora.narratrsv2.activities;

import android.app.Activity;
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
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenrora.narratrsv2.R;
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

/**
 * Implements InstagramAuthListener so the login dialog can hand back a token through
 * onCodeReceived, and PictureUtilsDelegate so the picture chooser can ask this screen to start the
 * camera.
 */
public class AccountActivity extends SuperActivity implements InstagramAuthListener, PictureUtils.PictureUtilsDelegate {
    // DEBUG
    private static final String TAG = "AccountActivity";

    /**
     * Color resource id, not a color value; it is resolved through getResources() for the title
     * and passed as-is to changeStatusBarColor.
     */
    private static final int colorTheme = R.color.blue_dark;

    // UI
    private TextView textTitle;
    private ImageButton buttonBack;
    private TextView textHello;
    private TextView textName;
    private ImageView imgProfile;
    private TextView textInstagram;
    private TextView textInstagramUsername;
    private Button buttonFacebook;
    private Button buttonInstagram;
    private Button buttonProfile;
    private Button buttonAddresses;
    private Button buttonWallet;
    /**
     * Uri of the latest chosen or captured image; it is what Glide displays and what
     * saveNewProfilePictureForUser uploads.
     */
    private Uri fileUri;
    /**
     * Absolute path of the file the camera writes into. createImageFile and createOtherImageFile
     * set it as a side effect, and the camera result branch reads it back or deletes that file.
     */
    private String mCurrentPhotoPath;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the camera output path so a capture result delivered after the activity was
        // recreated can still find its file.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath");
        }

        // UI
        setContentView(R.layout.activity_account);

        // UI
        textTitle = findViewById(R.id.nav_bar_inside_text_title);
        buttonBack = findViewById(R.id.nav_bar_inside_button_back);
        textHello = findViewById(R.id.account_text_hello);
        textName = findViewById(R.id.account_text_name);
        imgProfile = findViewById(R.id.account_img_profile);
        textInstagram = findViewById(R.id.account_text_connect_insta);
        textInstagramUsername = findViewById(R.id.account_text_connect_insta_username);
        buttonFacebook = findViewById(R.id.account_img_fb_button);
        buttonInstagram = findViewById(R.id.account_img_insta_button);
        buttonProfile = findViewById(R.id.account_my_profile_button);
        buttonAddresses = findViewById(R.id.account_my_address_button);
        buttonWallet = findViewById(R.id.account_my_wallet_button);

        // UI
        textTitle.setText("MY ACCOUNT");

        // Set Listeners
        addListeners();

        // UI
        textTitle.setTextColor(getResources().getColor(colorTheme));
        // changeStatusBarColor comes from SuperActivity and gets the same resource id as the
        // title.
        changeStatusBarColor(colorTheme);

        // Load User infos and Instagram data
        setupInfosUser();
    }

    private void addListeners() {
        // UI
        buttonFacebook.setOnClickListener(new OnButtonFacebookClickListener());
        buttonInstagram.setOnClickListener(new OnButtonInstagramClickListener());
        buttonProfile.setOnClickListener(new OnButtonProfileClickListener());
        buttonWallet.setOnClickListener(new OnButtonWalletClickListener());
        buttonAddresses.setOnClickListener(new OnButtonAddressesClickListener());
        imgProfile.setOnClickListener(new OnButtonImgProfileClickListener());

        // The back button gets a press-down scale to 90% and its click listener through
        // PushDownAnim instead of a plain setOnClickListener.
        PushDownAnim.setPushDownAnimTo(buttonBack).setScale(0.9f).setOnClickListener(new OnButtonBackClickListener());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with the restore in onCreate; without it, the path set before launching the
        // camera is lost if the activity is destroyed meanwhile.
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath);
    }

    // UI
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Slides in the opposite direction to the enter_from_right and exit_to_left pair used when
        // the launch methods open other screens.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    private void setupInfosUser() {

        // Runs before the Parse user check and does not depend on it, so the Instagram state is
        // set even when no user is signed in.
        checkInstagramAccess();

        // Both a current user and AppCore.influencerInfos are required. For a first name of Sam
        // the greeting label reads "Sam!".
        if (ParseUser.getCurrentUser() != null && AppCore.influencerInfos != null) {
            textName.setText(AppCore.influencerInfos.getFirstName() + "!");

            if (AppCore.influencerInfos.get("picture") != null) {
                // The stored picture value is cast to Media, so anything else under that key would
                // throw a ClassCastException here.
                ImageUtils.loadImageCirle(this, imgProfile, (Media) AppCore.influencerInfos.get("picture"), 2);
            }
        }
    }

    private void checkInstagramAccess() {
        Log.d(TAG, "checkInstagramAccess()");

        String token = AppCore.dataManager.getInstagramAccessToken();

        // A null or empty token counts as not connected.
        if (token != null && token.length() > 0) {
            Log.d(TAG, "checkInstagramAccess() :: token found");

            // Disabling the button keeps the login dialog from being opened again while a token is
            // stored.
            buttonInstagram.setEnabled(false);
            textInstagram.setText("Connected to Instagram!");
            textInstagramUsername.setVisibility(View.VISIBLE);

            // Both requests are asynchronous and independent. Their results only come back through
            // the callbacks below.
            loadUserInfos(token);
            loadRecentMedias(token);
        } else {
            textInstagram.setText("Connect to Instagram");
            textInstagramUsername.setVisibility(View.INVISIBLE);
            buttonInstagram.setEnabled(true);
        }
    }

    private void loadUserInfos(String token) {
        Log.d(TAG, "loadUserInfos()");

        InstagramWS.getUserInfos(AppCore.instagramAPI, token, new InstagramWS.InstaUserAPICallback() {
            @Override
            public void callbackUserInfos(InstaData data) {
                // A null response leaves the username label as it was. It stays visible because
                // checkInstagramAccess already showed it.
                if (data != null) {
                    textInstagramUsername.setText("" + data.getUsername());

                    // The follower count is only logged, and only when the counts object is
                    // present.
                    if (data.getCounts() != null) {
                        Log.d(TAG, "loadUserInfos() :: username = " + data.getUsername() + " / with " + String.valueOf(data.getCounts().getFollowed_by()) + " followers");
                    } else {
                        Log.d(TAG, "loadUserInfos() :: username = " + data.getUsername());
                    }
                }
            }
        });
    }

    private void loadRecentMedias(String token) {
        Log.d(TAG, "loadRecentMedias()");

        InstagramWS.getRecentMedia(AppCore.instagramAPI, token, new InstagramWS.InstaRecentMediaAPICallback() {
            @Override
            public void callbackRecentMedia(List<InstaMedia> medias) {
                // The media list is only counted for the log. Nothing on screen uses it.
                if (medias != null) {
                    Log.d(TAG, "loadRecentMedias() :: nb of medias = " + String.valueOf(medias.size()));
                }
            }
        });
    }

    private void launchInstagramLogin() {
        Log.d(TAG, "launchInstagramLogin()");

        // This activity is passed both as the context and as the InstagramAuthListener that
        // receives the token.
        InstagramAuthDialog authDialog = new InstagramAuthDialog(this, this);
        authDialog.setCancelable(true);
        authDialog.show();
    }

    private void launchProfileActivity() {
        // Each launch method pairs NavigationManager with the forward slide animation that
        // onBackPressed reverses.
        NavigationManager.launchActivity(this, ProfileActivity.class);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    private void launchWalletActivity() {
        NavigationManager.launchActivity(this, WalletActivity.class);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    private void launchAddressesActivity() {
        NavigationManager.launchActivity(this, AddressesActivity.class);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    // OnClickListener
    private class OnButtonFacebookClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
        }
    }

    private class OnButtonInstagramClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            launchInstagramLogin();
        }
    }

    private class OnButtonProfileClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The launch runs 150 ms later on a Handler created on the current thread, which is
            // the main thread inside a click callback. Repeated taps within that window each post
            // a launch.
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

    private class OnButtonImgProfileClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The activity is both the host and the PictureUtilsDelegate, so a request to open the
            // camera comes back through checkPermissions(boolean).
            PictureUtils.openFileChooserImpl(AccountActivity.this, AccountActivity.this);
        }
    }

    // InstagramAuthListener
    @Override
    public void onCodeReceived(String token) {
        Log.d(TAG, "AuthDialog Listener :: onCodeReceived()");

        // Null or empty tokens are ignored. Otherwise the token is stored first, because
        // checkInstagramAccess reads it back from dataManager to refresh the labels and start the
        // loads.
        if (token != null && token.length() > 0) {
            AppCore.dataManager.setInstagramAccessToken(token);

            checkInstagramAccess();
        }
    }

    // Camera
    private void checkPermissions() {
        // Check access to camera
        boolean mustWaitForAccessCam = PermissionManager.askAccessToCamera(this, 124);
        // Both permissions are requested on every call, with codes 124 and 126 that
        // onRequestPermissionsResult matches.
        boolean mustWaitForAccessWrite = PermissionManager.askAccessToWriteExternalStorage(this, 126);

        // Capture starts only when neither call returns true. Otherwise a later grant reaches
        // onRequestPermissionsResult, which calls this method again so both checks are repeated.
        if (!mustWaitForAccessCam && !mustWaitForAccessWrite) {
            Log.d(TAG, "checkPermissions() - OK");

            dispatchTakePictureIntent(this);
        }
    }

    /**
     * Handles three request codes. Codes 1 and 2 take the image Uri from the returned intent's
     * data, and 4000 takes the camera output from mCurrentPhotoPath. Any other code is ignored.
     */
    public void onCameraActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        Log.d(TAG, "onCameraActivityResult # requestCode=" + requestCode + " # resultCode=" + resultCode);

        if (requestCode == 1) {
            Uri result = null;
            // A null intent or a result other than RESULT_OK leaves result null, so nothing is
            // shown or uploaded.
            if (null != imageReturnedIntent && resultCode == RESULT_OK) {
                result = imageReturnedIntent.getData();
            }
            if (result != null) {
                // UI
                Log.v(TAG, TAG + " # FileChooser Android Normal :: result.getPath()=" + result.getPath());
                fileUri = result;

                // Clearing first cancels any load still pending on the view before the new image
                // is requested.
                Glide.with(getApplicationContext()).clear(imgProfile);
                Glide.with(getApplicationContext()).load(fileUri).apply(new RequestOptions().circleCrop()).into(imgProfile);

                // Display and upload both use fileUri, so the view shows the new image even if the
                // upload later fails.
                saveNewProfilePictureForUser(fileUri);
            }

        } else if (requestCode == 2) {
            // Same handling as code 1; only the log text differs.
            Uri result = null;
            if (null != imageReturnedIntent && resultCode == RESULT_OK) {
                result = imageReturnedIntent.getData();
            }

            if (result != null) {
                // UI
                Log.v(TAG, TAG + " # FileChooser Android 5 :: result.getPath()=" + result.getPath());
                fileUri = result;

                Glide.with(getApplicationContext()).clear(imgProfile);
                Glide.with(getApplicationContext()).load(fileUri).apply(new RequestOptions().circleCrop()).into(imgProfile);

                saveNewProfilePictureForUser(fileUri);
            }
        } else if (requestCode == 4000) {

            // The camera writes to the EXTRA_OUTPUT file instead of returning data, so the image
            // is located by the saved path rather than by the intent.
            if (resultCode == Activity.RESULT_OK) {

                File f = null;

                Log.d(TAG, "current path =" + mCurrentPhotoPath);

                // The path is normally set by createImageFile in dispatchTakePictureIntent, or
                // restored in onCreate.
                if (mCurrentPhotoPath != null) {
                    f = new File(mCurrentPhotoPath);

                } else {
                    // With no known path, a new file is created in external storage. If that
                    // throws IOException, one is created in app-private storage instead, and
                    // either way its path becomes current.
                    try {
                        f = createImageFile("profile_picture");
                        mCurrentPhotoPath = f.getAbsolutePath();
                        Log.d(TAG, "current path = " + mCurrentPhotoPath);

                    } catch (IOException e) {
                        Log.e(TAG, "onActivityResult() :: GET THUMBNAIL error");

                        // Retry secondary file creation
                        try {
                            f = createOtherImageFile(this, "profile_picture");
                            mCurrentPhotoPath = f.getAbsolutePath();
                            Log.d(TAG, "current path = " + mCurrentPhotoPath);
                        } catch (IOException ee) {
                            Log.e(TAG, "onActivityResult() :: GET THUMBNAIL second try = error");
                        }
                    }
                }

                // UI
                if (f != null) {
                    // Get the uri
                    Uri contentUri = Uri.fromFile(f);
                    // contentUri is only logged. The value actually used is built again as
                    // mPhotoUri below.
                    if (contentUri != null) {
                        Log.d(TAG, "local uri result =" + contentUri.toString());
                    } else {
                        Log.d(TAG, "local uri result = NULL");
                    }

                    // fileUri only changes when the new Uri is not null; otherwise the previous
                    // value is uploaded and shown.
                    Uri mPhotoUri = Uri.fromFile(f);
                    if (mPhotoUri != null) {
                        Log.d(TAG, "uri result =" + mPhotoUri.toString());
                        fileUri = mPhotoUri;
                    } else {
                        Log.d(TAG, "uri result = NULL");
                    }

                    // Save in back-end the new image
                    saveNewProfilePictureForUser(fileUri);

                    // UI
                    Glide.with(getApplicationContext()).clear(imgProfile);
                    // Here the upload starts before the view is reloaded, the reverse of the order
                    // used for codes 1 and 2.
                    Glide.with(getApplicationContext()).load(fileUri).apply(new RequestOptions().circleCrop()).into(imgProfile);
                }

            } else {
                // createTempFile already created an empty file before the camera opened, so a
                // cancelled or failed capture deletes it if it exists.
                if (mCurrentPhotoPath != null) {
                    File f = new File(mCurrentPhotoPath);
                    Log.v(TAG, TAG + " # file=" + f.exists());
                    if (f.exists()) {
                        f.delete();
                    }
                }
            }
        }
    }

    /**
     * Builds an ACTION_IMAGE_CAPTURE intent whose output goes to a newly created file, and starts
     * it with request code 4000. Nothing happens when no app can handle the intent.
     */
    public void dispatchTakePictureIntent(Activity activity) {
        Log.d(TAG, "dispatchTakePictureIntent()");

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // grant access to uri
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The read and write grants let the camera app write to the content Uri handed over in
        // EXTRA_OUTPUT.
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            Uri photoUri = null;

            try {
                // From API 23 the file is shared as a content Uri through FileProvider with a
                // fixed authority, which must match a provider the app declares. Below that, a
                // plain file Uri is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    File createdFile = createImageFile("profile_picture");
                    photoUri = FileProvider.getUriForFile(activity, "androidx.multidex.provider", createdFile);

                } else {
                    photoFile = createImageFile("profile_picture");
                    photoUri = Uri.fromFile(photoFile);
                }
            } catch (IOException ex) {
                Log.e(TAG, "dispatchTakePictureIntent() :: error = " + ex.getLocalizedMessage());
                ex.printStackTrace();
                // If the file cannot be created, the intent is never started and no result will
                // arrive.
                return;
            }
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Request code 4000 is the one onActivityResult forwards to onCameraActivityResult.
            activity.startActivityForResult(takePictureIntent, 4000);
        }
    }

    /**
     * Creates an empty file in narrators_folder under the external storage root. With typeImage
     * "profile_picture" its name is "JPEG_profile_picture_", then digits chosen by createTempFile,
     * then ".jpg". It also sets mCurrentPhotoPath.
     */
    public File createImageFile(String typeImage) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + typeImage + "_";

        final String store_folder = "narrators_folder";
        File storageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + store_folder + "/");
        if (!storageDir.exists()) {
            // If the folder cannot be created, createTempFile throws IOException, which callers
            // catch.
            storageDir.mkdirs();
        }

        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        mCurrentPhotoPath = image.getAbsolutePath();

        Log.d(TAG, "createImageFile () :: current path = " + mCurrentPhotoPath);
        Log.d(TAG, "createImageFile() :: current path = " + image.getAbsolutePath());
        return image;
    }

    /**
     * Same naming and side effect as createImageFile, but the folder sits under the app's internal
     * files directory. This is the fallback when external storage fails.
     */
    public File createOtherImageFile(Activity activity, String typeImage) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + typeImage + "_";

        final String store_folder = "narrators_folder";
        File storageDir = new File(activity.getFilesDir() + "/" + store_folder + "/");
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }

        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        mCurrentPhotoPath = image.getAbsolutePath();

        Log.d(TAG, "createOtherImageFile() :: current path = " + mCurrentPhotoPath);
        Log.d(TAG, "createOtherImageFile() :: current path = " + image.getAbsolutePath());
        return image;
    }

    // Save new pictures
    public void saveNewProfilePictureForUser(Uri imageUri) {
        // Decodes the image, corrects its orientation when possible, then starts the upload chain.
        // The loading screen stays up until a callback hides it.
        Log.d(TAG, "saveNewProfilePictureForUser() :: imageUri = " + imageUri);

        try {
            // Orientation
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);

            try {
                // EXIF orientation is read from a file path, so the Uri is resolved to one first.
                // Any failure here is only logged, and the bitmap is uploaded unrotated.
                String realPath = FileUtils.getRealPathFromUri(this, imageUri);
                Log.d(TAG, "saveNewProfilePictureForUser() :: Real Path URI = " + realPath);

                bitmap = BitmapUtils.checkExifOrientation(bitmap, realPath);
            } catch (Exception e) {
                Log.d(TAG, "saveNewProfilePictureForUser() :: Real Path URI ERROR = " + e.getLocalizedMessage());
            }

            // Save pic in Parse as a Media
            showLoadingScreen();
            // The callback is asynchronous. Only success with no exception continues to
            // saveUserPhoto, which takes over hiding the loading screen.
            ParseAPI.createMedia(bitmap, new ParseAPICallback.ParseEncodedFile() {
                @Override
                public void done(boolean success, ParseObject object, Exception e) {

                    if (e == null) {
                        Log.d(TAG, "saveNewProfilePictureForUser() :: create media success = " + String.valueOf(success));
                        // success false without an exception is treated like an error.
                        if (success) {
                            // Update the pointer of user to profile picture;
                            saveUserPhoto(object);
                        } else {
                            hideLoadingScreen();
                            showErrorPhoto();
                        }

                    } else {
                        hideLoadingScreen();
                        Log.d(TAG, "saveNewProfilePictureForUser() :: create media error = " + e.getLocalizedMessage());

                        showErrorPhoto();
                    }
                }
            });

        } catch (IOException e) {
            // getBitmap failed before the upload started, so the loading screen is hidden and
            // the error is shown.
            hideLoadingScreen();
            e.printStackTrace();
            Log.d(TAG, "saveNewProfilePictureForUser() :: create media exception error = " + e.getLocalizedMessage());
            showErrorPhoto();
        }
    }

    /**
     * Sets a title on the newly created media, saves it in the background, then moves to
     * updateUserPhoto. With no signed-in user or influencerInfos, the chain stops and only the
     * loading screen is hidden.
     */
    public void saveUserPhoto(ParseObject object) {
        Log.d(TAG, "saveUserPhoto() :: launch");

        final ParseObject finalObject = object;

        // Set parameters to object pointer
        if (ParseUser.getCurrentUser() != null && AppCore.influencerInfos != null) {

            // For first name Sam and last name Lee, the title is "Sam_Lee_profile_pic". A missing
            // name field would appear as "null" in the string.
            String title = ParseUser.getCurrentUser().getString("firstName") + "_" + ParseUser.getCurrentUser().getString("lastName") + "_" + "profile_pic";
            object.put("title", title);

            object.saveInBackground(new SaveCallback() {
                @Override
                public void done(ParseException e) {
                    if (e == null) {
                        Log.d(TAG, "saveUserPhoto() :: media saved successfully");
                    } else {
                        Log.d(TAG, "saveUserPhoto() :: error = " + e.getLocalizedMessage());
                    }

                    // Save pointer for user
                    updateUserPhoto(finalObject);
                }
            });

        } else {
            hideLoadingScreen();
        }
    }

    /**
     * Sets the picture on AppCore.influencerInfos, then saves the current ParseUser. Its caller
     * only reaches it after checking that both exist.
     */
    public void updateUserPhoto(ParseObject object) {
        Log.d(TAG, "updateUserPhoto() :: launch");

        // Set parameters to user
        AppCore.influencerInfos.put("picture", object);

        ParseUser.getCurrentUser().saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                // Hidden before checking the outcome, so the loading screen goes away on success
                // and on failure.
                hideLoadingScreen();

                if (e == null) {
                    Log.d(TAG, "updateUserPhoto() :: media updated successfully");

                    // On success the view is reloaded from the stored Media instead of the local
                    // Uri that Glide showed earlier.
                    ImageUtils.loadImageCirle(AccountActivity.this, imgProfile, (Media) AppCore.influencerInfos.get("picture"), 2);
                } else {
                    Log.d(TAG, "updateUserPhoto() :: error = " + e.getLocalizedMessage());

                    showErrorPhoto();
                }
            }
        });
    }


    private void showErrorPhoto() {
        // A fixed French message shown for every failure in the picture upload chain.
        String message = "Une erreur est survenue lors de l'enregistrement de votre photo. Veuillez reessayer plus tard.";
        NavigationManager.showError(this, "Erreur", message);
    }

    // PictureUtilsDelegate
    @Override
    public void checkPermissions(boolean openCamera) {
        // Only a request to open the camera is acted on. false does nothing here.
        if (openCamera) {
            checkPermissions();
        }
    }

    // Manage activity Result
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        Log.d(TAG, "onActivityResult # requestCode=" + requestCode + " # resultCode=" + resultCode);

        // Only codes 1, 2 and 4000 are forwarded. Any other code gets only the superclass
        // handling.
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        if (requestCode == 1 || requestCode == 2 || requestCode == 4000) {
            Log.d(TAG, "onActivityResult # requestCode = CONFORM");

            onCameraActivityResult(requestCode, resultCode, imageReturnedIntent);
        }
    }

    // Manage permission Request
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult # requestCode=" + requestCode);

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A grant for either request code runs checkPermissions again, which asks for both
        // permissions and starts the capture once none is pending. A denial or an empty result
        // ends the flow silently.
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
