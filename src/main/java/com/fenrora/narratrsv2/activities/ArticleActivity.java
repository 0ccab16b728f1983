/*
 * Shows the news article held in AppCore.currentNews as a generated HTML page in a WebView, under
 * a nav bar whose back button closes the screen with a slide animation. onCreate binds the views
 * and applies the theme, then setupSupportWebView builds the page and loadTextHTML loads it.
 */
package com.fenrora.narratrsv2.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.model.News;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;

public class ArticleActivity extends SuperActivity {

    private static final String TAG = "ArticleActivity";
    private static final int colorTheme = R.color.purple;

    private WebView webView;
    private News currentArticle;
    private TextView textTitle;
    private ImageButton buttonBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);

        AppCore.shared();
        // The article is read once here, so a later change to AppCore.currentNews does not change
        // the page on this screen.
        currentArticle = AppCore.currentNews;

        textTitle = (TextView) findViewById(R.id.nav_bar_inside_text_title);
        buttonBack = (ImageButton) findViewById(R.id.nav_bar_inside_button_back);

        webView = (WebView) findViewById(R.id.article_webview);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebChromeClient(new WebChromeClient());

        // Unlike the other screens, this title is a fixed string that is not passed through
        // translationAPI.
        textTitle.setText("ARTICLE");

        addListeners();

        textTitle.setTextColor(getResources().getColor(colorTheme));
        changeStatusBarColor(colorTheme);

        setupSupportWebView();
    }

    private void addListeners() {
        PushDownAnim.setPushDownAnimTo(buttonBack).setScale(0.9f).setOnClickListener(new OnButtonBackClickListener());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    /**
     * Builds the page only when an article is set; otherwise the WebView stays blank. The title is
     * HTML-escaped, while the content is appended as it is, so its markup is rendered.
     */
    private void setupSupportWebView() {
        if (currentArticle != null) {
            String html = "<html><head><style>body{font-family: 'Helvetica'; font-size:15.000000px; margin:10px; background-color:#FFFFFF; color:#495666; }</style><head><body><div id='content'>";
            if (currentArticle.getTitle() != null)
                html = html + "<h1>" + TextUtils.htmlEncode(currentArticle.getTitle()) + "</h1>";
            if (currentArticle.getContent() != null)
                html = html + currentArticle.getContent();

            html = html + "</div></body></html>";

            loadTextHTML(html);
        }
    }

    private void loadTextHTML(String text) {
        Log.d(TAG, "loadTextHTML() :: html = " + text);

        // The page is loaded from the string itself with no base URL, and the UTF-8 encoding
        // matches the text built above.
        webView.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
    }
}
