/*
 * Shows one chat conversation, polls it every five seconds while the fragment is resumed, and
 * sends text messages or a single picked image. onViewCreated decides once from
 * AppCore.currentCampaignJoined whether posting is allowed, wires the listeners and installs an
 * empty adapter. onResume fetches at once and starts m_Runnable, which fetches again and
 * reschedules itself until onPause, onDetach or onDestroy removes it. An image goes from the
 * attachment button to GligarPicker (request code 8712), then to onActivityResult, then to
 * savePicture, which uploads it and calls sendMessage. Conversation, campaign and user all come
 * from shared state in AppCore.
 */
package com.fenrora.narratrsv2.fragment.Chat

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.fenrora.narratrsv2.R
import com.fenrora.narratrsv2.activities.CreatePostActivity
import com.fenrora.narratrsv2.activities.MediaGalleryActivity
import com.fenrora.narratrsv2.adapter.MessagesAdapter
import com.fenrora.narratrsv2.core.AppCore
import com.fenrora.narratrsv2.core.NavigationManager
import com.fenrora.narratrsv2.model.ChatMessage
import com.fenrora.narratrsv2.model.Media
import com.fenrora.narratrsv2.webservices.ParseNewAPI
import com.opensooq.supernova.gligar.GligarPicker

/**
 * Implements MessagesAdapter.MessagesInterface, so the adapter calls back into openMediaGallery
 * and messageClickWithURL.
 */
class MyMessagesFragment : Fragment(), MessagesAdapter.MessagesInterface {

    val TAG: String = "MyMessagesFragment"
    private lateinit var imgButtonAddPost: AppCompatImageButton
    private lateinit var imgButtonAttachment: AppCompatImageButton
    private lateinit var editTextMessage: TextInputEditText
    private lateinit var imgButtonSend: AppCompatImageButton
    private lateinit var recyclerView: RecyclerView
    var adapter: MessagesAdapter? = null
    var mHandler: Handler? = null
    /**
     * Set only in onViewCreated and read by onViewCreated and updateMessageBar to decide whether
     * the add-post button may be shown.
     */
    var isPostAllowed: Boolean = false
    /**
     * Lets refreshListMessages scroll to the bottom on the first delivered list only, so later
     * polls do not move the user's scroll position.
     */
    var firstLoad: Boolean = true
    /**
     * Each run reschedules itself 5000 ms later, so one post keeps polling until removeCallbacks
     * is called.
     */
    private val m_Runnable = object : Runnable {
        override fun run() {
            Log.d(TAG, "runner active")
            refreshMessages()
            mHandler?.postDelayed(this, 5000)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_messages, container, false)
        recyclerView = view.findViewById(R.id.fragment_messages_recycler_view) as RecyclerView
        imgButtonAddPost = view.findViewById(R.id.message_bar_img_button_add_post)
        imgButtonAttachment = view.findViewById(R.id.message_bar_img_button_attachment)
        editTextMessage = view.findViewById(R.id.message_bar_edit_text_message)
        imgButtonSend = view.findViewById(R.id.message_bar_button_message_confirm)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The no-argument Handler binds to the calling thread's looper, which here is the main
        // thread, so the polling runnable runs on the UI thread.
        mHandler = Handler()
        // For example, a status of "SELECTED" or "PRE-SELECTED" allows posting. Any other status,
        // or no joined campaign, leaves isPostAllowed false.
        if (AppCore.currentCampaignJoined != null
                && (AppCore.getStatusFromCampaignJoined(AppCore.currentCampaignJoined) == "SELECTED"
                        || AppCore.getStatusFromCampaignJoined(AppCore.currentCampaignJoined) == "PRE-SELECTED"))
        {
            isPostAllowed = true
        }
        setupListeners()
        setupRecyclerView()
        // On empty text this may show the add-post button, so the check that follows must run
        // after it to hide the button again for general narrators or when posting is not allowed.
        updateMessageBar()
        if (AppCore.isGeneralNarrators == true || !isPostAllowed) {
            imgButtonAddPost.visibility = View.GONE
        }
    }

    override fun onDetach() {
        super.onDetach()
        mHandler?.removeCallbacks(m_Runnable)
    }

    override fun onResume() {
        super.onResume()
        refreshMessages()
        // Refreshes immediately and schedules the first poll five seconds later. The
        // removeCallbacks in onPause stops this chain.
        mHandler?.postDelayed(m_Runnable, 5000)
    }

