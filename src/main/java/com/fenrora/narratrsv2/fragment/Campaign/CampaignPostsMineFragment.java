/*
 * Shows the signed-in influencer's own posts for the campaign taken from AppCore.currentCampaign,
 * and tells the list adapter whether new posts may be submitted. onViewCreated attaches an adapter
 * that starts empty and then pushes a list holding only a header row. Each onResume fetches the
 * user's posts through ParseAPI, stores them in postsUser and rebuilds the rows, then separately
 * checks join and selection status so the adapter can show a translated message. Taps from the
 * adapter set AppCore static fields before AddMultiPostsActivity or VideoPlayerActivity is
 * launched.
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
import com.fenrora.narratrsv2.activities.AddMultiPostsActivity;
import com.fenrora.narratrsv2.activities.VideoPlayerActivity;
import com.fenrora.narratrsv2.adapter.CampaignPostsAdapter;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.NavigationManager;
import com.fenrora.narratrsv2.model.Campaign;
import com.fenrora.narratrsv2.model.CampaignPost;
import com.fenrora.narratrsv2.model.InfluencerCampaign;
import com.fenrora.narratrsv2.model.Post;
import com.fenrora.narratrsv2.webservices.ParseAPI;
import com.fenrora.narratrsv2.webservices.ParseAPICallback;
import com.parse.ParseUser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CampaignPostsMineFragment extends Fragment implements CampaignPostsAdapter.CampaignPostInteractionListener
{
    private static final String TAG = "CampaignPostsMineFrag";


    /*** UI ***/
    private RecyclerView recyclerView;


    /*** OBJECTS ***/
    private Campaign campaign;
    private CampaignPostsAdapter adapter;
    /**
     * Null until the first successful fetch, then replaced as a whole on each success; never
     * appended to.
     */
    private List<CampaignPost> postsUser;


    /*** INTERACTION LISTENER ***/
    private OnCampaignPostsMineInteractionListener mListener;

    /**
     * Has no methods, but onAttach still requires the host context to implement it.
     */
    public interface OnCampaignPostsMineInteractionListener
    {

    }





    //****************************************************************************************************
    //
    // ************************************ LIFECYCLE ************************************
    //
    //****************************************************************************************************

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Read once per fragment instance, so a later change to AppCore.currentCampaign is not
        // picked up until the fragment is recreated.
        campaign = AppCore.currentCampaign;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_campaign_posts, container, false);
        recyclerView = view.findViewById(R.id.fragment_campaign_post_recycler_view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before setupListPost runs, because refreshListPosts silently
        // skips when adapter is null. At this point postsUser is usually still null, so only the
        // header row appears until the fetch in onResume returns.
        setupRecyclerView();
        setupListPost();
    }


    @Override
    public void onResume()
    {
        super.onResume();
        // Runs on every return to the foreground, for example after AddMultiPostsActivity closes,
        // so posts added or edited there show up without a manual refresh.
        refreshPosts();
        checkCampaignJoined();
    }


    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        if (context instanceof OnCampaignPostsMineInteractionListener)
        {
            mListener = (OnCampaignPostsMineInteractionListener) context;
        }
        else
        {
            // Attaching to a context that does not implement the listener fails immediately
            // instead of leaving mListener null.
            throw new RuntimeException(context.toString() + " must implement OnCampaignPostsMineInteractionListener");
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        mListener = null;
    }








    //****************************************************************************************************
    //
    // ************************************ SETUP ************************************
    //
    //****************************************************************************************************

    private void setupRecyclerView()
    {
        Log.d(TAG, "setupRecyclerView()");
        ArrayList<Post> list = new ArrayList<Post>();
        // Starts from an empty list; the real rows arrive later through updateListPosts.
        adapter = new CampaignPostsAdapter(getActivity(), this, campaign, list, true, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }







    //****************************************************************************************************
    //
    // ************************************ REFRESH ************************************
    //
    //****************************************************************************************************

    private void refreshPosts()
    {
        getUserPosts();
    }



    private void setupListPost()
    {
        List<Post> list = new ArrayList<Post>();
        // The header row is always first, so the adapter never gets an empty list. With two
        // fetched posts the list has three rows: the header, then the posts in fetch order.
        list.add(new Post(true, "My Posts", true));

        // Covers the call from onViewCreated, before any fetch has stored a list.
        if (postsUser != null && postsUser.size() > 0)
        {
            for (int i = 0; i < postsUser.size(); i++)
                list.add(new Post(postsUser.get(i), true));
        }

        refreshListPosts(list);
    }



    private void refreshListPosts(List<Post> list)
    {
        if (adapter != null)
            adapter.updateListPosts(list);
    }






    //****************************************************************************************************
    //
    // ************************************ API ************************************
    //
    //****************************************************************************************************

    /**
     * getUserPosts()
     * FOR CampaignPostsAdapter
     */
    private void getUserPosts()
    {
        Log.d(TAG, "getUserPosts()");
        // If there is no current Parse user, no influencer info or no campaign, nothing is fetched
        // and the rows shown stay as they were.
        if (ParseUser.getCurrentUser() != null && AppCore.influencerInfos != null && campaign != null)
        {
            Log.d(TAG, "getUserPosts() :: influencerInfos OK");

            ParseAPI.getUserPostsForCampaign(AppCore.influencerInfos, campaign, new ParseAPICallback.UserPostsCallback()
            {
                @Override
                public void isDone(boolean isSuccess, List<CampaignPost> list)
                {
                    Log.d(TAG, "getUserPosts() :: isSuccess = " + String.valueOf(isSuccess));
                    // A failed fetch keeps the previous postsUser and rows; only a success
                    // rebuilds the list.
                    if (isSuccess)
                    {
                        postsUser = list;
                        setupListPost();
                    }
                }
            });
        }
    }



    /**
     * checkCampaignJoined()
     * Check if influencer is joined to this campaign
     */
    public void checkCampaignJoined()
    {
        Log.d(TAG, "checkCampaignJoined()");
        // Unlike getUserPosts, this does not check ParseUser.getCurrentUser(); it relies on
        // AppCore.influencerInfos alone.
        if (campaign != null && AppCore.influencerInfos != null)
        {
            ParseAPI.isCampaignJoinedAlready(AppCore.influencerInfos, campaign, new ParseAPICallback.AlreadyJoinedCampaignsCallBack()
            {
                @Override
                public void isDone(boolean isSuccess, boolean isAlreadyJoined, InfluencerCampaign influencerCampaign)
                {
                    // A successful query with a null InfluencerCampaign leaves the adapter's
                    // publish state untouched; the "join" message is sent only when the query
                    // itself fails.
                    if (isSuccess)
                    {
                        if (influencerCampaign != null)
                            checkStatusPostUser(influencerCampaign);
                    }
                    else
                    {
                        if (adapter != null)
                            adapter.isAllowToPublish(false, AppCore.translationAPI.replace("You need to join the campaign"));
                    }
                }
            });
        }
    }





    /**
     * checkStatusPostUser()
     * FOR CampaignPostsAdapter
     * Check if user can publish post
     */
    private void checkStatusPostUser(InfluencerCampaign influencerCampaign)
    {
        // The first branch grants publishing only when every condition holds; otherwise the later
        // branches are tried in order and the first match picks the message. Example: selected,
        // submission started yesterday, ends tomorrow, state "Pause": the first test fails on
        // state, the selection, campaign and date branches do not match, so the paused message is
        // sent. String.valueOf turns a null state into "null", which matches no state name. If
        // state is null with open dates, no branch matches and the adapter is not updated.
        if (adapter != null)
        {
            // CHECK IF OPEN
            if (influencerCampaign.getIsSelected() && influencerCampaign.getCampaign() != null &&
                influencerCampaign.getCampaign().getSubmissionStart().before(new Date()) &&
                influencerCampaign.getCampaign().getSubmissionEnd().after(new Date()) &&
                String.valueOf(influencerCampaign.getCampaign().getState()).equalsIgnoreCase("Start"))
            {
                adapter.isAllowToPublish(true, AppCore.translationAPI.replace("You can now submit your post"));
            }


            // CHECK IF USER IS SELECTED
            else if (!influencerCampaign.getIsSelected())
            {
                adapter.isAllowToPublish(false, AppCore.translationAPI.replace("The brand needs to select you before you can submit your post"));
            }


            // NO CAMPAIGN ATTACHED: the adapter is not updated
            else if (influencerCampaign.getCampaign() == null)
            {
            }


            // CHECK DATE START / END
            else if (influencerCampaign.getCampaign().getSubmissionStart().after(new Date()))
            {
                // Each date test builds its own new Date(), and before/after are strict, so a
                // start time equal to the current millisecond counts as neither started nor
                // pending here.
                adapter.isAllowToPublish(false, AppCore.translationAPI.replace("Post submission has not started yet"));
            }
            else if (influencerCampaign.getCampaign().getSubmissionEnd().before(new Date()))
            {
                adapter.isAllowToPublish(false, AppCore.translationAPI.replace("Post submission has already ended"));
            }


            // CHECK FOR PAUSE, FINISH AND DRAFT
            else if (String.valueOf(influencerCampaign.getCampaign().getState()).equalsIgnoreCase("Pause"))
            {
                adapter.isAllowToPublish(false, AppCore.translationAPI.replace("Post submissions for this campaign are paused"));
            }
            else if (String.valueOf(influencerCampaign.getCampaign().getState()).equalsIgnoreCase("Finish"))
            {
                adapter.isAllowToPublish(false, AppCore.translationAPI.replace("Post submissions for this campaign are closed"));
            }
            else if (String.valueOf(influencerCampaign.getCampaign().getState()).equalsIgnoreCase("Draft"))
            {
                // A Draft campaign inside its submission window reaches this branch because the
                // first branch accepts only "Start", and it still allows publishing.
                adapter.isAllowToPublish(true, AppCore.translationAPI.replace("This is a draft campaign, but you can submit post"));
            }
        }
    }






    //****************************************************************************************************
    //
    // ************************************ INTERACTION ************************************
    //
    //****************************************************************************************************


    @Override
    public void onAddNewPostClicked(String type)
    {
        Log.d(TAG, "onAddNewPostClicked() :: type = " + type);
        // Starting a new post clears currentPost and sets currentPostType; editing in
        // onPostClicked does the reverse, so exactly one of the pair is set when
        // AddMultiPostsActivity starts.
        AppCore.currentPost = null;
        AppCore.currentPostType = type;
        NavigationManager.launchActivity(getActivity(), AddMultiPostsActivity.class);
    }


    @Override
    public void onPostClicked(Post post)
    {
        // Checked in this order, so a post that is both published and selected shows the Published
        // dialog. Only a post with none of the three flags opens the editor. showError is also
        // used for these informational dialogs.
        if (post.post.getIsPublished())
        {
            NavigationManager.showError(getActivity(), AppCore.translationAPI.replace("Post Published"), AppCore.translationAPI.replace("Congratulation, your post has been published!\nYou can now see it among the others in the \"All Posts\" section of the campaign."));
        }
        else if (post.post.getIsSelected())
        {
            NavigationManager.showError(getActivity(), AppCore.translationAPI.replace("Post Selected"), AppCore.translationAPI.replace("Your post has been selected, therefore you cannot perform modification anymore."));
        }
        else if (post.post.getIsRejected())
        {
            NavigationManager.showError(getActivity(), AppCore.translationAPI.replace("Post Rejected"), AppCore.translationAPI.replace("You cannot modified this post anymore, it has been rejected by the team.\nPlease see the comment below for more informations."));
        }
        else
        {
            AppCore.currentPostType = null;
            AppCore.currentPost = post.post;
            NavigationManager.launchActivity(getActivity(), AddMultiPostsActivity.class);
        }
    }


    @Override
    public void onPostVideoClicked(Post currentUserPost)
    {
        // A tap does nothing unless the post has at least one of its two video fields set.
        if (currentUserPost != null && currentUserPost.post != null && (currentUserPost.post.getVideo() != null || currentUserPost.post.getVideo1() != null))
        {
            AppCore.shared();
            AppCore.currentUserPost = currentUserPost;
            NavigationManager.launchActivity(getActivity(), VideoPlayerActivity.class);
            // Applies the pop-up animation to the activity start just requested, so it must follow
            // launchActivity.
            getActivity().overridePendingTransition(R.anim.pop_up, R.anim.no_effect_activity);
        }
    }


}
