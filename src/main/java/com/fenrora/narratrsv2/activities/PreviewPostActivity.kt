/*
 * Shows a read-only preview of the post held in AppCore.currentPost: title, description, hashtags,
 * one swipeable gallery page per media item, the post status and the team comment. onCreate binds
 * the views and click listeners once. onPostResume refills the content and decides again which
 * edit buttons are visible each time the screen returns to the foreground. Both edit buttons open
 * CreatePostActivity. Tapping a video page stores the file in AppCore.currentVideo before
 * VideoPlayerActivity starts, so the video is handed over through shared state rather than an
 * intent extra.
 */
package com.fenrora.narratrsv2.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.viewpager.widget.ViewPager
import com.dd.processbutton.iml.ActionProcessButton
import com.fenrora.narratrsv2.R
import com.fenrora.narratrsv2.adapter.NavigationPagerAdapter
import com.fenrora.narratrsv2.core.AppCore
import com.fenrora.narratrsv2.core.NavigationManager
import com.fenrora.narratrsv2.fragment.Gallery.GalleryFragment
import com.fenrora.narratrsv2.model.CampaignPost
import com.fenrora.narratrsv2.model.Media
import com.fenrora.narratrsv2.model.MediaBlog
import com.fenrora.narratrsv2.utils.TextUtils
import com.parse.ParseFile
import com.rd.PageIndicatorView
import org.imaginativeworld.whynotimagecarousel.ImageCarousel

class PreviewPostActivity : SuperActivity(), GalleryFragment.OnGalleryFragmentInteractionListener {

    val TAG = "PreviewPostActivity"
    /**
     * Copied from AppCore only in onCreate; when null, every view keeps its layout default and
     * both edit buttons stay hidden.
     */
    var currentPost: CampaignPost? = null
    /**
     * Replaced by the post's media list in setupInfos, which assumes arrayMedias is non-null.
     */
    var listMedias: List<Media> = mutableListOf()
    val colorTheme = R.color.blue_dark

    private lateinit var imgCarousel: ImageCarousel
    private lateinit var buttonModify: ActionProcessButton

    private lateinit var textTitle: TextView
    private lateinit var buttonBack: ImageButton
    private lateinit var buttonSpecial: AppCompatButton
    private lateinit var mViewPager: ViewPager
    private lateinit var layoutViewPager: RelativeLayout

    private lateinit var pageIndicatorView: PageIndicatorView

    private lateinit var textPostTitle: TextView
    private lateinit var textPostDescription: TextView
    private lateinit var textPostHashtags: TextView
    private lateinit var textPostStatus: TextView
    private lateinit var textPostComment: TextView

    //region [ ON-CREATE ]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview_post)

        // Read once here; later resumes rebuild from this same reference, so a different post
        // assigned to AppCore afterwards is not shown until the activity is recreated.
        currentPost = AppCore.currentPost

        textTitle = findViewById(R.id.nav_bar_inside_text_title)
        buttonBack = findViewById(R.id.nav_bar_inside_button_back)
        buttonSpecial = findViewById(R.id.nav_bar_inside_button_special)

        layoutViewPager = findViewById(R.id.preview_post_layout_view_pager)
        mViewPager = findViewById(R.id.preview_post_view_pager_header_posts)
        pageIndicatorView = findViewById(R.id.preview_post_pager_indicator_view)

        buttonModify = findViewById(R.id.preview_posts_button_modify_post)

        imgCarousel = findViewById(R.id.preview_post_img_carousel)

        textPostTitle = findViewById(R.id.preview_post_preview_text_title_post)
        textPostDescription = findViewById(R.id.preview_post_preview_text_description_post)
        textPostHashtags = findViewById(R.id.preview_post_preview_text_hashtags_post)
        textPostStatus = findViewById(R.id.preview_post_text_value_status)
        textPostComment = findViewById(R.id.preview_post_text_value_team_comment)

