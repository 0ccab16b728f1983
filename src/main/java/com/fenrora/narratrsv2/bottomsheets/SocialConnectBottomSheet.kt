/*
 * Shows a near-full-height bottom sheet for linking one social network, chosen by the value of
 * AppCore.socialSelected. The header, title, button colour, click handler and username field are
 * set to match that network, and the field is prefilled from AppCore.influencerInfos. On click,
 * the entered name is stripped of '@' and saved to influencerInfos in the background. Then the
 * sheet either raises startTikTok or startYoutube and dismisses, or opens the influencer portal in
 * a browser. The username field is shared by the prefill step and every click handler.
 */
package com.fenrora.narratrsv2.bottomsheets

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.arthurivanets.bottomsheets.BaseBottomSheet
import com.arthurivanets.bottomsheets.config.BaseConfig
import com.arthurivanets.bottomsheets.config.Config
import com.dd.processbutton.iml.ActionProcessButton
import com.google.android.material.textfield.TextInputLayout
import com.fenrora.narratrsv2.R
import com.fenrora.narratrsv2.core.AppCore
import com.fenrora.narratrsv2.utils.ScreenUtils
import com.parse.ParseUser

/**
 * When no config is passed, the sheet uses the library's default config built for the host
 * activity.
 */
class SocialConnectBottomSheet(hostActivity: Activity, config: BaseConfig = Config.Builder(hostActivity).build()) : BaseBottomSheet(hostActivity, config) {

    val TAG = "SocialConnectBS"

    private lateinit var imgHeader : ImageView
    private lateinit var textTitle: TextView
    private lateinit var textDescription: TextView
    private lateinit var buttonConnect: ActionProcessButton
    private lateinit var textInputLayoutUsername: TextInputLayout
    /**
     * These flags are only ever set to true, each just before dismiss(true). Nothing in this class
     * reads them or resets them.
     */
    var startTikTok = false
    var startYoutube = false
    /**
     * The username field keeps its earlier value when the prefill source is empty, and each click
     * that reads the input field overwrites it.
     */
    var username = ""

    /**
     * The views must be bound before setupSocialScreen runs, because that method reaches the
     * lateinit fields and would throw if they were still unset.
     */
    override fun onCreateSheetContentView(context: Context): View {
        // Inflating against this parent without attaching gives the root layout params, which
        // setupBottomSheetViewHeight then changes.
        var bottomSheetView: View = LayoutInflater.from(context).inflate(R.layout.activity_social_connect, this, false)

        imgHeader              = bottomSheetView.findViewById(R.id.social_connect_img_header)
        textTitle              = bottomSheetView.findViewById(R.id.social_connect_text_title)
        textDescription        = bottomSheetView.findViewById(R.id.social_connect_text_infos)
        buttonConnect          = bottomSheetView.findViewById(R.id.social_connect_button_continue)
        textInputLayoutUsername = bottomSheetView.findViewById(R.id.social_connect_text_input_layout_username)

        setupBottomSheetViewHeight(bottomSheetView, context)

        setupSocialScreen()

        return bottomSheetView
    }

    /**
     * The screen height is read through the sheet's own context, not the context parameter.
     */
    fun setupBottomSheetViewHeight(root: View, context: Context) {
        val screenHeight = ScreenUtils.getScreenHeight(this.context)
        val layoutParams = root.layoutParams
        // The height is truncated toward zero; for example, 2000 px × 0.99 gives 1980 px.
        layoutParams.height = (screenHeight * 0.99f).toInt()

        root.layoutParams = layoutParams
    }

