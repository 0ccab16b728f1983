/*
 * Binds the fragment_campaign_description_new layout to its FrameLayout root and gives one typed,
 * final reference for each required child view, so callers read views from fields instead of
 * searching the tree themselves. Control enters through an inflate overload or through bind
 * directly. inflate builds the view tree and hands its root to bind. bind looks up all 137
 * required ids in a fixed order and calls the private constructor only after every lookup
 * succeeds. If any id is absent, binding stops with a NullPointerException naming that id, so a
 * finished instance never holds a null view.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dd.processbutton.iml.ActionProcessButton;
import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.utils.ScrollViewDetectTop;
import com.rd.PageIndicatorView;

import me.gujun.android.taggroup.TagGroup;

/**
 * The class is final and all its fields are final, so an instance is a fixed set of references
 * into one inflated tree. The views themselves stay mutable and belong to that tree. Because it
 * implements ViewBinding, code written against that interface can reach the root through getRoot
 * without knowing this type. The constructor is private and bind is the only caller shown. So
 * every instance has passed the null check for each required view.
 */
public final class FragmentCampaignDescriptionNewBinding implements ViewBinding {
  /**
   * This is the root of the bound tree. Its type is FrameLayout because bind casts the root to
   * that class before construction. It is private and reached only through getRoot, which returns
   * it with this narrower type instead of plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the first of four ActionProcessButton fields. Like every public view field here, it is
   * assigned once in the constructor and marked NonNull, because bind refuses to build the binding
   * when this id is missing. Its type is the library button class rather than a plain Button, so
   * that class's own methods can be called without a cast.
   */
  @NonNull
  public final ActionProcessButton campaignDescriptionButtonCompleteForm;

  @NonNull
  public final ActionProcessButton campaignDescriptionButtonJoinUs;

  @NonNull
  public final ActionProcessButton campaignDescriptionButtonReadBrief;

  @NonNull
  public final ActionProcessButton campaignDescriptionButtonReadContract;

  /**
   * The name keeps the lowercase c of the layout id campaign_description_buttoncopy_hashtags. bind
   * ties the two together only through R.id. Renaming therefore means changing the id reference in
   * bind, this field, the constructor parameter and the assignment together.
   */
  @NonNull
  public final AppCompatButton campaignDescriptionButtoncopyHashtags;

  /**
   * Five CardView fields start here. Each is found by its own id, not by its position, so a card
   * can move elsewhere in the layout hierarchy. It only has to keep its id and stay inside one of
   * the root's children.
   */
  @NonNull
  public final CardView campaignDescriptionCardLayoutBriefs;

  @NonNull
  public final CardView campaignDescriptionCardLayoutContractRules;

  @NonNull
  public final CardView campaignDescriptionCardLayoutDetails;

  @NonNull
  public final CardView campaignDescriptionCardLayoutProcess;

  @NonNull
  public final CardView campaignDescriptionCardLayoutTimetable;

  /**
   * This is the first of five separator ImageViews. If the layout declared some other view class
   * under this id, bind would fail with ClassCastException when assigning the lookup result, not
   * with the missing-view NullPointerException. The generic lookup result is checked against the
   * declared local type at that assignment.
   */
  @NonNull
  public final ImageView campaignDescriptionImgSepTitleBriefs;

  @NonNull
  public final ImageView campaignDescriptionImgSepTitleContractsRules;

  @NonNull
  public final ImageView campaignDescriptionImgSepTitleDetails;

  @NonNull
  public final ImageView campaignDescriptionImgSepTitleStatus;

  @NonNull
  public final ImageView campaignDescriptionImgSepTitleTime;

  /**
   * The container class here must match the layout. If the layout changes this element to another
   * ViewGroup type, this field, the matching constructor parameter and the local in bind must all
   * change with it, or the cast in bind fails.
   */
  @NonNull
  public final LinearLayout campaignDescriptionLayoutDetails;

  @NonNull
  public final LinearLayout campaignDescriptionLayoutProcess;

  @NonNull
  public final RelativeLayout campaignDescriptionLayoutProductUrl;

  /**
   * This is one of two ProgressBar fields. The binding sets no progress, maximum or visibility on
   * them. Whatever they show after bind returns comes from code that uses these fields later.
   */
  @NonNull
  public final ProgressBar campaignDescriptionProgressBarFollowerRange;

  @NonNull
  public final ProgressBar campaignDescriptionProgressBarPriceRange;

  /**
   * This holds the TagGroup view from the tag group library. The binding stores only the reference
   * and adds no tags, so the tags shown are supplied by callers through this field.
   */
  @NonNull
  public final TagGroup campaignDescriptionTagGroupValuesHashtags;

  /**
   * By name, the TextView run starting here pairs label views with value views, such as
   * campaignDescriptionTextCountry and campaignDescriptionTextCountryValue. The binding fills
   * neither. Both are required by bind, so a layout that drops a label view breaks binding even if
   * no code reads that label.
   */
  @NonNull
  public final TextView campaignDescriptionTextCountry;

  @NonNull
  public final TextView campaignDescriptionTextCountryValue;

  @NonNull
  public final TextView campaignDescriptionTextFollowersRange;

  /**
   * The Max field comes before the Min field because fields here follow the alphabetical order of
   * their names, not their order on screen. The constructor parameters and the lookups in bind use
   * the same order. So a new field must go into the same alphabetical slot in all four places.
   */
  @NonNull
  public final TextView campaignDescriptionTextFollowersValueMax;

  @NonNull
  public final TextView campaignDescriptionTextFollowersValueMin;

  /**
   * This is the payout label. The payout min and max value views follow, and further up is a
   * separate ProgressBar whose name mentions a price range. No shown code links the progress bar
   * to these text views, so any such link is made by the code that fills them.
   */
  @NonNull
  public final TextView campaignDescriptionTextPayoutRange;

  @NonNull
  public final TextView campaignDescriptionTextPayoutValueMax;

  @NonNull
  public final TextView campaignDescriptionTextPayoutValueMin;

  @NonNull
  public final TextView campaignDescriptionTextPlatform;

  @NonNull
  public final TextView campaignDescriptionTextPlatformValue;

  /**
   * This sits inside the product URL RelativeLayout declared above only if the layout nests it
   * there. The binding looks up each id separately, so hiding the container and hiding this text
   * view are separate steps for callers.
   */
  @NonNull
  public final TextView campaignDescriptionTextProductUrlValue;

  /**
   * This holds a status information text. It is separate from the status title and status value
   * fields further down, and each is bound from its own id.
   */
  @NonNull
  public final TextView campaignDescriptionTextStatusInformations;

  @NonNull
  public final TextView campaignDescriptionTextTitleBriefs;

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

  /**
   * This is distinct from fragmentCampaignDescriptionTextStatus further down. This field is bound
   * from campaign_description_text_title_status, and that one from
   * fragment_campaign_description_text_status. They are separate views, so setting text on one
   * leaves the other unchanged.
   */
  @NonNull
  public final TextView campaignDescriptionTextTitleStatus;

  @NonNull
  public final TextView campaignDescriptionTextTitleStatusValue;

  @NonNull
  public final TextView campaignDescriptionTextTitleTime;

  /**
   * This is the last of the general detail TextViews. From here to the per-brief buttons, every
   * TextView field belongs to the timetable group, as the shared name prefix shows.
   */
  @NonNull
  public final TextView campaignDescriptionTextValueSelection;

  /**
   * The 24 start and end TextViews for briefs One to Twelve begin here. They are sorted
   * alphabetically by number word, so Eight comes first and Two last, and each End field comes
   * before its Start field. Code that walks briefs in numeric order cannot rely on declaration
   * order and has to name each field.
   */
  @NonNull
  public final TextView campaignDescriptionTimetableTextBriefEightEndValue;

  @NonNull
  public final TextView campaignDescriptionTimetableTextBriefEightStartValue;

  @NonNull
  public final TextView campaignDescriptionTimetableTextBriefElevenEndValue;

  @NonNull
  public final TextView campaignDescriptionTimetableTextBriefElevenStartValue;

  @NonNull
  public final TextView campaignDescriptionTimetableTextBriefFiveEndValue;

  @NonNull
  public final TextView campaignDescriptionTimetableTextBriefFiveStartValue;

  @NonNull
  public final TextView campaignDescriptionTimetableTextBriefFourEndValue;

  @NonNull
  public final TextView campaignDescriptionTimetableTextBriefFourStartValue;

  @NonNull
  public final TextView campaignDescriptionTimetableTextBriefNineEndValue;

  /**
   * Brief Nine sits between Four and One in this list because of the alphabetical ordering. Its
   * end value is declared just above this start value.
   */
  @NonNull
  public final TextView campaignDescriptionTimetableTextBriefNineStartValue;

  @NonNull
  public final TextView campaignDescriptionTimetableTextBriefOneEndValue;

  @NonNull
  public final TextView campaignDescriptionTimetableTextBriefOneStartValue;

  @NonNull
  public final TextView campaignDescriptionTimetableTextBriefSevenEndValue;

