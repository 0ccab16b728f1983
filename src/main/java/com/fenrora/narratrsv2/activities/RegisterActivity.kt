/*
 * A full-screen bottom sheet that collects sign-up details, checks them, then creates the account
 * through ParseAPI and links it to an influencer profile. onCreateSheetContentView binds the
 * views, fills in the email from AppCore.tempEmail and loads the country list into the country
 * autocomplete in the background. A confirm tap runs checkInfos, then the terms switch check, then
 * register. From there each stage calls the next from its callback: registerUser,
 * searchForInfluencerEmail, then updating or creating a profile, then associateUserProfile and
 * userRegistered. The confirm button's progress, text and enabled flag are the state every stage
 * updates, and the date picker writes the birth-date fields that validation reads.
 */
package com.fenrora.narratrsv2.activities

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat

import com.arthurivanets.bottomsheets.BaseBottomSheet
import com.arthurivanets.bottomsheets.config.BaseConfig
import com.arthurivanets.bottomsheets.config.Config
import com.dd.processbutton.iml.ActionProcessButton
import com.google.android.material.textfield.TextInputLayout
import com.fenrora.narratrsv2.R
import com.fenrora.narratrsv2.core.AppCore
import com.fenrora.narratrsv2.model.CountryNew
import com.fenrora.narratrsv2.model.Influencer
import com.fenrora.narratrsv2.utils.DateUtils
import com.fenrora.narratrsv2.utils.ScreenUtils
import com.fenrora.narratrsv2.webservices.ParseAPI
import com.parse.ParseUser

import io.fenrora.narratrsv2.utils.StringUtils

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * A BaseBottomSheet hosted by the given activity; when no config is passed, one is built from that
 * activity with default settings.
 */
class RegisterActivity(activity: Activity, config: BaseConfig = Config.Builder(activity).build()): BaseBottomSheet(activity, config) {

    val TAG = "RegisterActivity"

    //DELEGATE
    interface OnRegisterInteractionListener {
        /**
         * Called by opendTermsAndConditions the first time the terms button is pressed.
         */
        fun registerOpenTermsConditions()
    }
    /**
     * Set by the host; while it is null, pressing the terms button only toggles the switch.
     */
    var delegate: OnRegisterInteractionListener? = null

    //LAYOUT
    private lateinit var textTitle : TextView
    private lateinit var buttonClose : ImageButton

    /**
     * These lateinit views are assigned in onCreateSheetContentView, so any method that reads them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var textInputLayoutFamilyName : TextInputLayout
    private lateinit var textInputLayoutName : TextInputLayout
    private lateinit var textInputLayoutPhoneNumber : TextInputLayout
    private lateinit var textInputLayoutEmail : TextInputLayout
    private lateinit var textInputLayoutPassword : TextInputLayout
    private lateinit var textInputLayoutBirthDate : TextInputLayout
    private lateinit var textInputLayoutCountry : TextInputLayout
    private lateinit var textInputLayoutReferral : TextInputLayout
    private lateinit var textViewTermsConditions : TextView
    private lateinit var switchTermsConditions : SwitchCompat
    private lateinit var buttonTermsConditions : AppCompatButton
    private lateinit var buttonConfirm : ActionProcessButton
    private lateinit var buttonDateOfBirth : AppCompatButton

    //CALENDAR
    var calendarBirthDate = Calendar.getInstance()

    /**
     * Used only to pre-fill the email field; register reads the field itself, so whatever the user
     * types there is what gets sent.
     */
    var emailAddress: String = ""

    /**
     * Both birth-date fields stay null until the picker callback sets them, and checkInfos refuses
     * the form while either is null.
     */
    var birthDate : Date? = null
    var dateOfBirth : String? = null

    /**
     * Set to true by userRegistered and to false by userError.
     */
    var isInfosConfirmed = false

    /**
     * Ensures the delegate is asked to show the terms only once for each sheet instance.
     */
    var hasReadTermsAndCondition = false

