/*
 * Shows a support page selected by AppCore.typeOfSupport inside a JavaScript-enabled WebView.
 * "NoticeBanner" loads the announcement URL from AppCore.config, while the terms, privacy and
 * about types append the matching config HTML to a styled page. When AppCore.config is not loaded
 * yet, setupSupportWebView fetches it, stores it in AppCore.config and runs again.
 */
package com.fenrora.narratrsv2.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;
import com.fenrora.narratrsv2.webservices.ParseNewAPI;

import kotlin.Unit;

public class SupportActivity extends SuperActivity {

    private static final String TAG = "SupportActivity";

    private WebView webView;
    private ImageButton imgBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);

        // Init Views
        imgBack = findViewById(R.id.support_img_back);
        webView = findViewById(R.id.support_web_view);

        // JavaScript is enabled for pages loaded by URL as well as for the config HTML.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());

        // Module Stuff -- WEBVIEW
        setupSupportWebView();

        // Setup and Add Listeners to buttons and view stuffs..
        addButtonListeners();
    }

    private void addButtonListeners() {
        PushDownAnim.setPushDownAnimTo(imgBack).setScale(0.95f).setOnClickListener(new OnButtonBackClickListener());
    }

    /**
     * This private class hides SuperActivity's protected listener of the same name inside this
     * activity; both call onBackPressed().
     */
    private class OnButtonBackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Slide the transition animation
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    // Module -- WEBVIEW
    private void setupSupportWebView() {
        // Main text HTML -- Font-family Helvetica -- Font-size 15 -- Color #495666
        final String textHTML = "<html><head><style>body{font-family: 'Helvetica'; font-size:15.000000px; margin:10px; background-color:#FFFFFF; color:#495666; }</style><head><body><div id='content'>";

        // Use the loaded config, or fetch it first and come back here
        if (AppCore.config != null) {
            String finalText = textHTML;

            // Based on Support Type, load the config object and change the selected webview text to load
            if (AppCore.typeOfSupport != null) {
                if (AppCore.typeOfSupport.equalsIgnoreCase("NoticeBanner")) {
                    // With no link set the WebView stays blank.
                    if (AppCore.config.getAnnonceLink() != null) {
                        // Returning false keeps link taps inside this WebView instead of passing
                        // them to another app.
                        webView.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String request) { return false; }
                        });
                        webView.loadUrl(AppCore.config.getAnnonceLink());
                    }
                } else {
                    if (AppCore.typeOfSupport.equalsIgnoreCase("Terms&Conditions")) {
                        if (AppCore.config.getTerms() != null) {
                            // Config text is appended as raw HTML between the opening wrapper and
                            // the closing tags added below.
                            finalText = finalText + AppCore.config.getTerms();
                        }
                    } else if (AppCore.typeOfSupport.equalsIgnoreCase("PrivacyPolicy")) {
                        if (AppCore.config.getPrivacy() != null) {
                            finalText = finalText + AppCore.config.getPrivacy();
                        }
                    } else if (AppCore.typeOfSupport.equalsIgnoreCase("AboutNarrators")) {
                        if (AppCore.config.getAbout() != null) {
                            finalText = finalText + AppCore.config.getAbout();
                        }
                    }
                    // Construct the Final Text HTML and render
                    finalText += "</div></body></html>";
                    loadTextHTML(finalText);
                }
            }
        }
        else {
            // getConfig takes a Kotlin function, hence the Unit return. The rerun stops after one
            // pass because config is then non-null; on failure nothing is retried and the WebView
            // stays blank.
            ParseNewAPI.getConfig((success, newConfig) -> {
                if (success && newConfig != null) {
                    AppCore.config = newConfig;
                    setupSupportWebView();
                }
                return Unit.INSTANCE;
            });
        }
    }


    private void loadTextHTML(String htmlString) {
        Log.d(TAG, "loadTextHTML() :: html = " + htmlString);
        // A null base URL and explicit UTF-8 let the config HTML render without a network origin
        // and with non-Latin text intact.
        webView.loadDataWithBaseURL(null, htmlString, "text/html", "UTF-8", null);
    }
}
