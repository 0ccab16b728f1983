/*
 * Runs a five-page onboarding pager with a language spinner, then drives the login and
 * registration flow from its last page. Next, skip and back move the pager, and landing on index 4
 * swaps Skip/Next for Confirm. Confirm opens the login sheet unless a newer app version is
 * reported. The sheet calls back here to check an email, log in or reset a password, and those
 * async results set isLoginReady, isExistingUser and isRegisteringUser. When the sheet closes,
 * those flags decide whether the register sheet opens or HomeActivity starts. Picking a language
 * stores the code and refreshes the page fragments.
 */
package com.fenrora.narratrsv2.activities

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.arthurivanets.bottomsheets.BottomSheet
import com.fenrora.narratrsv2.R
import com.fenrora.narratrsv2.adapter.CountriesAdapter
import com.fenrora.narratrsv2.adapter.NavigationPagerAdapter
import com.fenrora.narratrsv2.bottomsheets.BottomSheetLoginFragment
import com.fenrora.narratrsv2.bottomsheets.TermsConditionsWebviewBottomSheet
import com.fenrora.narratrsv2.core.AppCore
import com.fenrora.narratrsv2.core.NavigationManager
import com.fenrora.narratrsv2.fragment.OnBoarding.OnBoardingFragment
import com.fenrora.narratrsv2.model.CountryFlag
import com.fenrora.narratrsv2.utils.CustomViewPager
import com.fenrora.narratrsv2.utils.SnackBarManager
import com.fenrora.narratrsv2.utils.TextUtils
import com.fenrora.narratrsv2.webservices.ParseAPI
import com.fenrora.narratrsv2.webservices.ParseAPICallback
import com.fenrora.narratrsv2.webservices.ParseTranslationAPI
import com.parse.ParseUser
import java.util.ArrayList

/**
 * Serves as the login sheet's delegate and the register sheet's listener, so every sheet outcome
 * comes back through the overrides near the end of this class.
 */
class OnBoardingModernActivity : SuperActivity(), BottomSheetLoginFragment.LoginBottomSheetCallbak, RegisterActivity.OnRegisterInteractionListener {

    val TAG = "OnBoardingActivity"

    var loginBottomSheet: BottomSheetLoginFragment? = null
    var registerBottomSheet: RegisterActivity? = null
    var termsConditionBottomSheet: TermsConditionsWebviewBottomSheet? = null
    /**
     * Keeps repeated Confirm taps from stacking login sheets. It is set in openLoginSheet and
     * cleared only in loginBottomSheetDismissed.
     */
    var bottomSheetOpened = false
    /**
     * Set by skipToEnd and consumed by onPageScrolled at index 4 to open the login sheet
     * automatically. openLoginSheet also clears it.
     */
    var isSkipped = false
    /**
     * Written by the email-lookup and login callbacks and read in loginBottomSheetDismissed. While
     * it is false, closing the sheet does nothing more.
     */
    var isLoginReady = false
    var isExistingUser = false
    /**
     * Checked before isExistingUser when the login sheet closes, so if both were true,
     * registration would win.
     */
    var isRegisteringUser = false

    private lateinit var viewPager: CustomViewPager
    private lateinit var buttonSkip: Button
    private lateinit var buttonNextStep: Button
    private lateinit var buttonConfirm: Button
    private lateinit var spinnerFlags: Spinner

    private lateinit var pagerAdapter: NavigationPagerAdapter

    private var fragmentOnBoardingOne: OnBoardingFragment? = null
    private var fragmentOnBoardingTwo: OnBoardingFragment? = null
    private var fragmentOnBoardingThree: OnBoardingFragment? = null
    private var fragmentOnBoardingFour: OnBoardingFragment? = null
    private var fragmentOnBoardingFive: OnBoardingFragment? = null

    var countriesAdapter: CountriesAdapter? = null
    var lastSeletedCountry = "ENG"

    private var buttonBack: ImageButton? = null
    private var textTitle: TextView? = null

