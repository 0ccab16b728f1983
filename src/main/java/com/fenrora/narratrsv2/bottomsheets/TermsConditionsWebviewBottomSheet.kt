/*
 * Shows a full-height bottom sheet with a title, a close button and a WebView that renders support
 * text from the app config. onCreateSheetContentView inflates the layout, sizes it to the screen,
 * enables JavaScript and DOM storage, and then calls setupSupportWebView. That method picks the
 * terms, privacy or about text according to AppCore.typeOfSupport and wraps it in a small styled
 * HTML page. If no config is loaded yet, it first fetches one through ParseNewAPI and then runs
 * again.
 */
package com.fenrora.narratrsv2.bottomsheets

import android.app.Activity
import android.content.Context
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
import com.fenrora.narratrsv2.utils.FixedWebView
import com.fenrora.narratrsv2.utils.ScreenUtils
import com.fenrora.narratrsv2.webservices.ParseNewAPI

class TermsConditionsWebviewBottomSheet(
        activity: Activity,
        config: BaseConfig = Config.Builder(activity).build()
) : BaseBottomSheet(activity, config) {

    private lateinit var textTitle : TextView
    private lateinit var webView : FixedWebView
    private lateinit var buttonClose : ImageButton

    val TAG="BriefContractWebBS"

    override fun onCreateSheetContentView(context: Context): View {

        // The sheet is passed as the parent while attachToRoot stays false, so the inflated view
        // gets layout params without being added, and setupBottomSheetViewHeight can then change
        // them.
        val view: View = LayoutInflater.from(context).
        inflate(R.layout.activity_brief_contract_webview,
                this,
                false)

        textTitle= view.findViewById(R.id.brief_contract_nav_bar_inside_text_title)
        webView=view.findViewById<FixedWebView>(R.id.brief_contract_webview)
        buttonClose=view.findViewById(R.id.brief_contract_nav_bar_inside_button_back)

        setupBottomSheetViewHeight(view,context)

        // titulo
        textTitle.setText("Terms & Conditions")

        // Config WebView
        webView.settings.javaScriptEnabled = true
        webView.webChromeClient = WebChromeClient()

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true

        setupSupportWebView()

        // Config Listentes
        buttonClose.setOnClickListener{
            dismiss(true)
        }

        return view
    }

    /**
     * Sets the root to the full screen height. For example, a 2000 px screen gives heightRoot =
     * 2000.0f and params.height = 2000. The context argument is not used; the screen height comes
     * from the sheet's own getContext().
     */
    fun setupBottomSheetViewHeight(root: View, context: Context)
    {
        // Configurar Altura de la vista
        val heightScreen: Int = ScreenUtils.getScreenHeight(getContext())

        val heightRoot=heightScreen*1.0f
        val params=root.layoutParams
        params.height=heightRoot.toInt()
        root.layoutParams=params
    }


    private fun setupSupportWebView() {

        // With a config already loaded, the page is built and shown at once; otherwise the config
        // is requested first.
        if (AppCore.config != null) {

            var html="<html>" +
                    //LA FUENTE INICIAL ES HELVETICA
                    "<head><style>body{font-family: 'Helvetica'; font-size:15.000000px; margin:10px; background-color:#FFFFFF; color:#495666; }</style>" +
                    "<head><body><div id='content'>"

            // typeOfSupport is compared ignoring case. A null or unmatched value, or a null text,
            // leaves the content div empty, so only the styled blank page is shown.
            if (AppCore.typeOfSupport!=null)
            {
                if (AppCore.typeOfSupport.equals("Terms&Conditions", true))
                {
                    if (AppCore.config.terms!=null)
                    {
                        html+=AppCore.config.terms
                    }
                }
                else if (AppCore.typeOfSupport.equals("PrivacyPolicy", true))
                {
                    if (AppCore.config.privacy!=null)
                    {
                        html+=AppCore.config.privacy
                    }
                }
                else if (AppCore.typeOfSupport.equals("AboutNarrators", true))
                {
                    if (AppCore.config.about!=null)
                    {
                        html+=AppCore.config.about
                    }
                }
            }
            html+="</div></body></html>"
            this.loadTextHTML(html)

        }
        else
        {
            // Sin configuración cargada: se pide al servidor y se reintenta
            ParseNewAPI.getConfig {
                    // b reports success and m carries the config. If the request fails or m is
                    // null, nothing is loaded and the WebView stays blank. On success the config
                    // is stored, and the recursive call then takes the first branch.
                    b, m ->
                if (b && m != null) {

                    AppCore.config = m
                    setupSupportWebView()
                }
            }
        }

    }

    fun loadTextHTML(html: String)
    {
        Log.d(TAG, "loadTextHTML() :: html = " + html)

        // The HTML string is loaded as UTF-8 text/html with null base and history URLs.
        webView.loadDataWithBaseURL(null,
                html,
                "text/html",
                "UTF-8",
                null)
    }
}
