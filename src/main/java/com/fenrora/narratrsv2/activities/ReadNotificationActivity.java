/*
 * Shows the notification held in AppCore.currentNotification, putting its title in the nav bar
 * with a red theme on the title and status bar; the back button slides the screen away.
 */
package com.fenrora.narratrsv2.activities;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.model.InfluencerNotification;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;

public class ReadNotificationActivity extends SuperActivity {

    private static final String TAG = "ReadNotificationActivity";

    private TextView textTitle;
    private ImageButton buttonBack;

    // Main Stuff
    private InfluencerNotification notification;

    private static final int colorTheme = R.color.red_dark;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_notification);

        // Get Main Obj
        notification = AppCore.currentNotification;
        // Checked before any view is touched: with no notification the activity finishes at once,
        // and the return skips the getTitle() call that would otherwise fail on null.
        if (notification == null) {
            finish();
            return;
        }

        // Reference to UI Views
        textTitle = findViewById(R.id.nav_bar_inside_text_title);
        buttonBack = findViewById(R.id.nav_bar_inside_button_back);

        // Modify Title and subtitle stuffs
        textTitle.setText(String.valueOf(notification.getTitle()));

        // Setup and Add Listeners to buttons and view stuffs..
        addListeners();

        // Update color theme
        textTitle.setTextColor(getResources().getColor(colorTheme));
        changeStatusBarColor(colorTheme);

    }

    private void addListeners() {
        // Uses SuperActivity's listener, which calls the onBackPressed() override below, so the
        // slide animation also plays for the on-screen back button.
        PushDownAnim.setPushDownAnimTo(buttonBack).setScale(0.9f).setOnClickListener(new OnButtonBackClickListener());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Slide the transition animation
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }
}
