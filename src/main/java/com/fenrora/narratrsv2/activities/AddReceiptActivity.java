/*
 * Lets a logged-in influencer file a bill: choose one of the campaigns they joined, type an
 * amount, attach a receipt image, then save it as a Bills object through Parse. onCreate wires the
 * views, gives the spinner an empty list and starts an asynchronous fetch whose result refreshes
 * the adapter. A receipt picked from the file chooser or shot with the camera arrives in
 * onActivityResult, is previewed with Glide, then scaled to 800 px high and uploaded as a
 * ParseFile. Only a successful upload sets fileReceipt. The send button runs checkBillInfos over
 * the amount field, campaignSelected and fileReceipt, so the receipt upload has to complete before
 * a bill can be saved.
 */
package com.fenrora.narratrsv2.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputEditText;
import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.adapter.SpinnerCampaignsAdapter;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.NavigationManager;
import com.fenrora.narratrsv2.model.Bills;
import com.fenrora.narratrsv2.model.Campaign;
import com.fenrora.narratrsv2.model.InfluencerCampaign;
import com.fenrora.narratrsv2.utils.BitmapUtils;
import com.fenrora.narratrsv2.utils.FileUtils;
import com.fenrora.narratrsv2.utils.PermissionManager;
import com.fenrora.narratrsv2.utils.PictureUtils;
import com.fenrora.narratrsv2.utils.TextUtils;
import com.fenrora.narratrsv2.utils.roundedimage.RoundedImageView;
import com.fenrora.narratrsv2.webservices.ParseAPI;
import com.fenrora.narratrsv2.webservices.ParseAPICallback;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseUser;
import com.parse.ProgressCallback;
import com.parse.SaveCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements PictureUtilsDelegate so it can pass itself as the delegate to
 * PictureUtils.openFileChooserImpl, and its checkPermissions(boolean) override routes a camera
 * request through the permission checks.
 */
public class AddReceiptActivity extends SuperActivity implements PictureUtils.PictureUtilsDelegate {

  /* Constants
   ******************************************************************************
   */
    private static final String TAG = "MyBillsActivity";

    /**
     * Milliseconds between handing a picked or captured image to Glide for preview and starting
     * its upload in saveNewReceiptForUser.
     */
    private static final int timeDelay = 275;

    /**
     * Color resource applied to the title text and, through changeStatusBarColor, to the status
     * bar.
     */
    private static final int colorTheme = R.color.blue_dark;

  /* UI Declarations
   ******************************************************************************
   */
    private ImageButton buttonBack;

    private Button buttonAddBill;

    private Button buttonAddReceipt;

    private TextView textTitle;

    private TextView textPhotoReceipt;

    private ScrollView scrollView;

    private Spinner spinnerCampaigns;

    private TextInputEditText editTextAmount;

    private TextInputEditText editTextCampaigns;

    private RoundedImageView imgMedia;

  /* Variables Declarations
   ******************************************************************************
   */
    private List<InfluencerCampaign> campaigns;

    /**
     * Campaign rows given to the spinner adapter; setupSpinnerView creates it when null, and
     * onItemSelected reads from it by the selected position.
     */
    private List<InfluencerCampaign> listCampaigns;

    private SpinnerCampaignsAdapter campaignsAdapter;

    /**
     * Campaign of the selected spinner row, or null when that row has no campaign; checkBillInfos
     * refuses to send while it is null.
     */
    private Campaign campaignSelected;

    /**
     * Absolute path of the file the camera writes into; createImageFile and createOtherImageFile
     * set it, the saved state bundle keeps it across recreation, and the request 4000 result reads
     * it back.
     */
    private String mCurrentPhotoPath;

    /**
     * Uploaded receipt image, assigned only in the save callback of a successful upload and reset
     * to null when an upload fails; saveBill attaches it to the bill.
     */
    private ParseFile fileReceipt;

    /**
     * Uri of the latest image from the chooser or the camera, used for the Glide preview and
     * passed to saveNewReceiptForUser.
     */
    private Uri fileUri;

