/*
 * Hosts three chat tabs (messages, campaign status and posts) as pages of a pager beneath a title
 * bar. onCreate binds every view first, because setupListeners, setupViewPager and setupUI all use
 * those views, and then applies the theme colour. Swipes and tab-button clicks both end in
 * updateUI: a button only moves the pager, and the pager's page-selected callback does the
 * highlighting and the refresh. setupUI reads AppCore's current campaign and joined campaign to
 * decide whether the tabs can be used at all. Gallery clicks are passed on to the posts fragment.
 */
package com.fenrora.narratrsv2.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.ViewPager
import com.fenrora.narratrsv2.R
import com.fenrora.narratrsv2.adapter.NavigationPagerAdapter
import com.fenrora.narratrsv2.core.AppCore
import com.fenrora.narratrsv2.core.NavigationManager
import com.fenrora.narratrsv2.fragment.Chat.MyCampaignStatusFragment
import com.fenrora.narratrsv2.fragment.Chat.MyMessagesFragment
import com.fenrora.narratrsv2.fragment.Chat.MyPostsFragment
import com.fenrora.narratrsv2.fragment.Gallery.GalleryFragment
import com.fenrora.narratrsv2.model.MediaBlog
import com.fenrora.narratrsv2.utils.CustomViewPager
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim

class CampaignDiscussionActivity : SuperActivity(), GalleryFragment.OnGalleryFragmentInteractionListener {

    /* Variables */

    val TAG: String = "CampaignDiscussion"

    /* View Variables */

    private lateinit var textTitle: TextView

    private lateinit var buttonBack: ImageButton
    private lateinit var buttonOpenCampaign: AppCompatButton

    /**
     * Custom pager whose swiping setupUI turns on or off, depending on whether a campaign is
     * loaded.
     */
    private lateinit var viewPager: CustomViewPager
    private lateinit var layoutButtons: CardView
    private lateinit var buttonSelectionMessages: AppCompatButton
    private lateinit var buttonSelectionStatus: AppCompatButton
    private lateinit var buttonSelectionPosts: AppCompatButton
    private lateinit var imgSelectionMessages: ImageView
    private lateinit var imgSelectionStatus: ImageView
    private lateinit var imgSelectionPosts: ImageView

    /* Custom Variables */

    private var fragmentMessages: MyMessagesFragment? = null
    /**
     * These fragment references, like fragmentMessages above, are the same instances handed to the
     * adapter, so updateUI and onMediaGalleryClicked act on the pages actually shown. They stay
     * null until setupViewPager runs.
     */
    private var fragmentStatus: MyCampaignStatusFragment? = null
    private var fragmentPosts: MyPostsFragment? = null

    /* Adapter Variables */

    private var pagerAdapter: NavigationPagerAdapter? = null

    /* Overriding Methods */