    fun setupSocialScreen()
    {
        Log.d(TAG, "setupSocialScreen()")

        // ENDLESS mode makes the button show an indeterminate progress animation when it is put
        // into a progress state.
        buttonConnect.setMode(ActionProcessButton.Mode.ENDLESS)

        // A null or empty selection, or any value other than the four listed, matches no branch.
        // The views then keep their layout defaults and the button gets no click listener.
        if(!AppCore.socialSelected.isNullOrEmpty()) {
            when (AppCore.socialSelected) {
                "social_instagram" -> {
                    imgHeader.setImageResource(R.drawable.banner_instagram)
                    textTitle.setText("Instagram")

                    buttonConnect.setText("Connect with Facebook")
                    buttonConnect.setColorScheme(
                        resources.getColor(R.color.colorPinkInstagram),
                        resources.getColor(R.color.colorPinkInstagram),
                        resources.getColor(R.color.colorPinkInstagram),
                        resources.getColor(R.color.colorPinkInstagram)
                    )
                    buttonConnect.setBackgroundColor(resources.getColor(R.color.colorPinkInstagram))
                    buttonConnect.setOnClickListener(OnButtonInstagramClickListener())

                    textInputLayoutUsername.visibility = View.VISIBLE
                    // The field is prefilled only when influencerInfos exists and already holds an
                    // Instagram name. Otherwise the current value of username is shown.
                    if(AppCore.influencerInfos != null && !AppCore.influencerInfos.instagramUserName.isNullOrEmpty())
                        username = AppCore.influencerInfos.instagramUserName
                    textInputLayoutUsername.editText?.setText(username)
                }

                "social_facebook" -> {
                    imgHeader.setImageResource(R.drawable.banner_facebook)
                    textTitle.setText("Facebook / Instagram")

                    buttonConnect.setText("Connect with Facebook")
                    buttonConnect.setColorScheme(
                        resources.getColor(R.color.colorBlueFacebook),
                        resources.getColor(R.color.colorBlueFacebook),
                        resources.getColor(R.color.colorBlueFacebook),
                        resources.getColor(R.color.colorBlueFacebook)
                    )
                    buttonConnect.setBackgroundColor(resources.getColor(R.color.colorBlueFacebook))
                    buttonConnect.setOnClickListener(OnButtonFacebookClickListener())

                    // The Facebook handler never reads the input field, so hiding it loses no
                    // input.
                    textInputLayoutUsername.visibility = View.GONE
                }

                "social_youtube" -> {
                    imgHeader.setImageResource(R.drawable.banner_youtube)
                    textTitle.setText("Youtube")

                    buttonConnect.setText("Connect with Google")
                    buttonConnect.setColorScheme(
                        resources.getColor(R.color.colorRedYoutube),
                        resources.getColor(R.color.colorRedYoutube),
                        resources.getColor(R.color.colorRedYoutube),
                        resources.getColor(R.color.colorRedYoutube)
                    )
                    buttonConnect.setBackgroundColor(resources.getColor(R.color.colorRedYoutube))
                    buttonConnect.setOnClickListener(OnButtonYoutubelickListener())

                    textInputLayoutUsername.visibility = View.VISIBLE
                    if(AppCore.influencerInfos != null && !AppCore.influencerInfos.youtubeID.isNullOrEmpty())
                        username = AppCore.influencerInfos.youtubeID
                    textInputLayoutUsername.editText?.setText(username)
                }

                "social_tiktok" -> {
                    imgHeader.setImageResource(R.drawable.banner_tiktok)
                    textTitle.setText("TikTok")

                    buttonConnect.setText("Connect to TikTok")
                    buttonConnect.setColorScheme(
                        resources.getColor(R.color.colorBlackTikTok),
                        resources.getColor(R.color.colorBlackTikTok),
                        resources.getColor(R.color.colorBlackTikTok),
                        resources.getColor(R.color.colorBlackTikTok)
                    )
                    buttonConnect.setBackgroundColor(resources.getColor(R.color.colorBlackTikTok))
                    buttonConnect.setOnClickListener(OnButtonTikTokClickListener())

                    textInputLayoutUsername.visibility = View.VISIBLE
                    if(AppCore.influencerInfos != null && !AppCore.influencerInfos.tikTokID.isNullOrEmpty())
                        username = AppCore.influencerInfos.tikTokID
                    textInputLayoutUsername.editText?.setText(username)
                }
            }
        }
   }

