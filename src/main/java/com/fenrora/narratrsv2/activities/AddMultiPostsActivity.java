/*
 * Lets the user build or edit a campaign post made of text plus up to ten pictures or videos, then
 * save it to the Parse backend. On creation it reads the campaign, the post and the post type from
 * the static fields of AppCore, copies any existing numbered media slots of the post into
 * mediaList, and draws that list as a horizontal strip with remove and download buttons on each
 * item. A new media item is added by this chain: permission check, gallery pick, onActivityResult,
 * uploadMedia, then an upload callback that appends it to mediaList. A picture is uploaded as a
 * Media object. A video first gets a thumbnail Media, is then compressed to a temporary file, and
 * is then uploaded as a ParseFile. Sending clears every media field of the post, writes mediaList
 * back into slots 1 to 10 by list order, and saves the post in the background.
 */
package com.fenrora.narratrsv2.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.NavigationManager;
import com.fenrora.narratrsv2.model.Campaign;
import com.fenrora.narratrsv2.model.CampaignPost;
import com.fenrora.narratrsv2.model.Media;
import com.fenrora.narratrsv2.model.MediaContainer;
import com.fenrora.narratrsv2.utils.BitmapUtils;
import com.fenrora.narratrsv2.utils.FileUtils;
import com.fenrora.narratrsv2.utils.ImageUtils;
import com.fenrora.narratrsv2.utils.ParseFileDownloader;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Activity to add, modify or remove a campaignPost to the current campaign
 */
public class AddMultiPostsActivity extends SuperActivity {

    // Param
    private static final String TAG = "AddMultiPosts";
    /**
     * Applied only to the title text colour; the status bar colour is passed to
     * changeStatusBarColor directly.
     */
    private static final int colorTheme = R.color.blue_dark;

    /**
     * Null means a new post is being written, and sendPost creates the object at that point. When
     * it is not null, setupListMedias and updateMedias change this same object in place, so the
     * edits stay in memory even if the save fails.
     */
    private CampaignPost currentPost;
    /**
     * Supplies the hashtags that prefill the text of a new post, and is linked to the post in
     * sendPost when it is not null.
     */
    private Campaign campaign;

    // Visual
    private TextView textTitle;
    private ImageButton buttonBack;
    private HorizontalScrollView horizontalScrollView;
    private LinearLayout layoutContainer;
    private RelativeLayout buttonChooseMedia;
    /**
     * Shown together with textFileType when a post already has a picture or video, or when a
     * gallery pick produced a thumbnail.
     */
    private ImageView imgShadow;
    /**
     * textFileType first gets a type label in setupInfos, but refreshMediasUI runs at the end of
     * setupInfos and replaces that text with the media count label.
     */
    private TextView textFileType, textChooseMedia;
    private TextInputEditText editTextContent;
    private Button buttonSend;

    // Language
    private TextView textTitleDescription;
    /**
     * These hold the texts as they were when setupLanguage ran, so translate works from stored
     * source strings and not from text it has already translated.
     */
    private String textOriginTitleDescription;
    private String textOriginButtonSendPost;
    private String textOriginChooseMedia;

    // Var
    private List<MediaContainer> mediaList;
    /**
     * Set again for every gallery result. Only the video path uses it as the thumbnail to upload;
     * a picture upload ignores it and reads the full image from its Uri.
     */
    private Bitmap thumbBitmap;
    /**
     * Set back to 0 at the start of each saveNewVideo call so a new upload does not compare
     * against the peak of the previous one.
     */
    private int uploadProgressTop = 0;
    /**
     * Lets the first call to refreshMediasUI skip the scroll to the end. Every later call, after
     * an add or a remove, scrolls the strip fully to the right.
     */
    private boolean isFirstAppear = true;
    /**
     * The maximum size of mediaList, checked in checkPermissions before the gallery opens.
     * setupPostType sets it to 10 for "carousel" and to 1 for any other type. Ten also matches the
     * number of slots that updateMedias can write.
     */
    private int limit = 10;
    private String postType = "carousel";

    /**
     * One request code is shared by the picture and video pick intents; onActivityResult handles a
     * result only when it carries this code.
     */
    private static final int REQUEST_CONTENT_GALLERY = 12329;

