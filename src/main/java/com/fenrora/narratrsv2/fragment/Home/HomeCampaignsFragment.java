/*
 * Shows the home campaigns screen: a two-tab pager of available and joined campaigns with a
 * matching top bar, an optional announcement banner, a social media panel and a prompt when a new
 * version is available. Taps on the tab buttons and swipes in the pager both go through
 * selectButton, which dims both tabs and then highlights one; lastClickedButton stops a tab click
 * and the pager's page-change callback from repeating each other's work. The banner and version
 * checks read shared AppCore state and run again on every resume and whenever the config-fetched
 * broadcast arrives. The host context must implement OnHomeCampaignInteractionListener, which taps
 * on the social panel use to ask it to open a bottom sheet.
 */
package com.fenrora.narratrsv2.fragment.Home;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.activities.SupportActivity;
import com.fenrora.narratrsv2.adapter.NavigationPagerAdapter;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.NavigationManager;
import com.fenrora.narratrsv2.fragment.Campaign.CampaignAvailableFragment;
import com.fenrora.narratrsv2.fragment.Campaign.CampaignJoinedFragment;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;
import com.parse.ParseUser;

import io.fenrora.narratrsv2.utils.StringUtils;

public class HomeCampaignsFragment extends Fragment {

    private static final String TAG = "HomeCampaignsFrag";

    private NavigationPagerAdapter pagerAdapter;
    private RelativeLayout layoutSocialMedias, layoutSocialInstagram, layoutSocialFacebook, layoutSocialTikTok, layoutSocialYoutube;
    private AppCompatButton buttonNoticeBanner, buttonHideNoticeBanner;
    private RelativeLayout layoutNoticeBanner;
    private ImageView imgBarCampaignsAvailable, imgBarCampaignsJoined;
    private ImageView imgSocialInstagramConfirm, imgSocialFacebookConfirm, imgSocialTikTokConfirm, imgSocialYoutubeConfirm;
    private ImageView imgSocialInstagramConfirmBG, imgSocialFacebookConfirmBG, imgSocialTikTokConfirmBG, imgSocialYoutubeConfirmBG;
    private TextView textSocialInstagram,textSocialFacebook,textSocialTikTok,textSocialYoutube;
    private ViewPager viewPager;
    private Button buttonCampaignsAvailable, buttonCampaignsJoined;
    /**
     * The tab currently highlighted, or null right after the view is inflated; selectButton
     * compares against it to skip a selection that is already in place.
     */
    private Button lastClickedButton;
    private ImageButton buttonCloseSocialMedias;

    /**
     * Untranslated tab labels as they come from the layout, kept so translate can look them up
     * again even after the buttons show translated text.
     */
    private String textAvailable ="";
    private String textJoined ="";

    /**
     * Set to true by refreshCampaignsUser when any linked account is found; only onCreate sets it
     * back to false, so it stays true for the life of this instance.
     */
    private Boolean hasSocialMedia = false;

    private CampaignAvailableFragment fragmentCampaignAvailable;

    /**
     * The host activity, cast in onAttach and cleared in onDetach, so click handlers check it for
     * null before calling it.
     */
    private OnHomeCampaignInteractionListener mListener;

    private OnConfigFetchListener listenerConfig;

    public HomeCampaignsFragment() { }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts with no linked social account; refreshCampaignsUser is what turns it on.
        hasSocialMedia = false;

