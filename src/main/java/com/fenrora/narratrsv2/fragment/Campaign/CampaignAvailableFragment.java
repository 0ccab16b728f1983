/*
 * Lists available campaigns in a RecyclerView and lets the user narrow them by country through a
 * spinner whose first entry is "All countries". onCreate prepares the country names, onCreateView
 * binds the views, and onViewCreated builds an empty adapter, starts the campaign fetch and then
 * attaches the spinner. The fetched list is kept whole in currentCampaigns, and every spinner
 * selection or fetch result rebuilds the shown list from it by matching country codes. A click
 * stores the campaign in AppCore.currentCampaign and opens the details activity shortly after. The
 * host context must implement the listener interface, or onAttach throws.
 */
package com.fenrora.narratrsv2.fragment.Campaign;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.activities.CampaignDescriptionNewActivity;
import com.fenrora.narratrsv2.adapter.CampaignsAdapter;
import com.fenrora.narratrsv2.adapter.CountriesCampaignAdapter;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.NavigationManager;
import com.fenrora.narratrsv2.model.Campaign;
import com.fenrora.narratrsv2.webservices.ParseAPI;
import com.fenrora.narratrsv2.webservices.ParseAPICallback;

import java.util.ArrayList;
import java.util.List;

public class CampaignAvailableFragment extends Fragment implements CampaignsAdapter.CampaignsInteractionListener {

    public static final String TAG = "CampaignAvailableFrag";

    private OnCampaignAvailableInteractionListener mListener;

    private RecyclerView recyclerView;
    private TextView textPlaceholderFilters;
    private AutoCompleteTextView textInputCountries;
    private RelativeLayout layoutCountries;
    private Spinner spinnerCountries;

    private CampaignsAdapter adapter;
    /**
     * Country display names fed to the spinner; the list object obtained from AppCore is edited
     * directly by initListCountries.
     */
    private List<String> listCountries;
    /**
     * Last successful fetch, unfiltered; filtering never overwrites it, so picking "All countries"
     * again restores every campaign.
     */
    private List<Campaign> currentCampaigns;
    /**
     * True from a click until its delayed launch runs.
     */
    private boolean isLaunchPending;