    /**
     * The name is read and saved at click time. An empty field shows a toast and leaves the sheet
     * open without starting a login.
     */
    inner class OnButtonYoutubelickListener() : View.OnClickListener {
        override fun onClick(view: View?) {
            username = textInputLayoutUsername.editText?.text.toString().trim()
            if(username.length>0) {
                if(username.startsWith("@"))
                    // replace removes every '@', not just the leading one, so "@a@b" becomes "ab".
                    username = username.replace("@","")
                // When influencerInfos is null, the safe calls skip the assignment and the save,
                // but the login step still runs.
                AppCore.influencerInfos?.youtubeID = username
                // saveInBackground is not awaited, so the sheet can close before the save finishes
                // or fails.
                AppCore.influencerInfos?.saveInBackground()
                startGoogleYoutubeLogin()
            }
            else
                Toast.makeText(context, "Youtube Username is empty", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Reads the field at click time, like the other networks, and opens the portal whether or not
     * anything was saved.
     */
    inner class OnButtonInstagramClickListener() : View.OnClickListener {
        override fun onClick(view: View?) {
            username = textInputLayoutUsername.editText?.text.toString().trim()
            if(username.length>0) {
                if(username.startsWith("@"))
                    username = username.replace("@","")
                AppCore.influencerInfos?.instagramUserName = username
                AppCore.influencerInfos?.saveInBackground()
            }
            else
                Toast.makeText(context, "TitTok Username is empty", Toast.LENGTH_LONG).show()
            openInfluencerManagerWeb()
        }
    }

    /**
     * Opens the portal straight away, with no username step.
     */
    inner class OnButtonFacebookClickListener() : View.OnClickListener {
        override fun onClick(view: View?) {
            openInfluencerManagerWeb()
        }
    }

    /**
     * It follows the same read, normalise and save steps as the YouTube handler. It then raises
     * startTikTok and closes the sheet instead of opening a page.
     */
    inner class OnButtonTikTokClickListener() : View.OnClickListener {
        override fun onClick(view: View?) {
            username = textInputLayoutUsername.editText?.text.toString().trim()
            if(username.length>0) {
                if(username.startsWith("@"))
                    username = username.replace("@","")
                AppCore.influencerInfos?.tikTokID = username
                AppCore.influencerInfos?.saveInBackground()
                // The flag is set before dismiss, so it is already true while the sheet is
                // closing.
                startTikTok = true
                dismiss(true)
            }
            else
                Toast.makeText(context, "TitTok Username is empty", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * It builds a portal URL from the influencer's and the current Parse user's object ids, opens
     * it with ACTION_VIEW, and then closes the sheet.
     */
    fun openInfluencerManagerWeb()
    {
        Log.d(TAG, "openInfluencerManagerWeb()")

        // If either id is missing, its query parameter is still sent, but with no value.
        var influencerId = ""
        if(AppCore.influencerInfos != null && !AppCore.influencerInfos.objectId.isNullOrEmpty())
            influencerId = AppCore.influencerInfos.objectId

        var userId = ""
        if(ParseUser.getCurrentUser() != null && !ParseUser.getCurrentUser().objectId.isNullOrEmpty())
            userId = ParseUser.getCurrentUser().objectId
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://www.influencer-portal.example/narrators?userId=$userId&influencerId=$influencerId")
        )
        context.startActivity(browserIntent)
        // The sheet closes right after the browser intent is started.
        dismiss(false)
    }

    /**
     * Only raises startYoutube and closes the sheet. This class starts no Google sign-in itself.
     */
    fun startGoogleYoutubeLogin()
    {

        startYoutube = true
        dismiss(true)
    }
}
