/*
 * Shows the FAQ list. onCreate binds the nav-bar views, translates and colors the title, tints the
 * status bar, creates the adapter on an empty list and then asks ParseAPI for the questions. The
 * callback hands the result to the adapter, or null when the call fails. Tapping an entry stores
 * it in AppCore.currentQA and opens QAnswerActivity.
 */
package com.fenrora.narratrsv2.activities;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.adapter.FAQAdapter;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.NavigationManager;
import com.fenrora.narratrsv2.model.FAQ;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;
import com.fenrora.narratrsv2.webservices.ParseAPI;
import com.fenrora.narratrsv2.webservices.ParseAPICallback;

import java.util.ArrayList;
import java.util.List;

public class FAQActivity extends SuperActivity implements FAQAdapter.FAQsInteractionListener {

    private static final String TAG = "FAQActivity";

    private TextView textTitle;
    private ImageButton buttonBack;
    private RecyclerView recyclerView;

    private FAQAdapter adapter;

    /**
     * One color resource themes this screen: it sets both the title text color and the status bar
     * color in onCreate.
     */
    private static final int colorTheme = R.color.green;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        textTitle = (TextView) findViewById(R.id.nav_bar_inside_text_title);
        buttonBack = (ImageButton) findViewById(R.id.nav_bar_inside_button_back);
        recyclerView = (RecyclerView) findViewById(R.id.faq_recycler_view);
        // The literal "FAQ" is passed through the translation lookup, so the title follows the
        // app's current language table.
        textTitle.setText(AppCore.translationAPI.replace("FAQ"));
        addListeners();
        textTitle.setTextColor(getResources().getColor(colorTheme));
        changeStatusBarColor(colorTheme);
        // setupRecyclerView must run before getFAQ so the adapter exists when the asynchronous
        // callback calls refreshListFAQ.
        setupRecyclerView();
        getFAQ();
    }

    private void addListeners()
    {
        PushDownAnim.setPushDownAnimTo(buttonBack).setScale(0.90f).setOnClickListener(new OnButtonBackClickListener());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    private void setupRecyclerView()
    {
        Log.d(TAG, "setupRecyclerView()");
        List<FAQ> fds =  new ArrayList<>();
        adapter = new FAQAdapter(this, fds, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void getFAQ()
    {
        // On failure the adapter receives null rather than an empty list, so updateListFAQs is the
        // one place that must cope with a missing list.
        ParseAPI.getFAQ(10000, new ParseAPICallback.FAQCallBack() {
            @Override
            public void isDone(boolean success, List<FAQ> questions) {
                if (success)
                {
                    refreshListFAQ(questions);
                }
                else
                {
                    refreshListFAQ(null);
                }
            }
        });
    }

    private void refreshListFAQ(List<FAQ> questions)
    {
        // The null check keeps a callback from crashing if it arrives before setupRecyclerView has
        // created the adapter.
        if (adapter != null)
        {
            adapter.updateListFAQs(questions);
        }
    }

    @Override
    public void onFAQClicked(FAQ faq) {
        launchFAQArticle(faq);
    }

    private void launchFAQArticle(FAQ faq)
    {
        AppCore.shared();
        // The chosen FAQ is handed over through the static AppCore.currentQA field rather than the
        // Intent, so it must be assigned before launchActivity starts the next screen.
        AppCore.currentQA = faq;
        NavigationManager.launchActivity(this, QAnswerActivity.class);
        // Forward navigation slides in from the right, mirroring the left-to-right slide used in
        // onBackPressed.
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }
}
