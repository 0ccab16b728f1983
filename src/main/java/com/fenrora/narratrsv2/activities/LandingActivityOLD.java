/*
 * Builds a home screen for a signed-in user that stacks notification, news, FAQ and campaign
 * sections in one scroll view, and reloads them from Parse each time the screen resumes. Each
 * section follows the same path: a get method asks ParseAPI for up to 10 items, its callback hands
 * the list or null to a refresh method, and the refresh method either hides the section or clears
 * and rebuilds its rows. Taps on rows, section titles and drawer entries all end in
 * NavigationManager.launchActivity, with the chosen item handed over through static AppCore fields
 * set just before the launch. Logging out goes through a confirmation dialog and then returns to
 * the onboarding screen.
 */
package com.fenrora.narratrsv2.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.adapter.CampaignsAdapter;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.NavigationManager;
import com.fenrora.narratrsv2.fragment.MenuDrawerFragment;
import com.fenrora.narratrsv2.model.Campaign;
import com.fenrora.narratrsv2.model.FAQ;
import com.fenrora.narratrsv2.model.Influencer;
import com.fenrora.narratrsv2.model.InfluencerNotification;
import com.fenrora.narratrsv2.model.Media;
import com.fenrora.narratrsv2.model.MediaBlog;
import com.fenrora.narratrsv2.model.News;
import com.fenrora.narratrsv2.utils.DateUtils;
import com.fenrora.narratrsv2.utils.ImageUtils;
import com.fenrora.narratrsv2.utils.ScreenUtils;
import com.fenrora.narratrsv2.utils.TextUtils;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;
import com.fenrora.narratrsv2.webservices.ParseAPI;
import com.fenrora.narratrsv2.webservices.ParseAPICallback;
import com.parse.LogOutCallback;
import com.parse.ParseException;
import com.parse.ParseUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the drawer listener for its own MenuDrawerFragment and as the click listener for
 * campaign rows in CampaignsAdapter, so both routes call back into this activity.
 */
