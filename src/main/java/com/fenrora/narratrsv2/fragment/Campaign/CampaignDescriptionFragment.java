/*
 * Shows one campaign's details to an influencer and lets them join it. onCreate takes the campaign
 * from AppCore.currentCampaign, onCreateView binds the views, and onViewCreated wires the
 * listeners and fills the screen once through setupCampaignInfos. onResume then starts two
 * background requests: checkCampaignJoined and checkUserPayout. Each of their callbacks stores its
 * answer in fields and redraws the whole screen by calling setupCampaignInfos again. The join
 * button runs tryJoinCampaign, where checkJoinCampaign chains eligibility checks that may show a
 * dialog or open the contract screen; onActivityResult retries the join when that screen returns
 * OK, and subscribeToCampaign then saves an InfluencerCampaign record. The host activity must
 * implement OnCampaignDescriptionInteractionListener, which receives progress steps and requests
 * to open the brief or contract text placed in AppCore.
 */
package com.fenrora.narratrsv2.fragment.Campaign;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dd.processbutton.iml.ActionProcessButton;
import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.activities.AccountActivity;
import com.fenrora.narratrsv2.activities.ContractActivity;
import com.fenrora.narratrsv2.adapter.NavigationPagerAdapter;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.NavigationManager;
import com.fenrora.narratrsv2.fragment.Gallery.GalleryFragment;
import com.fenrora.narratrsv2.model.Campaign;
import com.fenrora.narratrsv2.model.CampaignBrief;
import com.fenrora.narratrsv2.model.InfluencerCampaign;
import com.fenrora.narratrsv2.model.MediaBlog;
import com.fenrora.narratrsv2.utils.DateUtils;
import com.fenrora.narratrsv2.utils.NotificationsUtils;
import com.fenrora.narratrsv2.utils.ScreenUtils;
import com.fenrora.narratrsv2.utils.ScrollViewDetectTop;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;
import com.fenrora.narratrsv2.webservices.ParseAPI;
import com.fenrora.narratrsv2.webservices.ParseAPICallback;
import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.SaveCallback;

import io.fenrora.narratrsv2.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.gujun.android.taggroup.TagGroup;

/**
 * Registers itself as the scroll view's listener in onViewCreated, but both callback methods at
 * the end of the class are empty, so scroll position has no effect on this screen.
 */
public class CampaignDescriptionFragment extends Fragment implements ScrollViewDetectTop.OnScrollTopReachedListener {

    //region ATTRIBUTES
    private static final String TAG = "CampaignDescriptionFrag";

    /**
     * Host activity, set in onAttach and cleared in onDetach; every use checks it for null because
     * Parse callbacks and delayed click runnables can finish after the fragment has been detached.
     */
    private OnCampaignDescriptionInteractionListener mListener;

    // elements layouts

    // right column
    private TextView textStatusCampaign, textTitlePayoutRange, textTitlePlatforms, textPayRangeMinValue, textPayRangeMaxValue;
    /**
     * Follower range texts show the campaign's raw minimum and maximum follower counts as plain
     * numbers.
     */
    private TextView textTitleFollowers, textFollowersMax, textFollowersMin, textPlatforms;
    /**
     * The follower bar takes its max (and its min on API 26 and above) from the campaign and its
     * progress from the influencer's Instagram follower count.
     */
    private ProgressBar progressBarPriceRange, progressBarFollowersRange;

    /**
     * Country and selection texts; textCountry shows a translated "Worldwide", a country name from
     * the ISO2 lookup, or the raw code when the lookup has no entry.
     */
    private TextView textTitleCountry, textTitleOpenFor, textGender, textCountry;
    /**
     * Row holding the product link; setupCampaignInfos hides it when the campaign has no non-blank
     * product URL.
     */
    private RelativeLayout layoutProductURL;
    private TextView textTitleProductLink, textProductURL;

    /**
     * Hashtag title, the tag chips and the copy button; the copy button puts the concatenated
     * hashtags field on the clipboard.
     */
    private TextView textTitleHastags;
    private TagGroup tagGroup;
    private AppCompatButton buttonCopyHashtags;

    // end right column

    // mail column
    private ActionProcessButton buttonReadBrief, buttonReadContract, buttonJoinCampaign, buttonCompleteForm;

    /**
     * Card holding the fixed list of brief rows; it is visible only for a joined influencer whose
     * campaign has at least one brief.
     */
    private CardView layoutMultiBriefs;
    /**
     * Twelve fixed brief rows; loadInfoBrief maps list index 0 to row One through index 11 to row
     * Twelve, and later briefs have no row.
     */
    private RelativeLayout layoutBriefOne, layoutBriefTwo, layoutBriefThree, layoutBriefFour;
    private RelativeLayout layoutBriefFive, layoutBriefSix, layoutBriefSeven, layoutBriefEight;
    private RelativeLayout layoutBriefNine, layoutBriefTen, layoutBriefEleven, layoutBriefTwelve;
    /**
     * Per-row read buttons; each gets a new OnButtonBriefClickListener bound to its brief every
     * time the rows are filled.
     */
    private AppCompatButton buttonBriefOne, buttonBriefTwo, buttonBriefThree, buttonBriefFour;
    private AppCompatButton buttonBriefFive, buttonBriefSix, buttonBriefSeven, buttonBriefEight;
    private AppCompatButton buttonBriefNine, buttonBriefTen, buttonBriefEleven, buttonBriefTwelve;
    /**
     * Per-row marker images; their background turns green for the active brief and transparent for
     * all others.
     */
    private ImageView imgActiveBriefOne, imgActiveBriefTwo, imgActiveBriefThree, imgActiveBriefFour;
    private ImageView imgActiveBriefFive, imgActiveBriefSix, imgActiveBriefSeven, imgActiveBriefEight;
    private ImageView imgActiveBriefNine, imgActiveBriefTen, imgActiveBriefEleven, imgActiveBriefTwelve;
    /**
     * Per-row start date texts, written as "from <dd MMM yyyy> onward" when the brief has a start
     * date.
     */
    private TextView textDateBriefOne, textDateBriefTwo, textDateBriefThree, textDateBriefFour;
    private TextView textDateBriefFive, textDateBriefSix, textDateBriefSeven, textDateBriefEight;
    private TextView textDateBriefNine, textDateBriefTen, textDateBriefEleven, textDateBriefTwelve;
    /**
     * Per-row title texts, written only when the brief has a title.
     */
    private TextView textTitleBriefOne, textTitleBriefTwo, textTitleBriefThree, textTitleBriefFour;
    private TextView textTitleBriefFive, textTitleBriefSix, textTitleBriefSeven, textTitleBriefEight;
    private TextView textTitleBriefNine, textTitleBriefTen, textTitleBriefEleven, textTitleBriefTwelve;

    /**
     * Timetable section titles, captured and translated by setupLanguage/translate.
     */
    private TextView textTitleTimetable, textTitleRecruitement, textTitleSubmission, textTitlePosting;
    /**
     * Timetable card and its three sections; each section is shown only when both of its dates are
     * present.
     */
    private RelativeLayout layoutTimetable, layoutRecruitement, layoutSubmission, layoutPosting;

    private TextView textTitleBrief, textTitleDetails, textTitleCurrentStatus;
    /**
     * Start and end texts of the timetable, formatted as "dd MMM yyyy - HH:mm".
     */
    private TextView textRecruitementStart, textRecruitementEnd, textSubmissionStart, textSubmissionEnd;
    private TextView textPostingStart, textPostingEnd;
    // end mail column


    private LinearLayout layoutCurrentStatus;
    /**
     * Status title and description inside layoutCurrentStatus; setupCampaignInfos writes a
     * translated message chosen from the join state and the selection flags.
     */
    private TextView textProcessTitle, textProcessDescription;

    /**
     * Header image, resized in onViewCreated to a square as wide as the screen.
     */
    private ImageView imgHeader;
    /**
     * Header pager; setupViewPager gives it one GalleryFragment page per entry in mediasCampaign.
     */
    private ViewPager viewPagerHeader;
    private NavigationPagerAdapter pagerAdapter;

    /**
     * Main scroll view; nested scrolling is switched on and off by the two scroll broadcasts.
     */
    private ScrollViewDetectTop mainScrollView;

    // properties
    private List<MediaBlog> mediasCampaign;

    /**
     * Campaign read once from AppCore.currentCampaign in onCreate; setup and all checks read it,
     * and when it is null setupCampaignInfos leaves the layout untouched.
     */
    private Campaign campaign;
    /**
     * Join record, either returned by the joined check or created by a successful save; its
     * refused, selected and pre-selected flags choose the status text.
     */
    private InfluencerCampaign influencerCampaignJoined;
    /**
     * Pay estimates from the guessInfluencerPayRange cloud function; they stay 0 until that
     * function answers and are copied into the join record when joining.
     */
    private float payoutMin;
    private float payoutMax;
    /**
     * Expected engagement and reach from the same cloud answer, also 0 until it arrives, and also
     * copied into the join record.
     */
    private int expectedEngagement;
    private int expectedReach;

    /**
     * Name resolved from the campaign's country code; it stays null until a non-worldwide campaign
     * country is found in the ISO2 map, and the country error dialog uses it for its title.
     */
    private String countryName;
    private String countryCode;

    /**
     * Displayed hashtags joined with no separator, for example tags "#a" and "#b" give "#a#b";
     * this is the text copied to the clipboard, and each render rebuilds it from scratch.
     */
    private String hashtags = "";

    private int currentActiveBrief = -1;

    // statuts campagnes
    public static final int STATUS_DESCRIPTION_START = 1;
    /**
     * Steps passed to descriptionDoBackgroundWork: checkCampaignJoined sends START before its
     * request and SUCCESS or FAILURE from its callback.
     */
    public static final int STATUS_DESCRIPTION_PENDING = 2;
    public static final int STATUS_DESCRIPTION_SUCCESS = 3;
    public static final int STATUS_DESCRIPTION_FAILURE = 4;

    // properties flags
    private boolean isCampaignJoined;
    /**
     * Set true by onActivityResult for request 9724 or by checkContract when the campaign has no
     * contract; only onCreate sets it back to false.
     */
    public boolean isContractAccepted;
    /**
     * Set true by checkCustomForm or by onActivityResult for request 9723; only onCreate sets it
     * back to false.
     */
    public boolean isCustomFormAccepted;
    /**
     * Derived from the campaign on each setupCampaignInfos run; launchActivityBrief only acts when
     * it is true.
     */
    private boolean hasBrief;
    /**
     * Set true once the recruitment end date is in the past; nothing but onCreate sets it back to
     * false, so a closed campaign stays closed for this fragment instance.
     */
    private boolean isRecruitementPeriodEnded;

