/*
 * Lets the user compose a campaign post, or edit the one held in AppCore.currentPost, with a live
 * preview that follows the title, content and hashtag inputs. onCreate binds the views and
 * listeners, fills the inputs from any existing post through checkPostContent, and draws the media
 * pager through refreshUI. The picker only fills imgsPath and videosPath. checkMedias runs from
 * onPostResume and replaces listMedias by uploading each picked item, counting finished uploads in
 * currentMediaCount against totalCount to know when to hide the loading screen. submitPost
 * requires content and at least one media, saves the CampaignPost, then saves an automatic
 * ChatMessage, and closes the screen only after both saves succeed.
 */
package com.fenrora.narratrsv2.activities

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.viewpager.widget.ViewPager
import com.dalrodex.dazzle.DazzlePicker
import com.dalrodex.dazzle.utils.DazzleOptions
import com.dalrodex.dazzle.utils.MediaConstants
import com.dd.processbutton.iml.ActionProcessButton
import com.google.android.material.textfield.TextInputLayout
import com.fenrora.narratrsv2.R
import com.fenrora.narratrsv2.adapter.NavigationPagerAdapter
import com.fenrora.narratrsv2.core.AppCore
import com.fenrora.narratrsv2.core.NavigationManager
import com.fenrora.narratrsv2.fragment.Gallery.GalleryFragment
import com.fenrora.narratrsv2.model.CampaignPost
import com.fenrora.narratrsv2.model.ChatMessage
import com.fenrora.narratrsv2.model.InfluencerCampaign
import com.fenrora.narratrsv2.model.Media
import com.fenrora.narratrsv2.model.MediaBlog
import com.fenrora.narratrsv2.utils.TextUtils
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim
import com.fenrora.narratrsv2.webservices.ParseNewAPI
import com.parse.ParseFile
import com.rd.PageIndicatorView
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.imaginativeworld.whynotimagecarousel.ImageCarousel

/**
 * Implementing the gallery interface lets onMediaGalleryClicked receive taps from the
 * GalleryFragment pages that refreshUI builds.
 */
class CreatePostActivity : SuperActivity(), GalleryFragment.OnGalleryFragmentInteractionListener {

    val TAG: String = CreatePostActivity::class.java.simpleName

    /**
     * One color drives both the header title and the status bar.
     */
    val colorTheme = R.color.blue_dark

    private lateinit var textTitle: TextView
    private lateinit var buttonBack: ImageButton
    private lateinit var layoutViewPager: RelativeLayout
    private lateinit var mViewPager: ViewPager
    private lateinit var pageIndicatorView: PageIndicatorView
    private lateinit var imgCarousel: ImageCarousel
    private lateinit var layoutMedias: RelativeLayout
    private lateinit var layoutShowAddMedias: LinearLayout
    private lateinit var buttonAddMedias: AppCompatButton
    private lateinit var layoutChangeMedias: LinearLayout
    private lateinit var textPreviewTitle: TextView
    private lateinit var textPreviewContent: TextView
    private lateinit var textPreviewHashtags: TextView

    private lateinit var textInputLayoutTitle: TextInputLayout
    private lateinit var textInputLayoutContent: TextInputLayout
    private lateinit var textInputLayoutHashtags: TextInputLayout
    private lateinit var textInputLayoutTypeOfPost: TextInputLayout

    private lateinit var buttonSubmit: ActionProcessButton

    /**
     * Read from AppCore once in onCreate; savePictures uses its objectId to name uploaded
     * pictures.
     */
    var campaignJoined : InfluencerCampaign? = null
    /**
     * A non-null post at creation switches the screen into edit mode, and submitPost then saves
     * this same object instead of a new one.
     */
    var post : CampaignPost? = null
    var isModificationON : Boolean = false

    /**
     * The media attached to the post. It drives the pager, is checked by submitPost, and is
     * replaced as a whole whenever checkMedias uploads a new pick.
     */
    var listMedias : MutableList<Media> = mutableListOf()
    /**
     * currentMediaCount counts finished uploads, successful or not, and totalCount is the number
     * started by checkMedias. The loading screen is hidden once the first reaches the second.
     */
    var currentMediaCount = 0
    var totalCount = 0

    /**
     * Picks waiting for upload: picture URIs and video file paths filled by the picker callback
     * and emptied by checkMedias.
     */
    var imgsPath: MutableList<Uri> = mutableListOf()
    var videosPath: MutableList<String> = mutableListOf()