    /**
     * Every findViewById must run before setupInfos and the listeners, because those steps touch
     * the lateinit views. The text watchers are attached after setupInfos, so filling in the email
     * does not trigger them.
     */
    override fun onCreateSheetContentView(context: Context): View {
        val v = LayoutInflater.from(context).inflate(R.layout.activity_register, this, false)

        textTitle = v.findViewById(R.id.register_nav_bar_inside_text_title)

        buttonClose = v.findViewById(R.id.register_nav_bar_inside_button_back)

        textInputLayoutFamilyName = v.findViewById(R.id.register_text_input_layout_family_name)
        textInputLayoutName = v.findViewById(R.id.register_text_input_layout_name)
        textInputLayoutPhoneNumber = v.findViewById(R.id.register_text_input_layout_phone_number)
        textInputLayoutEmail = v.findViewById(R.id.register_text_input_layout_email)
        textInputLayoutPassword = v.findViewById(R.id.register_text_input_layout_password)
        textInputLayoutBirthDate = v.findViewById(R.id.register_text_input_layout_date_of_birth)
        textInputLayoutCountry = v.findViewById(R.id.register_text_input_layout_country)
        textInputLayoutReferral = v.findViewById(R.id.register_text_input_layout_referral)

        textViewTermsConditions = v.findViewById(R.id.register_text_terms_and_conditions)
        switchTermsConditions = v.findViewById(R.id.register_switch_terms_and_conditions)
        buttonTermsConditions = v.findViewById(R.id.register_button_terms_and_conditions)
        buttonConfirm = v.findViewById(R.id.register_button_action)
        buttonDateOfBirth = v.findViewById(R.id.register_text_input_button_date_of_birth)

        // Inflating with this sheet as parent but without attaching gives the root layout params,
        // which the height setup edits.
        setupBottomSheetViewHeight(v, context)
        setupInfos()

        // Returns at once; the country adapter is filled later from the callback.
        loadCountriesList()

        buttonClose.setOnClickListener(OnButtonCloseClickListener())
        buttonDateOfBirth.setOnClickListener(OnButtonBirthDateClickListener())
        buttonConfirm.setOnClickListener(OnButtonRegisterClickListener())
        buttonTermsConditions.setOnClickListener(OnButtonTermsAndConditionsClickListener())

        // Any change in these six fields clears every error. The birth-date and referral fields
        // get no watcher, so the birth-date error stays until one of the watched fields changes.
        textInputLayoutName.editText?.addTextChangedListener(OnTextChanged())
        textInputLayoutFamilyName.editText?.addTextChangedListener(OnTextChanged())
        textInputLayoutEmail.editText?.addTextChangedListener(OnTextChanged())
        textInputLayoutPhoneNumber.editText?.addTextChangedListener(OnTextChanged())
        textInputLayoutPassword.editText?.addTextChangedListener(OnTextChanged())
        textInputLayoutCountry.editText?.addTextChangedListener(OnTextChanged())

        return v
    }

    //region VIEW STYLE
    fun setupBottomSheetViewHeight(root: View, context: Context) {
        // Reads the height from the sheet's own context rather than the parameter, and the factor
        // of 1 makes the sheet as tall as the screen, so a 2340 px screen gives 2340.
        val windowHeight = ScreenUtils.getScreenHeight(getContext()).toFloat()
        val layoutParams = root.layoutParams
        layoutParams.height = (windowHeight * 1f).toInt()
        root.layoutParams = layoutParams
    }
    //endregion

    //region INFOS
    fun setupInfos()
    {
        emailAddress = AppCore.tempEmail.trim().lowercase()
        textInputLayoutEmail.editText?.setText(emailAddress)
    }

    fun loadCountriesList()
    {
        Log.d(TAG, "loadCountriesList()")
        // The callback ignores both the response and the error, so setupCountries runs even on
        // failure and uses whatever AppCore.countriesNew already holds.
        AppCore.getListCountriesNew { response, vError ->
            setupCountries()
        }
    }