  /* Lifecycle
   ******************************************************************************
   */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restore the camera output path first, because if the activity is recreated while the
        // camera app is open, the 4000 result handler needs it to find the photo.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath");
        }
        setContentView(R.layout.activity_facture);

        scrollView = findViewById(R.id.facture_scrollview);
        textTitle = findViewById(R.id.nav_bar_inside_text_title);
        buttonBack = findViewById(R.id.nav_bar_inside_button_back);
        buttonAddBill = findViewById(R.id.facture_button_send);
        buttonAddReceipt = findViewById(R.id.facture_button_add_receipt);
        textPhotoReceipt = findViewById(R.id.facture_text_choose_media);
        spinnerCampaigns = findViewById(R.id.facture_spinner_campaigns);
        editTextAmount = findViewById(R.id.facture_edit_text_amount);
        editTextCampaigns = findViewById(R.id.facture_edit_text_content);
        imgMedia = findViewById(R.id.add_post_img_thumbnail_media);

        // Title and button texts go through translationAPI.replace, keyed by their English
        // wording.
        textTitle.setText(AppCore.translationAPI.replace("ADD BILL"));

        buttonAddBill.setOnClickListener(new OnButtonAddBillClickListener());
        buttonAddReceipt.setOnClickListener(new OnButtonAddReceiptClickListener());
        buttonBack.setOnClickListener(new OnButtonBackClickListener());

        textTitle.setTextColor(this.getResources().getColor(colorTheme));
        changeStatusBarColor(colorTheme);

        // The adapter must exist before the fetch starts, since refreshListCampaigns does nothing
        // while campaignsAdapter is null.
        setupSpinnerView();
        getCampaignsJoined();

        buttonAddBill.setText(AppCore.translationAPI.replace("SEND MY BILL"));
        // The hint and label defined in the layout are themselves used as the translation keys.
        editTextAmount.setHint(AppCore.translationAPI.replace(String.valueOf(editTextAmount.getHint())));
        textPhotoReceipt.setText(AppCore.translationAPI.replace(String.valueOf(textPhotoReceipt.getText())));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Slide-out animation for leaving; it also runs when the user confirms the success dialog
        // after a bill is saved.
        this.overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persisted so the camera result can still be matched to its file after the activity is
        // recreated.
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath);
    }

  /* Own Methods
   ******************************************************************************
   */
    private void setupSpinnerView() {
        Log.d(TAG, "setupSpinnerView()");
        // Reuses an existing list so repeated calls keep the same backing list.
        if (listCampaigns == null) listCampaigns = new ArrayList<>();

        campaignsAdapter = new SpinnerCampaignsAdapter(this, listCampaigns);
        spinnerCampaigns.setAdapter(campaignsAdapter);
        spinnerCampaigns.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A row whose InfluencerCampaign has no campaign clears the selection, and
                // checkBillInfos then blocks sending.
                if(listCampaigns.get(position).getCampaign() != null) {
                    campaignSelected = listCampaigns.get(position).getCampaign();
                    editTextCampaigns.setText(String.valueOf(campaignSelected.getName()));
                } else {
                    campaignSelected = null;
                    editTextCampaigns.setText("Choose a campaign");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Hands a fresh list to the adapter; ignored silently if setupSpinnerView has not yet created
     * the adapter.
     */
    private void refreshListCampaigns(List<InfluencerCampaign> receivedCampaigns) {
        if(campaignsAdapter != null) {
            campaignsAdapter.updateListCampaigns(receivedCampaigns);
        }
    }

    /**
     * Fetches the influencer's joined campaigns asynchronously, and only when a Parse user is
     * logged in and AppCore.influencerInfos is loaded; otherwise the spinner keeps its empty list.
     */
    public void getCampaignsJoined() {
        Log.d(TAG, "getCampaignsJoined()");
        if (ParseUser.getCurrentUser() != null && AppCore.influencerInfos != null) { // USER CONNECTED
            Log.d(TAG, "getCampaignsJoined() :: User connected & infos correct");

            // FETCH CAMPAIGN JOINED BY INFLUENCER
            ParseAPI.getCampaignsJoined(AppCore.influencerInfos, 10000, new ParseAPICallback.InfluencerCampaignsCallBack() {
                @Override
                public void isDone(boolean isSuccess, List<InfluencerCampaign> receivedCampaigns) {
                    Log.d(TAG, "getCampaignsJoined() :: isSuccess = " + String.valueOf(isSuccess));

                    // A failed fetch or a null list leaves the spinner as it was, with no message
                    // shown.
                    if (isSuccess && receivedCampaigns != null) { // GOT ALL CAMPAIGNS
                        refreshListCampaigns(receivedCampaigns);
                    }
                }
            });

        }
    }

    /**
     * Validates in a fixed order: amount, then campaign, then receipt. It shows an error dialog
     * for the first failure and returns false, and returns true only when all three pass. For
     * example, a blank amount reports "Error Amount" even if no campaign is chosen yet.
     */
    private boolean checkBillInfos() {
        // CHECK AMOUNT
        if (editTextAmount == null || editTextAmount.getText() == null || editTextAmount.getText().toString().trim().length() <= 0 || !TextUtils.isNumeric(editTextAmount.getText().toString())) {
            NavigationManager.showError(this, "Error Amount", "Please enter a valid amount number for the bill.");
            return false;
        }

        // CHECK CAMPAIGN
        if (campaignSelected == null) {
            NavigationManager.showError(this, "Campaign Missing", "Please choose the campaign related to the bill.");
            return false;
        }

        // CHECK OF THE RECEIPT
        if (fileReceipt == null) {
            NavigationManager.showError(this, "Proof Missing", "Please upload a receipt or proof of the bill.");
            return false;
        }

        return true;
    }

    /**
     * Called only after checkBillInfos passed, so the amount text is expected to parse as a double
     * and campaignSelected and fileReceipt are set. The loading screen stays up until the Parse
     * save callback runs.
     */
    private void saveBill() {
        showLoadingScreen();

        Bills bill = new Bills();
        bill.setInfluencer(AppCore.influencerInfos);
        bill.setCampaign(campaignSelected);
        // The trimmed text is parsed, so " 12.50 " becomes 12.5.
        bill.setAmount(Double.parseDouble(editTextAmount.getText().toString().trim()));
        bill.setBill(fileReceipt);

        bill.saveInBackground(new SaveCallback() {
            @Override
            public void done(com.parse.ParseException e) {
                hideLoadingScreen();
                // On success the dialog button calls onBackPressed and leaves the screen. On
                // failure the user stays on the filled form and can retry.
                if (e == null) {
                    NavigationManager.showError(AddReceiptActivity.this, "Upload Successful", "Your bill has been uploaded successfully. You will be redirected to your account.", "OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            onBackPressed();
                        }
                    });
                } else {
                    NavigationManager.showError(AddReceiptActivity.this, "Error", "An error occured while trying to upload your bill. Please try again later.");
                }
            }
        });
    }

    /* Permissions
     ******************************************************************************
     */
    @Override
    public void checkPermissions(boolean openCamera) {
        // Only a camera request triggers the permission checks and capture; false does nothing.
        if (openCamera) {
            checkPermissions();
        }
    }

    /**
     * Requests camera and write-storage access with request codes 124 and 126, and launches the
     * camera only when neither call returns true.
     */
    private void checkPermissions() {
        // ASK PERMISSIONS
        boolean cameraF = PermissionManager.askAccessToCamera(this, 124);
        boolean writeF = PermissionManager.askAccessToWriteExternalStorage(this, 126);

        // STOP WHILE A PERMISSION IS STILL REQUESTED
        if (cameraF || writeF) {
            return;
        }

        // OPEN CAMERA
        Log.d(TAG, "checkPermissions() - OK");
        dispatchTakePictureIntent(this);
    }

    /* Camera
     ******************************************************************************
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whether from the file chooser or the camera, goes to one handler keyed by
        // request code.
        onCameraActivityResult(requestCode, resultCode, data);
    }

    public void onCameraActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onCameraActivityResult # requestCode=" + requestCode + " # resultCode=" + resultCode);
        // Request codes 1 and 2 are handled the same way: the chosen image Uri comes in the result
        // Intent's data, and it is previewed and then uploaded.
        if (requestCode == 1) { // DEFAULT ANDROID 5-
            Uri result = null;
            // A cancelled pick or a result without data leaves result null, so nothing changes.
            if (null != data && resultCode == this.RESULT_OK) {
                result = data.getData();
            }

            if (result != null) {
                Log.v(TAG, "MyBillsActivity # FileChooser Android Normal :: result.getPath()=" + result.getPath());
                fileUri = result;

                // Clearing first drops any earlier preview request before the new image is loaded
                // with a circular crop.
                Glide.with(getApplicationContext()).clear(imgMedia);
                Glide.with(getApplicationContext()).load(fileUri).apply(RequestOptions.circleCropTransform()).into(imgMedia);

                // The Handler is created on the main thread, so the delayed task already runs
                // there and runOnUiThread executes the upload directly.
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                saveNewReceiptForUser(fileUri);
                            }
                        });
                    }
                }, timeDelay);
            }
        } else if (requestCode == 2) { // PROCESS FOR ANDROID 5 +
            Uri result = null;
            if (null != data && resultCode == this.RESULT_OK) {
                result = data.getData();
            }

            if (result != null) {
                Log.v(TAG, "MyBillsActivity # FileChooser Android 5 :: result.getPath()=" + result.getPath());
                fileUri = result;

                Glide.with(getApplicationContext()).clear(imgMedia);
                Glide.with(getApplicationContext()).load(fileUri).apply(RequestOptions.circleCropTransform()).into(imgMedia);

                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                saveNewReceiptForUser(fileUri);
                            }
                        });
                    }
                }, timeDelay);
            }
        } else if (requestCode == 4000) { // CAMERA PICTURE
            // The photo was written to the EXTRA_OUTPUT file rather than returned in data, so the
            // path kept in mCurrentPhotoPath is used to locate it.
            if (resultCode == this.RESULT_OK) {
                Log.d(TAG, "current path =" + mCurrentPhotoPath);

                File file = null;
                if (mCurrentPhotoPath != null) {
                    file = new File(mCurrentPhotoPath);
                } else { // CREATE A NEW IMAGE FILE
                    // When no path survived, a new empty file is created in external storage. If
                    // that throws, the app's private files directory is tried instead.
                    try {
                        file = createImageFile("new_bill");
                        mCurrentPhotoPath = file.getAbsolutePath();
                        Log.d(TAG, "current path = " + mCurrentPhotoPath);
                    } catch (IOException ex) {
                        Log.e(TAG, "onActivityResult() :: GET THUMBNAIL error");
                        // FOR DEVICE THAT DOES NOT HAVE EXTERNAL STORAGES
                        try {
                            file = createOtherImageFile(this, "new_bill");
                            mCurrentPhotoPath = file.getAbsolutePath();
                            Log.d(TAG, "current path = " + mCurrentPhotoPath);
                        } catch(IOException ex2) {
                            Log.e(TAG, "onActivityResult() :: GET THUMBNAIL second try = error");
                        }
                    }
                }

                // file stays null only when both file creations threw; in that case nothing is
                // previewed or uploaded.
                if (file != null) {
                    Uri localUri = Uri.fromFile(file);
                    if (localUri != null) {
                        Log.d(TAG, "local uri result =" + localUri.toString());
                    } else {
                        Log.d(TAG, "local uri result = NULL");
                    }

                    // fileUri becomes a file Uri of the photo path, which both the delayed upload
                    // and the preview read.
                    Uri remoteUri = Uri.fromFile(file);
                    if (remoteUri != null) {
                        Log.d(TAG, "uri result =" + remoteUri.toString());
                        fileUri = remoteUri;
                    } else {
                        Log.d(TAG, "uri result = NULL");
                    }

                    // The upload is scheduled before the preview is requested here, but the 275 ms
                    // delay still lets the Glide request start first.
                    Handler mHandler = new Handler();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    saveNewReceiptForUser(fileUri);
                                }
                            });
                        }
                    }, timeDelay);

                    Glide.with(getApplicationContext()).clear(imgMedia);
                    Glide.with(getApplicationContext()).load(fileUri).apply(RequestOptions.circleCropTransform()).into(imgMedia);

                }
            } else { // MEANS RESULT CANCEL
                // On cancel, the file prepared before the camera launched is deleted if it exists.
                if (mCurrentPhotoPath != null) { // ERROR CREATION FILE + CANCEL
                    File fCancel = new File(mCurrentPhotoPath);
                    Log.v(TAG, "MyBillsActivity # file=" + fCancel.exists());
                    if (fCancel.exists()) {
                        fCancel.delete();
                    }
                }
            }

        }
    }

    /**
     * Starts the system camera with EXTRA_OUTPUT pointing at a new file. It returns without
     * starting anything if no camera app resolves the intent or the file cannot be created.
     */
    public void dispatchTakePictureIntent(Activity activitySrc) {
        Log.d(TAG, "dispatchTakePictureIntent()");

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(activitySrc.getPackageManager()) != null) {
            // Create the File where the photo should go
            Uri photoURI = null;

            try {
                // From API 23 on, the file is shared as a content Uri from FileProvider, whose
                // authority string has to match a provider declared in the manifest; older
                // versions pass a plain file Uri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //  PROCESS IS LAUNCHED FOR DEVICE > 6.0
                    photoURI = FileProvider.getUriForFile(activitySrc, "com.fenrora.narratrs.provider", createImageFile("new_bill"));
                } else {
                    // PROCESS IS LAUNCHED FOR DEVICE < 6.0
                    photoURI = Uri.fromFile(createImageFile("new_bill"));
                }
            } catch (IOException ex) {
                // Error occurred while creating the File
                Log.e(TAG, "dispatchTakePictureIntent() :: error = " + ex.getLocalizedMessage());
                ex.printStackTrace();
                return;
            }

            Uri finalPhotoURI = photoURI;
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, finalPhotoURI);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Request code 4000 is what onCameraActivityResult matches for the camera branch.
            activitySrc.startActivityForResult(takePictureIntent, 4000);
        }
    }

    /**
     * Creates an empty, uniquely named JPEG in a folder under external storage, creating the
     * folder if needed. As a side effect it records the path in mCurrentPhotoPath.
     * File.createTempFile puts a generated number between prefix and suffix, giving JPEG_new_bill_
     * followed by digits and then .jpg. It throws IOException when the file cannot be created, and
     * callers use that to fall back or abort.
     */
    public File createImageFile(String photoString) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + photoString + "_";
        String pathBis = Environment.getExternalStorageDirectory().getAbsolutePath() + "/narrators_folder/";
        File storageDir = new File(pathBis);

        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);

        // Save a file: path for use with ACTION_VIEW intents
        mCurrentPhotoPath = image.getAbsolutePath();
        Log.d(TAG, "createImageFile () :: current path = " + mCurrentPhotoPath);

        Log.d(TAG, "createImageFile() :: current path = " + image.getAbsolutePath());

        return image;
    }

    /**
     * Works like createImageFile but in the app's internal files directory; the 4000 handler uses
     * it when external storage fails, and it also overwrites mCurrentPhotoPath.
     */
    public File createOtherImageFile(Activity activitySrc, String photoString) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + photoString + "_";
        File storageDir = new File(activitySrc.getFilesDir() + "/narrators_folder/");

        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }

        File image = File.createTempFile(imageFileName, ".jpg", storageDir);

        // Save a file: path for use with ACTION_VIEW intents
        mCurrentPhotoPath = image.getAbsolutePath();
        Log.d(TAG, "createOtherImageFile() :: current path = " + mCurrentPhotoPath);

        Log.d(TAG, "createOtherImageFile() :: current path = " + image.getAbsolutePath());

        return image;
    }

    /* Save Media
     ******************************************************************************
     */
    public void saveNewReceiptForUser(Uri imageUri) {
        // Decodes the full image from the content resolver and tries to correct its rotation from
        // EXIF data. It then scales the image to 800 px high, compresses it as JPEG and uploads it
        // as a ParseFile. Only the upload callback changes fileReceipt. An IOException while
        // decoding abandons the receipt without any message to the user.
        Log.d(TAG, "saveNewReceiptForUser() :: imageUri = " + imageUri);
        try {
            Bitmap fBitmapFull = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);

            try {
                // A real file path is needed because the EXIF check works from a path, not a Uri.
                String path = FileUtils.getRealPathFromUri(this, imageUri);
                Log.d(TAG, "saveNewReceiptForUser() :: Real Path URI = " + path);

                fBitmapFull = BitmapUtils.checkExifOrientation(fBitmapFull, path);
            } catch (Exception e) { // Keep the unrotated bitmap if the orientation check fails
                Log.d(TAG, "saveNewReceiptForUser() :: Real Path URI ERROR = " + e.getLocalizedMessage());
            }

            // NOW UPLOAD MEDIA
            if (fBitmapFull != null) {
                showLoadingScreen();

                try {
                    // CREATE THUMBNAIL
                    int factorHighRes = 800;

                    // The width keeps the aspect ratio. A 2400 x 3200 photo gives ratio 3200 / 800
                    // = 4.0 and width 2400 / 4 = 600, so 600 x 800. Images shorter than 800 px are
                    // enlarged the same way: 300 x 400 gives ratio 0.5 and also 600 x 800.
                    Float ratio = Float.valueOf(fBitmapFull.getHeight()) / Float.valueOf(factorHighRes);
                    Float alternativeWidth = fBitmapFull.getWidth() / ratio;
                    int alternativeHeight = factorHighRes;

                    Bitmap bitmapMedium = Bitmap.createScaledBitmap(fBitmapFull, alternativeWidth.intValue(), alternativeHeight, false);

                    // CONVERT TO BYTEARRAY & SAVE INTO PARSEFILE
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // Quality 100 is the highest JPEG setting; the file name embeds the scaled
                    // width, such as media_600.jpeg.
                    bitmapMedium.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    final byte[] byteArray = stream.toByteArray();
                    final ParseFile fileNormal = new ParseFile("media_"+bitmapMedium.getWidth()+".jpeg", byteArray);

                    // The loading screen shown earlier is hidden in this callback for both
                    // outcomes. A failure resets fileReceipt, so checkBillInfos then reports the
                    // proof as missing.
                    fileNormal.saveInBackground(new SaveCallback() {
                        @Override
                        public void done(com.parse.ParseException e) {
                            hideLoadingScreen();
                            // CHECK IF ARE NOT NULL
                            if (e == null) {
                                fileReceipt = fileNormal;
                            } else {
                                fileReceipt = null;
                                Log.d(TAG, "saveNewReceiptForUser() :: create media exception error = " + e.getLocalizedMessage());
                            }

                        }

                    }, new ProgressCallback() {
                        @Override
                        public void done(Integer percentDone) {
                            // Upload progress is only logged.
                            Log.d(TAG, "saveNewReceiptForUser() :: progress = " + percentDone);
                        }
                    });
                } catch (Exception e) {
                    // Any exception while scaling, compressing or starting the upload hides the
                    // loading screen and leaves fileReceipt unchanged.
                    hideLoadingScreen();
                    Log.d(TAG, "saveNewReceiptForUser() :: create media exception error = " + e.getLocalizedMessage());
                }

            }

        } catch (IOException e) {
            e.printStackTrace();
            Log.d(TAG, "saveNewReceiptForUser() :: create media exception error = " + e.getLocalizedMessage());
        }
    }


  /* Listener
   ******************************************************************************
   */
    private class OnButtonAddBillClickListener implements View.OnClickListener {
        public void onClick(View view) {
            // Saving happens only after validation passes, so an incomplete form just shows the
            // first error dialog.
            if (checkBillInfos()) {
                saveBill();
            }
        }
    }

    private class OnButtonAddReceiptClickListener implements View.OnClickListener {
        public void onClick(View view) {
            // The activity acts as both the host and the delegate for the chooser.
            PictureUtils.openFileChooserImpl(AddReceiptActivity.this, AddReceiptActivity.this);
        }
    }

}