    /**
     * True when the campaign's NDA text is non-blank; it decides whether checkContract opens the
     * contract screen.
     */
    private boolean hasContract;
    private boolean hasCustomForm;
    /**
     * Join-in-progress guard: set when a save starts and cleared only when the save fails, so
     * after a successful join further join attempts return at once.
     */
    private boolean isSubscribing;

    // receivers
    private BroadcastReceiver receiverScrollON;
    /**
     * Scroll broadcast receivers, created and registered in onAttach and unregistered in onDetach.
     */
    private BroadcastReceiver receiverScrollOFF;


    // language strings
    private String textOriginCampaignJoined;
    /**
     * Untranslated texts captured from the layout by setupLanguage, so translate() always starts
     * from the source string rather than one that has already been translated.
     */
    private String textOriginButtonBrief;
    private String textOriginButtonJoin;
    private String textOriginPayoutRange;
    private String textOriginPlatforms;
    private String textOriginFollowerRange;
    private String textOriginCountry;
    private String textOriginOpenFor;
    private String textOriginProductLink;
    private String textOriginHashtags;
    private String textOriginTitleBrief;
    private String textOriginTitleDetails;
    private String textOriginTitleTimetable;
    private String textOriginTitleCurrentStatus;
    private String textOriginRecruitement;
    private String textOriginSubmission;
    private String textOriginPosting;

    //endregion

    //region INITIALISE FRAGMENT
    public void onCreate(Bundle savedInstanceState) {
        // Resets the acceptance and brief flags; because only onCreate resets them, they survive
        // view recreation while the fragment instance lives.
        super.onCreate(savedInstanceState);

        // Captured once; a later change to AppCore.currentCampaign does not reach this instance.
        campaign = AppCore.currentCampaign;

        isContractAccepted = false;
        isCustomFormAccepted = false;
        hasBrief = false;
        isRecruitementPeriodEnded = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, as the fragment framework adds the returned
        // view itself.
        View rootView = inflater.inflate(R.layout.fragment_campaign_description_new, container, false);

        imgHeader = (ImageView) rootView.findViewById(R.id.fragment_campaign_description_img_header);
        mainScrollView = (ScrollViewDetectTop) rootView.findViewById(R.id.fragment_campaign_description_scroll);
        viewPagerHeader = (ViewPager) rootView.findViewById(R.id.fragment_campaign_description_view_pager_header);

        textStatusCampaign = (TextView) rootView.findViewById(R.id.fragment_campaign_description_text_status);
        layoutProductURL = (RelativeLayout) rootView.findViewById(R.id.campaign_description_layout_product_url);

        progressBarPriceRange = (ProgressBar) rootView.findViewById(R.id.campaign_description_progress_bar_price_range);
        progressBarFollowersRange = (ProgressBar) rootView.findViewById(R.id.campaign_description_progress_bar_follower_range);

        buttonCopyHashtags = (AppCompatButton) rootView.findViewById(R.id.campaign_description_buttoncopy_hashtags);

        textTitleBrief = (TextView) rootView.findViewById(R.id.campaign_description_text_title_contracts_rules);
        textTitleDetails = (TextView) rootView.findViewById(R.id.campaign_description_text_title_details);
        textTitleTimetable = (TextView) rootView.findViewById(R.id.campaign_description_text_title_time);
        textTitleCurrentStatus = (TextView) rootView.findViewById(R.id.campaign_description_text_title_status);

        textTitlePayoutRange = (TextView) rootView.findViewById(R.id.campaign_description_text_payout_range);
        textTitlePlatforms = (TextView) rootView.findViewById(R.id.campaign_description_text_platform);
        textTitleFollowers = (TextView) rootView.findViewById(R.id.campaign_description_text_followers_range);
        textTitleCountry = (TextView) rootView.findViewById(R.id.campaign_description_text_country);
        textTitleOpenFor = (TextView) rootView.findViewById(R.id.campaign_description_text_title_selection);
        textTitleProductLink = (TextView) rootView.findViewById(R.id.campaign_description_text_title_product_url);
        textTitleHastags = (TextView) rootView.findViewById(R.id.campaign_description_text_title_hashtags);

        textFollowersMin = (TextView) rootView.findViewById(R.id.campaign_description_text_followers_value_min);
        textFollowersMax = (TextView) rootView.findViewById(R.id.campaign_description_text_followers_value_max);
        textPlatforms = (TextView)rootView.findViewById(R.id.campaign_description_text_platform_value);
        textCountry = (TextView) rootView.findViewById(R.id.campaign_description_text_country_value);

        textPayRangeMinValue = (TextView) rootView.findViewById(R.id.campaign_description_text_payout_value_min);
        textPayRangeMaxValue= (TextView) rootView.findViewById(R.id.campaign_description_text_payout_value_max);

        textGender = (TextView) rootView.findViewById(R.id.campaign_description_text_value_selection);

        textTitleRecruitement = (TextView) rootView.findViewById(R.id.campaign_description_timetable_text_title_recruitement);
        textTitleSubmission = (TextView) rootView.findViewById(R.id.campaign_description_timetable_text_title_submission);
        textTitlePosting = (TextView) rootView.findViewById(R.id.campaign_description_timetable_text_title_showcase);

        textRecruitementStart = (TextView) rootView.findViewById(R.id.campaign_description_timetable_text_start_recruitement_value);
        textRecruitementEnd = (TextView) rootView.findViewById(R.id.campaign_description_timetable_text_end_recruitement_value);
        textSubmissionStart = (TextView) rootView.findViewById(R.id.campaign_description_timetable_text_start_submission_value);
        textSubmissionEnd = (TextView) rootView.findViewById(R.id.campaign_description_timetable_text_end_submission_value);
        textPostingStart = (TextView) rootView.findViewById(R.id.campaign_description_timetable_text_start_showcase_value);
        textPostingEnd = (TextView) rootView.findViewById(R.id.campaign_description_timetable_text_end_showcase_value);

        textProductURL = (TextView) rootView.findViewById(R.id.campaign_description_text_product_url_value);

        tagGroup = (TagGroup) rootView.findViewById(R.id.campaign_description_tag_group_values_hashtags);

        layoutCurrentStatus = (LinearLayout) rootView.findViewById(R.id.campaign_description_layout_process);

        textProcessTitle = (TextView) rootView.findViewById(R.id.campaign_description_text_title_status_value);
        textProcessDescription = (TextView) rootView.findViewById(R.id.campaign_description_text_status_informations);

        layoutTimetable = (RelativeLayout) rootView.findViewById(R.id.fragment_campaign_description_layout_timetable);
        layoutRecruitement = (RelativeLayout) rootView.findViewById(R.id.fragment_campaign_description_layout_recruitement);
        layoutSubmission = (RelativeLayout) rootView.findViewById(R.id.fragment_campaign_description_layout_submission);
        layoutPosting = (RelativeLayout) rootView.findViewById(R.id.fragment_campaign_description_layout_posting);

        buttonReadBrief = (ActionProcessButton) rootView.findViewById(R.id.campaign_description_button_read_brief);
        buttonReadContract = (ActionProcessButton) rootView.findViewById(R.id.campaign_description_button_read_contract);
        buttonCompleteForm = (ActionProcessButton) rootView.findViewById(R.id.campaign_description_button_complete_form);
        buttonJoinCampaign = (ActionProcessButton) rootView.findViewById(R.id.campaign_description_button_join_us);

        layoutMultiBriefs = (CardView) rootView.findViewById(R.id.campaign_description_card_layout_briefs);
        // layout de chaque brief
        layoutBriefOne = (RelativeLayout) rootView.findViewById(R.id.fragment_campaign_description_layout_brief_one);
        layoutBriefTwo = (RelativeLayout) rootView.findViewById(R.id.fragment_campaign_description_layout_brief_two);
        layoutBriefThree = (RelativeLayout) rootView.findViewById(R.id.fragment_campaign_description_layout_brief_three);
        layoutBriefFour = (RelativeLayout) rootView.findViewById(R.id.fragment_campaign_description_layout_brief_four);

        layoutBriefFive = (RelativeLayout) rootView.findViewById(R.id.fragment_campaign_description_layout_brief_five);
        layoutBriefSix = (RelativeLayout) rootView.findViewById(R.id.fragment_campaign_description_layout_brief_six);
        layoutBriefSeven = (RelativeLayout) rootView.findViewById(R.id.fragment_campaign_description_layout_brief_seven);
        layoutBriefEight = (RelativeLayout) rootView.findViewById(R.id.fragment_campaign_description_layout_brief_eight);

        layoutBriefNine = (RelativeLayout) rootView.findViewById(R.id.fragment_campaign_description_layout_brief_nine);
        layoutBriefTen = (RelativeLayout) rootView.findViewById(R.id.fragment_campaign_description_layout_brief_ten);
        layoutBriefEleven = (RelativeLayout) rootView.findViewById(R.id.fragment_campaign_description_layout_brief_eleven);
        layoutBriefTwelve = (RelativeLayout) rootView.findViewById(R.id.fragment_campaign_description_layout_brief_twelve);

        // bouton de chaque brief
        buttonBriefOne = (AppCompatButton) rootView.findViewById(R.id.fragment_campaign_description_button_read_brief_one);
        buttonBriefTwo = (AppCompatButton) rootView.findViewById(R.id.fragment_campaign_description_button_read_brief_two);
        buttonBriefThree = (AppCompatButton) rootView.findViewById(R.id.fragment_campaign_description_button_read_brief_three);
        buttonBriefFour = (AppCompatButton) rootView.findViewById(R.id.fragment_campaign_description_button_read_brief_four);

        buttonBriefFive = (AppCompatButton) rootView.findViewById(R.id.fragment_campaign_description_button_read_brief_five);
        buttonBriefSix = (AppCompatButton) rootView.findViewById(R.id.fragment_campaign_description_button_read_brief_six);
        buttonBriefSeven = (AppCompatButton) rootView.findViewById(R.id.fragment_campaign_description_button_read_brief_seven);
        buttonBriefEight = (AppCompatButton) rootView.findViewById(R.id.fragment_campaign_description_button_read_brief_eight);

        buttonBriefNine = (AppCompatButton) rootView.findViewById(R.id.fragment_campaign_description_button_read_brief_nine);
        buttonBriefTen = (AppCompatButton) rootView.findViewById(R.id.fragment_campaign_description_button_read_brief_ten);
        buttonBriefEleven = (AppCompatButton) rootView.findViewById(R.id.fragment_campaign_description_button_read_brief_eleven);
        buttonBriefTwelve = (AppCompatButton) rootView.findViewById(R.id.fragment_campaign_description_button_read_brief_twelve);

        // les images de chaque brief
        imgActiveBriefOne = (ImageView) rootView.findViewById(R.id.fragment_campaign_description_img_bar_brief_one);
        imgActiveBriefTwo = (ImageView) rootView.findViewById(R.id.fragment_campaign_description_img_bar_brief_two);
        imgActiveBriefThree = (ImageView) rootView.findViewById(R.id.fragment_campaign_description_img_bar_brief_three);
        imgActiveBriefFour = (ImageView) rootView.findViewById(R.id.fragment_campaign_description_img_bar_brief_four);

        imgActiveBriefFive = (ImageView) rootView.findViewById(R.id.fragment_campaign_description_img_bar_brief_five);
        imgActiveBriefSix = (ImageView) rootView.findViewById(R.id.fragment_campaign_description_img_bar_brief_six);
        imgActiveBriefSeven = (ImageView) rootView.findViewById(R.id.fragment_campaign_description_img_bar_brief_seven);
        imgActiveBriefEight = (ImageView) rootView.findViewById(R.id.fragment_campaign_description_img_bar_brief_eight);

        imgActiveBriefNine = (ImageView) rootView.findViewById(R.id.fragment_campaign_description_img_bar_brief_nine);
        imgActiveBriefTen = (ImageView) rootView.findViewById(R.id.fragment_campaign_description_img_bar_brief_ten);
        imgActiveBriefEleven = (ImageView) rootView.findViewById(R.id.fragment_campaign_description_img_bar_brief_eleven);
        imgActiveBriefTwelve = (ImageView) rootView.findViewById(R.id.fragment_campaign_description_img_bar_brief_twelve);

        // date brief
        textDateBriefOne = (TextView) rootView.findViewById(R.id.campaign_description_timetable_text_brief_one_start_value);
        textDateBriefTwo = (TextView) rootView.findViewById(R.id.campaign_description_timetable_text_brief_two_start_value);
        textDateBriefThree = (TextView) rootView.findViewById(R.id.campaign_description_timetable_text_brief_three_start_value);
        textDateBriefFour = (TextView) rootView.findViewById(R.id.campaign_description_timetable_text_brief_four_start_value);

        textDateBriefFive = (TextView) rootView.findViewById(R.id.campaign_description_timetable_text_brief_five_start_value);
        textDateBriefSix = (TextView) rootView.findViewById(R.id.campaign_description_timetable_text_brief_six_start_value);
        textDateBriefSeven = (TextView) rootView.findViewById(R.id.campaign_description_timetable_text_brief_seven_start_value);
        textDateBriefEight = (TextView) rootView.findViewById(R.id.campaign_description_timetable_text_brief_eight_start_value);

        textDateBriefNine = (TextView) rootView.findViewById(R.id.campaign_description_timetable_text_brief_nine_start_value);
        textDateBriefTen = (TextView) rootView.findViewById(R.id.campaign_description_timetable_text_brief_ten_start_value);
        textDateBriefEleven = (TextView) rootView.findViewById(R.id.campaign_description_timetable_text_brief_eleven_start_value);
        textDateBriefTwelve = (TextView) rootView.findViewById(R.id.campaign_description_timetable_text_brief_twelve_start_value);

        // title brief
        textTitleBriefOne = (TextView) rootView.findViewById(R.id.campaign_description_timetable_text_title_brief_one);
        textTitleBriefTwo = (TextView) rootView.findViewById(R.id.campaign_description_timetable_text_title_brief_two);
        textTitleBriefThree = (TextView) rootView.findViewById(R.id.campaign_description_timetable_text_title_brief_three);
        textTitleBriefFour = (TextView) rootView.findViewById(R.id.campaign_description_timetable_text_title_brief_four);

        textTitleBriefFive = (TextView) rootView.findViewById(R.id.campaign_description_timetable_text_title_brief_five);
        textTitleBriefSix = (TextView) rootView.findViewById(R.id.campaign_description_timetable_text_title_brief_six);
        textTitleBriefSeven = (TextView) rootView.findViewById(R.id.campaign_description_timetable_text_title_brief_seven);
        textTitleBriefEight = (TextView) rootView.findViewById(R.id.campaign_description_timetable_text_title_brief_eight);

        textTitleBriefNine = (TextView) rootView.findViewById(R.id.campaign_description_timetable_text_title_brief_nine);
        textTitleBriefTen = (TextView) rootView.findViewById(R.id.campaign_description_timetable_text_title_brief_ten);
        textTitleBriefEleven = (TextView) rootView.findViewById(R.id.campaign_description_timetable_text_title_brief_eleven);
        textTitleBriefTwelve = (TextView) rootView.findViewById(R.id.campaign_description_timetable_text_title_brief_twelve);

        // Every color of the process button's scheme is set to the same green, so the button keeps
        // one color whatever progress state it shows.
        buttonJoinCampaign.setColorScheme(getResources().getColor(R.color.green), getResources().getColor(R.color.green), getResources().getColor(R.color.green),getResources().getColor(R.color.green));
        buttonJoinCampaign.setBackgroundColor(getResources().getColor(R.color.green));

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Post init model fragment details
        if(getActivity() != null)
        {
            // The screen width is used for both sides, giving a square header image.
            int screenSize = (int) ScreenUtils.getScreenWidth(getActivity());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenSize, screenSize);
            imgHeader.setLayoutParams(layoutParams);
        }