public class LandingActivityOLD extends SuperActivity
        implements MenuDrawerFragment.MenuDrawerListener, CampaignsAdapter.CampaignsInteractionListener {

    /**
     * Log tag for every Log.d call here; its text differs from the class name, so filter logcat by
     * this string.
     */
    public static final String TAG = "LandingActivity";

    // Views
    private DrawerLayout navDrawer;
    private ScrollView mainScrollView;
    private ImageButton buttonMenu;
    private LinearLayout linearLayoutContainer;
    /**
     * The section titles also act as buttons: each carries a menu label as its tag, and
     * OnMenuButtonClickListener passes that tag to onMenuDrawerItemClicked.
     */
    private TextView textTitleWelcome, textTitleNotifications, textTitleNews, textTitleFAQ, textTitleCampaigns;
    /**
     * Row containers filled by hand, with one inflated view per item; each is cleared before a
     * non-empty list is drawn.
     */
    private LinearLayout layoutNotifications, layoutNews, layoutFAQ;
    private RecyclerView recyclerViewCampaigns;

    // Views
    private View viewWelcome, viewNotifications, viewNews, viewFaq, viewCampaigns;

    /**
     * Found in onCreate and bound to navDrawer; the burger button toggles it.
     */
    private MenuDrawerFragment menuDrawerFragment;
    /**
     * Created once with an empty list in setupCampaignsRecyclerView and later fed through
     * updateListCampaigns, so the same adapter instance serves every reload.
     */
    private CampaignsAdapter adapterCampaigns;
    /**
     * Set in onCampaignClicked and cleared inside the delayed runnable, so it is true for about
     * 150 ms after the first campaign tap.
     */
    private boolean isLaunchPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first; every findViewById below looks up views from this
        // layout.
        setContentView(R.layout.activity_landing);

        navDrawer = (DrawerLayout) findViewById(R.id.landing_drawer_layout);
        buttonMenu = (ImageButton) findViewById(R.id.nav_bar_button_menu);
        mainScrollView = (ScrollView) findViewById(R.id.landing_main_scroll_view);
        linearLayoutContainer = (LinearLayout) findViewById(R.id.landing_main_container);
        viewWelcome = findViewById(R.id.landing_layout_content_welcome);
        viewNews = findViewById(R.id.landing_layout_content_news);
        viewFaq = findViewById(R.id.landing_layout_content_faq);
        viewCampaigns = findViewById(R.id.landing_layout_content_campaign);
        viewNotifications = findViewById(R.id.landing_layout_content_notifs);
        textTitleWelcome = (TextView) findViewById(R.id.landing_welcome_title);
        textTitleNotifications = (TextView) findViewById(R.id.landing_notifications_title);
        textTitleNews = (TextView) findViewById(R.id.landing_news_title);
        textTitleFAQ = (TextView) findViewById(R.id.landing_faq_title);
        textTitleCampaigns = (TextView) findViewById(R.id.landing_campaigns_title);
        layoutNotifications = (LinearLayout) findViewById(R.id.landing_notifications_container_linear_layout);
        layoutNews = (LinearLayout) findViewById(R.id.landing_news_container_linear_layout);
        layoutFAQ = (LinearLayout) findViewById(R.id.landing_faq_container_linear_layout);
        recyclerViewCampaigns = (RecyclerView) findViewById(R.id.landing_campaigns_recycler_view);

        // The drawer fragment is declared in the layout, so it is looked up rather than created;
        // setUp binds it to navDrawer, and setDrawerListener routes its item clicks to
        // onMenuDrawerItemClicked.
        menuDrawerFragment = (MenuDrawerFragment) getSupportFragmentManager()
                .findFragmentById(R.id.landing_navigation_drawer);
        menuDrawerFragment.setUp(R.id.landing_navigation_drawer, navDrawer);
        menuDrawerFragment.setDrawerListener(this);

        // The tags must equal the strings that onMenuDrawerItemClicked compares against, ignoring
        // case. Otherwise a title tap matches no branch and does nothing.
        textTitleWelcome.setTag(getString(R.string.menu_welcome));
        textTitleNotifications.setTag(getString(R.string.menu_notifications));
        textTitleNews.setTag(getString(R.string.menu_news));
        textTitleFAQ.setTag(getString(R.string.menu_faq));
        textTitleCampaigns.setTag(getString(R.string.menu_campaigns));

        // Runs after all views are found, because each helper dereferences the fields set above;
        // the sections are loaded later, in onPostResume, not here.
        addFonts();
        addListeners();
        setupCampaignsRecyclerView();
    }

    private void addFonts() {
        // Applies the bold typeface held in AppCore to the five section titles.
        TextUtils.setTextViewTypeface(AppCore.typefaceAkkuratBold, textTitleWelcome, textTitleNews, textTitleNotifications,
                textTitleCampaigns, textTitleFAQ);
    }

    private void addListeners() {
        // The burger button shrinks to 92.5 percent while pressed and toggles the drawer on click.
        PushDownAnim.setPushDownAnimTo(buttonMenu)
                .setScale(0.925F)
                .setOnClickListener(new OnMenuBurgerButtonClickListener());

        // All five titles share one listener, which tells them apart only by the tag set in
        // onCreate.
        PushDownAnim.setPushDownAnimTo(textTitleWelcome, textTitleNews, textTitleNotifications, textTitleFAQ, textTitleCampaigns)
                .setScale(0.975F)
                .setOnClickListener(new OnMenuButtonClickListener());
    }

    /**
     * onPostResume runs after every resume, including the first one after onCreate, so coming back
     * from any launched screen refetches every section.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();

        // Refresh static infos.
        AppCore.refreshUserInfluencerInfos(null);

        // Refresh dynamic infos.
        loadDynamicInfos();
    }

    @Override
    public void onBackPressed() {
        // The first back press closes an open drawer; back goes on to clickBack only when the
        // drawer is closed.
        if (navDrawer != null && navDrawer.isDrawerOpen(Gravity.START)) {
            navDrawer.closeDrawer(Gravity.START);
        } else {
            clickBack();
        }
    }

    /**
     * Fires five independent requests at once; their callbacks can arrive in any order, and each
     * one touches only its own section.
     */
    private void loadDynamicInfos() {
        Log.d(TAG, "loadDynamicInfos()");

        // Load welcome
        getWelcoming();

        // Load notifications
        getNotifications();

        // Load News
        getNews();

        // Load FAQs
        getFAQ();

        // Load Campaigns
        getCampaigns();
    }

    @Override
    public void onMenuDrawerItemClicked(View view, String title) {
        // Labels are compared against localized strings with equalsIgnoreCase, so drawer titles
        // and section-title tags must use the same string resources. Every navigation branch
        // slides the new screen in from the right.
        if (title.equalsIgnoreCase(getString(R.string.menu_disconnect))) {
            disconnectUser();
        } else if (title.equalsIgnoreCase(getString(R.string.menu_notifications))) {
            NavigationManager.launchActivity(this, NotificationsActivity.class);
            this.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        } else if (title.equalsIgnoreCase(getString(R.string.menu_campaigns))) {
            NavigationManager.launchActivity(this, CampaignsActivity.class);
            this.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        } else if (title.equalsIgnoreCase(getString(R.string.menu_account))) {
            NavigationManager.launchActivity(this, AccountActivity.class);
            this.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        } else if (title.equalsIgnoreCase(getString(R.string.menu_posts))) {
            NavigationManager.launchActivity(this, PostsActivity.class);
            this.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        } else if (title.equalsIgnoreCase(getString(R.string.menu_messages))) {
            NavigationManager.launchActivity(this, MessagesActivity.class);
            this.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        } else if (title.equalsIgnoreCase(getString(R.string.menu_faq))) {
            NavigationManager.launchActivity(this, FAQActivity.class);
            this.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        } else if (title.equalsIgnoreCase(getString(R.string.menu_news))) {
            NavigationManager.launchActivity(this, NewsActivity.class);
            this.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        } else if (title.equalsIgnoreCase(getString(R.string.menu_contact_us))) {
            NavigationManager.launchActivity(this, ContactUsActivity.class);
            this.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        } else if (title.equalsIgnoreCase(getString(R.string.menu_welcome))) {
        }
    }

    private void disconnectUser() {
        // Asks for confirmation first; only the Yes button reaches parseLogOut.
        NavigationManager.showError(LandingActivityOLD.this, "Log Out",
                "You are about to be disconnected from the app. Continue?", // MESSAGE
                "Yes",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        parseLogOut();
                    }
                }, // LISTENER
                "Cancel",
                null);
    }

    private void parseLogOut() {
        // With no current user nothing happens, not even the loading screen.
        if (ParseUser.getCurrentUser() != null) {
            showLoadingScreen();
            ParseUser.logOutInBackground(new LogOutCallback() {
                @Override
                public void done(ParseException e) {
                    // The loading screen is hidden before either outcome is handled.
                    hideLoadingScreen();
                    if (e == null) {
                        // finish removes this screen, so pressing back from onboarding does not
                        // return to a logged-out home screen.
                        NavigationManager.launchActivity(LandingActivityOLD.this, OnBoardingActivity.class);
                        LandingActivityOLD.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        LandingActivityOLD.this.finish();
                    } else {
                        // The message ends with the Parse error code and its localized message in
                        // parentheses.
                        NavigationManager.showError(LandingActivityOLD.this, "Error",
                                "An error occured while trying to disconnect from the app. Please try again later.\n(Error: "
                                        + e.getCode() + " = " + e.getLocalizedMessage() + ")");
                    }
                }
            });
        }
    }

    private void getCampaigns() {
        Log.d(TAG, "getCampaigns()");
        // Asks for at most 10 campaigns; a failed request is passed on as null, so the section
        // hides just as it does for an empty result.
        ParseAPI.getCampaignsAvailable(10, new ParseAPICallback.CampaignsCallBack() {
            @Override
            public void isDone(boolean isSuccess, List<Campaign> listCampaigns) {
                Log.d(TAG, "getCampaigns() :: isSuccess = " + String.valueOf(isSuccess));
                if (isSuccess) {
                    refreshListCampaigns(listCampaigns);
                } else {
                    refreshListCampaigns(null);
                }
            }
        });
    }

    private void getNews() {
        Log.d(TAG, "getNews()");
        // Same pattern as getCampaigns: at most 10 news items, with failure mapped to null.
        ParseAPI.getNews(10, new ParseAPICallback.NewsCallBack() {
            @Override
            public void isDone(boolean isSuccess, List<News> listNews) {
                Log.d(TAG, "getNews() :: isSuccess = " + String.valueOf(isSuccess));
                if (isSuccess) {
                    refreshListNews(listNews);
                } else {
                    refreshListNews(null);
                }
            }
        });
    }

    private void refreshListNews(List<News> listItems) {
        // On null or empty input only the section is hidden; rows from an earlier load stay in
        // layoutNews, out of sight, until a later non-empty load clears them.
        if (listItems != null && listItems.size() > 0) {
            // Clearing first keeps repeated resumes from stacking duplicate rows.
            layoutNews.removeAllViews();
            viewNews.setVisibility(View.VISIBLE);

            for (int i = 0; i < listItems.size(); i++) {
                addNewsToList(listItems.get(i), i);
            }

        } else {
            viewNews.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates one card for a news item and appends it to layoutNews, so the cards appear in list
     * order.
     */
    private void addNewsToList(News newsItem, int position) {
        LayoutInflater inflater = getLayoutInflater();
        // Inflating with a null parent drops the layout root's own params, so the width and height
        // are set by hand just below.
        View viewItemNews = inflater.inflate(R.layout.row_item_news_small, null);

        // Set layout Params
        int widthView = (int) ((double) ScreenUtils.getScreenWidth(this) * 0.725d);
        // Card width is 72.5 percent of the screen, truncated to an int: on a 1080 px wide screen
        // that is 783 px.
        viewItemNews.setLayoutParams(new ViewGroup.LayoutParams(widthView, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView textTitle = (TextView) viewItemNews.findViewById(R.id.row_item_news_small_text_title);
        TextView textDesc = (TextView) viewItemNews.findViewById(R.id.row_item_news_small_text_desc);
        ImageView imgPromo = (ImageView) viewItemNews.findViewById(R.id.row_item_news_small_img_promo);

        // These empty defaults are shown when newsItem is null; the click listener still receives
        // the null item.
        String title = "";
        String desc = "";
        Media media = null;

        if (newsItem != null) {
            title = String.valueOf(newsItem.getTitle()).trim();
            // The content is parsed as HTML and flattened to plain text, so markup tags do not
            // appear in the short description.
            desc = String.valueOf(Html.fromHtml(String.valueOf(
                    newsItem.getContent()).trim()).toString()).trim();

            // Picks the first media entry, in list order, whose picture is non-null; later entries
            // are still visited but skipped once media is set. Each entry is read as a MediaBlog.
            if (newsItem.getMedias() != null && newsItem.getMedias().size() > 0) {
                for (int i = 0; i < newsItem.getMedias().size(); i++) {
                    if (media == null) {
                        MediaBlog mediaBlog = (MediaBlog) newsItem.getMedias().get(i);
                        if (mediaBlog.getPicture() != null) {
                            media = mediaBlog.getPicture();
                        }
                    }
                }

                if (media != null) {
                    // Loads the picture into imgPromo with a corner argument of 2; with no
                    // picture, the image view keeps whatever the layout gives it.
                    ImageUtils.loadImageRoundedCorner(this, imgPromo, media, 2);
                }
            }
        }

        textTitle.setText(title);
        textDesc.setText(desc);

        // Each card gets its own listener holding this item, so a tap opens the item the card was
        // built for.
        PushDownAnim.setPushDownAnimTo(viewItemNews)
                .setScale(0.95F)
                .setOnClickListener(new OnItemNewsClickListener(newsItem));

        layoutNews.addView(viewItemNews);
    }

    /**
     * Same flow as getNews, for FAQ entries, again capped at 10.
     */
    private void getFAQ() {
        ParseAPI.getFAQ(10, new ParseAPICallback.FAQCallBack() {
            @Override
            public void isDone(boolean isSuccess, List<FAQ> listFAQs) {
                if (isSuccess) {
                    refreshListFAQ(listFAQs);
                } else {
                    refreshListFAQ(null);
                }
            }
        });
    }

    private void refreshListFAQ(List<FAQ> listItems) {
        // Same hide-or-rebuild rule as refreshListNews, applied to layoutFAQ.
        if (listItems != null && listItems.size() > 0) {
            layoutFAQ.removeAllViews();
            viewFaq.setVisibility(View.VISIBLE);

            for (int i = 0; i < listItems.size(); i++) {
                addFAQToList(listItems.get(i), i);
            }

        } else {
            viewFaq.setVisibility(View.GONE);
        }
    }

    private void addFAQToList(FAQ faqItem, int position) {
        LayoutInflater inflater = getLayoutInflater();
        View viewItemNews = inflater.inflate(R.layout.row_item_faq_home, null);

        // Set layout Params
        int widthView = (int) ((double) ScreenUtils.getScreenWidth(this) * 0.35d);
        // FAQ tiles are 35 percent of the screen wide (378 px on a 1080 px screen) and fill the
        // container's height.
        viewItemNews.setLayoutParams(new ViewGroup.LayoutParams(widthView, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView textTitle = (TextView) viewItemNews.findViewById(R.id.row_item_faq_home_text_title);
        String title = "";
        if (faqItem != null) {
            title = String.valueOf(faqItem.getTitle()).trim();
        }
        textTitle.setText(title);

        PushDownAnim.setPushDownAnimTo(viewItemNews)
                .setScale(0.95F)
                .setOnClickListener(new OnItemFAQClickListener(faqItem));

        layoutFAQ.addView(viewItemNews);
    }

    private void getNotifications() {
        Log.d(TAG, "getNotifications()");

        // Without a signed-in user the method returns, and the notifications section keeps its
        // current visibility.
        if (ParseUser.getCurrentUser() != null) {
            Log.d(TAG, "getNotifications() :: ParseUser OK");
            if (AppCore.influencerInfos != null) {
                Log.d(TAG, "getNotifications() :: influencerInfos OK");
                // The request is made for the cached influencer record and asks for at most 10
                // notifications.
                ParseAPI.getNotificationsInfluencer(AppCore.influencerInfos, 10, new ParseAPICallback.NotificationsCallBack() {
                    @Override
                    public void isDone(boolean isSuccess, List<InfluencerNotification> listNotifications) {
                        Log.d(TAG, "getNotifications() :: isSuccess = " + String.valueOf(isSuccess));
                        if (isSuccess) {
                            refreshListNotifications(listNotifications);
                        } else {
                            refreshListNotifications(null);
                        }
                    }
                });
            } else {
                // When the influencer record is not cached yet, it is fetched first, stored in
                // AppCore, and getNotifications runs again; the second pass finds the record set
                // and takes the fetch branch. On failure or a null user, nothing further happens
                // for this load.
                ParseAPI.refreshUserInfos(ParseUser.getCurrentUser(), new ParseAPICallback.RefreshUserInfosCallBack() {
                    @Override
                    public void done(boolean isSuccess, Influencer user) {
                        if (isSuccess && user != null) {
                            AppCore.influencerInfos = user;
                            getNotifications();
                        }
                    }
                });
            }
        }
    }

    private void refreshListNotifications(List<InfluencerNotification> listItems) {
        // Same hide-or-rebuild rule as the other lists, applied to layoutNotifications.
        if (listItems != null && listItems.size() > 0) {
            layoutNotifications.removeAllViews();
            viewNotifications.setVisibility(View.VISIBLE);

            for (int i = 0; i < listItems.size(); i++) {
                addNotificationToList(listItems.get(i), i);
            }

        } else {
            viewNotifications.setVisibility(View.GONE);
        }
    }

    private void addNotificationToList(InfluencerNotification notifItem, int position) {
        LayoutInflater inflater = getLayoutInflater();
        View viewItemNotif = inflater.inflate(R.layout.row_notification_small, null);

        // Set layout Params
        int widthView = (int) ((double) ScreenUtils.getScreenWidth(this) * 0.45d);
        // Notification cards are 45 percent of the screen wide, which is 486 px on a 1080 px
        // screen.
        viewItemNotif.setLayoutParams(new ViewGroup.LayoutParams(widthView, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView textTitle = (TextView) viewItemNotif.findViewById(R.id.row_notification_small_text_title);
        TextView textDesc = (TextView) viewItemNotif.findViewById(R.id.row_notification_small_text_desc);
        TextView textDateTime = (TextView) viewItemNotif.findViewById(R.id.row_notification_small_text_datetime);

        String title = "";
        String desc = "";
        String datetime = "";

        if (notifItem != null) {
            title = String.valueOf(notifItem.getTitle()).trim();
            desc = String.valueOf(notifItem.getContent()).trim();
            // DateUtils turns createdAt into elapsed-time text.
            datetime = String.valueOf(DateUtils.getTimePastAsString(notifItem.getCreatedAt()));
        }

        textTitle.setText(title);
        textDesc.setText(desc);
        textDateTime.setText(datetime);

        // Tapping a card goes through checkNotif with this card's notification.
        PushDownAnim.setPushDownAnimTo(viewItemNotif)
                .setScale(0.95F)
                .setOnClickListener(new OnItemNotificationsClickListener(notifItem));

        layoutNotifications.addView(viewItemNotif);
    }

    // CAMPAIGNS RECYCLERVIEW
    // ----------------------------------------------------------------------------------------------------------------

    private void setupCampaignsRecyclerView() {
        Log.d(TAG, "setupRecyclerView()");
        // Starts empty; rows appear only after refreshListCampaigns passes a non-empty list to
        // updateListCampaigns.
        ArrayList<Campaign> listItems = new ArrayList<>();
        adapterCampaigns = new CampaignsAdapter(this, listItems, this);

        // A LinearLayoutManager built this way lays the campaigns out vertically.
        recyclerViewCampaigns.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewCampaigns.setAdapter(adapterCampaigns);

        // With nested scrolling turned off, the list does not scroll on its own and moves with the
        // enclosing ScrollView.
        recyclerViewCampaigns.setNestedScrollingEnabled(false);
    }

    private void refreshListCampaigns(List<Campaign> listItems) {
        // A failed or empty load hides the section but leaves the adapter's previous items in
        // place.
        if (listItems != null && listItems.size() > 0) {

            viewCampaigns.setVisibility(View.VISIBLE);

            if (adapterCampaigns != null) {
                adapterCampaigns.updateListCampaigns(listItems);
            }

        } else {
            viewCampaigns.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCampaignClicked(Campaign c) {
        // A second tap before the launch is ignored.
        if (isLaunchPending) {
            return;
        }
        isLaunchPending = true;
        // The campaign is stored at the first tap, before the delay, and the flag keeps a second
        // tap from replacing it before the launch.
        AppCore.currentCampaign = c;

        // The launch is deferred by 150 ms, the same delay used for title and notification taps;
        // the flag is cleared just before launching, so later taps work again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isLaunchPending = false;
                launchCampaignDetails();
            }
        }, 150L);
    }

    private void launchCampaignDetails() {
        // Opens the details screen with the pop_up enter animation instead of the slide used for
        // the other screens.
        NavigationManager.launchActivity(this, CampaignDescriptionNewActivity.class);
        this.overridePendingTransition(R.anim.pop_up, R.anim.no_effect_activity);
    }

    //-----------------------------------------------------------------------------------------------------------------

    private class OnItemNewsClickListener implements View.OnClickListener {
        /**
         * Captured when the row is built, so the listener keeps the item its row was made for.
         */
        private final News newsItem;

        public OnItemNewsClickListener(News n) {
            this.newsItem = n;
        }

        @Override
        public void onClick(View v) {
            launchNewsArticle(newsItem);
        }
    }

    private class OnItemNotificationsClickListener implements View.OnClickListener {
        /**
         * Same per-row capture as for news.
         */
        private final InfluencerNotification notificationItem;

        public OnItemNotificationsClickListener(InfluencerNotification n) {
            this.notificationItem = n;
        }

        @Override
        public void onClick(View v) {
            checkNotif(notificationItem);
        }
    }

    private class OnItemFAQClickListener implements View.OnClickListener {
        private final FAQ faqItem;

        public OnItemFAQClickListener(FAQ q) {
            this.faqItem = q;
        }

        @Override
        public void onClick(View v) {
            launchFAQArticle(faqItem);
        }
    }

    private class OnMenuButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The menu action runs 150 ms after the tap; the runnable captures v and reads its tag
            // only when it fires.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onMenuDrawerItemClicked(v, String.valueOf(v.getTag()));
                }
            }, 150L);
        }
    }

    private class OnMenuBurgerButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Does nothing if menuDrawerFragment is null.
            if (menuDrawerFragment != null) {
                menuDrawerFragment.toggle();
            }
        }

    }

    private void launchNewsArticle(News currentNews) {
        // AppCore.shared() is called before the static field is set, and the article screen is
        // launched only after currentNews holds the tapped item, which may be null for an empty
        // card.
        AppCore.shared();
        AppCore.currentNews = currentNews;
        NavigationManager.launchActivity(this, ArticleActivity.class);
        this.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    private void launchFAQArticle(FAQ currentQA) {
        // Same handover as launchNewsArticle, this time through AppCore.currentQA.
        AppCore.shared();
        AppCore.currentQA = currentQA;
        NavigationManager.launchActivity(this, QAnswerActivity.class);
        this.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    private void getWelcoming() {
        //TODO
    }

    private void checkNotif(InfluencerNotification notificationItem) {
        // The notification is marked read on the local object before navigating; its target string
        // decides where the tap leads.
        notificationItem.setIsRead(true);
        final String destination = notificationItem.getTarget();  // retrieving the target from the notif
        Log.d(TAG, String.valueOf(destination));

        // TODO : retrieve right subactivity depending on notif type
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                launchNotification(destination);
            }
        }, 150L);
    }

    private void launchNotification(String destination) {
        // Only two target values lead anywhere: ACCOUNT_ALL opens the account screen and
        // ACCOUNT_ADDRESS opens the addresses screen, both compared ignoring case. A null or any
        // other target does nothing.
        if (destination != null) {
            if (destination.equalsIgnoreCase("ACCOUNT_ALL")) {
                // Launch Account
                NavigationManager.launchActivity(this, AccountActivity.class);
                this.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            } else if (destination.equalsIgnoreCase("ACCOUNT_ADDRESS")) {
                // launch Address
                NavigationManager.launchActivity(this, AddressesActivity.class);
                this.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            }
        }
    }
}
