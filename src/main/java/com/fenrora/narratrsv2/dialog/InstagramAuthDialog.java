/*
 * Shows a dialog whose WebView opens the Instagram OAuth authorization page in token mode and
 * watches each page it loads for the redirect that carries the access token. onCreate resets the
 * result fields, binds the WebView and starts the load. The page-start and page-finish callbacks
 * both pass their URL to retrievedToken, which reports the token to the listener once and then
 * dismisses the dialog.
 */
package com.fenrora.narratrsv2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.listeners.InstagramAuthListener;

public class InstagramAuthDialog extends Dialog {

    private static final String TAG = "InstagramAuthDialog";

    /**
     * response_type=token asks for the token in the redirect URL's fragment (after '#'), which is
     * why retrievedToken reads the fragment and not the query string.
     */
    private final String url = "https://api.instagram.com/oauth/authorize/?client_id=YOUR_INSTAGRAM_CLIENT_ID&redirect_uri=https://www.app-host.example/users/auth/instagram/callback&response_type=token&display=touche&scope=basic+public_content+follower_list";

    private Context context;
    private WebView webView;

    private String accessToken;
    /**
     * Set once a token is delivered; the same redirect URL reaches both onPageStarted and
     * onPageFinished, so without this flag the listener would be called twice.
     */
    private boolean authComplete;

    private InstagramAuthListener authListener;

    public InstagramAuthDialog(Context context, InstagramAuthListener listener) {
        super(context);
        this.context = context;
        this.authListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_instagram_auth_dialog);

        // Reset some fields
        authComplete = false;
        accessToken = null;

        webView = (WebView) findViewById(R.id.instagram_auth_dialog_webview);

        initializeWebView();

    }

    private void initializeWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.d(TAG, "start url = " + url);
                retrievedToken(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d(TAG, "finish url = " + url);
                retrievedToken(url);
            }
        });
        webView.loadUrl(url);
    }

    private void retrievedToken(String url) {
        if (url.contains("#access_token=") && !authComplete) {
            Uri uri = Uri.parse(url);
            accessToken = uri.getEncodedFragment();
            // Keeps the text after the last '=' in the fragment, e.g. the fragment
            // access_token=abc123 yields abc123.
            accessToken = accessToken.substring(accessToken.lastIndexOf("=") + 1);
            Log.d(TAG, "access_token received");
            authComplete = true;
            authListener.onCodeReceived(accessToken);
            dismiss();
        } else if (url.contains("?error")) {
            Log.d(TAG, "error");
        }
    }

}