  @NonNull
  public final TextView campaignDescriptionTimetableTextBriefSevenStartValue;

  @NonNull
  public final TextView campaignDescriptionTimetableTextBriefSixEndValue;

  @NonNull
  public final TextView campaignDescriptionTimetableTextBriefSixStartValue;

  @NonNull
  public final TextView campaignDescriptionTimetableTextBriefTenEndValue;

  @NonNull
  public final TextView campaignDescriptionTimetableTextBriefTenStartValue;

  @NonNull
  public final TextView campaignDescriptionTimetableTextBriefThreeEndValue;

  @NonNull
  public final TextView campaignDescriptionTimetableTextBriefThreeStartValue;

  /**
   * Twelve comes before Two alphabetically, so the Twelve pair sits just before the Two pair that
   * closes the per-brief value run.
   */
  @NonNull
  public final TextView campaignDescriptionTimetableTextBriefTwelveEndValue;

  @NonNull
  public final TextView campaignDescriptionTimetableTextBriefTwelveStartValue;

  @NonNull
  public final TextView campaignDescriptionTimetableTextBriefTwoEndValue;

  @NonNull
  public final TextView campaignDescriptionTimetableTextBriefTwoStartValue;

  /**
   * Six TextViews follow for the three named phases Recruitement, Showcase and Submission. The
   * three End fields come before the three Start fields, again because of name order.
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

  /**
   * Twelve title TextViews start here, one per brief number, in the same alphabetical order as the
   * value fields above. By name, each brief has three TextViews plus a button, a bar image and a
   * RelativeLayout declared further down, all sharing the same number word.
   */
  @NonNull
  public final TextView campaignDescriptionTimetableTextTitleBriefEight;

  @NonNull
  public final TextView campaignDescriptionTimetableTextTitleBriefEleven;

  @NonNull
  public final TextView campaignDescriptionTimetableTextTitleBriefFive;

  @NonNull
  public final TextView campaignDescriptionTimetableTextTitleBriefFour;

  @NonNull
  public final TextView campaignDescriptionTimetableTextTitleBriefNine;

  @NonNull
  public final TextView campaignDescriptionTimetableTextTitleBriefOne;

  @NonNull
  public final TextView campaignDescriptionTimetableTextTitleBriefSeven;

  @NonNull
  public final TextView campaignDescriptionTimetableTextTitleBriefSix;

  @NonNull
  public final TextView campaignDescriptionTimetableTextTitleBriefTen;

  @NonNull
  public final TextView campaignDescriptionTimetableTextTitleBriefThree;

  @NonNull
  public final TextView campaignDescriptionTimetableTextTitleBriefTwelve;

  @NonNull
  public final TextView campaignDescriptionTimetableTextTitleBriefTwo;

  /**
   * These are the title views for the three named phases. Their start and end value views are
   * declared just above.
   */
  @NonNull
  public final TextView campaignDescriptionTimetableTextTitleRecruitement;

  @NonNull
  public final TextView campaignDescriptionTimetableTextTitleShowcase;

  @NonNull
  public final TextView campaignDescriptionTimetableTextTitleSubmission;

  /**
   * Twelve per-brief AppCompatButtons start here. Unlike the four ActionProcessButtons at the top,
   * they use the AppCompat button class, so the library button's own methods are not available on
   * them without changing the type in the layout and here.
   */
  @NonNull
  public final AppCompatButton fragmentCampaignDescriptionButtonReadBriefEight;

  @NonNull
  public final AppCompatButton fragmentCampaignDescriptionButtonReadBriefEleven;

  @NonNull
  public final AppCompatButton fragmentCampaignDescriptionButtonReadBriefFive;

  @NonNull
  public final AppCompatButton fragmentCampaignDescriptionButtonReadBriefFour;

  @NonNull
  public final AppCompatButton fragmentCampaignDescriptionButtonReadBriefNine;

  @NonNull
  public final AppCompatButton fragmentCampaignDescriptionButtonReadBriefOne;

  @NonNull
  public final AppCompatButton fragmentCampaignDescriptionButtonReadBriefSeven;

  @NonNull
  public final AppCompatButton fragmentCampaignDescriptionButtonReadBriefSix;

  @NonNull
  public final AppCompatButton fragmentCampaignDescriptionButtonReadBriefTen;

  @NonNull
  public final AppCompatButton fragmentCampaignDescriptionButtonReadBriefThree;

  @NonNull
  public final AppCompatButton fragmentCampaignDescriptionButtonReadBriefTwelve;

  @NonNull
  public final AppCompatButton fragmentCampaignDescriptionButtonReadBriefTwo;

  /**
   * Twelve per-brief ImageViews start here, in the same number-word order as the buttons. All are
   * required, so none can be left out of the layout.
   */
  @NonNull
  public final ImageView fragmentCampaignDescriptionImgBarBriefEight;

  @NonNull
  public final ImageView fragmentCampaignDescriptionImgBarBriefEleven;

  @NonNull
  public final ImageView fragmentCampaignDescriptionImgBarBriefFive;

  @NonNull
  public final ImageView fragmentCampaignDescriptionImgBarBriefFour;

  @NonNull
  public final ImageView fragmentCampaignDescriptionImgBarBriefNine;

  @NonNull
  public final ImageView fragmentCampaignDescriptionImgBarBriefOne;

  @NonNull
  public final ImageView fragmentCampaignDescriptionImgBarBriefSeven;

  @NonNull
  public final ImageView fragmentCampaignDescriptionImgBarBriefSix;

  @NonNull
  public final ImageView fragmentCampaignDescriptionImgBarBriefTen;

  @NonNull
  public final ImageView fragmentCampaignDescriptionImgBarBriefThree;

  @NonNull
  public final ImageView fragmentCampaignDescriptionImgBarBriefTwelve;

  @NonNull
  public final ImageView fragmentCampaignDescriptionImgBarBriefTwo;

  /**
   * These are three timetable bar images named Posting, Recruitement and Submission, while the
   * phase text fields above use Showcase rather than Posting. bind looks up each one by its own
   * id, and no shown code links a bar to a text field.
   */
  @NonNull
  public final ImageView fragmentCampaignDescriptionImgBarTimetablePosting;

  @NonNull
  public final ImageView fragmentCampaignDescriptionImgBarTimetableRecruitement;

  @NonNull
  public final ImageView fragmentCampaignDescriptionImgBarTimetableSubmission;

  /**
   * This is the single header ImageView. The header ViewPager and page indicator are separate
   * fields at the end, each with its own id.
   */
  @NonNull
  public final ImageView fragmentCampaignDescriptionImgHeader;

  /**
   * Twelve per-brief RelativeLayouts start here. All twelve are required, so the layout must
   * contain every row even when fewer are wanted. Rows that are not wanted have to be hidden
   * through these fields rather than removed from the XML, or bind throws.
   */
  @NonNull
  public final RelativeLayout fragmentCampaignDescriptionLayoutBriefEight;

  @NonNull
  public final RelativeLayout fragmentCampaignDescriptionLayoutBriefEleven;

  @NonNull
  public final RelativeLayout fragmentCampaignDescriptionLayoutBriefFive;

  @NonNull
  public final RelativeLayout fragmentCampaignDescriptionLayoutBriefFour;

  @NonNull
  public final RelativeLayout fragmentCampaignDescriptionLayoutBriefNine;

  @NonNull
  public final RelativeLayout fragmentCampaignDescriptionLayoutBriefOne;

  @NonNull
  public final RelativeLayout fragmentCampaignDescriptionLayoutBriefSeven;

  @NonNull
  public final RelativeLayout fragmentCampaignDescriptionLayoutBriefSix;

  @NonNull
  public final RelativeLayout fragmentCampaignDescriptionLayoutBriefTen;

  @NonNull
  public final RelativeLayout fragmentCampaignDescriptionLayoutBriefThree;

  @NonNull
  public final RelativeLayout fragmentCampaignDescriptionLayoutBriefTwelve;

  @NonNull
  public final RelativeLayout fragmentCampaignDescriptionLayoutBriefTwo;

  /**
   * This plural Briefs container is a different id from campaignDescriptionCardLayoutBriefs above
   * and from the twelve numbered row layouts. Changing the visibility of one of them does not
   * change the others' own visibility flags.
   */
  @NonNull
  public final RelativeLayout fragmentCampaignDescriptionLayoutBriefs;

  @NonNull
  public final RelativeLayout fragmentCampaignDescriptionLayoutPosting;

  @NonNull
  public final RelativeLayout fragmentCampaignDescriptionLayoutRecruitement;

  @NonNull
  public final RelativeLayout fragmentCampaignDescriptionLayoutSubmission;

  /**
   * This is the timetable container. By name it sits alongside the Posting, Recruitement and
   * Submission layouts just above. The binding imposes no nesting, since each one is looked up by
   * id.
   */
  @NonNull
  public final RelativeLayout fragmentCampaignDescriptionLayoutTimetable;

