/*
 * Shows the My Posts screen: a nav bar with a fixed title and a back button, with one theme color
 * used for both the title and the status bar.
 */
package com.fenrora.narratrsv2.activities;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;

public class PostsActivity extends SuperActivity {

    private static final String TAG = "PostsActivity";

    private TextView textTitle;
    private ImageButton buttonBack;

    /**
     * A color resource ID, not a color value; it is resolved through getResources() here and
     * through ContextCompat inside changeStatusBarColor.
     */
    private static final int colorTheme = R.color.blue_dark_dark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_posts);

        textTitle = findViewById(R.id.nav_bar_inside_text_title);
        buttonBack = findViewById(R.id.nav_bar_inside_button_back);

        textTitle.setText("MY POSTS");

        addListeners();

        // Update color theme
        textTitle.setTextColor(getResources().getColor(colorTheme));
        changeStatusBarColor(colorTheme);
    }

    private void addListeners() {
        // The inherited listener calls onBackPressed(), so the back button and the system back key
        // share the slide-out animation below.
        PushDownAnim.setPushDownAnimTo(buttonBack).setScale(0.9f).setOnClickListener(new OnButtonBackClickListener());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Slide the transition animation
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }
}
