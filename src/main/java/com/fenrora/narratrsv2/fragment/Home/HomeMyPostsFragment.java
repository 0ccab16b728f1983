/*
 * Shows the signed-in user's campaign posts sorted by status, with a top bar of buttons kept in
 * step with a ViewPager of PostsFragment pages. onViewCreated wires the button listeners, builds
 * five status pages, fills them from whatever posts are already held and translates the labels.
 * onResume starts an asynchronous fetch through ParseAPI, and a successful reply sorts the posts
 * again and pushes one list to each page. Button taps and page swipes both go through
 * selectButton, which uses lastClickedButton to skip repeats, restyles the whole bar, highlights
 * one button, moves the pager and scrolls the bar. An "All" list is built and sent to its own
 * fragment, but that fragment is not a pager page.
 */
package com.fenrora.narratrsv2.fragment.Home;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.adapter.NavigationPagerAdapter;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.fragment.Posts.PostsFragment;
import com.fenrora.narratrsv2.model.CampaignPost;
import com.fenrora.narratrsv2.model.Post;
import com.fenrora.narratrsv2.utils.ScreenUtils;
import com.fenrora.narratrsv2.webservices.ParseAPI;
import com.fenrora.narratrsv2.webservices.ParseAPICallback;
import com.parse.ParseUser;

import java.util.ArrayList;
import java.util.List;

public class HomeMyPostsFragment extends Fragment {

    /**
     * Log tag used by every Log.d call in this fragment.
     */
    private static final String TAG = "HomeMyPostsFragment";

    /* TRANSLATION */
    private String			textPending;
    /**
     * Together with textPending, these hold the untranslated button labels read in setupLanguage,
     * so translate() always works from the original text and not from a label it has already
     * replaced.
     */
    private String			textEdit;
    private String			textApproved;
    private String			textLive;
    private String			textRejected;

    /**
     * The button that is currently highlighted; selectButton compares against it to skip
     * reselecting the same button, which also stops the click and page-change listeners from
     * calling each other in a loop.
     */
    private Button				lastClickedButton;

    private ViewPager           viewPager;
    private HorizontalScrollView horizontalScrollView;
    /**
     * Holds the five status pages at positions 0 to 4 in the order Pending, Edit, Approved, Live,
     * Rejected; the indexes in the selectButton methods and in onPageSelected must match this
     * order.
     */
    private NavigationPagerAdapter pagerAdapter;

    /**
     * Receives lists and translate calls like the others, but setupViewPager never adds it to the
     * adapter, so it has no page of its own.
     */
    private PostsFragment       fragmentPostsAll;
    private PostsFragment       fragmentPostsPending;
    private PostsFragment       fragmentPostsEditing;
    private PostsFragment       fragmentPostsApproved;
    private PostsFragment       fragmentPostsLive;
    private PostsFragment       fragmentPostsRejected;

    /**
     * Latest post list from a successful ParseAPI.getUserPosts call; it stays null until then, so
     * the first setupListPost pushes empty lists to every page.
     */
    private List<CampaignPost>	postsUser;

    // The render width for the top bar
    private final static int buttonTopBarSize = 100;

    /**
     * Top bar buttons; selectButton tells them apart by identity, so each must be a distinct view
     * from the layout.
     */
    private Button buttonPostsAll;
    private Button buttonPostsPending;
    private Button buttonPostsEditing;
    private Button buttonPostsApproved;
    private Button buttonPostsLive;
    private Button buttonPostsRejected;

    /**
     * Indicator images; after a selection only the one under the chosen button is visible.
     */
    private ImageView imgSepPostsAll;
    private ImageView imgSepPostsPending;
    private ImageView imgSepPostsEditing;
    private ImageView imgSepPostsApproved;
    private ImageView imgSepPostsLive;
    private ImageView imgSepPostsRejected;

    /**
     * Set in onAttach and cleared in onDetach; the interface declares no methods, so it only
     * forces the host activity to implement it.
     */
    private OnHomeMyPostInteractionListener mListener;