        listenerConfig = new OnConfigFetchListener();
        // Subscribes to the "notifConfigFetched" notification so the banner and version checks run
        // again when fresh config arrives, not only on resume.
        AppCore.registerToNotifications(getContext(), "notifConfigFetched", listenerConfig);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_campaigns, container, false);

        // A new view brings new button instances, so the previous selection is cleared; otherwise
        // the guard in selectButton could compare against a button from an earlier view.
        lastClickedButton = null;

        layoutNoticeBanner = view.findViewById(R.id.campaigns_layout_infos_banner);
        buttonNoticeBanner = view.findViewById(R.id.campaigns_text_infos_banner);
        buttonHideNoticeBanner = view.findViewById(R.id.campaigns_text_infos_banner_hide);

        buttonCampaignsAvailable = view.findViewById(R.id.campaigns_button_top_bar_available);
        buttonCampaignsJoined = view.findViewById(R.id.campaigns_button_top_bar_joined);

        imgBarCampaignsAvailable = view.findViewById(R.id.campaigns_img_top_bar_available);
        imgBarCampaignsJoined = view.findViewById(R.id.campaigns_img_top_bar_joined);

        layoutSocialMedias = view.findViewById(R.id.campaigns_layout_social_medias);

        viewPager = view.findViewById(R.id.campaigns_view_pager);

        // Social Medias !

        imgSocialInstagramConfirm = view.findViewById(R.id.landing_img_confirm_instagram);
        imgSocialFacebookConfirm = view.findViewById(R.id.landing_img_confirm_facebook);
        imgSocialTikTokConfirm = view.findViewById(R.id.landing_img_confirm_tiktok);
        imgSocialYoutubeConfirm = view.findViewById(R.id.landing_img_confirm_youtube);

        imgSocialInstagramConfirmBG = view.findViewById(R.id.landing_img_confirm_background_instagram);
        imgSocialFacebookConfirmBG = view.findViewById(R.id.landing_img_confirm_background_facebook);
        imgSocialTikTokConfirmBG = view.findViewById(R.id.landing_img_confirm_background_tiktok);
        imgSocialYoutubeConfirmBG = view.findViewById(R.id.landing_img_confirm_background_youtube);

        textSocialInstagram = view.findViewById(R.id.landing_text_username_instagram);
        textSocialFacebook = view.findViewById(R.id.landing_text_username_facebook);
        textSocialTikTok = view.findViewById(R.id.landing_text_username_tiktok);
        textSocialYoutube = view.findViewById(R.id.landing_text_username_youtube);

        layoutSocialInstagram = view.findViewById(R.id.landing_layout_social_medias_instagram);
        layoutSocialFacebook = view.findViewById(R.id.landing_layout_social_medias_facebook);
        layoutSocialTikTok = view.findViewById(R.id.landing_layout_social_medias_tiktok);
        layoutSocialYoutube = view.findViewById(R.id.landing_layout_social_medias_youtube);

        buttonCloseSocialMedias =  view.findViewById(R.id.social_medias_img_button_close);

        // Highlights the Available tab by default; this runs before the pager gets its adapter,
        // and the adapter's first page, position 0, is also the available list.
        selectButton(buttonCampaignsAvailable);
        addListeners();
        setupViewPager(viewPager);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs here rather than in onCreateView so that the buttons already hold their layout
        // text, which setupLanguage saves as translation keys.
        setupLanguage();

        // Whether the social panel is shown comes from the stored preference that the close button
        // turns off.
        if(AppCore.dataManager.isSocialMediasHomeShow()){
            layoutSocialMedias.setVisibility(View.VISIBLE);
            buttonCloseSocialMedias.setVisibility(View.VISIBLE);
            buttonCloseSocialMedias.setOnClickListener(new OnButtonCloseSocialClickListener());
        }else{
            layoutSocialMedias.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof OnHomeCampaignInteractionListener) {
            mListener = (OnHomeCampaignInteractionListener) context;
        } else {
            // Fails straight away when the host cannot receive the social bottom sheet request,
            // instead of failing later on a tap.
            throw new RuntimeException(context.toString() + " must implement OnHomeCampaignInteractionListener");
        }

        // Registers the same receiver object that onDetach unregisters.
        AppCore.registerToNotifications(context, "notifConfigFetched", listenerConfig);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;

        AppCore.unregisterFromNotifications(requireContext(), listenerConfig);
    }

    // Lifecycle & Notifications :

    @Override
    public void onResume() {
        super.onResume();
        // Both checks run on every resume so that a changed config or a banner dismissed elsewhere
        // shows up when the user returns.
        checkVersionNarrators();
        checkNoticeBanner();
    }

    /**
     * Receiver for the config-fetched notification; it repeats the resume checks with the updated
     * AppCore.config.
     */
    public class OnConfigFetchListener extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkNoticeBanner();
            checkVersionNarrators();
        }
    }

    private class OnButtonCloseSocialClickListener implements Button.OnClickListener {
        @Override
        public void onClick(View view) {
            // Stores the choice before hiding the panel, so onViewCreated keeps it hidden on later
            // visits.
            AppCore.dataManager.setSocialMediasHomeShow(false);
            layoutSocialMedias.setVisibility(View.GONE);
        }
    }

    // CLICK LISTENERS :

    private void addListeners() {
        buttonCampaignsAvailable.setOnClickListener(new OnButtonTopBarClickListener());
        buttonCampaignsJoined.setOnClickListener(new OnButtonTopBarClickListener());

        buttonHideNoticeBanner.setOnClickListener(new OnButtonHideNoticeBannerClickListener());

        // Each social row shrinks slightly to 0.975 of its size while pressed; the PushDownAnim
        // listener takes the place of a plain click listener.
        PushDownAnim.setPushDownAnimTo(layoutSocialInstagram).setScale(0.975f).setOnClickListener(new OnButtonSocialInstagramClickListener());
        PushDownAnim.setPushDownAnimTo(layoutSocialFacebook).setScale(0.975f).setOnClickListener(new OnButtonSocialFacebookClickListener());
        PushDownAnim.setPushDownAnimTo(layoutSocialTikTok).setScale(0.975f).setOnClickListener(new OnButtonSocialTikTokClickListener());
        PushDownAnim.setPushDownAnimTo(layoutSocialYoutube).setScale(0.975f).setOnClickListener(new OnButtonSocialYoutubeClickListener());
    }

    private class OnButtonTopBarClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            selectButton(view);
        }
    }

    private class OnButtonHideNoticeBannerClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The flag is global in AppCore, so a dismissal also holds for later views of this
            // screen; checkNoticeBanner then hides the banner because the flag is set.
            AppCore.hideNoticeBanner = true;
            checkNoticeBanner();
        }
    }
    private class OnButtonSocialInstagramClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            // The chosen network is written to shared AppCore state before the host is asked to
            // open the sheet; if the fragment is detached the field is still set but no sheet is
            // requested.
            AppCore.socialSelected = "social_instagram";
            if(mListener != null) mListener.openSocialBottomSheetFromCampaigns();
        }
    }

    private class OnButtonSocialFacebookClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            AppCore.socialSelected = "social_facebook";
            if(mListener != null) mListener.openSocialBottomSheetFromCampaigns();
        }
    }

    private class OnButtonSocialTikTokClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            AppCore.socialSelected = "social_tiktok";
            if(mListener != null) mListener.openSocialBottomSheetFromCampaigns();
        }
    }

    private class OnButtonSocialYoutubeClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            AppCore.socialSelected = "social_youtube";
            if(mListener != null) mListener.openSocialBottomSheetFromCampaigns();
        }
    }

    // LANGUAGES :

    private void setupLanguage(){
        Log.d(TAG, "setupLanguage()");
        // String.valueOf turns the CharSequence into the String form that the translation lookup
        // takes.
        textAvailable = String.valueOf(buttonCampaignsAvailable.getText());
        textJoined = String.valueOf(buttonCampaignsJoined.getText());

        translate();
    }

    /**
     * Replaces each tab label only when the translation API exists and returns a non-null value
     * for the saved key; otherwise the label is left unchanged.
     */
    public void translate() {
        Log.d(TAG, "translate()");

        if(buttonCampaignsAvailable != null && textAvailable != null){
            if(AppCore.translationAPI != null && AppCore.translationAPI.replace(textAvailable) != null){
                buttonCampaignsAvailable.setText(AppCore.translationAPI.replace(textAvailable));
            }
        }

        if(buttonCampaignsJoined != null && textJoined != null){
            if(AppCore.translationAPI != null && AppCore.translationAPI.replace(textJoined) != null){
                buttonCampaignsJoined.setText(AppCore.translationAPI.replace(textJoined));
            }
        }
    }

    // Notices :

    private class OnButtonNoticeBannerClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            openNoticeWebview();
        }
    }

    private void checkNoticeBanner() {
        Log.d(TAG, "checkNoticeBanner()");
        // Hidden first, so that a dismissed, removed or emptied announcement leaves no banner from
        // an earlier check.
        layoutNoticeBanner.setVisibility(View.GONE);

        if(!AppCore.hideNoticeBanner) {
            // The banner needs a loaded config with non-empty announcement text; for example, the
            // text "Maintenance" with no link shows a banner that does nothing when tapped.
            if(AppCore.config != null && AppCore.config.getAnnonce() != null && AppCore.config.getAnnonce().length() > 0) {

                layoutNoticeBanner.setVisibility(View.VISIBLE);
                buttonNoticeBanner.setText(AppCore.config.getAnnonce());

                // Only an announcement with a non-empty link can be tapped; otherwise any listener
                // set by an earlier check is removed.
                if(AppCore.config.getAnnonceLink() != null && AppCore.config.getAnnonceLink().length() > 0) {
                    buttonNoticeBanner.setOnClickListener(new OnButtonNoticeBannerClickListener());
                } else {
                    buttonNoticeBanner.setOnClickListener(null);
                }

                StringUtils.addBlinkingEffect(buttonNoticeBanner);
            }
        }
    }

    private void checkVersionNarrators() {
        // Shows a dialog whose OK button sends the user to the store; it can come up again on each
        // resume or config broadcast while a newer version is reported.
        if(AppCore.isNewVersionAvailable()) {
            NavigationManager.showError(getActivity(), "New Version Available", "Please update your application to its latest version to be able to continue to use Narrators." , "OK", (di, i) -> { this.goToPlayStore(); });
        }
    }

    private void goToPlayStore() {
        Log.d(TAG, "goToPlayStore()");

        String packageName = getActivity().getPackageName();

        try {
            // Tries the market: scheme handled by the Play Store app first; when no activity can
            // handle it, it falls back to the store web page for the same package.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch(ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    // LOGIC :

    public void refreshCampaignsUser() {
        // Shows the Instagram and TikTok names, and the confirmation marks for the linked accounts
        // found in AppCore.influencerInfos; nothing happens when no one is signed in or the infos
        // are missing.
        Log.d(TAG, "refreshCampaignsUser()");

        if(ParseUser.getCurrentUser() != null) {
            if (AppCore.influencerInfos != null) {

                // Each account counts as linked only when its value is non-null and non-empty;
                // views are null-checked because this public method may run before onCreateView.
                if (AppCore.influencerInfos.getInstagramUserName() != null && AppCore.influencerInfos.getInstagramUserName().length() > 0) {
                    hasSocialMedia = true;
                    if(textSocialInstagram != null) {
                        textSocialInstagram.setText(AppCore.influencerInfos.getInstagramUserName());
                        textSocialInstagram.setVisibility(View.VISIBLE);
                    }
                    if(imgSocialInstagramConfirm != null) imgSocialInstagramConfirm.setVisibility(View.VISIBLE);
                    if(imgSocialInstagramConfirmBG != null) imgSocialInstagramConfirmBG.setVisibility(View.VISIBLE);
                }
                // Facebook shows only its confirmation marks; no username text is set for it.
                if (AppCore.influencerInfos.getFacebookID() != null && AppCore.influencerInfos.getFacebookID().length() > 0) {
                    hasSocialMedia = true;
                    if(imgSocialFacebookConfirm != null) imgSocialFacebookConfirm.setVisibility(View.VISIBLE);
                    if(imgSocialFacebookConfirmBG != null) imgSocialFacebookConfirmBG.setVisibility(View.VISIBLE);
                }
                if (AppCore.influencerInfos.getTikTokID() != null && AppCore.influencerInfos.getTikTokID().length() > 0) {
                    hasSocialMedia = true;
                    if(textSocialTikTok != null) {
                        textSocialTikTok.setText(AppCore.influencerInfos.getTikTokID());
                        textSocialTikTok.setVisibility(View.VISIBLE);
                    }
                    if(imgSocialTikTokConfirm != null) imgSocialTikTokConfirm.setVisibility(View.VISIBLE);
                    if(imgSocialTikTokConfirmBG != null) imgSocialTikTokConfirmBG.setVisibility(View.VISIBLE);
                }
            }
        }

        // The close button shows while any account has ever been found by this instance, since
        // hasSocialMedia is never set back to false here.
        if(hasSocialMedia){
            if(buttonCloseSocialMedias != null) buttonCloseSocialMedias.setVisibility(View.VISIBLE);
        }else{
            if(buttonCloseSocialMedias != null) buttonCloseSocialMedias.setVisibility(View.GONE);
        }
    }

    private void setupViewPager(ViewPager pager) {
        fragmentCampaignAvailable = new CampaignAvailableFragment();

        // Child fragment manager, so that the campaign pages belong to this fragment's lifecycle
        // rather than to the activity's.
        pagerAdapter = new NavigationPagerAdapter(getChildFragmentManager());
        // Position 0 is the available campaigns, position 1 the joined ones: the top bar's two tabs.
        pagerAdapter.addFragment(fragmentCampaignAvailable, "AVAILABLE");
        pagerAdapter.addFragment(new CampaignJoinedFragment(), "JOINED");

        pager.setAdapter(pagerAdapter);
        // A limit of 4 exceeds the two pages, so both lists stay loaded while switching tabs.
        pager.setOffscreenPageLimit(4);
        pager.addOnPageChangeListener(new OnViewPagerChangedListener());

        // Leaves a 40 pixel gap between pages while swiping.
        pager.setPageMargin(40);
    }

    /**
     * Puts both tabs into the dimmed state: alpha 0.75, dark normal text, underline hidden; the
     * select methods then highlight one tab.
     */
    private void resetBottomBarSelection() {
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

    private class OnViewPagerChangedListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
        @Override
        public void onPageScrollStateChanged(int state) { }
        @Override
        public void onPageSelected(int position) {
            Log.d(TAG, "OnViewPagerChangedListener :: onPageSelected position = " + position);
            // Keeps the top bar in step with swipes; positions other than 0 and 1 are ignored,
            // since the adapter holds only two pages.
            switch (position){
                case 0:
                    selectButton(buttonCampaignsAvailable);
                    break;
                case 1:
                    selectButton(buttonCampaignsJoined);
                    break;
            }
        }
    }

    private void selectButton(View view) {
        // Callers pass only the two tab Buttons; any other view would fail on this cast.
        Button button = (Button) view;

        // This guard also ends the loop: selecting a tab calls setCurrentItem, which can fire
        // onPageSelected, which calls back here with the same button and returns.
        if (button.equals(lastClickedButton)) {
            return;
        }

        // Updated before the pager moves, so that the callback set off by setCurrentItem already
        // sees this button as the current one.
        lastClickedButton = button;

        resetBottomBarSelection();

        if(button.equals(buttonCampaignsAvailable))
            selectButtonAvailable();
        else if(button.equals(buttonCampaignsJoined))
            selectButtonJoined();
    }

    private void selectButtonAvailable() {
        // Animates the pager to the available page (position 0), then gives its tab full opacity,
        // bold blue text and a visible underline.
        if(viewPager != null)
            viewPager.setCurrentItem(0, true);
        imgBarCampaignsAvailable.setVisibility(View.VISIBLE);
        buttonCampaignsAvailable.setAlpha(1.0f);
        buttonCampaignsAvailable.setTypeface(null, Typeface.BOLD);
        buttonCampaignsAvailable.setTextColor(AppCore.colorTextBLUE);
    }

    private void selectButtonJoined() {
        // Animates the pager to the joined page (position 1) and highlights its tab the same way.
        if(viewPager != null)
            viewPager.setCurrentItem(1, true);
        imgBarCampaignsJoined.setVisibility(View.VISIBLE);
        buttonCampaignsJoined.setAlpha(1.0f);
        buttonCampaignsJoined.setTypeface(null, Typeface.BOLD);
        buttonCampaignsJoined.setTextColor(AppCore.colorTextBLUE);
    }

    private void openNoticeWebview() {
        // Sets the support type in shared AppCore state before SupportActivity starts, so it is
        // already in place when that activity is launched.
        AppCore.typeOfSupport = "NoticeBanner";

        NavigationManager.launchActivity(getActivity(), SupportActivity.class);
    }

    //  INTERFACE :

    public interface OnHomeCampaignInteractionListener {
        void openSocialBottomSheetFromCampaigns();
    }
}
