package com.fenrora.narratrsv2.fragment.Home;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.adapter.CampaignsJoinedAdapter;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.databinding.FragmentHomeCampaignsJoinedBinding;
import com.fenrora.narratrsv2.model.InfluencerCampaign;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;
import com.fenrora.narratrsv2.webservices.ParseAPI;
import com.fenrora.narratrsv2.webservices.ParseAPICallback;
import com.fenrora.narratrsv2.webservices.ParseNewAPI;
import com.parse.ParseUser;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Home screen tab 1: the general chat with the team on top, then one row per campaign joined with
 * its last message and unread count. A tap opens the discussion through the host, which must
 * implement OnHomeCampaignJoinedInteractionListener.
 */
public class HomeCampaignsJoinedFragment extends Fragment {

    private static final String TAG = "HomeCampaignsJoinedFrag";

    private FragmentHomeCampaignsJoinedBinding binding;

    private CampaignsJoinedAdapter adapter;
    private final List<InfluencerCampaign> listCampaignsJoined = new ArrayList<>();

    private OnHomeCampaignJoinedInteractionListener mListener;

    public HomeCampaignsJoinedFragment() { }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeCampaignsJoinedBinding.inflate(inflater, container, false);

        setupRecyclerView();
        addListeners();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupLanguage();

