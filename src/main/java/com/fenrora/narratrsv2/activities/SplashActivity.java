/*
 * Shows the launch screen and starts AppCore loading at once. After two seconds it routes to
 * HomeActivity when a Parse user is logged in and authenticated, otherwise to
 * OnBoardingModernActivity. onDestroy drops the pending launch so it cannot start a screen after
 * this one is gone.
 */
package com.fenrora.narratrsv2.activities;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.NavigationManager;
import com.parse.ParseUser;

public class SplashActivity extends AppCompatActivity {

    private static final String TAG = "SplashActivity";

    // Main Stuffs
    private AppCore appCore;
    private Handler handler;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Call this first to start preloading..
        this.appCore = AppCore.shared();
        this.handler = new Handler();
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                launchNextActivity();
            }
        }, 2000L);
    }

    @Override
    protected void onDestroy() {
        if (this.handler != null) {
            // A null token removes every pending callback and message on this handler, including
            // the delayed launch.
            this.handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private void launchNextActivity() {
        // If a user is logged in, show the HomeActivity,
        // else, show the OnBoarding
        if (ParseUser.getCurrentUser() != null && ParseUser.getCurrentUser().isAuthenticated()) {
            NavigationManager.launchActivity(this, HomeActivity.class);
        }
        else {
            NavigationManager.launchActivity(this, OnBoardingModernActivity.class);
        }
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // Finishing here keeps the splash out of the back stack, so back from the next screen does
        // not return to it.
        this.finish();
    }
}