        // Despite the method name, this registers the fragment as the scroll view's
        // OnScrollTopReachedListener.
        mainScrollView.setOnBottomReachedListener(this);

        // Nested scrolling starts off; the "notifScrollOn" broadcast enables it and
        // "notifScrollOff" disables it.
        mainScrollView.setNestedScrollingEnabled(false);
        mainScrollView.setSmoothScrollingEnabled(false);

        // Order matters: setupCampaignInfos writes the payout title before setupLanguage captures
        // the texts, so the captured payout title is "Payout (by performance)" or "Payout per
        // content" and is translated from that.
        addListeners();
        setupCampaignInfos();
        setupViewPager(viewPagerHeader);
        setupLanguage();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Receivers are registered on every attach and paired with removeNotifications in
        // onDetach.
        setupNotifications(context);

        // Attaching to a host that does not implement the interaction interface throws at once, so
        // later code can rely on the listener type.
        if (context instanceof OnCampaignDescriptionInteractionListener) {
            mListener = (OnCampaignDescriptionInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnCampaignDescriptionInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        // Clears the listener so callbacks that finish after detach skip their host notifications.
        super.onDetach();
        mListener = null;
        removeNotifications();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The two requests run at the same time and both callbacks call setupCampaignInfos, so the
        // last one to answer decides the final drawing; both run again on every resume.
        checkCampaignJoined();
        checkUserPayout();
    }
    //endregion

    //region SETUP NOTIFICATIONS
    private void setupNotifications(Context context) {
        // Enables nested scrolling; the null check covers a broadcast that arrives after attach
        // but before the view exists.
        receiverScrollON = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(mainScrollView != null)
                {
                    mainScrollView.setNestedScrollingEnabled(true);
                }
            }
        };

