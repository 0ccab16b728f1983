/*
 * Lists the posts attached to the campaign in AppCore.currentCampaign and routes taps on them.
 * onViewCreated builds the adapter, shows an empty list, and then requests the campaign's posts
 * through ParseAPI.getPostsForCampaing. A successful answer is kept in postsOthers, and each entry
 * is wrapped in a Post before it replaces the adapter's list. A video tap stores the post in
 * AppCore.currentUserPost and opens VideoPlayerActivity, and the add-post entry opens
 * AddPostActivity.
 */
package com.fenrora.narratrsv2.fragment.Campaign;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.activities.AddPostActivity;
import com.fenrora.narratrsv2.activities.VideoPlayerActivity;
import com.fenrora.narratrsv2.adapter.CampaignPostsAdapter;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.NavigationManager;
import com.fenrora.narratrsv2.model.Campaign;
import com.fenrora.narratrsv2.model.CampaignPost;
import com.fenrora.narratrsv2.model.Post;
import com.fenrora.narratrsv2.webservices.ParseAPI;
import com.fenrora.narratrsv2.webservices.ParseAPICallback;

import java.util.ArrayList;
import java.util.List;

public class CampaignPostsFragment extends Fragment implements CampaignPostsAdapter.CampaignPostInteractionListener
{
    // TAG
    private static final String TAG = "CampaignPostsFragment";

    // INTERFACE
    private OnCampaignPostsInteractionListener mListener;

    // DATAS
    private Campaign campaign;

    /**
     * Holds the last successful result of the campaign's post request; null until one arrives.
     */
    private List<CampaignPost> postsOthers;

    // COMPONENTS UI
    private RecyclerView recyclerView;

    private CampaignPostsAdapter adapter;

    public CampaignPostsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The campaign is read once; if it is null, no adapter is built and no request is sent.
        this.campaign = AppCore.currentCampaign;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_campaign_posts, container, false);

        // LINK UI
        this.recyclerView = view.findViewById (R.id.fragment_campaign_post_recycler_view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // INIT UI
        this.setupRecyclerView();
        // This runs before any response arrives, so postsOthers is still null and the adapter
        // receives an empty list; setupRecyclerView must come first or the update is dropped.
        this.setupListPost();

        // DATAS
        this.refreshPosts();
    }

    @Override
    public void onAttach(Context context)
    {
        // The host must implement OnCampaignPostsInteractionListener; any other context makes
        // attaching throw a RuntimeException.
        super.onAttach(context);

        // LINK INTERFACE
        if (context instanceof OnCampaignPostsInteractionListener)
            this.mListener = (OnCampaignPostsInteractionListener) context;
        else
            throw new RuntimeException(context.toString() + " must implement OnCampaignPostsInteractionListener");
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        this.mListener = null;
    }

    /**
     * Setup Recycler View / Adapter
     */
    private void setupRecyclerView()
    {
        Log.d(TAG, "setupRecyclerView()");

        List<Post> items = new ArrayList<>();
        if (this.campaign != null)
        {
            // The adapter is built only when a campaign is set; otherwise it stays null and
            // refreshListPosts skips every later update.
            this.adapter = new CampaignPostsAdapter(getActivity(), this, this.campaign, items, false, this);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            this.recyclerView.setAdapter(adapter);
            this.recyclerView.setNestedScrollingEnabled(true);
        }
    }

    /**
     * Refresh Posts
     */
    private void refreshPosts()
    {
        // Get posts for Campaign
        getAllPosts();
    }

    /**
     * Setup datas in adapter
     */
    private void setupListPost()
    {
        List<Post> posts = new ArrayList<>();

        // OTHERS POST
        if (this.postsOthers != null && this.postsOthers.size() > 0)
        {
            // Each CampaignPost is wrapped in a Post with the flag false, keeping the order of the
            // request result; three results give three rows.
            for (int i = 0 ; i < this.postsOthers.size(); i++)
                posts.add(new Post(this.postsOthers.get(i), false));
        }

        // Refresh list
        refreshListPosts(posts);
    }

    /**
     * Update adapter content
     * @param items - posts
     */
    private void refreshListPosts(List<Post> items)
    {
        if (this.adapter == null)
            return;

        this.adapter.updateListPosts(items);
    }

    // REQUESTS

    /**
     * Get all posts on campaign
     */
    private void getAllPosts()
    {
        Log.d(TAG, "getAllPosts()");
        if (this.campaign != null)
        {
            ParseAPI.getPostsForCampaing(this.campaign, new ParseAPICallback.UserPostsCallback() {
                @Override
                public void isDone(boolean isSuccess, List<CampaignPost> objects) {
                    Log.d(TAG, "getAllPosts() :: isSuccess = "+String.valueOf(isSuccess));
                    // A failed request keeps the current list; a successful one with a null result
                    // shows an empty list, because setupListPost checks for null.
                    if (isSuccess)
                    {
                        postsOthers = objects;
                        CampaignPostsFragment.this.setupListPost();
                    }
                }
            });
        }
    }

    /**
     * Listen if user click on new post item
     * @param s
     */
    @Override
    public void onAddNewPostClicked(String s) {
        // The string argument is ignored; any add-post tap opens AddPostActivity.
        NavigationManager.launchActivity(getActivity(), AddPostActivity.class);
    }

    /**
     * Listen click on video
     * @param post - post clicked
     */
    @Override
    public void onPostVideoClicked(Post post)
    {
        // A tap opens the player only if the wrapper, its inner post, and at least one of the two
        // video fields are present; otherwise it does nothing.
        if (post != null && post.post != null && (post.post.getVideo() != null || post.post.getVideo1() != null))
        {
            AppCore.shared();
            // The tapped post is handed to the player screen through AppCore.currentUserPost.
            AppCore.currentUserPost = post;
            NavigationManager.launchActivity(getActivity(), VideoPlayerActivity.class);
            getActivity().overridePendingTransition(R.anim.pop_up, R.anim.no_effect_activity);
        }
    }

    /**
     * Listen click on a post
     * @param post - post clicked
     */
    @Override
    public void onPostClicked(Post post)
    {

    }

    // INTERFACE
    public interface OnCampaignPostsInteractionListener {

    }
}
