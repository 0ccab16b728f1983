/*
 * Shows the status of the joined campaign held in AppCore: a translated title coloured by status,
 * a translated description, and a list of status messages. onCreateView binds the views.
 * onViewCreated then builds an adapter over an empty list before refreshStatus asks ParseNewAPI
 * for messages, so the callback has an adapter to update. The fragment also acts as the adapter's
 * callback, opening media in a gallery activity and URLs in an external app.
 */
package com.fenrora.narratrsv2.fragment.Chat

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenrora.narratrsv2.R
import com.fenrora.narratrsv2.activities.MediaGalleryActivity
import com.fenrora.narratrsv2.adapter.MessagesAdapter
import com.fenrora.narratrsv2.core.AppCore
import com.fenrora.narratrsv2.core.NavigationManager
import com.fenrora.narratrsv2.model.ChatMessage
import com.fenrora.narratrsv2.model.Media
import com.fenrora.narratrsv2.webservices.ParseNewAPI

class MyCampaignStatusFragment : Fragment(), MessagesAdapter.MessagesInterface {

    val TAG: String = "MyStatusFragment"

    private lateinit var textStatusTitle: TextView
    private lateinit var textStatusDescription: TextView
    private lateinit var recyclerView: RecyclerView

    var adapter: MessagesAdapter? = null

   override fun onCreateView(
           inflater: LayoutInflater, container: ViewGroup?,
           savedInstanceState: Bundle?
   ): View? {

       val view: View = inflater.inflate(R.layout.fragment_my_campaign_status, container, false)

       this.textStatusTitle = view.findViewById(R.id.fragment_status_text_title)
       this.textStatusDescription = view.findViewById(R.id.fragment_status_text_description)
       this.recyclerView = view.findViewById(R.id.fragment_status_recycler_view)

       return view
   }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setupRecyclerView()
        this.refreshStatus()
    }

    //region Recycler View setup
    fun setupRecyclerView() {
        Log.d(TAG, "refreshStatus()")

        // Starts empty; messages reach the list only through refreshListMessages once the request
        // succeeds.
        val messages: MutableList<ChatMessage> = mutableListOf()

        this.adapter = MessagesAdapter(activity, messages, AppCore.influencerInfos, this)

        val linearLayoutManager = LinearLayoutManager(this.activity)

        this.recyclerView.layoutManager = linearLayoutManager
        this.recyclerView.adapter = this.adapter
    }

    fun refreshStatus() {
        Log.d(TAG, "refreshStatus()")

        // Both values must be set. Otherwise the texts keep their layout defaults and no request
        // is made.
        if ((AppCore.currentCampaign != null) && (AppCore.currentCampaignJoined != null)) {
            this.textStatusTitle.text = AppCore.translationAPINew.translate(AppCore.getStatusFromCampaignJoined(AppCore.currentCampaignJoined))
            this.textStatusDescription.text = AppCore.translationAPINew.translate(AppCore.getStatusDescriptionFromCampaignJoined(AppCore.currentCampaignJoined))
            this.textStatusTitle.setTextColor(AppCore.getStatusColorFromCampaignJoined(AppCore.currentCampaignJoined))

            // The request is given the same status value used for the title. If the request fails
            // or returns a null list, the displayed messages stay as they were.
            ParseNewAPI.getStatusMessagesForCampaignJoined(AppCore.currentCampaignJoined, AppCore.influencerInfos, AppCore.currentCampaignJoined.campaign, AppCore.getStatusFromCampaignJoined(AppCore.currentCampaignJoined)) { success, messages, errorString ->
            if (success && messages != null) {
                    this.refreshListMessages(messages)
                }
            }
        }
    }

    private fun refreshListMessages(messages: List<ChatMessage>) {
        Log.d(TAG, "refreshListMessages() :: messages count -> " + messages.size)

        // adapter stays null until setupRecyclerView has run.
        if (this.adapter != null) {
            this.adapter!!.updateListMessages(messages)
        }
    }
    //endregion

    //region MessagesAdapterInterface required functions
    override fun openMediaGallery(media: Media?) {
        Log.d(TAG, "openMediaGallery()")

        // The media is passed through the shared AppCore field rather than through intent extras,
        // so it must be set before the activity is launched.
        AppCore.currentImageToView = media
        NavigationManager.launchActivity(activity, MediaGalleryActivity::class.java)
    }

    override fun messageClickWithURL(url: String?) {
        Log.d(TAG, "messageClickWithURL() :: url = " + (url ?: "null"))

        // A null URL is ignored without any error or feedback.
        if (url == null) return

        val goURL = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            // If no installed app can handle the URI, startActivity throws
            // ActivityNotFoundException; it is logged and the tap has no other effect.
            startActivity(goURL)
        } catch (e: ActivityNotFoundException) {
            Log.w(TAG, "messageClickWithURL() :: no activity to open url", e)
        }
    }
    //endregion
}