        // Shown at once when the profile is already loaded; otherwise HomeActivity refreshes the
        // tab once AppCore.influencerInfos arrives.
        refreshCampaignsJoined();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Replies arriving after this point find no view and are dropped.
        binding = null;
        adapter = null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof OnHomeCampaignJoinedInteractionListener) {
            mListener = (OnHomeCampaignJoinedInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnHomeCampaignJoinedInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    // SETUP :

    private void setupRecyclerView() {
        Log.d(TAG, "setupRecyclerView()");
        // The adapter gets its own list (updateListCampaigns clears and refills it), starting with
        // what an earlier view of this fragment had loaded.
        adapter = new CampaignsJoinedAdapter(getActivity(), new ArrayList<>(listCampaignsJoined), mListener);
        binding.fragmentHomeCampaignsJoinedRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The rows scroll with the page (the root is a ScrollView).
        binding.fragmentHomeCampaignsJoinedRecyclerView.setNestedScrollingEnabled(false);
        binding.fragmentHomeCampaignsJoinedRecyclerView.setAdapter(adapter);
    }

    private void addListeners() {
        PushDownAnim.setPushDownAnimTo(binding.fragmentHomeCampaignsJoinedCardGeneralChat).setScale(0.975f).setOnClickListener(new OnButtonGeneralChatClickListener());
    }

    private class OnButtonGeneralChatClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // No campaign: the host opens the general chat.
            if (mListener != null) mListener.openDiscussionCampaignJoined(null, true);
        }
    }

    // LANGUAGES :

    private void setupLanguage() {
        Log.d(TAG, "setupLanguage()");
        if (AppCore.translationAPI != null) {
            String title = String.valueOf(binding.fragmentHomeCampaignsJoinedGeneralChatTextTitle.getText());
            binding.fragmentHomeCampaignsJoinedGeneralChatTextTitle.setText(AppCore.translationAPI.replace(title));
        }
    }

    // LOGIC :

    /**
     * Reloads the general chat summary and the list of campaigns joined. Does nothing without a
     * logged-in user and a loaded influencer profile.
     */
    public void refreshCampaignsJoined() {
        Log.d(TAG, "refreshCampaignsJoined()");

        if (ParseUser.getCurrentUser() != null && AppCore.influencerInfos != null) {
            setupGeneralChat();
            getCampaignsJoined();
        }
    }

    private void getCampaignsJoined() {
        Log.d(TAG, "getCampaignsJoined()");
        ParseAPI.getCampaignsJoined(AppCore.influencerInfos, 10000, new ParseAPICallback.InfluencerCampaignsCallBack() {
            @Override
            public void isDone(boolean isSuccess, List<InfluencerCampaign> objects) {
                Log.d(TAG, "getCampaignsJoined() :: isSuccess = " + String.valueOf(isSuccess));
                // A failed or null result leaves the current list unchanged.
                if (isSuccess && objects != null) {
                    listCampaignsJoined.clear();
                    // The rows read the campaign's name and picture: a row whose campaign is gone
                    // is not listed.
                    for (InfluencerCampaign campaignJoined : objects) {
                        if (campaignJoined != null && campaignJoined.getCampaign() != null) {
                            listCampaignsJoined.add(campaignJoined);
                        }
                    }
                    refreshListCampaigns();
                }
            }
        });
    }

    private void refreshListCampaigns() {
        if (binding == null || adapter == null) {
            return;
        }
        Log.d(TAG, "refreshListCampaigns() :: number of campaigns joined = " + listCampaignsJoined.size());
        adapter.updateListCampaigns(new ArrayList<>(listCampaignsJoined));
        binding.fragmentHomeCampaignsJoinedImgSeparator.setVisibility(listCampaignsJoined.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Last message and unread count of the general chat, the same way the adapter shows them for
     * each campaign.
     */
    private void setupGeneralChat() {
        Log.d(TAG, "setupGeneralChat()");

        ParseNewAPI.getLastMessageNarratorsGeneral(AppCore.influencerInfos, (isSuccess, lastMessage, error) -> {
            Log.d(TAG, "setupGeneralChat() :: getLastMessageNarratorsGeneral // isSuccess = " + isSuccess);
            if (binding == null) {
                return Unit.INSTANCE;
            }
            if (isSuccess && lastMessage != null && lastMessage.getMessage() != null) {
                String displayMessage = lastMessage.getMessage();
                // Auto translation
                if (lastMessage.isAutoMessage() && AppCore.translationAPINew != null) {
                    String webTranslation = AppCore.translationAPINew.translate(String.valueOf(lastMessage.getMessage()), true);
                    // Add first name
                    if (lastMessage.getFromInfluencer() != null && lastMessage.getFromInfluencer().equals(AppCore.influencerInfos)) {
                        displayMessage = lastMessage.getFromInfluencer().getFirstName() + " " + webTranslation;
                    }
                }
                binding.fragmentHomeCampaignsJoinedGeneralChatTextLastMessage.setText("\"" + displayMessage + "\"");
            } else {
                // No message yet (the query reports "not found" as an error) or a failure.
                Log.d(TAG, "setupGeneralChat() :: getLastMessageNarratorsGeneral // error = " + error);
                binding.fragmentHomeCampaignsJoinedGeneralChatTextLastMessage.setText("\" \"");
            }
            return Unit.INSTANCE;
        });

        ParseNewAPI.getCountMessagesNotReadNarratorsGeneral(AppCore.influencerInfos, (isSuccess, count, error) -> {
            Log.d(TAG, "setupGeneralChat() :: getCountMessagesNotReadNarratorsGeneral // isSuccess = " + isSuccess);
            if (binding == null || getContext() == null) {
                return Unit.INSTANCE;
            }
            int notRead = (isSuccess && count != null) ? count : 0;
            if (!isSuccess) {
                Log.d(TAG, "setupGeneralChat() :: getCountMessagesNotReadNarratorsGeneral // error = " + error);
            }
            binding.fragmentHomeCampaignsJoinedGeneralChatTextNotif.setText("" + notRead);
            // Unread messages show green at full opacity; none shows grey at half opacity.
            if (notRead > 0) {
                binding.fragmentHomeCampaignsJoinedGeneralChatImgNotif.setColorFilter(ContextCompat.getColor(getContext(), R.color.green));
                binding.fragmentHomeCampaignsJoinedGeneralChatLayoutNotifs.setAlpha(1.0f);
            } else {
                binding.fragmentHomeCampaignsJoinedGeneralChatImgNotif.setColorFilter(ContextCompat.getColor(getContext(), R.color.grey_quantum));
                binding.fragmentHomeCampaignsJoinedGeneralChatLayoutNotifs.setAlpha(0.5f);
            }
            return Unit.INSTANCE;
        });
    }

    //  INTERFACE :

    public interface OnHomeCampaignJoinedInteractionListener {
        /**
         * campaignJoined is null and isGeneral true for the general chat.
         */
        void openDiscussionCampaignJoined(InfluencerCampaign campaignJoined, boolean isGeneral);
    }
}
