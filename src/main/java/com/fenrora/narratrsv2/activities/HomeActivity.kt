/*
 * Runs the main signed-in screen. It has a four-page pager driven by a custom tab bar, a side
 * drawer menu, social-connection sheets and TikTok authorization. onCreate binds the views, wires
 * the listeners, builds the pager with four fragments and selects the first tab, then captures the
 * tab labels and translates them. Tab taps and page changes both go through selectButton, which
 * remembers lastClickedButton so re-selecting the current tab does nothing. Each post-resume
 * reloads user info through AppCore and, on success, asks the held fragments to reload and fetches
 * notifications. Fragment callbacks that open another screen first store the chosen item in
 * AppCore fields, then launch the target activity.
 */
package com.fenrora.narratrsv2.activities

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager

import com.bytedance.sdk.open.aweme.TikTokOpenApiFactory
import com.bytedance.sdk.open.aweme.api.TikTokApiEventHandler
import com.bytedance.sdk.open.aweme.api.TiktokOpenApi
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.aweme.common.model.BaseReq
import com.bytedance.sdk.open.aweme.common.model.BaseResp
import com.fenrora.narratrsv2.R
import com.fenrora.narratrsv2.adapter.NavigationPagerAdapter
import com.fenrora.narratrsv2.bottomsheets.SocialConnectBottomSheet
import com.fenrora.narratrsv2.core.AppCore
import com.fenrora.narratrsv2.core.NavigationManager
import com.fenrora.narratrsv2.dialog.InterstitielDialog
import com.fenrora.narratrsv2.fragment.Campaign.CampaignAvailableFragment
import com.fenrora.narratrsv2.fragment.Campaign.CampaignJoinedFragment
import com.fenrora.narratrsv2.fragment.Gallery.GalleryFragment
import com.fenrora.narratrsv2.fragment.Home.HomeAccountFragment
import com.fenrora.narratrsv2.fragment.Home.HomeCampaignsFragment
import com.fenrora.narratrsv2.fragment.Home.HomeCampaignsJoinedFragment
import com.fenrora.narratrsv2.fragment.Home.HomeSupportFragment
import com.fenrora.narratrsv2.fragment.MenuDrawerFragment
import com.fenrora.narratrsv2.fragment.Posts.PostsFragment
import com.fenrora.narratrsv2.model.FAQ
import com.fenrora.narratrsv2.model.InfluencerCampaign
import com.fenrora.narratrsv2.model.InfluencerNotification
import com.fenrora.narratrsv2.model.Interstitiel
import com.fenrora.narratrsv2.model.MediaBlog
import com.fenrora.narratrsv2.model.News
import com.fenrora.narratrsv2.utils.CustomViewPager
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim
import com.fenrora.narratrsv2.webservices.ParseAPI
import com.parse.LogOutCallback
import com.parse.ParseUser

