/*
 * Shows the campaign held in AppCore.currentCampaign as four swipeable pages under a top bar of
 * tabs, with the campaign name and brand logo in that bar. Tab taps and page swipes both go
 * through selectButton, which dims every tab, highlights the chosen one and moves the pager.
 * lastClickedButton is the state they share: it stops the page-selected callback, fired by that
 * pager move, from redoing the work. A one-time window-insets listener sizes a footer image to the
 * bottom system inset. The fragment callback methods have empty bodies, so fragment events reach
 * this activity but trigger nothing.
 */
package com.fenrora.narratrsv2.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.adapter.NavigationPagerAdapter;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.fragment.Campaign.CampaignDescriptionFragment;
import com.fenrora.narratrsv2.fragment.Campaign.CampaignMessagesFragment;
import com.fenrora.narratrsv2.fragment.Campaign.CampaignPostsFragment;
import com.fenrora.narratrsv2.fragment.Campaign.CampaignPostsMineFragment;
import com.fenrora.narratrsv2.fragment.Gallery.GalleryFragment;
import com.fenrora.narratrsv2.model.Campaign;
import com.fenrora.narratrsv2.model.Media;
import com.fenrora.narratrsv2.model.MediaBlog;
import com.fenrora.narratrsv2.utils.ImageUtils;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;

