/*
 * Renders one FAQ entry, taken from AppCore.currentQA, as an HTML page in a WebView under a
 * translated "FAQ" title. setupSupportWebView picks the title and answer for the language code
 * currently set in the translation API, falling back to the English fields for each one
 * separately. loadTextHTML then hands the assembled page to the WebView. When no FAQ is set the
 * WebView is left empty.
 */
package com.fenrora.narratrsv2.activities;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.model.FAQ;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;

public class QAnswerActivity extends SuperActivity {

    private static final String TAG = "QAnswerActivity";

    private TextView textTitle;
    private ImageButton buttonBack;
    private WebView webView;

    // Main Stuff
    private FAQ currentFAQ;

    /**
     * Used for both the title text and the status bar, as a resource ID.
     */
    private static final int colorTheme = R.color.green;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qanswer);

        // Get Main Obj
        AppCore.shared();
        // May be null; setupSupportWebView then skips rendering and the screen shows only the nav
        // bar.
        currentFAQ = AppCore.currentQA;

        // Reference to UI Views
        textTitle = findViewById(R.id.nav_bar_inside_text_title);
        buttonBack = findViewById(R.id.nav_bar_inside_button_back);
        webView = findViewById(R.id.qanswer_webview);

        // Modify Title and subtitle stuffs
        textTitle.setText(AppCore.translationAPI.replace("FAQ"));

        // Setup and Add Listeners to buttons and view stuffs..
        addListeners();

        // Update color theme
        textTitle.setTextColor(getResources().getColor(colorTheme));
        changeStatusBarColor(colorTheme);

        // Setup Support WebView
        setupSupportWebView();
    }

    private void addListeners() {
        PushDownAnim.setPushDownAnimTo(buttonBack).setScale(0.9f).setOnClickListener(new OnButtonBackClickListener());
    }

    @Override
    public void onBackPressed() {
        // The transition is overridden right after the finish triggered by super.onBackPressed(),
        // so it applies to leaving this screen.
        super.onBackPressed();
        // Slide the transition animation
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    // Module -- WEBVIEW
    private void setupSupportWebView() {
        // Main text HTML -- Font-family Helvetica -- Font-size 15 -- Color #495666
        final String textHTML = "<html><head><style>body{font-family: 'Helvetica'; font-size:15.000000px; margin:10px; background-color:#FFFFFF; color:#495666; }</style><head><body><div id='content'>";

        // Pick the title and answer in the selected language, falling back to English
        if (currentFAQ != null) {
            /// Init Basic String Text
            String currentTitle = String.valueOf(currentFAQ.getTitle());
            // English values are the defaults; a language branch below replaces a value only when
            // its localized field is non-null and non-empty. Any code other than the six handled
            // keeps English.
            String currentAnswer = String.valueOf(currentFAQ.getContent());

            // default is English first...
            if (AppCore.translationAPI.getCurrentSelectedLanguage().equalsIgnoreCase("ENG")) {
                // For ENG the English fields are re-read under the same non-empty test, leaving
                // the defaults in place when they are empty.
                if (currentFAQ.getTitle() != null && currentFAQ.getTitle().length() > 0) {
                    currentTitle = String.valueOf(currentFAQ.getTitle());
                }
                if (currentFAQ.getContent() != null && currentFAQ.getContent().length() > 0) {
                    currentAnswer = String.valueOf(currentFAQ.getContent());
                }
            }
            // Other Languages
            else if (AppCore.translationAPI.getCurrentSelectedLanguage().equalsIgnoreCase("HKG")) {
                // Title and answer fall back independently: with "HKG", an empty title_hk but a
                // filled hk field gives an English heading over a Hong Kong answer.
                if (currentFAQ.getTitle_hk() != null && currentFAQ.getTitle_hk().length() > 0) {
                    currentTitle = String.valueOf(currentFAQ.getTitle_hk());
                }
                if (currentFAQ.getHk() != null && currentFAQ.getHk().length() > 0) {
                    currentAnswer = String.valueOf(currentFAQ.getHk());
                }
            } else if (AppCore.translationAPI.getCurrentSelectedLanguage().equalsIgnoreCase("IDN")) {
                if (currentFAQ.getTitle_ind() != null && currentFAQ.getTitle_ind().length() > 0) {
                    currentTitle = String.valueOf(currentFAQ.getTitle_ind());
                }
                if (currentFAQ.getInd() != null && currentFAQ.getInd().length() > 0) {
                    currentAnswer = String.valueOf(currentFAQ.getInd());
                }
            } else if (AppCore.translationAPI.getCurrentSelectedLanguage().equalsIgnoreCase("KOR")) {
                if (currentFAQ.getTitle_kr() != null && currentFAQ.getTitle_kr().length() > 0) {
                    currentTitle = String.valueOf(currentFAQ.getTitle_kr());
                }
                if (currentFAQ.getKr() != null && currentFAQ.getKr().length() > 0) {
                    currentAnswer = String.valueOf(currentFAQ.getKr());
                }
            } else if (AppCore.translationAPI.getCurrentSelectedLanguage().equalsIgnoreCase("TWN")) {
                if (currentFAQ.getTitle_tw() != null && currentFAQ.getTitle_tw().length() > 0) {
                    currentTitle = String.valueOf(currentFAQ.getTitle_tw());
                }
                if (currentFAQ.getTw() != null && currentFAQ.getTw().length() > 0) {
                    currentAnswer = String.valueOf(currentFAQ.getTw());
                }
            } else if (AppCore.translationAPI.getCurrentSelectedLanguage().equalsIgnoreCase("THA")) {
                if (currentFAQ.getTitle_th() != null && currentFAQ.getTitle_th().length() > 0) {
                    currentTitle = String.valueOf(currentFAQ.getTitle_th());
                }
                if (currentFAQ.getTh() != null && currentFAQ.getTh().length() > 0) {
                    currentAnswer = String.valueOf(currentFAQ.getTh());
                }
            }
            // Construct the Final Text HTML and render
            String finalText = textHTML + "<h1>" + currentTitle + "</h1>";
            finalText += currentAnswer;
            finalText += "</div></body></html>";
            loadTextHTML(finalText);
        }
    }

    private void loadTextHTML(String htmlString) {
        Log.d(TAG, "loadTextHTML() :: html = " + htmlString);
        // A null base URL makes the WebView use about:blank as the page origin, and the explicit
        // UTF-8 encoding lets Korean, Thai and Chinese text render intact.
        webView.loadDataWithBaseURL(null, htmlString, "text/html", "UTF-8", null);
    }
}