    fun setupCountries()
    {
        Log.d(TAG, "setupCountries()")
        // Names keep the order of AppCore.countriesNew; a null or empty list gives an adapter with
        // no suggestions.
        var countriesList = ArrayList<String>()
        if (!AppCore.countriesNew.isNullOrEmpty())
        {
            for (item in AppCore.countriesNew)
            {
                countriesList.add(item.name)
            }
        }
        // The safe cast means no adapter is set when the country field's edit text is not an
        // AutoCompleteTextView.
        val adapter =
            ArrayAdapter(
                context,
                R.layout.list_item_countries,
                countriesList
            )
        (textInputLayoutCountry.editText as? AutoCompleteTextView)?.setAdapter(adapter)
    }
    //endregion

    //region INFOS TEXT
    fun clearInputTextError()
    {
        Log.d(TAG, "setupCountries()")
        textInputLayoutFamilyName.error = null
        textInputLayoutName.error = null
        textInputLayoutPhoneNumber.error = null
        textInputLayoutEmail.error = null
        textInputLayoutPassword.error = null
        textInputLayoutBirthDate.error = null
        textInputLayoutCountry.error = null
    }

    /**
     * Checks run in a fixed order, and only the first failing field gets an error before the
     * method returns false, so at most one error is shown at a time. Name is checked before family
     * name.
     */
    fun checkInfos() : Boolean
    {
        if (textInputLayoutName.editText?.text.isNullOrEmpty())
        {
            textInputLayoutName.error = "Missing Name"

            return false
        }
        if (textInputLayoutFamilyName.editText?.text.isNullOrEmpty())
        {
            textInputLayoutFamilyName.error = "Missing Family Name"

            return false
        }
        if (textInputLayoutPhoneNumber.editText?.text.isNullOrEmpty())
        {
            textInputLayoutPhoneNumber.error = "Missing Phone Number"

            return false
        } else if (!StringUtils.isPhoneValid(textInputLayoutPhoneNumber.editText!!.text.toString()))
        {
            textInputLayoutPhoneNumber.error = "Phone Number incorrect"

            return false
        }
        if (textInputLayoutEmail.editText?.text.isNullOrEmpty())
        {
            textInputLayoutEmail.error = "Missing Email"

            return false
        }
        if (textInputLayoutPassword.editText?.text.isNullOrEmpty())
        {
            textInputLayoutPassword.error = "Missing Password"

            return false
        } else if (textInputLayoutPassword.editText!!.text.toString().trim().length < 6)
        {
            textInputLayoutPassword.error = "Password must be at lest 6 characters"

            return false
        }
        // The birth-date text is filled in only by the picker, so all three values are normally
        // set together by one pick.
        if (textInputLayoutBirthDate.editText?.text.toString().trim().isEmpty() || birthDate == null || dateOfBirth == null)
        {
            textInputLayoutBirthDate.error = "Birth date missing"

            return false
        }
        if (textInputLayoutCountry.editText?.text.isNullOrEmpty())
        {
            textInputLayoutCountry.error = "Missing Country"

            return false
        } else if (findCountryObject(textInputLayoutCountry.editText!!.text.toString().trim()) == null)
        {
            textInputLayoutCountry.error = "Country incorrect"

            return false
        }
        return true
    }

    /**
     * Returns "" when no country has this exact name, for example free text not picked from the
     * list. The validation refuses such a name, so an empty code does not reach registration.
     * If names repeat, the last match wins.
     */
    private fun findCountryCode(countryName: String): String {
        Log.d(TAG, "findCountryCode() :: country name = $countryName")
        var result = ""
        if (!AppCore.countriesNew.isNullOrEmpty())
        {
            for (item in AppCore.countriesNew)
            {
                if (item.name == countryName)
                {
                    result = item.code
                }
            }
        }
        Log.d(TAG, "findCountryCode() :: country code = $result")
        return result
    }

