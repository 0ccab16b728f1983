/*
 * Shows a list of news items and opens an article when one is tapped. onCreate binds and styles
 * the views, builds the adapter over an empty list, and requests news, passing 10. The callback
 * hands the result to the adapter, or null when the request fails. A tap stores the chosen item in
 * AppCore.currentNews before ArticleActivity is started.
 */
package com.fenrora.narratrsv2.activities;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.adapter.NewsAdapter;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.NavigationManager;
import com.fenrora.narratrsv2.model.News;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;
import com.fenrora.narratrsv2.webservices.ParseAPI;
import com.fenrora.narratrsv2.webservices.ParseAPICallback;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends SuperActivity implements NewsAdapter.NewsInteractionListener {

    private static final String TAG = "NewsActivity";

    private TextView textTitle;
    private ImageButton buttonBack;

    private NewsAdapter adapter;
    private RecyclerView recyclerView;

    // Colors
    private static final int colorTheme = R.color.purple;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        textTitle = (TextView) findViewById(R.id.nav_bar_inside_text_title);
        buttonBack = (ImageButton) findViewById(R.id.nav_bar_inside_button_back);
        recyclerView = (RecyclerView) findViewById(R.id.news_recycler_view);

        // AppCore.translationAPI is dereferenced without a check, so it must be set before this
        // screen opens.
        textTitle.setText(AppCore.translationAPI.replace("NEWS"));
        addListeners();
        textTitle.setTextColor(getResources().getColor(colorTheme));
        changeStatusBarColor(colorTheme);
        // The adapter is created before getNews so the callback has somewhere to deliver items.
        setupRecyclerView();
        getNews();
    }



    private void addListeners() {
        PushDownAnim.setPushDownAnimTo(buttonBack)
                .setScale(0.9F)
                .setOnClickListener(new OnButtonBackClickListener());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }



    private void setupRecyclerView() {
        Log.d(TAG, "setupRecyclerView()");
        List<News> dataSet = new ArrayList<>();
        adapter = new NewsAdapter(this, dataSet, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void getNews() {
        Log.d(TAG, "getNews()");
        // Unlike the other lists, a failure is forwarded as null instead of being ignored, so
        // updateListNews receives null in that case.
        ParseAPI.getNews(10, new ParseAPICallback.NewsCallBack() {
            @Override
            public void isDone(boolean isSuccess, List<News> news) {
                Log.d(TAG, "getNews() :: isSuccess = " + String.valueOf(isSuccess));
                if (isSuccess) {
                    // On success the list is forwarded as is, even if it is null.
                    refreshListNews(news);
                } else {
                    refreshListNews(null);
                }
            }
        });
    }

    private void refreshListNews(List<News> news) {
        // Results that arrive while the adapter is null are discarded.
        if (adapter != null) {
            adapter.updateListNews(news);
        }
    }

    @Override
    public void onNewsClicked(News news) {
        launchNewsArticle(news);
    }


    private void launchNewsArticle(News currentNews) {
        // Only the call itself matters here, because any returned value is discarded.
        AppCore.shared();

        // Set before launchActivity so the shared field already holds the tapped item when the
        // next screen is created.
        AppCore.currentNews = currentNews;
        NavigationManager.launchActivity(this, ArticleActivity.class);
        // Forward navigation slides in from the right, the reverse of the back transition.
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }
}