    /**
     * Picker limits: at most 10 items per pick, videos allowed with a maximum duration of 60,
     * front camera off.
     */
    val dazzleOptions: DazzleOptions = DazzleOptions
            .init()
            .apply {
                setMaxCount(10)
                setMaxVideoDuration(60)
                setAllowFrontCamera(false)
                setExcludeVideos(false)
            }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_post)

        // These are snapshots taken at creation, so changes made to AppCore later are not seen by
        // this screen.
        campaignJoined = AppCore.currentCampaignJoined
        post = AppCore.currentPost

        textTitle = findViewById(R.id.nav_bar_inside_text_title)
        buttonBack = findViewById(R.id.nav_bar_inside_button_back)

        layoutViewPager = findViewById(R.id.create_post_layout_view_pager)
        mViewPager = findViewById(R.id.create_post_view_pager_header_posts)
        pageIndicatorView = findViewById(R.id.create_post_pager_indicator_view)

        imgCarousel = findViewById(R.id.create_post_img_carousel)

        layoutMedias = findViewById(R.id.create_post_preview_layout_medias)
        layoutShowAddMedias = findViewById(R.id.create_post_layout_show_add_medias)
        buttonAddMedias = findViewById(R.id.create_post_button_add_medias)

        layoutChangeMedias = findViewById(R.id.create_post_layout_change_medias)

        textPreviewTitle = findViewById(R.id.create_post_preview_text_title_post)
        textPreviewContent = findViewById(R.id.create_post_preview_text_description_post)
        textPreviewHashtags = findViewById(R.id.create_post_preview_text_hashtags_post)

        textInputLayoutTitle = findViewById(R.id.create_post_input_layout_title)
        textInputLayoutContent = findViewById(R.id.create_post_input_layout_description)
        textInputLayoutHashtags = findViewById(R.id.create_post_input_layout_hashtags)
        textInputLayoutTypeOfPost = findViewById(R.id.create_post_input_layout_type)

        buttonSubmit = findViewById(R.id.create_post_button_submit)

        textTitle.text = "CREATE POST"
        textTitle.setTextColor(resources.getColor(colorTheme))
        changeStatusBarColor(colorTheme)

        // The watchers are attached before checkPostContent runs, so the setText calls made there
        // also refresh the preview.
        textInputLayoutTitle.editText?.addTextChangedListener(OnTitleTextChanged())
        textInputLayoutContent.editText?.addTextChangedListener(OnContentTextChanged())
        textInputLayoutHashtags.editText?.addTextChangedListener(OnHashtagsTextChanged())

        buttonAddMedias.setOnClickListener(OnButtonAddMediasClickListener())
        PushDownAnim.setPushDownAnimTo(layoutChangeMedias).setScale(0.95f).setOnClickListener(OnButtonChangeMediasClickListener())
        buttonSubmit.setOnClickListener(OnButtonSubmitPostClickListener())

        // The order matters. The dropdown needs its adapter before checkPostContent writes the
        // post format, and refreshUI must see the listMedias that checkPostContent may have taken
        // from the post.
        setupTypeOfPost()
        checkPostContent()
        refreshUI()
    }

    /**
     * onPostResume is where picks from the picker are uploaded, so media chosen while the picker
     * was open are handled when the screen comes back.
     */
    override fun onPostResume() {
        super.onPostResume()
        checkMedias()
    }

    /**
     * The dropdown lists the strings from AppCore.getStringTypeOfPost, and submitPost stores
     * whatever text the field holds as the post format.
     */
    private fun setupTypeOfPost() {
        val stringArrayTypeOfPosts = AppCore.getStringTypeOfPost()
        val adapterTypeOfPosts = ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, stringArrayTypeOfPosts)
        (textInputLayoutTypeOfPost.editText as? AutoCompleteTextView)?.setAdapter(adapterTypeOfPosts)
    }

    /**
     * Copies the input into the preview. An empty input gives the preview a grey_light placeholder
     * background, and any text sets the background to 0, which is fully transparent.
     */
    fun updateTitleUI() {
        textPreviewTitle.text = textInputLayoutTitle.editText?.text.toString()
        if (textInputLayoutTitle.editText?.text.toString().isEmpty()) {
            textPreviewTitle.setBackgroundColor(resources.getColor(R.color.grey_light))
        } else {
            textPreviewTitle.setBackgroundColor(0)
        }
    }

    fun updateContentUI() {
        textPreviewContent.text = textInputLayoutContent.editText?.text.toString()
        if (textInputLayoutContent.editText?.text.toString().isEmpty()) {
            textPreviewContent.setBackgroundColor(resources.getColor(R.color.grey_light))
        } else {
            textPreviewContent.setBackgroundColor(0)
        }
    }

    fun updateHashtagsUI() {
        textPreviewHashtags.text = textInputLayoutHashtags.editText?.text.toString()
        if (textInputLayoutHashtags.editText?.text.toString().isEmpty()) {
            textPreviewHashtags.setBackgroundColor(resources.getColor(R.color.grey_light))
        } else {
            textPreviewHashtags.setBackgroundColor(0)
        }
    }

    /**
     * Only onTextChanged acts, so the preview follows every keystroke. The two watchers below work
     * the same way for content and hashtags.
     */
    inner class OnTitleTextChanged : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateTitleUI()
        }
    }

    inner class OnContentTextChanged : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateContentUI()
        }
    }

    inner class OnHashtagsTextChanged : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateHashtagsUI()
        }
    }

    /**
     * Adding and changing medias both open the same picker, which starts a fresh selection that
     * will replace all current medias.
     */
    inner class OnButtonAddMediasClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            openImagePicker()
        }
    }

    inner class OnButtonChangeMediasClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            openImagePicker()
        }
    }

    inner class OnButtonSubmitPostClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            submitPost()
        }
    }

    /**
     * Clears all three text inputs, then refills them from post if there is one. With no post, the
     * screen is left blank in create mode.
     */
    private fun checkPostContent() {
        Log.d(TAG, "checkPostContent()")
        isModificationON = false
        textInputLayoutTitle.editText?.setText("")
        textInputLayoutContent.editText?.setText("")
        textInputLayoutHashtags.editText?.setText("")
        if (post != null) {
            isModificationON = true
            if (!post!!.title.isNullOrEmpty()) {
                textInputLayoutTitle.editText?.setText(post!!.title)
            }
            if (!post!!.content.isNullOrEmpty()) {
                textInputLayoutContent.editText?.setText(post!!.content)
            }
            if (!post!!.hashtags.isNullOrEmpty()) {
                // Tags are joined with spaces and the leading space is trimmed, so ["#sun",
                // "#sea"] becomes " #sun #sea" and then "#sun #sea", which formatHashtags can
                // split again on submit.
                var stringHashtags = ""
                for (tag in post!!.hashtags) {
                    stringHashtags += " $tag"
                }
                textInputLayoutHashtags.editText?.setText(stringHashtags.trim())
            }
            if (!post!!.postFormat.isNullOrEmpty()) {
                textInputLayoutTypeOfPost.editText?.setText(post!!.postFormat)
            }
            // The post's media list becomes the working list, so an edited post already passes the
            // media check in submitPost without a new pick.
            listMedias = post!!.arrayMedias
        }
        // The header and submit button labels follow the mode: MODIFY/UPDATE when editing and
        // CREATE/SUBMIT otherwise.
        if (isModificationON) {
            textTitle.text = "MODIFY POST"
            buttonSubmit.setText("UPDATE POST")
        } else {
            textTitle.text = "CREATE POST"
            buttonSubmit.setText("SUBMIT POST")
        }
    }

    /**
     * Rebuilds the media area from listMedias on every call. With no media only the add prompt
     * shows, and with one or more the pager and the change-medias control show instead.
     */
    private fun refreshUI() {
        Log.d(TAG, "refreshUI()")

        val numberMedias = listMedias.size
        if (numberMedias > 0) {
            buttonAddMedias.visibility = View.GONE
            layoutShowAddMedias.visibility = View.GONE
            layoutChangeMedias.visibility = View.VISIBLE
            layoutViewPager.visibility = View.VISIBLE
        } else {
            buttonAddMedias.visibility = View.VISIBLE
            layoutShowAddMedias.visibility = View.VISIBLE
            layoutChangeMedias.visibility = View.GONE
            layoutViewPager.visibility = View.GONE
        }

        mViewPager.id = Integer.valueOf(TextUtils.generateRandomNumber(9))
        // A new adapter is made on each call, so every page is rebuilt from the current listMedias
        // rather than updated.
        val adapter = NavigationPagerAdapter(supportFragmentManager)
        for ((index, media)in listMedias.withIndex()) {
            val mediaBlog = MediaBlog()
            // Video medias hand only their media file to the MediaBlog, while pictures hand the
            // whole Media object.
            if (media.getIsVideoFile()) {
                mediaBlog.setVideo(media.getMediaFile())
            } else {
                mediaBlog.setPicture(media)
            }
            val frag = GalleryFragment()
            frag.setMedia(mediaBlog)
            // The index passed here is the position the fragment reports back through
            // onMediaGalleryClicked.
            frag.setPositionMedia(index)
            adapter.addFragment(frag, "media $index")
        }
        pageIndicatorView.setViewPager(mViewPager)
        mViewPager.adapter = adapter
        // Keeps up to five pages on each side of the current one alive, so moving between up to
        // ten picked medias rebuilds few fragments.
        mViewPager.offscreenPageLimit = 5
    }

    private fun showErrorSaving(localizedMessage: String) {
        Log.d(TAG, "showErrorSaving()")
        val title = "Error Parse"
        NavigationManager.showError(this, title, localizedMessage)
    }

    /**
     * Validates, fills the post from the inputs and AppCore, and saves it. On success control
     * moves to sendAutoMessageForPost, which closes the screen.
     */
    fun submitPost() {
        Log.d(TAG, "submitPost()")

        val checkContent: CharSequence? = textInputLayoutContent.editText?.text
        // The content is checked as raw text here and trimmed only when it is stored below.
        if (checkContent.isNullOrEmpty() || listMedias.isEmpty()) {
            val title = "Missing Infos"
            val content = "Please be sure to have at least one media for the post and some content."
            NavigationManager.showError(this, title, content)
            return
        }

        // The loading screen stays up through both the post save and the chat message save, and is
        // hidden on the first error or after the message callback.
        showLoadingScreen()
        var postSubmited = CampaignPost()
        // In edit mode the existing post is updated and its must-be-modified flag is cleared.
        // Otherwise a new CampaignPost is filled.
        if (isModificationON) {
            if (post != null) {
                postSubmited = post!!
                postSubmited.setIsMustBeModified(false)
            }
        }

        val checkTitle: CharSequence? = textInputLayoutTitle.editText?.text
        // An empty title, hashtag or type field skips its setter, so an edited post keeps its
        // earlier value for that field instead of being cleared.
        if (!checkTitle.isNullOrEmpty())
            postSubmited.setTitle(textInputLayoutTitle.editText?.text.toString().trim())

        val checkContentUP:String = textInputLayoutContent.editText?.text.toString().trim()
        postSubmited.setContent(checkContentUP)

        val checkHashtags: CharSequence? = textInputLayoutHashtags.editText?.text
        if (!checkHashtags.isNullOrEmpty()) {
            val listHashtags : MutableList<String> = formatHashtags()
            postSubmited.setHashtags(listHashtags)
        }

        val checkTypePost: CharSequence? = textInputLayoutTypeOfPost.editText?.text
        if (!checkTypePost.isNullOrEmpty()) {
            postSubmited.setPostFormat(textInputLayoutTypeOfPost.editText?.text.toString())
        }

        // Influencer and campaign links are set only when AppCore holds them.
        if (AppCore.influencerInfos != null) {
            postSubmited.setInfluencer(AppCore.influencerInfos)
        }
        if (AppCore.currentCampaign != null) {
            postSubmited.setCampaign(AppCore.currentCampaign)
        }
        postSubmited.prepareMedia(listMedias)

        // If the post save fails, the chat message is never sent and the screen stays open with
        // the error shown.
        postSubmited.saveInBackground { error ->
            if (error != null) {
                hideLoadingScreen()
                val message = error.localizedMessage
                showErrorSaving(message)
                return@saveInBackground
            }
            sendAutoMessageForPost(postSubmited, isModificationON)
        }
    }

    /**
     * Turns the hashtag text into a list with each tag prefixed by #. For example, "travel #food
     * sun" gives ["#travel", "#food", "#sun"], and empty input gives an empty list.
     */
    private fun formatHashtags(): MutableList<String> {
        val hashtagsFromText: String = textInputLayoutHashtags.editText?.text.toString().trim()
        // Splitting on single spaces can yield empty pieces between two spaces, which are dropped.
        val listHashtags = hashtagsFromText.split(" ").filter { it.isNotBlank() }
        val formatedListHashtags = mutableListOf<String>()
        if (!listHashtags.isNullOrEmpty()) {
            for (tag in listHashtags) {
                if (!tag.trim().startsWith("#") ) {
                    val newTag = "#$tag"
                    formatedListHashtags.add(newTag)
                } else {
                    formatedListHashtags.add(tag)
                }
            }
        }
        return formatedListHashtags
    }

    /**
     * Records the post submission as an automatic chat message linked to the post, the influencer
     * and the campaign, and leaves the screen once that message is saved.
     */
    private fun sendAutoMessageForPost(postSubmited: CampaignPost, isModificationON: Boolean) {
        Log.d(TAG, "sendAutoMessageForPost()")
        // The saved post is stored back into AppCore.currentPost.
        AppCore.currentPost = postSubmited
        val chatMessage = ChatMessage()
        // The message text is a key that tells an edit apart from a new submission.
        if (isModificationON) {
            chatMessage.message = "chat.edit.post"
        } else {
            chatMessage.message = "chat.submit.new.post"
        }
        chatMessage.isGeneralInCampaignDetails = false
        chatMessage.isAutoMessage = true
        chatMessage.isDeleted = false
        chatMessage.post = postSubmited
        if (AppCore.influencerInfos != null) {
            chatMessage.fromInfluencer = AppCore.influencerInfos
        }
        if (AppCore.currentCampaignJoined != null) {
            chatMessage.campaignJoined = AppCore.currentCampaignJoined
        }
        if (AppCore.currentCampaign != null) {
            chatMessage.campaign = AppCore.currentCampaign
        }

        // The loading screen is hidden before the result is checked, so it goes away whether the
        // save succeeds or fails. Only success goes back.
        chatMessage.saveInBackground { e ->
            hideLoadingScreen()
            if (e != null) {
                val message = e.localizedMessage
                showErrorSaving(message)
                return@saveInBackground
            }
            onBackPressed()
        }
    }

    /**
     * Starts the picker. Its callback only records URIs and paths, and uploading waits for
     * checkMedias on the next onPostResume.
     */
    fun openImagePicker() {
        Log.d(TAG, "openImagePicker()")
        // Pending picks are reset, so a cancelled or empty pick leaves nothing to upload and keeps
        // the current medias.
        imgsPath = mutableListOf()
        videosPath = mutableListOf()
        DazzlePicker.startPicker(this, dazzleOptions) { isSuccess, data ->
            Log.d(TAG, "image picker returned infos")
            if (isSuccess) {
                if (data != null) {
                    if (!data.isNullOrEmpty()) {
                        val nbMedias = data.size
                        Log.d(TAG, "number medias = $nbMedias")
                        // Media types other than 1 and 3 fall through the when and are ignored.
                        for (media in data) {
                            // media type 1 is a picture, 3 is a video
                            when {
                                media.mMediaType == 1 -> {
                                    val uri: Uri = media.mMediaUri!!
                                    imgsPath.add(uri)
                                }
                                media.mMediaType == 3 -> {
                                    val uri: Uri = media.mMediaUri!!
                                    // Videos are resolved to a file path because saveVideos reads
                                    // each file's bytes into its ParseFile.
                                    val path: String = MediaConstants.getFileFromUri(contentResolver, uri, cacheDir).path
                                    videosPath.add(path)
                                }
                            }
                        }
                        Log.d(TAG, "number medias image = ${imgsPath.size} / number medias video = ${videosPath.size}")
                    }
                }
            }
        }
    }

    /**
     * Starts uploading any pending picks. For example, 2 pictures and 1 video give totalCount 3,
     * and the loading screen closes after the third callback.
     */
    private fun checkMedias() {
        totalCount = imgsPath.size + videosPath.size
        currentMediaCount = 0
        if (totalCount > 0) {
            // A new pick replaces every current media, including those of an edited post, instead
            // of adding to them.
            listMedias = mutableListOf()
            showLoadingScreen()
            // Both calls only start asynchronous work, so listMedias fills in the order the
            // uploads finish, which need not match the order of the pick.
            savePictures(imgsPath)
            saveVideos(videosPath)
            // The pending lists are emptied so the next onPostResume does not upload the same
            // picks again.
            imgsPath = mutableListOf()
            videosPath = mutableListOf()
        }
    }

    /**
     * Uploads each video as a Media flagged as a video, one coroutine per path started on the main
     * thread. Every ParseFile is named media_video.mp4.
     */
    private fun saveVideos(videosPath: MutableList<String>) {
        Log.d(TAG, "saveVideos()")
        if (!videosPath.isNullOrEmpty()) {
            for (path in videosPath) CoroutineScope(Dispatchers.Main).launch {
                Log.d(TAG, "saveVideos() :: the element video: $path" )
                val maVideo = File(path)
                // The file is read off the main thread, so a long video does not freeze the screen.
                val newFile = ParseFile("media_video.mp4", withContext(Dispatchers.IO) { maVideo.readBytes() })
                val media = Media()
                media.setMediaFile(newFile)
                media.setIsVideoFile(true)
                media.saveInBackground { error ->
                    currentMediaCount += 1
                    if (currentMediaCount >= totalCount) {
                        hideLoadingScreen()
                    }
                    if (error == null) {
                        listMedias.add(media)
                    }
                    refreshUI()
                }
            }
        }
    }

    /**
     * Decodes each picture URI into a bitmap and hands it to
     * ParseNewAPI.createAndSaveMediaFromBitmap, which calls back with the saved Media or an error.
     */
    private fun savePictures(imgsPath: MutableList<Uri>) {
        Log.d(TAG, "savePicture()")
        if (!imgsPath.isNullOrEmpty()) {
            for ((index, uri) in imgsPath.withIndex()){
                Log.d(TAG, "the element at $index is $uri")

                try {
                    val imageStream: InputStream? = contentResolver.openInputStream(uri)
                    val selectedImage = BitmapFactory.decodeStream(imageStream)
                    imageStream?.close()
                    Log.d(TAG, "savePicture() :: bitmap created")
                    // The name joins the joined campaign's objectId and the picture's index, so
                    // the second picture of campaign abc is named abc-media-1.
                    val mediaName = campaignJoined?.objectId + "-media-" + index
                    ParseNewAPI.createAndSaveMediaFromBitmap(mediaName, selectedImage) { isSuccess, parseMedia, error ->
                        Log.d(TAG, "savePicture() :: parse media isSuccess = $isSuccess")
                        // Each callback counts as one finished upload whatever its outcome, in
                        // step with the video path.
                        currentMediaCount += 1
                        if (currentMediaCount >= totalCount) {
                            hideLoadingScreen()
                        }
                        if (isSuccess) {
                            if (parseMedia != null) {
                                listMedias.add(parseMedia)
                            }
                        } else {
                            if (error != null) {
                                Log.d(TAG, "savePicture() :: parse media error = $error")
                            } else {
                                Log.d(TAG, "savePicture() :: parse media failed")
                            }
                        }
                        refreshUI()
                    }
                } catch (e : Exception) {
                    Log.d(TAG, "savePicture() :: error bitmap -> ${e.localizedMessage}")
                    currentMediaCount += 1
                    if (currentMediaCount >= totalCount) {
                        hideLoadingScreen()
                    }
                }
            }
            // Runs right after the uploads are started. Since listMedias was just emptied, the add
            // prompt shows until the upload callbacks redraw the pager.
            refreshUI()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showMultiImage(uriList: MutableList<Uri>) {
    }

    /**
     * Only video pages react, by opening the player when the MediaBlog carries a video. Picture
     * taps and any other type do nothing.
     */
    override fun onMediaGalleryClicked(media: MediaBlog?, type: String?, position: Int) {
        Log.d(TAG, "onMediaGalleryClicked() :: at position = $position")
        when(type) {
            "video" -> {
                if (media != null) {
                    if (media.getVideo() != null) {
                        val videoToShow: ParseFile = media.getVideo()
                        openVideoPlayer(videoToShow)
                    }
                }
            }
            "picture" -> {
            }
        }

    }

    /**
     * The video is handed over through the shared AppCore.currentVideo before VideoPlayerActivity
     * is launched, with a pop-up entry animation.
     */
    private fun openVideoPlayer(videoToShow: ParseFile) {
        AppCore.currentVideo = videoToShow
        NavigationManager.launchActivity(this@CreatePostActivity, VideoPlayerActivity::class.java)
        this@CreatePostActivity.overridePendingTransition(
            R.anim.pop_up,
            R.anim.no_effect_activity
        )
    }
}