    /**
     * Uses the same scan as findCountryCode but returns the whole CountryNew, or null when nothing
     * matches. If names repeat, the last match wins. Both validation and register call it.
     */
    private fun findCountryObject(countryName: String): CountryNew? {
        Log.d(TAG, "findCountryObject() :: country name = $countryName")
        var result: CountryNew? = null
        if (!AppCore.countriesNew.isNullOrEmpty())
        {
            for (item in AppCore.countriesNew)
            {
                if (item.name == countryName)
                {
                    result = item
                }
            }
        }
        if (result != null) {
            Log.d(TAG, "findCountryObject() :: country object found")
        }
        return result
    }
    //endregion

    //region ACTIONS

    fun register()
    {
        Log.d(TAG, "register()")
        // Progress 1 puts the button in its working state, and disabling it stops a second tap
        // from starting another registration while this one runs.
        buttonConfirm.progress = 1
        buttonConfirm.text = "Creating Account"
        buttonConfirm.isEnabled = false

        val email = textInputLayoutEmail.editText?.text.toString().trim().lowercase()
        val password = textInputLayoutPassword.editText?.text.toString().trim()
        val name = textInputLayoutName.editText?.text.toString().trim()
        // The family name is passed on as the last name.
        val inc = textInputLayoutFamilyName.editText?.text.toString().trim()
        val phoneNumber = textInputLayoutPhoneNumber.editText?.text.toString().trim()
        // Validation has already refused unknown names, so a code is normally found; an empty
        // result would stay empty after uppercase.
        val country = findCountryCode(textInputLayoutCountry.editText?.text.toString().trim()).uppercase()
        // The country is looked up again from the same trimmed text so the full object can go
        // along with its code.
        createUserWithInfos(email, password, name, inc, phoneNumber, birthDate, dateOfBirth, country, findCountryObject(textInputLayoutCountry.editText?.text.toString().trim()))
    }

    /**
     * Returns the button to its idle, tappable state after an error.
     */
    fun resetButtonConfirm()
    {
        Log.d(TAG, "resetButtonConfirm()")
        buttonConfirm.progress = 0
        buttonConfirm.text = "Register"
        buttonConfirm.isEnabled = true
    }

    fun userRegistered()
    {
        Log.d(TAG, "userRegistered()")
        // Progress 100 shows the success state, and the 500 ms delay keeps "Success" visible
        // before the sheet closes.
        buttonConfirm.progress = 100
        buttonConfirm.text = "Success"
        isInfosConfirmed = true
        // The no-argument Handler uses the calling thread's Looper, so this has to be called on a
        // thread that has one, such as the main thread.
        Handler()
            .postDelayed({
                dismiss(true)
            }, 500)

    }

    fun userError(title: String, message: String)
    {
        Log.d(TAG, "userError()")
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show()
        // Progress -1 shows the error state with the given title, and resetButtonConfirm runs 2000
        // ms later so the user can try again.
        buttonConfirm.progress = -1
        buttonConfirm.text = title
        isInfosConfirmed = false
        Handler()
            .postDelayed({
                resetButtonConfirm()
            }, 2000)

    }
    //endregion

    //region PARSE
    fun createUserWithInfos(email: String, password: String, firstName: String, lastName: String, phoneNumber: String, birthDate: Date?, dateOfBirth: String?, country: String, countryObject: CountryNew?)
    {
        Log.d(TAG, "createUserWithInfos(email = $email / firstName = $firstName / lastName = $lastName / phone number = $phoneNumber / country = $country )")

        // registerUser takes the last name before the first name. Its failure ends the flow in
        // userError, and only success goes on to the profile search.
        ParseAPI.registerUser(
            lastName,
            firstName,
            email,
            password,
            phoneNumber) { success ->
            if (success) {
                searchForInfluencerProfile(
                    email,
                    firstName,
                    lastName,
                    phoneNumber,
                    birthDate,
                    dateOfBirth,
                    country,
                    countryObject
                )
            } else {
                userError("Sign Up Failed", "An error occurred while trying to create your account. Please try again later.")
            }
        }
    }