  /**
   * This holds a PageIndicatorView from the com.rd library. The binding does not connect it to the
   * header ViewPager, so any such connection is made by the code that uses these fields.
   */
  @NonNull
  public final PageIndicatorView fragmentCampaignDescriptionPagerIndicatorView;

  /**
   * This is declared with the project's own ScrollViewDetectTop type from its utils package. The
   * layout must use that class for this id, because bind assigns the lookup result to a local of
   * this type.
   */
  @NonNull
  public final ScrollViewDetectTop fragmentCampaignDescriptionScroll;

  @NonNull
  public final TextView fragmentCampaignDescriptionTextStatus;

  /**
   * This is the last field alphabetically, so it is also the last constructor parameter and the
   * last lookup in bind.
   */
  @NonNull
  public final ViewPager fragmentCampaignDescriptionViewPagerHeader;

  /**
   * The constructor takes the root and then all 137 views by position, in exactly the order the
   * fields are declared. Long runs share one type, such as the TextViews, so swapping two
   * same-typed arguments in bind still compiles and wires a field to the wrong view. It only
   * assigns and performs no checks, relying on bind to have rejected nulls.
   */
  private FragmentCampaignDescriptionNewBinding(@NonNull FrameLayout rootView,
      @NonNull ActionProcessButton campaignDescriptionButtonCompleteForm,
      @NonNull ActionProcessButton campaignDescriptionButtonJoinUs,
      @NonNull ActionProcessButton campaignDescriptionButtonReadBrief,
      @NonNull ActionProcessButton campaignDescriptionButtonReadContract,
      @NonNull AppCompatButton campaignDescriptionButtoncopyHashtags,
      @NonNull CardView campaignDescriptionCardLayoutBriefs,
      @NonNull CardView campaignDescriptionCardLayoutContractRules,
      @NonNull CardView campaignDescriptionCardLayoutDetails,
      @NonNull CardView campaignDescriptionCardLayoutProcess,
      @NonNull CardView campaignDescriptionCardLayoutTimetable,
      @NonNull ImageView campaignDescriptionImgSepTitleBriefs,
      @NonNull ImageView campaignDescriptionImgSepTitleContractsRules,
      @NonNull ImageView campaignDescriptionImgSepTitleDetails,
      @NonNull ImageView campaignDescriptionImgSepTitleStatus,
      @NonNull ImageView campaignDescriptionImgSepTitleTime,
      @NonNull LinearLayout campaignDescriptionLayoutDetails,
      @NonNull LinearLayout campaignDescriptionLayoutProcess,
      @NonNull RelativeLayout campaignDescriptionLayoutProductUrl,
      @NonNull ProgressBar campaignDescriptionProgressBarFollowerRange,
      @NonNull ProgressBar campaignDescriptionProgressBarPriceRange,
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
      @NonNull TextView campaignDescriptionTextTitleBriefs,
      @NonNull TextView campaignDescriptionTextTitleContractsRules,
      @NonNull TextView campaignDescriptionTextTitleDetails,
      @NonNull TextView campaignDescriptionTextTitleHashtags,
      @NonNull TextView campaignDescriptionTextTitleProductUrl,
      @NonNull TextView campaignDescriptionTextTitleSelection,
      @NonNull TextView campaignDescriptionTextTitleStatus,
      @NonNull TextView campaignDescriptionTextTitleStatusValue,
      @NonNull TextView campaignDescriptionTextTitleTime,
      @NonNull TextView campaignDescriptionTextValueSelection,
      @NonNull TextView campaignDescriptionTimetableTextBriefEightEndValue,
      @NonNull TextView campaignDescriptionTimetableTextBriefEightStartValue,
      @NonNull TextView campaignDescriptionTimetableTextBriefElevenEndValue,
      @NonNull TextView campaignDescriptionTimetableTextBriefElevenStartValue,
      @NonNull TextView campaignDescriptionTimetableTextBriefFiveEndValue,
      @NonNull TextView campaignDescriptionTimetableTextBriefFiveStartValue,
      @NonNull TextView campaignDescriptionTimetableTextBriefFourEndValue,
      @NonNull TextView campaignDescriptionTimetableTextBriefFourStartValue,
      @NonNull TextView campaignDescriptionTimetableTextBriefNineEndValue,
      @NonNull TextView campaignDescriptionTimetableTextBriefNineStartValue,
      @NonNull TextView campaignDescriptionTimetableTextBriefOneEndValue,
      @NonNull TextView campaignDescriptionTimetableTextBriefOneStartValue,
      @NonNull TextView campaignDescriptionTimetableTextBriefSevenEndValue,
      @NonNull TextView campaignDescriptionTimetableTextBriefSevenStartValue,
      @NonNull TextView campaignDescriptionTimetableTextBriefSixEndValue,
      @NonNull TextView campaignDescriptionTimetableTextBriefSixStartValue,
      @NonNull TextView campaignDescriptionTimetableTextBriefTenEndValue,
      @NonNull TextView campaignDescriptionTimetableTextBriefTenStartValue,
      @NonNull TextView campaignDescriptionTimetableTextBriefThreeEndValue,
      @NonNull TextView campaignDescriptionTimetableTextBriefThreeStartValue,
      @NonNull TextView campaignDescriptionTimetableTextBriefTwelveEndValue,
      @NonNull TextView campaignDescriptionTimetableTextBriefTwelveStartValue,
      @NonNull TextView campaignDescriptionTimetableTextBriefTwoEndValue,
      @NonNull TextView campaignDescriptionTimetableTextBriefTwoStartValue,
      @NonNull TextView campaignDescriptionTimetableTextEndRecruitementValue,
      @NonNull TextView campaignDescriptionTimetableTextEndShowcaseValue,
      @NonNull TextView campaignDescriptionTimetableTextEndSubmissionValue,
      @NonNull TextView campaignDescriptionTimetableTextStartRecruitementValue,
      @NonNull TextView campaignDescriptionTimetableTextStartShowcaseValue,
      @NonNull TextView campaignDescriptionTimetableTextStartSubmissionValue,
      @NonNull TextView campaignDescriptionTimetableTextTitleBriefEight,
      @NonNull TextView campaignDescriptionTimetableTextTitleBriefEleven,
      @NonNull TextView campaignDescriptionTimetableTextTitleBriefFive,
      @NonNull TextView campaignDescriptionTimetableTextTitleBriefFour,
      @NonNull TextView campaignDescriptionTimetableTextTitleBriefNine,
      @NonNull TextView campaignDescriptionTimetableTextTitleBriefOne,
      @NonNull TextView campaignDescriptionTimetableTextTitleBriefSeven,
      @NonNull TextView campaignDescriptionTimetableTextTitleBriefSix,
      @NonNull TextView campaignDescriptionTimetableTextTitleBriefTen,
      @NonNull TextView campaignDescriptionTimetableTextTitleBriefThree,
      @NonNull TextView campaignDescriptionTimetableTextTitleBriefTwelve,
      @NonNull TextView campaignDescriptionTimetableTextTitleBriefTwo,
      @NonNull TextView campaignDescriptionTimetableTextTitleRecruitement,
      @NonNull TextView campaignDescriptionTimetableTextTitleShowcase,
      @NonNull TextView campaignDescriptionTimetableTextTitleSubmission,
      @NonNull AppCompatButton fragmentCampaignDescriptionButtonReadBriefEight,
      @NonNull AppCompatButton fragmentCampaignDescriptionButtonReadBriefEleven,
      @NonNull AppCompatButton fragmentCampaignDescriptionButtonReadBriefFive,
      @NonNull AppCompatButton fragmentCampaignDescriptionButtonReadBriefFour,
      @NonNull AppCompatButton fragmentCampaignDescriptionButtonReadBriefNine,
      @NonNull AppCompatButton fragmentCampaignDescriptionButtonReadBriefOne,
      @NonNull AppCompatButton fragmentCampaignDescriptionButtonReadBriefSeven,
      @NonNull AppCompatButton fragmentCampaignDescriptionButtonReadBriefSix,
      @NonNull AppCompatButton fragmentCampaignDescriptionButtonReadBriefTen,
      @NonNull AppCompatButton fragmentCampaignDescriptionButtonReadBriefThree,
      @NonNull AppCompatButton fragmentCampaignDescriptionButtonReadBriefTwelve,
      @NonNull AppCompatButton fragmentCampaignDescriptionButtonReadBriefTwo,
      @NonNull ImageView fragmentCampaignDescriptionImgBarBriefEight,
      @NonNull ImageView fragmentCampaignDescriptionImgBarBriefEleven,
      @NonNull ImageView fragmentCampaignDescriptionImgBarBriefFive,
      @NonNull ImageView fragmentCampaignDescriptionImgBarBriefFour,
      @NonNull ImageView fragmentCampaignDescriptionImgBarBriefNine,
      @NonNull ImageView fragmentCampaignDescriptionImgBarBriefOne,
      @NonNull ImageView fragmentCampaignDescriptionImgBarBriefSeven,
      @NonNull ImageView fragmentCampaignDescriptionImgBarBriefSix,
      @NonNull ImageView fragmentCampaignDescriptionImgBarBriefTen,
      @NonNull ImageView fragmentCampaignDescriptionImgBarBriefThree,
      @NonNull ImageView fragmentCampaignDescriptionImgBarBriefTwelve,
      @NonNull ImageView fragmentCampaignDescriptionImgBarBriefTwo,
      @NonNull ImageView fragmentCampaignDescriptionImgBarTimetablePosting,
      @NonNull ImageView fragmentCampaignDescriptionImgBarTimetableRecruitement,
      @NonNull ImageView fragmentCampaignDescriptionImgBarTimetableSubmission,
      @NonNull ImageView fragmentCampaignDescriptionImgHeader,
      @NonNull RelativeLayout fragmentCampaignDescriptionLayoutBriefEight,
      @NonNull RelativeLayout fragmentCampaignDescriptionLayoutBriefEleven,
      @NonNull RelativeLayout fragmentCampaignDescriptionLayoutBriefFive,
      @NonNull RelativeLayout fragmentCampaignDescriptionLayoutBriefFour,
      @NonNull RelativeLayout fragmentCampaignDescriptionLayoutBriefNine,
      @NonNull RelativeLayout fragmentCampaignDescriptionLayoutBriefOne,
      @NonNull RelativeLayout fragmentCampaignDescriptionLayoutBriefSeven,
      @NonNull RelativeLayout fragmentCampaignDescriptionLayoutBriefSix,
      @NonNull RelativeLayout fragmentCampaignDescriptionLayoutBriefTen,
      @NonNull RelativeLayout fragmentCampaignDescriptionLayoutBriefThree,
      @NonNull RelativeLayout fragmentCampaignDescriptionLayoutBriefTwelve,
      @NonNull RelativeLayout fragmentCampaignDescriptionLayoutBriefTwo,
      @NonNull RelativeLayout fragmentCampaignDescriptionLayoutBriefs,
      @NonNull RelativeLayout fragmentCampaignDescriptionLayoutPosting,
      @NonNull RelativeLayout fragmentCampaignDescriptionLayoutRecruitement,
      @NonNull RelativeLayout fragmentCampaignDescriptionLayoutSubmission,
      @NonNull RelativeLayout fragmentCampaignDescriptionLayoutTimetable,
      @NonNull PageIndicatorView fragmentCampaignDescriptionPagerIndicatorView,
      @NonNull ScrollViewDetectTop fragmentCampaignDescriptionScroll,
      @NonNull TextView fragmentCampaignDescriptionTextStatus,
      @NonNull ViewPager fragmentCampaignDescriptionViewPagerHeader) {
    // The assignments mirror the parameter list one for one. Each field is final, so a field added
    // without its assignment here fails to compile instead of staying null at runtime.
    this.rootView = rootView;
    this.campaignDescriptionButtonCompleteForm = campaignDescriptionButtonCompleteForm;
    this.campaignDescriptionButtonJoinUs = campaignDescriptionButtonJoinUs;
    this.campaignDescriptionButtonReadBrief = campaignDescriptionButtonReadBrief;
    this.campaignDescriptionButtonReadContract = campaignDescriptionButtonReadContract;
    this.campaignDescriptionButtoncopyHashtags = campaignDescriptionButtoncopyHashtags;
    this.campaignDescriptionCardLayoutBriefs = campaignDescriptionCardLayoutBriefs;
    this.campaignDescriptionCardLayoutContractRules = campaignDescriptionCardLayoutContractRules;
    this.campaignDescriptionCardLayoutDetails = campaignDescriptionCardLayoutDetails;
    this.campaignDescriptionCardLayoutProcess = campaignDescriptionCardLayoutProcess;
    this.campaignDescriptionCardLayoutTimetable = campaignDescriptionCardLayoutTimetable;
    this.campaignDescriptionImgSepTitleBriefs = campaignDescriptionImgSepTitleBriefs;
    this.campaignDescriptionImgSepTitleContractsRules = campaignDescriptionImgSepTitleContractsRules;
    this.campaignDescriptionImgSepTitleDetails = campaignDescriptionImgSepTitleDetails;
    this.campaignDescriptionImgSepTitleStatus = campaignDescriptionImgSepTitleStatus;
    this.campaignDescriptionImgSepTitleTime = campaignDescriptionImgSepTitleTime;
    this.campaignDescriptionLayoutDetails = campaignDescriptionLayoutDetails;
    this.campaignDescriptionLayoutProcess = campaignDescriptionLayoutProcess;
    this.campaignDescriptionLayoutProductUrl = campaignDescriptionLayoutProductUrl;
    this.campaignDescriptionProgressBarFollowerRange = campaignDescriptionProgressBarFollowerRange;
    this.campaignDescriptionProgressBarPriceRange = campaignDescriptionProgressBarPriceRange;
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
    this.campaignDescriptionTextTitleBriefs = campaignDescriptionTextTitleBriefs;
    this.campaignDescriptionTextTitleContractsRules = campaignDescriptionTextTitleContractsRules;
    this.campaignDescriptionTextTitleDetails = campaignDescriptionTextTitleDetails;
    this.campaignDescriptionTextTitleHashtags = campaignDescriptionTextTitleHashtags;
    this.campaignDescriptionTextTitleProductUrl = campaignDescriptionTextTitleProductUrl;
    this.campaignDescriptionTextTitleSelection = campaignDescriptionTextTitleSelection;
    this.campaignDescriptionTextTitleStatus = campaignDescriptionTextTitleStatus;
    this.campaignDescriptionTextTitleStatusValue = campaignDescriptionTextTitleStatusValue;
    this.campaignDescriptionTextTitleTime = campaignDescriptionTextTitleTime;
    this.campaignDescriptionTextValueSelection = campaignDescriptionTextValueSelection;
    this.campaignDescriptionTimetableTextBriefEightEndValue = campaignDescriptionTimetableTextBriefEightEndValue;
    this.campaignDescriptionTimetableTextBriefEightStartValue = campaignDescriptionTimetableTextBriefEightStartValue;
    this.campaignDescriptionTimetableTextBriefElevenEndValue = campaignDescriptionTimetableTextBriefElevenEndValue;
    this.campaignDescriptionTimetableTextBriefElevenStartValue = campaignDescriptionTimetableTextBriefElevenStartValue;
    this.campaignDescriptionTimetableTextBriefFiveEndValue = campaignDescriptionTimetableTextBriefFiveEndValue;
    this.campaignDescriptionTimetableTextBriefFiveStartValue = campaignDescriptionTimetableTextBriefFiveStartValue;
    this.campaignDescriptionTimetableTextBriefFourEndValue = campaignDescriptionTimetableTextBriefFourEndValue;
    this.campaignDescriptionTimetableTextBriefFourStartValue = campaignDescriptionTimetableTextBriefFourStartValue;
    this.campaignDescriptionTimetableTextBriefNineEndValue = campaignDescriptionTimetableTextBriefNineEndValue;
    this.campaignDescriptionTimetableTextBriefNineStartValue = campaignDescriptionTimetableTextBriefNineStartValue;
    this.campaignDescriptionTimetableTextBriefOneEndValue = campaignDescriptionTimetableTextBriefOneEndValue;
    this.campaignDescriptionTimetableTextBriefOneStartValue = campaignDescriptionTimetableTextBriefOneStartValue;
    this.campaignDescriptionTimetableTextBriefSevenEndValue = campaignDescriptionTimetableTextBriefSevenEndValue;
    this.campaignDescriptionTimetableTextBriefSevenStartValue = campaignDescriptionTimetableTextBriefSevenStartValue;
    this.campaignDescriptionTimetableTextBriefSixEndValue = campaignDescriptionTimetableTextBriefSixEndValue;
    this.campaignDescriptionTimetableTextBriefSixStartValue = campaignDescriptionTimetableTextBriefSixStartValue;
    this.campaignDescriptionTimetableTextBriefTenEndValue = campaignDescriptionTimetableTextBriefTenEndValue;
    this.campaignDescriptionTimetableTextBriefTenStartValue = campaignDescriptionTimetableTextBriefTenStartValue;
    this.campaignDescriptionTimetableTextBriefThreeEndValue = campaignDescriptionTimetableTextBriefThreeEndValue;
    this.campaignDescriptionTimetableTextBriefThreeStartValue = campaignDescriptionTimetableTextBriefThreeStartValue;
    this.campaignDescriptionTimetableTextBriefTwelveEndValue = campaignDescriptionTimetableTextBriefTwelveEndValue;
    this.campaignDescriptionTimetableTextBriefTwelveStartValue = campaignDescriptionTimetableTextBriefTwelveStartValue;
    this.campaignDescriptionTimetableTextBriefTwoEndValue = campaignDescriptionTimetableTextBriefTwoEndValue;
    this.campaignDescriptionTimetableTextBriefTwoStartValue = campaignDescriptionTimetableTextBriefTwoStartValue;
    this.campaignDescriptionTimetableTextEndRecruitementValue = campaignDescriptionTimetableTextEndRecruitementValue;
    this.campaignDescriptionTimetableTextEndShowcaseValue = campaignDescriptionTimetableTextEndShowcaseValue;
    this.campaignDescriptionTimetableTextEndSubmissionValue = campaignDescriptionTimetableTextEndSubmissionValue;
    this.campaignDescriptionTimetableTextStartRecruitementValue = campaignDescriptionTimetableTextStartRecruitementValue;
    this.campaignDescriptionTimetableTextStartShowcaseValue = campaignDescriptionTimetableTextStartShowcaseValue;
    this.campaignDescriptionTimetableTextStartSubmissionValue = campaignDescriptionTimetableTextStartSubmissionValue;
    this.campaignDescriptionTimetableTextTitleBriefEight = campaignDescriptionTimetableTextTitleBriefEight;
    this.campaignDescriptionTimetableTextTitleBriefEleven = campaignDescriptionTimetableTextTitleBriefEleven;
    this.campaignDescriptionTimetableTextTitleBriefFive = campaignDescriptionTimetableTextTitleBriefFive;
    this.campaignDescriptionTimetableTextTitleBriefFour = campaignDescriptionTimetableTextTitleBriefFour;
    this.campaignDescriptionTimetableTextTitleBriefNine = campaignDescriptionTimetableTextTitleBriefNine;
    this.campaignDescriptionTimetableTextTitleBriefOne = campaignDescriptionTimetableTextTitleBriefOne;
    this.campaignDescriptionTimetableTextTitleBriefSeven = campaignDescriptionTimetableTextTitleBriefSeven;
    this.campaignDescriptionTimetableTextTitleBriefSix = campaignDescriptionTimetableTextTitleBriefSix;
    this.campaignDescriptionTimetableTextTitleBriefTen = campaignDescriptionTimetableTextTitleBriefTen;
    this.campaignDescriptionTimetableTextTitleBriefThree = campaignDescriptionTimetableTextTitleBriefThree;
    this.campaignDescriptionTimetableTextTitleBriefTwelve = campaignDescriptionTimetableTextTitleBriefTwelve;
    this.campaignDescriptionTimetableTextTitleBriefTwo = campaignDescriptionTimetableTextTitleBriefTwo;
    this.campaignDescriptionTimetableTextTitleRecruitement = campaignDescriptionTimetableTextTitleRecruitement;
    this.campaignDescriptionTimetableTextTitleShowcase = campaignDescriptionTimetableTextTitleShowcase;
    this.campaignDescriptionTimetableTextTitleSubmission = campaignDescriptionTimetableTextTitleSubmission;
    this.fragmentCampaignDescriptionButtonReadBriefEight = fragmentCampaignDescriptionButtonReadBriefEight;
    this.fragmentCampaignDescriptionButtonReadBriefEleven = fragmentCampaignDescriptionButtonReadBriefEleven;
    this.fragmentCampaignDescriptionButtonReadBriefFive = fragmentCampaignDescriptionButtonReadBriefFive;
    this.fragmentCampaignDescriptionButtonReadBriefFour = fragmentCampaignDescriptionButtonReadBriefFour;
    this.fragmentCampaignDescriptionButtonReadBriefNine = fragmentCampaignDescriptionButtonReadBriefNine;
    this.fragmentCampaignDescriptionButtonReadBriefOne = fragmentCampaignDescriptionButtonReadBriefOne;
    this.fragmentCampaignDescriptionButtonReadBriefSeven = fragmentCampaignDescriptionButtonReadBriefSeven;
    this.fragmentCampaignDescriptionButtonReadBriefSix = fragmentCampaignDescriptionButtonReadBriefSix;
    this.fragmentCampaignDescriptionButtonReadBriefTen = fragmentCampaignDescriptionButtonReadBriefTen;
    this.fragmentCampaignDescriptionButtonReadBriefThree = fragmentCampaignDescriptionButtonReadBriefThree;
    this.fragmentCampaignDescriptionButtonReadBriefTwelve = fragmentCampaignDescriptionButtonReadBriefTwelve;
    this.fragmentCampaignDescriptionButtonReadBriefTwo = fragmentCampaignDescriptionButtonReadBriefTwo;
    this.fragmentCampaignDescriptionImgBarBriefEight = fragmentCampaignDescriptionImgBarBriefEight;
    this.fragmentCampaignDescriptionImgBarBriefEleven = fragmentCampaignDescriptionImgBarBriefEleven;
    this.fragmentCampaignDescriptionImgBarBriefFive = fragmentCampaignDescriptionImgBarBriefFive;
    this.fragmentCampaignDescriptionImgBarBriefFour = fragmentCampaignDescriptionImgBarBriefFour;
    this.fragmentCampaignDescriptionImgBarBriefNine = fragmentCampaignDescriptionImgBarBriefNine;
    this.fragmentCampaignDescriptionImgBarBriefOne = fragmentCampaignDescriptionImgBarBriefOne;
    this.fragmentCampaignDescriptionImgBarBriefSeven = fragmentCampaignDescriptionImgBarBriefSeven;
    this.fragmentCampaignDescriptionImgBarBriefSix = fragmentCampaignDescriptionImgBarBriefSix;
    this.fragmentCampaignDescriptionImgBarBriefTen = fragmentCampaignDescriptionImgBarBriefTen;
    this.fragmentCampaignDescriptionImgBarBriefThree = fragmentCampaignDescriptionImgBarBriefThree;
    this.fragmentCampaignDescriptionImgBarBriefTwelve = fragmentCampaignDescriptionImgBarBriefTwelve;
    this.fragmentCampaignDescriptionImgBarBriefTwo = fragmentCampaignDescriptionImgBarBriefTwo;
    this.fragmentCampaignDescriptionImgBarTimetablePosting = fragmentCampaignDescriptionImgBarTimetablePosting;
    this.fragmentCampaignDescriptionImgBarTimetableRecruitement = fragmentCampaignDescriptionImgBarTimetableRecruitement;
    this.fragmentCampaignDescriptionImgBarTimetableSubmission = fragmentCampaignDescriptionImgBarTimetableSubmission;
    this.fragmentCampaignDescriptionImgHeader = fragmentCampaignDescriptionImgHeader;
    this.fragmentCampaignDescriptionLayoutBriefEight = fragmentCampaignDescriptionLayoutBriefEight;
    this.fragmentCampaignDescriptionLayoutBriefEleven = fragmentCampaignDescriptionLayoutBriefEleven;
    this.fragmentCampaignDescriptionLayoutBriefFive = fragmentCampaignDescriptionLayoutBriefFive;
    this.fragmentCampaignDescriptionLayoutBriefFour = fragmentCampaignDescriptionLayoutBriefFour;
    this.fragmentCampaignDescriptionLayoutBriefNine = fragmentCampaignDescriptionLayoutBriefNine;
    this.fragmentCampaignDescriptionLayoutBriefOne = fragmentCampaignDescriptionLayoutBriefOne;
    this.fragmentCampaignDescriptionLayoutBriefSeven = fragmentCampaignDescriptionLayoutBriefSeven;
    this.fragmentCampaignDescriptionLayoutBriefSix = fragmentCampaignDescriptionLayoutBriefSix;
    this.fragmentCampaignDescriptionLayoutBriefTen = fragmentCampaignDescriptionLayoutBriefTen;
    this.fragmentCampaignDescriptionLayoutBriefThree = fragmentCampaignDescriptionLayoutBriefThree;
    this.fragmentCampaignDescriptionLayoutBriefTwelve = fragmentCampaignDescriptionLayoutBriefTwelve;
    this.fragmentCampaignDescriptionLayoutBriefTwo = fragmentCampaignDescriptionLayoutBriefTwo;
    this.fragmentCampaignDescriptionLayoutBriefs = fragmentCampaignDescriptionLayoutBriefs;
    this.fragmentCampaignDescriptionLayoutPosting = fragmentCampaignDescriptionLayoutPosting;
    this.fragmentCampaignDescriptionLayoutRecruitement = fragmentCampaignDescriptionLayoutRecruitement;
    this.fragmentCampaignDescriptionLayoutSubmission = fragmentCampaignDescriptionLayoutSubmission;
    this.fragmentCampaignDescriptionLayoutTimetable = fragmentCampaignDescriptionLayoutTimetable;
    this.fragmentCampaignDescriptionPagerIndicatorView = fragmentCampaignDescriptionPagerIndicatorView;
    this.fragmentCampaignDescriptionScroll = fragmentCampaignDescriptionScroll;
    this.fragmentCampaignDescriptionTextStatus = fragmentCampaignDescriptionTextStatus;
    // The final assignment completes the definite assignment of all 138 final fields, which the
    // language requires before the constructor returns.
    this.fragmentCampaignDescriptionViewPagerHeader = fragmentCampaignDescriptionViewPagerHeader;
  }

