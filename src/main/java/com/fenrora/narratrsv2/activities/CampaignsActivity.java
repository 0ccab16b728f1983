/*
 * Lists campaigns on two swipeable pages, available and joined, under a two-tab top bar, and keeps
 * the tabs and the pager in step. Tab taps and swipes both go through selectButton, which dims and
 * recolors both tabs, then highlights the chosen one in orange and moves the pager.
 * lastClickedButton stops the page-selected callback that this move fires from repeating the work.
 * The shared nav bar title and the status bar are themed orange when the activity is created.
 */
package com.fenrora.narratrsv2.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.adapter.NavigationPagerAdapter;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.fragment.Campaign.CampaignAvailableFragment;
import com.fenrora.narratrsv2.fragment.Campaign.CampaignJoinedFragment;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;

public class CampaignsActivity extends SuperActivity
        implements CampaignAvailableFragment.OnCampaignAvailableInteractionListener,
        CampaignJoinedFragment.OnCampaignJoinedInteractionListener {


    private static final String TAG = "CampaignsActivity";
    private static final int colorTheme = R.color.orange_dark;
    private static final int limit = 1000;

    private ImageButton buttonBack;
    private TextView textTitle;
    private Button buttonCampaignsAvailable;
    private Button buttonCampaignsJoined;
    /**
     * Null until a tab is first selected, so the first call to selectButton always passes its
     * check.
     */
    private Button lastClickedButton;
    private ImageView imgBarCampaignsAvailable;
    private ImageView imgBarCampaignsJoined;
    private ViewPager viewPager;
    private NavigationPagerAdapter pagerAdapter;

    private CampaignAvailableFragment fragmentCampaignAvailable;
    private CampaignJoinedFragment fragmentCampaignJoined;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campaigns);

        lastClickedButton = null;

        textTitle =  findViewById(R.id.nav_bar_inside_text_title);
        buttonBack = findViewById(R.id.nav_bar_inside_button_back);
        buttonCampaignsAvailable = findViewById(R.id.campaigns_button_top_bar_available);
        buttonCampaignsJoined = findViewById(R.id.campaigns_button_top_bar_joined);
        imgBarCampaignsAvailable = findViewById(R.id.campaigns_img_top_bar_available);
        imgBarCampaignsJoined = findViewById(R.id.campaigns_img_top_bar_joined);
        viewPager = findViewById(R.id.campaigns_view_pager);


        textTitle.setText("CAMPAIGNS");
        // colorTheme and this resource name the same color, so the title and the status bar match.
        textTitle.setTextColor(this.getResources().getColor(R.color.orange_dark));
        changeStatusBarColor(colorTheme);

        addListeners();

        setupViewPager(viewPager);

    }

    private void addListeners() {
        buttonCampaignsAvailable.setOnClickListener(new OnButtonTopBarClickListener());
        buttonCampaignsJoined.setOnClickListener(new OnButtonTopBarClickListener());
        // The back button shrinks to 0.9 scale while pressed.
        PushDownAnim.setPushDownAnimTo(buttonBack).setScale(0.9f).setOnClickListener(new OnButtonBackClickListener());
    }

    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the slide animations apply to the finish that super.onBackPressed
        // starts.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }


    /**
     * Adds fragments to the view pager adapter
     */
    private void setupViewPager(ViewPager viewPager) {
        fragmentCampaignAvailable = new CampaignAvailableFragment();
        fragmentCampaignJoined = new CampaignJoinedFragment();

        // Index 0 is AVAILABLE and 1 is JOINED; onPageSelected, selectButtonAvailable and
        // selectButtonJoined hard-code this order.
        pagerAdapter = new NavigationPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(fragmentCampaignAvailable, "AVAILABLE");
        pagerAdapter.addFragment(fragmentCampaignJoined, "JOINED");

        // Set the adapter onto the view pager
        viewPager.setAdapter(pagerAdapter);
        // With two pages, a limit of 4 keeps the other page alive at all times.
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(new OnViewPagerChangedListener());
    }

    private class OnButtonTopBarClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            selectButton(view);
        }
    }

    private class OnViewPagerChangedListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels){
        }

        @Override
        public void onPageSelected(int position) {
            // Also fires after selectButton moves the pager; the button then equals
            // lastClickedButton and selectButton changes nothing. Positions other than 0 and 1 are
            // ignored.
            Log.d(TAG, "OnViewPagerChangedListener :: onPageSelected position = " +String.valueOf(position));

            if (position == 0) {
                selectButton(buttonCampaignsAvailable);
                CampaignAvailableFragment fragment = fragmentCampaignAvailable;
            }  else if (position == 1) {
                selectButton(buttonCampaignsJoined);
                CampaignJoinedFragment fragment = fragmentCampaignJoined;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Unselected look for both tabs: 75% alpha, dark text, normal weight, and the indicator hidden
     * but keeping its space.
     */
    private void resetBottomBarSelection() {
        // reset buttons
        Log.d(TAG, "resetBottomBarSelection()");
        buttonCampaignsJoined.setAlpha(0.75f);
        buttonCampaignsAvailable.setAlpha(0.75f);

        buttonCampaignsJoined.setTextColor(AppCore.colorTextDARK);
        buttonCampaignsAvailable.setTextColor(AppCore.colorTextDARK);
        buttonCampaignsJoined.setTypeface(null, Typeface.NORMAL);
        buttonCampaignsAvailable.setTypeface(null, Typeface.NORMAL);
        imgBarCampaignsJoined.setVisibility(View.INVISIBLE);
        imgBarCampaignsAvailable.setVisibility(View.INVISIBLE);
    }

    /**
     * The cast holds because both callers pass one of the two Buttons. lastClickedButton is set
     * before the pager moves, so the callback that the move triggers stops at the equality check.
     * Example: tapping JOINED while on AVAILABLE resets both tabs, highlights JOINED and scrolls
     * to page 1; a second tap does nothing.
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
            if (button.equals(buttonCampaignsAvailable)) {
                selectButtonAvailable();
            } else if (button.equals(buttonCampaignsJoined)) {
                selectButtonJoined();
            }
        }
    }

    /**
     * Expects resetBottomBarSelection to have run first; it only switches this tab on, in orange
     * bold at full alpha.
     */
    private void selectButtonAvailable() {
        // change to appropriate viewpager
        if (viewPager!=null)
            viewPager.setCurrentItem(0, true);  // false - no smooth scrolling between views

        // activate button
        imgBarCampaignsAvailable.setVisibility(View.VISIBLE);
        buttonCampaignsAvailable.setAlpha(1.0f);
        buttonCampaignsAvailable.setTypeface(null, Typeface.BOLD);
        buttonCampaignsAvailable.setTextColor(AppCore.colorTextORANGE);
    }

    /**
     * Mirror of selectButtonAvailable for page 1.
     */
    private void selectButtonJoined() {
        // change to appropriate viewpager
        if (viewPager!=null)
            viewPager.setCurrentItem(1, true);  // false - no smooth scrolling between views

        // activate button
        imgBarCampaignsJoined.setVisibility(View.VISIBLE);
        buttonCampaignsJoined.setAlpha(1.0f);
        buttonCampaignsJoined.setTypeface(null, Typeface.BOLD);
        buttonCampaignsJoined.setTextColor(AppCore.colorTextORANGE);
    }
}