    private fun searchForInfluencerProfile(email: String, firstName: String, lastName: String, phoneNumber: String, birthDate: Date?, dateOfBirth: String?, country: String, countryObject: CountryNew?) {
        Log.d(TAG, "searchForInfluencerProfile(email = $email / firstName = $firstName / lastName = $lastName / phone number = $phoneNumber / country = $country )")

            // A failed search is handled the same way as finding no profile, so both go on to
            // create a new profile.
            ParseAPI.searchForInfluencerEmail(email) { success, profile ->
                if (success && profile != null) {
                    Log.d(TAG, "searchForInfluencerProfile() :: success & influencer account existing")

                    // An existing profile takes the new form values. Birth date, text date and
                    // country object are written only when they are non-null, so missing values
                    // leave the stored ones in place.
                    profile.setPhone(phoneNumber)
                    profile.setFirstName(firstName)
                    profile.setLastName(lastName)
                    profile.setCountry(country)
                    // Marks the profile with these two flags whether it was found or created.
                    profile.setIsTokotown(false)
                    profile.setIsNarrators(true)
                    if (birthDate != null) {
                        profile.setDateBirth(birthDate)
                    }
                    if (dateOfBirth != null) {
                        profile.setDateBirthText(dateOfBirth)
                    }
                    if (countryObject != null) {
                        profile.setCountryObject(countryObject)
                    }
                    // The referral is written only when the field has text, so an existing
                    // referral is kept when the field is empty.
                    if (!textInputLayoutReferral.editText?.text.isNullOrEmpty()) {
                        profile.setFriendReferral(textInputLayoutReferral.editText?.text.toString().trim())
                    }

                    associateUserProfile(profile)
                } else {
                    Log.d(TAG, "searchForInfluencerProfile() :: failed & influencer account DOES NOT exist")

                    createInfluencerProfile(email, firstName, lastName, phoneNumber, birthDate, dateOfBirth, country, countryObject)
                }
            }
    }

    private fun createInfluencerProfile(email: String, firstName: String, lastName: String, phoneNumber: String, birthDate: Date?, dateOfBirth: String?, country: String, countryObject: CountryNew?) {
        Log.d(TAG, "createInfluencerProfile(email = $email / firstName = $firstName / lastName = $lastName / phone number = $phoneNumber / country = $country )")
        // Stays null when the field is empty. A field holding only spaces is not empty, so it
        // becomes "" after trimming.
        var myFriendReferralCode: String? = null
        if (!textInputLayoutReferral.editText?.text.isNullOrEmpty())
        {
            myFriendReferralCode = textInputLayoutReferral.editText?.text.toString().trim();
        }

        // The final argument is passed as null.
        ParseAPI.createInfluencerProfile(lastName, firstName, email, phoneNumber, birthDate, dateOfBirth, country, countryObject, myFriendReferralCode, null) { success, profile ->
            if (success && profile != null) {
                associateUserProfile(profile)
            } else {
                // userError sets the error state straight after this reset and resets the button
                // again 2 s later.
                resetButtonConfirm()
                userError("Sign Up Failed", "An error occurred while trying to create your account. Please try again later.")
            }
        }
    }

    private fun associateUserProfile(profile: Influencer)
    {
        Log.d(TAG, "associateUserProfile()")

        // Push details are saved before the profile link is requested.
        AppCore.saveUserPushInfos()

        // Uses the current Parse user, so this step expects registerUser to have left the new
        // account as the current user.
        ParseAPI.associateUserWithInfluencerProfile(ParseUser.getCurrentUser(), profile) { success ->
            resetButtonConfirm()
            if (success) {
                // Both role requests are started without waiting for each other, and their results
                // are only logged, so a failed role does not stop the registration from
                // completing.
                setUserRole("public")
                setUserRole("influencer")

                // Stores the linked profile in AppCore before the sheet closes.
                AppCore.influencerInfos = profile
                userRegistered()
            } else {
                userError("Sign Up Failed", "An error occurred while trying to create your account. Please try again later.")
            }
        }
    }