  /**
   * This returns the same FrameLayout on every call. The covariant override narrows ViewBinding's
   * View return type, so callers get FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent and no attach. LayoutInflater therefore builds no LayoutParams from
   * the root's layout_ attributes. When the caller later adds getRoot to a container with plain
   * addView, the container supplies default params instead of the ones written in the XML.
   */
  @NonNull
  public static FragmentCampaignDescriptionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true it is used for
   * addView. In both cases the result binds the inflated layout root, never parent itself.
   */
  @NonNull
  public static FragmentCampaignDescriptionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when the caller asked to attach. With a
    // non-null parent, LayoutInflater still builds LayoutParams from the root's layout_
    // attributes, but it returns the inflated root instead of parent. That root is the view bind
    // must receive.
    View root = inflater.inflate(R.layout.fragment_campaign_description_new, parent, false);
    // The attach happens here, after inflation, so the root joins parent as its last child and
    // keeps the LayoutParams already set on it during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach. When it throws for a missing view, the root has already
    // been added to parent by that point.
    return bind(root);
  }

  /**
   * bind is also usable by itself on a tree inflated elsewhere, such as a view a fragment already
   * holds. That tree needs a FrameLayout root with all 137 ids among the descendants of its
   * children. Every call repeats all lookups, so binding one tree twice yields two instances whose
   * fields refer to the same views.
   */
  @NonNull
  public static FragmentCampaignDescriptionNewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // missingId labels this block and is also the name of the String local after it. Java keeps
    // labels and variables in separate namespaces, so both compile. id has no initializer, but it
    // is definitely assigned after the block because the first statement inside assigns it before
    // any break can run.
    missingId: {
      // The first lookup also decides the case where rootView is not a ViewGroup at all.
      // findChildViewById then returns null, so bind reports this first id as missing before it
      // ever reaches the FrameLayout cast at the end.
      id = R.id.campaign_description_button_complete_form;
      // findChildViewById searches rootView's children and their subtrees, not rootView itself. A
      // view carrying this id on the root alone would count as missing.
      ActionProcessButton campaignDescriptionButtonCompleteForm = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionButtonCompleteForm == null) {
        break missingId;
      }

      id = R.id.campaign_description_button_join_us;
      ActionProcessButton campaignDescriptionButtonJoinUs = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionButtonJoinUs == null) {
        break missingId;
      }

      id = R.id.campaign_description_button_read_brief;
      ActionProcessButton campaignDescriptionButtonReadBrief = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionButtonReadBrief == null) {
        break missingId;
      }

      id = R.id.campaign_description_button_read_contract;
      ActionProcessButton campaignDescriptionButtonReadContract = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionButtonReadContract == null) {
        break missingId;
      }

      id = R.id.campaign_description_buttoncopy_hashtags;
      AppCompatButton campaignDescriptionButtoncopyHashtags = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionButtoncopyHashtags == null) {
        break missingId;
      }

      // The lookup order follows the field order exactly, so the id reported on failure belongs to
      // the first missing view in declaration order. Other missing views after it are not reported
      // until that one is restored and bind runs again.
      id = R.id.campaign_description_card_layout_briefs;
      CardView campaignDescriptionCardLayoutBriefs = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionCardLayoutBriefs == null) {
        break missingId;
      }

      id = R.id.campaign_description_card_layout_contract_rules;
      CardView campaignDescriptionCardLayoutContractRules = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionCardLayoutContractRules == null) {
        break missingId;
      }

      // Worked case: if only campaign_description_card_layout_details is absent, the seven lookups
      // above succeed and this one returns null. The break leaves id set to this R.id value, and
      // that value is what the code after the block turns into a name.
      id = R.id.campaign_description_card_layout_details;
      CardView campaignDescriptionCardLayoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionCardLayoutDetails == null) {
        break missingId;
      }

      id = R.id.campaign_description_card_layout_process;
      CardView campaignDescriptionCardLayoutProcess = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionCardLayoutProcess == null) {
        break missingId;
      }

      id = R.id.campaign_description_card_layout_timetable;
      CardView campaignDescriptionCardLayoutTimetable = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionCardLayoutTimetable == null) {
        break missingId;
      }

      id = R.id.campaign_description_img_sep_title_briefs;
      ImageView campaignDescriptionImgSepTitleBriefs = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionImgSepTitleBriefs == null) {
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

      id = R.id.campaign_description_layout_details;
      LinearLayout campaignDescriptionLayoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionLayoutDetails == null) {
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

      id = R.id.campaign_description_progress_bar_follower_range;
      ProgressBar campaignDescriptionProgressBarFollowerRange = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionProgressBarFollowerRange == null) {
        break missingId;
      }

      id = R.id.campaign_description_progress_bar_price_range;
      ProgressBar campaignDescriptionProgressBarPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionProgressBarPriceRange == null) {
        break missingId;
      }

      // The TagGroup lookup is cast to the library class like the other lookups. A layout entry
      // with this id but a different class would stop bind with ClassCastException here, before
      // the later ids are checked.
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

      id = R.id.campaign_description_text_title_briefs;
      TextView campaignDescriptionTextTitleBriefs = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTextTitleBriefs == null) {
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

      // The per-brief timetable lookups start here, in alphabetical number-word order. Example: if
      // the brief Eleven and brief Two value views are both missing, bind reports
      // campaign_description_timetable_text_brief_eleven_end_value, because Eleven sorts before
      // Two and the block exits at the first null.
      id = R.id.campaign_description_timetable_text_brief_eight_end_value;
      TextView campaignDescriptionTimetableTextBriefEightEndValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextBriefEightEndValue == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_brief_eight_start_value;
      TextView campaignDescriptionTimetableTextBriefEightStartValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextBriefEightStartValue == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_brief_eleven_end_value;
      TextView campaignDescriptionTimetableTextBriefElevenEndValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextBriefElevenEndValue == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_brief_eleven_start_value;
      TextView campaignDescriptionTimetableTextBriefElevenStartValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextBriefElevenStartValue == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_brief_five_end_value;
      TextView campaignDescriptionTimetableTextBriefFiveEndValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextBriefFiveEndValue == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_brief_five_start_value;
      TextView campaignDescriptionTimetableTextBriefFiveStartValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextBriefFiveStartValue == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_brief_four_end_value;
      TextView campaignDescriptionTimetableTextBriefFourEndValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextBriefFourEndValue == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_brief_four_start_value;
      TextView campaignDescriptionTimetableTextBriefFourStartValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextBriefFourStartValue == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_brief_nine_end_value;
      TextView campaignDescriptionTimetableTextBriefNineEndValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextBriefNineEndValue == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_brief_nine_start_value;
      TextView campaignDescriptionTimetableTextBriefNineStartValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextBriefNineStartValue == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_brief_one_end_value;
      TextView campaignDescriptionTimetableTextBriefOneEndValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextBriefOneEndValue == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_brief_one_start_value;
      TextView campaignDescriptionTimetableTextBriefOneStartValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextBriefOneStartValue == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_brief_seven_end_value;
      TextView campaignDescriptionTimetableTextBriefSevenEndValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextBriefSevenEndValue == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_brief_seven_start_value;
      TextView campaignDescriptionTimetableTextBriefSevenStartValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextBriefSevenStartValue == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_brief_six_end_value;
      TextView campaignDescriptionTimetableTextBriefSixEndValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextBriefSixEndValue == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_brief_six_start_value;
      TextView campaignDescriptionTimetableTextBriefSixStartValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextBriefSixStartValue == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_brief_ten_end_value;
      TextView campaignDescriptionTimetableTextBriefTenEndValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextBriefTenEndValue == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_brief_ten_start_value;
      TextView campaignDescriptionTimetableTextBriefTenStartValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextBriefTenStartValue == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_brief_three_end_value;
      TextView campaignDescriptionTimetableTextBriefThreeEndValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextBriefThreeEndValue == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_brief_three_start_value;
      TextView campaignDescriptionTimetableTextBriefThreeStartValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextBriefThreeStartValue == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_brief_twelve_end_value;
      TextView campaignDescriptionTimetableTextBriefTwelveEndValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextBriefTwelveEndValue == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_brief_twelve_start_value;
      TextView campaignDescriptionTimetableTextBriefTwelveStartValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextBriefTwelveStartValue == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_brief_two_end_value;
      TextView campaignDescriptionTimetableTextBriefTwoEndValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextBriefTwoEndValue == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_brief_two_start_value;
      TextView campaignDescriptionTimetableTextBriefTwoStartValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextBriefTwoStartValue == null) {
        break missingId;
      }

      // The phase value lookups run End before Start, as the fields do. If a phase has only its
      // start view in the layout, the failure names the end id.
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

      // The twelve brief title lookups start here. They are checked after all 24 brief value views
      // and the six phase value views, so those must already be present before a missing title can
      // be the one reported.
      id = R.id.campaign_description_timetable_text_title_brief_eight;
      TextView campaignDescriptionTimetableTextTitleBriefEight = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextTitleBriefEight == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_title_brief_eleven;
      TextView campaignDescriptionTimetableTextTitleBriefEleven = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextTitleBriefEleven == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_title_brief_five;
      TextView campaignDescriptionTimetableTextTitleBriefFive = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextTitleBriefFive == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_title_brief_four;
      TextView campaignDescriptionTimetableTextTitleBriefFour = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextTitleBriefFour == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_title_brief_nine;
      TextView campaignDescriptionTimetableTextTitleBriefNine = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextTitleBriefNine == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_title_brief_one;
      TextView campaignDescriptionTimetableTextTitleBriefOne = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextTitleBriefOne == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_title_brief_seven;
      TextView campaignDescriptionTimetableTextTitleBriefSeven = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextTitleBriefSeven == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_title_brief_six;
      TextView campaignDescriptionTimetableTextTitleBriefSix = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextTitleBriefSix == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_title_brief_ten;
      TextView campaignDescriptionTimetableTextTitleBriefTen = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextTitleBriefTen == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_title_brief_three;
      TextView campaignDescriptionTimetableTextTitleBriefThree = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextTitleBriefThree == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_title_brief_twelve;
      TextView campaignDescriptionTimetableTextTitleBriefTwelve = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextTitleBriefTwelve == null) {
        break missingId;
      }

      id = R.id.campaign_description_timetable_text_title_brief_two;
      TextView campaignDescriptionTimetableTextTitleBriefTwo = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTimetableTextTitleBriefTwo == null) {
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

      // This is the eighty-ninth lookup. If the layout held everything except the per-brief
      // buttons, the 88 lookups before this one would succeed. bind would then stop here and
      // report fragment_campaign_description_button_read_brief_eight, the first button
      // alphabetically.
      id = R.id.fragment_campaign_description_button_read_brief_eight;
      AppCompatButton fragmentCampaignDescriptionButtonReadBriefEight = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionButtonReadBriefEight == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_button_read_brief_eleven;
      AppCompatButton fragmentCampaignDescriptionButtonReadBriefEleven = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionButtonReadBriefEleven == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_button_read_brief_five;
      AppCompatButton fragmentCampaignDescriptionButtonReadBriefFive = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionButtonReadBriefFive == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_button_read_brief_four;
      AppCompatButton fragmentCampaignDescriptionButtonReadBriefFour = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionButtonReadBriefFour == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_button_read_brief_nine;
      AppCompatButton fragmentCampaignDescriptionButtonReadBriefNine = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionButtonReadBriefNine == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_button_read_brief_one;
      AppCompatButton fragmentCampaignDescriptionButtonReadBriefOne = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionButtonReadBriefOne == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_button_read_brief_seven;
      AppCompatButton fragmentCampaignDescriptionButtonReadBriefSeven = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionButtonReadBriefSeven == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_button_read_brief_six;
      AppCompatButton fragmentCampaignDescriptionButtonReadBriefSix = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionButtonReadBriefSix == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_button_read_brief_ten;
      AppCompatButton fragmentCampaignDescriptionButtonReadBriefTen = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionButtonReadBriefTen == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_button_read_brief_three;
      AppCompatButton fragmentCampaignDescriptionButtonReadBriefThree = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionButtonReadBriefThree == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_button_read_brief_twelve;
      AppCompatButton fragmentCampaignDescriptionButtonReadBriefTwelve = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionButtonReadBriefTwelve == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_button_read_brief_two;
      AppCompatButton fragmentCampaignDescriptionButtonReadBriefTwo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionButtonReadBriefTwo == null) {
        break missingId;
      }

      // The per-brief bar images are looked up after all twelve buttons. A layout missing both a
      // button and a bar for the same brief reports the button first.
      id = R.id.fragment_campaign_description_img_bar_brief_eight;
      ImageView fragmentCampaignDescriptionImgBarBriefEight = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionImgBarBriefEight == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_img_bar_brief_eleven;
      ImageView fragmentCampaignDescriptionImgBarBriefEleven = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionImgBarBriefEleven == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_img_bar_brief_five;
      ImageView fragmentCampaignDescriptionImgBarBriefFive = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionImgBarBriefFive == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_img_bar_brief_four;
      ImageView fragmentCampaignDescriptionImgBarBriefFour = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionImgBarBriefFour == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_img_bar_brief_nine;
      ImageView fragmentCampaignDescriptionImgBarBriefNine = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionImgBarBriefNine == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_img_bar_brief_one;
      ImageView fragmentCampaignDescriptionImgBarBriefOne = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionImgBarBriefOne == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_img_bar_brief_seven;
      ImageView fragmentCampaignDescriptionImgBarBriefSeven = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionImgBarBriefSeven == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_img_bar_brief_six;
      ImageView fragmentCampaignDescriptionImgBarBriefSix = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionImgBarBriefSix == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_img_bar_brief_ten;
      ImageView fragmentCampaignDescriptionImgBarBriefTen = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionImgBarBriefTen == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_img_bar_brief_three;
      ImageView fragmentCampaignDescriptionImgBarBriefThree = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionImgBarBriefThree == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_img_bar_brief_twelve;
      ImageView fragmentCampaignDescriptionImgBarBriefTwelve = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionImgBarBriefTwelve == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_img_bar_brief_two;
      ImageView fragmentCampaignDescriptionImgBarBriefTwo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionImgBarBriefTwo == null) {
        break missingId;
      }

      // These are the three timetable bar lookups. Each uses its own id, so renaming the Posting
      // bar in the layout needs only this id reference, its field and its parameter, with no
      // change to the Showcase text views.
      id = R.id.fragment_campaign_description_img_bar_timetable_posting;
      ImageView fragmentCampaignDescriptionImgBarTimetablePosting = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionImgBarTimetablePosting == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_img_bar_timetable_recruitement;
      ImageView fragmentCampaignDescriptionImgBarTimetableRecruitement = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionImgBarTimetableRecruitement == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_img_bar_timetable_submission;
      ImageView fragmentCampaignDescriptionImgBarTimetableSubmission = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionImgBarTimetableSubmission == null) {
        break missingId;
      }

      // The header image must exist even when a caller shows only the ViewPager. Every lookup here
      // is required, and none is optional.
      id = R.id.fragment_campaign_description_img_header;
      ImageView fragmentCampaignDescriptionImgHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionImgHeader == null) {
        break missingId;
      }

      // The twelve per-brief RelativeLayout lookups start here. A row cannot be dropped from the
      // layout to hide it, because that would end binding at this stage with that row's id.
      id = R.id.fragment_campaign_description_layout_brief_eight;
      RelativeLayout fragmentCampaignDescriptionLayoutBriefEight = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionLayoutBriefEight == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_layout_brief_eleven;
      RelativeLayout fragmentCampaignDescriptionLayoutBriefEleven = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionLayoutBriefEleven == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_layout_brief_five;
      RelativeLayout fragmentCampaignDescriptionLayoutBriefFive = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionLayoutBriefFive == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_layout_brief_four;
      RelativeLayout fragmentCampaignDescriptionLayoutBriefFour = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionLayoutBriefFour == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_layout_brief_nine;
      RelativeLayout fragmentCampaignDescriptionLayoutBriefNine = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionLayoutBriefNine == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_layout_brief_one;
      RelativeLayout fragmentCampaignDescriptionLayoutBriefOne = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionLayoutBriefOne == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_layout_brief_seven;
      RelativeLayout fragmentCampaignDescriptionLayoutBriefSeven = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionLayoutBriefSeven == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_layout_brief_six;
      RelativeLayout fragmentCampaignDescriptionLayoutBriefSix = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionLayoutBriefSix == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_layout_brief_ten;
      RelativeLayout fragmentCampaignDescriptionLayoutBriefTen = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionLayoutBriefTen == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_layout_brief_three;
      RelativeLayout fragmentCampaignDescriptionLayoutBriefThree = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionLayoutBriefThree == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_layout_brief_twelve;
      RelativeLayout fragmentCampaignDescriptionLayoutBriefTwelve = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionLayoutBriefTwelve == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_layout_brief_two;
      RelativeLayout fragmentCampaignDescriptionLayoutBriefTwo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionLayoutBriefTwo == null) {
        break missingId;
      }

      // These are the container lookups for briefs, posting, recruitement, submission and
      // timetable, run in field order after the numbered rows.
      id = R.id.fragment_campaign_description_layout_briefs;
      RelativeLayout fragmentCampaignDescriptionLayoutBriefs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionLayoutBriefs == null) {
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
      RelativeLayout fragmentCampaignDescriptionLayoutTimetable = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionLayoutTimetable == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_pager_indicator_view;
      PageIndicatorView fragmentCampaignDescriptionPagerIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionPagerIndicatorView == null) {
        break missingId;
      }

      // The result is assigned to a ScrollViewDetectTop local. If the layout declares some other
      // class under this id, the assignment fails with ClassCastException rather than producing
      // the missing-view message below.
      id = R.id.fragment_campaign_description_scroll;
      ScrollViewDetectTop fragmentCampaignDescriptionScroll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionScroll == null) {
        break missingId;
      }

      id = R.id.fragment_campaign_description_text_status;
      TextView fragmentCampaignDescriptionTextStatus = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionTextStatus == null) {
        break missingId;
      }

      // This is the last of 137 lookups. Reaching the return below means every required id
      // resolved to a non-null view of the declared type.
      id = R.id.fragment_campaign_description_view_pager_header;
      ViewPager fragmentCampaignDescriptionViewPagerHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignDescriptionViewPagerHeader == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only here, after every lookup. A ViewGroup root of another
      // class that holds all the ids passes every null check and then fails this cast with
      // ClassCastException. The arguments must stay in constructor parameter order, and a return
      // is the only way out of the block without a break.
      return new FragmentCampaignDescriptionNewBinding((FrameLayout) rootView,
          campaignDescriptionButtonCompleteForm, campaignDescriptionButtonJoinUs,
          campaignDescriptionButtonReadBrief, campaignDescriptionButtonReadContract,
          campaignDescriptionButtoncopyHashtags, campaignDescriptionCardLayoutBriefs,
          campaignDescriptionCardLayoutContractRules, campaignDescriptionCardLayoutDetails,
          campaignDescriptionCardLayoutProcess, campaignDescriptionCardLayoutTimetable,
          campaignDescriptionImgSepTitleBriefs, campaignDescriptionImgSepTitleContractsRules,
          campaignDescriptionImgSepTitleDetails, campaignDescriptionImgSepTitleStatus,
          campaignDescriptionImgSepTitleTime, campaignDescriptionLayoutDetails,
          campaignDescriptionLayoutProcess, campaignDescriptionLayoutProductUrl,
          campaignDescriptionProgressBarFollowerRange, campaignDescriptionProgressBarPriceRange,
          campaignDescriptionTagGroupValuesHashtags, campaignDescriptionTextCountry,
          campaignDescriptionTextCountryValue, campaignDescriptionTextFollowersRange,
          campaignDescriptionTextFollowersValueMax, campaignDescriptionTextFollowersValueMin,
          campaignDescriptionTextPayoutRange, campaignDescriptionTextPayoutValueMax,
          campaignDescriptionTextPayoutValueMin, campaignDescriptionTextPlatform,
          campaignDescriptionTextPlatformValue, campaignDescriptionTextProductUrlValue,
          campaignDescriptionTextStatusInformations, campaignDescriptionTextTitleBriefs,
          campaignDescriptionTextTitleContractsRules, campaignDescriptionTextTitleDetails,
          campaignDescriptionTextTitleHashtags, campaignDescriptionTextTitleProductUrl,
          campaignDescriptionTextTitleSelection, campaignDescriptionTextTitleStatus,
          campaignDescriptionTextTitleStatusValue, campaignDescriptionTextTitleTime,
          campaignDescriptionTextValueSelection, campaignDescriptionTimetableTextBriefEightEndValue,
          campaignDescriptionTimetableTextBriefEightStartValue, campaignDescriptionTimetableTextBriefElevenEndValue,
          campaignDescriptionTimetableTextBriefElevenStartValue, campaignDescriptionTimetableTextBriefFiveEndValue,
          campaignDescriptionTimetableTextBriefFiveStartValue, campaignDescriptionTimetableTextBriefFourEndValue,
          campaignDescriptionTimetableTextBriefFourStartValue, campaignDescriptionTimetableTextBriefNineEndValue,
          campaignDescriptionTimetableTextBriefNineStartValue, campaignDescriptionTimetableTextBriefOneEndValue,
          campaignDescriptionTimetableTextBriefOneStartValue, campaignDescriptionTimetableTextBriefSevenEndValue,
          campaignDescriptionTimetableTextBriefSevenStartValue, campaignDescriptionTimetableTextBriefSixEndValue,
          campaignDescriptionTimetableTextBriefSixStartValue, campaignDescriptionTimetableTextBriefTenEndValue,
          campaignDescriptionTimetableTextBriefTenStartValue, campaignDescriptionTimetableTextBriefThreeEndValue,
          campaignDescriptionTimetableTextBriefThreeStartValue, campaignDescriptionTimetableTextBriefTwelveEndValue,
          campaignDescriptionTimetableTextBriefTwelveStartValue, campaignDescriptionTimetableTextBriefTwoEndValue,
          campaignDescriptionTimetableTextBriefTwoStartValue, campaignDescriptionTimetableTextEndRecruitementValue,
          campaignDescriptionTimetableTextEndShowcaseValue, campaignDescriptionTimetableTextEndSubmissionValue,
          campaignDescriptionTimetableTextStartRecruitementValue, campaignDescriptionTimetableTextStartShowcaseValue,
          campaignDescriptionTimetableTextStartSubmissionValue, campaignDescriptionTimetableTextTitleBriefEight,
          campaignDescriptionTimetableTextTitleBriefEleven, campaignDescriptionTimetableTextTitleBriefFive,
          campaignDescriptionTimetableTextTitleBriefFour, campaignDescriptionTimetableTextTitleBriefNine,
          campaignDescriptionTimetableTextTitleBriefOne, campaignDescriptionTimetableTextTitleBriefSeven,
          campaignDescriptionTimetableTextTitleBriefSix, campaignDescriptionTimetableTextTitleBriefTen,
          campaignDescriptionTimetableTextTitleBriefThree, campaignDescriptionTimetableTextTitleBriefTwelve,
          campaignDescriptionTimetableTextTitleBriefTwo, campaignDescriptionTimetableTextTitleRecruitement,
          campaignDescriptionTimetableTextTitleShowcase, campaignDescriptionTimetableTextTitleSubmission,
          fragmentCampaignDescriptionButtonReadBriefEight, fragmentCampaignDescriptionButtonReadBriefEleven,
          fragmentCampaignDescriptionButtonReadBriefFive, fragmentCampaignDescriptionButtonReadBriefFour,
          fragmentCampaignDescriptionButtonReadBriefNine, fragmentCampaignDescriptionButtonReadBriefOne,
          fragmentCampaignDescriptionButtonReadBriefSeven, fragmentCampaignDescriptionButtonReadBriefSix,
          fragmentCampaignDescriptionButtonReadBriefTen, fragmentCampaignDescriptionButtonReadBriefThree,
          fragmentCampaignDescriptionButtonReadBriefTwelve, fragmentCampaignDescriptionButtonReadBriefTwo,
          fragmentCampaignDescriptionImgBarBriefEight, fragmentCampaignDescriptionImgBarBriefEleven,
          fragmentCampaignDescriptionImgBarBriefFive, fragmentCampaignDescriptionImgBarBriefFour,
          fragmentCampaignDescriptionImgBarBriefNine, fragmentCampaignDescriptionImgBarBriefOne,
          fragmentCampaignDescriptionImgBarBriefSeven, fragmentCampaignDescriptionImgBarBriefSix,
          fragmentCampaignDescriptionImgBarBriefTen, fragmentCampaignDescriptionImgBarBriefThree,
          fragmentCampaignDescriptionImgBarBriefTwelve, fragmentCampaignDescriptionImgBarBriefTwo,
          fragmentCampaignDescriptionImgBarTimetablePosting, fragmentCampaignDescriptionImgBarTimetableRecruitement,
          fragmentCampaignDescriptionImgBarTimetableSubmission, fragmentCampaignDescriptionImgHeader,
          fragmentCampaignDescriptionLayoutBriefEight, fragmentCampaignDescriptionLayoutBriefEleven,
          fragmentCampaignDescriptionLayoutBriefFive, fragmentCampaignDescriptionLayoutBriefFour,
          fragmentCampaignDescriptionLayoutBriefNine, fragmentCampaignDescriptionLayoutBriefOne,
          fragmentCampaignDescriptionLayoutBriefSeven, fragmentCampaignDescriptionLayoutBriefSix,
          fragmentCampaignDescriptionLayoutBriefTen, fragmentCampaignDescriptionLayoutBriefThree,
          fragmentCampaignDescriptionLayoutBriefTwelve, fragmentCampaignDescriptionLayoutBriefTwo,
          fragmentCampaignDescriptionLayoutBriefs, fragmentCampaignDescriptionLayoutPosting,
          fragmentCampaignDescriptionLayoutRecruitement, fragmentCampaignDescriptionLayoutSubmission,
          fragmentCampaignDescriptionLayoutTimetable, fragmentCampaignDescriptionPagerIndicatorView,
          fragmentCampaignDescriptionScroll, fragmentCampaignDescriptionTextStatus,
          fragmentCampaignDescriptionViewPagerHeader);
    }
    // This point is reached only through a break, with id holding the first missing view's id.
    // getResourceName turns that integer into its package:type/entry name, so the message ends in
    // id/ and the entry name rather than a raw number. For the card layout example above, it ends
    // in id/campaign_description_card_layout_details.
    String missingId = rootView.getResources().getResourceName(id);
    // Construction happens only inside the block, so after this throw no partly filled binding
    // exists. The caller receives a NullPointerException whose message names the view that the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
