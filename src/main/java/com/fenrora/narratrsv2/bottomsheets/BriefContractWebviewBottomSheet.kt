/*
 * Shows a campaign's brief or contract as an HTML page inside a bottom sheet. When the sheet
 * builds its content view, it reads the campaign, brief and contract from AppCore, sets the title,
 * configures the web view and then loads the page. The page is the chosen text under a heading
 * with the escaped campaign name. The brief wins when both are set; with neither, the title is
 * generic and nothing is loaded.
 */
package com.fenrora.narratrsv2.bottomsheets

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.widget.ImageButton
import android.widget.TextView
import com.arthurivanets.bottomsheets.BaseBottomSheet
import com.arthurivanets.bottomsheets.config.BaseConfig
import com.arthurivanets.bottomsheets.config.Config
import com.fenrora.narratrsv2.R
import com.fenrora.narratrsv2.core.AppCore
import com.fenrora.narratrsv2.model.Campaign
import com.fenrora.narratrsv2.utils.FixedWebView
import com.fenrora.narratrsv2.utils.ScreenUtils
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim

class BriefContractWebviewBottomSheet(hostActivity:Activity, config: BaseConfig = Config.Builder(hostActivity).build()) : BaseBottomSheet(hostActivity, config){

    val TAG = "BriefContractWebBS"

    private var campaign: Campaign? = null
    private var brief:String? = null
    private var contract:String? = null
    private lateinit var textTitle: TextView
    private lateinit var webView: FixedWebView
    private lateinit var buttonClose:ImageButton

    override fun onCreateSheetContentView(context: Context): View {
        // These values are read once, when the view is created, so later changes in AppCore do not
        // reach an open sheet.
        campaign = AppCore.currentCampaign
        brief = AppCore.currentBrief
        contract = AppCore.currentContract
        val view = LayoutInflater.from(context).inflate(R.layout.activity_brief_contract_webview, this, false)

        textTitle = view.findViewById(R.id.brief_contract_nav_bar_inside_text_title)
        webView = view.findViewById(R.id.brief_contract_webview)
        buttonClose = view.findViewById(R.id.brief_contract_nav_bar_inside_button_back)

        // This check order matches setupContractWebView, so the title always names the text
        // actually shown.
        if (brief != null) {
            textTitle.text = "Brief"
        } else if (contract != null) {
            textTitle.text = "Contract"
        } else {
            textTitle.text = "Brief / Contract"
        }

        webView.settings.javaScriptEnabled = true
        webView.webChromeClient = WebChromeClient()

        // Enable JS for webView
        webView.settings.javaScriptEnabled = true

        // Enable DomStorage for webView
        webView.settings.domStorageEnabled = true

        // This must run after webView is bound above, because loadTextHTML uses that lateinit
        // field.
        setupContractWebView()
        PushDownAnim.setPushDownAnimTo(buttonClose).setScale(0.95f).setOnClickListener {
            dismiss(true)
        }
        return view
    }

    /**
     * Multiplies the screen height by a ratio of 1, so the root gets the full screen height; for
     * example, a 1920 px screen gives 1920.
     */
    fun setupBottomSheetViewHeight(root: View, context: Context) {
        val display = ScreenUtils.getScreenHeight(getContext())
        val heightRatio = 1f
        val height = display.times(heightRatio)
        val layoutParams = root.layoutParams
        layoutParams.height = height.toInt()
        root.layoutParams = layoutParams
    }

    fun setupContractWebView() {
        Log.d(TAG, "setupContractWebView()")
        if (brief != null) {
            setupHTML(brief!!,true)
        } else if (contract != null) {
            setupHTML(contract!!,false)
        }
    }

    fun setupHTML(content: String, isBrief:Boolean) {
        var html = "<html><head><style>body{font-family: 'Helvetica'; font-size:15.000000px; margin:10px; background-color:#FFFFFF; color:#495666; }</style><head><body><div id='content'>"
        // Only the name is HTML-escaped; a null campaign or name shows the text "null". The
        // content that follows is inserted as raw markup.
        html += "<h1>" + TextUtils.htmlEncode(campaign?.name.toString()) + "</h1>"
        html += "</h2></center></BR>"
        html += content
        html += "</div></body></html>"

        Log.d(TAG, "setupContractWebView() :: brief / contract exist -> " + html)

        loadTextHTML(html)
    }

    fun loadTextHTML(html:String) {
        Log.d(TAG, "loadTextHTML() :: html = " + html)
        // With no base URL, the page is loaded as UTF-8 text/html.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }
}
