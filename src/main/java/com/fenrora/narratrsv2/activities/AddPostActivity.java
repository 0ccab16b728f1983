/*
 * Screen where a user writes the text of a campaign post, attaches a picture or video from the
 * gallery, and saves a CampaignPost through Parse, either new or taken from AppCore.currentPost
 * for editing. onCreate binds views, fills them from the current post or the campaign hashtags,
 * then stores and translates the layout texts. Picking media runs checkPermissions, a chooser
 * dialog, the gallery and onActivityResult, which sets currentFileUri, currentFilePath,
 * thumbBitmap and isVideoFile. Sending chains asynchronous steps through those fields: videos go
 * through saveThumbnail, prepareVideo, GetDataVideoTask and saveVideo, pictures through
 * savePicture, and both end in saveFullPost. The loading screen is shown once at the start, and
 * failing steps hide it.
 */
package com.fenrora.narratrsv2.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.NavigationManager;
import com.fenrora.narratrsv2.model.Campaign;
import com.fenrora.narratrsv2.model.CampaignPost;
import com.fenrora.narratrsv2.utils.BitmapUtils;
import com.fenrora.narratrsv2.utils.FileUtils;
import com.fenrora.narratrsv2.utils.ImageUtils;
import com.fenrora.narratrsv2.utils.PermissionManager;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;
import com.fenrora.narratrsv2.utils.roundedimage.RoundedImageView;
import com.fenrora.narratrsv2.utils.videocompressor.VideoCompress;
import com.fenrora.narratrsv2.webservices.ParseAPI;
import com.fenrora.narratrsv2.webservices.ParseAPICallback;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseUser;
import com.parse.ProgressCallback;
import com.parse.SaveCallback;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 *
 * This screen allows influencers to create a new post and send it.
 *
 */

public class AddPostActivity extends SuperActivity {

    private final static int limit = 1000;
    private final static String TAG = "AddPostActivity";
    /**
     * Used both for the picture and the video pick, so onActivityResult tells the two apart by the
     * returned file path, not by the request code.
     */
    private static final int REQUEST_CONTENT_GALLERY = 12329;
    /**
     * Colour resource applied to the header title and the status bar in onCreate.
     */
    private static final int colorTheme = R.color.blue_dark;

    /**
     * Highest upload percentage seen for the current video upload, read and written only by the
     * progress callback in saveVideo.
     */
    private int uploadProgressTop = 0;

    private Campaign campaign;
    private CampaignPost currentPost;

    private TextView textTitle;
    private ImageButton buttonBack;

    private RelativeLayout buttonChooseMedia;
    private TextInputEditText editTextContent;
    private TextView textTitleDescription, textFileType, textChooseMedia;
    private Button buttonSend;
    private ImageView imgThumbnail, imgUpload;
    private ImageView imgShadow;
    /**
     * Layout texts captured before translation, so translate always starts from the source strings
     * and never from an already translated text.
     */
    private String textOriginChooseMedia, textOriginTitleDescription, textOriginButtonSendPost;

    /**
     * Set only when a gallery pick is recognised as a video; sendPost uses it to choose the video
     * chain over the picture chain.
     */
    private boolean isVideoFile;
    private Uri currentFileUri;
    private String currentFilePath;
    /**
     * Output path of the compressed video, written by prepareVideo and read later by prepareDatas
     * on a background thread.
     */
    private String compressedFilePath;
    private Bitmap thumbBitmap;

    /**
     * Built once when the class loads, so these labels keep the translation that was active then;
     * openGallery matches the tapped label against these same two entries.
     */
    private static String[] items = new String[] {
            AppCore.translationAPI.replace("Picture"),
            AppCore.translationAPI.replace("Video File")
    };