        buttonBack.setOnClickListener(OnButtonBackClickListener())
        // The nav bar button and the modify button share the same action.
        buttonSpecial.setOnClickListener(OnButtonModificationPostClickListener())
        buttonModify.setOnClickListener(OnButtonModificationPostClickListener())
    }

    override fun onPostResume() {
        super.onPostResume()

        // Runs on every resume, so coming back from CreatePostActivity redraws with whatever the
        // post object now holds.
        setupInfos()
        checkStatusEnabled()
    }

    //endregion

    //region [ SETUP INFOS ]

    private fun setupInfos() {
        Log.d(TAG, "setupInfos()")

        currentPost?.let {
            if (it.title != null)
                textPostTitle.text = it.title
            else {
                // Fallback title is the first name plus the first letter of the last name, e.g.
                // last name "Martin" gives the initial "M".
                val user = it.influencer
                user?.let {
                    textPostTitle.text = "${user.firstName} ${user.lastName!!.substring(0, 1)}"
                }
            }

            if (it.content != null)
                textPostDescription.text = it.content

            // Each tag gets a leading space and the result is trimmed: ["a", "b"] becomes " a b",
            // then "a b". A null or empty list leaves the view unchanged.
            if (it.hashtags != null && it.hashtags.isNotEmpty()) {
                var hashtags = ""
                for (hashtag in it.hashtags) {
                    hashtags += " $hashtag"
                }
                textPostHashtags.text = hashtags.trim()
            }

            listMedias = it.arrayMedias!!

            // The pager gets a new id on every setup, taken from a random nine-digit string parsed
            // to an Integer, which fits in an Int.
            mViewPager.id = Integer.valueOf(TextUtils.generateRandomNumber(9))
            var adapter = NavigationPagerAdapter(supportFragmentManager!!)

            var i = 0
            // Builds one GalleryFragment per media item in list order, using index i as its
            // position and "media i" as its title. Videos carry only the file, while pictures
            // carry the whole Media.
            for (media in listMedias) {
                val mediaBlog = MediaBlog()

                if (media.isVideoFile!!) {
                    mediaBlog.video = media.mediaFile
                } else {
                    mediaBlog.picture = media
                }

                val fragment = GalleryFragment()
                fragment.setMedia(mediaBlog)
                fragment.setPositionMedia(i)
                adapter.addFragment(fragment, "media $i")

                i++
            }

            // The indicator is attached before the adapter is set.
            pageIndicatorView.setViewPager(mViewPager)
            mViewPager.adapter = adapter
            // Keeps up to five pages on each side of the current one alive instead of recreating
            // them while swiping.
            mViewPager.offscreenPageLimit = 5

            textPostStatus.text = AppCore.getStatusFromPost(it)
            textPostStatus.setTextColor(AppCore.getStatusColorFromPost(currentPost))

            // The team comment is preferred; when it is null, the generic description for the
            // status is shown instead.
            var comment = currentPost?.comment
            if (comment == null) {
                comment = AppCore.getStatusDescriptionFromPost(currentPost)
            }
            textPostComment.text = comment
        }
    }

    //endregion

    //region [ CHECK STATUS ENABLED ]

    private fun checkStatusEnabled() {
        Log.d(TAG, "checkStatusEnabled()")

        // Both buttons are hidden first, so each resume recomputes visibility from scratch; only
        // the "Pending" and "To Modify" statuses show them again.
        buttonSpecial.visibility = View.GONE
        buttonModify.visibility = View.GONE

        currentPost?.let {
            Log.d(TAG, "checkStatusEnabled() :: status -> ${AppCore.getStatusFromPost(it)}")
            if (AppCore.getStatusFromPost(it) == "Pending") {
                buttonSpecial.visibility = View.VISIBLE
                buttonModify.visibility = View.VISIBLE
            } else if (AppCore.getStatusFromPost(it) == "To Modify") {
                buttonSpecial.visibility = View.VISIBLE
                buttonModify.visibility = View.VISIBLE
            }
        }
    }

    //endregion

    //region [ BUTTON ACTIONS ]

    inner class OnButtonModificationPostClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            openModificationPost()
        }
    }

    private fun openModificationPost() {
        Log.d(TAG, "openModificationPost()")

        NavigationManager.launchActivity(this, CreatePostActivity::class.java)
    }

    private fun openVideoPlayer(video: ParseFile) {
        AppCore.currentVideo = video
        NavigationManager.launchActivity(this, VideoPlayerActivity::class.java)
        overridePendingTransition(R.anim.pop_up, R.anim.no_effect_activity)
    }

    /**
     * A "picture" tap does nothing, and other types are ignored. A "video" tap opens the player
     * only when both the media and its video are non-null.
     */
    override fun onMediaGalleryClicked(media: MediaBlog?, type: String?, position: Int) {
        when(type) {
            "picture" -> {}
            "video" -> {
                media?.let {
                    it.video?.let { video ->
                        openVideoPlayer(video)
                    }
                }
            }
        }
    }

    //endregion

}
