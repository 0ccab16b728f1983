/*
 * Shows a campaign brief from AppCore in a WebView, headed by a translated confidentiality notice
 * and the campaign name. onCreate reads AppCore.currentCampaign and AppCore.currentBrief, then
 * setupContractWebView builds the page and loadTextHTML loads it. The back image closes the screen
 * with a slide animation.
 */
package com.fenrora.narratrsv2.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.model.Campaign;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;

public class BriefActivity extends SuperActivity {

    private static final String TAG = "BriefActivity";

    private WebView webView;
    private ImageButton imgBack;

    /**
     * Used only for its name in the page heading.
     */
    private Campaign campaign;
    /**
     * Brief body as HTML; without it no page is loaded at all.
     */
    private String brief;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brief);

        campaign = AppCore.currentCampaign;
        brief = AppCore.currentBrief;

        imgBack = (ImageButton) findViewById(R.id.brief_img_back);

        webView = (WebView) findViewById(R.id.brief_web_view);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebChromeClient(new WebChromeClient());

        setupContractWebView();
        addButtonListeners();
    }

    private void addButtonListeners() {

        PushDownAnim.setPushDownAnimTo(imgBack).setScale(0.95f).setOnClickListener(new OnButtonBackClickListener());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    /**
     * Builds the page only when a brief is present; a missing campaign just leaves the name
     * heading empty. The campaign name is HTML-escaped, but the brief is appended unescaped so
     * that its markup renders.
     */
    private void setupContractWebView() {

        if (brief != null) {
            String html = "<html><head><style>body{font-family: 'Helvetica'; font-size:15.000000px; margin:10px; background-color:#FFFFFF; color:#495666; }</style><head><body><div id='content'>";
            // The notice text goes through the translation lookup before it is embedded, while the
            // heading around it stays fixed.
            html += "</BR><center><h3 style=\"color:red;\">STRICTLY CONFIDENTIAL</h3><br /><div class=\"span\" style=\"color:black;\"><b>" + AppCore.translationAPI.replace("The campaign brief contains information which may be confidential and privileged. You may not use, copy, disseminate or disclose the message or any information contained in the brief to anyone or in any of your social media accounts.") + "</b></div></center></BR> </BR>";
            html += "<center><h2>";
            if (campaign != null)
                html = html + "<h1>" + TextUtils.htmlEncode(String.valueOf(campaign.getName())) + "</h1>";
            html += "</h2></center></BR>";
            html = html + brief;
            html = html + "</div></body></html>";

            loadTextHTML(html);
        }
    }

    private void loadTextHTML(String text) {
        Log.d(TAG, "loadTextHTML() :: html = " + text);

        webView.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
    }

    /**
     * Routes the back image through onBackPressed so that the exit animation plays just as it does
     * for the hardware back key.
     */
    private class OnButtonBackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }
}
