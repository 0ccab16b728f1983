/*
 * Shows the signed-in influencer's conversations in a vertical list, and opens campaign details
 * when one is tapped. onCreate binds and styles the views, builds the adapter over an empty list,
 * then starts an asynchronous fetch whose callback swaps the fetched conversations into that
 * adapter. A tap stores the conversation's campaign in the shared AppCore.currentCampaign, and the
 * screen switch follows 150 ms later. isLaunchPending drops further taps until that delayed launch
 * runs. Each return to the screen asks the adapter to refresh.
 */
package com.fenrora.narratrsv2.activities;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.adapter.ConversationsAdapter;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.NavigationManager;
import com.fenrora.narratrsv2.model.InfluencerConversation;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;
import com.fenrora.narratrsv2.webservices.ParseAPI;
import com.fenrora.narratrsv2.webservices.ParseAPICallback;
import com.parse.ParseUser;

import java.util.ArrayList;
import java.util.List;

public class MessagesActivity extends SuperActivity implements ConversationsAdapter.ConversationsInteractionListener {

    private static final String TAG = "MessagesActivity";

    private TextView textTitle;
    private ImageButton buttonBack;

    private ConversationsAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Set on an accepted tap and cleared when the delayed launch runs, so several taps inside the
     * 150 ms window open only one screen.
     */
    private boolean isLaunchPending;

    // Colors
    private static final int colorTheme = R.color.red_dark;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages);
        textTitle = findViewById(R.id.nav_bar_inside_text_title);
        buttonBack = findViewById(R.id.nav_bar_inside_button_back);
        recyclerView = findViewById(R.id.messages_recycler_view);

        textTitle.setText("MY MESSAGES");
        addListeners();
        textTitle.setTextColor(getResources().getColor(colorTheme));
        changeStatusBarColor(colorTheme);
        setupRecyclerView();
        // setupRecyclerView has to run first, because the callback hands results to the adapter
        // and drops them while it is null.
        getConversations();
    }


    private void addListeners() {
        PushDownAnim.setPushDownAnimTo(buttonBack)
                .setScale(0.9F)
                .setOnClickListener(new OnButtonBackClickListener());
    }




    @Override
    protected void onPostResume() {
        super.onPostResume();
        // onPostResume follows onCreate, so the adapter normally exists here; refresh is requested
        // on every return, for example after coming back from campaign details.
        if (adapter != null) {
            adapter.refresh();
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes the screen, then the left-side pair replaces the default transition; this
        // has to come after the super call.
        super.onBackPressed();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }



    private void setupRecyclerView() {
        Log.d(TAG, "setupRecyclerView()");
        List<InfluencerConversation> dataSet = new ArrayList<>();
        adapter = new ConversationsAdapter(this, dataSet, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Replaces the adapter's content with the fetched conversations; if the adapter is null, they
     * are discarded.
     */
    private void refreshListNotifications(List<InfluencerConversation> conversations) {
        if (adapter != null) {
            adapter.updateListConversations(conversations);
        }
    }

    private void getConversations() {
        Log.d(TAG, "getConversations()");
        // Without both a logged-in Parse user and loaded influencer info, no request is made and
        // the list stays empty.
        if (ParseUser.getCurrentUser() != null && AppCore.influencerInfos != null) {
            Log.d(TAG, "getConversations() :: influencerInfos OK");
            ParseAPI.getUserConversations(AppCore.influencerInfos, new ParseAPICallback.UserMessagesCallback() {
                @Override
                public void isDone(boolean isSuccess, List<InfluencerConversation> conversations) {
                    Log.d(TAG, "getConversations() :: isSuccess = " + String.valueOf(isSuccess));
                    // A failed call or a null list leaves the rows already shown untouched.
                    if (isSuccess && conversations != null) {
                        refreshListNotifications(conversations);
                    }
                }
            });
        }
    }

    @Override
    public void onConversationClicked(InfluencerConversation conversation) {
        // A second tap before the launch is ignored.
        if (conversation != null && !isLaunchPending) {
            isLaunchPending = true;
            // The campaign is stored at tap time, and only the screen switch is postponed, so the
            // shared field already holds it when the new screen starts.
            AppCore.currentCampaign = conversation.getCampaign();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Cleared before launching so the list accepts taps again after the user comes
                    // back.
                    isLaunchPending = false;
                    launchCampaignDetails();
                }
            }, 150);
        }
    }

    private void launchCampaignDetails() {
        NavigationManager.launchActivity(this, CampaignDescriptionNewActivity.class);
        // Called right after starting the activity so this animation pair replaces the default
        // one.
        overridePendingTransition(R.anim.pop_up, R.anim.no_effect_activity);
    }
}