    /**
     * :: OVERRIDDEN METHOD
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_post);

        // Both values come from shared AppCore state; a null currentPost means a new post, a
        // non-null one means an edit.
        campaign = AppCore.currentCampaign;
        currentPost = AppCore.currentPost;

        // Header
        // ===============================================================================
        textTitle = (TextView) findViewById(R.id.nav_bar_inside_text_title);
        buttonBack = (ImageButton) findViewById(R.id.nav_bar_inside_button_back);


        // Elements
        // ===============================================================================
        textTitleDescription = (TextView) findViewById(R.id.add_post_text_title_content);
        buttonChooseMedia = (RelativeLayout) findViewById(R.id.add_post_layout_choose_file);
        imgThumbnail = (RoundedImageView) findViewById(R.id.add_post_img_thumbnail_media);
        imgUpload = (ImageView) findViewById(R.id.add_post_img_play_media);
        imgShadow = (RoundedImageView) findViewById(R.id.add_post_img_shadow);
        textFileType = (TextView) findViewById(R.id.add_post_text_type_file);
        textChooseMedia = (TextView) findViewById(R.id.add_post_text_choose_media);
        editTextContent = (TextInputEditText) findViewById(R.id.add_post_edit_text_content);
        buttonSend = (Button) findViewById(R.id.add_post_button_send);

        // Setup header
        // ===============================================================================
        textTitle.setText(AppCore.translationAPI.replace("ADD NEW POST"));
        // The title text set above may be replaced by setupInfos with "MODIFY POST" when an
        // existing post with content is opened.
        textTitle.setTextColor(getResources().getColor(colorTheme));
        changeStatusBarColor(colorTheme);


        // ===============================================================================
        addListeners();
        // Runs before setupLanguage, so for an edited post the "UPDATE POST" label set here is
        // what setupLanguage captures and translates.
        setupInfos();

        // Must run after setupInfos, because it records the current texts as the originals for
        // translate.
        setupLanguage();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied on every back navigation, including the one triggered after a successful save.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }


    // ****************************************************************************************************
    // ================================== SETUP METHODS ========================================

    /**
     * Add touch listeners to elements of the screen.
     */

    private void addListeners() {
        // Each clickable view gets a scale-down press animation, and its listener is attached
        // through the same builder chain.
        PushDownAnim.setPushDownAnimTo(buttonChooseMedia).setScale(0.95f).setOnClickListener(new OnButtonChooseMediaClickListener());
        PushDownAnim.setPushDownAnimTo(buttonSend).setScale(0.975f).setOnClickListener(new OnButtonSendPostClickListener());
        PushDownAnim.setPushDownAnimTo(buttonBack).setScale(0.975f).setOnClickListener(new OnButtonBackClickListener());
    }


    private void setupLanguage() {
        Log.d(TAG, "setupLanguage()");
        // String.valueOf keeps a CharSequence from the view as a plain String, so later
        // translations always start from this snapshot.
        textOriginTitleDescription = String.valueOf(textTitleDescription.getText());
        textOriginButtonSendPost = String.valueOf(buttonSend.getText());
        textOriginChooseMedia = String.valueOf(textChooseMedia.getText());

        // Applies the translation once right after the originals are stored; calling it again
        // re-translates from those stored originals.
        translate();
    }


    private void translate() {
        Log.d(TAG, "translate()");
        // Each view is set from its stored original text passed through the translation service.
        textTitleDescription.setText(AppCore.translationAPI.replace(textOriginTitleDescription));
        buttonSend.setText(AppCore.translationAPI.replace(textOriginButtonSendPost));
        textChooseMedia.setText(AppCore.translationAPI.replace(textOriginChooseMedia));
    }


    /**
     * Setup infos to choose new Post / Modify Post.
     */

    private void setupInfos() {
        // An existing post shows its content and media; a new post gets the campaign hashtags
        // pre-filled instead.
        if (currentPost != null) {
            if (currentPost.getContent() != null) {
                editTextContent.setText(currentPost.getContent());
                // These labels are set untranslated here, but setupLanguage later translates the
                // button label; the header title is not passed through translate.
                buttonSend.setText("UPDATE POST");
                textTitle.setText("MODIFY POST");
            }

            if (currentPost.getPictureOne() != null) {
                ImageUtils.loadImageRoundedCorner(AddPostActivity.this, imgThumbnail, currentPost.getPictureOne(), 2);
                textFileType.setText(AppCore.translationAPI.replace("Picture"));
                textFileType.setVisibility(View.VISIBLE);
                imgShadow.setVisibility(View.VISIBLE);
            }
            // Runs after the picture check, so a post holding both a picture and a video shows
            // "Video" as its file type.
            if (currentPost.getVideo() != null) {
                textFileType.setText(AppCore.translationAPI.replace("Video"));
                textFileType.setVisibility(View.VISIBLE);
                imgShadow.setVisibility(View.VISIBLE);
            }

            if (currentPost.getPostType() != null) {
                Log.d(TAG, "setupInfos() :: currentPost / post type = " + AppCore.currentPostType);
            }
        } else {
            if (AppCore.currentPostType != null) {
                Log.d(TAG, "setupInfos() :: noPost / post type = " + AppCore.currentPostType);
            }
            // Each hashtag gets a leading space and the list follows two blank lines, e.g. ["#a",
            // "#b"] gives "\n\n #a #b", leaving the first line free for the post text.
            if (campaign != null && campaign.getHashtags() != null) {
                List<String> listHashtags = campaign.getHashtags();
                String txtHashtags = "";
                for (int i = 0; i < listHashtags.size(); i++) {
                    txtHashtags += " " + listHashtags.get(i);
                }
                editTextContent.setText("\n\n" + txtHashtags);
            }
        }
    }