public class CampaignDescriptionActivityOLD extends SuperActivity
        implements  CampaignDescriptionFragment.OnCampaignDescriptionInteractionListener,
                    CampaignPostsFragment.OnCampaignPostsInteractionListener,
                    CampaignMessagesFragment.OnCampaignMessagesInteractionListener,
                    CampaignPostsMineFragment.OnCampaignPostsMineInteractionListener,
                    GalleryFragment.OnGalleryFragmentInteractionListener{

    private static final String TAG = "CampaignsActivity";
    private static final int colorTheme = R.color.orange_dark;
    private ImageButton buttonBack;
    private RelativeLayout layoutTopBar;
    private Button buttonTopBarDescription;
    private Button buttonTopBarPosts;
    private Button buttonTopBarPostsMine;
    private Button buttonTopBarMessages;
    /**
     * Tab currently highlighted; null until the first selection, so the first button passed to
     * selectButton always gets past its equality check.
     */
    private Button lastClickedButton;
    private ImageView imgTopBarDescription;
    private ImageView imgTopBarPosts;
    private ImageView imgTopBarPostsMine;
    private ImageView imgTopBarMessages;
    private TextView textTopBarName;
    private ImageView imgTopBarLogo;
    private ViewPager viewPager;
    private NavigationPagerAdapter pagerAdapter;
    private CoordinatorLayout coordinatorLayout;
    private ImageView imgFooter;
    private Campaign campaign;

    private CampaignDescriptionFragment fragmentDescription;
    private CampaignPostsFragment fragmentPosts;
    private CampaignMessagesFragment fragmentMessages;
    private CampaignPostsMineFragment fragmentPostsMine;

    /**
     * Lets the insets listener set the footer height from the first insets dispatch only; later
     * dispatches are only logged.
     */
    private boolean firstTimeWindowInset;
    int[] locationTop = {0, 0};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campaign_description);
        changeStatusToLightMode(true);

        // Read only here, so a campaign placed in AppCore after onCreate is not shown until the
        // activity is created again.
        campaign = AppCore.currentCampaign;
        lastClickedButton = null;
        firstTimeWindowInset = true;

        coordinatorLayout = findViewById(R.id.campaign_description_main_coordinator_layout);
        viewPager = findViewById(R.id.campaign_description_view_pager);
        buttonBack = findViewById(R.id.campaign_description_button_back);
        textTopBarName =  findViewById(R.id.campaign_description_top_bar_text_title_main);
        imgTopBarLogo =  findViewById(R.id.campaign_description_top_bar_img_logo);
        layoutTopBar = findViewById(R.id.campaign_description_top_bar_layout_container);
        buttonTopBarDescription = findViewById(R.id.campaign_description_button_top_bar_description);
        buttonTopBarPosts = findViewById(R.id.campaign_description_button_top_bar_posts);
        buttonTopBarPostsMine = findViewById(R.id.campaign_description_button_top_bar_posts_mine);
        buttonTopBarMessages = findViewById(R.id.campaign_description_button_top_bar_messages);
        imgTopBarDescription = findViewById(R.id.campaign_description_img_top_bar_description);
        imgTopBarPosts = findViewById(R.id.campaign_description_img_top_bar_posts);
        imgTopBarPostsMine = findViewById(R.id.campaign_description_img_top_bar_posts_mine);
        imgTopBarMessages = findViewById(R.id.campaign_description_img_top_bar_messages);

        layoutTopBar.setVisibility(View.VISIBLE);

        imgFooter = findViewById(R.id.campaign_description_img_footer);


        // size the footer to the bottom system inset, once
        ViewCompat.setOnApplyWindowInsetsListener(coordinatorLayout, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Log.d(TAG,"inset bottom = "+String.valueOf(insets.getSystemWindowInsetBottom()));
                // Example: a first dispatch with a bottom inset of 126 px makes the footer 126 px
                // tall; a later dispatch reporting 0 leaves it at 126.
                if (firstTimeWindowInset) {
                    firstTimeWindowInset = false;
                    // The height is written straight into the existing LayoutParams, which does
                    // not re-layout the view by itself, so the requestLayout call below is what
                    // applies the new height.
                    imgFooter.getLayoutParams().height = insets.getSystemWindowInsetBottom();
                    imgFooter.requestApplyInsets();
                    imgFooter.requestLayout();
                }

                // Returning the insets unconsumed lets the coordinator layout's children still
                // receive them.
                return insets;
            }
        });

        // Runs after every view lookup above, because addListeners and the selection methods use
        // these fields directly.
        addListeners();

        // set campaign's data
        setupCampaignInfos();

        setupViewPager(viewPager);

    }

    private void addListeners() {
        // The back button shrinks to 0.9 scale while pressed.
        PushDownAnim.setPushDownAnimTo(buttonBack).setScale(0.9f).setOnClickListener(new OnButtonBackClickListener());
        // All four tabs share one handler type that forwards to selectButton, which tells them
        // apart by identity.
        buttonTopBarDescription.setOnClickListener(new CampaignDescriptionActivityOLD.OnButtonMenuClickListener());
        buttonTopBarPosts.setOnClickListener(new CampaignDescriptionActivityOLD.OnButtonMenuClickListener());
        buttonTopBarPostsMine.setOnClickListener(new CampaignDescriptionActivityOLD.OnButtonMenuClickListener());
        buttonTopBarMessages.setOnClickListener(new CampaignDescriptionActivityOLD.OnButtonMenuClickListener());
    }


    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the transition set here applies to the finish that
        // super.onBackPressed starts.
        overridePendingTransition(R.anim.no_effect_activity, R.anim.pop_out);
    }


    /**
     * Page indexes follow the addFragment order: 0 description, 1 all posts, 2 my posts, 3
     * messages. onPageSelected and the selectButton helpers hard-code these same indexes, so
     * reordering here means updating them too.
     */
    private void setupViewPager(ViewPager viewPager) {
        fragmentDescription = new CampaignDescriptionFragment();
        fragmentPosts = new CampaignPostsFragment();
        fragmentPostsMine = new CampaignPostsMineFragment();
        fragmentMessages = new CampaignMessagesFragment();

        pagerAdapter = new NavigationPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(fragmentDescription, "DESCRIPTION");
        pagerAdapter.addFragment(fragmentPosts, "ALL POSTS");
        pagerAdapter.addFragment(fragmentPostsMine, "MY POSTS");
        pagerAdapter.addFragment(fragmentMessages, "MESSAGES");

        // Set the adapter onto the view pager
        viewPager.setAdapter(pagerAdapter);
        // With four pages, a limit of 4 covers all three non-current pages, so every fragment
        // stays alive while swiping instead of being torn down and rebuilt.
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(new OnViewPagerChangedListener());
    }

    /**
     * These fragment callbacks have empty bodies; events the fragments raise are accepted and
     * ignored here.
     */
    @Override
    public void descriptionDoBackgroundWork(int databaseID) {

    }

    @Override
    public void openBriefContractCampaign() {

    }

    @Override
    public void sendingMessage(int messageTypeNumber) {

    }

    @Override
    public void onMediaGalleryClicked(MediaBlog mediaBlog, String mediaType, int position) {

    }

    private class OnButtonMenuClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            selectButton(view);
        }
    }

    private class OnViewPagerChangedListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Runs on a swipe and also after selectButton moves the pager; in the second case the
            // button already equals lastClickedButton, so selectButton returns without change.
            Log.d(TAG, "OnViewPagerChangedListener :: onPageSelected position = " +String.valueOf(position));

            // Positions outside 0 to 3 match no branch and leave the tabs as they are.
            if (position == 0) {
                selectButton(buttonTopBarDescription);
                CampaignDescriptionFragment fragment = fragmentDescription;
            }  else if (position == 1) {
                selectButton(buttonTopBarPosts);
                CampaignPostsFragment fragment = fragmentPosts;
            } else if (position == 2) {
                selectButton(buttonTopBarPostsMine);
                CampaignPostsMineFragment fragment = fragmentPostsMine;
            } else if (position == 3) {
                selectButton(buttonTopBarMessages);
                CampaignMessagesFragment fragment = fragmentMessages;
            }


        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Puts all four tabs in the unselected look: 75% alpha, normal weight, and the indicator image
     * hidden but still taking its space (INVISIBLE, not GONE), so the bar does not shift when the
     * selection moves.
     */
    private void resetBottomBarSelection() {
        // reset buttons
        Log.d(TAG, "resetBottomBarSelection()");
        buttonTopBarDescription.setAlpha(0.75f);
        buttonTopBarPosts.setAlpha(0.75f);
        buttonTopBarPostsMine.setAlpha(0.75f);
        buttonTopBarMessages.setAlpha(0.75f);

        buttonTopBarDescription.setTypeface(null, Typeface.NORMAL);
        buttonTopBarPosts.setTypeface(null, Typeface.NORMAL);
        buttonTopBarPostsMine.setTypeface(null, Typeface.NORMAL);
        buttonTopBarMessages.setTypeface(null, Typeface.NORMAL);
        imgTopBarDescription.setVisibility(View.INVISIBLE);
        imgTopBarPosts.setVisibility(View.INVISIBLE);
        imgTopBarPostsMine.setVisibility(View.INVISIBLE);
        imgTopBarMessages.setVisibility(View.INVISIBLE);


    }


    /**
     * Shared entry point for tab taps and page swipes; the cast holds because every caller passes
     * one of the four Buttons. lastClickedButton is updated before the pager moves, so the
     * onPageSelected call that follows sees the same button and stops. Example: tapping MY POSTS
     * while on DESCRIPTION resets all tabs, highlights MY POSTS and scrolls to page 2; tapping it
     * again does nothing.
     */
    private void selectButton(View v) {
        Button button = (Button)v;
        if (button.equals(lastClickedButton)) {
            // don't change anything for the same button selected again
        } else {
            // different button is selection
            lastClickedButton = button;

            resetBottomBarSelection();

            // select button
            if (button.equals(buttonTopBarDescription)) {
                selectButtonDescription();
            } else if (button.equals(buttonTopBarPosts)) {
                selectButtonButtonPosts();
            } else if (button.equals(buttonTopBarPostsMine)) {
                selectButtonButtonPostsMine();
            } else if (button.equals(buttonTopBarMessages)) {
                selectButtonMessages();
            }
        }
    }

    /**
     * Expects resetBottomBarSelection to have run first; on its own it only switches this tab on
     * and would leave another highlighted tab lit.
     */
    private void selectButtonDescription() {
        // change to appropriate viewpager
        if (viewPager!=null)
            viewPager.setCurrentItem(0, true);  // false - no smooth scrolling between views

        // activate button
        imgTopBarDescription.setVisibility(View.VISIBLE);
        buttonTopBarDescription.setAlpha(1.0f);
        buttonTopBarDescription.setTypeface(null, Typeface.BOLD);
    }

    /**
     * Same pattern as selectButtonDescription, for page 1.
     */
    private void selectButtonButtonPosts() {
        // change to appropriate viewpager
        if (viewPager!=null)
            viewPager.setCurrentItem(1, true);  // false - no smooth scrolling between views

        // activate button
        imgTopBarPosts.setVisibility(View.VISIBLE);
        buttonTopBarPosts.setAlpha(1.0f);
        buttonTopBarPosts.setTypeface(null, Typeface.BOLD);
    }

    /**
     * Same pattern, for page 2.
     */
    private void selectButtonButtonPostsMine() {
        // change to appropriate viewpager
        if (viewPager!=null)
            viewPager.setCurrentItem(2, true);  // false - no smooth scrolling between views

        // activate button
        imgTopBarPostsMine.setVisibility(View.VISIBLE);
        buttonTopBarPostsMine.setAlpha(1.0f);
        buttonTopBarPostsMine.setTypeface(null, Typeface.BOLD);
    }

    /**
     * Same pattern, for page 3.
     */
    private void selectButtonMessages() {
        // change to appropriate viewpager
        if (viewPager!=null)
            viewPager.setCurrentItem(3, true);  // false - no smooth scrolling between views

        // activate button
        imgTopBarMessages.setVisibility(View.VISIBLE);
        buttonTopBarMessages.setAlpha(1.0f);
        buttonTopBarMessages.setTypeface(null, Typeface.BOLD);
    }


    /**
     * With no current campaign, the name and logo views keep what the layout gives them; a
     * campaign without a brand image still gets its name shown.
     */
    private void setupCampaignInfos() {

        if (campaign != null) {
            textTopBarName.setText(String.valueOf(campaign.getName()));

            // load/ display campaign brand logo photo
            Media mediaLogo = campaign.getImgBrand();
            if (mediaLogo != null)
                ImageUtils.loadImage(this, imgTopBarLogo, mediaLogo, 1);

        }
    }

}
