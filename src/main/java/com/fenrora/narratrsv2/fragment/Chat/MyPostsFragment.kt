/*
 * Shows the signed-in influencer's posts for the joined campaign in a list and routes taps from
 * that list to a preview screen, a video player, or the clipboard. The view is inflated first,
 * then an empty adapter is attached and filled asynchronously from ParseNewAPI, and the fetch runs
 * again on every resume. The selected post and video are handed to the next screen through shared
 * AppCore fields set just before launch. The create button is shown only when the joined
 * campaign's status allows posting.
 */
package com.fenrora.narratrsv2.fragment.Chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dd.processbutton.iml.ActionProcessButton
import com.fenrora.narratrsv2.R
import com.fenrora.narratrsv2.activities.CreatePostActivity
import com.fenrora.narratrsv2.activities.PreviewPostActivity
import com.fenrora.narratrsv2.activities.VideoPlayerActivity
import com.fenrora.narratrsv2.adapter.MyPostsAdapter
import com.fenrora.narratrsv2.core.AppCore
import com.fenrora.narratrsv2.core.NavigationManager
import com.fenrora.narratrsv2.fragment.Gallery.GalleryFragment
import com.fenrora.narratrsv2.model.CampaignPost
import com.fenrora.narratrsv2.model.MediaBlog
import com.fenrora.narratrsv2.webservices.ParseNewAPI
import com.parse.ParseFile

/**
 * Acts as the listener for both post actions and gallery media taps coming from MyPostsAdapter.
 */
class MyPostsFragment : Fragment(), MyPostsAdapter.MyPostsInteractionListener,
    GalleryFragment.OnGalleryFragmentInteractionListener {

    val TAG : String = "MyPostsFragment"

    private lateinit var recyclerView: RecyclerView
    private lateinit var buttonCreateNewPost : ActionProcessButton
    var adapter : MyPostsAdapter? = null
    /**
     * Only ever set to true, in onViewCreated, and never reset within this class.
     */
    var isPostAllowed : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view : View = inflater.inflate(R.layout.fragment_my_posts, container, false)

        buttonCreateNewPost = view.findViewById(R.id.fragment_my_posts_button_create_new_post)
        recyclerView = view.findViewById(R.id.fragment_my_posts_recycler_view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before refreshPosts, because its callback writes through
        // adapter?. and would silently drop the results if the adapter were still null.
        setupRecyclerView()
        refreshPosts()
        setupListeners()

        /** Allow post creation only if admin has accepted you */
        if (AppCore.currentCampaignJoined != null) {
            // Status is matched as exact strings, so any other value, including a different case,
            // keeps the button hidden.
            if(AppCore.getStatusFromCampaignJoined(AppCore.currentCampaignJoined) == "SELECTED" || AppCore.getStatusFromCampaignJoined(AppCore.currentCampaignJoined) == "PRE-SELECTED") {
                isPostAllowed = true
            }
        }
        if (isPostAllowed) {
            buttonCreateNewPost.visibility = View.VISIBLE
        } else {
            buttonCreateNewPost.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()

        refreshPosts()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }

    private fun setupRecyclerView() {
        Log.d(TAG, "setupRecyclerView()")

        val list : MutableList<CampaignPost> = mutableListOf()

        // The fragment is passed twice, once for each listener role, and the list starts empty
        // until the fetch completes.
        adapter = MyPostsAdapter(activity, this, list, this)

        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
    }

    private fun setupListeners() {
        Log.d(TAG, "setupListeners()")

        buttonCreateNewPost.setOnClickListener(OnButtonCreateNewPostClickListener())
    }

    inner class OnButtonCreateNewPostClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            openPostCreation()
        }
    }

    private fun openPostCreation() {
        Log.d(TAG, "openPostCreation()")

        // Cleared so the creation screen starts with no selected post, unlike onPostItemClicked,
        // which sets it.
        AppCore.currentPost = null

        NavigationManager.launchActivity(activity, CreatePostActivity::class.java)
    }

    private fun openPreviewPost() {
        Log.d(TAG, "openPreviewPost()")

        NavigationManager.launchActivity(activity, PreviewPostActivity::class.java)
    }

    fun refreshPosts() {
        Log.d(TAG, "refreshPosts()")

        // Both campaign fields are needed for the query, and when either is null no request is
        // made and the list keeps its current contents.
        if (AppCore.currentCampaign != null && AppCore.currentCampaignJoined != null) {
            ParseNewAPI.getMyPostsForCampaignJoined(AppCore.influencerInfos, AppCore.currentCampaignJoined, AppCore.currentCampaign)
            {success, posts, e ->
                if (success && posts != null) {
                    refreshListPosts(posts)
                }
            }
        }
    }

    private fun copyCaption(caption: String) {
        Log.d(TAG, "copyHashtags()")

        // Guards requireContext, which throws when the fragment is detached, so a late tap simply
        // does nothing.
        if (context != null) {
            // The !! makes this throw if the clipboard service cannot be obtained.
            val clipboard : ClipboardManager = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)!!
            val clip : ClipData = ClipData.newPlainText("post caption", caption)
            clipboard.setPrimaryClip(clip)

            Toast.makeText(activity, "Your post content has been copied to your Clipboard", Toast.LENGTH_LONG).show()
        }
    }

    private fun refreshListPosts(posts: List<CampaignPost>) {
        Log.d(TAG, "refreshListPosts() :: posts count -> " + posts.size)

        adapter?.updateListPosts(posts)
    }

    override fun onPostItemClicked(post: CampaignPost?) {
        // Stored even when null, so the preview screen may receive no post.
        AppCore.currentPost = post

        openPreviewPost()
    }

    override fun onPostCopyCaptionClicked(caption: String) {
        // Copy the caption
        copyCaption(caption)
    }

    private fun openVideoPlayer(video: ParseFile) {
        // The video is passed through AppCore rather than the launch intent, so it must be set
        // before launchActivity.
        AppCore.currentVideo = video

        NavigationManager.launchActivity(activity, VideoPlayerActivity::class.java)
        activity?.overridePendingTransition(R.anim.pop_up, R.anim.no_effect_activity)
    }

    override fun onMediaGalleryClicked(media: MediaBlog?, type: String?, position: Int) {
        // Only "video" triggers an action, while "picture", null and any other type fall through
        // with no effect.
        when(type) {
            "picture" -> {
                //TODO : implement pictures
            }
            "video" -> {
                // Nothing opens when the media or its video file is null.
                media?.video?.let { openVideoPlayer(it) }
            }
        }
    }
}
