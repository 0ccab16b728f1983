/*
 * Runs the home screen: a side drawer, a notifications button with an unread badge, and a four-tab
 * bottom bar that drives a view pager of home fragments. onCreate wires the views, the drawer
 * fragment, the press listeners and the pager, highlights the campaigns tab, then captures and
 * translates the tab labels. Each onPostResume refreshes the influencer data through AppCore; only
 * on success are the held fragments told to reload and the notification badge re-fetched.
 * selectButton keeps the tab highlight and the pager page in step, guarded by lastClickedButton.
 * Activity results, permission results and language changes are passed on to the fragments, and
 * logging out goes through Parse.
 */
package com.fenrora.narratrsv2.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.adapter.NavigationPagerAdapter;
import com.fenrora.narratrsv2.bottomsheets.SocialConnectBottomSheet;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.NavigationManager;
import com.fenrora.narratrsv2.dialog.InterstitielDialog;
import com.fenrora.narratrsv2.fragment.Campaign.CampaignAvailableFragment;
import com.fenrora.narratrsv2.fragment.Campaign.CampaignJoinedFragment;
import com.fenrora.narratrsv2.fragment.Gallery.GalleryFragment;
import com.fenrora.narratrsv2.fragment.Home.HomeAccountFragment;
import com.fenrora.narratrsv2.fragment.Home.HomeCampaignsFragment;
import com.fenrora.narratrsv2.fragment.Home.HomeMyPostsFragment;
import com.fenrora.narratrsv2.fragment.Home.HomeSupportFragment;
import com.fenrora.narratrsv2.fragment.MenuDrawerFragment;
import com.fenrora.narratrsv2.fragment.Posts.PostsFragment;
import com.fenrora.narratrsv2.model.FAQ;
import com.fenrora.narratrsv2.model.InfluencerNotification;
import com.fenrora.narratrsv2.model.Interstitiel;
import com.fenrora.narratrsv2.model.MediaBlog;
import com.fenrora.narratrsv2.model.News;
import com.fenrora.narratrsv2.utils.CustomViewPager;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;
import com.fenrora.narratrsv2.webservices.ParseAPI;
import com.fenrora.narratrsv2.webservices.ParseAPICallback;
import com.parse.LogOutCallback;
import com.parse.ParseException;
import com.parse.ParseUser;

import java.util.List;

/**
 * Registers itself as the listener for the drawer, the home and campaign fragments, posts, gallery
 * and interstitial dialog, so their callbacks all arrive in this activity.
 */