    // Required empty public constructor
    public HomeMyPostsFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Cleared on each creation so the first selectButton call in onCreateView always applies
        // the highlight styling.
        lastClickedButton = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_home_my_posts, container, false);

        // Every view looked up here is dereferenced later without a null check, so each id must
        // exist in fragment_home_my_posts.
        viewPager = rootView.findViewById(R.id.fragment_home_my_posts_view_pager);

        horizontalScrollView = rootView.findViewById(R.id.fragment_home_my_posts_top_bar_horizontal_scroll_view);

        buttonPostsAll = rootView.findViewById(R.id.fragment_home_my_posts_button_top_bar_all);
        imgSepPostsAll = rootView.findViewById(R.id.fragment_home_my_posts_img_top_bar_all);

        buttonPostsPending = rootView.findViewById(R.id.fragment_home_my_posts_button_top_bar_pending);
        imgSepPostsPending = rootView.findViewById(R.id.fragment_home_my_posts_img_top_bar_pending);

        buttonPostsEditing = rootView.findViewById(R.id.fragment_home_my_posts_button_top_bar_editing);
        imgSepPostsEditing = rootView.findViewById(R.id.fragment_home_my_posts_img_top_bar_editing);

        buttonPostsApproved = rootView.findViewById(R.id.fragment_home_my_posts_button_top_bar_approved);
        imgSepPostsApproved = rootView.findViewById(R.id.fragment_home_my_posts_img_top_bar_approved);

        buttonPostsLive = rootView.findViewById(R.id.fragment_home_my_posts_button_top_bar_live);
        imgSepPostsLive = rootView.findViewById(R.id.fragment_home_my_posts_img_top_bar_live);

        buttonPostsRejected = rootView.findViewById(R.id.fragment_home_my_posts_button_top_bar_rejected);
        imgSepPostsRejected = rootView.findViewById(R.id.fragment_home_my_posts_img_top_bar_rejected);

        // Pending is selected by default
        selectButton(buttonPostsPending);

        // The pager has no adapter yet when Pending is highlighted above, because setupViewPager
        // only runs in onViewCreated; Pending is position 0, which is the page a newly adapted
        // pager shows first.
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The order matters: the pages must exist (setupViewPager) before setupListPost and
        // translate can reach them; when they don't, their null checks just skip them.
        super.onViewCreated(view, savedInstanceState);

        addListeners();

        setupViewPager(viewPager);

        setupListPost();
        setupLanguage();
    }

    @Override
    public void onResume() {
        // Runs after onViewCreated as well, so on first display the pages are filled twice: once
        // from postsUser (empty or cached), then again when the fetch succeeds.
        super.onResume();

        // So we can reload the user posts :
        refreshPosts();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that doesn't implement the interface fails fast with a RuntimeException naming
        // the host by its toString().
        if (context instanceof HomeMyPostsFragment.OnHomeMyPostInteractionListener) {
            mListener = (HomeMyPostsFragment.OnHomeMyPostInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnHomeMyPostInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        mListener = null;
    }

    /**
     * Public entry point for reloading; it starts the asynchronous fetch and returns at once.
     */
    public void refreshPosts()
    {
        getUserPosts();
    }

    /**
     * Every button gets its own listener instance, and each one forwards to selectButton.
     */
    private void addListeners() {
        buttonPostsAll.setOnClickListener(new OnButtonTopBarClickListener());
        buttonPostsPending.setOnClickListener(new OnButtonTopBarClickListener());
        buttonPostsEditing.setOnClickListener(new OnButtonTopBarClickListener());
        buttonPostsApproved.setOnClickListener(new OnButtonTopBarClickListener());
        buttonPostsLive.setOnClickListener(new OnButtonTopBarClickListener());
        buttonPostsRejected.setOnClickListener(new OnButtonTopBarClickListener());
    }

    private void setupLanguage() {
        Log.d(TAG, "setupLanguage()");

        // getText() returns a CharSequence, so String.valueOf turns it into the String that
        // translate() passes to the translation API.
        textPending = String.valueOf(buttonPostsPending.getText());
        textEdit = String.valueOf(buttonPostsEditing.getText());
        textApproved = String.valueOf(buttonPostsApproved.getText());
        textLive = String.valueOf(buttonPostsLive.getText());
        textRejected = String.valueOf(buttonPostsRejected.getText());

        translate();
    }

    /**
     * Public so it can be called again later; it needs setupLanguage to have stored the original
     * labels first. The All button is not among the relabelled buttons. Each child page is asked
     * to translate itself, and the null checks cover calls made before setupViewPager.
     */
    public void translate() {
        Log.d(TAG, "translate()");

        // translation for Top bar
        buttonPostsPending.setText(AppCore.translationAPI.replace(textPending));
        buttonPostsEditing.setText(AppCore.translationAPI.replace(textEdit));
        buttonPostsApproved.setText(AppCore.translationAPI.replace(textApproved));
        buttonPostsLive.setText(AppCore.translationAPI.replace(textLive));
        buttonPostsRejected.setText(AppCore.translationAPI.replace(textRejected));

        // translation for Top bar for Fragment in ViewPager
        if(fragmentPostsAll != null)
            fragmentPostsAll.translate();
        if(fragmentPostsPending != null)
            fragmentPostsPending.translate();
        if(fragmentPostsEditing != null)
            fragmentPostsEditing.translate();
        if(fragmentPostsApproved != null)
            fragmentPostsApproved.translate();
        if(fragmentPostsLive != null)
            fragmentPostsLive.translate();
        if(fragmentPostsRejected != null)
            fragmentPostsRejected.translate();
    }

    /**
     * Sorts postsUser into six new lists on every call, so each page always gets fresh lists
     * instead of lists that grow across refreshes.
     */
    private void setupListPost()
    {
        List<Post> postsAll = new ArrayList<Post>();
        List<Post> postsPending = new ArrayList<Post>();
        List<Post> postsEditing = new ArrayList<Post>();
        List<Post> postsApproved = new ArrayList<Post>();
        List<Post> postsLive = new ArrayList<Post>();
        List<Post> postsRejected = new ArrayList<Post>();

        // With no posts, the empty lists are still pushed, which clears any page that showed posts
        // before.
        if(postsUser != null && postsUser.size() > 0)
        {
            for(int i = 0; i < postsUser.size(); i++)
            {
                Post post = new Post(postsUser.get(i), true);

                // Each post goes into All and into exactly one status list, chosen by the first
                // true flag in the order published, selected, rejected, must-be-modified; a post
                // flagged both selected and rejected, for example, appears only under Approved.
                postsAll.add(post);

                // By default, the post is in "Pending" mode
                if(post.post.getIsPublished() == true)
                    postsLive.add(post);
                else if(post.post.getIsSelected() == true)
                    postsApproved.add(post);
                else if(post.post.getIsRejected() == true)
                    postsRejected.add(post);
                else if(post.post.getIsMustBeModified() == true)
                    postsEditing.add(post);
                else
                    postsPending.add(post);
            }
        }

        refreshListPosts(postsAll, postsPending, postsEditing, postsApproved, postsLive, postsRejected);
    }

    /**
     * Hands each list to its matching page; the null checks make this a no-op for pages that
     * setupViewPager has not created yet.
     */
    private void refreshListPosts(List<Post> postsAll, List<Post> postsPending, List<Post> postsEditing, List<Post> postsApproved, List<Post> postsLive, List<Post> postsRejected)
    {
        // Refresh the list posts's layout
        if(fragmentPostsAll != null)
            fragmentPostsAll.refreshListPosts(postsAll);
        if(fragmentPostsPending != null)
            fragmentPostsPending.refreshListPosts(postsPending);
        if(fragmentPostsEditing != null)
            fragmentPostsEditing.refreshListPosts(postsEditing);
        if(fragmentPostsApproved != null)
            fragmentPostsApproved.refreshListPosts(postsApproved);
        if(fragmentPostsLive != null)
            fragmentPostsLive.refreshListPosts(postsLive);
        if(fragmentPostsRejected != null)
            fragmentPostsRejected.refreshListPosts(postsRejected);
    }

    /**
     * Fetches only when a Parse user is signed in and AppCore.influencerInfos is set; otherwise
     * nothing happens and the pages keep their current lists.
     */
    private void getUserPosts()
    {
        Log.d(TAG, "getUserPosts()");

        // Do we have an Influencer infos ?
        if(ParseUser.getCurrentUser() != null && AppCore.influencerInfos != null)
        {
            Log.d(TAG, "getUserPosts() :: influencerInfos OK");

            // The reply arrives later through the callback; nothing after this call waits for it.
            ParseAPI.getUserPosts(AppCore.influencerInfos, new ParseAPICallback.UserPostsCallback() {
                @Override
                public void isDone(boolean isSuccess, List<CampaignPost> posts) {

                    Log.d(TAG, "getUserPosts() :: isSuccess = " + String.valueOf(isSuccess));

                    // On failure postsUser is left as it was, so the pages keep the last
                    // successful result; on success a null list is handled by setupListPost as
                    // empty.
                    if (isSuccess == true) {
                        postsUser = posts;

                        setupListPost();
                    }
                }
            });
        }
    }

    /**
     * Creates new PostsFragment instances each time it runs and hosts them through the child
     * fragment manager, so the pages belong to this fragment.
     */
    private void setupViewPager(ViewPager viewPager)
    {
        fragmentPostsAll = new PostsFragment();
        fragmentPostsPending = new PostsFragment();
        fragmentPostsEditing = new PostsFragment();
        fragmentPostsApproved = new PostsFragment();
        fragmentPostsLive = new PostsFragment();
        fragmentPostsRejected = new PostsFragment();

        pagerAdapter = new NavigationPagerAdapter(getChildFragmentManager());

        // The "All" fragment is not added as a page
        pagerAdapter.addFragment(fragmentPostsPending, "Pending");
        pagerAdapter.addFragment(fragmentPostsEditing, "Edit");
        pagerAdapter.addFragment(fragmentPostsApproved, "Approved");
        pagerAdapter.addFragment(fragmentPostsLive, "Live");
        pagerAdapter.addFragment(fragmentPostsRejected, "Rejected");

        viewPager.setAdapter(pagerAdapter);
        // A limit of 5 covers every one of the five pages, so pages stay created when swiped away
        // and keep the lists pushed to them.
        viewPager.setOffscreenPageLimit(5);
        viewPager.addOnPageChangeListener(new OnViewPagerChangedListener());

        // Gap in pixels between adjacent pages while swiping.
        viewPager.setPageMargin(20);
    }

    /**
     * Puts every top bar button into its unselected look (dimmed to 0.75 alpha, dark text, normal
     * weight) and hides every indicator, so exactly one can then be highlighted.
     */
    private void resetBottomBarSelection() {
        Log.d(TAG, "resetBottomBarSelection()");

        buttonPostsAll.setAlpha(0.75f);
        buttonPostsPending.setAlpha(0.75f);
        buttonPostsEditing.setAlpha(0.75f);
        buttonPostsApproved.setAlpha(0.75f);
        buttonPostsLive.setAlpha(0.75f);
        buttonPostsRejected.setAlpha(0.75f);

        buttonPostsAll.setTextColor(AppCore.colorTextDARK);
        buttonPostsPending.setTextColor(AppCore.colorTextDARK);
        buttonPostsEditing.setTextColor(AppCore.colorTextDARK);
        buttonPostsApproved.setTextColor(AppCore.colorTextDARK);
        buttonPostsLive.setTextColor(AppCore.colorTextDARK);
        buttonPostsRejected.setTextColor(AppCore.colorTextDARK);

        buttonPostsAll.setTypeface(null, Typeface.NORMAL);
        buttonPostsPending.setTypeface(null, Typeface.NORMAL);
        buttonPostsEditing.setTypeface(null, Typeface.NORMAL);
        buttonPostsApproved.setTypeface(null, Typeface.NORMAL);
        buttonPostsLive.setTypeface(null, Typeface.NORMAL);
        buttonPostsRejected.setTypeface(null, Typeface.NORMAL);

        imgSepPostsAll.setVisibility(View.INVISIBLE);
        imgSepPostsPending.setVisibility(View.INVISIBLE);
        imgSepPostsEditing.setVisibility(View.INVISIBLE);
        imgSepPostsApproved.setVisibility(View.INVISIBLE);
        imgSepPostsLive.setVisibility(View.INVISIBLE);
        imgSepPostsRejected.setVisibility(View.INVISIBLE);
    }

    /**
     * The cast assumes only Buttons are passed, as both listeners do. lastClickedButton is set
     * before the pager moves, so the onPageSelected that follows finds the same button and
     * returns. For example, tapping Live sets Live, moves to page 3, and onPageSelected(3) calls
     * selectButton(Live), which returns at once.
     */
    private void selectButton(View view) {
        // get the Button
        Button button = (Button) view;

        // Select only if new Button
        if (!button.equals(lastClickedButton)) {
            lastClickedButton = button;

            resetBottomBarSelection();

            if (button.equals(buttonPostsAll))
                selectButtonAll();
            else if (button.equals(buttonPostsPending))
                selectButtonPending();
            else if (button.equals(buttonPostsEditing))
                selectButtonEditing();
            else if (button.equals(buttonPostsApproved))
                selectButtonApproved();
            else if (button.equals(buttonPostsLive))
                selectButtonLive();
            else if (button.equals(buttonPostsRejected))
                selectButtonRejected();
        }
    }

    /* The 6 Buttons menu */

    private void selectButtonAll() {
        // Change ViewPager
        if (viewPager != null)
            viewPager.setCurrentItem(0, true);

        // All has no page of its own, so above it moves the pager to page 0 and below it scrolls
        // the bar to x = 0, the same targets Pending uses.
        imgSepPostsAll.setVisibility(View.VISIBLE);
        buttonPostsAll.setAlpha(1.0f);
        buttonPostsAll.setTypeface(null, Typeface.BOLD);
        buttonPostsAll.setTextColor(AppCore.colorTextBLUE);

        // Scroll the top bar to this button
        horizontalScrollView.smoothScrollTo((int)(ScreenUtils.pxFromDp(getActivity(), (float) buttonTopBarSize) * 0.0f), 0);
    }

    /**
     * Page 0 and bar offset 0: the scroll x is ScreenUtils.pxFromDp of buttonTopBarSize times the
     * button's index, which is 0 here.
     */
    private void selectButtonPending() {
        // Change ViewPager
        if (viewPager != null)
            viewPager.setCurrentItem(0, true);

        imgSepPostsPending.setVisibility(View.VISIBLE);
        buttonPostsPending.setAlpha(1.0f);
        buttonPostsPending.setTypeface(null, Typeface.BOLD);
        buttonPostsPending.setTextColor(AppCore.colorTextBLUE);

        // Scroll the top bar to this button
        horizontalScrollView.smoothScrollTo((int)(ScreenUtils.pxFromDp(getActivity(), (float) buttonTopBarSize) * 0.0f), 0);
    }

    /**
     * Page 1; the bar scrolls one button width, for example to 200 if pxFromDp returns 200 for
     * buttonTopBarSize.
     */
    private void selectButtonEditing() {
        // Change ViewPager
        if (viewPager != null)
            viewPager.setCurrentItem(1, true);

        imgSepPostsEditing.setVisibility(View.VISIBLE);
        buttonPostsEditing.setAlpha(1.0f);
        buttonPostsEditing.setTypeface(null, Typeface.BOLD);
        buttonPostsEditing.setTextColor(AppCore.colorTextBLUE);

        // Scroll the top bar to this button
        horizontalScrollView.smoothScrollTo((int)(ScreenUtils.pxFromDp(getActivity(), (float) buttonTopBarSize) * 1.0f), 0);
    }

    /**
     * Page 2; the bar scrolls two button widths, for example to 400 if pxFromDp returns 200.
     */
    private void selectButtonApproved() {
        // Change ViewPager
        if (viewPager != null)
            viewPager.setCurrentItem(2, true);

        imgSepPostsApproved.setVisibility(View.VISIBLE);
        buttonPostsApproved.setAlpha(1.0f);
        buttonPostsApproved.setTypeface(null, Typeface.BOLD);
        buttonPostsApproved.setTextColor(AppCore.colorTextBLUE);

        // Scroll the top bar to this button
        horizontalScrollView.smoothScrollTo((int)(ScreenUtils.pxFromDp(getActivity(), (float) buttonTopBarSize) * 2.0f), 0);
    }

    /**
     * Page 3; the bar scrolls three button widths.
     */
    private void selectButtonLive() {
        // Change ViewPager
        if (viewPager != null)
            viewPager.setCurrentItem(3, true);

        imgSepPostsLive.setVisibility(View.VISIBLE);
        buttonPostsLive.setAlpha(1.0f);
        buttonPostsLive.setTypeface(null, Typeface.BOLD);
        buttonPostsLive.setTextColor(AppCore.colorTextBLUE);

        // Scroll the top bar to this button
        horizontalScrollView.smoothScrollTo((int)(ScreenUtils.pxFromDp(getActivity(), (float) buttonTopBarSize) * 3.0f), 0);
    }

    /**
     * Page 4, the last page; the bar scrolls four button widths, which the HorizontalScrollView
     * limits to its own scroll range.
     */
    private void selectButtonRejected() {
        // Change ViewPager
        if (viewPager != null)
            viewPager.setCurrentItem(4, true);

        imgSepPostsRejected.setVisibility(View.VISIBLE);
        buttonPostsRejected.setAlpha(1.0f);
        buttonPostsRejected.setTypeface(null, Typeface.BOLD);
        buttonPostsRejected.setTextColor(AppCore.colorTextBLUE);

        // Scroll the top bar to this button
        horizontalScrollView.smoothScrollTo((int)(ScreenUtils.pxFromDp(getActivity(), (float) buttonTopBarSize) * 4.0f), 0);
    }

    /**
     * Keeps the top bar in step with swipes by mapping page positions 0 to 4 to their buttons;
     * positions outside that range are ignored, and scroll events are not used.
     */
    private class OnViewPagerChangedListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            Log.d(TAG, "OnViewPagerChangedListener :: onPageSelected position = " + position);

            if (position == 0)
                selectButton(buttonPostsPending);
            else if (position == 1)
                selectButton(buttonPostsEditing);
            else if (position == 2)
                selectButton(buttonPostsApproved);
            else if (position == 3)
                selectButton(buttonPostsLive);
            else if (position == 4)
                selectButton(buttonPostsRejected);
        }
    }

    /**
     * Forwards every tap to selectButton, which ignores taps on the button that is already
     * selected.
     */
    private class OnButtonTopBarClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view)
        {
            selectButton(view);
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    public interface OnHomeMyPostInteractionListener {
    }

}
