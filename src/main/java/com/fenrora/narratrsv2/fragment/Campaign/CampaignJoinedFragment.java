/*
 * Shows the current influencer's joined campaigns in a list and opens a campaign's description
 * screen when one is tapped. The view reuses the available-campaigns layout with its country
 * selector hidden. It builds an empty adapter and then fills it from ParseAPI.getCampaignsJoined
 * once a Parse user and AppCore.influencerInfos are both present. A tap stores the tapped campaign
 * in AppCore.currentCampaign and launches CampaignDescriptionNewActivity after a 150 ms delay,
 * while isLaunchPending blocks repeat taps in between.
 */
package com.fenrora.narratrsv2.fragment.Campaign;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.activities.CampaignDescriptionNewActivity;
import com.fenrora.narratrsv2.adapter.CampaignsJoinedAdapter;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.NavigationManager;
import com.fenrora.narratrsv2.model.InfluencerCampaign;
import com.fenrora.narratrsv2.webservices.ParseAPI;
import com.fenrora.narratrsv2.webservices.ParseAPICallback;
import com.parse.ParseUser;

import java.util.ArrayList;
import java.util.List;

public class CampaignJoinedFragment extends Fragment implements CampaignsJoinedAdapter.CampaignsJoinedInteractionListener
{
    // TAG
    public static final String TAG = "CampaignJoinedFrag";

    // INTERFACE
    private OnCampaignJoinedInteractionListener mListener;

    // COMPONENTS UI
    private RecyclerView recyclerView;

    private RelativeLayout layoutCountries;
    private TextInputEditText textInputCountries;
    private Spinner spinnerCountries;

    // DATAS
    private CampaignsJoinedAdapter adapter;
    /**
     * True from an accepted tap until the delayed launch runs; while it is set, further taps are
     * ignored so that only one description screen is started.
     */
    private boolean isLaunchPending;

    public CampaignJoinedFragment()
    {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is the available-campaigns one; its country selection row is linked only so
        // that onViewCreated can hide it.
        View view = inflater.inflate(R.layout.fragment_campaign_available, container, false);

        // LINK UI
        this.recyclerView = view.findViewById(R.id.campaigns_available_recycler_view);

        this.layoutCountries = view.findViewById(R.id.campaigns_available_layout_country_selection);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // INIT UI
        this.layoutCountries.setVisibility(View.GONE);
        // The adapter must be built before getCampaignsJoined, because refreshListCampaigns
        // discards any results that arrive while the adapter is null.
        this.setupRecyclerView();

        // DATAS
        this.getCampaignsJoined();
    }

    @Override
    public void onAttach(Context context)
    {
        // The host must implement OnCampaignJoinedInteractionListener; any other context makes
        // attaching throw a RuntimeException naming that context.
        super.onAttach(context);

        // LINK INTERFACE
        if (context instanceof OnCampaignJoinedInteractionListener)
            this.mListener = (OnCampaignJoinedInteractionListener) context;
        else
            throw new RuntimeException(context.toString() + " must implement OnCampaignJoinedInteractionListener");
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // Clearing the listener drops the reference to the activity this fragment was attached to.
        this.mListener = null;
    }

    // SETUP RECYCLER
    /**
     * Setup recycler view / adapter
     */
    private void setupRecyclerView()
    {
        Log.d(TAG, "setupRecyclerView()");

        // The list starts empty and stays empty until a successful request replaces it through
        // refreshListCampaigns.
        List<InfluencerCampaign> items = new ArrayList<>();
        // The adapter reports taps through the Home listener type; they go to
        // onCampaignJoinedClicked.
        this.adapter = new CampaignsJoinedAdapter(getActivity(), items, (campaignJoined, isGeneral) -> onCampaignJoinedClicked(campaignJoined));
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.recyclerView.setAdapter(this.adapter);
    }

    private void refreshListCampaigns(List<InfluencerCampaign> items)
    {
        if (this.adapter == null)
            return;

        this.adapter.updateListCampaigns(items);
    }

    // REQUESTS

    /**
     * Get joined campaigns
     */
    public void getCampaignsJoined()
    {
        Log.d(TAG, "getCampaignsJoined()");

        // Without a logged-in Parse user or loaded influencer infos, no request is sent and the
        // list keeps what it had.
        if (ParseUser.getCurrentUser() != null && AppCore.influencerInfos != null)
        {
            Log.d(TAG, "getCampaignsJoined() :: User connected & infos correct");

            // The callback replaces the whole adapter list; a failed request or a null result
            // leaves the current items unchanged.
            ParseAPI.getCampaignsJoined(AppCore.influencerInfos, 10000, new ParseAPICallback.InfluencerCampaignsCallBack() {
                @Override
                public void isDone(boolean isSuccess, List<InfluencerCampaign> objects) {
                    Log.d(TAG, "getCampaignsJoined() :: isSuccess = "+String.valueOf(isSuccess));
                    if (isSuccess && objects != null)
                        refreshListCampaigns(objects);
                }
            });
        }
    }

    @Override
    public void onCampaignJoinedClicked(InfluencerCampaign campaign)
    {
        // Joined entries with no linked campaign ignore the tap.
        // A second tap before the launch is ignored.
        if (campaign.getCampaign() != null && !isLaunchPending)
        {
            // The flag is set before posting the delayed launch, so a second tap inside the 150 ms
            // window is rejected.
            isLaunchPending = true;
            // LINK CAMPAIGN TO APPCORE
            AppCore.currentCampaign = campaign.getCampaign();

            // LAUNCH CAMPAIGN DESCRIPTION
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run()
                {
                    // The flag is reset before launching, so taps are accepted again even when
                    // launchCampaignDetails returns early without starting anything.
                    isLaunchPending = false;
                    launchCampaignDetails();
                }
            }, 150);
        }
    }

    private void launchCampaignDetails()
    {
        // The delayed runnable can fire after the fragment has left its activity; getActivity() is
        // then null and nothing is launched.
        if (getActivity() == null)
            return;
        NavigationManager.launchActivity(getActivity(), CampaignDescriptionNewActivity.class);
        getActivity().overridePendingTransition(R.anim.pop_up, R.anim.no_effect_activity);
    }



    // INTERFACE
    public interface OnCampaignJoinedInteractionListener {
    }
}
