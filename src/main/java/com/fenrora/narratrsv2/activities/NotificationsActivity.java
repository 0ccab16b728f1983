/*
 * Lists the influencer's notifications and routes a tap to an account screen chosen by the
 * notification's target string. When a Parse user and influencer info are present, onCreate binds
 * and styles the views, builds the adapter over an empty list and requests notifications with a
 * limit of 1000. A successful non-null result replaces the adapter's content. A tap marks the
 * notification as read, then 150 ms later launches AccountActivity or AddressesActivity for the
 * matching targets. onPostResume asks the adapter to refresh each time the screen returns.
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
import com.fenrora.narratrsv2.adapter.NotificationsAdapter;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.NavigationManager;
import com.fenrora.narratrsv2.model.InfluencerNotification;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;
import com.fenrora.narratrsv2.webservices.ParseAPI;
import com.fenrora.narratrsv2.webservices.ParseAPICallback;
import com.parse.ParseUser;

import java.util.ArrayList;
import java.util.List;

public class NotificationsActivity extends SuperActivity implements NotificationsAdapter.NotificationsInteractionListener {

    private static final String TAG = "NotificationsActivity";

    private TextView textTitle;
    private ImageButton buttonBack;

    private NotificationsAdapter adapter;
    private RecyclerView recyclerView;

    // Colors
    private static final int colorTheme = R.color.red_dark;


    // Hard coded elements
    private static final int limit = 1000;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        textTitle = findViewById(R.id.nav_bar_inside_text_title);
        buttonBack = findViewById(R.id.nav_bar_inside_button_back);
        recyclerView = findViewById(R.id.notification_recycler_view);

        // AppCore.translationAPI is used without a null check, so it must be set before this
        // screen opens.
        textTitle.setText(AppCore.translationAPI.replace("NOTIFICATIONS"));
        addListeners();
        textTitle.setTextColor(getResources().getColor(colorTheme));
        changeStatusBarColor(colorTheme);
        setupRecyclerView();
        // setupRecyclerView runs first so the callback finds a non-null adapter.
        getNotifications();
    }


    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (adapter != null) {
            // Runs on every return, for example after coming back from a screen opened by a
            // notification.
            adapter.refresh();
        }
    }

    private void addListeners() {
        PushDownAnim.setPushDownAnimTo(buttonBack)
                .setScale(0.9F)
                .setOnClickListener(new OnButtonBackClickListener());
    }




    private void setupRecyclerView() {
        Log.d(TAG, "setupRecyclerView()");
        List<InfluencerNotification> dataSet = new ArrayList<>();
        adapter = new NotificationsAdapter(this, dataSet, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void refreshListNotifications(List<InfluencerNotification> notifications) {
        if (adapter != null) {
            adapter.updateListNotifications(notifications);
        }
    }

    private void getNotifications() {
        Log.d(TAG, "getNotifications()");
        // Without both a logged-in Parse user and influencer info, nothing is requested and the
        // list stays empty.
        if (ParseUser.getCurrentUser() != null && AppCore.influencerInfos != null) {
            Log.d(TAG, "getNotifications() :: influencerInfos OK");
            ParseAPI.getNotificationsInfluencer(AppCore.influencerInfos, limit, new ParseAPICallback.NotificationsCallBack() {
                @Override
                public void isDone(boolean isSuccess, List<InfluencerNotification> notifications) {
                    Log.d(TAG, "getNotifications() :: isSuccess = " + String.valueOf(isSuccess));
                    // Failed or null results leave the current rows in place.
                    if (isSuccess && notifications != null) {
                        refreshListNotifications(notifications);
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    @Override
    public void onNotificationClicked(InfluencerNotification notification) {
        // Sets the read flag on the tapped object before scheduling navigation.
        notification.setIsRead(true);
        // Copied into a final local so the delayed Runnable can read it after this method returns.
        final String destination = notification.getTarget();
        Log.d(TAG, String.valueOf(destination));
        // The screen switch follows 150 ms later, posted to the looper of the thread that handled
        // the tap.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                launchNotification(destination);
            }
        }, 150);
    }


    private void launchNotification(String target) {
        if (target != null) {
            // Matching ignores case, so "account_all" also opens AccountActivity. Any other
            // target, or null, does nothing and the user stays on the list.
            if (target.equalsIgnoreCase("ACCOUNT_ALL")) {
                NavigationManager.launchActivity(this, AccountActivity.class);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            } else if (target.equalsIgnoreCase("ACCOUNT_ADDRESS")) {
                NavigationManager.launchActivity(this, AddressesActivity.class);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            }
        }
    }
}