    public CampaignAvailableFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listCountries = AppCore.getListCountriesName();
        currentCampaigns = new ArrayList<>();
        initListCountries();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Safe to repeat on each resume because initListCountries adds "All countries" only when
        // it is not already first.
        initListCountries();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_campaign_available, container, false);
        // Set up components
        recyclerView = (RecyclerView) view.findViewById(R.id.campaigns_available_recycler_view);
        textPlaceholderFilters = (TextView) view.findViewById(R.id.campaign_available_text_placeholder_filters);
        textInputCountries = (AutoCompleteTextView) view.findViewById(R.id.campaigns_available_input_text_country_selection);
        layoutCountries = (RelativeLayout) view.findViewById(R.id.campaigns_available_layout_country_selection);
        spinnerCountries = (Spinner) view.findViewById(R.id.campaigns_available_spinner_country_selection);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Show the country selection
        layoutCountries.setVisibility(View.VISIBLE);
        // Setup
        setupRecyclerView();
        // The adapter is created first because the fetch callback writes to it. The spinner's
        // first selection ("All countries") may come before campaigns arrive. A later fetch result
        // is filtered by the country selected at that time.
        getCampaignsAvailable();
        // The listener is attached before the adapter, so the spinner's initial selection also
        // goes through onItemSelected.
        spinnerCountries.setOnItemSelectedListener(new OnSpinnerItemSelectedListener());
        CountriesCampaignAdapter adapterCountries = new CountriesCampaignAdapter(getActivity(), listCountries);
        spinnerCountries.setAdapter(adapterCountries);
    }

    public class OnSpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
            String itemSelected = String.valueOf(spinnerCountries.getSelectedItem());
            // Mirrors the choice into the text input and the filter label before filtering.
            textInputCountries.setText(itemSelected);
            textPlaceholderFilters.setText(itemSelected);
            filterByCountry(itemSelected);
            Log.d(TAG, "OnSpinnerItemSelectedListener() :: itemSelected = " + itemSelected);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
            // Nothing
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The interface declares no methods, so implementing it is all the host needs to pass this
        // check.
        if (context instanceof OnCampaignAvailableInteractionListener) {
            mListener = (OnCampaignAvailableInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnCampaignAvailableInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Falls back to countryUtils when AppCore gave no list; a null or empty list is left as is.
     * E.g. ["Select your country", "France"] becomes ["All countries", "France"], and a second
     * call leaves it unchanged.
     */
    private void initListCountries() {
        if (listCountries == null)
            listCountries = AppCore.countryUtils.getCountriesName();
        if (listCountries != null && listCountries.size() > 0) {
            if (!listCountries.get(0).equalsIgnoreCase("All countries")) {
                if (listCountries.get(0).equalsIgnoreCase("Select your country"))
                    listCountries.remove(0);
                listCountries.add(0, "All countries");
            }
        }
    }

    /**
     * Does nothing before the first fetch only if currentCampaigns is null; it is an empty list
     * after onCreate, which yields an empty result.
     */
    private void filterByCountry(String country) {
        if (currentCampaigns != null) {
            if (country.equalsIgnoreCase("All countries")) {
                if (adapter != null)
                    adapter.updateListCampaigns(currentCampaigns);
            } else {
                String countryCode = (String) AppCore.countryUtils.getISO2byCountriesName().get(country);
                // When that map exists its lookup replaces the first one, even when it returns
                // null.
                if (AppCore.getHasMapCountriesCode() != null)
                    countryCode = (String) AppCore.getHasMapCountriesCode().get(country);
                // With no code for the name the adapter keeps whatever it showed before.
                if (countryCode != null) {
                    Log.d(TAG, "saveUserInfos() :: country code = " + countryCode);
                    List<Campaign> list = new ArrayList<>();
                    // E.g. "France" mapped to "FR" keeps campaigns whose country is "FR" or "fr";
                    // no match gives an empty list.
                    for (int i = 0; i < currentCampaigns.size(); i++) {
                        // Campaign country holds a code, compared ignoring case; a campaign with
                        // no country matches none.
                        if (countryCode.equalsIgnoreCase(currentCampaigns.get(i).getCountry()))
                            list.add(currentCampaigns.get(i));
                    }
                    if (adapter != null)
                        adapter.updateListCampaigns(list);
                }
            }
        }
    }

    /**
     * Starts empty so the adapter exists before the fetch callback writes to it.
     */
    private void setupRecyclerView() {
        Log.d(TAG, "setupRecyclerView()");
        List<Campaign> list = new ArrayList<>();
        adapter = new CampaignsAdapter(getActivity(), list, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    private void refreshListCampaigns(List<Campaign> list) {
        if (adapter != null)
            adapter.updateListCampaigns(list);
    }

    private void getCampaignsAvailable() {
        Log.d(TAG, "getCampaignsAvailable()");
        ParseAPI.getCampaignsAvailable(10000, new ParseAPICallback.CampaignsCallBack() {
            @Override
            public void isDone(boolean _isSuccess, List<Campaign> listCampaigns) {
                Log.d(TAG, "getCampaignsAvailable() :: isSuccess = " + String.valueOf(_isSuccess));
                // A failed fetch or a null list leaves currentCampaigns and the shown list
                // unchanged.
                if (_isSuccess && listCampaigns != null) {
                    currentCampaigns = listCampaigns;
                    refreshListCampaigns(listCampaigns);
                    // Reapplies the current spinner choice, so a result that arrives after the
                    // user picked a country is filtered at once instead of showing everything.
                    Object selected = spinnerCountries != null ? spinnerCountries.getSelectedItem() : null;
                    if (selected != null)
                        filterByCountry(String.valueOf(selected));
                }
            }
        });
    }

    @Override
    public void onCampaignClicked(Campaign campaign) {
        // Stored at once but opened 150 ms later; a second click in that window is ignored.
        if (isLaunchPending)
            return;
        isLaunchPending = true;
        AppCore.currentCampaign = campaign;
        // The Handler is bound to the calling thread's looper, so the launch runs on that same
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isLaunchPending = false;
                launchCampaignDetails();
            }
        }, 150);
    }

    private void launchCampaignDetails() {
        // The fragment may be detached by the time the delayed launch runs; then nothing opens.
        if (getActivity() == null)
            return;
        NavigationManager.launchActivity(getActivity(), CampaignDescriptionNewActivity.class);
        // Applied right after the launch so the new activity enters with the pop-up animation.
        getActivity().overridePendingTransition(R.anim.pop_up, R.anim.no_effect_activity);
    }

    /**
     * Marker only; no callbacks go through mListener.
     */
    public interface OnCampaignAvailableInteractionListener {
    }

}
