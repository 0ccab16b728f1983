/*
 * Shows the home screen's support tab: a horizontal strip of recent news, an FAQ list, an about
 * section with links, and a language picker. Each time the fragment resumes it asks ParseAPI for
 * news and FAQ entries and rebuilds both sections from the callbacks. Taps on titles, menu
 * buttons, news cards and FAQ rows end in onItemClickListener, launchNewsArticle or
 * launchFAQArticle, which start activities through NavigationManager, sometimes after placing the
 * chosen item in a static AppCore field. Picking a language in the spinner stores it in AppCore
 * and tells the host activity through OnHomeSupportInteractionListener, which can then call
 * translate() to re-apply texts.
 */
package com.fenrora.narratrsv2.fragment.Home;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.activities.AccountActivity;
import com.fenrora.narratrsv2.activities.ArticleActivity;
import com.fenrora.narratrsv2.activities.CampaignsActivity;
import com.fenrora.narratrsv2.activities.ContactUsActivity;
import com.fenrora.narratrsv2.activities.FAQActivity;
import com.fenrora.narratrsv2.activities.MessagesActivity;
import com.fenrora.narratrsv2.activities.NewsActivity;
import com.fenrora.narratrsv2.activities.NotificationsActivity;
import com.fenrora.narratrsv2.activities.PostsActivity;
import com.fenrora.narratrsv2.activities.QAnswerActivity;
import com.fenrora.narratrsv2.activities.SupportActivity;
import com.fenrora.narratrsv2.adapter.CountriesAdapter;
import com.fenrora.narratrsv2.adapter.FAQAdapter;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.NavigationManager;
import com.fenrora.narratrsv2.model.CountryFlag;
import com.fenrora.narratrsv2.model.FAQ;
import com.fenrora.narratrsv2.model.Media;
import com.fenrora.narratrsv2.model.MediaBlog;
import com.fenrora.narratrsv2.model.News;
import com.fenrora.narratrsv2.utils.ImageUtils;
import com.fenrora.narratrsv2.utils.ScreenUtils;
import com.fenrora.narratrsv2.utils.TextUtils;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;
import com.fenrora.narratrsv2.webservices.ParseAPI;
import com.fenrora.narratrsv2.webservices.ParseAPICallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the FAQ adapter's listener, so taps on FAQ rows arrive in onFAQClicked.
 */
public class HomeSupportFragment extends Fragment implements FAQAdapter.FAQsInteractionListener {

    private static final String TAG = "HomeSupportFragment";

    /**
     * The host activity, set in onAttach and cleared in onDetach; it is null outside that window,
     * which is why updateCountrySelected checks it before use.
     */
    private OnHomeSupportInteractionListener mListener;
    private View viewNews, viewFaq, viewAbout;
    private TextView textTitleNews, textTitleFAQ, textTitleAbout;
    private TextView textPrivacy, textTerms, textAbout, textContactUs, textVersion;
    private RecyclerView recyclerViewFaq;
    private FAQAdapter adapterFaq;

    private CountriesAdapter countriesAdapter;
    private Spinner spinnerFlags;
    private NestedScrollView mainScrollview;

    private Button buttonPrivacyPolicy, buttonTermsOfUse, buttonAboutNarrators, buttonContactUs;

    private LinearLayout layoutNews;

    /**
     * Untranslated texts read from the layout once in setupLanguage, so translate() always starts
     * from these originals rather than from text it has already replaced.
     */
    private String titleNews, titleFAQ, titleAbout, textOriginPrivacyPolicy, textOriginTerms, textOriginAboutNarrators, textOriginContactUs;