    /********************
     * Implementations
     ********************/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_boarding_modern)

        viewPager = findViewById(R.id.on_boarding_view_pager)
        buttonSkip = findViewById(R.id.on_boarding_button_skip)
        buttonNextStep = findViewById(R.id.on_boarding_button_next)
        buttonConfirm = findViewById(R.id.on_boarding_button_proceed)
        spinnerFlags = findViewById(R.id.on_boarding_spinner_countries)

        buttonSkip!!.setOnClickListener(OnButtonSkipClickListener)
        buttonNextStep!!.setOnClickListener(OnButtonNextClickListener)
        buttonConfirm!!.setOnClickListener(OnButtonConfirmClickListener)

        // Confirm stays hidden until updateUI sees the last page.
        buttonConfirm!!.visibility = View.GONE

        // The pages are built before the spinner is wired, so a later language change finds the
        // fragment fields already set.
        setupViewPager()
        setupMultiLanguage()
        setupCountriesFlag()
    }

    /**
     * Back closes the terms sheet first, then the register sheet, then steps the pager back. It
     * leaves the activity only from the first page.
     */
    override fun onBackPressed() {
        if (termsConditionBottomSheet != null && termsConditionBottomSheet!!.isShown()) {
            termsConditionBottomSheet!!.dismiss(true)
        } else if (registerBottomSheet != null && registerBottomSheet!!.isShown()) {
            registerBottomSheet!!.dismiss(true)
        } else {
            if(viewPager.getCurrentItem() == 0) {
                super.onBackPressed()
            } else {
                pushToPrevious()
            }
        }
    }

    /**
     * The register sheet asks for the terms through this callback, so the terms sheet opens over
     * it and back dismisses the terms first.
     */
    override fun registerOpenTermsConditions() {
        Log.d(TAG, "registerOpenTermsConditions()")
        openTermsConditions()
    }

    /********************
     * OnClickListeners
     ********************/
    private val OnButtonNextClickListener = View.OnClickListener {
        pushToNext()
    }

    private val OnButtonPreviousClickListener = View.OnClickListener {
        pushToPrevious()
    }

    private val OnButtonSkipClickListener = View.OnClickListener {
        skipToEnd()
    }

    private val OnButtonConfirmClickListener = View.OnClickListener {
        // A newer version blocks login entirely. The dialog's button sends the user to the store
        // instead.
        if(!AppCore.isNewVersionAvailable()){
            if (!bottomSheetOpened) {
                openLoginSheet()
            }
        } else {
            // VERSION CHECK
            NavigationManager.showError(this,"New Version Available", "Please update your application to its latest version to be able to continue to use Narrators.", "OK", DialogInterface.OnClickListener { dialog, which ->
                goToPlayStore()
            })
        }
    }

    /**
     * Tries the market: scheme first and falls back to the web store URL when no app can handle
     * it.
     */
    private fun goToPlayStore() {
        Log.d(TAG, "goToPlayStore()")
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)))
        }
    }

    /********************
     * Multi Language
     ********************/
    fun setupCountriesFlag() {
        Log.d(TAG, "setupCountriesFlag()")

        // List order equals spinner position. For example, position 2 maps to "IDN" through
        // textCountryCode.
        val countries: MutableList<CountryFlag> = ArrayList<CountryFlag>()
        countries.add(CountryFlag("English", R.drawable.en, "ENG"))
        countries.add(CountryFlag("香港语", R.drawable.hk, "HKG"))
        countries.add(CountryFlag("Indonesia", R.drawable.`in`, "IDN"))
        countries.add(CountryFlag("한국어", R.drawable.kr, "KOR"))
        countries.add(CountryFlag("台语", R.drawable.tw, "TWN"))
        countries.add(CountryFlag("ไทย", R.drawable.th, "THA"))

        countriesAdapter = CountriesAdapter(this, countries);
        spinnerFlags.setAdapter(countriesAdapter)

        // The spinner reports its initial entry once on layout; that callback is not a user choice.
        var isInitialSelection = true
        spinnerFlags.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                if (isInitialSelection) {
                    isInitialSelection = false
                    return
                }
                // Guards against a position outside the list before reading the code.
                if(countries.size > position) {
                    val code = countries.get(position).textCountryCode
                    updateCountrySelected(code)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    fun setupMultiLanguage() {
        val translationAPI: ParseTranslationAPI? = AppCore.translationAPI
    }

    /**
     * Re-renders the page fragments after a language change. It is skipped while those fragments
     * have not been created yet.
     */
    fun refreshLanguage() {
        Log.d(TAG, "refreshLanguage()")
        setupMultiLanguage()

        if(fragmentOnBoardingOne != null && fragmentOnBoardingTwo != null
            && fragmentOnBoardingThree != null && fragmentOnBoardingFour != null) {
            fragmentOnBoardingOne!!.refresh()
            fragmentOnBoardingTwo!!.refresh()
            fragmentOnBoardingThree!!.refresh()
            fragmentOnBoardingFour!!.refresh()
            fragmentOnBoardingFive!!.refresh()
        }
    }

    /**
     * The code is persisted first, then handed to the translation API, and only then are the
     * fragments refreshed so they read the new language.
     */
    fun updateCountrySelected(codeCountry: String) {
        AppCore.dataManager.setLocalLanguage(codeCountry)
        AppCore.translationAPI.setCurrentSelectedLanguage(codeCountry)
        refreshLanguage()
    }

    /********************
     * UI
     ********************/
    inner class OnViewPagerChangedListener : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            updateUI(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // After Skip, the first scroll callback at the last index opens the login sheet as if
            // Confirm were tapped. The flag is reset before the click so further scroll callbacks
            // cannot open it again.
            if (position == 4 && isSkipped) {
                isSkipped = false
                OnButtonConfirmClickListener.onClick(buttonConfirm)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /**
     * Builds exactly five pages, so index 4 is the last one. updateUI, skipToEnd and
     * onPageScrolled all hard-code 4, and adding or removing a page means updating them.
     */
    private fun setupViewPager() {
        pagerAdapter = NavigationPagerAdapter(supportFragmentManager)
        fragmentOnBoardingOne = OnBoardingFragment.newInstance("Bring your creativity and we’ll bring the brands",
            "Engage your followers and get rewarded by sharing the Brands you love.",
            R.drawable.picture_influencer_swimming_pool)

        fragmentOnBoardingTwo = OnBoardingFragment.newInstance("Briefs from the world’s best brands",
            "Get the chance to work with L’Oréal, Samsung, Agoda, Kellogg’s and many more..",
            R.drawable.picture_influencer_make_up)

        fragmentOnBoardingThree = OnBoardingFragment.newInstance("Keep creative control",
            "Choose briefs and brands that match your aesthetic and allows you to remain authentic.",
            R.drawable.picture_influencer_photo)

        fragmentOnBoardingFour = OnBoardingFragment.newInstance("Get rewarded for producing beautiful content",
            "Your digital wallet is always updated and reflecting the performance of your work.",
            R.drawable.picture_influencer_fitness)

        fragmentOnBoardingFive = OnBoardingFragment.newInstance("The world’s biggest brands are waiting for your creativity",
            "Sign up, join campaigns and start earning!",
            R.drawable.picture_influencer_girl)

        pagerAdapter.addFragment(fragmentOnBoardingOne!!, "OnBoarding One")
        pagerAdapter.addFragment(fragmentOnBoardingTwo!!, "OnBoarding Two")
        pagerAdapter.addFragment(fragmentOnBoardingThree!!, "OnBoarding Three")
        pagerAdapter.addFragment(fragmentOnBoardingFour!!, "OnBoarding Four")
        pagerAdapter.addFragment(fragmentOnBoardingFive!!, "OnBoarding Five")

        viewPager.adapter = pagerAdapter
        // A limit above the page count keeps all five fragments attached instead of letting the
        // pager destroy distant ones, so refreshLanguage reaches live pages.
        viewPager.setOffscreenPageLimit(100)
        viewPager.addOnPageChangeListener(OnViewPagerChangedListener())
        viewPager.setCurrentItem(0)
    }

    /**
     * Index 4 shows only Confirm. Every other index shows Skip and Next and hides Confirm.
     */
    fun updateUI(position: Int) {
        if (position == 4) {
            buttonSkip!!.visibility = View.GONE
            buttonNextStep!!.visibility = View.GONE
            buttonConfirm!!.visibility = View.VISIBLE
        } else {
            buttonSkip!!.visibility = View.VISIBLE
            buttonNextStep!!.visibility = View.VISIBLE
            buttonConfirm!!.visibility = View.GONE
        }
    }

    fun pushToNext() {
        // ViewPager clamps the index to the page range, so calling this on the last page leaves
        // the pager where it is.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true)
    }

    fun pushToPrevious() {
        // From page 0 this would clamp to 0. onBackPressed leaves the activity there instead of
        // calling this.
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true)
    }

    fun skipToEnd() {
        // The flag must be set before the scroll starts, because onPageScrolled reads it while the
        // animation runs.
        isSkipped = true
        viewPager.setCurrentItem(4, true)
    }

    fun goToHomeActivity() {
        NavigationManager.launchActivity(this, HomeActivity::class.java)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        // Finishing removes onboarding from the back stack, so Back from Home does not return
        // here.
        finish()
    }

    fun goToRegisterActivity() {
        openRegisterSheet()
    }


    /********************
     * Login Management
     ********************/

    fun openLoginSheet() {
        Log.d(TAG, "openLoginSheet()")
        // Marks a sheet as open and consumes any pending skip, so onPageScrolled cannot trigger a
        // second open.
        bottomSheetOpened = true
        isSkipped = false

        loginBottomSheet = BottomSheetLoginFragment()
        loginBottomSheet!!.delegate = this
        loginBottomSheet!!.show(getSupportFragmentManager(), TAG);
    }

    fun openRegisterSheet() {
        Log.d(TAG, "openRegisterSheet()")
        // Clears the login outcome so a later login-sheet dismissal does not reopen this sheet.
        isLoginReady = false
        isRegisteringUser = false

        registerBottomSheet = RegisterActivity(this)
        registerBottomSheet!!.show()
        registerBottomSheet!!.delegate = this
        registerBottomSheet!!.setOnDismissListener(object: BottomSheet.OnDismissListener {
            override fun onDismiss(bottomSheet: BottomSheet) {
                // Home launches only when the sheet reports confirmed info. Any other dismissal
                // leaves the user on onboarding. The launch is posted 150 ms later rather than run
                // inside the dismiss callback.
                if(registerBottomSheet?.isInfosConfirmed == true) {
                    Handler().postDelayed(Runnable {
                        launchHomeActivity()
                    }, 150)
                }
            }
        })
    }

    fun openTermsConditions() {
        Log.d(TAG, "openTermsConditions()")
        // Set before the sheet is created so it is already in place when the terms sheet is built.
        AppCore.typeOfSupport = "Terms&Conditions"

        termsConditionBottomSheet = TermsConditionsWebviewBottomSheet(this)
        termsConditionBottomSheet!!.show()
        termsConditionBottomSheet!!.setOnDismissListener(object: BottomSheet.OnDismissListener {
            override fun onDismiss(bottomSheet: BottomSheet) {
            }
        })
    }

    /**
     * A successful lookup stores the email in AppCore.tempEmail. An existing user gets the sheet's
     * password step after one second. An unknown email marks the flow as registering and dismisses
     * the sheet, and loginBottomSheetDismissed then opens the register sheet. A server failure
     * shows a snackbar and tells the sheet.
     */
    fun launchUserSearchWithEmail(email: String) {
        ParseAPI.findUserWithEmail(email, object : ParseAPICallback.FindUserCallBack {
            override fun isExisting(success: Boolean, userExist: Boolean) {
                if(success) {
                    AppCore.tempEmail = email
                    if(userExist) {
                        Handler().postDelayed(Runnable {
                            loginBottomSheet?.userExistForThisEmail()
                        }, 1000)
                    } else {
                        isLoginReady = true
                        isExistingUser = false
                        isRegisteringUser = true
                        loginBottomSheet?.dismiss()
                    }
                } else {
                    val alert: SnackBarManager = SnackBarManager()
                    alert.showErrorTop(this@OnBoardingModernActivity, "Error Server", "Sorry an error occured while trying to connect with the server. Please try again later.")
                    loginBottomSheet?.userErrorServerEmail()
                }
            }
        });
    }

    /**
     * Only the email is trimmed and lowercased, and the password is sent as typed. Success needs
     * no exception and an authenticated current user. The sheet is told but not dismissed here,
     * and Home opens only when it closes. An empty email also shows the "Password Empty" message.
     */
    fun checkUserLogin(email: String?, password: String?) {

        Log.d(TAG, "checkUserLogin()")

        if (!email.isNullOrEmpty() && !password.isNullOrEmpty()) {
            ParseUser.logInInBackground(email.trim().lowercase(), password) { user, e ->
                if (e == null) {
                    if (user != null && ParseUser.getCurrentUser() != null && ParseUser.getCurrentUser().isAuthenticated) {
                        AppCore.saveUserPushInfos()
                        isLoginReady = true
                        isExistingUser = true
                        isRegisteringUser = false

                        loginBottomSheet?.userConnected()
                    } else {
                        loginBottomSheet?.userErrorNotFound("Sorry, the combination of email / password is incorrect. Try again.")
                    }
                } else {
                    loginBottomSheet?.userErrorNotFound("\"Error ${e.code}\" : " + e.localizedMessage)

                }
            }
        } else {
            val alert: SnackBarManager = SnackBarManager()
            alert.showErrorTop(this, "Password Empty", "Please enter a valid password.")
        }
    }

    fun askForgotPassword(email: String?) {
        Log.d(TAG, "askForgotPassword()")
        // An empty email does nothing. Otherwise the user must confirm in a dialog before the
        // reset request is sent.
        if (!email.isNullOrEmpty()) {
            NavigationManager.showError(this, "Reset your Password?", "You are about to make a request for a new password. An email will be sent to: " + email + ", with the instructions to change your password.", "Continue", DialogInterface.OnClickListener { dialog, which ->
                    requestNewPassword(email)
                },
                "Cancel", null)
        }
    }

    fun requestNewPassword(email: String?) {
        Log.d(TAG, "requestNewPassword()")
        if(!email.isNullOrEmpty()) {
            // Validation and the request both use the same trimmed, lowercased email.
            val isValidEmail = TextUtils.isValidEmail(email.trim().lowercase())
            if(isValidEmail) {
                showLoadingScreen()
                ParseAPI.retrieveLostPassword(email.trim().lowercase()) { success, e ->
                    hideLoadingScreen()
                    if(success) {
                        NavigationManager.showError(this, "Request Sent", "Your request has been confirmed. You will shortly receive an email with the instructions on how to change your password.")
                    } else if(e != null) {
                        NavigationManager.showError(this, "An error occurred", e.localizedMessage + "\n" + AppCore.translationAPI.replace("password.lost.explainmessage"))
                    }
                }
            } else {
                NavigationManager.showError(this, "Email Invalid", "Please enter a valid email address.")
            }
        } else {
            NavigationManager.showError(this, "Email Empty", "Please enter a valid email address.")
        }
    }

    /********************
     * Home Activity
     ********************/

    private fun launchHomeActivity() {
        Log.d(TAG, "launchHomeActivity()")
        NavigationManager.launchActivity(this, HomeActivity::class.java)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()
    }


    override fun loginBottomCheckEmailUser(email: String?) {
        Log.d(TAG, "loginBottomCheckEmailUser() -> email = ${email ?: "null"}")
        // A null or empty email is ignored, and no lookup runs.
        if(!email.isNullOrEmpty()) {
            launchUserSearchWithEmail(email)
        }
    }

    override fun loginBottomConnectEmailPasswordUser(email: String?, password: String?) {
        // The password is logged only as "***" or "null", never its value.
        Log.d(TAG, "loginBottomConnectEmailPasswordUser() -> email = ${email ?: "null"} / password = ${if (password == null) "null" else "***"} ")
        checkUserLogin(email, password)
    }

    override fun loginBottomSheetForgotPassword(email: String?) {
        Log.d(TAG, "loginBottomSheetForgotPassword() -> email = ${email ?: "null"}")
        askForgotPassword(email)
    }

    /**
     * Closing the sheet resolves the flow. Nothing happens unless a lookup or login set
     * isLoginReady. Registering opens the register sheet, and an existing user goes Home only if
     * Parse still reports an authenticated current user.
     */
    override fun loginBottomSheetDismissed() {
        Log.d(TAG, "loginBottomSheetDismissed()")
        bottomSheetOpened = false

        if(isLoginReady) {
            if(isRegisteringUser) {
                goToRegisterActivity()
            } else if(isExistingUser) {
                if (ParseUser.getCurrentUser() != null && ParseUser.getCurrentUser().isAuthenticated) {
                    goToHomeActivity()
                }
            }
        }
    }
}