    private fun setUserRole(role: String) {
        Log.d(TAG, "setUserRole( $role )")

        ParseAPI.setUserRole(role, ParseUser.getCurrentUser()) { success ->
            Log.d(TAG, "User have been added to $role role :: success = $success")
        }
    }

    //endregion

    //region CALLBACKS
    fun opendTermsAndConditions()
    {
        Log.d(TAG, "opendTermsAndConditions()")

        delegate?.registerOpenTermsConditions()
    }

    private fun openDatePicker()
    {
        Log.d(TAG, "openDatePicker()")

        // The picker opens on calendarBirthDate, which starts as the current date and then holds
        // the last date picked.
        val year = calendarBirthDate.get(Calendar.YEAR)
        val month = calendarBirthDate.get(Calendar.MONTH)
        val day = calendarBirthDate.get(Calendar.DAY_OF_MONTH)

        // latest selectable date: today minus 18 years
        val maxDate = GregorianCalendar()
        // If today is 10 March of year Y, the latest date that can be chosen is 10 March of year Y
        // minus 18.
        maxDate.add(Calendar.YEAR, -18)

        val datePickerDialog = DatePickerDialog(
            context,
            { view, year, monthOfYear, dayOfMonth ->
                Log.d("DatePicker", "result = $dayOfMonth $monthOfYear, $year")
                // The picker's month is zero-based and the text is not padded, so day 5 with month
                // index 2 in year 2000 gives "5/3/2000".
                var month = (monthOfYear + 1)
                dateOfBirth = "$dayOfMonth/$month/$year"

                textInputLayoutBirthDate.editText?.setText(dateOfBirth)

                birthDate =
                    DateUtils.getStringTimeToFormat(dateOfBirth, "dd/MM/yyyy")
                // The month is stored back zero-based, so the next time it opens the picker starts
                // on the chosen date.
                calendarBirthDate[year, monthOfYear] = dayOfMonth
                Log.d(TAG, "on DATE PICKER changed")
            }, year, month, day
        )
        datePickerDialog.datePicker.maxDate = maxDate.timeInMillis
        datePickerDialog.show()
    }

    //endregion

    inner class OnButtonCloseClickListener() : View.OnClickListener
    {
        override fun onClick(p0: View?) {
            dismiss(true)
        }
    }

    inner class OnButtonRegisterClickListener() : View.OnClickListener
    {
        override fun onClick(p0: View?) {
            // Terms acceptance is checked only after every field passes. A refusal uses userError,
            // which shows a toast and the button's error state.
            if (checkInfos())
            {
                if (switchTermsConditions.isChecked)
                {
                    register()
                } else {
                    userError("Terms & Condtions", "Please accept the terms and conditions before creating your account")
                }
            }
        }
    }

    inner class OnButtonBirthDateClickListener() : View.OnClickListener {
        override fun onClick(p0: View?) {
            openDatePicker()
        }
    }

    inner class OnButtonTermsAndConditionsClickListener() : View.OnClickListener {
        override fun onClick(p0: View?) {
            // The first press also asks the delegate to show the terms, and every press toggles
            // the switch, so a second press unchecks it.
            if (!hasReadTermsAndCondition)
            {
                hasReadTermsAndCondition = true
                opendTermsAndConditions()
            }
            switchTermsConditions.toggle()
        }
    }

    /**
     * Only onTextChanged does any work; the other two callbacks are empty.
     */
    inner class OnTextChanged() : TextWatcher {
        override fun beforeTextChanged(
            p0: CharSequence?,
            p1: Int,
            p2: Int,
            p3: Int
        ) {
        }

        override fun onTextChanged(
            p0: CharSequence?,
            p1: Int,
            p2: Int,
            p3: Int
        ) {
            // Clears the errors on all fields, not only on the field that changed.
            clearInputTextError()
        }

        override fun afterTextChanged(p0: Editable?) {

        }
    }
}