    val colorTheme = R.color.blue_dark

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_campaign_discussion)
        textTitle = findViewById(R.id.nav_bar_inside_text_title)

        buttonBack = findViewById(R.id.nav_bar_inside_button_back)
        buttonOpenCampaign = findViewById(R.id.nav_bar_outside_button_open_campaign)

        viewPager = findViewById(R.id.campaign_disccussion_view_pager)
        layoutButtons = findViewById(R.id.campaign_discussion_top_bar_card_layout_buttons)

        buttonSelectionMessages = findViewById(R.id.campaign_discussion_button_top_bar_my_messages)
        buttonSelectionStatus = findViewById(R.id.campaign_discussion_button_top_bar_my_campaign_status)
        buttonSelectionPosts = findViewById(R.id.campaign_discussion_button_top_bar_my_posts)

        imgSelectionMessages = findViewById(R.id.campaign_discussion_img_top_bar_my_messages)
        imgSelectionStatus = findViewById(R.id.campaign_discussion_img_top_bar_my_campaign_status)
        imgSelectionPosts = findViewById(R.id.campaign_discussion_img_top_bar_my_posts)

        setupListeners()
        setupViewPager()
        setupUI()

        // The title text and the status bar share colorTheme, so changing that field recolours
        // both.
        textTitle.setTextColor(resources.getColor(colorTheme))
        changeStatusBarColor(colorTheme)
    }

    /* Custom Methods */

    private fun setupListeners(){
        Log.d(TAG, "setupListeners()")

        buttonBack.setOnClickListener(OnButtonBackClickListener())
        buttonSelectionMessages.setOnClickListener(OnButtonMessagesClickListener())
        buttonSelectionStatus.setOnClickListener(OnButtonStatusClickListener())
        buttonSelectionPosts.setOnClickListener(OnButtonPostsClickListener())

        // Pressing the open-campaign button shrinks it to 0.95 scale through PushDownAnim.
        // PushDownAnim also takes the click listener here, in place of a plain setOnClickListener.
        PushDownAnim.setPushDownAnimTo(buttonOpenCampaign).setScale(0.95f)
                .setOnClickListener(OnButtonOpenCampaignClickListener())

    }

    private fun setupViewPager(){
        Log.d(TAG, "setupViewPager()")

        pagerAdapter = NavigationPagerAdapter(supportFragmentManager)
        fragmentMessages = MyMessagesFragment()
        fragmentStatus = MyCampaignStatusFragment()
        fragmentPosts = MyPostsFragment()

        // The order of adding fixes the page indices: 0 is Messages, 1 is Status and 2 is Posts.
        // updateUI and the tab-button listeners rely on these numbers.
        pagerAdapter!!.addFragment(fragmentMessages!!, "Messages")
        pagerAdapter!!.addFragment(fragmentStatus!!, "Status")
        pagerAdapter!!.addFragment(fragmentPosts!!, "Posts")

        viewPager.adapter = pagerAdapter
        // A limit far above the three pages keeps every fragment alive once it is created, so the
        // instances held in the fields are not torn down when swiped away.
        viewPager.offscreenPageLimit = 100
        viewPager.addOnPageChangeListener(OnViewPagerChangedListener())
        // Selecting the page the pager is already on does not fire onPageSelected, so updateUI(0)
        // is called directly to highlight the first tab and load the messages.
        viewPager.currentItem = 0

        updateUI(0)
    }

    private fun setupUI(){
        Log.d(TAG, "setupUI()")

        // Both the campaign and the joined record must be set. If either is null, the screen falls
        // back to a general view with the tabs hidden and swiping off, which leaves only page 0,
        // Messages, reachable.
        if (AppCore.currentCampaign != null && AppCore.currentCampaignJoined != null){
            textTitle.text = (AppCore.currentCampaign.name)
            layoutButtons.visibility = View.VISIBLE
            buttonOpenCampaign.visibility = View.VISIBLE

            viewPager.setPagingEnabled(true)
        }
        else {
            textTitle.text = AppCore.translationAPI.replace("Narrators General")
            layoutButtons.visibility = View.GONE
            buttonOpenCampaign.visibility = View.GONE

            viewPager.setPagingEnabled(false)
        }
    }

    private fun openCampaignView(){
        Log.d(TAG, "openCampaignView()")
        // The custom transition must follow the launch call so that it replaces the default
        // animation for this switch.
        NavigationManager.launchActivity(this, CampaignDescriptionNewActivity::class.java)
        overridePendingTransition(R.anim.pop_up, R.anim.no_effect_activity)
    }

    // Highlights the tab for the given page and refreshes its fragment
    fun updateUI(position: Int){
        // All three tabs are reset first and then one is set, so a position outside 0 to 2 leaves
        // no tab highlighted and refreshes nothing.
        imgSelectionMessages.visibility = View.INVISIBLE
        imgSelectionStatus.visibility = View.INVISIBLE
        imgSelectionPosts.visibility = View.INVISIBLE

        buttonSelectionMessages.setTextColor(resources.getColor(R.color.blue_light))
        buttonSelectionStatus.setTextColor(resources.getColor(R.color.blue_light))
        buttonSelectionPosts.setTextColor(resources.getColor(R.color.blue_light))

        when (position){
            0 -> {
                imgSelectionMessages.visibility = View.VISIBLE
                buttonSelectionMessages.setTextColor(resources.getColor(R.color.white))

                // The null checks only matter before setupViewPager runs; after it, all three
                // fragments are set.
                if (fragmentMessages != null)
                    fragmentMessages!!.refreshMessages()
            }

            1 -> {
                imgSelectionStatus.visibility = View.VISIBLE
                buttonSelectionStatus.setTextColor(resources.getColor(R.color.white))

                if (fragmentStatus != null)
                    fragmentStatus!!.refreshStatus()
            }

            2 -> {
                imgSelectionPosts.visibility = View.VISIBLE
                buttonSelectionPosts.setTextColor(resources.getColor(R.color.white))

                if (fragmentPosts != null)
                    fragmentPosts!!.refreshPosts()
            }
        }
    }

    /**
     * The gallery pages of the Posts tab report their clicks to this activity, which hands them on
     * to the Posts fragment (a video opens the player).
     */
    override fun onMediaGalleryClicked(media: MediaBlog?, type: String?, position: Int) {
        fragmentPosts?.onMediaGalleryClicked(media, type, position)
    }

    /* Listeners */

    /*

    Class: OnViewPagerChangedListener
    Description: ViewPager's listener used to perform actions when page is changed.

     */

    inner class OnViewPagerChangedListener : ViewPager.OnPageChangeListener{

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        /**
         * This fires both for swipes and for the tab buttons' setCurrentItem calls, making it the
         * single place where the UI follows the page.
         */
        override fun onPageSelected(position: Int) {
            updateUI(position)
        }
    }

    inner class OnButtonOpenCampaignClickListener : View.OnClickListener{
        override fun onClick(v: View?) {
            openCampaignView()
        }
    }

    inner class OnButtonMessagesClickListener : View.OnClickListener{
        override fun onClick(v: View?) {
            // This only moves the pager, and the highlighting follows through onPageSelected, so
            // tapping the tab already shown does not refresh it.
            viewPager.setCurrentItem(0)
        }
    }

    inner class OnButtonStatusClickListener : View.OnClickListener{
        override fun onClick(v: View?) {
            viewPager.setCurrentItem(1)
        }
    }

    inner class OnButtonPostsClickListener : View.OnClickListener{
        override fun onClick(v: View?) {
            viewPager.setCurrentItem(2)
        }
    }
}