    override fun onPause() {
        super.onPause()
        mHandler?.removeCallbacks(m_Runnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        mHandler?.removeCallbacks(m_Runnable)
    }

    /////////////
    /// UTILS ///
    /////////////

    /**
     * Sets up listeners.
     */
    fun setupListeners() {
        Log.d(TAG, "setupListeners()")
        imgButtonSend.setOnClickListener(OnButtonSendMessageClickListener())
        imgButtonAttachment.setOnClickListener(OnButtonAttachmentClickListener())
        imgButtonAddPost.setOnClickListener(OnButtonCreatePostClickListener())
        editTextMessage.addTextChangedListener(OnMessageTextChanged())
    }

    /**
     * Sets up the recycler view.
     */
    fun setupRecyclerView() {
        Log.d(TAG, "setupRecyclerView()")
        val listMessages = ArrayList<ChatMessage>()
        // The adapter starts empty and is filled later by refreshListMessages through
        // updateListMessages.
        adapter = MessagesAdapter(activity, listMessages, AppCore.influencerInfos, this)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
    }

    /**
     * Refresh messages.
     */
    fun refreshMessages() {
        Log.d(TAG, "refreshMessages()")

        // Picks one of two sources. If the user is not a general narrator and no campaign is
        // joined, nothing is fetched.
        if (AppCore.isGeneralNarrators == true) {
            // retrieve general narrators conversation
            ParseNewAPI.getMessagesNarratorsGeneral(AppCore.influencerInfos, {isDone, messages, error ->
                if (isDone && messages != null) {
                    // A failed fetch or a null list is ignored, and the next poll tries again.
                    refreshListMessages(messages)
                    // The size check keeps last() from throwing on an empty list. The newest
                    // message is then stored as read and saved in the background.
                    if (messages.size > 0) {
                        AppCore.influencerInfos?.lastChatMessageRead = messages.last()
                        AppCore.influencerInfos?.saveInBackground()
                    }
                }
            })
        }
        else {
            // retrieve conversation for the given campaign
            if (AppCore.currentCampaignJoined != null) {
                // Same flow as the general branch, except the read marker is stored on the joined
                // campaign rather than on the influencer.
                ParseNewAPI.getMessagesForCampaignJoined(AppCore.currentCampaignJoined, AppCore.influencerInfos, AppCore.currentCampaignJoined.campaign, {isDone, messages, error ->
                    if (isDone && messages != null) {
                        refreshListMessages(messages)
                        if (messages.size > 0) {
                            AppCore.currentCampaignJoined?.lastChatMessageRead = messages.last()
                            AppCore.currentCampaignJoined?.saveInBackground()
                        }
                    }
                })
            }
        }
    }

    /**
     * Updates the Chat Messages of the recycler view with the new retrieved list.
     */
    private fun refreshListMessages(messages: List<ChatMessage>) {
        Log.d(TAG, "refreshListMessages() :: messages count -> " + messages.size)

        adapter?.updateListMessages(messages)

        // first load -> scroll to bottom
        if (firstLoad) {
            // Cleared even when the first list is empty, so a later non-empty list will not
            // auto-scroll.
            firstLoad = false
            // Example: with 12 messages this scrolls to position 11, the last one.
            recyclerView.scrollToPosition(messages.size - 1)
        }
    }

    /**
     * Opens the Media Picker to select a media from the gallery or the camera.
     */
    fun openImagePicker() {
        Log.d(TAG, "openImagePicker()")

        // Allows one item, with the camera enabled, and returns the result to this fragment's
        // onActivityResult. The request code must match the 8712 case there.
        GligarPicker()
                .limit(1)
                .disableCamera(false)
                .cameraDirect(false)
                .requestCode(8712)
                .withFragment(this)
                .show()
    }

    /**
     * Sends the message.
     */
    private fun sendMessage(media: Media?) {
        Log.d(TAG, "sendMessage()")

        // Each link to campaign, joined campaign and sender is set only when the matching AppCore
        // value is non-null.
        val chatMsg = ChatMessage()
        chatMsg.isAutoMessage = false
        chatMsg.isDeleted = false
        if (AppCore.currentCampaignJoined != null) {
            chatMsg.campaignJoined = AppCore.currentCampaignJoined
        }
        if (AppCore.currentCampaign != null) {
            chatMsg.campaign = AppCore.currentCampaign
        }
        if (AppCore.influencerInfos != null) {
            chatMsg.fromInfluencer = AppCore.influencerInfos
        }
        // A media message carries no text. A text message uses the trimmed field, which the
        // disabled send button keeps from being empty in normal use.
        if (media != null) {
            chatMsg.media = media
        }
        else {
            chatMsg.message = editTextMessage.text.toString().trim()
        }
        // On a successful save the list is reloaded from the server. On failure nothing is retried
        // or shown, and the locally added entry stays until the adapter is next updated.
        chatMsg.saveInBackground {
            e -> if (e == null) {
                refreshMessages()
            }
        }
        // Only a text send clears the field, so sending a picked image keeps any draft. Clearing
        // fires onTextChanged, which disables the send button again.
        if (media == null) {
            editTextMessage.setText("")
        }

        // Added to the adapter before the save finishes so it appears at once. Example: 8 items
        // scrolls to position 7. With no adapter, the fallback of 1 gives position 0.
        adapter?.addNewMessage(chatMsg)
        recyclerView.scrollToPosition((adapter?.itemCount ?: 1) - 1)
    }

    /**
     * Adds an attachment by opening the image picker.
     */
    private fun addAttachment() {
        Log.d(TAG, "addAttachment()")

        openImagePicker()
    }

    /**
     * Creates the post.
     */
    private fun createPost() {
        Log.d(TAG, "createPost()")

        // Cleared before launching so no earlier post stays in AppCore.currentPost.
        AppCore.currentPost = null
        NavigationManager.launchActivity(activity, CreatePostActivity::class.java)
    }

    /**
     * Updates the message bar.
     */
    private fun updateMessageBar() {
        Log.d(TAG, "updateMessageBar()")

        // Example: "   " trims to empty, so the send button is disabled and dimmed to alpha 0.5.
        val isEmpty = editTextMessage.text.toString().trim().isEmpty()
        if (isEmpty) {
            imgButtonSend.isFocusableInTouchMode = false
            imgButtonSend.isClickable = false
            imgButtonSend.isEnabled = false
            imgButtonSend.alpha = 0.5f
            // The add-post button returns only when the field is empty, posting is allowed and the
            // user is not a general narrator. Typing hides it again.
            if (AppCore.isGeneralNarrators != true && isPostAllowed) {
                imgButtonAddPost.visibility = View.VISIBLE
            }
        }
        else {
            imgButtonSend.isFocusableInTouchMode = true
            imgButtonSend.isClickable = true
            imgButtonSend.isEnabled = true
            imgButtonSend.alpha = 1f
            imgButtonAddPost.visibility = View.GONE
        }
    }

    /**
     * Save the picture.
     */
    private fun savePicture(name: String, imgPath: String) {
        Log.d(TAG, "savePicture()")

        try {
            // decodeFile returns null for a file it cannot decode. Assigning that to the non-null
            // Bitmap type throws, and the catch below logs it.
            val myBitmap: Bitmap = BitmapFactory.decodeFile(imgPath)
            Log.d(TAG, "savePicture() :: bitmap created")
            // Uploads the bitmap. On success the resulting media is sent as a message. Failures
            // are only logged.
            ParseNewAPI.createAndSaveMediaFromBitmap(name, myBitmap, {isSuccess, parseFile, e ->
                Log.d(TAG, "savePicture() :: parse media isSuccess = $isSuccess")
                if (isSuccess) {
                    sendMessage(parseFile)
                }
                else if (e != null) {
                    Log.d(TAG, "savePicture() :: parse media error = $e")
                }
                else {
                    Log.d(TAG, "savePicture() :: parse media failed")
                }
            })
        }
        catch (e: Exception) {
            Log.d(TAG, "savePicture() :: error bitmap -> ${e.localizedMessage}")
        }
    }

    ////////////////////////
    /// ON ACTIVITY PICK ///
    ////////////////////////

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Log.d(TAG, "onActivityResult() intra fragment")

        // A cancelled or failed pick is ignored.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            8712 -> {
                // The picker returns paths under "images". Only the first is used, matching
                // limit(1).
                val imgPaths = data?.extras?.getStringArray("images")
                if (imgPaths != null && imgPaths.isNotEmpty()) {
                    val imgPath = imgPaths[0]
                    savePicture("media-message", imgPath)
                }
            }
        }
    }

    /////////////////////////
    /// MessageInterface ///
    ///////////////////////

    override fun openMediaGallery(media: Media?) {
        Log.d(TAG, "openMediaGallery()")

        // The media is handed over through AppCore.currentImageToView, not through intent extras.
        AppCore.currentImageToView = media
        NavigationManager.launchActivity(activity, MediaGalleryActivity::class.java)
    }

    override fun messageClickWithURL(url: String?) {
        Log.d(TAG, "messageClickWithURL() :: url = ${url ?: "null"}")

        if (url == null) return

        // The URL opens in whatever app handles ACTION_VIEW. If no app can handle it, the
        // exception is caught and logged instead of crashing.
        val browse = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            startActivity(browse)
        } catch (e: ActivityNotFoundException) {
            Log.w(TAG, "messageClickWithURL() :: no activity to open url", e)
        }
    }

    //////////////////////////////
    /// ON MESSAGE TEXT CHANGE ///
    //////////////////////////////

    inner class OnMessageTextChanged: TextWatcher {

        override fun afterTextChanged(p0: Editable?) {
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // Runs on every edit, so the send and add-post buttons track the current text.
            updateMessageBar()
        }
    }

    ///////////////////////
    /// ON SEND MESSAGE ///
    ///////////////////////

    inner class OnButtonSendMessageClickListener : View.OnClickListener {

        override fun onClick(p0: View?) {
            // A null media argument makes sendMessage send the typed text.
            sendMessage(null)
        }
    }

    //////////////////////////
    /// ON ADD ATTACHMENT ///
    //////////////////////////

    inner class OnButtonAttachmentClickListener : View.OnClickListener {

        override fun onClick(p0: View?) {
            addAttachment()
        }
    }

    //////////////////////
    /// ON CREATE POST ///
    //////////////////////

    inner class OnButtonCreatePostClickListener : View.OnClickListener {

        override fun onClick(p0: View?) {
            createPost()
        }
    }
}