    // ****************************************************************************************************
    // ================================== GALLERY METHODS ========================================

    private void checkPermissions() {
        // A false return opens the gallery at once; otherwise the result arrives in
        // onRequestPermissionsResult with the same request code 126.
        if (!PermissionManager.askAccessToWriteExternalStorage(AddPostActivity.this, 126)) {
            Log.d(TAG, "checkPermissions() - OK");
            openGallery();
        }
    }


    private void openGallery() {
        new AlertDialog.Builder(this)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The tapped label is compared with the two fixed entries of items, so
                        // index 0 opens the image picker and index 1 the video picker.
                        if (items[which].equals(items[0])) {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            // Both pickers use the same request code, and the result handling does
                            // not depend on which picker was opened.
                            startActivityForResult(intent, REQUEST_CONTENT_GALLERY);
                        } else if (items[which].equals(items[1])) {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, REQUEST_CONTENT_GALLERY);
                        }
                        dialog.dismiss();

                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        Log.v(TAG, "openFileChooserImpl # onCancel");
                        dialog.dismiss();
                    }
                })
                .show();
    }


    private boolean checkPostOK() {
        boolean postOK = true;

        // Check if there is a media to send
        if ((currentFilePath == null || thumbBitmap == null) && (currentPost == null || (currentPost.getPictureOne() == null && currentPost.getVideo() == null))) {
            // The post is rejected only when no freshly picked file has both a path and a
            // thumbnail and the post has no stored picture or video; e.g. a new post with nothing
            // picked fails, while editing a post that has a picture passes.
            postOK = false;
        }

        return postOK;
    }


    // ****************************************************************************************************
    // ================================== SEND POST METHODS ========================================

    private void sendPost() {
        Log.d(TAG, "sendPost()");
        // Shown once here; every later step of the save chain must either continue the chain or
        // hide it.
        showLoadingScreen();

        // Check if new post or update
        if (currentPost == null) {
            // A new post is created only when none is being edited, so an edit saves over the same
            // Parse object.
            currentPost = new CampaignPost();
        }
        // Campaign and influencer are attached only when available, so a missing campaign or
        // logged-out user still lets the save go on without them.
        if (campaign != null) {
            currentPost.setCampaign(campaign);
        }
        if (ParseUser.getCurrentUser() != null && AppCore.influencerInfos != null) {
            currentPost.setInfluencer(AppCore.influencerInfos);
        }

        // The text is copied before any upload starts, so edits made during a long upload are not
        // included.
        currentPost.setContent(String.valueOf(editTextContent.getText()));

        // The video flag wins over the URI; with no new pick, e.g. editing only text, the post is
        // saved directly.
        if (isVideoFile) {
            saveThumbnail();
        } else if (currentFileUri != null) {
            savePicture(currentFileUri);
        } else {
            saveFullPost();
        }
    }


    private void saveThumbnail() {
        Log.d(TAG, "saveThumbnail()");
        // The thumbnail is uploaded first and the video is compressed only after that upload
        // succeeds.
        if (thumbBitmap != null) {
            ParseAPICallback.ParseEncodedFile encodedFile = new ParseAPICallback.ParseEncodedFile() {
                @Override
                public void done(boolean success, ParseObject parseObject, Exception error) {
                    if (error == null) {
                        if (success) {
                            Log.d(TAG, "saveThumbnail() :: Success !");
                            // For a video post the thumbnail is stored in the same pictureOne
                            // field that a picture post uses for its image.
                            currentPost.put("pictureOne", parseObject);

                            // Continues the chain on success; failures stop it here after hiding
                            // the loading screen.
                            prepareVideo();
                        } else {
                            hideLoadingScreen();
                            Log.d(TAG, "saveThumbnail() :: No error but unsuccessful");
                        }
                    } else {
                        hideLoadingScreen();
                        Log.d(TAG, "saveThumbnail() :: Error = " + error.getLocalizedMessage());
                    }
                }
            };
            // The thumbnail is the bitmap created in onActivityResult, not a frame taken from the
            // compressed video.
            ParseAPI.createMedia(thumbBitmap, encodedFile);
        } else {
            // Save post with no thumbnail
            saveFullPost();
        }
    }


    private void savePicture(Uri imageUri) {
        Log.d(TAG, "savePicture() :: image uri = " + imageUri);

        Bitmap fullResPicture = null;
        try {
            // Decodes the picked image at full resolution, not the reduced thumbnail shown on
            // screen.
            fullResPicture = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
            try {
                String filePath = FileUtils.getRealPathFromUri(AddPostActivity.this, imageUri);
                Log.d(TAG, "savePicture() :: Real Path URI = " + filePath);
                // Rotates the bitmap according to the EXIF data read from the real file path.
                fullResPicture = BitmapUtils.checkExifOrientation(fullResPicture, filePath);

            } catch (Exception ex) {
                // If the real path cannot be found, the unrotated full-resolution bitmap is still
                // uploaded.
                Log.d(TAG, "savePicture() :: Real Path URI ERROR = " + ex.getLocalizedMessage());
            }

        } catch (IOException e) {
            Log.d(TAG, "savePicture() :: IO Exception = " + e.getLocalizedMessage());
            hideLoadingScreen();
        }

        // A null bitmap here comes from the IOException path, which has already hidden the loading
        // screen; the else branch hides it again.
        if (fullResPicture != null) {
            Log.d(TAG, "savePicture() :: create media parse !");

            ParseAPICallback.ParseEncodedFile savePicture = new ParseAPICallback.ParseEncodedFile() {
                @Override
                public void done(boolean success, ParseObject parseObject, Exception error) {
                    if (error == null) {
                        if (success) {
                            Log.d(TAG, "savePicture() :: SUCCESS !");
                            currentPost.put("pictureOne", parseObject);
                            // Only a successful media upload reaches the final post save.
                            saveFullPost();
                        } else {
                            Log.d(TAG, "No error but unsuccessful");
                            hideLoadingScreen();
                        }
                    } else {
                        Log.d(TAG, "Error = " + error.getLocalizedMessage());
                        hideLoadingScreen();
                    }
                }
            };
            ParseAPI.createMedia(fullResPicture, savePicture);
        } else {
            Log.d(TAG, "Error fullResPicture = null");
            hideLoadingScreen();
        }
    }


    // ****************************************************************************************************
    // ================================== VIDEOS METHODS ========================================

    /**
     *  Prepare video to upload.
     */

    private void prepareVideo() {
        Log.d(TAG, "prepareVideo()");
        try {
            // A fixed file in the external storage root, overwritten by every video send.
            final String outputPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/temp_post.mp4";
            compressedFilePath = outputPath;
            // Compression runs asynchronously; only onSuccess continues the save chain, while
            // onFail and any exception thrown while starting it hide the loading screen and show
            // an error.
            VideoCompress.compressVideoMedium(currentFilePath, outputPath, new VideoCompress.CompressListener() {
                @Override
                public void onStart() {
                    Log.d(TAG, "prepareVideo() :: START");
                }

                @Override
                public void onSuccess() {
                    Log.d(TAG, "prepareVideo() :: SUCCESS");

                    // Forces the progress display to 100 before the bytes are read and the upload
                    // starts.
                    updateLoadingMessage("Compressing video... ", 100);

                    // Reading the whole compressed file runs on a background thread; its result is
                    // handed to saveVideo in onPostExecute.
                    new GetDataVideoTask().execute();
                }

                @Override
                public void onFail() {
                    Log.d(TAG, "prepareVideo() :: FAILED");

                    hideLoadingScreen();

                    // The error text mentions a 100 MB limit, but this code does not check the
                    // file size.
                    NavigationManager.showError(AddPostActivity.this, "Compressor Error", "An error occurred while compressing your video.\n Please be sure that your video do not exceed 100 Mb.");
                }

                @Override
                public void onProgress(float percent) {
                    Log.d(TAG, "prepareVideo() :: onProgress = " + String.valueOf(percent));
                    updateLoadingMessage("Compressing video... ", (int) percent);

                }
            }).execute();
        } catch (Exception e) {
            Log.d(TAG, "prepareVideo() :: Error = " + e.getLocalizedMessage());
            hideLoadingScreen();
            NavigationManager.showError(AddPostActivity.this, "Compressor Error", "An error occurred while compressing your video.");
        }
    }


    /**
     * Get data bytes of video.
     *
     * @return byte[] data of video
     */

    private byte[] prepareDatas() {
        Log.d(TAG, "prepareDatas()");
        byte[] data = null;
        try {
            // A file URI is built from the compressed path so the content resolver can open the
            // local file.
            Uri uriFile = Uri.parse("file://"+compressedFilePath);
            InputStream iStream = getContentResolver().openInputStream(uriFile);
            data = FileUtils.getBytes(iStream);
        } catch (IOException e) {
            Log.d(TAG, "prepareDatas() :: exception = " + e.getLocalizedMessage());
        }

        // Returns null on an IOException, which saveVideo handles by hiding the loading screen.
        return data;
    }


    /**
     * Upload video data bytes, then save the post.
     *
     * @param datas data bytes of video
     */

    private void saveVideo(byte[] datas) {
        Log.d(TAG, "saveVideo()");
        if (datas != null) {
            // The whole compressed video is held in memory as one byte array for the Parse upload.
            final ParseFile videoFile = new ParseFile("media_video.mp4", datas);
            // Reset before each upload so the highest value from an earlier upload does not
            // trigger the "Finalizing" message.
            uploadProgressTop = 0;
            // The save callback links the uploaded file to the post and continues to saveFullPost;
            // the progress callback only updates the loading message.
            videoFile.saveInBackground(new SaveCallback() {
                @Override
                public void done(ParseException e) {
                    if (e == null) {
                        currentPost.setVideo(videoFile);
                        saveFullPost();
                    } else {
                        Log.d(TAG, "saveVideo() :: error parse = " + e.getLocalizedMessage());
                        hideLoadingScreen();

                        NavigationManager.showError(AddPostActivity.this, "Upload Failed", "An error occured while trying to upload your video to Narrators.\nPlease check that your video size is less than 100 MB.");
                    }
                }
            }, new ProgressCallback() {
                @Override
                public void done(Integer progression) {
                    Log.d(TAG, "saveVideo() :: upload progress at "+progression+"%");
                    // A negative value is shifted up by 100, e.g. -20 becomes 80, before it is
                    // compared with the highest value seen.
                    if (progression < 0) {
                        progression = progression + 100;
                    }
                    // uploadProgressTop holds the highest progress seen. It is reset to 0 for each
                    // upload and only grows during it. A lower value after a higher one shows the
                    // "Finalizing" message with 101 instead of going backwards.
                    if (uploadProgressTop > progression) {
                        updateLoadingMessage("Finalizing upload... Please wait ", 101);
                    } else {
                        uploadProgressTop = progression;
                        updateLoadingMessage("Uploading video ", progression);
                    }
                }
            });
        } else {
            hideLoadingScreen();
            Log.d(TAG, "saveVideo() :: no data");
        }
    }


    private void saveFullPost() {
        Log.d(TAG, "saveFullPost()");

        // Saves every field set earlier, including pictureOne and the video file from the previous
        // upload steps.
        currentPost.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                // Hidden before the result is checked, so both success and error end the loading
                // state.
                hideLoadingScreen();

                if (e == null) {
                    Log.d(TAG, "saveFullPost() :: SUCCESS !");
                    // Confirming the dialog calls onBackPressed, which closes this screen with the
                    // slide-out animation.
                    NavigationManager.showError(AddPostActivity.this, "Post Saved", "Your post has been save successfully. You will be redirected to the campaign.", "OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onBackPressed();
                        }
                    });
                } else {
                    // On error the only trace is this log line; no message is shown to the user.
                    Log.d(TAG, "saveFullPost() :: Error (" + String.valueOf(e.getCode()) + ") = " + e.getLocalizedMessage());
                }
            }
        });
    }


    // ****************************************************************************************************
    // ================================== GALLERY METHODS ========================================

    /**
     * When user choose a file from the mobile, this method building his path and display it into a TextView.
     *
     * @param requestCode code id for the gallery
     * @param resultCode code if the file has been chosen
     * @param data information about the file (url, path, ...)
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult()");
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and other request codes are ignored, so the previous selection stays in
        // place.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CONTENT_GALLERY) {

            // The URI is kept for sendPost, which decodes the full picture from it.
            currentFileUri = data.getData();
            Log.d(TAG, "onActivityResult() :: file uri = " + currentFileUri);

            currentFileUri.getPath();
            // Path, display name and size are each looked up from the same URI through FileUtils.
            String filePath= FileUtils.getPath(AddPostActivity.this, currentFileUri);
            String fileName= FileUtils.getName(AddPostActivity.this, currentFileUri);
            String fileSize= FileUtils.getSize(AddPostActivity.this, currentFileUri);

            if (filePath != null) {
                Log.d(TAG, "selected path = " + filePath);
                currentFilePath = filePath;

                // Cleared before checking the type, so a file that is neither image nor video
                // leaves thumbBitmap null and keeps its earlier isVideoFile value.
                String typeMedia = "";
                thumbBitmap = null;
                // The media type is decided from the file path, since both pickers share the same
                // request code.
                if (FileUtils.isImageFile(filePath)) {
                    typeMedia = "Picture";
                    thumbBitmap = BitmapUtils.createPictureThumbnailFromPath(filePath, 512);
                    isVideoFile = false;
                } else if (FileUtils.isVideoFile(filePath)) {
                    typeMedia = "Video";
                    // MINI_KIND asks MediaStore for its small thumbnail size.
                    thumbBitmap = BitmapUtils.createVideoThumbnailFromPath(filePath, MediaStore.Images.Thumbnails.MINI_KIND);
                    isVideoFile = true;
                }

                // The byte count returned as a string is converted to a readable size before it is
                // shown.
                if (fileSize != null) {
                    fileSize = FileUtils.getStringSize(Long.valueOf(fileSize));
                }

                // The preview and the description are updated only when a thumbnail could be made;
                // checkPostOK also needs that thumbnail for a new pick.
                if (thumbBitmap != null) {
                    imgThumbnail.setImageBitmap(thumbBitmap);
                    textFileType.setVisibility(View.VISIBLE);
                    imgShadow.setVisibility(View.VISIBLE);
                    // Joins type, size and name with " / ", shown in place of the hidden
                    // choose-media label.
                    String fileDescription = typeMedia + " / " + fileSize + " / " + fileName;
                    textChooseMedia.setVisibility(View.GONE);
                    textFileType.setText(fileDescription);
                }
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult # requestCode=" + requestCode);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 126 is the request code passed by checkPermissions.
        if (requestCode == 126) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Runs checkPermissions again after the grant; the gallery opens only when that
                // check returns false.
                checkPermissions();
            }
        }
    }


    /**
     *  Background task. Get video data bytes.
     */

    private class GetDataVideoTask extends AsyncTask<Void, Void, byte[]> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected byte[] doInBackground(Void... voids) {
            // Runs prepareDatas off the main thread; a null result means the file could not be
            // read.
            return prepareDatas();
        }

        @Override
        protected void onProgressUpdate(Void... progress) {
        }

        @Override
        protected void onPostExecute(byte[] result) {
            Log.d(TAG, "CompressVideoTask :: result = " + result);
            // Runs on the main thread and continues the chain, including the null case that hides
            // the loading screen.
            saveVideo(result);
        }
    }


    // ****************************************************************************************************
    // ================================== OnClick ButtonChooseMedia Listener ========================================


    /**
     * Button to attach a media type file to the post.
     */

    private class OnButtonChooseMediaClickListener implements View.OnClickListener {

        @Override
        public void onClick(final View v) {
            // Posts the permission check to this thread's looper with a 150 ms delay instead of
            // running it during the click.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    checkPermissions();
                }
            }, 150);
        }
    }


    // ****************************************************************************************************
    // ================================== OnClick ButtonSendPost Listener ========================================


    /**
     * Send post to the Application.
     */

    private class OnButtonSendPostClickListener implements View.OnClickListener {

        @Override
        public void onClick(final View v) {
            // A missing media shows a translated error and nothing is uploaded; otherwise sendPost
            // starts the save chain.
            boolean postOK = (checkPostOK());
            if (postOK) {
                sendPost();
            } else {
                NavigationManager.showError(AddPostActivity.this, AppCore.translationAPI.replace("Media Missing"), AppCore.translationAPI.replace("Please choose a media before sending your post"));
            }
        }
    }
}
