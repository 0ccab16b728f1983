/*
 * Shows the survey held in AppCore.currentSurvey as a vertical list through SurveyAdapter. The
 * activity also acts as the adapter's interaction listener. The survey is read once in onCreate,
 * before the list is built. A send request reported by the adapter has no effect in this screen.
 */
package com.fenrora.narratrsv2.activities;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.adapter.SurveyAdapter;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.model.Bills;
import com.fenrora.narratrsv2.model.CampaignSurvey;

import java.util.ArrayList;

/**
 * Implements the adapter's listener interface so SurveyAdapter can report a send request back to
 * this screen.
 */
public class CustomFormActivity extends SuperActivity implements SurveyAdapter.SurveyInteractionListener {

    private static final String TAG = "CustomFormActivity";

    // -----------------------------------------
    // Instance variables
    // -----------------------------------------

    private CampaignSurvey survey;
    private SurveyAdapter surveyAdapter;

    // -----------------------------------------
    // Views declaration
    // -----------------------------------------

    private ImageButton buttonBack;
    private RecyclerView recyclerView;

    // -----------------------------------------
    // Activity Lifecycle
    // -----------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_form);

        // Must be read before setupRecyclerView, which hands it to the adapter.
        survey = AppCore.currentSurvey;

        buttonBack = (ImageButton) findViewById(R.id.custom_form_img_back);
        recyclerView = (RecyclerView) findViewById(R.id.custom_form_recycler_view);

        buttonBack.setOnClickListener(new OnButtonBackClickListener());

        setupRecyclerView();
    }

    // -----------------------------------------
    // Custom functions
    // -----------------------------------------

    private void setupRecyclerView() {
        Log.d(TAG, "setupRecyclerView()");

        new ArrayList<>();

        // The activity is passed twice, as the adapter's context and as its listener.
        surveyAdapter = new SurveyAdapter(CustomFormActivity.this, survey, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(surveyAdapter);
    }

    /**
     * Left empty: the bills passed in are ignored.
     */
    @Override
    public void onButtonSendSurveyClicked(Bills bills) {
    }

}
