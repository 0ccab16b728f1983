/*
 * Shows the campaign held in AppCore.currentCampaign on a screen with a square header image, a
 * vertical scroll view, a row of four tab buttons and a ViewPager holding four campaign fragments.
 * onCreate binds the views and sizes the header to the screen width. It then builds the pager and
 * installs a scroll listener, and posts height measurements that later set the pager height and
 * the scroll distance (maxHeaderScroll) used to fade in a compact nav bar. Tab clicks and page
 * changes both go through selectButton, so the button highlight and the pager page stay in step.
 * The scroll view's bottom and top callbacks toggle isOpenMode, which decides whether the nav bar
 * fades with the scroll or stays fully shown.
 */
package com.fenrora.narratrsv2.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.fenrora.narratrsv2.R
import com.fenrora.narratrsv2.adapter.NavigationPagerAdapter
import com.fenrora.narratrsv2.bottomsheets.BriefContractWebviewBottomSheet
import com.fenrora.narratrsv2.core.AppCore
import com.fenrora.narratrsv2.fragment.Campaign.CampaignDescriptionFragment
import com.fenrora.narratrsv2.fragment.Campaign.CampaignMessagesFragment
import com.fenrora.narratrsv2.fragment.Campaign.CampaignPostsFragment
import com.fenrora.narratrsv2.fragment.Campaign.CampaignPostsMineFragment
import com.fenrora.narratrsv2.fragment.Gallery.GalleryFragment
import com.fenrora.narratrsv2.model.Campaign
import com.fenrora.narratrsv2.model.MediaBlog
import com.fenrora.narratrsv2.utils.CustomViewPager
import com.fenrora.narratrsv2.utils.ImageUtils
import com.fenrora.narratrsv2.utils.NotificationsUtils
import com.fenrora.narratrsv2.utils.ScreenUtils
import com.fenrora.narratrsv2.utils.ScreenUtilsKT
import com.fenrora.narratrsv2.utils.ScrollViewDetectBottom
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim

class CampaignDescriptionNewActivity: SuperActivity(), CampaignDescriptionFragment.OnCampaignDescriptionInteractionListener, ScrollViewDetectBottom.OnBottomReachedListener,
    GalleryFragment.OnGalleryFragmentInteractionListener, CampaignPostsFragment.OnCampaignPostsInteractionListener,
    CampaignPostsMineFragment.OnCampaignPostsMineInteractionListener, CampaignMessagesFragment.OnCampaignMessagesInteractionListener {


    val TAG = "CampDescNew"

    /**
     * Read once from AppCore in onCreate; every later use null-checks it, so a missing campaign
     * just leaves the title and header empty.
     */
    var campaign: Campaign ?= null

    //Display size
    var widthScreen = 0

    //Fragments Instances
    var fragmentDescription : CampaignDescriptionFragment ?= null
    /**
     * Kept as fields so onPageSelected and onActivityResult can call into the same instances that
     * were handed to the pager adapter.
     */
    var fragmentPosts : CampaignPostsFragment ?= null
    var fragmentPostsMine : CampaignPostsMineFragment ?= null
    var fragmentMessages : CampaignMessagesFragment ?= null


    //Views
    private lateinit var rootLayout: RelativeLayout
    private lateinit var layoutNavBar: RelativeLayout
    private lateinit var layoutHeader: RelativeLayout
    private lateinit var layoutCardViewButtons: RelativeLayout
    private lateinit var layoutTabButtons: LinearLayout
    private lateinit var cardViewButtons: CardView
    private lateinit var buttonClose: ImageButton
    private lateinit var buttonCloseNavBar: ImageButton
    private lateinit var textTitle: TextView
    private lateinit var textTitleNavBar: TextView
    private lateinit var imgHeader: ImageView
    private lateinit var imgBackgroundHeader: ImageView
    private lateinit var viewPager: CustomViewPager
    private lateinit var mainScrollView: ScrollViewDetectBottom


    //Buttons
    private lateinit var buttonTopBarDescription:Button
    private lateinit var buttonTopBarPosts:Button
    private lateinit var buttonTopBarPostsMine:Button
    private lateinit var buttonTopBarMessages:Button

    private lateinit var imgTopBarDescription:ImageView
    private lateinit var imgTopBarPosts:ImageView
    private lateinit var imgTopBarPostsMine:ImageView
    private lateinit var imgTopBarMessages:ImageView

    /**
     * Last tab button acted on; selectButton ignores a repeat of this button, which also stops the
     * selectButton → setCurrentItem → onPageSelected → selectButton cycle after one round.
     */
    private var lastClickedButton:Button ?= null


    /**
     * Heights below are in pixels; mainLayoutHeight and the nav bar and tab heights feed
     * setupSizeContent.
     */
    var mainLayoutHeight = 0
    private var layoutTabButtonsHeight = 0f
    private var layoutNavBarHeight = 0f
    private var layoutHeaderHeight = 0f
    /**
     * Header scroll distance in dp, compared against the scroll position converted to dp; 134 is
     * only used until the posted measurements overwrite it.
     */
    private var maxHeaderScroll = 134f

    //Data
    private var mediasCampaign: MutableList<MediaBlog>? = null


    //Pager
    var pagerAdapter: NavigationPagerAdapter? = null

    //Bottom Sheets
    var bottomSheetReadBrief : BriefContractWebviewBottomSheet ?= null



    //STATE
    var isOpenMode = true





    /**
     * Order matters: the views must be bound before the setup calls, and the header width must be
     * known before setupSizeContent runs from the posted callbacks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_campaign_description_new)

        campaign = AppCore.currentCampaign

        rootLayout = findViewById(R.id.campaign_description_main_coordinator_layout)
        layoutNavBar = findViewById(R.id.campaign_description_new_nav_bar)
        layoutHeader = findViewById(R.id.campaign_header_layout_container)
        buttonClose = findViewById(R.id.campaign_description_button_back)
        buttonCloseNavBar = findViewById(R.id.nav_bar_inside_button_back)
        textTitleNavBar = findViewById(R.id.nav_bar_inside_text_title)
        textTitle = findViewById(R.id.campaign_description_top_bar_text_title_main)
        cardViewButtons = findViewById(R.id.campaign_description_top_bar_card_layout_buttons)
        layoutCardViewButtons = findViewById(R.id.campaign_description_top_bar_layout_card_tab_buttons)
        imgHeader = findViewById(R.id.campaign_description_new_img_header)
        imgBackgroundHeader = findViewById(R.id.campaign_description_new_img_background_header)
        viewPager = findViewById(R.id.campaign_description_view_pager)
        layoutTabButtons = findViewById(R.id.campaign_description_top_bar_layout_buttons)
        mainScrollView = findViewById(R.id.campaign_scroll_view_main)


        buttonTopBarDescription = findViewById(R.id.campaign_description_button_top_bar_description)
        buttonTopBarPosts = findViewById(R.id.campaign_description_button_top_bar_posts)
        buttonTopBarPostsMine = findViewById(R.id.campaign_description_button_top_bar_posts_mine)
        buttonTopBarMessages = findViewById(R.id.campaign_description_button_top_bar_messages)

        imgTopBarDescription = findViewById(R.id.campaign_description_img_top_bar_description)
        imgTopBarPosts = findViewById(R.id.campaign_description_img_top_bar_posts)
        imgTopBarPostsMine = findViewById(R.id.campaign_description_img_top_bar_posts_mine)
        imgTopBarMessages = findViewById(R.id.campaign_description_img_top_bar_messages)

        //Resize header images
        widthScreen = ScreenUtilsKT(this).getDisplayWidth(this)
        // Header container, background and foreground image are all made square, width by width,
        // so with a 1080 px wide screen each becomes 1080 x 1080 px.
        val paramsHeader = RelativeLayout.LayoutParams(widthScreen, widthScreen)
        layoutHeader.setLayoutParams(paramsHeader)
        val paramsHeaderImg = RelativeLayout.LayoutParams(widthScreen, widthScreen)
        imgBackgroundHeader.setLayoutParams(paramsHeaderImg)
        val paramsImg = RelativeLayout.LayoutParams(widthScreen, widthScreen)
        imgHeader.setLayoutParams(paramsImg)

        // The activity receives onBottomReached, onBottomNotReached and onTopReached from the
        // scroll view.
        mainScrollView.onBottomReachedListener = this



        //Hide initially top buttons nav bar
        layoutNavBar.visibility = View.INVISIBLE

        // The pager is built before the height callbacks are posted, and those callbacks resize
        // it.
        setupViewPager()
        setupScrollView()
        setupHeightConstant()

        setupCampaignInfos()

        addListeners()
    }

    /**
     * Back first closes the brief bottom sheet if it is showing and keeps the activity open; the
     * reference is cleared so the next back press leaves the screen.
     */
    override fun onBackPressed() {
        if (bottomSheetReadBrief != null) {
            if (bottomSheetReadBrief!!.isShown) {
                bottomSheetReadBrief!!.dismiss(true)
                bottomSheetReadBrief = null
                return
            }
        }

        super.onBackPressed()
        // Replaces the default exit animation with the pop-out transition.
        overridePendingTransition(R.anim.no_effect_activity, R.anim.pop_out)
    }



    private fun addListeners(){

        // Both back buttons (header and nav bar) share one listener class and the same 0.9
        // press-down scale.
        PushDownAnim.setPushDownAnimTo(buttonClose)
                .setScale(0.9f)
                .setOnClickListener(OnButtonBackClickListener())

        PushDownAnim.setPushDownAnimTo(buttonCloseNavBar)
                .setScale(0.9f)
                .setOnClickListener(OnButtonBackClickListener())

        // A separate listener instance per tab button; each forwards to selectButton.
        buttonTopBarDescription.setOnClickListener(OnButtonMenuClickListener())
        buttonTopBarPosts.setOnClickListener(OnButtonMenuClickListener())
        buttonTopBarPostsMine.setOnClickListener(OnButtonMenuClickListener())
        buttonTopBarMessages.setOnClickListener(OnButtonMenuClickListener())


    }

    /**
     * Fills the titles and header image from the campaign and builds mediasCampaign with the cover
     * image first, followed by each campaign media that has a video or a picture.
     */
    fun setupCampaignInfos(){
        Log.d(TAG, "setupCampaignInfos()")

        // Drops any pending or finished Glide load on the header before a new one is started.
        Glide.with(this).clear(imgHeader)

        if (campaign != null) {

            Log.d(TAG, "setupCampaignInfos() :: campaign available")

            textTitle.setText(campaign!!.name.toString())
            textTitleNavBar.setText(campaign!!.name.toString())

            mediasCampaign = ArrayList()

            if (campaign!!.imgCampaign != null) {

                Log.d(TAG, "setupCampaignInfos() :: campaign img available")
                val media = MediaBlog()
                media.picture = (campaign!!.imgCampaign)
                mediasCampaign?.add(media)

                ImageUtils.loadImage(this, imgHeader, campaign!!.imgCampaign, 5)

            }


            // Entries with neither a video nor a picture are skipped; a null or empty medias list
            // leaves only the cover entry.
            if (campaign!!.medias != null) {
                if (campaign!!.medias.size > 0) {
                    for (i in campaign!!.medias.indices) {
                        val mediaJson = campaign!!.medias[i]
                        if (mediaJson.video != null) {
                            mediasCampaign?.add(mediaJson)
                        } else if (mediaJson.picture != null) {
                            mediasCampaign?.add(mediaJson)
                        }
                    }
                }
            }

        }


    }

    /**
     * The order of addFragment calls fixes the page indices: 0 description, 1 all posts, 2 my
     * posts, 3 messages, matching the setCurrentItem calls and the onPageSelected cases.
     */
    private fun setupViewPager() {

        fragmentDescription = CampaignDescriptionFragment()
        fragmentPosts = CampaignPostsFragment()
        fragmentPostsMine = CampaignPostsMineFragment()
        fragmentMessages = CampaignMessagesFragment()

        pagerAdapter = NavigationPagerAdapter(supportFragmentManager)
        pagerAdapter!!.addFragment(fragmentDescription, "DESCRIPTION")
        pagerAdapter!!.addFragment(fragmentPosts, "ALL POSTS")
        pagerAdapter!!.addFragment(fragmentPostsMine, "MY POSTS")
        pagerAdapter!!.addFragment(fragmentMessages, "MESSAGES")

        viewPager.adapter = pagerAdapter
        // With four pages, a limit of 4 keeps every page's fragment alive instead of recreating it
        // on tab switches.
        viewPager.setOffscreenPageLimit(4)
        viewPager.setPagingEnabled(false)

        viewPager.addOnPageChangeListener(OnViewPagerChangedListener())
    }

    /**
     * Heights are only known after layout, so each view posts its own measurement; every callback
     * re-runs setupSizeContent, and whichever maxHeaderScroll assignment runs last sets the value
     * used by the scroll listener.
     */
    fun setupHeightConstant() {
        Log.d(TAG, "setupHeightConstant()")

        mainScrollView.post {
            mainLayoutHeight = mainScrollView.getHeight()
            Log.d(TAG, "setupHeightConstant() :: height root layout = " + mainLayoutHeight + " ")
            setupSizeContent()
        }

        // Until the nav bar and tab heights arrive they are 0, so this computes the dp value of
        // the full header height.
        layoutHeader.post {
            layoutHeaderHeight = layoutHeader.getHeight().toFloat()
            Log.d(TAG, "setupHeightConstant() :: height header = " + layoutHeaderHeight + " ")
            maxHeaderScroll = ScreenUtils.convertPixelsToDp(this, layoutHeaderHeight - (layoutNavBarHeight + layoutTabButtonsHeight)).toFloat()
            setupSizeContent()
        }

        layoutNavBar.post {
            layoutNavBarHeight = layoutNavBar.getHeight().toFloat()
            Log.d(TAG, "setupHeightConstant() :: height nav bar = " + layoutNavBarHeight + " ")
            maxHeaderScroll = ScreenUtils.convertPixelsToDp(this, layoutNavBarHeight + layoutTabButtonsHeight).toFloat()
            setupSizeContent()
        }

        layoutCardViewButtons.post {
            layoutTabButtonsHeight = layoutCardViewButtons.getHeight().toFloat()
            Log.d(TAG, "setupHeightConstant() :: height tab buttons = " + layoutTabButtonsHeight + " ")
            maxHeaderScroll = ScreenUtils.convertPixelsToDp(this, layoutNavBarHeight + layoutTabButtonsHeight).toFloat()
            setupSizeContent()
        }

    }

    /**
     * Content height is the scroll view height minus nav bar and tab heights, e.g. 1800 − (150 +
     * 120) = 1530 px; with values still 0 the pager temporarily takes the whole scroll view
     * height.
     */
    fun setupSizeContent() {
        val heightContent:Int = mainLayoutHeight - (layoutNavBarHeight + layoutTabButtonsHeight).toInt()
        Log.d(TAG, "setupSizeContent() :: height content = " + heightContent)

        // set size of description view pager below the tab buttons
        val paramsPager = RelativeLayout.LayoutParams(widthScreen, heightContent)
        // Anchors the pager directly under the tab-button card so the tabs stay above the pages.
        paramsPager.addRule(RelativeLayout.BELOW, R.id.campaign_description_top_bar_layout_card_tab_buttons)
        viewPager.setLayoutParams(paramsPager)
    }

    /**
     * Lets the scroll view take focus ahead of its children, turns off nested scrolling, and
     * converts each scroll change into a header percentage for manageNavTopBar.
     */
    fun setupScrollView() {
        Log.d(TAG, "setupScrollView()")
        mainScrollView.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        mainScrollView.isFocusable = true
        mainScrollView.isFocusableInTouchMode = true
        ViewCompat.setNestedScrollingEnabled(mainScrollView, false)
        mainScrollView.viewTreeObserver.addOnScrollChangedListener {
            val scrollY = mainScrollView.getScrollY()
            val realPositionY = ScreenUtils.convertPixelsToDp(this, scrollY.toFloat())


            // Example: scroll 80 dp with maxHeaderScroll 134 gives 80 / 134 × 100 ≈ 59.7 percent,
            // which is past the 50 percent threshold.
            val percentHeaderScroll = realPositionY.toFloat() / maxHeaderScroll * 100
            Log.d(TAG, "mainScrollView position y = " + scrollY + " / real position y = " + realPositionY + " /percent scroll header = " + percentHeaderScroll)

            manageNavTopBar(percentHeaderScroll, realPositionY.toInt())
        }
    }

    /**
     * In open mode the nav bar appears once the header is more than half scrolled, and its alpha
     * rises with the scroll; in closed mode the arguments are ignored and the bar is shown fully
     * opaque.
     */
    fun manageNavTopBar(percentTopBar: Float, positonScroll:Int){
        if (isOpenMode) {
            if (percentTopBar > 50) {
                layoutNavBar.visibility = View.VISIBLE
                // Example with maxHeaderScroll 134: at 80 dp, 1 + (80 − 134) / 100 = 0.46 alpha
                // and the header back button stays; from 134 dp on the value is at least 1, so the
                // header back button is hidden and the nav bar one is used.
                val subsideHeader = 1 + (positonScroll - maxHeaderScroll) / 100
                Log.d(TAG, "manageNavTopBar() :: subside percent = " + subsideHeader)
                if (subsideHeader >= 1) {
                    buttonClose.visibility = View.GONE
                } else {
                    buttonClose.visibility = View.VISIBLE
                }
                layoutNavBar.alpha = subsideHeader
            } else {
                layoutNavBar.visibility = View.INVISIBLE
            }
        }else{
            layoutNavBar.visibility = View.VISIBLE
            layoutNavBar.alpha = 1f

        }
    }

    /**
     * Puts all four tabs in the unselected look (dimmed, dark text, indicator hidden); a
     * selectButton* method then highlights one.
     */
    private fun resetBottomBarSelection() {
        Log.d(TAG, "resetBottomBarSelection()")


        buttonTopBarDescription.setAlpha(0.75f)
        buttonTopBarPosts.setAlpha(0.75f)
        buttonTopBarPostsMine.setAlpha(0.75f)
        buttonTopBarMessages.setAlpha(0.75f)

        buttonTopBarDescription.setTextColor(AppCore.colorTextDARK)
        buttonTopBarPosts.setTextColor(AppCore.colorTextDARK)
        buttonTopBarPostsMine.setTextColor(AppCore.colorTextDARK)
        buttonTopBarMessages.setTextColor(AppCore.colorTextDARK)


        imgTopBarDescription.visibility = View.INVISIBLE
        imgTopBarPosts.visibility = View.INVISIBLE
        imgTopBarPostsMine.visibility = View.INVISIBLE
        imgTopBarMessages.visibility = View.INVISIBLE
    }







    //On click tab bar button
    inner class OnButtonMenuClickListener : View.OnClickListener {
        override fun onClick(view: View) {

            selectButton(view)
        }
    }

    /**
     * The cast assumes only the four tab buttons reach here, which holds for the listeners and
     * onPageSelected shown.
     */
    fun selectButton(view: View) {
        val button = view as Button

        if(button != lastClickedButton) {
            lastClickedButton = button
            resetBottomBarSelection()
            // Scrolls the main view toward its end so the header moves away whenever the tab
            // changes.
            closeHeaderMainScrollView()

            if (view === buttonTopBarDescription) {
                selectButtonDescription()
            } else if (view === buttonTopBarPosts) {
                selectButtonButtonPosts()
            } else if (view === buttonTopBarPostsMine) {
                selectButtonButtonPostsMine()
            } else if (view === buttonTopBarMessages) {
                selectButtonMessages()
            }
        }
    }

    fun closeHeaderMainScrollView(){
        // Uses the scroll view's bottom coordinate as the target y.
        mainScrollView.smoothScrollTo(0, mainScrollView.bottom)
    }

    private fun selectButtonDescription() {
        // The animated page change fires onPageSelected, which calls selectButton with this same
        // button; the lastClickedButton check turns that call into a no-op.
        viewPager.setCurrentItem(0, true)
        imgTopBarDescription.visibility = View.VISIBLE
        buttonTopBarDescription.setTextColor(AppCore.colorTextWHITE)
        buttonTopBarDescription.setAlpha(1f)
    }

    private fun selectButtonButtonPosts() {
        viewPager.setCurrentItem(1, true)
        imgTopBarPosts.visibility = View.VISIBLE
        buttonTopBarPosts.setTextColor(AppCore.colorTextWHITE)
        buttonTopBarPosts.setAlpha(1f)
    }

    private fun selectButtonButtonPostsMine() {
        viewPager.setCurrentItem(2, true)
        imgTopBarPostsMine.visibility = View.VISIBLE
        buttonTopBarPostsMine.setTextColor(AppCore.colorTextWHITE)
        buttonTopBarPostsMine.setAlpha(1f)
    }

    private fun selectButtonMessages() {
        viewPager.setCurrentItem(3, true)
        imgTopBarMessages.visibility = View.VISIBLE
        buttonTopBarMessages.setTextColor(AppCore.colorTextWHITE)
        buttonTopBarMessages.setAlpha(1f)
    }

    inner class OnViewPagerChangedListener : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        /**
         * Keeps the tab highlight in sync when the page changes without a tab click; page 2 also
         * asks the my-posts fragment to check whether the campaign was joined.
         */
        override fun onPageSelected(position: Int) {
            Log.d(TAG, "OnViewPagerChangedListener :: onPageSelected position = $position")

            when (position) {
                0 -> {
                    selectButton(buttonTopBarDescription)

                    fragmentDescription

                }
                1 -> {
                    selectButton(buttonTopBarPosts)

                    fragmentPosts

                }
                2 -> {
                    selectButton(buttonTopBarPostsMine)

                    if (fragmentPostsMine != null) {
                        fragmentPostsMine!!.checkCampaignJoined()
                    }

                }

                3 -> {
                    selectButton(buttonTopBarMessages)

                    fragmentMessages

                }
            }

        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    /**
     * The sheet is stored so onBackPressed can dismiss it before closing the activity.
     */
    private fun launchReadBriefBottomSheet() {
        Log.d(TAG, "launchReadBriefBottomSheet()")

        bottomSheetReadBrief = BriefContractWebviewBottomSheet(this)
        bottomSheetReadBrief!!.show()
        bottomSheetReadBrief!!.setOnDismissListener() {

        }
    }

    /**
     * Called by the description fragment to open the brief contract sheet.
     */
    override fun openBriefContractCampaign() {

        launchReadBriefBottomSheet()
    }

    override fun descriptionDoBackgroundWork(status: Int) {

    }

    /**
     * Reaching the bottom switches to closed mode, and manageNavTopBar then forces the nav bar
     * visible at full alpha whatever the passed values.
     */
    override fun onBottomReached() {
        Log.d(TAG, "onBottomReached()")

        isOpenMode = false

        manageNavTopBar(100f, 100)

        NotificationsUtils.sendNotifications(this, "notifScrollOn", "bottom of main scrollview reached")

    }

    /**
     * Scrolling back up from the bottom restores open mode, so the next scroll event fades the nav
     * bar again.
     */
    override fun onBottomNotReached(){
        Log.d(TAG, "onBottomReached()")

        isOpenMode = true

    }

    /**
     * Same mode change as onBottomNotReached, plus the scroll-off notification.
     */
    override fun onTopReached() {
        Log.d(TAG, "onTopReached()")

        isOpenMode = true

        NotificationsUtils.sendNotifications(this, "notifScrollOff", "bottom of main scrollview NOT reached yet")

    }

    override fun onMediaGalleryClicked(media: MediaBlog?, type: String?, position: Int) {

    }

    override fun sendingMessage(status: Int) {

    }

    /**
     * Any RESULT_OK, for these two codes or any other, ends with a join attempt; the codes only
     * decide which acceptance flag is set first, and a cancelled result changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "onActivityResult()")

        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // custom form accepted
                9723 -> {
                    if (fragmentDescription != null)
                        fragmentDescription!!.isCustomFormAccepted = true
                }
                // contract accepted
                9724 -> {
                    if (fragmentDescription != null)
                        fragmentDescription!!.isContractAccepted = true
                }
            }

            if (fragmentDescription != null)
                fragmentDescription!!.tryJoinCampaign()
        }
    }


}
