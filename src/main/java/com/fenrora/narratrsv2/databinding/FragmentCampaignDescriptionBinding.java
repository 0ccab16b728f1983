/*
 * Gives typed access to the views of the campaign description layout, so callers don't need
 * repeated ID lookups. Both inflate methods build the view tree from that layout and pass its root
 * to bind. bind finds each required child by ID and, only when every one is present, builds the
 * binding through the private constructor. The root view must be a FrameLayout, because bind casts
 * it to that type. Every field is final and set once, so a binding stays tied to the single view
 * tree it was built from; inflating again or binding a new root gives a new set of references.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenrora.narratrsv2.R;
import com.rd.PageIndicatorView;

import me.gujun.android.taggroup.TagGroup;

/**
 * Holds one reference for each required view in the layout, plus the root. Instances come only
 * from bind, since the constructor is private. Any code that reads these fields can therefore rely
 * on every view having been found. A view added to the layout is not reachable here unless a
 * field, a constructor parameter, an assignment and a lookup in bind are all added for it.
 */
public final class FragmentCampaignDescriptionBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is private, unlike the child fields, so callers reach the
   * root only through the ViewBinding interface method.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The four buttons come first among the fields. Their order, in the fields, the constructor
   * parameters and the bind lookups, matches the alphabetical order of their IDs. The constructor
   * call in bind passes arguments by position, so adding a field in the wrong place would silently
   * swap two views of the same type.
   */
  @NonNull
  public final Button campaignDescriptionButtonCompleteForm;

  @NonNull
  public final Button campaignDescriptionButtonJoinUs;

  @NonNull
  public final Button campaignDescriptionButtonReadBrief;

  @NonNull
  public final Button campaignDescriptionButtonReadContract;

  /**
   * Four separator images, each matched to a section title TextView further down, for contracts
   * rules, details, status and time. They are bound like any other view, so a layout that drops
   * one makes bind throw instead of leaving a null field here.
   */
  @NonNull
  public final ImageView campaignDescriptionImgSepTitleContractsRules;

  @NonNull
  public final ImageView campaignDescriptionImgSepTitleDetails;

  @NonNull
  public final ImageView campaignDescriptionImgSepTitleStatus;

  @NonNull
  public final ImageView campaignDescriptionImgSepTitleTime;

  /**
   * Stored with the concrete LinearLayout type. The layout must therefore declare this ID on a
   * LinearLayout (or a subclass); another type would fail in bind when the view is assigned to the
   * local variable.
   */
  @NonNull
  public final LinearLayout campaignDescriptionLayoutProcess;

  @NonNull
  public final RelativeLayout campaignDescriptionLayoutProductUrl;

  /**
   * Typed as the TagGroup widget from the imported tag group library, not as a plain View. Callers
   * can use that widget's own methods directly, but the layout must declare this ID on that exact
   * widget class.
   */
  @NonNull
  public final TagGroup campaignDescriptionTagGroupValuesHashtags;

  @NonNull
  public final TextView campaignDescriptionTextCountry;

  @NonNull
  public final TextView campaignDescriptionTextCountryValue;

  @NonNull
  public final TextView campaignDescriptionTextFollowersRange;

  /**
   * The followers range is split into a label and two separate value views for maximum and
   * minimum. Callers fill each value view on its own; nothing in this class links the two or
   * checks their order.
   */
  @NonNull
  public final TextView campaignDescriptionTextFollowersValueMax;

  @NonNull
  public final TextView campaignDescriptionTextFollowersValueMin;

  @NonNull
  public final TextView campaignDescriptionTextPayoutRange;

  /**
   * Payout uses the same label plus max and min split as followers. The max field sits before the
   * min field only because the IDs are sorted alphabetically, not because of how they appear on
   * screen.
   */
  @NonNull
  public final TextView campaignDescriptionTextPayoutValueMax;

  @NonNull
  public final TextView campaignDescriptionTextPayoutValueMin;

  @NonNull
  public final TextView campaignDescriptionTextPlatform;

  @NonNull
  public final TextView campaignDescriptionTextPlatformValue;

  @NonNull
  public final TextView campaignDescriptionTextProductUrlValue;

  @NonNull
  public final TextView campaignDescriptionTextStatusInformations;

  @NonNull
  public final TextView campaignDescriptionTextTitleContractsRules;

  @NonNull
  public final TextView campaignDescriptionTextTitleDetails;

  @NonNull
  public final TextView campaignDescriptionTextTitleHashtags;

  @NonNull
  public final TextView campaignDescriptionTextTitleProductUrl;

  @NonNull
  public final TextView campaignDescriptionTextTitleSelection;

  @NonNull
  public final TextView campaignDescriptionTextTitleStatus;

  @NonNull
  public final TextView campaignDescriptionTextTitleStatusValue;

  @NonNull
  public final TextView campaignDescriptionTextTitleTime;

  @NonNull
  public final TextView campaignDescriptionTextValueSelection;

  /**
   * The timetable block has three phases, recruitement, showcase and submission. Each phase has a
   * title view plus start and end value views, nine TextViews in all. Names keep the layout's own
   * spelling, so the IDs searched in bind must be spelled the same way.
   */
  @NonNull
  public final TextView campaignDescriptionTimetableTextEndRecruitementValue;

  @NonNull
  public final TextView campaignDescriptionTimetableTextEndShowcaseValue;

  @NonNull
  public final TextView campaignDescriptionTimetableTextEndSubmissionValue;

  @NonNull
  public final TextView campaignDescriptionTimetableTextStartRecruitementValue;

  @NonNull
  public final TextView campaignDescriptionTimetableTextStartShowcaseValue;

  @NonNull
  public final TextView campaignDescriptionTimetableTextStartSubmissionValue;

  @NonNull
  public final TextView campaignDescriptionTimetableTextTitleRecruitement;

  @NonNull
  public final TextView campaignDescriptionTimetableTextTitleShowcase;

  @NonNull
  public final TextView campaignDescriptionTimetableTextTitleSubmission;

  /**
   * Fields whose names start with the fragment prefix come after all the others. This follows the
   * alphabetical ID order used throughout, so the later fields are grouped by that prefix rather
   * than by what they show.
   */
  @NonNull
  public final ImageView fragmentCampaignDescriptionImgHeader;

  @NonNull
  public final RelativeLayout fragmentCampaignDescriptionLayoutPosting;

  @NonNull
  public final RelativeLayout fragmentCampaignDescriptionLayoutRecruitement;

  @NonNull
  public final RelativeLayout fragmentCampaignDescriptionLayoutSubmission;

  @NonNull
  public final LinearLayout fragmentCampaignDescriptionLayoutTimetable;

  /**
   * Typed as PageIndicatorView from the imported com.rd library. Callers use this field and the
   * header ViewPager below together; this class itself does not connect the two.
   */
  @NonNull
  public final PageIndicatorView fragmentCampaignDescriptionPagerIndicatorView;

  @NonNull
  public final TextView fragmentCampaignDescriptionTextStatus;

  /**
   * The last field and the last constructor argument. It is also the final lookup in bind, so it
   * is reported as missing only when every earlier view was found.
   */
  @NonNull
  public final ViewPager fragmentCampaignDescriptionViewPagerHeader;

  /**
   * Stores each view exactly as bind passes it, with no checks. It is private so that no binding
   * can exist with a null or unverified view. The parameter list must stay in the same order as
   * the positional call in bind.
   */
  private FragmentCampaignDescriptionBinding(@NonNull FrameLayout rootView,
      @NonNull Button campaignDescriptionButtonCompleteForm,
      @NonNull Button campaignDescriptionButtonJoinUs,
      @NonNull Button campaignDescriptionButtonReadBrief,
      @NonNull Button campaignDescriptionButtonReadContract,
      @NonNull ImageView campaignDescriptionImgSepTitleContractsRules,
      @NonNull ImageView campaignDescriptionImgSepTitleDetails,
      @NonNull ImageView campaignDescriptionImgSepTitleStatus,
      @NonNull ImageView campaignDescriptionImgSepTitleTime,
      @NonNull LinearLayout campaignDescriptionLayoutProcess,
      @NonNull RelativeLayout campaignDescriptionLayoutProductUrl,
      @NonNull TagGroup campaignDescriptionTagGroupValuesHashtags,
      @NonNull TextView campaignDescriptionTextCountry,
      @NonNull TextView campaignDescriptionTextCountryValue,
      @NonNull TextView campaignDescriptionTextFollowersRange,
      @NonNull TextView campaignDescriptionTextFollowersValueMax,
      @NonNull TextView campaignDescriptionTextFollowersValueMin,
      @NonNull TextView campaignDescriptionTextPayoutRange,
      @NonNull TextView campaignDescriptionTextPayoutValueMax,
      @NonNull TextView campaignDescriptionTextPayoutValueMin,
      @NonNull TextView campaignDescriptionTextPlatform,
      @NonNull TextView campaignDescriptionTextPlatformValue,
      @NonNull TextView campaignDescriptionTextProductUrlValue,
      @NonNull TextView campaignDescriptionTextStatusInformations,
      @NonNull TextView campaignDescriptionTextTitleContractsRules,
      @NonNull TextView campaignDescriptionTextTitleDetails,
      @NonNull TextView campaignDescriptionTextTitleHashtags,
      @NonNull TextView campaignDescriptionTextTitleProductUrl,
      @NonNull TextView campaignDescriptionTextTitleSelection,
      @NonNull TextView campaignDescriptionTextTitleStatus,
      @NonNull TextView campaignDescriptionTextTitleStatusValue,
      @NonNull TextView campaignDescriptionTextTitleTime,
      @NonNull TextView campaignDescriptionTextValueSelection,
      @NonNull TextView campaignDescriptionTimetableTextEndRecruitementValue,
      @NonNull TextView campaignDescriptionTimetableTextEndShowcaseValue,
      @NonNull TextView campaignDescriptionTimetableTextEndSubmissionValue,
      @NonNull TextView campaignDescriptionTimetableTextStartRecruitementValue,
      @NonNull TextView campaignDescriptionTimetableTextStartShowcaseValue,
      @NonNull TextView campaignDescriptionTimetableTextStartSubmissionValue,
      @NonNull TextView campaignDescriptionTimetableTextTitleRecruitement,
      @NonNull TextView campaignDescriptionTimetableTextTitleShowcase,
      @NonNull TextView campaignDescriptionTimetableTextTitleSubmission,
      @NonNull ImageView fragmentCampaignDescriptionImgHeader,
      @NonNull RelativeLayout fragmentCampaignDescriptionLayoutPosting,
      @NonNull RelativeLayout fragmentCampaignDescriptionLayoutRecruitement,
      @NonNull RelativeLayout fragmentCampaignDescriptionLayoutSubmission,
      @NonNull LinearLayout fragmentCampaignDescriptionLayoutTimetable,
      @NonNull PageIndicatorView fragmentCampaignDescriptionPagerIndicatorView,
      @NonNull TextView fragmentCampaignDescriptionTextStatus,
      @NonNull ViewPager fragmentCampaignDescriptionViewPagerHeader) {
    // Each assignment copies one parameter into the field of the same name. A mismatched name here
    // would compile if the two types agree, for example two TextViews, and then point a field at
    // the wrong view.
    this.rootView = rootView;
    this.campaignDescriptionButtonCompleteForm = campaignDescriptionButtonCompleteForm;
    this.campaignDescriptionButtonJoinUs = campaignDescriptionButtonJoinUs;
    this.campaignDescriptionButtonReadBrief = campaignDescriptionButtonReadBrief;
    this.campaignDescriptionButtonReadContract = campaignDescriptionButtonReadContract;
    this.campaignDescriptionImgSepTitleContractsRules = campaignDescriptionImgSepTitleContractsRules;
    this.campaignDescriptionImgSepTitleDetails = campaignDescriptionImgSepTitleDetails;
    this.campaignDescriptionImgSepTitleStatus = campaignDescriptionImgSepTitleStatus;
    this.campaignDescriptionImgSepTitleTime = campaignDescriptionImgSepTitleTime;
    this.campaignDescriptionLayoutProcess = campaignDescriptionLayoutProcess;
    this.campaignDescriptionLayoutProductUrl = campaignDescriptionLayoutProductUrl;
    this.campaignDescriptionTagGroupValuesHashtags = campaignDescriptionTagGroupValuesHashtags;
    this.campaignDescriptionTextCountry = campaignDescriptionTextCountry;
    this.campaignDescriptionTextCountryValue = campaignDescriptionTextCountryValue;
    this.campaignDescriptionTextFollowersRange = campaignDescriptionTextFollowersRange;
    this.campaignDescriptionTextFollowersValueMax = campaignDescriptionTextFollowersValueMax;
    this.campaignDescriptionTextFollowersValueMin = campaignDescriptionTextFollowersValueMin;
    this.campaignDescriptionTextPayoutRange = campaignDescriptionTextPayoutRange;
    this.campaignDescriptionTextPayoutValueMax = campaignDescriptionTextPayoutValueMax;
    this.campaignDescriptionTextPayoutValueMin = campaignDescriptionTextPayoutValueMin;
    this.campaignDescriptionTextPlatform = campaignDescriptionTextPlatform;
    this.campaignDescriptionTextPlatformValue = campaignDescriptionTextPlatformValue;
    this.campaignDescriptionTextProductUrlValue = campaignDescriptionTextProductUrlValue;
    this.campaignDescriptionTextStatusInformations = campaignDescriptionTextStatusInformations;
    this.campaignDescriptionTextTitleContractsRules = campaignDescriptionTextTitleContractsRules;
    this.campaignDescriptionTextTitleDetails = campaignDescriptionTextTitleDetails;
    this.campaignDescriptionTextTitleHashtags = campaignDescriptionTextTitleHashtags;
    this.campaignDescriptionTextTitleProductUrl = campaignDescriptionTextTitleProductUrl;
    this.campaignDescriptionTextTitleSelection = campaignDescriptionTextTitleSelection;
    this.campaignDescriptionTextTitleStatus = campaignDescriptionTextTitleStatus;
    this.campaignDescriptionTextTitleStatusValue = campaignDescriptionTextTitleStatusValue;
    this.campaignDescriptionTextTitleTime = campaignDescriptionTextTitleTime;
    this.campaignDescriptionTextValueSelection = campaignDescriptionTextValueSelection;
    this.campaignDescriptionTimetableTextEndRecruitementValue = campaignDescriptionTimetableTextEndRecruitementValue;
    this.campaignDescriptionTimetableTextEndShowcaseValue = campaignDescriptionTimetableTextEndShowcaseValue;
    this.campaignDescriptionTimetableTextEndSubmissionValue = campaignDescriptionTimetableTextEndSubmissionValue;
    this.campaignDescriptionTimetableTextStartRecruitementValue = campaignDescriptionTimetableTextStartRecruitementValue;
    this.campaignDescriptionTimetableTextStartShowcaseValue = campaignDescriptionTimetableTextStartShowcaseValue;
    this.campaignDescriptionTimetableTextStartSubmissionValue = campaignDescriptionTimetableTextStartSubmissionValue;
    this.campaignDescriptionTimetableTextTitleRecruitement = campaignDescriptionTimetableTextTitleRecruitement;
    this.campaignDescriptionTimetableTextTitleShowcase = campaignDescriptionTimetableTextTitleShowcase;
    this.campaignDescriptionTimetableTextTitleSubmission = campaignDescriptionTimetableTextTitleSubmission;
    this.fragmentCampaignDescriptionImgHeader = fragmentCampaignDescriptionImgHeader;
    this.fragmentCampaignDescriptionLayoutPosting = fragmentCampaignDescriptionLayoutPosting;
    this.fragmentCampaignDescriptionLayoutRecruitement = fragmentCampaignDescriptionLayoutRecruitement;
    this.fragmentCampaignDescriptionLayoutSubmission = fragmentCampaignDescriptionLayoutSubmission;
    this.fragmentCampaignDescriptionLayoutTimetable = fragmentCampaignDescriptionLayoutTimetable;
    this.fragmentCampaignDescriptionPagerIndicatorView = fragmentCampaignDescriptionPagerIndicatorView;
    this.fragmentCampaignDescriptionTextStatus = fragmentCampaignDescriptionTextStatus;
    this.fragmentCampaignDescriptionViewPagerHeader = fragmentCampaignDescriptionViewPagerHeader;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout. Callers get the root as a FrameLayout with
   * no cast, which works because bind cast it before the constructor ran.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attach. Without a parent, the inflater has no container
   * to build layout parameters for the root from, so the root's layout attributes from the XML are
   * not applied until something adds it to a parent.
   */
  @NonNull
  public static FragmentCampaignDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with null and false, which skips the addView branch below. The single-argument
    // form therefore never needs a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent, then binds it. Passing attachToParent
   * true means parent is the container that the root is added to, so a parent is expected in that
   * case.
   */
  @NonNull
  public static FragmentCampaignDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when the caller asked to attach. With false,
    // LayoutInflater returns the layout's own root instead of the parent, and bind needs that root
    // to cast to FrameLayout. Passing parent still lets the inflater create layout parameters for
    // the root from it.
    View root = inflater.inflate(R.layout.fragment_campaign_description, parent, false);
    // Attaching is done by hand after inflating. The effect matches what the inflater would do
    // with true, but keeps the returned view as the layout root rather than the container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView. A missing view therefore throws with the root already
    // attached to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Builds a binding from a view tree that is already inflated, such as one a fragment got from
   * elsewhere. It returns a binding only when every required child is found beneath rootView, and
   * otherwise throws. The lookup order is fixed: the four buttons first, down to the header
   * ViewPager last.
   */
  @NonNull
  public static FragmentCampaignDescriptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labelled block: any break missingId skips the constructor call and lands on the lines after
    // the block, where id still holds the ID of the lookup that just failed. For example, if the
    // complete form button is found but the join us button is missing, id is the join us ID when
    // the break runs. No later lookups happen and the error names that view.
    missingId: {
      // The ID is stored in the shared variable before the lookup, not just passed inline. This
      // way the error path can report it after a break.
      id = R.id.campaign_description_button_complete_form;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view
      // carries the ID. The null check that follows turns that into a break, so a missing view
      // never reaches the constructor.
      Button campaignDescriptionButtonCompleteForm = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionButtonCompleteForm == null) {
        break missingId;
      }

      id = R.id.campaign_description_button_join_us;
      Button campaignDescriptionButtonJoinUs = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionButtonJoinUs == null) {
        break missingId;
      }

      id = R.id.campaign_description_button_read_brief;
      Button campaignDescriptionButtonReadBrief = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionButtonReadBrief == null) {
        break missingId;
      }

      id = R.id.campaign_description_button_read_contract;
      Button campaignDescriptionButtonReadContract = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionButtonReadContract == null) {
        break missingId;
      }

      id = R.id.campaign_description_img_sep_title_contracts_rules;
      ImageView campaignDescriptionImgSepTitleContractsRules = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionImgSepTitleContractsRules == null) {
        break missingId;
      }

      id = R.id.campaign_description_img_sep_title_details;
      ImageView campaignDescriptionImgSepTitleDetails = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionImgSepTitleDetails == null) {
        break missingId;
      }

      id = R.id.campaign_description_img_sep_title_status;
      ImageView campaignDescriptionImgSepTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionImgSepTitleStatus == null) {
        break missingId;
      }

      id = R.id.campaign_description_img_sep_title_time;
      ImageView campaignDescriptionImgSepTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionImgSepTitleTime == null) {
        break missingId;
      }

      id = R.id.campaign_description_layout_process;
      LinearLayout campaignDescriptionLayoutProcess = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionLayoutProcess == null) {
        break missingId;
      }

      id = R.id.campaign_description_layout_product_url;
      RelativeLayout campaignDescriptionLayoutProductUrl = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionLayoutProductUrl == null) {
        break missingId;
      }

      // The result is assigned straight to a TagGroup local. If the layout put this ID on a
      // different view class, the assignment would throw ClassCastException here instead of the
      // missing-view error below.
      id = R.id.campaign_description_tag_group_values_hashtags;
      TagGroup campaignDescriptionTagGroupValuesHashtags = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTagGroupValuesHashtags == null) {
        break missingId;
      }

      id = R.id.campaign_description_text_country;
      TextView campaignDescriptionTextCountry = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTextCountry == null) {
        break missingId;
      }

      id = R.id.campaign_description_text_country_value;
      TextView campaignDescriptionTextCountryValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTextCountryValue == null) {
        break missingId;
      }

      id = R.id.campaign_description_text_followers_range;
      TextView campaignDescriptionTextFollowersRange = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTextFollowersRange == null) {
        break missingId;
      }

      id = R.id.campaign_description_text_followers_value_max;
      TextView campaignDescriptionTextFollowersValueMax = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTextFollowersValueMax == null) {
        break missingId;
      }

      id = R.id.campaign_description_text_followers_value_min;
      TextView campaignDescriptionTextFollowersValueMin = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTextFollowersValueMin == null) {
        break missingId;
      }

      id = R.id.campaign_description_text_payout_range;
      TextView campaignDescriptionTextPayoutRange = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTextPayoutRange == null) {
        break missingId;
      }

      id = R.id.campaign_description_text_payout_value_max;
      TextView campaignDescriptionTextPayoutValueMax = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTextPayoutValueMax == null) {
        break missingId;
      }

      id = R.id.campaign_description_text_payout_value_min;
      TextView campaignDescriptionTextPayoutValueMin = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTextPayoutValueMin == null) {
        break missingId;
      }

      id = R.id.campaign_description_text_platform;
      TextView campaignDescriptionTextPlatform = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTextPlatform == null) {
        break missingId;
      }

      id = R.id.campaign_description_text_platform_value;
      TextView campaignDescriptionTextPlatformValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTextPlatformValue == null) {
        break missingId;
      }

      id = R.id.campaign_description_text_product_url_value;
      TextView campaignDescriptionTextProductUrlValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTextProductUrlValue == null) {
        break missingId;
      }

      id = R.id.campaign_description_text_status_informations;
      TextView campaignDescriptionTextStatusInformations = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTextStatusInformations == null) {
        break missingId;
      }

      id = R.id.campaign_description_text_title_contracts_rules;
      TextView campaignDescriptionTextTitleContractsRules = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTextTitleContractsRules == null) {
        break missingId;
      }

      id = R.id.campaign_description_text_title_details;
      TextView campaignDescriptionTextTitleDetails = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTextTitleDetails == null) {
        break missingId;
      }

      id = R.id.campaign_description_text_title_hashtags;
      TextView campaignDescriptionTextTitleHashtags = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTextTitleHashtags == null) {
        break missingId;
      }

      id = R.id.campaign_description_text_title_product_url;
      TextView campaignDescriptionTextTitleProductUrl = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTextTitleProductUrl == null) {
        break missingId;
      }

      id = R.id.campaign_description_text_title_selection;
      TextView campaignDescriptionTextTitleSelection = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTextTitleSelection == null) {
        break missingId;
      }

      id = R.id.campaign_description_text_title_status;
      TextView campaignDescriptionTextTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTextTitleStatus == null) {
        break missingId;
      }

      id = R.id.campaign_description_text_title_status_value;
      TextView campaignDescriptionTextTitleStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTextTitleStatusValue == null) {
        break missingId;
      }

      id = R.id.campaign_description_text_title_time;
      TextView campaignDescriptionTextTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTextTitleTime == null) {
        break missingId;
      }

      id = R.id.campaign_description_text_value_selection;
      TextView campaignDescriptionTextValueSelection = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTextValueSelection == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_end_recruitement_value;
      TextView campaignDescriptionTimetableTextEndRecruitementValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextEndRecruitementValue == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_end_showcase_value;
      TextView campaignDescriptionTimetableTextEndShowcaseValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextEndShowcaseValue == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_end_submission_value;
      TextView campaignDescriptionTimetableTextEndSubmissionValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextEndSubmissionValue == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_start_recruitement_value;
      TextView campaignDescriptionTimetableTextStartRecruitementValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextStartRecruitementValue == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_start_showcase_value;
      TextView campaignDescriptionTimetableTextStartShowcaseValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextStartShowcaseValue == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_start_submission_value;
      TextView campaignDescriptionTimetableTextStartSubmissionValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextStartSubmissionValue == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_title_recruitement;
      TextView campaignDescriptionTimetableTextTitleRecruitement = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextTitleRecruitement == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_title_showcase;
      TextView campaignDescriptionTimetableTextTitleShowcase = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextTitleShowcase == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_title_submission;
      TextView campaignDescriptionTimetableTextTitleSubmission = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextTitleSubmission == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_img_header;
      ImageView fragmentCampaignDescriptionImgHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionImgHeader == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_layout_posting;
      RelativeLayout fragmentCampaignDescriptionLayoutPosting = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionLayoutPosting == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_layout_recruitement;
      RelativeLayout fragmentCampaignDescriptionLayoutRecruitement = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionLayoutRecruitement == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_layout_submission;
      RelativeLayout fragmentCampaignDescriptionLayoutSubmission = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionLayoutSubmission == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_layout_timetable;
      LinearLayout fragmentCampaignDescriptionLayoutTimetable = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionLayoutTimetable == null) {
        break missingId;
      }

      // Like every lookup in this block, a missing indicator stops the checks at this point. The
      // pager and status views after it are never looked up in that case.
      id = R.id.fragment_campaign_description_pager_indicator_view;
      PageIndicatorView fragmentCampaignDescriptionPagerIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionPagerIndicatorView == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_text_status;
      TextView fragmentCampaignDescriptionTextStatus = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionTextStatus == null) {
        break missingId;
      }

      // Final required lookup. Reaching the return below means all of the child views in this
      // block were found.
      id = R.id.fragment_campaign_description_view_pager_header;
      ViewPager fragmentCampaignDescriptionViewPagerHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionViewPagerHeader == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after every child lookup succeeds. A root of another
      // type throws ClassCastException here, but a missing child is always reported first, since
      // its break skips this cast.
      return new FragmentCampaignDescriptionBinding((FrameLayout) rootView,
          campaignDescriptionButtonCompleteForm, campaignDescriptionButtonJoinUs,
          campaignDescriptionButtonReadBrief, campaignDescriptionButtonReadContract,
          campaignDescriptionImgSepTitleContractsRules, campaignDescriptionImgSepTitleDetails,
          campaignDescriptionImgSepTitleStatus, campaignDescriptionImgSepTitleTime,
          campaignDescriptionLayoutProcess, campaignDescriptionLayoutProductUrl,
          campaignDescriptionTagGroupValuesHashtags, campaignDescriptionTextCountry,
          campaignDescriptionTextCountryValue, campaignDescriptionTextFollowersRange,
          campaignDescriptionTextFollowersValueMax, campaignDescriptionTextFollowersValueMin,
          campaignDescriptionTextPayoutRange, campaignDescriptionTextPayoutValueMax,
          campaignDescriptionTextPayoutValueMin, campaignDescriptionTextPlatform,
          campaignDescriptionTextPlatformValue, campaignDescriptionTextProductUrlValue,
          campaignDescriptionTextStatusInformations, campaignDescriptionTextTitleContractsRules,
          campaignDescriptionTextTitleDetails, campaignDescriptionTextTitleHashtags,
          campaignDescriptionTextTitleProductUrl, campaignDescriptionTextTitleSelection,
          campaignDescriptionTextTitleStatus, campaignDescriptionTextTitleStatusValue,
          campaignDescriptionTextTitleTime, campaignDescriptionTextValueSelection,
          campaignDescriptionTimetableTextEndRecruitementValue,
          campaignDescriptionTimetableTextEndShowcaseValue,
          campaignDescriptionTimetableTextEndSubmissionValue,
          campaignDescriptionTimetableTextStartRecruitementValue,
          campaignDescriptionTimetableTextStartShowcaseValue,
          campaignDescriptionTimetableTextStartSubmissionValue,
          campaignDescriptionTimetableTextTitleRecruitement,
          campaignDescriptionTimetableTextTitleShowcase,
          campaignDescriptionTimetableTextTitleSubmission, fragmentCampaignDescriptionImgHeader,
          fragmentCampaignDescriptionLayoutPosting, fragmentCampaignDescriptionLayoutRecruitement,
          fragmentCampaignDescriptionLayoutSubmission, fragmentCampaignDescriptionLayoutTimetable,
          fragmentCampaignDescriptionPagerIndicatorView, fragmentCampaignDescriptionTextStatus,
          fragmentCampaignDescriptionViewPagerHeader);
    }
    // Resources.getResourceName turns the numeric ID back into its qualified resource name, so the
    // message shows a readable ID instead of a raw integer. The variable reuses the block label's
    // name, which Java allows because labels and variables are in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout missing a required view fails as soon as
    // binding is attempted, with that view named, instead of later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