    /**
     * Finds the views, then registers listeners, fills in post data and runs translation, in that
     * order. setupLanguage runs after setupInfos, so it captures texts that setupInfos has already
     * changed. For example, a send button already set to "UPDATE POST" is stored as the source
     * text and passed through the translation API.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_multi_posts);

        // Param
        this.campaign = AppCore.currentCampaign;
        // AppCore is read only once here; later changes to AppCore.currentPost do not reach this
        // screen, but AppCore.currentPostType is read again in setupInfos, openGallery and
        // saveFullPost.
        this.currentPost = AppCore.currentPost;
        // The list is created before setupInfos, so the null checks in setupListMedias and
        // addMediaToList only matter if the field is cleared later.
        this.mediaList = new ArrayList<>();

        // Visual
        this.textTitle = (TextView) findViewById(R.id.nav_bar_inside_text_title);
        this.buttonBack = (ImageButton) findViewById(R.id.nav_bar_inside_button_back);
        this.horizontalScrollView = (HorizontalScrollView) findViewById(R.id.add_multi_posts_scrollview_medias);
        this.layoutContainer = (LinearLayout) findViewById(R.id.add_multi_posts_layout_container_medias);
        this.textTitleDescription = (TextView) findViewById(R.id.add_multi_posts_text_title_content);
        this.buttonChooseMedia = (RelativeLayout) findViewById(R.id.add_multi_posts_layout_choose_file);
        this.imgShadow = (RoundedImageView) findViewById(R.id.add_multi_posts_img_shadow);
        this.textFileType = (TextView) findViewById(R.id.add_multi_posts_text_type_file);
        this.textChooseMedia = (TextView) findViewById(R.id.add_multi_posts_text_choose_media);
        this.editTextContent = (TextInputEditText) findViewById(R.id.add_multi_posts_edit_text_content);
        this.buttonSend = (Button) findViewById(R.id.add_multi_posts_button_send);

        // Title and status bar colors
        this.textTitle.setText(AppCore.translationAPI.replace("ADD NEW POST"));
        // The title is set and translated here, but setupInfos may replace it with the
        // untranslated "MODIFY POST" when an existing post has content.
        this.textTitle.setTextColor(getResources().getColor(colorTheme));
        changeStatusBarColor(R.color.blue_dark);

        // Must come after the findViewById calls above, because the push-down animation and the
        // listeners are attached to those view references.
        addListeners();

        // setupInfos ends by calling setupListMedias, so the media strip is drawn before the texts
        // are captured for translation.
        setupInfos();

        setupLanguage();
    }

    /**
     * Also called from the success dialog in saveFullPost, so leaving after a save uses the same
     * exit animation as a manual back press.
     */
    @Override
    public void onBackPressed() {
        // The super call finishes the activity first; overridePendingTransition then sets the
        // animation used for that finish.
        super.onBackPressed();

        // Exit animation
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    /**
     * Add onclick listeners to different buttons and UI elements
     */
    private void addListeners() {

        // A press scales the choose-media area to 95%; the click then checks permissions after a
        // short delay.
        PushDownAnim.setPushDownAnimTo(this.buttonChooseMedia).setScale(0.95f)
                .setOnClickListener(new OnButtonChooseMediaClickListener());

        // The send button does nothing by itself; its listener runs checkPostOK before sendPost.
        PushDownAnim.setPushDownAnimTo(this.buttonSend).setScale(0.975f)
                .setOnClickListener(new OnButtonSendPostClickListener());

        // Back button
        PushDownAnim.setPushDownAnimTo(buttonBack).setScale(0.975f)
                .setOnClickListener(new SuperActivity.OnButtonBackClickListener());
    }

    /**
     * Get all texts from UI to be translated
     */
    private void setupLanguage() {
        // Stores the current texts of three views as translation sources and then translates them
        // right away.
        Log.d(TAG, "setupLanguage()");
        this.textOriginTitleDescription = String.valueOf(this.textTitleDescription.getText());
        this.textOriginButtonSendPost = String.valueOf(this.buttonSend.getText());
        this.textOriginChooseMedia = String.valueOf(this.textChooseMedia.getText());

        translate();
    }

    /**
     * Translate texts from UI
     */
    private void translate() {
        // Each view gets the translation of its stored source string, so calling this again does
        // not translate already translated text.
        Log.d(TAG, "translate()");
        this.textTitleDescription.setText(AppCore.translationAPI.replace(this.textOriginTitleDescription));
        this.buttonSend.setText(AppCore.translationAPI.replace(this.textOriginButtonSendPost));
        this.textChooseMedia.setText(AppCore.translationAPI.replace(this.textOriginChooseMedia));
    }

    /**
     * Prepare all informations to be displayed
     */
    private void setupInfos() {
        // For an existing post it restores the content, shows a type label and sets the media
        // limit from the post's own type, or from the global type when the post has none. For a
        // new post in a campaign it sets the limit from the global type and fills the text with
        // the campaign hashtags. Both branches end in setupListMedias. When there is no post and
        // no campaign, only the empty strip is drawn and the limit stays 10.
        Log.d(TAG, "setupInfos()");

        if (this.currentPost != null) {
            // Update mode is chosen only when the post has content. A post whose content is null
            // keeps the add labels even though it will be updated.
            if (this.currentPost.getContent() != null) {
                this.editTextContent.setText(this.currentPost.getContent());
                this.buttonSend.setText("UPDATE POST");
                this.textTitle.setText("MODIFY POST");
            }

            if (this.currentPost.getPictureOne() != null) {
                this.textFileType.setText(AppCore.translationAPI.replace("Picture"));
                this.textFileType.setVisibility(View.VISIBLE);
                this.imgShadow.setVisibility(View.VISIBLE);
            }

            // Checked after the picture, so a post holding both a picture and a video ends with
            // the "Video" label.
            if (this.currentPost.getVideo() != null) {
                this.textFileType.setText(AppCore.translationAPI.replace("Video"));
                this.textFileType.setVisibility(View.VISIBLE);
                this.imgShadow.setVisibility(View.VISIBLE);
            }

            // The post's own type takes priority over AppCore.currentPostType. An empty string
            // counts as no type and falls through to the global value.
            if (this.currentPost.getPostType() != null && this.currentPost.getPostType().length() > 0) {
                this.textFileType.setText(AppCore.translationAPI.replace(this.currentPost.getPostType()));
                setupPostType(this.currentPost.getPostType());
            } else if (AppCore.currentPostType != null) {
                this.textFileType.setText(AppCore.translationAPI.replace(AppCore.currentPostType));
                setupPostType(AppCore.currentPostType);
            }
        } else {
            if (this.campaign != null) {
                // A new post takes its media limit only from the global type; when that is null
                // the default limit of 10 stays.
                if (AppCore.currentPostType != null) {
                    Log.d(TAG, "setupInfos() :: post type = " + AppCore.currentPostType);
                    setupPostType(AppCore.currentPostType);
                }

                // Each tag gets a leading space and the tags are joined in list order. For
                // example, ["#a", "#b"] gives " #a #b", and the text becomes "\n\n #a #b", which
                // leaves two empty lines above the tags for the user's own words.
                if (this.campaign.getHashtags() != null) {
                    String tags = "";
                    List<String> listTags = this.campaign.getHashtags();
                    for (int i = 0; i < listTags.size(); i++) {
                        tags += " " + listTags.get(i);
                    }

                    this.editTextContent.setText("\n\n" + tags);
                }
            }
        }

        setupListMedias();
    }

    /**
     * Change limit number for max medias allowed to be added to a post
     *
     * @param type specifies if it's a multi photos or videos post
     */
    private void setupPostType(String type) {
        // type must not be null; both callers check that first. "carousel" gives 10, while
        // "video", "photo" or any other string gives 1.
        if (type.equals("carousel")) {
            this.limit = 10;
        } else {
            this.limit = 1;
        }
    }

    /**
     * Place medias into UI for preview before posting
     */
    private void setupListMedias() {
        // For a new post nothing is added, so the refresh at the end shows the "No media" label
        // and hides the strip. For an existing post, slots 1 to 10 are read in order and each slot
        // gives at most one item.
        Log.d(TAG, "setupListMedias()");

        // Already a post
        if (this.currentPost != null) {
            Log.d(TAG, "setupListMedias() :: post existing");
            // Only reachable if the field was cleared after onCreate, because onCreate always
            // creates the list.
            if (this.mediaList == null) {
                this.mediaList = new ArrayList<>();
            }

            // Single video / picture fields are moved to the first media slot if it is empty

            if (this.currentPost.getVideo() != null) {
                // The older single video is copied into slot 1 only when slot 1 holds no video.
                // pictureOne then goes with it into picture slot 1 as the thumbnail, replacing
                // whatever picture slot 1 held. These changes are made only on the in-memory post;
                // updateMedias removes the single fields before the next save.
                if (this.currentPost.getVideo1() == null) {
                    this.currentPost.setVideo1(this.currentPost.getVideo());

                    if (this.currentPost.getPictureOne() != null) {
                        this.currentPost.setPicture1(this.currentPost.getPictureOne());
                    }
                }
            } else {
                // With no single video, pictureOne is copied into slot 1 only when picture slot 1
                // is empty, so an existing numbered picture is never replaced.
                if (this.currentPost.getPictureOne() != null) {
                    if (this.currentPost.getPicture1() == null) {
                        this.currentPost.setPicture1(this.currentPost.getPictureOne());
                    }
                }
            }

            // Video one
            if (this.currentPost.getVideo1() != null) {
                // A slot with a video becomes a video item, and that slot's picture, if any,
                // becomes its thumbnail. Otherwise the slot's picture alone becomes a picture
                // item. Empty slots are skipped, so list positions close up. For example, with
                // only slots 1 and 3 filled, the list has two items, and updateMedias later saves
                // them into slots 1 and 2.
                MediaContainer mediaContainer = new MediaContainer(this.currentPost.getVideo1());
                if (this.currentPost.getPicture1() != null) {
                    mediaContainer.mediaVideoThumbnail = this.currentPost.getPicture1();
                }

                // Items are appended, so list order follows slot order, and slot order is the
                // order shown in the strip.
                this.mediaList.add(mediaContainer);
            }
            // Picture one
            else {
                if (this.currentPost.getPicture1() != null) {
                    this.mediaList.add(new MediaContainer(this.currentPost.getPicture1()));
                }
            }

            // Two
            if (this.currentPost.getVideo2() != null) {
                // Slots 2 to 10 repeat the slot 1 rule, each with its own video and picture
                // getters.
                MediaContainer mediaContainer = new MediaContainer(this.currentPost.getVideo2());
                if (this.currentPost.getPicture2() != null) {
                    mediaContainer.mediaVideoThumbnail = this.currentPost.getPicture2();
                }

                this.mediaList.add(mediaContainer);
            } else {

            if (this.currentPost.getPicture2() != null) {
                    this.mediaList.add(new MediaContainer(this.currentPost.getPicture2()));
                }
            }

            // Three
            if (this.currentPost.getVideo3() != null) {
                MediaContainer mediaContainer = new MediaContainer(this.currentPost.getVideo3());
                if (this.currentPost.getPicture3() != null) {
                    mediaContainer.mediaVideoThumbnail = this.currentPost.getPicture3();
                }

                this.mediaList.add(mediaContainer);
            } else {
                if (this.currentPost.getPicture3() != null) {
                    this.mediaList.add(new MediaContainer(this.currentPost.getPicture3()));
                }
            }

            // Four
            if (this.currentPost.getVideo4() != null) {
                MediaContainer mediaContainer = new MediaContainer(this.currentPost.getVideo4());
                if (this.currentPost.getPicture4() != null) {
                    mediaContainer.mediaVideoThumbnail = this.currentPost.getPicture4();
                }

                this.mediaList.add(mediaContainer);
            } else {
            if (this.currentPost.getPicture4() != null) {
                    this.mediaList.add(new MediaContainer(this.currentPost.getPicture4()));
                }
            }

            // Five
            if (this.currentPost.getVideo5() != null) {
                MediaContainer mediaContainer = new MediaContainer(this.currentPost.getVideo5());
                if (this.currentPost.getPicture5() != null) {
                    mediaContainer.mediaVideoThumbnail = this.currentPost.getPicture5();
                }

                this.mediaList.add(mediaContainer);
            } else {
                if (this.currentPost.getPicture5() != null) {
                    this.mediaList.add(new MediaContainer(this.currentPost.getPicture5()));
                }
            }

            // Six
            if (this.currentPost.getVideo6() != null) {
                MediaContainer mediaContainer = new MediaContainer(this.currentPost.getVideo6());
                if (this.currentPost.getPicture6() != null) {
                    mediaContainer.mediaVideoThumbnail = this.currentPost.getPicture6();
                }

                this.mediaList.add(mediaContainer);
            } else {
            if (this.currentPost.getPicture6() != null) {
                    this.mediaList.add(new MediaContainer(this.currentPost.getPicture6()));
                }
            }

            // Seven
            if (this.currentPost.getVideo7() != null) {
                MediaContainer mediaContainer = new MediaContainer(this.currentPost.getVideo7());
                if (this.currentPost.getPicture7() != null) {
                    mediaContainer.mediaVideoThumbnail = this.currentPost.getPicture7();
                }

                this.mediaList.add(mediaContainer);
            } else {
                if (this.currentPost.getPicture7() != null) {
                    this.mediaList.add(new MediaContainer(this.currentPost.getPicture7()));
                }
            }

            // Eight
            if (this.currentPost.getVideo8() != null) {
                MediaContainer mediaContainer = new MediaContainer(this.currentPost.getVideo8());
                if (this.currentPost.getPicture8() != null) {
                    mediaContainer.mediaVideoThumbnail = this.currentPost.getPicture8();
                }

                this.mediaList.add(mediaContainer);
            } else {
            if (this.currentPost.getPicture8() != null) {
                    this.mediaList.add(new MediaContainer(this.currentPost.getPicture8()));
                }
            }

            // Nine
            if (this.currentPost.getVideo9() != null) {
                MediaContainer mediaContainer = new MediaContainer(this.currentPost.getVideo9());
                if (this.currentPost.getPicture9() != null) {
                    mediaContainer.mediaVideoThumbnail = this.currentPost.getPicture9();
                }

                this.mediaList.add(mediaContainer);
            } else {
                if (this.currentPost.getPicture9() != null) {
                    this.mediaList.add(new MediaContainer(this.currentPost.getPicture9()));
                }
            }

            // Ten
            if (this.currentPost.getVideo10() != null) {
                // Slot 10 is the last slot read. Ten is the most items that setupListMedias can
                // build and also the most that updateMedias can write back.
                MediaContainer mediaContainer = new MediaContainer(this.currentPost.getVideo10());
                if (this.currentPost.getPicture10() != null) {
                    mediaContainer.mediaVideoThumbnail = this.currentPost.getPicture10();
                }

                this.mediaList.add(mediaContainer);
            } else {
            if (this.currentPost.getPicture10() != null) {
                    this.mediaList.add(new MediaContainer(this.currentPost.getPicture10()));
                }
            }
        }

        // Runs in both branches, so the count label and the visibility of the strip always match
        // mediaList after setup.
        refreshMediasUI(this.mediaList);
    }

    /**
     * Prepare to save a new media to Parse with a thumbnail until the video is loaded
     *
     * @param filePath      uri to upload file or to null
     * @param selectedPath  file path
     * @param name          media name
     * @param type          media type
     * @param thumbnailFile thumbnail for a video / null for a picture
     */
    private void uploadMedia(final Uri filePath, final String selectedPath, final String name, final String type, final Bitmap thumbnailFile) {
        // Waits 500 ms and then sends the media down one of two upload chains based on type.
        // "Video" (in any letter case) starts the thumbnail, compress and upload chain. Every
        // other type, including the empty type left by an unrecognised file, is uploaded as a
        // picture from its Uri. A video with a null thumbnail stops in saveNewThumbnailVideo
        // without uploading, and a non-video with a null Uri is dropped.
        Log.d(TAG, "uploadMedia() :: name = " + name + " / type = " + type + " / selectedPath = " + selectedPath);

        // The Handler is tied to the looper of the thread that creates it. It is created from
        // onActivityResult on the main thread, so the delayed upload start also runs there.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (type.equalsIgnoreCase("Video")) {
                    saveNewThumbnailVideo(selectedPath, thumbnailFile);

                } else {
                    if (filePath != null) {
                        saveNewPicture(filePath);
                    }
                }
            }
        }, 500);
    }

    /**
     * Add created media into list of medias
     *
     * @param mediaContainer media to be added
     */
    private void addMediaToList(MediaContainer mediaContainer) {
        // Called from the upload success callbacks once a media item exists on the server, so the
        // strip only shows items that have been uploaded.
        Log.d(TAG, "addMediaToList()");
        if (this.mediaList == null) {
            this.mediaList = new ArrayList<>();
        }

        // Prepare new list
        this.mediaList.add(this.mediaList.size(), mediaContainer);

        // New UI
        refreshMediasUI(this.mediaList);
    }

    /**
     * Remove media from list using a pop up
     *
     * @param selectedMedia media to be removed
     */
    private void removeMedia(final MediaContainer selectedMedia) {
        // Asks for confirmation before removing. After "Yes" the first element equal to
        // selectedMedia is removed and the whole strip is rebuilt, which renumbers the items that
        // follow it. "Cancel" has a null listener, so it only closes the dialog.
        Log.d(TAG, "removeMedia()");
        if (this.mediaList != null && this.mediaList.size() > 0) {
            if (this.mediaList.contains(selectedMedia)) {
                // NavigationManager.showError is used here as a yes/cancel dialog, not to report
                // an error.
                NavigationManager.showError(AddMultiPostsActivity.this,
                        "Remove Media",
                        "Do you want to remove this media from your post?",
                        "Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mediaList.remove(selectedMedia);
                                refreshMediasUI(mediaList);
                            }
                        },
                        "Cancel", null);
            }
        }
    }

    /**
     * Prepare to download media using a pop up
     *
     * @param selectedMedia media to be downloaded
     */
    private void downloadMedia(final MediaContainer selectedMedia) {
        // Only a media item still in mediaList can be downloaded, and the dialog must be confirmed
        // before startDownload runs.
        Log.d(TAG, "downloadMedia()");
        if (this.mediaList != null && this.mediaList.size() > 0) {
            if (this.mediaList.contains(selectedMedia)) {
                NavigationManager.showError(AddMultiPostsActivity.this,
                        "Save Media?",
                        "You are about to save a copy of this media directly on your download folder of your smartphone. \nContinue?",
                        "Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startDownload(selectedMedia);
                            }
                        },
                        "Cancel", null);
            }
        }
    }

    /**
     * Start download process for selected media
     *
     * @param media media to be downloaded
     */
    private void startDownload(MediaContainer media) {
        Log.d(TAG, "startDownload()");

        // The file name is the current local time in the pattern yyyy.MM.dd.HH.mm.ss, followed by
        // ".mp4" or ".jpg" below, so saved copies sort by the time they were made.
        final String currentDate = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss").format(new Date());

        // Video
        if (media.type == "Video" && media.mediaVideo != null) {
            Log.d(TAG, "startDownload() :: video file");
            // A video needs its ParseFile, and a picture needs a Media that holds a file. When
            // neither branch matches, nothing is downloaded and no message is shown.
            ParseFileDownloader downloader = new ParseFileDownloader(this, media.mediaVideo, currentDate + ".mp4");
            downloader.startDownload();
        }
        // Picture
        else if (media.type == "Picture" && media.mediaPicture != null && media.mediaPicture.getMediaFile() != null) {
            Log.d(TAG, "startDownload() :: picture file");
            ParseFileDownloader downloader = new ParseFileDownloader(this, media.mediaPicture.getMediaFile(), currentDate + ".jpg");
            downloader.startDownload();
        }
    }

    /**
     * Open video from media content using VideoPlayerActivity
     *
     * @param media to be played
     */
    private void playMedia(MediaContainer media) {

        // Video
        if (media != null && media.mediaVideo != null) {
            // The video is handed to VideoPlayerActivity through shared AppCore fields, not
            // through intent extras, so both fields are set before the launch.
            AppCore.shared().currentPost = null;
            AppCore.shared().currentVideo = media.mediaVideo;
            NavigationManager.launchActivity(AddMultiPostsActivity.this, VideoPlayerActivity.class);

            // Entry animation
            overridePendingTransition(R.anim.pop_up, R.anim.no_effect_activity);
        }
        // Picture
        else if (media != null) {
            Media mediaPicture = media.mediaPicture;
            // TODO: play picture
        }
    }

    /**
     * Refresh UI from medias list
     *
     * @param mediaList to be displayed
     */
    private void refreshMediasUI(List<MediaContainer> mediaList) {
        // Rebuilds the strip from scratch: it removes all child views, adds one view per item,
        // updates the count label and may scroll to the end. The strip is made visible first and
        // hidden again only for an empty list; a null list is treated as empty. For example, 3
        // items give "3 " followed by the translation of "medias for this post", with the number
        // kept outside the translated text.
        Log.d(TAG, "refreshMediasUI()");
        this.horizontalScrollView.setVisibility(View.VISIBLE);

        if (mediaList == null) {
            mediaList = new ArrayList<>();
        }

        // Refresh content
        this.layoutContainer.removeAllViews();

        // Medias container
        for (int i = 0; i < mediaList.size(); i++) {
            // Positions start at 0, and addMedia shows them starting at 1.
            addMedia(mediaList.get(i), i);
        }

        // Visual text for number of medias
        if (this.textFileType != null) {
            if (mediaList.size() <= 0) {
                this.textFileType.setText(AppCore.translationAPI.replace("No media for this post yet"));
                this.horizontalScrollView.setVisibility(View.GONE);

            } else if (mediaList.size() == 1) {
                this.textFileType.setText(AppCore.translationAPI.replace("1 media for this post"));

            } else {
                this.textFileType.setText(mediaList.size() + " " + AppCore.translationAPI.replace("medias for this post"));
            }
        }


        // Preparing scrolling for latest content
        if (this.isFirstAppear) {
            // The first draw, during onCreate, keeps the scroll at the start. Only later refreshes
            // jump to the newest item.
            this.isFirstAppear = false;
        } else {
            // post() puts the scroll off until the new children have been laid out. Scrolling
            // right away would use the width of the strip from before the rebuild.
            this.horizontalScrollView.post(new Runnable() {
                @Override
                public void run() {
                    horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                }
            });
        }
    }

    /**
     * Add media inside content of UI
     *
     * @param media    to be added
     * @param position of the media
     */
    private void addMedia(MediaContainer media, int position) {

        // View from xml
        View mediaView = getLayoutInflater().inflate(R.layout.item_media, null);
        // These IDs come from item_media; each inflated view gets its own buttons and its own
        // listeners.
        ImageView imgContent = mediaView.findViewById(R.id.item_media_img_src);
        Button buttonDelete = mediaView.findViewById(R.id.item_media_button_remove);
        Button buttonDownload = mediaView.findViewById(R.id.item_media_button_download);
        ImageView imgPlay = mediaView.findViewById(R.id.item_media_img_play);
        TextView textPosition = mediaView.findViewById(R.id.item_media_text_position);

        // Change the UI differently if its a video of a picture
        if (media.mediaPicture != null) {
            // The picture is preferred over the video thumbnail. When neither exists, the image
            // view is left as the layout defines it.
            int imgWidth = 2;
            ImageUtils.loadImageRoundedCorner(AddMultiPostsActivity.this, imgContent, media.mediaPicture, imgWidth);
        } else if (media.mediaVideoThumbnail != null) {
            int imgWidth = 2;
            ImageUtils.loadImageRoundedCorner(AddMultiPostsActivity.this, imgContent, media.mediaVideoThumbnail, imgWidth);
        }

        // media.type must not be null here. "Picture" hides the play icon, "Video" shows it, and
        // any other value leaves the icon as the layout sets it.
        if (media.type.equalsIgnoreCase("Picture")) {

            // Remove from UI play icon
            imgPlay.setVisibility(View.GONE);
        } else if (media.type.equalsIgnoreCase("Video")) {

            // Show image on UI
            imgPlay.setVisibility(View.VISIBLE);
        }

        // Set position text
        textPosition.setText(String.valueOf(position + 1));

        // Add buttons listeners
        imgContent.setOnClickListener(new OnMediaContainerClickListener(media, position));
        // Listeners are made again on every refresh, so each one captures the current item and its
        // current position.
        buttonDelete.setOnClickListener(new OnMediaContainerRemoveClickListener(media, position));
        buttonDownload.setOnClickListener(new OnMediaContainerDownloadClickListener(media, position));

        // Add it to medias container
        this.layoutContainer.addView(mediaView);
    }

    /**
     * Check if permissions are ok to start loading gallery for media choice
     */
    private void checkPermissions() {
        // Request code 126 must match the check in onRequestPermissionsResult, which calls this
        // method again once access is granted. While the helper reports an error, nothing else
        // happens here.
        boolean hasError = PermissionManager.askAccessToWriteExternalStorage(this, 126);
        if (!hasError) {
            Log.d(TAG, "checkPermissions() - OK");
            // The gallery opens only while the list is below the limit. For example, a carousel
            // with 10 items, or a video post with 1 item, shows the limit dialog instead. A null
            // list also shows the dialog.
            if (this.mediaList != null && this.mediaList.size() < limit) {
                openGallery();
            } else {
                NavigationManager.showError(this,
                        "Limit reached",
                        "You can only upload " + String.valueOf(limit) + " medias for your post. Please remove the ones you don't want and you will be able to add new ones.");
            }
        }
    }

    /**
     * Static, so the two labels are translated once when the class is first loaded, not each time
     * the chooser dialog opens.
     */
    private static String[] items={
            AppCore.translationAPI.replace("Picture"),
            AppCore.translationAPI.replace("Video File")};

    /**
     * "video" opens the video picker directly and "photo" opens the image picker directly. Any
     * other type, including "carousel" or no type, shows a dialog where the user picks the kind of
     * media. The post's own non-empty type takes priority over AppCore.currentPostType. All three
     * paths use the same request code.
     */
    private void openGallery() {
        // Without a known "video" or "photo" post type, the user chooses the media kind
        boolean isMedia = true;
        boolean isPic = false;
        boolean isVideo = false;

        // An empty type on the post counts as no type and falls through to the global type, the
        // same rule that setupInfos uses.
        if(this.currentPost!=null&&this.currentPost.getPostType()!=null&&this.currentPost.getPostType().length()> 0){
            if (this.currentPost.getPostType().equals("video")){
                isVideo = true;
                isMedia = false;
            }else if (this.currentPost.getPostType().equals("photo")){
                isPic = true;
                isMedia = false;
            }
        }else{
            if (AppCore.currentPostType!=null){
                if (AppCore.currentPostType.equals("video")){
                    isVideo = true;
                    isMedia = false;
                }else if (AppCore.currentPostType.equals("photo")){
                    isPic = true;
                    isMedia = false;
                }
            }
        }

        if(isMedia){
            // Without a fixed kind, a picture and a video can be mixed in one post; the choice
            // made here decides which gallery collection the pick intent queries.
            new AlertDialog.Builder(this)
                    .setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The choice is made by comparing label text, not by the index alone.
                            if( items[which].equals(items[0]) ){
                                Intent intent = new Intent(Intent.ACTION_PICK,
                                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(intent, REQUEST_CONTENT_GALLERY);
                            }else if( items[which].equals(items[1]) ){
                                Intent intent = new Intent(Intent.ACTION_PICK,
                                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(intent, REQUEST_CONTENT_GALLERY);
                            }
                            // The dialog is closed right after the gallery intent starts; the
                            // result arrives later in onActivityResult.
                            dialog.dismiss();
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            Log.v(TAG, "openFileChooserImpl # onCancel");
                            dialog.dismiss();
                        }
                    })
                    .show();


        }else  if(isPic){
            // Image picker for posts whose type is "photo".
            Intent intent = new Intent(Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, REQUEST_CONTENT_GALLERY);
        }else  if(isVideo){
            // Video picker for posts whose type is "video".
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, REQUEST_CONTENT_GALLERY);
        }
    }

    /**
     * Check content of fields to verify that everything is ok before posting
     *
     * @return true if at least one media has been added, else return false
     */
    private boolean checkPostOK() {
        // Only the number of media items is checked; the text may be empty and the post is still
        // sent.
        if (this.mediaList != null && this.mediaList.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Send post to the parent campaign
     */
    private void sendPost() {
        // Shows the loading screen, builds or fills in the post, copies mediaList into its slots
        // and starts the background save. The loading screen is hidden in the save callback.
        Log.d(TAG, "sendPost()");
        showLoadingScreen();
        // New post created
        if (this.currentPost == null) {
            // The new object is kept in the field, so sending again after a failed save saves this
            // same object instead of creating a second one.
            this.currentPost = new CampaignPost();
        }

        if (this.campaign != null) {
            // An existing post keeps its current campaign when this screen has none.
            this.currentPost.setCampaign(this.campaign);
        }

        // The influencer is linked only when a Parse user is logged in and the influencer info has
        // been loaded.
        if (ParseUser.getCurrentUser() != null && AppCore.influencerInfos != null) {
            this.currentPost.setInfluencer(AppCore.influencerInfos);
        }

        // The edit text replaces the stored content, including the prefilled hashtags if the user
        // kept them.
        this.currentPost.setContent(String.valueOf(this.editTextContent.getText()));

        // Must run before saveFullPost, because the save only uploads the fields set at that
        // moment.
        updateMedias(this.mediaList);

        // Also fills in the post type before the save starts.
        saveFullPost();
    }

    /**
     * Set all media data to correct post attributes
     *
     * @param mediaList to be saved
     */
    private void updateMedias(List<MediaContainer> mediaList) {

        // Clearing all media fields before filling them again
        this.currentPost.removePictureOne();
        this.currentPost.removePicture1();
        this.currentPost.removePicture2();
        this.currentPost.removePicture3();
        this.currentPost.removePicture4();
        this.currentPost.removePicture5();
        this.currentPost.removePicture6();
        this.currentPost.removePicture7();
        this.currentPost.removePicture8();
        this.currentPost.removePicture9();
        this.currentPost.removePicture10();
        this.currentPost.removeVideo();
        this.currentPost.removeVideo1();
        this.currentPost.removeVideo2();
        this.currentPost.removeVideo3();
        this.currentPost.removeVideo4();
        this.currentPost.removeVideo5();
        this.currentPost.removeVideo6();
        this.currentPost.removeVideo7();
        this.currentPost.removeVideo8();
        this.currentPost.removeVideo9();
        this.currentPost.removeVideo10();

        if (mediaList != null) {
            for (int i = 0; i < mediaList.size(); i++) {
                MediaContainer media = mediaList.get(i);

                // Only indexes 0 to 9 have a case, so an item at index 10 or later would not be
                // stored; the media limit keeps the list within ten items.
                switch (i) {
                    case 0:
                        // Any type other than "Video" (in any letter case) is stored as a picture.
                        // For a video, the file and the thumbnail are checked for null separately.
                        // For example, the list [picture A, video B with thumbnail T] gives
                        // Picture1 = A, Video2 = B and Picture2 = T.
                        if (media.type.equalsIgnoreCase("Video")) {
                            if (media.mediaVideo != null) {
                                this.currentPost.setVideo1(media.mediaVideo);
                            }

                            if (media.mediaVideoThumbnail != null) {
                                this.currentPost.setPicture1(media.mediaVideoThumbnail);
                            }
                        } else {
                            if (media.mediaPicture != null) {
                                this.currentPost.setPicture1(media.mediaPicture);
                            }
                        }
                        break;

                    case 1:
                        if (media.type.equalsIgnoreCase("Video")) {
                            if (media.mediaVideo != null) {
                                this.currentPost.setVideo2(media.mediaVideo);
                            }
                            if (media.mediaVideoThumbnail != null) {
                                this.currentPost.setPicture2(media.mediaVideoThumbnail);
                            }
                        } else {
                            if (media.mediaPicture != null) {
                                this.currentPost.setPicture2(media.mediaPicture);
                            }
                        }
                        break;

                    case 2:
                        if (media.type.equalsIgnoreCase("Video")) {
                            if (media.mediaVideo != null) {
                                this.currentPost.setVideo3(media.mediaVideo);
                            }
                            if (media.mediaVideoThumbnail != null) {
                                this.currentPost.setPicture3(media.mediaVideoThumbnail);
                            }
                        } else {
                            if (media.mediaPicture != null) {
                                this.currentPost.setPicture3(media.mediaPicture);
                            }
                        }
                        break;

                    case 3:
                        if (media.type.equalsIgnoreCase("Video")) {
                            if (media.mediaVideo != null) {
                                this.currentPost.setVideo4(media.mediaVideo);
                            }
                            if (media.mediaVideoThumbnail != null) {
                                this.currentPost.setPicture4(media.mediaVideoThumbnail);
                            }
                        } else {
                            if (media.mediaPicture != null) {
                                this.currentPost.setPicture4(media.mediaPicture);
                            }
                        }
                        break;

                    case 4:
                        if (media.type.equalsIgnoreCase("Video")) {
                            if (media.mediaVideo != null) {
                                this.currentPost.setVideo5(media.mediaVideo);
                            }
                            if (media.mediaVideoThumbnail != null) {
                                this.currentPost.setPicture5(media.mediaVideoThumbnail);
                            }
                        } else {
                            if (media.mediaPicture != null) {
                                this.currentPost.setPicture5(media.mediaPicture);
                            }
                        }
                        break;

                    case 5:
                        if (media.type.equalsIgnoreCase("Video")) {
                            if (media.mediaVideo != null) {
                                this.currentPost.setVideo6(media.mediaVideo);
                            }
                            if (media.mediaVideoThumbnail != null) {
                                this.currentPost.setPicture6(media.mediaVideoThumbnail);
                            }
                        } else {
                            if (media.mediaPicture != null) {
                                this.currentPost.setPicture6(media.mediaPicture);
                            }
                        }
                        break;

                    case 6:
                        if (media.type.equalsIgnoreCase("Video")) {
                            if (media.mediaVideo != null) {
                                this.currentPost.setVideo7(media.mediaVideo);
                            }
                            if (media.mediaVideoThumbnail != null) {
                                this.currentPost.setPicture7(media.mediaVideoThumbnail);
                            }
                        } else {
                            if (media.mediaPicture != null) {
                                this.currentPost.setPicture7(media.mediaPicture);
                            }
                        }
                        break;

                    case 7:
                        if (media.type.equalsIgnoreCase("Video")) {
                            if (media.mediaVideo != null) {
                                this.currentPost.setVideo8(media.mediaVideo);
                            }
                            if (media.mediaVideoThumbnail != null) {
                                this.currentPost.setPicture8(media.mediaVideoThumbnail);
                            }
                        } else {
                            if (media.mediaPicture != null) {
                                this.currentPost.setPicture8(media.mediaPicture);
                            }
                        }
                        break;

                    case 8:
                        if (media.type.equalsIgnoreCase("Video")) {
                            if (media.mediaVideo != null) {
                                this.currentPost.setVideo9(media.mediaVideo);
                            }
                            if (media.mediaVideoThumbnail != null) {
                                this.currentPost.setPicture9(media.mediaVideoThumbnail);
                            }
                        } else {
                            if (media.mediaPicture != null) {
                                this.currentPost.setPicture9(media.mediaPicture);
                            }
                        }
                        break;

                    case 9:
                        if (media.type.equalsIgnoreCase("Video")) {
                            if (media.mediaVideo != null) {
                                this.currentPost.setVideo10(media.mediaVideo);
                            }
                            if (media.mediaVideoThumbnail != null) {
                                this.currentPost.setPicture10(media.mediaVideoThumbnail);
                            }
                        } else {
                            if (media.mediaPicture != null) {
                                this.currentPost.setPicture10(media.mediaPicture);
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * Check media uri before adding efficiently to a Parse object
     *
     * @param uriSelected of the media to be added to Parse
     */
    private void saveNewPicture(Uri uriSelected) {
        // Loads the full-size bitmap, rotates it to match its EXIF orientation when the real file
        // path can be found, uploads it through ParseAPI.createMedia and appends the resulting
        // Media to the list.
        Log.d(TAG, "saveNewPicture() :: image uri = " + uriSelected);
        showLoadingScreen();

        Bitmap fullResPicture = null;
        try {
            // An IOException here leaves fullResPicture null, and the final else branch handles
            // that case.
            fullResPicture = MediaStore.Images.Media.getBitmap(getContentResolver(), uriSelected);

            try {
                // If the path lookup or the orientation step throws, the bitmap read above is kept
                // unrotated and is still uploaded below.
                String filePath = FileUtils.getRealPathFromUri(AddMultiPostsActivity.this, uriSelected);
                Log.d(TAG, "saveNewPicture() :: Real Path URI = " + filePath);
                fullResPicture = BitmapUtils.checkExifOrientation(fullResPicture, filePath);
            } catch (Exception e) {
                Log.d(TAG, "saveNewPicture() :: Real Path URI ERROR = " + e.getLocalizedMessage());
                hideLoadingScreen();
            }

        } catch (IOException e) {
            Log.d(TAG, "saveNewPicture() :: IO Exception = " + e.getLocalizedMessage());
            hideLoadingScreen();
        }

        if (fullResPicture != null) {
            Log.d(TAG, "saveNewPicture() :: create media parse !");
            // The callback gives a ParseObject; only when there is no exception and success is
            // true is it treated as the new media item.
            ParseAPI.createMedia(fullResPicture, new ParseAPICallback.ParseEncodedFile() {
                @Override
                public void done(boolean success, ParseObject object, Exception e) {
                    if (e == null) {
                        if (success) {
                            Log.d(TAG, "saveNewPicture() :: SUCCESS !");
                            hideLoadingScreen();

                            // The object returned for an image is cast to Media, which is the type
                            // MediaContainer needs for a picture.
                            MediaContainer mediaContainer = new MediaContainer((Media) object);

                            // Add media to list
                            addMediaToList(mediaContainer);

                            // The success dialog opens after the item is already in the strip;
                            // pressing OK only hides the loading screen again.
                            NavigationManager.showError(AddMultiPostsActivity.this,
                                    "Upload Successful",
                                    "Your media has been added to your post successfully.",
                                    "OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            hideLoadingScreen();
                                        }
                                    });


                        } else {
                            Log.d(TAG, "saveNewPicture() :: No error but unsuccessful");
                            hideLoadingScreen();
                        }
                    } else {
                        Log.d(TAG, "saveNewPicture () :: Error = " + e.getLocalizedMessage());
                        hideLoadingScreen();
                    }
                }
            });
        } else {
            Log.d(TAG, "saveNewPicture () :: Error fullResPicture = null");
            hideLoadingScreen();
        }
    }

    /**
     * Prepare a video thumbnail to be saved to Parse server
     *
     * @param selectedPath to create the thumbnail
     * @param thumbnail    to be associated to the video
     */
    private void saveNewThumbnailVideo(final String selectedPath,
                                                           Bitmap thumbnail) {
        // First of three video steps: upload the thumbnail, compress the video, upload the file.
        // The loading screen shown here stays up across all three and is hidden by the step that
        // ends the chain, on success or on failure. A null thumbnail ends the chain here without
        // showing any message.
        Log.d(TAG, "saveNewThumbnailVideo()");
        if (thumbnail != null) {
            showLoadingScreen();
            ParseAPI.createMedia(thumbnail, new ParseAPICallback.ParseEncodedFile() {
                @Override
                public void done(boolean success, ParseObject object, Exception e) {
                    if (e == null) {
                        if (success) {
                            Log.d(TAG, "saveNewThumbnailVideo() :: Success !");
                            // The saved thumbnail Media goes along the chain and is later paired
                            // with the video file in one MediaContainer.
                            prepareNewVideoUpload(selectedPath, ((Media) object));
                        } else {
                            hideLoadingScreen();
                            Log.d(TAG, "saveNewThumbnailVideo() :: No error but unsuccessful");
                        }
                    } else {
                        hideLoadingScreen();
                        Log.d(TAG, "saveNewThumbnailVideo() :: Error = " + e.getLocalizedMessage());
                    }
                }
            });
        } else {
            Log.d(TAG, "saveNewThumbnailVideo() :: Failed = THUMB NULL");
        }
    }

    /**
     * Start the whole video upload process for a post medias list
     *
     * @param selectedPath of the video
     * @param thumbPic     generated thumbnail
     */
    private void prepareNewVideoUpload(final String selectedPath, final Media thumbPic) {
        // Compresses the picked video to a fixed file in external storage, so each compression
        // overwrites the previous temp_post.mp4. The listener reports progress to the loading
        // screen and, on success, reads the compressed bytes and passes them to saveNewVideo.
        Log.d(TAG, "prepareNewVideoUpload()");
        try {
            final String workingNewFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/temp_post.mp4";

            VideoCompress.CompressListener listener = new VideoCompress.CompressListener() {
                @Override
                public void onStart() {
                    Log.d(TAG, "prepareVideo() :: START");
                }

                @Override
                public void onSuccess() {
                    Log.d(TAG, "prepareVideo() :: SUCCESS");
                    // Forces the bar to 100 on success in case the last progress report was lower.
                    updateLoadingMessage("Compressing video... ", 100);
                    // Returns null if the compressed file cannot be read, and saveNewVideo then
                    // hides the loading screen.
                    byte[] data = prepareNewVideoData(workingNewFilePath);
                    saveNewVideo(data, thumbPic);
                }

                @Override
                public void onFail() {
                    Log.d(TAG, "prepareVideo() :: FAILED");
                    hideLoadingScreen();
                    NavigationManager.showError(AddMultiPostsActivity.this,
                            "Compressor Error",
                            "An error occurred while compressing your video.\n Please be sure that your video do not exceed 100 Mb.");
                }

                @Override
                public void onProgress(float percent) {
                    Log.d(TAG, "prepareVideo() :: onProgress = " + String.valueOf(percent));
                    // The cast cuts off the fraction, so 42.7 is shown as 42.
                    updateLoadingMessage("Compressing video... ", (int) percent);
                }
            };

            // Compression starts here, and its result arrives only through the listener callbacks
            // above. An exception thrown while setting up is only logged.
            VideoCompress.compressVideoMedium(selectedPath, workingNewFilePath, listener).execute();

        } catch (Exception e) {
            Log.d(TAG, "prepareVideo() :: Error = " + e.getLocalizedMessage());
        }
    }

    /**
     * @param videoPath path of the compressed video file
     * @return generated byte[] data
     */
    private byte[] prepareNewVideoData(String videoPath) {
        Log.d(TAG, "prepareNewVideoData()");

        try {
            Uri compressedUri = Uri.parse("file://" + videoPath);
            return (FileUtils.getBytes(getContentResolver().openInputStream(compressedUri)));
        } catch (IOException e) {
            Log.d(TAG, "prepareNewVideoData() :: exception = " + e.getLocalizedMessage());
        }

        return null;
    }

    /**
     * @param data    to upload as Parse separated file
     * @param thumbPic associated thumbnail
     */
    private void saveNewVideo(byte[] data, final Media thumbPic) {
        // Uploads the video bytes as a separate ParseFile named media_video.mp4. The file is
        // linked to the post only later, when sendPost writes mediaList into the slots. On success
        // the file and its thumbnail are appended to the list as one video item.
        Log.d(TAG, "saveNewVideo()");
        if (data != null) {
            final ParseFile videoFile = new ParseFile("media_video.mp4", data);
            uploadProgressTop = 0;
            videoFile.saveInBackground(new SaveCallback() {
                @Override
                public void done(ParseException e) {
                    if (e == null) {
                        hideLoadingScreen();

                        MediaContainer mediaContainer = new MediaContainer(videoFile, thumbPic);

                        // Add media to list
                        addMediaToList(mediaContainer);

                        // Message to user
                        NavigationManager.showError(AddMultiPostsActivity.this,
                                "Upload Successful",
                                "Your media has been added to your post successfully.",
                                "OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        hideLoadingScreen();
                                    }

                                });

                    } else {
                        Log.d(TAG, "saveNewVideo() :: error parse = " + e.getLocalizedMessage());
                        hideLoadingScreen();
                        NavigationManager.showError(AddMultiPostsActivity.this,
                                "Upload Failed",
                                "An error occured while trying to upload your video to Narrators.\nPlease check that your video size is less than 100 MB.",
                                "OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        hideLoadingScreen();
                                    }
                                });
                    }
                }
            }, new ProgressCallback() {
                @Override
                public void done(Integer percentDone) {
                    Log.d(TAG, "saveNewVideo() :: upload progress at " + percentDone + "%");
                    // A negative report has 100 added to it. For example, -20 becomes 80 before it
                    // is compared with the peak.
                    if (percentDone.intValue() < 0) {
                        percentDone = percentDone + 100;
                    }

                    // uploadProgressTop holds the highest percentage seen for the current upload.
                    // Any report below that peak shows the finalizing message with 101 instead of
                    // the percentage, so the bar never visibly moves backwards.
                    if (uploadProgressTop > percentDone) {
                        updateLoadingMessage("Finalizing upload... Please wait ", 101);
                    } else {
                        uploadProgressTop = percentDone;
                        updateLoadingMessage("Uploading video ", percentDone);
                    }
                }
            });
        } else {
            hideLoadingScreen();
            Log.d(TAG, "saveVideo() :: no data");
        }
    }

    /**
     * Save whole multi posts object including medias lists
     */
    private void saveFullPost() {
        // Sets the post type from AppCore.currentPostType only when the post has no type or an
        // empty one, so an existing type is never replaced. The save is asynchronous, and its
        // callback decides whether the user stays on this screen or leaves it.
        Log.d(TAG, "saveFullPost()");
        if (this.currentPost.getPostType() == null || this.currentPost.getPostType().length() <= 0) {
            if (AppCore.currentPostType != null) {
                this.currentPost.setPostType(AppCore.currentPostType);
            }
        }

        this.currentPost.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                // The loading screen shown in sendPost is hidden here on both success and error.
                // An error is logged and shown to the user.
                hideLoadingScreen();
                if (e == null) { // Success
                    Log.d(TAG, "saveFullPost() :: SUCCESS !");
                    NavigationManager.showError(AddMultiPostsActivity.this,
                            "Post Saved",
                            "Your post has been save successfully. You will be redirected to the campaign.",
                            "OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Leaving goes through onBackPressed, so the exit animation
                                    // runs after a successful save.
                                    onBackPressed();
                                }

                            });

                } else {

                    // On failure the user stays on the screen with the post and its media list
                    // unchanged, so pressing send again retries with the same data.
                    Log.d(TAG, "saveFullPost() :: Error (" + e.getCode() + ") = " +
                            e.getLocalizedMessage()
                    );
                    NavigationManager.showError(AddMultiPostsActivity.this,
                            "Post Not Saved",
                            "An error occurred while saving your post. Please try again.");
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only a successful pick with the gallery request code. The file path, name and
        // size are read from the returned Uri. When no file path can be resolved, the pick is
        // dropped and no message is shown.
        Log.d(TAG, "onActivityResult()");
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CONTENT_GALLERY) {

            // Retrieve Uri from gallery intent
            Uri mediaSelected = data.getData();
            Log.d(TAG, "onActivityResult() :: file uri = " + mediaSelected);
            String selectedPath = FileUtils.getPath(this, mediaSelected);
            String mediaName = FileUtils.getName(this, mediaSelected);
            String mediaSize = FileUtils.getSize(this, mediaSelected);
            String typeMedia = "";

            // Available path
            if (selectedPath != null) {
                Log.d(TAG, "selected path = " + selectedPath);

                // Get thumbnail and check file type
                this.thumbBitmap = null;
                if (FileUtils.isImageFile(selectedPath)) {
                    // The type is decided from the path. An image gets "Picture" and a video gets
                    // "Video"; anything else keeps the empty type and later goes down the picture
                    // upload branch.
                    this.thumbBitmap = BitmapUtils.createPictureThumbnailFromPath(selectedPath, 512);
                    typeMedia = "Picture";
                } else if (FileUtils.isVideoFile(selectedPath)) {
                    this.thumbBitmap = BitmapUtils.createVideoThumbnailFromPath(selectedPath, MediaStore.Images.Thumbnails.MINI_KIND);
                    typeMedia = "Video";
                }

                String sizeLabel = "";
                if (mediaSize != null) {
                    long sizeInt = Long.valueOf(mediaSize);
                    sizeLabel = FileUtils.getStringSize(sizeInt);
                }

                // The type label and shadow are shown only when a thumbnail could be made; the
                // upload starts either way.
                if (this.thumbBitmap != null) {
                    this.textFileType.setVisibility(View.VISIBLE);
                    this.imgShadow.setVisibility(View.VISIBLE);
                }

                // Prepare media upload using Parse API
                uploadMedia(mediaSelected, selectedPath, mediaName, typeMedia, this.thumbBitmap);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 126 pairs with the request made in checkPermissions. Only the first result is
        // checked, and a denial does nothing.
        Log.d(TAG, "onRequestPermissionsResult # requestCode=" + requestCode);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 126) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkPermissions();
            }
        }
    }

    /**
     * Custom on click listener
     */
    private class OnButtonChooseMediaClickListener implements View.OnClickListener {

        /**
         * Each tap waits 150 ms and then runs the permission check, which may go on to open the
         * gallery.
         */
        @Override
        public void onClick(View v) {
            // Short delay before checking permissions
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkPermissions();
                }
            }, 150);
        }
    }

    /**
     * Custom on click listener
     */
    private class OnButtonSendPostClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // An empty media list shows a translated error dialog instead of sending.
            if (checkPostOK()) {
                sendPost();
            } else {
                // Missing media
                NavigationManager.showError(AddMultiPostsActivity.this,
                        AppCore.translationAPI.replace("Media Missing"),
                        AppCore.translationAPI.replace("Please choose a media before sending your post")
                );
            }
        }
    }

    /**
     * Custom on click listener for media containers to open them in players
     */
    private class OnMediaContainerClickListener implements View.OnClickListener {
        private final MediaContainer media;
        private final int position;

        public OnMediaContainerClickListener(MediaContainer media, int position) {
            this.media = media;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // A video opens in the player; a picture item does nothing when tapped.
            playMedia(this.media);
        }
    }

    /**
     * Custom on click listener for media containers to remove them from displaying list
     */
    private class OnMediaContainerRemoveClickListener implements View.OnClickListener {
        private final MediaContainer media;
        private final int position;

        public OnMediaContainerRemoveClickListener(MediaContainer media, int position) {
            this.media = media;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Removal asks for confirmation first; see removeMedia.
            removeMedia(this.media);
        }
    }

    /**
     * Custom on click listener for media containers to download them to the user's mobile
     */
    private class OnMediaContainerDownloadClickListener implements View.OnClickListener {
        private final MediaContainer media;
        private final int position;

        public OnMediaContainerDownloadClickListener(MediaContainer media, int position) {
            this.media = media;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The download starts only after the dialog in downloadMedia is confirmed.
            downloadMedia(this.media);
        }
    }
}
