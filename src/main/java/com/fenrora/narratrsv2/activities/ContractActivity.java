/*
 * Displays the contract text from AppCore.currentContract in a WebView, with the current
 * campaign's name as a heading, and lets the user accept it. onCreate reads the shared AppCore
 * state, enables JavaScript, wraps the contract in an HTML page and loads it. Tapping accept opens
 * a confirmation dialog after a short delay. Confirming sets RESULT_OK and finishes, so the
 * launching activity learns of acceptance through the activity result; back and cancel leave
 * without setting RESULT_OK.
 */
package com.fenrora.narratrsv2.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.NavigationManager;
import com.fenrora.narratrsv2.model.Campaign;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;

public class ContractActivity extends SuperActivity {
    private static final String TAG = "SupportActivity";

    /****************** GUI *********************/
    private Button buttonAccept;
    private ImageButton imgBack;
    private WebView webView;

    /******************* DATA *******************/
    private Campaign campaign;
    private String contract;




    /*******************************************   LIFECYCLE METHODS   *******************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contract);

        // Both values are read from shared AppCore state, so they must be set before this activity
        // starts.
        campaign = AppCore.currentCampaign;
        contract = AppCore.currentContract;

        imgBack = findViewById(R.id.contract_img_back);
        webView = findViewById(R.id.contract_web_view);

        buttonAccept = findViewById(R.id.contract_button_accept);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());

        setupContractWebView();
        addButtonListeners();
    }


    /*******************************************  INITIALISATION METHODS   *********************************************************/

    private void addButtonListeners() {
        PushDownAnim.setPushDownAnimTo(imgBack)
                .setScale(0.95f)
                .setOnClickListener(new OnButtonBackClickListener());

        PushDownAnim.setPushDownAnimTo(buttonAccept)
                .setScale(0.975f)
                .setOnClickListener(new OnButtonAcceptContractClickListener());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }



    /*******************************************    CONTRACT METHODS   **********************************************************/

    private void setupContractWebView(){

        // With no contract nothing is loaded and the WebView stays blank, though the accept button
        // still works.
        if(contract != null) {
            String contractHeader = "<html><head><style>body{font-family: 'Helvetica'; font-size:15.000000px; margin:10px; background-color:#FFFFFF; color:#495666; }</style><head><body><div id='content'>";

            // Only the campaign name is HTML-escaped, so a name like "A & B" shows literally; the
            // contract string is inserted unescaped and its markup is rendered.
            if(campaign != null)
                contractHeader += "<h1>" + TextUtils.htmlEncode(String.valueOf(campaign.getName())) + "</h1>";

            // Page order is the styled header, the optional h1, the contract, then the closing
            // tags from contractEnd.
            String contractData = contractHeader + contract;
            String contractEnd = "</div></body></html>";

            contractData += contractEnd;

            loadTextHTML(contractData);
        }
    }

    private void loadTextHTML(String textHTML){
        Log.d(TAG, "loadTextHTML() :: html = " + textHTML);
        // Base and history URLs are null, and the string is loaded as UTF-8 text/html.
        webView.loadDataWithBaseURL(null, textHTML,"text/html", "UTF-8", null);
    }

    private void acceptContract(){
        Log.d(TAG, "acceptContract()");
        // showError serves as a two-button dialog here; CANCEL has a null listener, so it only
        // dismisses and the user stays on the contract.
        NavigationManager.showError(this, "Accept Terms & Conditions", "Please confirm that you have read and accepted all terms and conditions of the contract.", "I CONFIRM", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // RESULT_OK reports to the launching activity that the terms were confirmed.
                setResult(Activity.RESULT_OK);
                finish();
            }
        }, "CANCEL", null);
    }







    /*******************************************  LISTENER CLASSES *********************************************************/


    private class OnButtonBackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }

    private class OnButtonAcceptContractClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The dialog opens 150 ms after the tap. The Handler is created in onClick on the UI
            // thread, so run() also executes there.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    acceptContract();
                }
            }, 150);
        }
    }
}