    public HomeSupportFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_home_support, container, false);

        // Views are bound here and used by the setup methods that run in onViewCreated.
        mainScrollview = (NestedScrollView) rootView.findViewById(R.id.fragment_home_support_main_scroll_view);
        viewNews = rootView.findViewById(R.id.landing_layout_content_news);
        viewFaq = rootView.findViewById(R.id.landing_layout_content_faq);
        viewAbout = rootView.findViewById(R.id.landing_layout_content_about);

        textTitleNews = (TextView) rootView.findViewById(R.id.landing_news_title);
        textTitleFAQ = (TextView) rootView.findViewById(R.id.landing_faq_title);
        textTitleAbout = (TextView) rootView.findViewById(R.id.landing_about_title);
        textPrivacy = (TextView) rootView.findViewById(R.id.about_text_title_privacy_policy);
        textTerms = (TextView) rootView.findViewById(R.id.about_text_title_terms);
        textAbout = (TextView) rootView.findViewById(R.id.about_text_title_narrators);
        textContactUs = (TextView) rootView.findViewById(R.id.about_text_title_contact_us);
        textVersion = (TextView) rootView.findViewById(R.id.about_text_version);


        recyclerViewFaq = (RecyclerView) rootView.findViewById(R.id.landing_faq_recycler_view);
        spinnerFlags = (Spinner) rootView.findViewById(R.id.support_spinner_countries);

        buttonPrivacyPolicy = (Button) rootView.findViewById(R.id.about_button_privacy_policy);
        buttonTermsOfUse = (Button) rootView.findViewById(R.id.about_button_terms);
        buttonAboutNarrators = (Button) rootView.findViewById(R.id.about_button_narrators);
        buttonContactUs = (Button) rootView.findViewById(R.id.about_button_contact_us);

        layoutNews = (LinearLayout) rootView.findViewById(R.id.landing_news_container_linear_layout);


        // Kept non-focusable until FAQ data arrives, so the list cannot take focus and scroll the
        // page while it is still empty; refreshListFAQ turns focus back on.
        recyclerViewFaq.setFocusable(false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: the FAQ adapter must exist before setupLanguage runs translate(), which
        // refreshes it, and the listeners read their tags from string resources before any text is
        // replaced.
        setupCountriesFlag();
        setupRecyclerView();
        addFonts();
        addListeners();
        setupLanguage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so news and FAQ are fetched again each time the tab becomes
        // visible, not only on first creation.
        loadDynamicInfos();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the interface; any other context makes attaching fail with a
        // RuntimeException that names it.
        if (context instanceof OnHomeSupportInteractionListener) {
            mListener = (OnHomeSupportInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnHomeSupportInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    private void addFonts() {
        // Only the three section titles get the bold typeface; the other texts keep the layout's
        // font.
        TextUtils.setTextViewTypeface(AppCore.typefaceAkkuratBold,
                textTitleNews,
                textTitleAbout,
                textTitleFAQ);
    }


    private void addListeners() {

        // Tags carry the localized menu strings that onItemClickListener compares against, so one
        // shared listener can tell the views apart.
        textTitleNews.setTag(getString(R.string.menu_news));
        textTitleFAQ.setTag(getString(R.string.menu_faq));

        buttonPrivacyPolicy.setTag(getString(R.string.menu_privacy_policy));
        buttonTermsOfUse.setTag(getString(R.string.menu_terms_of_use));
        buttonAboutNarrators.setTag(getString(R.string.menu_about_narrators));
        buttonContactUs.setTag(getString(R.string.menu_contact_us));

        OnMenuButtonClickListener listener = new OnMenuButtonClickListener();
        buttonPrivacyPolicy.setOnClickListener(listener);
        buttonTermsOfUse.setOnClickListener(listener);
        buttonAboutNarrators.setOnClickListener(listener);
        buttonContactUs.setOnClickListener(listener);

        // The section titles get the same shared listener, wrapped so they shrink to 97.5% while
        // pressed.
        PushDownAnim.setPushDownAnimTo(
                textTitleNews,
                textTitleFAQ,
                textTitleAbout
        )
                .setScale(0.975f)
                .setOnClickListener(listener);
    }

    private void setupLanguage() {
        Log.d(TAG, "setupLanguage()");

        // String.valueOf turns the CharSequence into a String; these values must be read before
        // translate() overwrites the views.
        titleNews = String.valueOf(textTitleNews.getText());
        titleAbout = String.valueOf(textTitleAbout.getText());
        titleFAQ = String.valueOf(textTitleFAQ.getText());

        textOriginPrivacyPolicy = String.valueOf(textPrivacy.getText());
        textOriginTerms = String.valueOf(textTerms.getText());
        textOriginAboutNarrators = String.valueOf(textAbout.getText());
        textOriginContactUs = String.valueOf(textContactUs.getText());

        translate();
    }

    /**
     * Public so the host can re-run it after a language change. Each view is null-checked because
     * it may be called before onCreateView has bound the views.
     */
    public void translate() {
        Log.d(TAG, "translate()");

        if (textTitleNews != null)
            textTitleNews.setText(AppCore.translationAPI.replace(titleNews));
        if (textTitleAbout != null)
            textTitleAbout.setText(AppCore.translationAPI.replace(titleAbout));
        if (textTitleFAQ != null)
            textTitleFAQ.setText(AppCore.translationAPI.replace(titleFAQ));

        if (textPrivacy != null)
            textPrivacy.setText(AppCore.translationAPI.replace(textOriginPrivacyPolicy));
        if (textTerms != null)
            textTerms.setText(AppCore.translationAPI.replace(textOriginTerms));
        if (textAbout != null)
            textAbout.setText(AppCore.translationAPI.replace(textOriginAboutNarrators));
        if (textContactUs != null)
            textContactUs.setText(AppCore.translationAPI.replace(textOriginContactUs));

        // Lets the FAQ rows re-render, so their texts follow the new language as well.
        if (adapterFaq != null)
            adapterFaq.refresh();


    }

    /**
     * One instance serves all four about buttons and the three section titles; the view's tag
     * decides where to go.
     */
    private class OnMenuButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(final View view) {
            // The Handler is created on the main thread, so the Runnable runs there 150 ms after
            // the tap, once the press animation has had time to play, and only then opens the
            // screen.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {

                    onItemClickListener(String.valueOf(view.getTag()));
                }
            }, 150);
        }
    }

    private void loadDynamicInfos() {
        Log.d(TAG, "loadDynamicInfos()");

        // Fixed text, rewritten on each resume together with the data fetches.
        textVersion.setText("Version 4.0.9 (build 104090)");

        getNews();
        getFAQ();
    }

    /**
     * Holds the news item for one card so its click opens that exact article.
     */
    private class OnItemNewsClickListener implements View.OnClickListener {

        private final News newsItem;

        public OnItemNewsClickListener(News newsItem) {
            this.newsItem = newsItem;
        }

        @Override
        public void onClick(View v) {

            launchNewsArticle(newsItem);
        }
    }

    /**
     * Same pattern for an FAQ item; not attached to any view in this fragment, where FAQ taps
     * arrive through onFAQClicked.
     */
    private class OnItemFAQClickListener implements View.OnClickListener {

        private final FAQ faqItem;

        public OnItemFAQClickListener(FAQ faqItem) {
            this.faqItem = faqItem;
        }

        @Override
        public void onClick(View v) {

            launchFAQArticle(faqItem);
        }
    }

    private void launchNewsArticle(News currentNews) {

        // Set current News
        AppCore.shared();
        // The article is passed through a static field on AppCore instead of intent extras, so it
        // must be set before the activity starts.
        AppCore.currentNews = currentNews;

        NavigationManager.launchActivity(getActivity(), ArticleActivity.class);
        // Same slide-in-from-right transition used by every navigation in this fragment.
        getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    private void launchFAQArticle(FAQ currentQA) {

        // Set current QA
        AppCore.shared();
        // Same hand-off as for news, through the static AppCore.currentQA.
        AppCore.currentQA = currentQA;

        NavigationManager.launchActivity(getActivity(), QAnswerActivity.class);
        getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    private void getNews() {
        Log.d(TAG, "getNews()");

        // Asks for at most 10 news items; on failure the list is treated as missing, so the
        // section is hidden.
        ParseAPI.getNews(10, new ParseAPICallback.NewsCallBack() {
            @Override
            public void isDone(boolean isSuccess, List<News> newsList) {

                Log.d(TAG, "getNews() :: isSuccess = " + String.valueOf(isSuccess));

                if (isSuccess)
                    refreshListNews(newsList);
                else
                    refreshListNews(null);
            }
        });
    }

    /**
     * A null or empty list hides the whole news section; otherwise the strip is rebuilt from
     * scratch.
     */
    private void refreshListNews(List<News> listNews) {

        if (listNews != null && listNews.size() > 0) {

            // SHOW the news layout
            layoutNews.removeAllViews();

            viewNews.setVisibility(View.VISIBLE);

            for (int i = 0; i < listNews.size(); i++) {

                addNewsToList(listNews.get(i), i);

            }

        } else {
            viewNews.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one card and appends it to the horizontal news layout; the index argument is not
     * read.
     */
    private void addNewsToList(final News newsItem, int index) {

        // INFLATE NEW ITEM VIEW
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent, so the layout params from the XML root are not applied; they
        // are set explicitly below.
        final View newsItemView = inflater.inflate(R.layout.row_item_news_small, null);

        // ADJUST ITEM WIDTH ACCORDING THE SCREEN WIDTH
        double screenWidth = ScreenUtils.getScreenWidth(getActivity());
        // Each card takes 72.5% of the screen width, e.g. a 1080 px screen gives (int)(1080 *
        // 0.725) = 783 px, so part of the next card stays visible.
        int itemNewsWidth = (int) (screenWidth * 0.725);

        newsItemView.setLayoutParams(new ViewGroup.LayoutParams(itemNewsWidth, ViewGroup.LayoutParams.WRAP_CONTENT));


        // GET COMPONENTS
        final TextView textItemNewsTitle = (TextView) newsItemView.findViewById(R.id.row_item_news_small_text_title);
        final TextView textItemNewsDesc = (TextView) newsItemView.findViewById(R.id.row_item_news_small_text_desc);
        final ImageView imgItemNewsBackground = (ImageView) newsItemView.findViewById(R.id.row_item_news_small_img_promo);

        // Data setup
        String newsTitle = "";
        String newsDesc = "";
        Media newsMedia = null;

        // SETUP DATA
        if (newsItem != null) {

            // Setup text phase
            newsTitle = String.valueOf(newsItem.getTitle()).trim();
            // The content is treated as HTML and reduced to plain text, so the preview shows no
            // markup.
            newsDesc = String.valueOf(Html.fromHtml(String.valueOf(newsItem.getContent()).trim()).toString()).trim();

            // Picture phase
            if (newsItem.getMedias() != null && newsItem.getMedias().size() > 0) {

                // Scans all medias but keeps only the first one that has a picture; later entries
                // with pictures are ignored because newsMedia is already set.
                for (int i = 0; i < newsItem.getMedias().size(); i++) {

                    // Get first media only
                    if (newsMedia == null) {

                        // Get the news medias
                        MediaBlog mediaBlog = newsItem.getMedias().get(i);

                        // Only get the image
                        if (mediaBlog.getPicture() != null) {
                            newsMedia = mediaBlog.getPicture();
                        }

                    }
                }

                // Load image
                if (newsMedia != null) {
                    // Loaded only when a picture was found; otherwise the image view keeps
                    // whatever the row layout defines.
                    ImageUtils.loadImageRoundedCorner(getActivity(), imgItemNewsBackground, newsMedia, 2);
                }
            }
        }

        // INJECT VALUES > TITLE, DESCRIPTION & CLICK LISTENER
        textItemNewsTitle.setText(newsTitle);
        textItemNewsDesc.setText(newsDesc);

        // PUSH DOWN ANIM TO CLICK ON NEWS ITEM
        PushDownAnim.setPushDownAnimTo(newsItemView).setScale(0.95f).setOnClickListener(new OnItemNewsClickListener(newsItem));

        // ADD ITEM VIEW TO LAYOUT
        layoutNews.addView(newsItemView);
    }


    /**
     * Fills the language spinner, listens for changes and then selects the stored language.
     */
    private void setupCountriesFlag() {
        Log.d(TAG, "setupCountriesFlag()");

        // Setup list of CountriesFlags
        final List<CountryFlag> languages = new ArrayList<>();
        // List order defines the spinner positions that checkCountrySelected hard-codes: ENG 0,
        // HKG 1, IDN 2, KOR 3, TWN 4, THA 5.
        languages.add(new CountryFlag("English", R.drawable.en, "ENG"));
        languages.add(new CountryFlag("香港语", R.drawable.hk, "HKG"));
        languages.add(new CountryFlag("Indonesia", R.drawable.in, "IDN"));
        languages.add(new CountryFlag("한국어", R.drawable.kr, "KOR"));
        languages.add(new CountryFlag("台语", R.drawable.tw, "TWN"));
        languages.add(new CountryFlag("ไทย", R.drawable.th, "THA"));

        // Instantiate the adapter
        countriesAdapter = new CountriesAdapter(getActivity(), languages);

        spinnerFlags.setAdapter(countriesAdapter);
        spinnerFlags.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {

                // Get language code selected by user
                String selectedLanguageCode = languages.get(pos).textCountryCode;
                updateCountrySelected(selectedLanguageCode);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Runs after the listener is attached, so a selection made here can itself reach
        // onItemSelected and updateCountrySelected.
        checkCountrySelected();
    }

    private void checkCountrySelected() {

        if (spinnerFlags != null) {

            // Get language code selected by user
            AppCore.shared();
            // The stored code is compared case-insensitively; a code not in the six below leaves
            // the spinner at its current position.
            String localLanCode = AppCore.dataManager.getLocalLanguage();


            if (localLanCode.equalsIgnoreCase("ENG")) {
                spinnerFlags.setSelection(0);
            } else if (localLanCode.equalsIgnoreCase("HKG")) {
                spinnerFlags.setSelection(1);
            } else if (localLanCode.equalsIgnoreCase("IDN")) {
                spinnerFlags.setSelection(2);
            } else if (localLanCode.equalsIgnoreCase("KOR")) {
                spinnerFlags.setSelection(3);
            } else if (localLanCode.equalsIgnoreCase("TWN")) {
                spinnerFlags.setSelection(4);
            } else if (localLanCode.equalsIgnoreCase("THA")) {
                spinnerFlags.setSelection(5);
            }

        }
    }

    /**
     * Persists the code, switches the translation engine, then lets the host refresh; this order
     * means the host sees the new language already active.
     */
    private void updateCountrySelected(String countryCode) {

        // Update translate engine
        AppCore.shared();
        AppCore.dataManager.setLocalLanguage(countryCode);
        AppCore.translationAPI.setCurrentSelectedLanguage(countryCode);

        if (mListener != null) {

            // REFRESH PART
            mListener.languageDidChange();
        }
    }


    /**
     * Starts with an empty list that getFAQ fills later; the adapter keeps the list it was given,
     * and updates go through updateListFAQs.
     */
    private void setupRecyclerView() {
        Log.d(TAG, "setupRecyclerView()");

        ArrayList<FAQ> listFAQs = new ArrayList<>();
        adapterFaq = new FAQAdapter(getActivity(), listFAQs, this);

        recyclerViewFaq.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewFaq.setAdapter(adapterFaq);
        // Nested scrolling is off so the outer NestedScrollView scrolls the page and the list
        // expands in place.
        recyclerViewFaq.setNestedScrollingEnabled(false);

        // TOP FOCUS
        mainScrollview.scrollTo(0, 0);
    }

    private void getFAQ() {

        // The 10000 limit asks for effectively the whole FAQ set in one call.
        ParseAPI.getFAQ(10000, new ParseAPICallback.FAQCallBack() {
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

    /**
     * A null list, meaning a failed fetch, leaves the current FAQ rows unchanged instead of
     * clearing them.
     */
    private void refreshListFAQ(List<FAQ> newFAQList) {

        if (newFAQList != null) {

            Log.d(TAG, "refreshListFAQ() :: number = " + String.valueOf(newFAQList.size()));

            if (adapterFaq != null) {

                adapterFaq.updateListFAQs(newFAQList);
            }

            // Resets to the top before re-enabling focus, so the loaded rows cannot pull the page
            // downwards.
            mainScrollview.scrollTo(0, 0);
            recyclerViewFaq.setFocusable(true);

        }

    }

    /**
     * Called by FAQAdapter when a row is tapped; opens the same answer screen used for FAQ items
     * elsewhere in this fragment.
     */
    @Override
    public void onFAQClicked(FAQ faqClicked) {
        launchFAQArticle(faqClicked);
    }


    /**
     * The host activity implements this to react after the user picks another language in the
     * spinner.
     */
    public interface OnHomeSupportInteractionListener {
        public void languageDidChange();
    }

    /**
     * Routes a view tag to its screen by comparing it case-insensitively with localized menu
     * strings. Tags equal to the disconnect or welcome strings, or matching nothing, start no
     * activity.
     */
    public void onItemClickListener(String itemTag) {

        if (!itemTag.equalsIgnoreCase(getString(R.string.menu_disconnect))) {

            if (itemTag.equalsIgnoreCase(getString(R.string.menu_notifications))) {

                // NOTIFICATIONS
                NavigationManager.launchActivity(getActivity(), NotificationsActivity.class);
                getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

            } else if (itemTag.equalsIgnoreCase(getString(R.string.menu_campaigns))) {

                // CAMPAIGNS
                NavigationManager.launchActivity(getActivity(), CampaignsActivity.class);
                getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

            } else if (itemTag.equalsIgnoreCase(getString(R.string.menu_account))) {

                // ACCOUNT
                NavigationManager.launchActivity(getActivity(), AccountActivity.class);
                getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

            } else if (itemTag.equalsIgnoreCase(getString(R.string.menu_posts))) {

                // POSTS
                NavigationManager.launchActivity(getActivity(), PostsActivity.class);
                getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

            } else if (itemTag.equalsIgnoreCase(getString(R.string.menu_messages))) {

                // MESSAGES
                NavigationManager.launchActivity(getActivity(), MessagesActivity.class);
                getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

            } else if (itemTag.equalsIgnoreCase(getString(R.string.menu_faq))) {

                // FAQ
                NavigationManager.launchActivity(getActivity(), FAQActivity.class);
                getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

            } else if (itemTag.equalsIgnoreCase(getString(R.string.menu_news))) {

                // NEWS
                NavigationManager.launchActivity(getActivity(), NewsActivity.class);
                getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

            } else if (itemTag.equalsIgnoreCase(getString(R.string.menu_contact_us))) {

                // CONTACT US
                NavigationManager.launchActivity(getActivity(), ContactUsActivity.class);
                getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

            } else if (itemTag.equalsIgnoreCase(getString(R.string.menu_privacy_policy))) {

                // ABOUT - PRIVACY POLICY
                AppCore.typeOfSupport = "PrivacyPolicy";

                NavigationManager.launchActivity(getActivity(), SupportActivity.class);
                getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

            } else if (itemTag.equalsIgnoreCase(getString(R.string.menu_terms_of_use))) {

                // TERMS AND CONDITIONS
                AppCore.typeOfSupport = "Terms&Conditions";

                NavigationManager.launchActivity(getActivity(), SupportActivity.class);
                getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

            } else if (itemTag.equalsIgnoreCase(getString(R.string.menu_about_narrators))) {

                // ABOUT NARRATORS
                AppCore.typeOfSupport = "AboutNarrators";

                NavigationManager.launchActivity(getActivity(), SupportActivity.class);
                getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

            } else if (itemTag.equalsIgnoreCase(getString(R.string.menu_welcome))) {

            }
        }
    }
}