public class LandingActivity extends SuperActivity
        implements MenuDrawerFragment.MenuDrawerListener,
        HomeCampaignsFragment.OnHomeCampaignInteractionListener, CampaignAvailableFragment.OnCampaignAvailableInteractionListener, CampaignJoinedFragment.OnCampaignJoinedInteractionListener,
        HomeAccountFragment.OnHomeAccountInteractionListener,
        HomeMyPostsFragment.OnHomeMyPostInteractionListener,
        HomeSupportFragment.OnHomeSupportInteractionListener,
        PostsFragment.OnPostsInteractionListener,
        GalleryFragment.OnGalleryFragmentInteractionListener,
        InterstitielDialog.OnInterstitielDialogInteractionListener {

    /**
     * Log tag shared by every Log.d call in this class, including those in the inner listener
     * classes.
     */
    public static final String TAG = "LandingActivity";

    /**
     * Checked for an open drawer in onBackPressed and handed to the drawer fragment's setUp.
     */
    private DrawerLayout navDrawer;
    /**
     * Looked up from the layout rather than created here, so activity_landing must contain the
     * landing_navigation_drawer fragment or setUp fails on null.
     */
    private MenuDrawerFragment menuDrawerFragment;

    private ImageButton buttonMenu;
    private ImageButton buttonNotifications;
    /**
     * Unread-count badge whose text and visibility are written only by refreshNotifications.
     */
    private TextView iconNotifs;

    // Tab bar
    private RelativeLayout layoutTabBarCampaigns, layoutTabBarMyPosts, layoutTabBarAccount, layoutTabBarSupport;
    private ImageView imgTabBarCampaigns, imgTabBarMyPosts, imgTabBarAccount, imgTabBarSupport;
    private TextView textTabBarCampaigns, textTabBarMyPosts, textTabBarAccount, textTabBarSupport;

    /**
     * Tab currently highlighted. selectButton sets it before it calls setCurrentItem, so the
     * onPageSelected callback that follows re-enters selectButton with the same view and stops at
     * the equality check instead of looping.
     */
    private RelativeLayout lastClickedButton;

    /**
     * Page changes are driven by the tab bar: selectButton calls setCurrentItem with indexes 0 to
     * 3.
     */
    private CustomViewPager pagerHome;
    private NavigationPagerAdapter pagerAdapter;

    /**
     * Kept so refresh, translate and forwarded results can reach the pages; every use is
     * null-checked.
     */
    private HomeCampaignsFragment fragmentCampaigns;
    private HomeMyPostsFragment fragmentPosts;
    private HomeAccountFragment fragmentAccount;
    private HomeSupportFragment fragmentSupport;

    // Bottom sheet social connect
    private SocialConnectBottomSheet bottomSheetSocialConnect;

    // Translations
    private String textTabbarCampaigns, textTabbarMyPosts, textTabbarAccount, textTabbarSupport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters below: views are bound first, the pager gets its adapter before a tab is
        // selected, and labels are read from the views before they are translated.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_landing);

        navDrawer = (DrawerLayout) findViewById(R.id.landing_drawer_layout);
        buttonMenu = (ImageButton) findViewById(R.id.nav_bar_button_menu);
        buttonNotifications = (ImageButton) findViewById(R.id.nav_bar_button_right_special);
        iconNotifs = (TextView) findViewById(R.id.nav_bar_text_right_special_notifs);

        layoutTabBarCampaigns = (RelativeLayout) findViewById(R.id.app_tab_bar_layout_campaigns);
        layoutTabBarMyPosts = (RelativeLayout) findViewById(R.id.app_tab_bar_layout_my_posts);
        layoutTabBarAccount = (RelativeLayout) findViewById(R.id.app_tab_bar_layout_my_account);
        layoutTabBarSupport = (RelativeLayout) findViewById(R.id.app_tab_bar_layout_support);

        imgTabBarCampaigns = (ImageView) findViewById(R.id.app_tab_bar_img_campaigns);
        textTabBarCampaigns = (TextView) findViewById(R.id.app_tab_bar_text_campaigns);

        imgTabBarMyPosts = (ImageView) findViewById(R.id.app_tab_bar_img_my_posts);
        textTabBarMyPosts = (TextView) findViewById(R.id.app_tab_bar_text_my_posts);

        imgTabBarAccount = (ImageView) findViewById(R.id.app_tab_bar_img_my_account);
        textTabBarAccount = (TextView) findViewById(R.id.app_tab_bar_text_my_account);

        imgTabBarSupport = (ImageView) findViewById(R.id.app_tab_bar_img_support);
        textTabBarSupport = (TextView) findViewById(R.id.app_tab_bar_text_support);

        pagerHome = (CustomViewPager) findViewById(R.id.landing_view_pager);

        // setUp ties the drawer fragment to navDrawer; the activity then registers to receive its
        // item clicks.
        menuDrawerFragment = (MenuDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.landing_navigation_drawer);
        menuDrawerFragment.setUp(R.id.landing_navigation_drawer, navDrawer);
        menuDrawerFragment.setDrawerListener(this);

        // The notifications button is shown and the burger hidden; addListeners still attaches a
        // toggle to the hidden burger.
        buttonNotifications.setVisibility(View.VISIBLE);
        buttonMenu.setVisibility(View.GONE);

        addListeners();
        // Must precede selectButton so the pager already has its four pages when tab 0 is chosen.
        setupViewPager(pagerHome);
        // First selection: lastClickedButton is still null, so the equality check fails and the
        // campaigns tab is coloured and page 0 set.
        selectButton(layoutTabBarCampaigns);

        // Runs after findViewById so the label views it reads are bound.
        setupLanguage();

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Refreshes on first display and on every return from the activities this screen launches.
        refreshInformations();
    }

    private void addListeners() {
        // Header buttons shrink to 0.9 on press and tabs to 0.975; all four tabs share one
        // listener that routes into selectButton.
        PushDownAnim.setPushDownAnimTo(buttonMenu).setScale(0.9f).setOnClickListener(new OnMenuBurgerButtonClickListener());
        PushDownAnim.setPushDownAnimTo(buttonNotifications).setScale(0.9f).setOnClickListener(new OnButtonNotificationsClickListener());
        PushDownAnim.setPushDownAnimTo(   layoutTabBarCampaigns,
                                                            layoutTabBarMyPosts,
                                                            layoutTabBarAccount,
                                                            layoutTabBarSupport
                                                                ).setScale(0.975f).setOnClickListener(new OnButtonMenuClickListener());
    }

    /**
     * Stores the labels as inflated from the layout, the untranslated source text.
     */
    private void setupLanguage() {
        Log.d(TAG, "setupLanguage()");

        // String.valueOf turns the CharSequence from getText into a String for the translation
        // lookup.
        textTabbarCampaigns = String.valueOf(textTabBarCampaigns.getText());
        textTabbarMyPosts = String.valueOf(textTabBarMyPosts.getText());
        textTabbarAccount = String.valueOf(textTabBarAccount.getText());
        textTabbarSupport = String.valueOf(textTabBarSupport.getText());

        translate();
    }

    /**
     * Always translates from the stored source labels, never from the views, so repeating it after
     * a language change starts again from the original text.
     */
    private void translate() {
        Log.d(TAG, "translate()");

        textTabBarCampaigns.setText(AppCore.translationAPI.replace(textTabbarCampaigns));
        textTabBarMyPosts.setText(AppCore.translationAPI.replace(textTabbarMyPosts));
        textTabBarAccount.setText(AppCore.translationAPI.replace(textTabbarAccount));
        textTabBarSupport.setText(AppCore.translationAPI.replace(textTabbarSupport));
    }

    /**
     * Shows the dialog for a newly constructed Interstitiel, added with a null fragment tag.
     */
    private void showInterstitiel() {
        Log.d(TAG, "showInterstitiel()");

        Interstitiel interItem = new Interstitiel();
        new InterstitielDialog(interItem).show(getSupportFragmentManager(), null);
    }

    //
    // region Refresh informations
    //

    private void refreshInformations() {

        // The callback only acts on success; on failure the fragments and the badge keep their
        // previous state. getNotifications runs last because it needs AppCore.influencerInfos,
        // which this refresh fills in.
        AppCore.refreshUserInfluencerInfos(new AppCore.OnInfosUserCallBack() {

            @Override
            public void done(boolean isSuccess) {
                if (isSuccess) {

                    // Campaigns auto refresh
                    if (fragmentCampaigns != null)
                        fragmentCampaigns.refreshCampaignsUser();

                    // My Posts auto refresh
                    if (fragmentPosts != null)
                        fragmentPosts.refreshPosts();

                    // Account informations
                    if (fragmentAccount != null)
                        fragmentAccount.setupInfosUser();

                    // Notifications
                    getNotifications();

                }
            }
        });

    }

    //
    // region menu drawer inherits
    //

    @Override
    public void onBackPressed() {

        // Back first closes an open start-side drawer; only when it is closed does it fall through
        // to clickBack from SuperActivity.
        if (navDrawer != null && navDrawer.isDrawerOpen(Gravity.START)) {
            navDrawer.closeDrawer(Gravity.START);
        }
        else
            clickBack();

    }

    @Override
    public void onDisconnectButtonClicked(View v, String tag) {
        // Routed through the same matcher as menu items, so it logs out only if the tag equals the
        // menu_disconnect string, ignoring case.
        onMenuDrawerItemClicked(v, tag);
    }

    @Override
    public void buttonActionInterstitielDidClick() {
    }

    /**
     * Compares the item text with string resources, ignoring case; the first match wins and an
     * unmatched text does nothing. Each screen launch is followed by the right-slide transition.
     */
    @Override
    public void onMenuDrawerItemClicked(View v, String item) {

        // Disconnect
        if (item.equalsIgnoreCase(getString(R.string.menu_disconnect)))
        {
            // Opens a confirmation dialog; nothing is logged out until Yes is pressed.
            disconnectUser();
        }

        // Menu
        else if (item.equalsIgnoreCase(getString(R.string.menu_notifications)))
        {
            NavigationManager.launchActivity(this, NotificationsActivity.class);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        }
        else if (item.equalsIgnoreCase(getString(R.string.menu_campaigns)))
        {
            NavigationManager.launchActivity(this, CampaignsActivity.class);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        }
        else if (item.equalsIgnoreCase(getString(R.string.menu_account)))
        {
            NavigationManager.launchActivity(this, AccountActivity.class);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        }
        else if (item.equalsIgnoreCase(getString(R.string.menu_posts)))
        {
            NavigationManager.launchActivity(this, PostsActivity.class);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        }
        else if (item.equalsIgnoreCase(getString(R.string.menu_messages)))
        {
            NavigationManager.launchActivity(this, MessagesActivity.class);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        }
        else if (item.equalsIgnoreCase(getString(R.string.menu_faq)))
        {
            NavigationManager.launchActivity(this, FAQActivity.class);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        }
        else if (item.equalsIgnoreCase(getString(R.string.menu_news)))
        {
            NavigationManager.launchActivity(this, NewsActivity.class);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        }
        else if (item.equalsIgnoreCase(getString(R.string.menu_contact_us)))
        {
            NavigationManager.launchActivity(this, ContactUsActivity.class);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        }
        // Welcome
        else if (item.equalsIgnoreCase(getString(R.string.menu_welcome)))
        {
        }

    }

    //
    // region Click pictures or videos in Gallery
    //

    @Override
    public void onMediaGalleryClicked(MediaBlog mediaBlog, String postTYpe, int pos) {
        // Only a non-null type of "video", any case, with a media item and a video launches the
        // player.
        Log.d(TAG, "onMediaGalleryClicked() :: position = " + String.valueOf(pos) + " / type = " + postTYpe);

        if (postTYpe != null && postTYpe.equalsIgnoreCase("video")) {
            if (mediaBlog != null && mediaBlog.getVideo() != null) {
                AppCore.shared();
                // The video is handed over through a static AppCore field, set before the launch
                // so it is in place when the activity starts.
                AppCore.currentVideo = mediaBlog.getVideo();
                NavigationManager.launchActivity(LandingActivity.this, VideoPlayerActivity.class);
                overridePendingTransition(R.anim.pop_up, R.anim.no_effect_activity);
            }
        }
        else if (postTYpe != null && postTYpe.equalsIgnoreCase("picture"))
        {
        }
    }

    //
    // region OnClick implementations
    //

    private class OnMenuBurgerButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Null-checked because the click can only toggle once onCreate has found the drawer
            // fragment.
            if (menuDrawerFragment != null) {
                menuDrawerFragment.toggle();
            }
        }
    }
    private class OnButtonNotificationsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // A Handler made inside the click runs on the UI thread's looper; the launch waits 150
            // ms after the press.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    launchNotifications();
                }
            }, 150);
        }
    }

    private void launchNotifications() {
        Log.d(TAG, "launchNotifications()");
        NavigationManager.launchActivity(LandingActivity.this, NotificationsActivity.class);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /**
     * Disconnect user
     */
    private void disconnectUser() {

        // Yes runs parseLogOut; Cancel has a null listener, so it only dismisses the dialog.
        NavigationManager.showError(this, "Log Out", "You are about to be disconnected from the app. Continue?", "Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                parseLogOut();
            }
        }, "Cancel", null);

    }

    /**
     * With no current Parse user this returns silently and the screen stays as it is.
     */
    private void parseLogOut() {

        if (ParseUser.getCurrentUser() != null) {

            // The loading screen is hidden in the callback on both outcomes, so it never stays up
            // after the logout ends.
            showLoadingScreen();

            ParseUser.logOutInBackground(new LogOutCallback() {
                @Override
                public void done(ParseException e) {
                    hideLoadingScreen();
                    // On success onboarding is launched and this activity finished, so Back cannot
                    // return to the logged-out home; on failure the Parse error code and message
                    // are shown in the dialog text.
                    if (e == null) {
                        NavigationManager.launchActivity(LandingActivity.this, OnBoardingActivity.class);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        finish();
                    }
                    else {
                        NavigationManager.showError(LandingActivity.this, "Error", "An error occured while trying to disconnect from the app. Please try again later.\n(Error: " + String.valueOf(e.getCode()) + " = " + e.getLocalizedMessage() + ")");
                    }
                }
            });
        }

    }

    //
    // region Launch activities
    //

    /**
     * Launch a news article
     * @param news the news
     */
    private void launchNewsArticle(News news) {
        // The article is passed through the static AppCore.currentNews, set before the launch.
        AppCore.shared();
        AppCore.currentNews = news;
        NavigationManager.launchActivity(this, ArticleActivity.class);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /**
     * Launch a FAQ article
     * @param qa the QA
     */
    private void launchFAQArticle(FAQ qa) {
        // The question is passed through the static AppCore.currentQA, set before the launch.
        AppCore.shared();
        AppCore.currentQA = qa;
        NavigationManager.launchActivity(this, QAnswerActivity.class);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    //
    // region Social connect bottom sheet
    //

    @Override
    public void openSocialBottomSheet() {

    }

    @Override
    public void openSocialBottomSheetFromCampaigns() {

    }

    @Override
    public void loadingSocialNetworkInfos(int stateLoading) {

        // 0 shows the loading screen, 2 and 3 hide it, and 1 or any other value changes nothing. A
        // 0 followed by a 2 therefore shows and then clears the overlay.
        switch (stateLoading) {

            case                0:
                showLoadingScreen();
                break;

            case                1:
                break;

            case 3:
                hideLoadingScreen();
                break;

            case 2:
                hideLoadingScreen();
                break;


        }

    }

    //
    // region FRAGMENT LIFECYCLE
    //


    private void setupViewPager(CustomViewPager viewPager) {

        // Adapter order fixes the page indexes: 0 campaigns, 1 my posts, 2 account, 3 support.
        // onPageSelected and the selectButton methods hard-code the same indexes, so a new tab
        // must be added in all three places.
        fragmentCampaigns = new HomeCampaignsFragment();
        fragmentPosts = new HomeMyPostsFragment();
        fragmentAccount = new HomeAccountFragment();
        fragmentSupport = new HomeSupportFragment();

        pagerAdapter = new NavigationPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(fragmentCampaigns, "Campaigns");
        pagerAdapter.addFragment(fragmentPosts, "My posts");
        pagerAdapter.addFragment(fragmentAccount, "Account");
        pagerAdapter.addFragment(fragmentSupport, "Support");

        viewPager.setAdapter(pagerAdapter);
        // A limit of 4 exceeds the three other pages, so no page is destroyed for being off screen
        // and the kept fragment references stay attached.
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(new OnViewPagerChangedListener());
        viewPager.setPageMargin(20);
        // Paging is switched off, so selectButton's setCurrentItem calls decide the page.
        viewPager.setPagingEnabled(false);
        // Starts on campaigns, matching the tab selected in onCreate.
        viewPager.setCurrentItem(0);
    }

    private class OnViewPagerChangedListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float v, int i2) {

        }

        @Override
        public void onPageSelected(int i) {
            // Maps the new page index back to its tab; an index outside 0 to 3 leaves the
            // highlight as it was.
            Log.d(TAG, "OnViewPagerChangedListener :: onPageSelected position = " + i);

            // Changed tab bar menu selection
            if (i == 0) {
                selectButton(layoutTabBarCampaigns);
            }
            else if (i == 1) {
                selectButton(layoutTabBarMyPosts);
            }
            else if (i == 2) {
                selectButton(layoutTabBarAccount);
            }
            else if (i == 3) {
                selectButton(layoutTabBarSupport);
            }

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }


    //
    // region Bottom Navigation Bar
    //

    private class OnButtonMenuClickListener implements View.OnClickListener {
        @Override
        public void onClick(View itemView) {
            // Both a tab click and a page change end in selectButton, which keeps the highlight
            // and the page in step.
            selectButton(itemView);
        }
    }

    private void resetBottomBarSelection() {
        Log.d(TAG, "resetBottomBarSelection()");

        // Dims every tab to 0.75 alpha with dark text and icon; the chosen tab's method then
        // restores full alpha and blue.
        layoutTabBarCampaigns.setAlpha(0.75f);
        layoutTabBarMyPosts.setAlpha(0.75f);
        layoutTabBarAccount.setAlpha(0.75f);
        layoutTabBarSupport.setAlpha(0.75f);

        textTabBarCampaigns.setTextColor(AppCore.colorTextDARK);
        textTabBarMyPosts.setTextColor(AppCore.colorTextDARK);
        textTabBarSupport.setTextColor(AppCore.colorTextDARK);
        textTabBarAccount.setTextColor(AppCore.colorTextDARK);

        imgTabBarCampaigns.setColorFilter(AppCore.colorTextDARK);
        imgTabBarMyPosts.setColorFilter(AppCore.colorTextDARK);
        imgTabBarAccount.setColorFilter(AppCore.colorTextDARK);
        imgTabBarSupport.setColorFilter(AppCore.colorTextDARK);
    }

    private void selectButton(View item) {
        // The cast assumes one of the four tab RelativeLayouts, which every caller passes; any
        // other view type throws ClassCastException.
        RelativeLayout itemView = (RelativeLayout) item;

        // Re-selecting the current tab does nothing. lastClickedButton must be set before the page
        // change below so the onPageSelected re-entry finds it equal and stops.
        if (!itemView.equals(lastClickedButton)) {
            lastClickedButton = itemView;
            resetBottomBarSelection();

            if (itemView.equals(layoutTabBarCampaigns)) {
                selectButtonCampaigns();
            }
            else if (itemView.equals(layoutTabBarMyPosts)) {
                selectButtonMyPosts();
            }
            else if (itemView.equals(layoutTabBarAccount)) {
                selectButtonAccount();
            }
            else if (itemView.equals(layoutTabBarSupport)) {
                selectButtonSupport();
            }
        }

    }

    private void selectButtonCampaigns() {
        // Smooth scroll to page 0; the null check covers a call before the pager is bound.
        if (pagerHome != null)
            pagerHome.setCurrentItem(0, true);

        textTabBarCampaigns.setTextColor(AppCore.colorTextBLUE);
        imgTabBarCampaigns.setColorFilter(AppCore.colorTextBLUE);

        layoutTabBarCampaigns.setAlpha(1.0f);

    }

    private void selectButtonMyPosts() {
        if (pagerHome != null)
            pagerHome.setCurrentItem(1, true);

        textTabBarMyPosts.setTextColor(AppCore.colorTextBLUE);
        imgTabBarMyPosts.setColorFilter(AppCore.colorTextBLUE);

        layoutTabBarMyPosts.setAlpha(1.0f);
    }

    private void selectButtonAccount() {
        if (pagerHome != null)
            pagerHome.setCurrentItem(2, true);

        textTabBarAccount.setTextColor(AppCore.colorTextBLUE);
        imgTabBarAccount.setColorFilter(AppCore.colorTextBLUE);

        layoutTabBarAccount.setAlpha(1.0f);
    }

    private void selectButtonSupport() {
        if (pagerHome != null)
            pagerHome.setCurrentItem(3, true);

        textTabBarSupport.setTextColor(AppCore.colorTextBLUE);
        imgTabBarSupport.setColorFilter(AppCore.colorTextBLUE);

        layoutTabBarSupport.setAlpha(1.0f);
    }

    //
    // region Activity Result / Permissions
    //

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded only to the account fragment; other pages never receive them from
        // here.
        super.onActivityResult(requestCode, resultCode, data);

        if (fragmentAccount != null)
            fragmentAccount.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (fragmentAccount != null)
            fragmentAccount.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void languageDidChange() {
        // Every held fragment retranslates first, then the activity's own tab labels are redone
        // from their stored source text.
        if (fragmentAccount != null) {
            fragmentAccount.translate();
        }
        if (fragmentCampaigns != null) {
            fragmentCampaigns.translate();
        }
        if (fragmentPosts != null) {
            fragmentPosts.translate();
        }
        if (fragmentSupport != null) {
            fragmentSupport.translate();
        }

        translate();
    }

    //
    // region Notifications
    //

    private void refreshNotifications(List<InfluencerNotification> notifs) {

        // Counts the unread entries in the list given; a null list counts as zero and hides the
        // badge.
        int numberNotifs = 0;

        if (notifs != null) {

            for (int i = 0; i < notifs.size(); i ++) {
                if (!notifs.get(i).getIsRead()) {
                    numberNotifs = numberNotifs + 1;
                }
            }
        }

        if (numberNotifs > 0) {

            // Display cap: 120 unread shows as 99, while 5 shows as 5.
            if (numberNotifs > 99) {
                numberNotifs = 99;
            }

            iconNotifs.setVisibility(View.VISIBLE);
        }
        else
            iconNotifs.setVisibility(View.GONE);

        // The text is set even when the badge is hidden, so a hidden badge still holds "0".
        iconNotifs.setText(String.valueOf(numberNotifs));
    }

    private void getNotifications() {
        Log.d(TAG, "getNotifications()");

        // Needs both a logged-in Parse user and loaded influencer data; otherwise the badge keeps
        // its last value.
        if (ParseUser.getCurrentUser() != null) {
            Log.d(TAG, "getNotifications() :: ParseUser OK");

            if (AppCore.influencerInfos != null) {
                Log.d(TAG, "getNotifications() :: influencerInfos OK");

                // The request passes 10 to the API; the badge counts only unread items among the
                // notifications it returns.
                ParseAPI.getNotificationsInfluencer(AppCore.influencerInfos, 10, new ParseAPICallback.NotificationsCallBack() {
                    @Override
                    public void isDone(boolean isSuccess, List<InfluencerNotification> listNotifs) {
                        Log.d(TAG, "getNotifications() :: isSuccess = " + String.valueOf(isSuccess));

                        // A failed request passes null, which hides the badge rather than leaving
                        // an old count showing.
                        if (isSuccess) {
                            refreshNotifications(listNotifs);
                        } else {
                            refreshNotifications(null);
                        }
                    }
                });

            }

        }
    }


    //
    // region Social masks
    //

    private void launchSocialFacebook() {

    }

}
