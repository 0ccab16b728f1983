/*
 * Shows a list of posts in a RecyclerView, with a label that appears when the list is empty; the
 * hosting activity must implement OnPostsInteractionListener or attaching fails. Views are looked
 * up in onCreateView, then onViewCreated builds an empty adapter and captures the label's original
 * text for translation, so posts only appear once a caller passes them to refreshListPosts. Clicks
 * come back from the adapter: a post's status decides whether a message is shown or the post is
 * put in AppCore.currentPost and the editing activity opened, and video clicks put the post in
 * AppCore.shared() before the player is launched.
 */
package com.fenrora.narratrsv2.fragment.Posts;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.activities.AddMultiPostsActivity;
import com.fenrora.narratrsv2.activities.VideoPlayerActivity;
import com.fenrora.narratrsv2.adapter.AllMyPostsAdapter;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.NavigationManager;
import com.fenrora.narratrsv2.model.Post;

import java.util.ArrayList;
import java.util.List;

public class PostsFragment extends Fragment implements AllMyPostsAdapter.AllMyPostsInteractionListener
{

    // region Constants
    public static final String TAG = "PostsFragment";
    // endregion

    // region Variables
    private OnPostsInteractionListener mListener;

    /**
     * Set in onCreateView and null before it, which is why translate and refreshListPosts check
     * for null before touching them.
     */
    private RecyclerView recyclerView;
    private AllMyPostsAdapter adapter;
    private TextView textNoPosts;

    /**
     * Holds the label text as first inflated, so every translate call replaces from that source
     * text instead of from a previously translated one.
     */
    private String textOriginNoPost;

    // endregion

    public PostsFragment()
    {
        // Required empty public constructor
    }

    // region Overrides
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_posts, container, false);

        recyclerView = view.findViewById(R.id.fragment_posts_recycler_view);
        textNoPosts = view.findViewById(R.id.fragment_posts_text_no_posts);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before setupLanguage runs, since translate refreshes it only when
        // it is non-null.
        setupRecyclerView();
        setupLanguage();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        if (context instanceof OnPostsInteractionListener)
        {
            mListener = (OnPostsInteractionListener) context;
        }
        else
        {
            // A host that lacks the interface makes attachment fail at once rather than later.
            throw new RuntimeException(context.toString() + " must implement OnPostsInteractionListener");
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        mListener = null;
    }
    // endregion

    private void setupLanguage()
    {
        Log.d(TAG, "setupLanguage()");
        // Runs once per view creation, so a new view captures its freshly inflated text again.
        textOriginNoPost = String.valueOf(textNoPosts.getText());
        translate();
    }

    public void translate()
    {
        Log.d(TAG, "translate()");

        if (textNoPosts != null)
        {
            textNoPosts.setText(AppCore.translationAPI.replace(textOriginNoPost));

            if (adapter != null)
            {
                adapter.refresh();
            }

        }
    }

    private void setupRecyclerView()
    {
        Log.d(TAG, "setupRecyclerView()");

        ArrayList<Post> listPosts = new ArrayList<Post>();
        // Starts empty; the real posts arrive through refreshListPosts, which hands them to this
        // adapter.
        adapter = new AllMyPostsAdapter(this.getActivity(), this, listPosts, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    public void refreshListPosts(List<Post> listPosts)
    {
        if (adapter != null)
        {
            adapter.updateListPosts(listPosts);
        }

        if (textNoPosts != null)
        {
            // Null and empty lists both show the label, e.g. a list of size 0 makes it VISIBLE,
            // while a list of size 3 hides it with GONE.
            if (listPosts != null && listPosts.size() > 0)
            {
                textNoPosts.setVisibility(View.GONE);
            }
            else
            {
                textNoPosts.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPostClicked(Post currentUserPost)
    {
        // Checks run in this order, so a post flagged both published and selected gets the
        // published message; only a post with none of the three flags opens the editor.
        if (currentUserPost.post.getIsPublished())
        {
            NavigationManager.showError(this.getActivity(),
                    AppCore.translationAPI.replace("Post Published"),
                    AppCore.translationAPI.replace("Congratulation, your post has been published!\nYou can now see it among the others in the \"All Posts\" section of the campaign."));
        }
        else if (currentUserPost.post.getIsSelected())
        {
            NavigationManager.showError(this.getActivity(),
                    AppCore.translationAPI.replace("Post Selected"),
                    AppCore.translationAPI.replace("Your post has been selected, therefore you cannot perform modification anymore."));
        }
        else if (currentUserPost.post.getIsRejected())
        {
            NavigationManager.showError(this.getActivity(),
                    AppCore.translationAPI.replace("Post Rejected"),
                    AppCore.translationAPI.replace("You cannot modified this post anymore, it has been rejected by the team.\nPlease see the comment below for more informations."));
        }
        else
        {
            // The post is handed over through this static field, set before the launch so it is in
            // place when the activity starts.
            AppCore.currentPost = currentUserPost.post;

            NavigationManager.launchActivity(this.getActivity(), AddMultiPostsActivity.class);
        }
    }

    @Override
    public void onPostVideoClicked(Post post)
    {
        // Either video field is enough; with neither, or with a null post, the click does nothing.
        if (post != null && post.post != null && (post.post.getVideo() != null || post.post.getVideo1() != null))
        {
            AppCore.shared().currentUserPost = post;
            NavigationManager.launchActivity(this.getActivity(), VideoPlayerActivity.class);
            // Called right after starting the activity so the given animations apply to that
            // transition.
            getActivity().overridePendingTransition(R.anim.pop_up,
                    R.anim.no_effect_activity);
        }
    }

    /**
     * Empty, so it only marks the host as accepted by onAttach.
     */
    public interface OnPostsInteractionListener
    {
    }
}