class HomeActivity : SuperActivity(), MenuDrawerFragment.MenuDrawerListener, HomeCampaignsFragment.OnHomeCampaignInteractionListener,
    CampaignAvailableFragment.OnCampaignAvailableInteractionListener, CampaignJoinedFragment.OnCampaignJoinedInteractionListener,
    HomeAccountFragment.OnHomeAccountInteractionListener, HomeCampaignsJoinedFragment.OnHomeCampaignJoinedInteractionListener,
    HomeSupportFragment.OnHomeSupportInteractionListener, PostsFragment.OnPostsInteractionListener,
    GalleryFragment.OnGalleryFragmentInteractionListener, InterstitielDialog.OnInterstitielDialogInteractionListener,
    TikTokApiEventHandler {

    /**
     * TikTok client created in onCreate and null before that, so every use goes through a safe
     * call; it routes SDK responses back to this activity as the TikTokApiEventHandler.
     */
    var ttOpenApi: TiktokOpenApi? = null

    val TAG = "HomeActivity"
    private lateinit var buttonMenu: ImageButton
    private lateinit var buttonNotifications: ImageButton
    private lateinit var iconNotifs: TextView
    private lateinit var layoutTabBarCampaigns: RelativeLayout
    private lateinit var layoutTabBarMyPosts: RelativeLayout
    private lateinit var layoutTabBarAccount: RelativeLayout
    private lateinit var layoutTabBarSupport: RelativeLayout
    private lateinit var imgTabBarCampaigns: ImageView
    private lateinit var textTabBarCampaigns: TextView
    private lateinit var imgTabBarMyPosts: ImageView
    private lateinit var textTabBarMyPosts: TextView
    private lateinit var imgTabBarAccount: ImageView
    private lateinit var textTabBarAccount: TextView
    private lateinit var imgTabBarSupport: ImageView
    private lateinit var textTabBarSupport: TextView
    private lateinit var pagerAdapter: NavigationPagerAdapter
    /**
     * The same instances are handed to the pager adapter in setupViewPager, so refresh,
     * translation and result forwarding can reach the live fragments directly.
     */
    private var fragmentCampaigns: HomeCampaignsFragment? = null
    private var fragmentCampaignsJoined: HomeCampaignsJoinedFragment? = null
    private var fragmentAccount: HomeAccountFragment? = null
    private var fragmentSupport: HomeSupportFragment? = null
    /**
     * Starts null, so the first selectButton call in onCreate always applies its styling;
     * afterwards it makes a second selection of the same tab a no-op.
     */
    private var lastClickedButton: RelativeLayout? = null

    // Original tab bar labels, passed to the translation API
    private lateinit var textTabbarCampaigns: String
    private lateinit var textTabbarMyPosts: String
    private lateinit var textTabbarAccount: String
    private lateinit var textTabbarSupport: String

    // Main Menu Drawer
    private lateinit var menuDrawerFragment: MenuDrawerFragment
    /**
     * Nullable because the layout lookup is cast with a nullable type; onBackPressed checks it
     * before asking whether the drawer is open.
     */
    private var navDrawer: DrawerLayout? = null

    private lateinit var pagerHome: CustomViewPager

    /**
     * Read by the sheet's dismiss listener for the user's choice and by onBackPressed; only the
     * back path sets it back to null.
     */
    private var bottomSheetSocialConnect: SocialConnectBottomSheet? = null
    private var campaignDescriptionBottomSheet: CampaignDescriptionNewActivity? = null
    /**
     * True between a discussion request and its delayed launch, so taps arriving in that window
     * are dropped.
     */
    private var isDiscussionPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_landing)
        ttOpenApi = TikTokOpenApiFactory.create(this)
        // Processes the launch intent with the TikTok handler, which dispatches to onReq, onResp
        // or onErrorIntent.
        ttOpenApi?.handleIntent(intent, this)

        navDrawer = findViewById(R.id.landing_drawer_layout) as DrawerLayout?
        buttonMenu = findViewById(R.id.nav_bar_button_menu) as ImageButton
        buttonNotifications = findViewById(R.id.nav_bar_button_right_special) as ImageButton
        iconNotifs = findViewById(R.id.nav_bar_text_right_special_notifs) as TextView
        layoutTabBarCampaigns = findViewById(R.id.app_tab_bar_layout_campaigns) as RelativeLayout
        layoutTabBarMyPosts = findViewById(R.id.app_tab_bar_layout_my_posts) as RelativeLayout
        layoutTabBarAccount = findViewById(R.id.app_tab_bar_layout_my_account) as RelativeLayout
        layoutTabBarSupport = findViewById(R.id.app_tab_bar_layout_support) as RelativeLayout
        imgTabBarCampaigns = findViewById(R.id.app_tab_bar_img_campaigns) as ImageView
        textTabBarCampaigns = findViewById(R.id.app_tab_bar_text_campaigns) as TextView
        imgTabBarMyPosts = findViewById(R.id.app_tab_bar_img_my_posts) as ImageView
        textTabBarMyPosts = findViewById(R.id.app_tab_bar_text_my_posts) as TextView
        imgTabBarAccount = findViewById(R.id.app_tab_bar_img_my_account) as ImageView
        textTabBarAccount = findViewById(R.id.app_tab_bar_text_my_account) as TextView
        imgTabBarSupport = findViewById(R.id.app_tab_bar_img_support) as ImageView
        textTabBarSupport = findViewById(R.id.app_tab_bar_text_support) as TextView

        pagerHome = findViewById(R.id.landing_view_pager) as CustomViewPager

        // Main Menu Drawer
        menuDrawerFragment = supportFragmentManager
            .findFragmentById(R.id.landing_navigation_drawer) as MenuDrawerFragment
        // Set up the drawer.
        menuDrawerFragment.setUp(R.id.landing_navigation_drawer, navDrawer)
        // Drawer item taps now arrive in onMenuDrawerItemClicked.
        menuDrawerFragment.setDrawerListener(this)

        // Set up the Navigation Bar
        buttonNotifications.visibility = View.GONE
        // Both nav-bar buttons are hidden, although addListeners still attaches click handlers to
        // them.
        buttonMenu.visibility = View.GONE

        // Add Listeners
        addListeners()

        // Set up the home viewpager
        setupViewPager(pagerHome)
        // Must follow setupViewPager, because selectButtonCampaigns moves pagerHome; with
        // lastClickedButton still null this marks the campaigns tab as active.
        selectButton(layoutTabBarCampaigns)

        // Setup i18n
        setupLanguage()
    }

    override fun onPostResume() {
        super.onPostResume()
        // Runs on every resume, so coming back from any launched activity reloads user data and
        // the fragments.
        refreshInformations()
        // Re-processes the activity's current intent with the TikTok handler each time the screen
        // resumes.
        ttOpenApi?.handleIntent(intent, this)
    }

    private fun addListeners() {
        // Presses shrink the nav buttons to 90% and the tab layouts to 97.5%; all four tab layouts
        // share one listener that hands the tapped view to selectButton.
        PushDownAnim.setPushDownAnimTo(this.buttonMenu)
            .setScale(0.9f).setOnClickListener(OnMenuBurgerButtonClickListener())
        PushDownAnim.setPushDownAnimTo(this.buttonNotifications)
            .setScale(0.9f).setOnClickListener(OnButtonNotificationsClickListener())
        PushDownAnim.setPushDownAnimTo(
            this.layoutTabBarCampaigns,
            this.layoutTabBarMyPosts,
            this.layoutTabBarAccount,
            this.layoutTabBarSupport
        ).setScale(0.975f).setOnClickListener(OnButtonMenuClickListener())
    }

    /**
     * Captures each label as the layout set it, before translate overwrites the views. A later
     * translate call, such as from languageDidChange, then starts from the source text instead of
     * an already replaced one.
     */
    private fun setupLanguage() {
        Log.d(TAG, "setupLanguage()")
        textTabbarCampaigns = textTabBarCampaigns.text.toString()
        textTabbarMyPosts = textTabBarMyPosts.text.toString()
        textTabbarAccount = textTabBarAccount.text.toString()
        textTabbarSupport = textTabBarSupport.text.toString()
        translate()
    }

    private fun translate() {
        Log.d(TAG, "translate()")
        // Reads the lateinit label fields, so setupLanguage must have run first; otherwise Kotlin
        // throws UninitializedPropertyAccessException.
        textTabBarCampaigns.text = AppCore.translationAPI.replace(textTabbarCampaigns)
        textTabBarMyPosts.text = AppCore.translationAPI.replace(textTabbarMyPosts)
        textTabBarAccount.text = AppCore.translationAPI.replace(textTabbarAccount)
        textTabBarSupport.text = AppCore.translationAPI.replace(textTabbarSupport)
    }

    private fun showInterstitiel() {
        Log.d(TAG, "showInterstitiel()")
        // Shows the dialog with a freshly built Interstitiel model and no fragment tag.
        InterstitielDialog(Interstitiel())
            .show(supportFragmentManager, null)
    }

    private fun launchSocialBottomSheet() {
        Log.d(TAG, "launchSocialBottomSheet()")
        // The sheet records the user's choice in startTikTok and startYoutube; the dismiss
        // listener reads them back through the field, not through the local variable.
        val sheet = SocialConnectBottomSheet(this)
        sheet.show()
        bottomSheetSocialConnect = sheet
        sheet.setOnDismissListener {
            // If the field is null when the listener runs, both checks read false and nothing
            // starts; if both flags are true, TikTok authorization starts before the YouTube
            // launch.
            if (bottomSheetSocialConnect?.startTikTok ?: false) {
                startTitkTokConnection()
            }
            if (bottomSheetSocialConnect?.startYoutube ?: false) {
                startYoutubeConnection()
            }
        }
    }

    override fun onReq(req: BaseReq?) {
        Log.d(TAG, "TikTok -> onReq() ::")
    }

    /**
     * Only authorization responses are handled, and every one of them, successful or not, produces
     * a toast showing its error code and message.
     */
    override fun onResp(resp: BaseResp?) {
        Log.d(TAG, "TikTok -> onResp() ::")
        if(resp is Authorization.Response) {
            val response: Authorization.Response = resp
            Toast.makeText(this, " code\uFF1A" + response.errorCode + " errorMessage\uFF1A" + response.errorMsg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onErrorIntent(intent: Intent?) {
        Log.d(TAG, "TikTok -> onErrorIntent() ::")
    }

    /**
     * Requests the basic user-info scope; callerLocalEntry names this activity as the entry that
     * receives the result, which then arrives through handleIntent.
     */
    private fun startTitkTokConnection() {
        Log.d(TAG, "TikTok -> startTitkTokConnection()")
        val request = Authorization.Request()
        request.scope = "user.info.basic"
        request.state = "xxx"
        request.callerLocalEntry =
            "com.fenrora.narratrsv2.activities.HomeActivity"
        ttOpenApi?.authorize(request)
    }

    /**
     * The YouTube path opens MainActivity through launchYoutube instead of an SDK flow.
     */
    private fun startYoutubeConnection() {
        Log.d(TAG, "launchSocialInstagram()")
        launchYoutube()
    }

    private fun launchSocialInstagram() {
        Log.d(TAG, "launchSocialInstagram()")
        // Each launchSocial variant records the picked network in AppCore.socialSelected and then
        // opens the same sheet.
        AppCore.socialSelected = "social_instagram"
        launchSocialBottomSheet()
    }

    private fun launchSocialFacebook() {
        Log.d(TAG, "launchSocialFacebook()")
        AppCore.socialSelected = "social_facebook"
        launchSocialBottomSheet()
    }

    private fun launchSocialTikTok() {
        Log.d(TAG, "launchSocialTikTok()")
        AppCore.socialSelected = "social_tiktok"
        launchSocialBottomSheet()
    }

    private fun launchSocialYoutube() {
        Log.d(TAG, "launchSocialYoutube()")
        AppCore.socialSelected = "social_youtube"
        launchSocialBottomSheet()
    }

    private fun refreshInformations() {
        Log.d(TAG, "refreshInformations()")
        // On failure nothing is refreshed, and the notification count is not fetched either, since
        // only refreshFragments calls getNotifications.
        AppCore.refreshUserInfluencerInfos { isSuccess ->
            if (isSuccess) {
                refreshFragments()
            }
        }
    }

    /**
     * Reloads the available campaigns, then the joined campaigns, then the account info, and
     * refreshes the notification badge last.
     */
    private fun refreshFragments() {
        Log.d(TAG, "refreshFragments()")
        if (fragmentCampaigns != null) {
            fragmentCampaigns!!.refreshCampaignsUser()
        }
        if (fragmentCampaignsJoined != null) {
            fragmentCampaignsJoined!!.refreshCampaignsJoined()
        }
        if (fragmentAccount != null) {
            fragmentAccount!!.setupInfosUser()
        }
        getNotifications()
    }

    /**
     * Back presses are handled one layer at a time: an open drawer closes first, then a visible
     * social sheet is dismissed, and only then does clickBack run.
     */
    override fun onBackPressed() {
        if (navDrawer != null) {
            if (navDrawer!!.isDrawerOpen(Gravity.START)) {
                navDrawer!!.closeDrawer(Gravity.START)
                return
            }
        }
        if (bottomSheetSocialConnect != null) {
            if (bottomSheetSocialConnect!!.isShown) {
                bottomSheetSocialConnect!!.dismiss(true)
                // Clearing the field after dismissing means the sheet's dismiss listener reads
                // both flags as false if it runs later.
                bottomSheetSocialConnect = null
                return
            }
        }
        clickBack()
    }

    /**
     * Labels are matched against string resources ignoring case, so a label that matches no
     * resource does nothing, and so does the welcome entry. Every other match launches its
     * activity with the same right-to-left slide.
     */
    override fun onMenuDrawerItemClicked(view: View?, menuItem: String) {
        if (menuItem.equals(getString(R.string.menu_disconnect), ignoreCase = true)) {
            disconnectUser()
        } else if (menuItem.equals(getString(R.string.menu_notifications), ignoreCase = true)) {
            NavigationManager.launchActivity(this, NotificationsActivity::class.java)
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        } else if (menuItem.equals(getString(R.string.menu_campaigns), ignoreCase = true)) {
            NavigationManager.launchActivity(this, CampaignsActivity::class.java)
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        } else if (menuItem.equals(getString(R.string.menu_account), ignoreCase = true)) {
            NavigationManager.launchActivity(this, AccountActivity::class.java)
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        } else if (menuItem.equals(getString(R.string.menu_posts), ignoreCase = true)) {
            NavigationManager.launchActivity(this, PostsActivity::class.java)
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        } else if (menuItem.equals(getString(R.string.menu_messages), ignoreCase = true)) {
            NavigationManager.launchActivity(this, MessagesActivity::class.java)
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        } else if (menuItem.equals(getString(R.string.menu_faq), ignoreCase = true)) {
            NavigationManager.launchActivity(this, FAQActivity::class.java)
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        } else if (menuItem.equals(getString(R.string.menu_news), ignoreCase = true)) {
            NavigationManager.launchActivity(this, NewsActivity::class.java)
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        } else if (menuItem.equals(getString(R.string.menu_contact_us), ignoreCase = true)) {
            NavigationManager.launchActivity(this, ContactUsActivity::class.java)
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        } else if (menuItem.equals(getString(R.string.menu_welcome), ignoreCase = true)) {
            // NOTHING HERE!
        }
    }

    /**
     * Only a video type whose media has a non-null video acts. It stores the video in
     * AppCore.currentVideo and opens the player with a pop-up animation; a null type or "picture"
     * does nothing.
     */
    override fun onMediaGalleryClicked(media: MediaBlog?, type: String?, position: Int) {
        Log.d(TAG, "onMediaGalleryClicked() :: position = " + position + " / type = " + type)
        if (type != null) {
            if (type.equals("video", ignoreCase = true)) {
                if (media != null && media.video != null) {
                    AppCore.currentVideo = media.video
                    NavigationManager.launchActivity(
                        this,
                        VideoPlayerActivity::class.java
                    )
                    overridePendingTransition(R.anim.pop_up, R.anim.no_effect_activity)
                }
            } else if (type.equals("picture", ignoreCase = true)) {
                // No action for pictures
            }
        }
    }

    inner class OnViewPagerChangedListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        /**
         * Indices 0 to 3 follow the addFragment order in setupViewPager, and entering page 1 also
         * reloads the joined campaigns. When selectButton itself moved the pager, the selectButton
         * call made here sees the same lastClickedButton and returns, so the two never loop.
         */
        override fun onPageSelected(position: Int) {
            Log.d(TAG, "OnViewPagerChangedListener :: onPageSelected position = $position")
            when (position) {
                0 -> {
                    selectButton(layoutTabBarCampaigns)
                }
                1 -> {
                    selectButton(layoutTabBarMyPosts)
                    if (fragmentCampaignsJoined != null) {
                        fragmentCampaignsJoined!!.refreshCampaignsJoined()
                    }
                }
                2 -> {
                    selectButton(layoutTabBarAccount)
                }
                3 -> {
                    selectButton(layoutTabBarSupport)
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    inner class OnButtonMenuClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            // The tapped view is passed through unchanged; selectButton casts it to
            // RelativeLayout.
            selectButton(view)
        }
    }

    inner class OnMenuBurgerButtonClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            if (menuDrawerFragment != null) {
                menuDrawerFragment.toggle()
            }
        }
    }

    inner class OnButtonNotificationsClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            // Uses a Handler on the current looper, so the notifications screen opens 150 ms after
            // the tap instead of at once.
            Handler().postDelayed(Runnable { launchNotifications() }, 150)
        }
    }

    fun launchNotifications() {
        Log.d(TAG, "launchNotifications()")
        NavigationManager.launchActivity(this, NotificationsActivity::class.java)
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }

    fun launchYoutube() {
        Log.d(TAG, "launchYoutube()")
        NavigationManager.launchActivity(this, MainActivity::class.java)
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }

    /**
     * Confirmation dialog: only "Yes" calls parseLogOut, while "Cancel" has a null listener and
     * just closes it.
     */
    private fun disconnectUser() {
        NavigationManager.showError(this,
            "Log Out",
            "You are about to be disconnected from the app. Continue?",
            "Yes",
            DialogInterface.OnClickListener { _, _ -> parseLogOut() },
            "Cancel", null)
    }

    /**
     * Does nothing without a current Parse user. Otherwise the loading screen stays up until the
     * logout callback runs.
     */
    fun parseLogOut() {
        if (ParseUser.getCurrentUser() != null) {

            showLoadingScreen()
            ParseUser.logOutInBackground(LogOutCallback { e ->
                hideLoadingScreen()
                if (e == null) {
                    NavigationManager.launchActivity(this, OnBoardingModernActivity::class.java)
                    // On success the onboarding screen opens and this activity finishes, so
                    // pressing back cannot return to the signed-in home.
                    finish()
                } else {
                    NavigationManager.showError(this,
                        "Error",
                        "An error occured while trying to disconnect from the app. Please try again later. (Error: ${e.code} = ${e.localizedMessage})")
                }
            })
        }
    }

    /**
     * The article is handed over through AppCore.currentNews, not through intent extras, so it
     * must be set before the launch.
     */
    private fun launchNewsArticle(news: News) {
        AppCore.currentNews = news
        NavigationManager.launchActivity(this, ArticleActivity::class.java)
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }

    /**
     * Same hand-off pattern as the news article, using AppCore.currentQA.
     */
    private fun launchFAQArticle(faq: FAQ) {
        AppCore.currentQA = faq
        NavigationManager.launchActivity(this, QAnswerActivity::class.java)
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }

    /**
     * The order of the addFragment calls fixes the page indices 0 to 3 used by
     * selectButtonCampaigns to selectButtonSupport and by onPageSelected.
     */
    private fun setupViewPager(viewPager: CustomViewPager) {
        fragmentCampaigns = HomeCampaignsFragment()
        fragmentCampaignsJoined = HomeCampaignsJoinedFragment()
        fragmentAccount = HomeAccountFragment()
        fragmentSupport = HomeSupportFragment()
        pagerAdapter = NavigationPagerAdapter(supportFragmentManager)
        pagerAdapter.addFragment(fragmentCampaigns, "Campaigns")
        pagerAdapter.addFragment(fragmentCampaignsJoined, "Campaigns Joined")
        pagerAdapter.addFragment(fragmentAccount, "Account")
        pagerAdapter.addFragment(fragmentSupport, "Support")
        viewPager.adapter = pagerAdapter
        // With four pages, a limit of 4 keeps every page retained on both sides of any position,
        // so the fragment references stay backed by live pages.
        viewPager.offscreenPageLimit = 4
        viewPager.addOnPageChangeListener(OnViewPagerChangedListener())
        viewPager.pageMargin = 20
        viewPager.setPagingEnabled(false)
        viewPager.setCurrentItem(0)
    }

    /**
     * Dims all four tabs to 75% alpha and the dark colour; the selectButton variant that runs next
     * raises one tab to full alpha and blue.
     */
    private fun resetBottomBarSelection() {
        Log.d(TAG, "resetBottomBarSelection()")

        // Inactive color filters
        layoutTabBarCampaigns.alpha = 0.75f
        layoutTabBarMyPosts.alpha = 0.75f
        layoutTabBarAccount.alpha = 0.75f
        layoutTabBarSupport.alpha = 0.75f

        // Text Color
        textTabBarCampaigns.setTextColor(AppCore.colorTextDARK)
        textTabBarMyPosts.setTextColor(AppCore.colorTextDARK)
        textTabBarSupport.setTextColor(AppCore.colorTextDARK)
        textTabBarAccount.setTextColor(AppCore.colorTextDARK)

        // Images Color Filter
        imgTabBarCampaigns.setColorFilter(AppCore.colorTextDARK)
        imgTabBarMyPosts.setColorFilter(AppCore.colorTextDARK)
        imgTabBarAccount.setColorFilter(AppCore.colorTextDARK)
        imgTabBarSupport.setColorFilter(AppCore.colorTextDARK)
    }

    /**
     * The cast throws ClassCastException for any view that is not a RelativeLayout; every caller
     * here passes one of the four tab layouts.
     */
    private fun selectButton(view: View) {
        val button = view as RelativeLayout
        if (button != lastClickedButton) {
            // Assigned before styling and before the pager moves, so the onPageSelected call
            // triggered by setCurrentItem finds this tab already current and does nothing.
            lastClickedButton = button
            resetBottomBarSelection()
            if (button == layoutTabBarCampaigns) {
                selectButtonCampaigns()
            } else if (button == layoutTabBarMyPosts) {
                selectButtonMyPosts()
            } else if (button == layoutTabBarAccount) {
                selectButtonAccount()
            } else if (button == layoutTabBarSupport) {
                selectButtonSupport()
            }
        }
    }

    private fun selectButtonCampaigns() {
        if (pagerHome != null) {
            // Animated scroll to page 0, which triggers onPageSelected for that index.
            pagerHome.setCurrentItem(0, true)
        }
        textTabBarCampaigns.setTextColor(AppCore.colorTextBLUE)
        imgTabBarCampaigns.setColorFilter(AppCore.colorTextBLUE)
        layoutTabBarCampaigns.alpha = 1f
    }

    private fun selectButtonMyPosts() {
        if (pagerHome != null) {
            pagerHome.setCurrentItem(1, true)
        }
        textTabBarMyPosts.setTextColor(AppCore.colorTextBLUE)
        imgTabBarMyPosts.setColorFilter(AppCore.colorTextBLUE)
        layoutTabBarMyPosts.alpha = 1f
    }

    private fun selectButtonAccount() {
        if (pagerHome != null) {
            pagerHome.setCurrentItem(2, true)
        }
        textTabBarAccount.setTextColor(AppCore.colorTextBLUE)
        imgTabBarAccount.setColorFilter(AppCore.colorTextBLUE)
        layoutTabBarAccount.alpha = 1f
    }

    private fun selectButtonSupport() {
        if (pagerHome != null) {
            pagerHome.setCurrentItem(3, true)
        }
        textTabBarSupport.setTextColor(AppCore.colorTextBLUE)
        imgTabBarSupport.setColorFilter(AppCore.colorTextBLUE)
        layoutTabBarSupport.alpha = 1f
    }

    /**
     * Every result is forwarded to the account fragment whatever its request code, so that
     * fragment must filter codes itself.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (fragmentAccount != null) {
            fragmentAccount!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Permission results follow the same path: they go unfiltered to the account fragment.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (fragmentAccount != null) {
            fragmentAccount!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun refreshNotifications(notifications: List<InfluencerNotification>?) {
        // Counts unread items and treats a null list as zero, capped at 99 below; for example 150
        // unread gives the text "99" and 3 unread gives "3".
        var notifs = 0
        if (notifications != null) {
            for (notification in notifications) {
                if (!notification.isRead) {
                    notifs++
                }
            }
        }
        if (notifs > 0) {
            if (notifs > 99) {
                notifs = 99
            }
            iconNotifs.visibility = View.GONE
        } else {
            iconNotifs.visibility = View.GONE
        }
        iconNotifs.text = notifs.toString()
    }

    private fun getNotifications() {
        Log.d(TAG, "getNotifications()")
        // Fetches only when both a Parse user and AppCore.influencerInfos exist; otherwise the
        // badge keeps its previous value.
        if (ParseUser.getCurrentUser() != null) {
            Log.d(TAG, "getNotifications() :: ParseUser OK")
            if (AppCore.influencerInfos != null) {
                Log.d(TAG, "getNotifications() :: influencerInfos OK")
                ParseAPI.getNotificationsInfluencer(AppCore.influencerInfos, 10
                ) { isSuccess, notifications ->
                    Log.d(TAG, "getNotifications() :: isSuccess = $isSuccess")
                    if (isSuccess) {
                        refreshNotifications(notifications)
                    } else {
                        // A failed fetch is treated as an empty list, so the badge text becomes
                        // "0".
                        refreshNotifications(null)
                    }
                }
            }
        }
    }

    override fun loadingSocialNetworkInfos(status: Int) {
        // Status 0 shows the loading screen and 2 or 3 hide it; any other value, 1 included,
        // leaves it as it is.
        when (status) {
            0 -> showLoadingScreen()
            2 -> hideLoadingScreen()
            3 -> hideLoadingScreen()
        }
    }

    override fun onDisconnectButtonClicked(view: View?, menuItem: String) {
        Log.d(TAG, "onDisconnectButtonClicked()")
        // Delegates with the same label, so it logs out only if that label matches the disconnect
        // string resource.
        onMenuDrawerItemClicked(view, menuItem)
    }

    override fun openSocialBottomSheet() {
        launchSocialBottomSheet()
    }

    /**
     * Re-translates the account, campaigns and support fragments, then rebuilds the tab labels
     * from the stored originals.
     */
    override fun languageDidChange() {
        if (fragmentAccount != null) {
            fragmentAccount!!.translate()
        }
        if (fragmentCampaigns != null) {
            fragmentCampaigns!!.translate()
        }
        if ( fragmentSupport != null ) {
            fragmentSupport!!.translate()
        }
        translate()
    }

    override fun openSocialBottomSheetFromCampaigns() {
        launchSocialBottomSheet()
    }

    override fun openDiscussionCampaignJoined(
        campaignJoined: InfluencerCampaign?,
        isGeneral: Boolean
    ) {
        Log.d(TAG, "openDiscussionCampaignJoined() :: isGeneral -> $isGeneral")
        // A second tap before the launch is ignored.
        if (isDiscussionPending) return
        // The flag is cleared inside the delayed runnable just before the launch, so a second call
        // within those 150 ms returns early at the check above.
        isDiscussionPending = true
        // A non-null campaign selects that campaign's discussion; anything else switches to
        // general mode and clears the current campaign fields in AppCore.
        if ( campaignJoined?.campaign != null ) {
            AppCore.isGeneralNarrators = false
            AppCore.currentCampaignJoined = campaignJoined
            AppCore.currentCampaign = campaignJoined.campaign
        } else {
            AppCore.isGeneralNarrators = true
            AppCore.currentCampaignJoined = null
            AppCore.currentCampaign = null
        }
        Handler().postDelayed(Runnable {
            isDiscussionPending = false
            openDiscussion()
        }, 150)

    }

    private fun openDiscussion() {
        Log.d(TAG, "openDiscussion()")
        // Launches without overriding the transition animation, unlike the other launches here.
        NavigationManager.launchActivity(this, CampaignDiscussionActivity::class.java)
    }

    override fun buttonActionInterstitielDidClick() {
    }
}