        // Disables nested scrolling, but only if it is currently enabled.
        receiverScrollOFF = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(mainScrollView != null)
                {
                    if(mainScrollView.isNestedScrollingEnabled())
                    {
                        mainScrollView.setNestedScrollingEnabled(false);
                    }
                }
            }
        };

        // Action names shared with the senders of these broadcasts; renaming them here alone would
        // stop the scroll toggling.
        NotificationsUtils.registertToNotifications(context, "notifScrollOn", receiverScrollON);
        NotificationsUtils.registertToNotifications(context, "notifScrollOff", receiverScrollOFF);
    }

    private void removeNotifications() {
        // Unregisters only when a context is still available and only receivers that were created.
        if (getContext() != null) {
            if (receiverScrollON != null)
                NotificationsUtils.unregisterFromNotifications(getContext(), receiverScrollON);
            if (receiverScrollOFF != null)
                NotificationsUtils.unregisterFromNotifications(getContext(), receiverScrollOFF);
        }
    }
    //endregion

    //region BUTTONS LISTENERS
    private class OnButtonJoinCampaignClickListener implements View.OnClickListener {
        /**
         * Waits 150 ms before acting so the push-down animation can play; the Handler is built on
         * the main thread during the click, so tryJoinCampaign runs there too.
         */
        @Override
        public void onClick(View v) {
            // delai de clic
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tryJoinCampaign();
                }
            }, 150);
        }
    }

    private class OnButtonCompleteFormCampaignClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) { }
    }

    private class OnButtonReadBriefCampaignClickListener implements View.OnClickListener {
        /**
         * Same 150 ms delay as the join button, then asks the host to show the campaign brief.
         */
        @Override
        public void onClick(View v) {
            // delai de clic
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    launchActivityBrief();
                }
            }, 150);
        }
    }

    private class OnButtonReadContractCampaignClickListener implements View.OnClickListener {
        /**
         * Same 150 ms delay, then asks the host to show the campaign contract.
         */
        @Override
        public void onClick(View v) {
            // delai de clic
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    launchActivityContract();
                }
            }, 150);
        }
    }

    private class OnButtonCopyHashtagsListener implements View.OnClickListener {
        /**
         * Copies right away, without a delay.
         */
        @Override
        public void onClick(View v) {
            copyHashtags();
        }
    }

    private class OnButtonBriefClickListener implements View.OnClickListener {
        /**
         * Brief bound to one row; the row's listener is replaced on each render, so it always
         * points to the brief from the latest list.
         */
        private final CampaignBrief currentBrief;

        public OnButtonBriefClickListener(CampaignBrief brief) {
            this.currentBrief = brief;
        }

        @Override
        public void onClick(View v) {
            // A brief with no HTML does nothing; otherwise its HTML goes to AppCore.currentBrief
            // and the contract is cleared, so the host knows to show the brief.
            if (currentBrief.getHtml() != null) {
                AppCore.currentBrief = currentBrief.getHtml();
                AppCore.currentContract = null;

                if (mListener != null) {
                    mListener.openBriefContractCampaign();
                }
            }
        }
    }
    //endregion

    private void addListeners()
    {
        // Animated buttons shrink to 97.5% while pressed and use the delayed listeners above.
        PushDownAnim.setPushDownAnimTo(buttonReadBrief).setScale(0.975f).setOnClickListener( new OnButtonReadBriefCampaignClickListener());
        PushDownAnim.setPushDownAnimTo(buttonReadContract).setScale(0.975f).setOnClickListener( new OnButtonReadContractCampaignClickListener() );
        PushDownAnim.setPushDownAnimTo(buttonCompleteForm).setScale(0.975f).setOnClickListener( new OnButtonCompleteFormCampaignClickListener() );
        PushDownAnim.setPushDownAnimTo(buttonJoinCampaign).setScale(0.975f).setOnClickListener( new OnButtonJoinCampaignClickListener() );

        // The copy button uses a plain listener with no push-down animation.
        buttonCopyHashtags.setOnClickListener(new OnButtonCopyHashtagsListener());
    }

    /**
     * Builds one GalleryFragment page for each media entry, passing its index and naming it
     * "gallery" plus that index, then attaches the adapter to the header pager.
     */
    private void setupViewPager(ViewPager viewPager) {
        Log.d(TAG, "setupViewPager()");

        mediasCampaign = new ArrayList<>();
        // Child fragment manager, because the gallery pages are nested inside this fragment.
        pagerAdapter = new NavigationPagerAdapter(getChildFragmentManager());

        for (int i = 0; i < mediasCampaign.size(); i++) {
            GalleryFragment fragment = new GalleryFragment();
            fragment.setMedia(mediasCampaign.get(i));
            fragment.setPositionMedia(i);
            pagerAdapter.addFragment(fragment, "gallery" + String.valueOf(i));
        }

        viewPager.setAdapter(pagerAdapter);
        // Keeps up to five pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(5);
    }

    //region LANGUAGES SETUPS
    private void setupLanguage()
    {
        // Must run after the views are bound and after setupCampaignInfos has set the payout
        // title.
        Log.d(TAG, "setupLanguage()");

        // Each String.valueOf snapshot keeps the layout text as the key that translate() looks up.
        textOriginCampaignJoined = String.valueOf(textStatusCampaign.getText());

        textOriginTitleBrief = String.valueOf(textTitleBrief.getText());
        textOriginTitleDetails = String.valueOf(textTitleDetails.getText());
        textOriginTitleTimetable = String.valueOf(textTitleTimetable.getText());
        textOriginTitleCurrentStatus = String.valueOf(textTitleCurrentStatus.getText());

        textOriginButtonBrief = String.valueOf(buttonReadBrief.getText());
        textOriginButtonJoin = String.valueOf(buttonJoinCampaign.getText());

        textOriginPayoutRange = String.valueOf(textTitlePayoutRange.getText());
        textOriginPlatforms = String.valueOf(textTitlePlatforms.getText());
        textOriginFollowerRange = String.valueOf(textTitleFollowers.getText());
        textOriginCountry = String.valueOf(textTitleCountry.getText());
        textOriginOpenFor = String.valueOf(textTitleOpenFor.getText());
        textOriginProductLink = String.valueOf(textTitleProductLink.getText());
        textOriginHashtags = String.valueOf(textTitleHastags.getText());

        textOriginRecruitement = String.valueOf(textTitleRecruitement.getText());
        textOriginSubmission = String.valueOf(textTitleSubmission.getText());
        textOriginPosting = String.valueOf(textTitlePosting.getText());

        translate();
    }

    private void translate()
    {
        // Replaces every captured text with AppCore.translationAPI's version of it; later renders
        // by setupCampaignInfos can overwrite the payout title with English again.
        Log.d(TAG, "translate()");

        textStatusCampaign.setText(AppCore.translationAPI.replace(textOriginCampaignJoined));

        textTitleBrief.setText(AppCore.translationAPI.replace(textOriginTitleBrief));
        textTitleDetails.setText(AppCore.translationAPI.replace(textOriginTitleDetails));
        textTitleTimetable.setText(AppCore.translationAPI.replace(textOriginTitleTimetable));
        textTitleCurrentStatus.setText(AppCore.translationAPI.replace(textOriginTitleCurrentStatus));

        buttonReadBrief.setText(AppCore.translationAPI.replace(textOriginButtonBrief));
        buttonJoinCampaign.setText(AppCore.translationAPI.replace(textOriginButtonJoin));

        textTitlePayoutRange.setText(AppCore.translationAPI.replace(textOriginPayoutRange));
        textTitlePlatforms.setText(AppCore.translationAPI.replace(textOriginPlatforms));
        textTitleFollowers.setText(AppCore.translationAPI.replace(textOriginFollowerRange));
        textTitleCountry.setText(AppCore.translationAPI.replace(textOriginCountry));
        textTitleOpenFor.setText(AppCore.translationAPI.replace(textOriginOpenFor));
        textTitleProductLink.setText(AppCore.translationAPI.replace(textOriginProductLink));
        textTitleHastags.setText(AppCore.translationAPI.replace(textOriginHashtags));

        textTitleRecruitement.setText(AppCore.translationAPI.replace(textOriginRecruitement));
        textTitleSubmission.setText(AppCore.translationAPI.replace(textOriginSubmission));
        textTitlePosting.setText(AppCore.translationAPI.replace(textOriginPosting));
    }
    //endregion

    //region SETUPS INFOS CAMPAGNE
    private void setupCampaignInfos()
    {
        // With no campaign nothing is filled and the layout keeps its defaults.
        if(campaign != null)
        {
            // The returned image is not used here.
            campaign.getImgCampaign();

            // PAYOUT INFLUENCER
            if(campaign.getIsPerformanceCampaign() || campaign.getFixAmountByPost() == null || campaign.getFixAmountByPost().doubleValue() <= 0.0)
            {
                // Chosen for performance campaigns and when the fixed amount per post is missing
                // or not positive, for example 0.0; the value text then shows an untranslated
                // "Based on your datas".
                textTitlePayoutRange.setText("Payout (by performance)");
                String minValue =  String.valueOf(payoutMin);
                textPayRangeMinValue.setText("Based on your datas");
                textPayRangeMaxValue.setText("");
            }
            else
            {
                textTitlePayoutRange.setText("Payout per content");
                // Fixed payout defaults to a "$ " prefix, for example 25 gives "$ 25.0"; a
                // non-empty currency replaces the prefix, giving "EUR 25.0".
                String payValue = "$ " + String.valueOf(campaign.getFixAmountByPost().doubleValue());
                if(campaign.getCurrency() != null && campaign.getCurrency().length() > 0)
                {
                    payValue = campaign.getCurrency() + " " + String.valueOf(campaign.getFixAmountByPost().doubleValue());
                }
                textPayRangeMinValue.setText(payValue);
                textPayRangeMaxValue.setText("");
            }

            // PLATEFORMS
            List<String> platforms = campaign.getSocialPlatform();
            // Platforms are joined with " & ", for example ["Instagram", "TikTok"] gives
            // "Instagram & TikTok"; the result is trimmed before display.
            String strPlatform = "";
            if(platforms != null && platforms.size() > 0)
            {
                for (int i = 0; i < platforms.size(); i++)
                {
                    String platform = "";
                    if(i > 0)
                    {
                        platform = strPlatform + " & " + platforms.get(i);
                    }
                    else
                    {
                        platform = platforms.get(i);
                    }

                    strPlatform = platform;
                }
            }
            else
            {
                // A null or empty platform list shows a translated "No restrictions".
                String noPlatform = AppCore.translationAPI.replace("No restrictions");
                strPlatform = noPlatform;
            }

            textPlatforms.setText(strPlatform.trim());

            // FOLLOWERS
            textFollowersMin.setText(String.valueOf(campaign.getFollowerMini()));
            textFollowersMax.setText(String.valueOf(campaign.getFollowerMaxi()));

            // ProgressBar.setMin exists only from API 26, so on older devices the bar's minimum
            // stays 0.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                progressBarFollowersRange.setMin(campaign.getFollowerMini().intValue());
            }

            progressBarFollowersRange.setMax(campaign.getFollowerMaxi().intValue());

            // A missing follower count is set to 0 on the shared AppCore.influencerInfos object,
            // which other screens also see.
            if(AppCore.influencerInfos.getInstagramFollowers() == null) { AppCore.influencerInfos.setInstagramFollowers(0); }

            // Worked example: min 1000, max 11000 and 5000 followers give a range of 10000 and
            // 50.0 percent; this percent is used only in the log, and the bar receives the raw
            // count, which ProgressBar clamps to its range.
            float rangeFollowers = campaign.getFollowerMaxi().floatValue() - campaign.getFollowerMini().floatValue();
            float percent = AppCore.influencerInfos.getInstagramFollowers().floatValue() / rangeFollowers * 100.0f;

            Log.d(TAG, "Instagram Followers = " + String.valueOf(AppCore.influencerInfos.getInstagramFollowers()) + " / followers mini = " + String.valueOf(campaign.getFollowerMini().intValue()) + " / followers maxi = " + String.valueOf(campaign.getFollowerMaxi().intValue()) + " / progress followers range = " + String.valueOf(percent));

            progressBarFollowersRange.setProgress(AppCore.influencerInfos.getInstagramFollowers().intValue());

            // COUNTRY
            if(campaign.getIsWorldWide())
            {
                // The worldwide flag wins over any country code the campaign also holds.
                String worldwideTitle = AppCore.translationAPI.replace("Worldwide");
                textCountry.setText(worldwideTitle);
            }
            else if(campaign.getCountry() != null)
            {
                // The code is stored in a field and looked up in the ISO2 map; an unknown code
                // leaves countryName null and the raw code is shown.
                countryCode = campaign.getCountry();

                countryName = (String) AppCore.countryUtils.getCountriesByISO2().get(String.valueOf(countryCode));

                Log.d(TAG, "setupCampaignInfos() :: country code = " + countryCode + " / country name = " + countryName);

                if(countryName != null) {
                    textCountry.setText(countryName);
                }
                else {
                    textCountry.setText(countryCode);
                }
            }

            // GENDER
            List<String> genderList = campaign.getGender();
            String strGender = "";

            // Starts from a translated "Male & Female" and only replaces it when the campaign
            // lists genders; the first entry replaces the default outright, for example ["Female"]
            // gives "Female".
            String allGender = AppCore.translationAPI.replace("Male & Female");
            strGender = allGender;

            if(genderList != null && genderList.size() > 0)
            {
                for (int i = 0; i < genderList.size(); i++)
                {
                    String gender = "";
                    if(i > 0)
                    {
                        gender = strGender + " & " + genderList.get(i);
                    }
                    else
                    {
                        gender = genderList.get(i);
                    }

                    strGender = gender;
                }
            }

            // This text is for display and for the gender message; checkGender reads the
            // campaign's gender list directly.
            textGender.setText(strGender);

            // PRODUCT LINK
            if(campaign.getUrlProduct() != null && campaign.getUrlProduct().trim().length() > 0)
            {
                // The link row is shown only for a URL that is not null and not blank after
                // trimming.
                layoutProductURL.setVisibility(View.VISIBLE);
                textProductURL.setText(String.valueOf(campaign.getUrlProduct()));
            }
            else
            {
                layoutProductURL.setVisibility(View.GONE);
                textProductURL.setText("");
            }


            // HASHTAGS
            List<String> hashtagsCampaign = campaign.getHashtags();
            // Copies the campaign's hashtags into an array, one entry per element of the list.
            String[] tabHashtags = new String[hashtagsCampaign.size()];
            hashtags = "";

            for (int i = 0; i < hashtagsCampaign.size(); i++)
            {
                tabHashtags[i] = String.valueOf(hashtagsCampaign.get(i));
            }

            // A single entry is treated as one string that may hold several tags and is split by
            // StringUtils.createArrayHashtags, which replaces the array.
            if(hashtagsCampaign.size() == 1)
            {
                // reformat string to find hashtags
                List<String> hashtagsToDisplay = StringUtils.createArrayHashtags(hashtagsCampaign.get(0));
                tabHashtags = hashtagsToDisplay.toArray(new String[0]);
            }

            // The clipboard text is rebuilt from the same array the chips display.
            for (int i = 0; i < tabHashtags.length; i++)
            {
                hashtags += tabHashtags[i];
            }

            // Replaces all chips with the current array.
            tagGroup.setTags(tabHashtags);

            // CUSTOM FORM
            if(campaign.getCustomForm() != null) { hasCustomForm = true; }
            else { hasCustomForm = false; }

            // CONTRACT
            if(campaign.getNda() != null && campaign.getNda().trim().length() > 0) { hasContract = true; }
            else { hasContract = false; }

            // BRIEF
            if(campaign.getBrief() != null) { hasBrief = true; }
            else { hasBrief = false; }

            // on met en place les dates très importantes (TIMETABLE)
            if(campaign.getRecruitementStart() == null && campaign.getRecruitementEnd() == null &&  campaign.getSubmissionStart() == null && campaign.getSubmissionEnd() == null && (campaign.getPostingStart() == null || campaign.getPostingEnd() == null))
            {
                // Hidden only when all four recruitment and submission dates are null and the
                // posting pair is incomplete; for example a campaign with only a recruitment start
                // date shows the card with all three sections hidden.
                layoutTimetable.setVisibility(View.GONE);
            }
            else
            {
                // remplissage du layout de la timetable selon les infos disponibles
                layoutTimetable.setVisibility(View.VISIBLE);

                // Each section needs both its start and end dates; if either is missing, that
                // section alone is hidden.
                if(campaign.getSubmissionStart() != null && campaign.getSubmissionEnd() != null)
                {
                    layoutSubmission.setVisibility(View.VISIBLE);
                    textSubmissionStart.setText(DateUtils.getDateTimeToFormat(campaign.getSubmissionStart(), "dd MMM yyyy - HH:mm"));
                    textSubmissionEnd.setText(DateUtils.getDateTimeToFormat(campaign.getSubmissionEnd(), "dd MMM yyyy - HH:mm"));
                }
                else
                {
                    layoutSubmission.setVisibility(View.GONE);
                }

                if(campaign.getPostingStart() != null && campaign.getPostingEnd() != null)
                {
                    layoutPosting.setVisibility(View.VISIBLE);
                    textPostingStart.setText(DateUtils.getDateTimeToFormat(campaign.getPostingStart(), "dd MMM yyyy - HH:mm"));
                    textPostingEnd.setText(DateUtils.getDateTimeToFormat(campaign.getPostingEnd(), "dd MMM yyyy - HH:mm"));
                }
                else
                {
                    layoutPosting.setVisibility(View.GONE);
                }

                if(campaign.getRecruitementStart() != null && campaign.getRecruitementEnd() != null)
                {
                    layoutRecruitement.setVisibility(View.VISIBLE);
                    textRecruitementStart.setText(DateUtils.getDateTimeToFormat(campaign.getRecruitementStart(), "dd MMM yyyy - HH:mm"));
                    textRecruitementEnd.setText(DateUtils.getDateTimeToFormat(campaign.getRecruitementEnd(), "dd MMM yyyy - HH:mm"));

                    // Compared with the current time at render; once past, the flag stays true for
                    // later renders.
                    if(campaign.getRecruitementEnd().before(new Date()))
                    {
                        isRecruitementPeriodEnded = true;
                    }
                }
                else
                {
                    layoutRecruitement.setVisibility(View.GONE);
                }
            }

            // on gere la creation des buttons selon l'état

            // on peut atteindre
            // - joined
            // - joined + not selected (still)
            // - We Closed (recruitement end date < now)
            // - brief avec plusieurs steps
            // - Join Us baseline

            if(isCampaignJoined)
            {
                // Joined: the status label shows and the join button is hidden whatever the
                // recruitment state.
                textStatusCampaign.setVisibility(View.VISIBLE);
                buttonJoinCampaign.setVisibility(View.GONE);

                if(isRecruitementPeriodEnded) // campagne terminée
                {
                    // A closed recruitment takes precedence over any selection status.
                    layoutCurrentStatus.setVisibility(View.VISIBLE);
                    buttonJoinCampaign.setVisibility(View.GONE);

                    textProcessTitle.setText(AppCore.translationAPI.replace("Recruitement ended"));
                    textProcessDescription.setText(AppCore.translationAPI.replace("This campaign is now closed."));
                }
                else
                {
                    // With no join record, layoutCurrentStatus keeps whatever visibility and texts
                    // the previous render left.
                    if(influencerCampaignJoined != null)
                    {
                        layoutCurrentStatus.setVisibility(View.VISIBLE);

                        // check refused
                        if(influencerCampaignJoined.getIsRefused())
                        {
                            // Checked in order refused, selected, pre-selected, in progress; the
                            // first true flag wins, so a record that is both refused and selected
                            // shows "Declined".
                            textProcessTitle.setText(AppCore.translationAPI.replace("Declined"));
                            textProcessDescription.setText(AppCore.translationAPI.replace("The brand did not retained your profil for this campaign."));
                        }
                        else if(influencerCampaignJoined.getIsSelected()) // check selected
                        {
                            textProcessTitle.setText(AppCore.translationAPI.replace("Selected"));
                            textProcessDescription.setText(AppCore.translationAPI.replace("Congratulation, you can now, send posts for review."));
                        }
                        else if(influencerCampaignJoined.getIsPreSelected()) // check pre-selected
                        {
                            textProcessTitle.setText(AppCore.translationAPI.replace("Pre-Selected"));
                            textProcessDescription.setText(AppCore.translationAPI.replace("The brand have pre-selected your profile and you are now invited to send posts for review."));
                        }
                        else
                        {
                            textProcessTitle.setText(AppCore.translationAPI.replace("Section on process"));
                            textProcessDescription.setText(AppCore.translationAPI.replace("The selection of influencers is in progress for this campaign, please wait."));
                        }
                    }
                }

                // Brief rows are shown only to joined influencers and only when the campaign has
                // at least one brief.
                if(campaign.getCampaignBriefs() != null && campaign.getCampaignBriefs().size() > 0)
                {
                    layoutMultiBriefs.setVisibility(View.VISIBLE);
                    loadCampaignBriefs(campaign.getCampaignBriefs());
                }
                else
                {
                    layoutMultiBriefs.setVisibility(View.GONE);
                }
            }
            else
            {
                // Not joined: the status label and the brief card are both hidden.
                textStatusCampaign.setVisibility(View.GONE);
                // on masque le layout multibrief car on ne peut pas le lire avant d'accepter d'entrer dans la campagne
                layoutMultiBriefs.setVisibility(View.GONE);

                if(isRecruitementPeriodEnded)
                {
                    // Closed recruitment: the join button is hidden and a translated closed
                    // message is shown.
                    layoutCurrentStatus.setVisibility(View.VISIBLE);
                    buttonJoinCampaign.setVisibility(View.GONE);

                    textProcessTitle.setText(AppCore.translationAPI.replace("Recruitement ended"));
                    textProcessDescription.setText(AppCore.translationAPI.replace("This campaign is now closed."));
                }
                else
                {
                    // Open recruitment: the status block is shown with the texts it already holds,
                    // and the join button is offered.
                    layoutCurrentStatus.setVisibility(View.VISIBLE);

                    buttonJoinCampaign.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Hides every row, marker and button first, so a redraw with fewer briefs leaves no stale rows
     * visible.
     */
    private void loadCampaignBriefs(List<CampaignBrief> listBriefs)
    {
        layoutBriefOne.setVisibility(View.GONE);
        layoutBriefTwo.setVisibility(View.GONE);
        layoutBriefThree.setVisibility(View.GONE);
        layoutBriefFour.setVisibility(View.GONE);

        layoutBriefFive.setVisibility(View.GONE);
        layoutBriefSix.setVisibility(View.GONE);
        layoutBriefSeven.setVisibility(View.GONE);
        layoutBriefEight.setVisibility(View.GONE);

        layoutBriefNine.setVisibility(View.GONE);
        layoutBriefTen.setVisibility(View.GONE);
        layoutBriefEleven.setVisibility(View.GONE);
        layoutBriefTwelve.setVisibility(View.GONE);

        imgActiveBriefOne.setVisibility(View.GONE);
        imgActiveBriefTwo.setVisibility(View.GONE);
        imgActiveBriefThree.setVisibility(View.GONE);
        imgActiveBriefFour.setVisibility(View.GONE);

        imgActiveBriefFive.setVisibility(View.GONE);
        imgActiveBriefSix.setVisibility(View.GONE);
        imgActiveBriefSeven.setVisibility(View.GONE);
        imgActiveBriefEight.setVisibility(View.GONE);

        imgActiveBriefNine.setVisibility(View.GONE);
        imgActiveBriefTen.setVisibility(View.GONE);
        imgActiveBriefEleven.setVisibility(View.GONE);
        imgActiveBriefTwelve.setVisibility(View.GONE);

        buttonBriefOne.setVisibility(View.GONE);
        buttonBriefTwo.setVisibility(View.GONE);
        buttonBriefThree.setVisibility(View.GONE);
        buttonBriefFour.setVisibility(View.GONE);

        buttonBriefFive.setVisibility(View.GONE);
        buttonBriefSix.setVisibility(View.GONE);
        buttonBriefSeven.setVisibility(View.GONE);
        buttonBriefEight.setVisibility(View.GONE);

        buttonBriefNine.setVisibility(View.GONE);
        buttonBriefTen.setVisibility(View.GONE);
        buttonBriefEleven.setVisibility(View.GONE);
        buttonBriefTwelve.setVisibility(View.GONE);

        // One timestamp for the whole pass, so every brief is judged against the same moment.
        Date currentDate = new Date();

        // A brief is active when it has started and either it is the last brief or the next brief
        // has a start date still in the future. Example with starts on days 1, 10 and 20 and now
        // on day 15: brief 0 is inactive because day 10 has passed, brief 1 is active because day
        // 20 lies ahead, and brief 2 has not started.
        for (int i = 0; i < listBriefs.size(); i++)
        {
            CampaignBrief brief = listBriefs.get(i);

            boolean isBriefActive = false;

            // check des dates
            if(brief.getStartAt() != null && currentDate.after(brief.getStartAt())) // le current date est après la date générique
            {
                // A next brief with a null start date also makes the current brief inactive.
                if((i + 1) < listBriefs.size() && (listBriefs.get((i + 1)).getStartAt() == null || !currentDate.before(listBriefs.get((i + 1)).getStartAt())))
                {
                    // ce n'est pas le contrat en cours !
                    isBriefActive = false;
                }
                else // on peut lire l'info brief
                {
                    isBriefActive = true;
                }
            }
            else
            {
                // brief pas encore commencé
                isBriefActive = false;
            }

            // Fills the row at the same index as the brief, using the active flag computed above.
            loadInfoBrief(i, brief, isBriefActive);
        }
    }

    /**
     * Maps index 0 to 11 onto rows One to Twelve; each case shows the row, binds its button,
     * writes the title and date when present, and sets the active look.
     */
    private void loadInfoBrief(int i, CampaignBrief brief, boolean isBriefActive)
    {
        switch (i)
        {
            // Row One: the steps here are repeated unchanged by every other case for its own row.
            case 0:
            {
                layoutBriefOne.setVisibility(View.VISIBLE);
                imgActiveBriefOne.setVisibility(View.VISIBLE);
                buttonBriefOne.setVisibility(View.VISIBLE);
                // Inactive rows still get a listener, so a dimmed brief can still be opened.
                buttonBriefOne.setOnClickListener(new OnButtonBriefClickListener(brief));

                // The title and date are written only when present, so a missing value leaves the
                // text from a previous render or from the layout.
                if(brief.getTitle() != null)
                {
                    textTitleBriefOne.setText(brief.getTitle().toString());
                }

                if(brief.getStartAt() != null)
                {
                    // Date only, without time, unlike the timetable's "dd MMM yyyy - HH:mm".
                    String date = "from " + DateUtils.getDateTimeToFormat(brief.getStartAt(), "dd MMM yyyy") + " onward";
                    textDateBriefOne.setText(date);
                }

                // Active rows are fully opaque with a green marker; inactive rows drop the layout
                // to 0.25 and the button to 0.5 opacity, with a transparent marker.
                if(isBriefActive)
                {
                    layoutBriefOne.setAlpha(1.0f);
                    buttonBriefOne.setAlpha(1.0f);
                    imgActiveBriefOne.setBackgroundColor(Color.GREEN);
                }
                else
                {
                    layoutBriefOne.setAlpha(0.25f);
                    buttonBriefOne.setAlpha(0.5f);
                    imgActiveBriefOne.setBackgroundColor(Color.TRANSPARENT);
                }
                break;
            }

            // Row Two, filled the same way as row One.
            case 1:
            {
                layoutBriefTwo.setVisibility(View.VISIBLE);
                imgActiveBriefTwo.setVisibility(View.VISIBLE);
                buttonBriefTwo.setVisibility(View.VISIBLE);
                buttonBriefTwo.setOnClickListener(new OnButtonBriefClickListener(brief));

                if(brief.getTitle() != null)
                {
                    textTitleBriefTwo.setText(brief.getTitle().toString());
                }

                if(brief.getStartAt() != null)
                {
                    String date = "from " + DateUtils.getDateTimeToFormat(brief.getStartAt(), "dd MMM yyyy") + " onward";
                    textDateBriefTwo.setText(date);
                }

                if(isBriefActive)
                {
                    layoutBriefTwo.setAlpha(1.0f);
                    buttonBriefTwo.setAlpha(1.0f);
                    imgActiveBriefTwo.setBackgroundColor(Color.GREEN);
                }
                else
                {
                    layoutBriefTwo.setAlpha(0.25f);
                    buttonBriefTwo.setAlpha(0.5f);
                    imgActiveBriefTwo.setBackgroundColor(Color.TRANSPARENT);
                }
                break;
            }

            // Row Three, same steps.
            case 2:
            {
                layoutBriefThree.setVisibility(View.VISIBLE);
                imgActiveBriefThree.setVisibility(View.VISIBLE);
                buttonBriefThree.setVisibility(View.VISIBLE);
                buttonBriefThree.setOnClickListener(new OnButtonBriefClickListener(brief));

                if(brief.getTitle() != null)
                {
                    textTitleBriefThree.setText(brief.getTitle().toString());
                }

                if(brief.getStartAt() != null)
                {
                    String date = "from " + DateUtils.getDateTimeToFormat(brief.getStartAt(), "dd MMM yyyy") + " onward";
                    textDateBriefThree.setText(date);
                }

                if(isBriefActive)
                {
                    layoutBriefThree.setAlpha(1.0f);
                    buttonBriefThree.setAlpha(1.0f);
                    imgActiveBriefThree.setBackgroundColor(Color.GREEN);
                }
                else
                {
                    layoutBriefThree.setAlpha(0.25f);
                    buttonBriefThree.setAlpha(0.5f);
                    imgActiveBriefThree.setBackgroundColor(Color.TRANSPARENT);
                }
                break;
            }

            // Row Four, same steps.
            case 3:
            {
                layoutBriefFour.setVisibility(View.VISIBLE);
                imgActiveBriefFour.setVisibility(View.VISIBLE);
                buttonBriefFour.setVisibility(View.VISIBLE);
                buttonBriefFour.setOnClickListener(new OnButtonBriefClickListener(brief));

                if(brief.getTitle() != null)
                {
                    textTitleBriefFour.setText(brief.getTitle().toString());
                }

                if(brief.getStartAt() != null)
                {
                    String date = "from " + DateUtils.getDateTimeToFormat(brief.getStartAt(), "dd MMM yyyy") + " onward";
                    textDateBriefFour.setText(date);
                }

                if(isBriefActive)
                {
                    layoutBriefFour.setAlpha(1.0f);
                    buttonBriefFour.setAlpha(1.0f);
                    imgActiveBriefFour.setBackgroundColor(Color.GREEN);
                }
                else
                {
                    layoutBriefFour.setAlpha(0.25f);
                    buttonBriefFour.setAlpha(0.5f);
                    imgActiveBriefFour.setBackgroundColor(Color.TRANSPARENT);
                }
                break;
            }

            // Row Five, same steps.
            case 4:
            {
                layoutBriefFive.setVisibility(View.VISIBLE);
                imgActiveBriefFive.setVisibility(View.VISIBLE);
                buttonBriefFive.setVisibility(View.VISIBLE);
                buttonBriefFive.setOnClickListener(new OnButtonBriefClickListener(brief));

                if(brief.getTitle() != null)
                {
                    textTitleBriefFive.setText(brief.getTitle().toString());
                }

                if(brief.getStartAt() != null)
                {
                    String date = "from " + DateUtils.getDateTimeToFormat(brief.getStartAt(), "dd MMM yyyy") + " onward";
                    textDateBriefFive.setText(date);
                }

                if(isBriefActive)
                {
                    layoutBriefFive.setAlpha(1.0f);
                    buttonBriefFive.setAlpha(1.0f);
                    imgActiveBriefFive.setBackgroundColor(Color.GREEN);
                }
                else
                {
                    layoutBriefFive.setAlpha(0.25f);
                    buttonBriefFive.setAlpha(0.5f);
                    imgActiveBriefFive.setBackgroundColor(Color.TRANSPARENT);
                }
                break;
            }

            // Row Six, same steps.
            case 5:
            {
                layoutBriefSix.setVisibility(View.VISIBLE);
                imgActiveBriefSix.setVisibility(View.VISIBLE);
                buttonBriefSix.setVisibility(View.VISIBLE);
                buttonBriefSix.setOnClickListener(new OnButtonBriefClickListener(brief));

                if(brief.getTitle() != null)
                {
                    textTitleBriefSix.setText(brief.getTitle().toString());
                }

                if(brief.getStartAt() != null)
                {
                    String date = "from " + DateUtils.getDateTimeToFormat(brief.getStartAt(), "dd MMM yyyy") + " onward";
                    textDateBriefSix.setText(date);
                }

                if(isBriefActive)
                {
                    layoutBriefSix.setAlpha(1.0f);
                    buttonBriefSix.setAlpha(1.0f);
                    imgActiveBriefSix.setBackgroundColor(Color.GREEN);
                }
                else
                {
                    layoutBriefSix.setAlpha(0.25f);
                    buttonBriefSix.setAlpha(0.5f);
                    imgActiveBriefSix.setBackgroundColor(Color.TRANSPARENT);
                }
                break;
            }

            // Row Seven, same steps.
            case 6:
            {
                layoutBriefSeven.setVisibility(View.VISIBLE);
                imgActiveBriefSeven.setVisibility(View.VISIBLE);
                buttonBriefSeven.setVisibility(View.VISIBLE);
                buttonBriefSeven.setOnClickListener(new OnButtonBriefClickListener(brief));

                if(brief.getTitle() != null)
                {
                    textTitleBriefSeven.setText(brief.getTitle().toString());
                }

                if(brief.getStartAt() != null)
                {
                    String date = "from " + DateUtils.getDateTimeToFormat(brief.getStartAt(), "dd MMM yyyy") + " onward";
                    textDateBriefSeven.setText(date);
                }

                if(isBriefActive)
                {
                    layoutBriefSeven.setAlpha(1.0f);
                    buttonBriefSeven.setAlpha(1.0f);
                    imgActiveBriefSeven.setBackgroundColor(Color.GREEN);
                }
                else
                {
                    layoutBriefSeven.setAlpha(0.25f);
                    buttonBriefSeven.setAlpha(0.5f);
                    imgActiveBriefSeven.setBackgroundColor(Color.TRANSPARENT);
                }
                break;
            }

            // Row Eight, same steps.
            case 7:
            {
                layoutBriefEight.setVisibility(View.VISIBLE);
                imgActiveBriefEight.setVisibility(View.VISIBLE);
                buttonBriefEight.setVisibility(View.VISIBLE);
                buttonBriefEight.setOnClickListener(new OnButtonBriefClickListener(brief));

                if(brief.getTitle() != null)
                {
                    textTitleBriefEight.setText(brief.getTitle().toString());
                }

                if(brief.getStartAt() != null)
                {
                    String date = "from " + DateUtils.getDateTimeToFormat(brief.getStartAt(), "dd MMM yyyy") + " onward";
                    textDateBriefEight.setText(date);
                }

                if(isBriefActive)
                {
                    layoutBriefEight.setAlpha(1.0f);
                    buttonBriefEight.setAlpha(1.0f);
                    imgActiveBriefEight.setBackgroundColor(Color.GREEN);
                }
                else
                {
                    layoutBriefEight.setAlpha(0.25f);
                    buttonBriefEight.setAlpha(0.5f);
                    imgActiveBriefEight.setBackgroundColor(Color.TRANSPARENT);
                }
                break;
            }

            // Row Nine, same steps.
            case 8:
            {
                layoutBriefNine.setVisibility(View.VISIBLE);
                imgActiveBriefNine.setVisibility(View.VISIBLE);
                buttonBriefNine.setVisibility(View.VISIBLE);
                buttonBriefNine.setOnClickListener(new OnButtonBriefClickListener(brief));

                if(brief.getTitle() != null)
                {
                    textTitleBriefNine.setText(brief.getTitle().toString());
                }

                if(brief.getStartAt() != null)
                {
                    String date = "from " + DateUtils.getDateTimeToFormat(brief.getStartAt(), "dd MMM yyyy") + " onward";
                    textDateBriefNine.setText(date);
                }

                if(isBriefActive)
                {
                    layoutBriefNine.setAlpha(1.0f);
                    buttonBriefNine.setAlpha(1.0f);
                    imgActiveBriefNine.setBackgroundColor(Color.GREEN);
                }
                else
                {
                    layoutBriefNine.setAlpha(0.25f);
                    buttonBriefNine.setAlpha(0.5f);
                    imgActiveBriefNine.setBackgroundColor(Color.TRANSPARENT);
                }
                break;
            }

            // Row Ten, same steps.
            case 9:
            {
                layoutBriefTen.setVisibility(View.VISIBLE);
                imgActiveBriefTen.setVisibility(View.VISIBLE);
                buttonBriefTen.setVisibility(View.VISIBLE);
                buttonBriefTen.setOnClickListener(new OnButtonBriefClickListener(brief));

                if(brief.getTitle() != null)
                {
                    textTitleBriefTen.setText(brief.getTitle().toString());
                }

                if(brief.getStartAt() != null)
                {
                    String date = "from " + DateUtils.getDateTimeToFormat(brief.getStartAt(), "dd MMM yyyy") + " onward";
                    textDateBriefTen.setText(date);
                }

                if(isBriefActive)
                {
                    layoutBriefTen.setAlpha(1.0f);
                    buttonBriefTen.setAlpha(1.0f);
                    imgActiveBriefTen.setBackgroundColor(Color.GREEN);
                }
                else
                {
                    layoutBriefTen.setAlpha(0.25f);
                    buttonBriefTen.setAlpha(0.5f);
                    imgActiveBriefTen.setBackgroundColor(Color.TRANSPARENT);
                }
                break;
            }

            // Row Eleven, same steps.
            case 10:
            {
                layoutBriefEleven.setVisibility(View.VISIBLE);
                imgActiveBriefEleven.setVisibility(View.VISIBLE);
                buttonBriefEleven.setVisibility(View.VISIBLE);
                buttonBriefEleven.setOnClickListener(new OnButtonBriefClickListener(brief));

                if(brief.getTitle() != null)
                {
                    textTitleBriefEleven.setText(brief.getTitle().toString());
                }

                if(brief.getStartAt() != null)
                {
                    String date = "from " + DateUtils.getDateTimeToFormat(brief.getStartAt(), "dd MMM yyyy") + " onward";
                    textDateBriefEleven.setText(date);
                }

                if(isBriefActive)
                {
                    layoutBriefEleven.setAlpha(1.0f);
                    buttonBriefEleven.setAlpha(1.0f);
                    imgActiveBriefEleven.setBackgroundColor(Color.GREEN);
                }
                else
                {
                    layoutBriefEleven.setAlpha(0.25f);
                    buttonBriefEleven.setAlpha(0.5f);
                    imgActiveBriefEleven.setBackgroundColor(Color.TRANSPARENT);
                }
                break;
            }

            // Row Twelve, the last one with a row in the layout.
            case 11:
            {
                layoutBriefTwelve.setVisibility(View.VISIBLE);
                imgActiveBriefTwelve.setVisibility(View.VISIBLE);
                buttonBriefTwelve.setVisibility(View.VISIBLE);
                buttonBriefTwelve.setOnClickListener(new OnButtonBriefClickListener(brief));

                if(brief.getTitle() != null)
                {
                    textTitleBriefTwelve.setText(brief.getTitle().toString());
                }

                if(brief.getStartAt() != null)
                {
                    String date = "from " + DateUtils.getDateTimeToFormat(brief.getStartAt(), "dd MMM yyyy") + " onward";
                    textDateBriefTwelve.setText(date);
                }

                if(isBriefActive)
                {
                    layoutBriefTwelve.setAlpha(1.0f);
                    buttonBriefTwelve.setAlpha(1.0f);
                    imgActiveBriefTwelve.setBackgroundColor(Color.GREEN);
                }
                else
                {
                    layoutBriefTwelve.setAlpha(0.25f);
                    buttonBriefTwelve.setAlpha(0.5f);
                    imgActiveBriefTwelve.setBackgroundColor(Color.TRANSPARENT);
                }
                break;
            }

            // Index 12 and above have no row, so those briefs are not shown.
            default:
                break;
        }
    }
    //endregion

    //region CHECK INFO INFLUENCER (for Joining Campaign)
    private void checkUserPayout()
    {
        // A key is left out when its object is missing, so the cloud function may receive only one
        // of influencer and campaign.
        final HashMap<String, String> params = new HashMap<String, String>();

        if(AppCore.influencerInfos != null) {
            params.put("influencer", AppCore.influencerInfos.getObjectId());
        }

        if(campaign != null) {
            params.put("campaign", campaign.getObjectId());
        }

        // Asks the cloud function for the influencer's pay range and expected results on this
        // campaign.
        ParseCloud.callFunctionInBackground("guessInfluencerPayRange", params, new FunctionCallback<Object>() {
            public void done(Object result, ParseException e) {
                // Each key is read only when present and cast through Number, so integer or
                // decimal values from the server both work; missing keys keep their previous field
                // values.
                if (e == null && result != null)
                {
                    HashMap<String, Object> hashMap = (HashMap<String, Object>) result;

                    if(hashMap.get("min") != null) { payoutMin = ((Number) hashMap.get("min")).floatValue(); }
                    if(hashMap.get("max") != null) { payoutMax = ((Number) hashMap.get("max")).floatValue(); }

                    if(hashMap.get("expectedEngagements") != null) {
                        expectedEngagement = ((Number) hashMap.get("expectedEngagements")).intValue();
                    }

                    if(hashMap.get("expectedReach") != null) {
                        expectedReach = ((Number) hashMap.get("expectedReach")).intValue();
                    }
                }

                // Redraws whether or not the call succeeded.
                setupCampaignInfos();
            }
        });

    }
    //endregion

    //region SUBSCRIBE TO CAMPAIGN
    private void subscribeToCampaign()
    {
        Log.d(TAG, "subscribeToCampaign()");

        // Ignores a second join while a save is pending or after a successful one.
        if(isSubscribing) { return; }
        isSubscribing = true;

        // Builds the join record from the campaign, the current influencer and the last cloud
        // estimates.
        final InfluencerCampaign campaignInfluencer = new InfluencerCampaign();

        campaignInfluencer.setCampaign(campaign);
        campaignInfluencer.setInfluencer(AppCore.influencerInfos);
        campaignInfluencer.setExpectedEngagement((double) expectedEngagement);
        campaignInfluencer.setExpectedReach((double) expectedReach);
        // Stored as accepted because subscribeToCampaign runs only after checkJoinCampaign has
        // passed checkContract.
        campaignInfluencer.setIsContractAccepted(true);
        // Payout values are 0 if the cloud function had not answered yet.
        campaignInfluencer.setPayoutMax((double) payoutMax);
        campaignInfluencer.setPayoutMin((double)payoutMin);

        // Save object
        campaignInfluencer.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                // Only a successful save marks the campaign as joined; after an error another
                // join may be tried.
                if(e == null)
                {
                    // Success keeps isSubscribing set, which blocks any further join from this
                    // instance.
                    confirmSubscription(campaignInfluencer);
                }
                else
                {
                    isSubscribing = false;
                }
            }
        });
    }

    /**
     * Stores the saved record and marks the campaign as joined before the dialog appears, but the
     * screen redraws only when the dialog's OK button is pressed.
     */
    public void confirmSubscription(InfluencerCampaign campaignInfluencer)
    {
        Log.d(TAG, "confirmSubscription()");

        influencerCampaignJoined = campaignInfluencer;
        isCampaignJoined = true;

        // confirmation to subscription to campaign
        String okMsg = "OK";
        // The error dialog helper is reused here to show the welcome confirmation.
        NavigationManager.showError(getActivity(), AppCore.translationAPI.replace("Welcome"),
                AppCore.translationAPI.replace("Your participation to the campaign has been registered."),
                okMsg,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // on rafraichit les consignes de la campagne affichée !
                        setupCampaignInfos();
                    }
                });
    }
    //endregion

    //region CHECK CAMPAIGN IS JOINED
    private void checkCampaignJoined()
    {
        Log.d(TAG, "checkCampaignJoined()");

        // With no campaign or no influencer, no request is made and no step is reported to the
        // host.
        if (campaign != null && AppCore.influencerInfos != null)
        {
            if (mListener != null) {
                mListener.descriptionDoBackgroundWork(STATUS_DESCRIPTION_START);
            }

            ParseAPI.isCampaignJoinedAlready(AppCore.influencerInfos, campaign, new ParseAPICallback.AlreadyJoinedCampaignsCallBack()
            {
                @Override
                public void isDone(boolean done, boolean isCampaignAlreadyJoined, InfluencerCampaign influencerCampaign)
                {
                    // A failed check leaves the join fields unchanged and reports FAILURE.
                    if (done)
                    {
                        isCampaignJoined = isCampaignAlreadyJoined;
                        influencerCampaignJoined = influencerCampaign;

                        setupCampaignInfos();

                        if(mListener != null) { mListener.descriptionDoBackgroundWork(STATUS_DESCRIPTION_SUCCESS); }
                    } else {
                        if(mListener != null) { mListener.descriptionDoBackgroundWork(STATUS_DESCRIPTION_FAILURE); }
                    }
                }
            });
        }
    }
    //endregion

    //region CHECK BEFORE JOIN CAMPAIGN
    private boolean checkJoinCampaign()
    {
        // Checks run in this order: the influencer has a country, the country restriction, the
        // address, gender, platforms, then contract and custom form. The first failure shows its
        // dialog and returns false; a null influencer returns false without any dialog.
        Log.d(TAG, "checkJoinCampaign()");

        if(AppCore.influencerInfos != null)
        {
            if (AppCore.influencerInfos.getCountry() != null)
            {
                if(checkCountryRestriction())
                {
                    if(checkAddress())
                    {
                        if(checkGender())
                        {
                            if(checkPlatforms())
                            {
                                // A pending contract opens the contract screen instead of a
                                // dialog, and the short-circuit skips the custom form until the
                                // contract has been accepted.
                                if(checkContract() && checkCustomForm())
                                {
                                    return true;
                                }
                            }
                            else
                            {
                                // error (no access Plateforms)
                                String okMsg = AppCore.translationAPI.replace("Yes");
                                // Yes opens AccountActivity; No closes the dialog with no action.
                                String cancelMsg = AppCore.translationAPI.replace("No");

                                NavigationManager.showError(getActivity(), AppCore.translationAPI.replace("Social Infos missing"),
                                        AppCore.translationAPI.replace("Social informations required for this campaign. You must connect to your ")+
                                                textPlatforms.getText()+
                                                AppCore.translationAPI.replace(" account to participate to the campaign.\nGo to my account?"),
                                        okMsg,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                                // on va vers la page de compte influencer !
                                                NavigationManager.launchActivity(getActivity(), AccountActivity.class);
                                            }
                                        }, cancelMsg, null);
                            }
                        }
                        else
                        {
                            // error (no access Female or Male)
                            NavigationManager.showError(getActivity(), AppCore.translationAPI.replace("Gender Mismatch"),
                                    AppCore.translationAPI.replace("Sorry, this campaign is only open for ") +
                                            textGender.getText() +
                                            AppCore.translationAPI.replace(" influencers."));
                        }
                    }
                    else
                    {
                        // Shown when the campaign needs a postal address and the influencer has
                        // none.
                        NavigationManager.showError(getActivity(), AppCore.translationAPI.replace("Address Missing"),
                                AppCore.translationAPI.replace("You will be redirected to your account. Please make sure that you have completed your address correctly."));
                    }
                }
                else
                {
                    if(countryName != null)
                    {
                        // The dialog title reads the country name followed by a translated "only".
                        String restrictionCountry = countryName + " " + AppCore.translationAPI.replace("only");
                        // The country name is inserted before translation, so the translation
                        // lookup receives the whole sentence including that name.
                        String messageCountry = AppCore.translationAPI.replace("Sorry, this campaign is only open for influencers in "+String.valueOf(countryName)+".");

                        // error with Country Campaign
                        NavigationManager.showError(getActivity(), restrictionCountry,
                                messageCountry);
                    }
                    else
                    {
                        // Shown when the country code had no name in the lookup map.
                        String inFormationTitle = AppCore.translationAPI.replace("Country incorrect");
                        String informationText = AppCore.translationAPI.replace("Sorry, this campaign is not open for influencers in your country.");

                        NavigationManager.showError(getActivity(), inFormationTitle,
                                informationText);
                    }
                }
            }
            else
            {
                // Shown when the influencer profile has no country at all.
                NavigationManager.showError(getActivity(), AppCore.translationAPI.replace("Country Missing"),
                        AppCore.translationAPI.replace("You will be redirected to your profile. Please make sure that you have completed your profile correctly."));
            }
        }

        return false;
    }

    private boolean checkGender()
    {
        Log.d(TAG, "checkGender()");

        // Runs only once the view has been created.
        if(textGender != null)
        {
            // Passes when the campaign has no gender list, when its list names both Male and
            // Female, or when the list contains the influencer's own gender (case ignored).
            List<String> genderList = campaign.getGender();
            // Example: ["Female "] with influencer gender "female" passes, since entries are
            // trimmed and case is ignored; ["Male"] with "Female" fails.
            if (genderList == null || genderList.isEmpty() ||
                    (containsIgnoreCase(genderList, "Male") && containsIgnoreCase(genderList, "Female")) ||
                    containsIgnoreCase(genderList, String.valueOf(AppCore.influencerInfos.getGender()))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Skips null entries and trims each entry, but not the searched value, before comparing
     * without case.
     */
    private boolean containsIgnoreCase(List<String> values, String value)
    {
        for (String item : values)
        {
            if (item != null && item.trim().equalsIgnoreCase(value)) { return true; }
        }
        return false;
    }

    /**
     * With a contract still unaccepted, this publishes the NDA text, opens ContractActivity and
     * returns false; an OK result for request 9724 sets the flag and retries the join. Without a
     * contract it accepts at once.
     */
    private boolean checkContract()
    {
        Log.d(TAG, "checkContract()");

        if(!isContractAccepted)
        {
            if(hasContract)
            {
                // AppCore.currentContract carries the NDA text into the screen being opened.
                AppCore.currentContract = campaign.getNda();
                // request code of the contract screen
                NavigationManager.launchActivityWithResult(getActivity(), ContractActivity.class, 9724);
            }
            else
            {
                isContractAccepted = true;
            }
        }

        return isContractAccepted;
    }

    /**
     * Marks the custom form as accepted and passes.
     */
    private boolean checkCustomForm()
    {
        Log.d(TAG, "checkCustomForm()");

        isCustomFormAccepted = true;

        return isCustomFormAccepted;
    }

    /**
     * This check always passes.
     */
    private boolean checkPlatforms()
    {
        Log.d(TAG, "checkPlatforms()");

        return true;
    }

    private boolean checkInstragram()
    {
        Log.d(TAG, "checkInstragram()");

        return true;
    }

    private boolean checkFacebook()
    {
        Log.d(TAG, "checkFacebook()");

        return true;
    }

    private boolean checkFollowers()
    {
        Log.d(TAG, "checkFollowers()");

        return true;
    }

    /**
     * Passes for worldwide campaigns and for campaigns with no country; otherwise the influencer's
     * country must equal the campaign's ignoring case, so "FR" matches "fr". A campaign country
     * written "worldwide" without the flag never matches.
     */
    private boolean checkCountryRestriction()
    {
        Log.d(TAG, "checkCountryRestriction()");

        if(campaign.getIsWorldWide())
        {
            return true;
        }
        else if(campaign.getCountry() == null || (!campaign.getCountry().equalsIgnoreCase("worldwide") && AppCore.influencerInfos.getCountry().equalsIgnoreCase(campaign.getCountry())))
        {
            return true;
        }

        return false;
    }

    /**
     * Fails only when the campaign requires a postal address and the influencer's address is null.
     */
    private boolean checkAddress()
    {
        Log.d(TAG, "checkAddress()");

        if(campaign.getIsNeedPostalAdress() && AppCore.influencerInfos.getAddress() == null)
        {
            return false;
        }

        return true;
    }
    //endregion

    //region ACTIONS
    private void copyHashtags()
    {
        Log.d(TAG, "copyHashtags()");

        // Uses the system clipboard service found through the fragment's context.
        ClipboardManager clipboard = ContextCompat.getSystemService(getContext(), ClipboardManager.class);
        // "campaign hashtags" is only the clip's label; the copied text is the hashtags field as
        // last built by setupCampaignInfos.
        ClipData clip = ClipData.newPlainText("campaign hashtags", hashtags);
        clipboard.setPrimaryClip(clip);

        //Notify to user than Hashtag has been copied
        Toast.makeText(getActivity(), "Hashtags have been copied to your Clipboard", Toast.LENGTH_LONG).show();
    }

    /**
     * Does nothing without a brief; otherwise publishes the brief and clears the contract so the
     * host shows the brief.
     */
    private void launchActivityBrief()
    {
        Log.d(TAG, "launchActivityBrief()");

        if(hasBrief)
        {
            AppCore.currentBrief = campaign.getBrief();
            AppCore.currentContract = null;

            if(mListener != null) {
                mListener.openBriefContractCampaign();
            }
        }
    }

    /**
     * Does nothing without a contract; otherwise publishes the NDA and clears the brief so the
     * host shows the contract.
     */
    private void launchActivityContract()
    {
        if(hasContract)
        {
            AppCore.currentContract = campaign.getNda();
            AppCore.currentBrief = null;

            if(mListener != null) {
                mListener.openBriefContractCampaign();
            }
        }
    }

    /**
     * Called by the join button and again by onActivityResult after the contract or form screen
     * succeeds.
     */
    public void tryJoinCampaign()
    {
        Log.d(TAG, "tryJoinCampaign()");

        if(checkJoinCampaign()) {
            subscribeToCampaign();
        }
    }
    //endregion

    //region ACTIVITY RESULT PROPERTIES REFRESH
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d(TAG, "onActivityResult() :: requestCode = " + String.valueOf(requestCode) + " / resultCode = " + String.valueOf(resultCode));

        // Only OK results change flags or retry; any other result leaves everything as it was.
        if (resultCode == Activity.RESULT_OK) {
            // 9724: contract screen, 9723: custom form screen
            if (requestCode == 9724) {
                isContractAccepted = true;
            }
            else if (requestCode == 9723) {
                isCustomFormAccepted = true;
            }

            // on tente de renvoyer pour le coup :)
            tryJoinCampaign();
        }
    }
    //endregion

    //region INTERACTIONS IMPLEMENTATIONS
    @Override
    public void OnTopNotReached() {}

    /**
     * Scroll-top callbacks from ScrollViewDetectTop; this screen does nothing on either one.
     */
    @Override
    public void onTopReached() {}
    //endregion

    //region INTERACTION INTERFACE
    public interface OnCampaignDescriptionInteractionListener {
        /**
         * Called after exactly one of AppCore.currentBrief or AppCore.currentContract has been set
         * and the other cleared.
         */
        void openBriefContractCampaign();
        /**
         * Receives the STATUS_DESCRIPTION_* constants from checkCampaignJoined.
         */
        void descriptionDoBackgroundWork(int step);
    }
    //endregion
}
