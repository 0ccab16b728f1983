/*
 * Lets the user view and edit the profile held in AppCore.influencerInfos. onCreate binds the
 * views, wires the click listeners, starts the asynchronous country load and fills the form from
 * the stored profile. Gender, birth date and picture live in activity fields that the pickers
 * update and saveInfos reads, while the text fields are read from their EditTexts only at save
 * time. A picked image is previewed at once, then decoded and uploaded through ParseNewAPI, and
 * the previous picture is restored if that fails. Saving runs checkInfos first, then sends every
 * value through ParseNewAPI.updateInfosInfluencer and leaves the screen shortly after it succeeds.
 */
package com.fenrora.narratrsv2.activities

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dd.processbutton.iml.ActionProcessButton
import com.google.android.material.textfield.TextInputLayout
import com.fenrora.narratrsv2.R
import com.fenrora.narratrsv2.core.AppCore
import com.fenrora.narratrsv2.core.NavigationManager
import com.fenrora.narratrsv2.model.Media
import com.fenrora.narratrsv2.utils.DateUtils
import com.fenrora.narratrsv2.utils.ImageUtils
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim
import com.fenrora.narratrsv2.webservices.ParseNewAPI
import com.opensooq.supernova.gligar.GligarPicker

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class ProfileNewActivity : SuperActivity() {

    private lateinit var textTitle : TextView
    private lateinit var buttonBack : ImageButton

    private lateinit var imgProfilePicture : ImageView

    private lateinit var buttonGenderMale : AppCompatButton
    private lateinit var buttonGenderFemale : AppCompatButton
    private lateinit var buttonGenderOther : AppCompatButton
    /**
     * Holds "Male", "Female" or "Other" once one is chosen; it stays null if the stored profile
     * has none of those values and no button is tapped, and it is passed to the save call as it
     * is, null included.
     */
    var gender : String? = null

    private lateinit var textInputLayoutFirstName : TextInputLayout
    private lateinit var textInputLayoutLastName : TextInputLayout
    private lateinit var textInputLayoutPhoneNumber : TextInputLayout
    private lateinit var textInputLayoutEmailAddress : TextInputLayout

    private lateinit var textInputLayoutBirthDate : TextInputLayout
    /**
     * birthDate, calendarBirthDate and dateOfBirth hold the same day in three forms and are set
     * together by setupInfosUser and the date picker callback; checkInfos refuses to save while
     * birthDate or dateOfBirth is null.
     */
    var birthDate : Date? = null
    /**
     * Starts at the current moment, so the date picker opens on today when the profile has no
     * birth date.
     */
    final var calendarBirthDate : Calendar = Calendar.getInstance()
    var dateOfBirth : String? = null;

    private lateinit var textInputLayoutCountry : TextInputLayout

    private lateinit var buttonBirthDate : AppCompatButton
    private lateinit var buttonCountryLocked : AppCompatButton

    private lateinit var buttonSaveInfos : ActionProcessButton


    val TAG = "ProfileActivity"

    val colorTheme = R.color.blue_dark
    /**
     * Picture currently attached to the profile, set only from a loaded or uploaded media object,
     * never from a bare preview; it is the fallback restored when a new upload fails.
     */
    var mediaPicture : Media? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_new)

        textTitle = findViewById(R.id.nav_bar_inside_text_title)
        buttonBack = findViewById(R.id.nav_bar_inside_button_back)

        imgProfilePicture = findViewById(R.id.my_profile_img_profile)

        buttonGenderMale = findViewById(R.id.my_profile_button_gender_male)
        buttonGenderFemale = findViewById(R.id.my_profile_button_gender_female)
        buttonGenderOther = findViewById(R.id.my_profile_button_gender_other)

        textInputLayoutFirstName = findViewById(R.id.my_profile_input_layout_name)
        textInputLayoutLastName = findViewById(R.id.my_profile_input_layout_last_name)
        textInputLayoutPhoneNumber = findViewById(R.id.my_profile_input_layout_phone_number)
        textInputLayoutEmailAddress = findViewById(R.id.my_profile_input_layout_email_address)

        textInputLayoutBirthDate = findViewById(R.id.my_profile_input_layout_date_of_birth)
        textInputLayoutCountry = findViewById(R.id.my_profile_input_layout_country)

        buttonBirthDate = findViewById(R.id.my_profile_input_button_date_of_birth)
        buttonCountryLocked = findViewById(R.id.my_profile_input_button_country_locked)

        buttonSaveInfos = findViewById(R.id.my_profile_button_save_infos)
        // Endless mode makes the button show an indeterminate animation while its progress is
        // between 0 and 100, which saveInfos uses as its busy state.
        buttonSaveInfos.setMode(ActionProcessButton.Mode.ENDLESS)


        // Every view must be bound above before these calls, since they all use the lateinit
        // fields; loadCountriesList returns before the country list arrives and fills the
        // suggestions later from its callback.
        setupListeners()
        loadCountriesList();
        setupInfosUser();

        /****** TRANSLATION ******/

        textTitle.text = AppCore.translationAPI.replace("MY PROFILE")


        textTitle.setTextColor(resources.getColor(colorTheme))
        changeStatusBarColor(colorTheme)
    }

    private fun setupListeners() {
        Log.d(TAG, "setupListeners()")

        buttonBack.setOnClickListener(OnButtonBackClickListener())

        PushDownAnim.setPushDownAnimTo(imgProfilePicture)
            .setScale(0.95f)
            .setOnClickListener(OnImagePictureClickListener())

        buttonGenderMale.setOnClickListener(OnButtonGenderMaleClickListener())
        buttonGenderFemale.setOnClickListener(OnButtonGenderFemaleClickListener())
        buttonGenderOther.setOnClickListener(OnButtonGenderOtherClickListener())

        buttonBirthDate.setOnClickListener(OnButtonBirthDateClickListener())
        buttonCountryLocked.setOnClickListener(OnButtonCountryLockedClickListener())

        buttonSaveInfos.setOnClickListener(OnButtonSaveInfosClickListener())
    }

    private fun setupInfosUser() {
        Log.d(TAG, "setupInfosUser()")

        // With no stored profile nothing is filled, so checkInfos blocks saving until the text
        // fields and the birth date have been entered.
        if (AppCore.influencerInfos != null) {
            // Profile picture
            setupProfilePicture(AppCore.influencerInfos.picture)

            // Gender
            setupGender(AppCore.influencerInfos.gender)

            // First Name
            if (AppCore.influencerInfos.firstName != null) {
                textInputLayoutFirstName.editText?.setText(AppCore.influencerInfos.firstName)
            }

            // Last Name
            if (AppCore.influencerInfos.lastName != null) {
                textInputLayoutLastName.editText?.setText(AppCore.influencerInfos.lastName)
            }

            // Phone number
            if (AppCore.influencerInfos.phone != null) {
                textInputLayoutPhoneNumber.editText?.setText(AppCore.influencerInfos.phone)
            }

            // Email address
            if (AppCore.influencerInfos.email != null) {
                textInputLayoutEmailAddress.editText?.setText(AppCore.influencerInfos.email)
            }

            // Date of birth
            if (AppCore.influencerInfos.dateBirth != null) {
                birthDate = AppCore.influencerInfos.dateBirth
                // Keeps the calendar in step so the date picker opens on the stored birth day
                // rather than on today.
                calendarBirthDate.time = birthDate
                dateOfBirth = DateUtils.getDateTimeToFormat(AppCore.influencerInfos.dateBirth, "dd/MM/yyyy")
                textInputLayoutBirthDate.editText?.setText(dateOfBirth)
            }

            // Country
            if (AppCore.influencerInfos.getCountryObject() != null) {
                // With a country object the field shows its name and is disabled, and the visible
                // lock button takes taps instead to explain that the country cannot be changed.
                textInputLayoutCountry.editText?.setText(AppCore.influencerInfos.getCountryObject().name)
                textInputLayoutCountry.editText?.setClickable(false)
                textInputLayoutCountry.editText?.setEnabled(false)

                // Show the lock button
                buttonCountryLocked.visibility = View.VISIBLE
            } else if (AppCore.influencerInfos.country != null) {
                // Only a country code is known: its name is looked up and shown if found, while
                // the field's enabled state and the lock button stay as laid out.
                val currentCountry = AppCore.getCountryObjectFromCode(AppCore.influencerInfos.country)
                if (currentCountry != null) {
                    Log.d(TAG, "setupInfosUser() :: country = " + currentCountry.name)
                    textInputLayoutCountry.editText?.setText(currentCountry.name)
                }else{
                    Log.d(TAG, "setupInfosUser() :: country = NOT FOUND")
                }
            } else {
                // Show the list of countries
                textInputLayoutCountry.editText?.setClickable(true)
                textInputLayoutCountry.editText?.setEnabled(true)

                // Hide the lock button
                buttonCountryLocked.visibility = View.GONE
            }
        }
    }

    private fun loadCountriesList() {
        Log.d(TAG, "loadCountriesList()")
        // The callback ignores both success and countries and rebuilds the adapter from whatever
        // list AppCore holds afterwards.
        AppCore.getListCountriesNew { success, countries ->
            setupCountries()
        }
    }

    private fun setupCountries() {
        val countriesStringList = AppCore.getStringListOfCountries()
        val countriesAdapter = ArrayAdapter(this, R.layout.list_item_countries, countriesStringList)
        // The as? cast yields null when the country EditText is not an AutoCompleteTextView, and
        // then no suggestions are attached.
        val autocompleteCountriesTextView = textInputLayoutCountry.editText as? AutoCompleteTextView
        autocompleteCountriesTextView?.setAdapter(countriesAdapter)
    }


    /******** PICTURE PICKER *********/

    private val RC_PICTURE = 8712
    /**
     * RC_PICTURE is passed to the picker as its request code and matched in onActivityResult to
     * recognise the picker's result.
     */
    inner class OnImagePictureClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            openImagePicker()
        }
    }

    fun openImagePicker() {
        Log.d(TAG, "openImagePicker()")

        // One image at most, camera allowed but not opened directly; the chosen path comes back
        // through onActivityResult.
        GligarPicker()
            .limit(1)
            .disableCamera(false)
            .cameraDirect(false)
            .requestCode(RC_PICTURE)
            .withActivity(this)
            .show()
    }

    private fun setupProfilePicture(media : Media?) {
        Log.d(TAG, "setupProfilePicture()")
        // Clearing first means a null media leaves the image view empty rather than showing an
        // earlier load, while mediaPicture keeps its previous value.
        Glide.with(this).clear(imgProfilePicture)

        if(media != null){
            mediaPicture = media
            ImageUtils.loadImageCirle(this, imgProfilePicture, media, 5)
        }
    }


    /********** GENDER **********/

    private fun setupGender(gender : String?){
        Log.d(TAG, "setupGender()")
        // A null or unknown value matches no branch, so this.gender and the button highlight stay
        // as they were.
        when (gender) {
            "Male" -> {
                this.gender = "Male";
                selectGender(0)
            }
            "Female" -> {
                this.gender = "Female"
                selectGender(1)
            }
            "Other" -> {
                this.gender = "Other"
                selectGender(2)
            }
        }
    }

    inner class OnButtonGenderMaleClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            setupGender("Male")
        }
    }

    inner class OnButtonGenderFemaleClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            setupGender("Female")
        }
    }

    inner class OnButtonGenderOtherClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            setupGender("Other")
        }
    }

    private fun selectGender(position: Int) {
        Log.d(TAG, "selectGender() :: position = " + position)

        // All three buttons are reset to the unselected style before one is highlighted, so only
        // one ever looks selected; a position outside 0..2 leaves all three unselected.
        buttonGenderMale.background = null
        buttonGenderMale.setTextColor(resources.getColor(R.color.blue_light))

        buttonGenderFemale.background = null
        buttonGenderFemale.setTextColor(resources.getColor(R.color.blue_light))

        buttonGenderOther.background = null
        buttonGenderOther.setTextColor(resources.getColor(R.color.blue_light))

        when (position) {
            0 -> {
                buttonGenderMale.setBackgroundResource(R.drawable.background_circle_blue_light)
                buttonGenderMale.setTextColor(resources.getColor(R.color.white))
            }
            1 -> {
                buttonGenderFemale.setBackgroundResource(R.drawable.background_circle_blue_light)
                buttonGenderFemale.setTextColor(resources.getColor(R.color.white))
            }
            2 -> {
                buttonGenderOther.setBackgroundResource(R.drawable.background_circle_blue_light)
                buttonGenderOther.setTextColor(resources.getColor(R.color.white))
            }
        }
    }


    /******** DATE PICKER ********/

    inner class OnButtonBirthDateClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            openDatePicker()
        }
    }

    private fun openDatePicker() {
        Log.d(TAG, "openDatePicker()")

        val currentYear = calendarBirthDate.get(Calendar.YEAR)
        val currentMonth = calendarBirthDate.get(Calendar.MONTH)
        val currentDay = calendarBirthDate.get(Calendar.DAY_OF_MONTH)

        val maxDate: Calendar = GregorianCalendar()
        // The latest pickable day is today minus 18 years: if today is day D of year Y, nothing
        // after day D of year Y-18 can be chosen.
        maxDate.add(Calendar.YEAR, -18)

        val datePicker = DatePickerDialog(this, DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            Log.d("DatePicker", "result = " + dayOfMonth + " " + monthOfYear + ", " + year)
            // UI
            dateOfBirth = dayOfMonth.toString() + "/" + (monthOfYear + 1) + "/" + year
            textInputLayoutBirthDate.editText?.setText(dateOfBirth)
            // Data
            birthDate = DateUtils.getStringTimeToFormat(dateOfBirth, "dd/MM/yyyy")
            // The calendar takes the picker's zero-based month directly, so reopening the picker
            // shows the day just chosen.
            calendarBirthDate.set(year, monthOfYear, dayOfMonth)

            Log.d(TAG, "on DATE PICKER changed")
        }, currentYear, currentMonth, currentDay)

        // The limit is set on the inner DatePicker before show, so later days are not selectable.
        datePicker.datePicker.maxDate = maxDate.timeInMillis
        datePicker.show()
    }


    /***** COUNTRY DIALOG BOX*****/

    inner class OnButtonCountryLockedClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            showErrorCountryLocked()
        }
    }

    private fun showErrorCountryLocked() {
        NavigationManager.showError(this, "Country Locked", "Sorry you can't change your country from your profile. Contact the support if you need to")
    }


    /******* SAVE CHANGES *******/

    inner class OnButtonSaveInfosClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // saveInfos runs only when every check passes; checkInfos shows the error for the
            // first failing field itself.
            if (checkInfos()) {
                saveInfos()
            }
        }
    }

    private fun checkInfos(): Boolean {
        Log.d(TAG, "checkInfos()")

        // First name
        if (textInputLayoutFirstName.editText?.getText()?.trim().toString().length == 0) {
            NavigationManager.showError(this, "First name missing", "Please make sure that every fields have been filled.")
            return false
        }

        // Last name
        if (textInputLayoutLastName.editText?.getText()?.trim().toString().length == 0) {
            NavigationManager.showError(this, "Last name missing", "Please make sure that every fields have been filled.")
            return false
        }

        // Phone number
        if (textInputLayoutPhoneNumber.editText?.getText()?.trim().toString().length == 0) {
            NavigationManager.showError(this, "Phone number missing", "Please make sure that every fields have been filled.")
            return false
        }

        // Email address
        if (textInputLayoutEmailAddress.editText?.getText()?.trim().toString().length == 0) {
            NavigationManager.showError(this, "Email address missing", "Please make sure that every fields have been filled.")
            return false
        }

        // Date of birth
        if (textInputLayoutBirthDate.editText?.getText()?.trim().toString().length == 0 || birthDate == null || dateOfBirth == null) {
            NavigationManager.showError(this, "Birth date missing", "Please make sure that every fields have been filled.")
            return false
        }

        // Country and different possibilities
        if (textInputLayoutCountry.editText?.getText()?.trim().toString().length == 0 || AppCore.getCountryObjectFromName(textInputLayoutCountry.editText?.getText()?.trim().toString()) == null) {
            NavigationManager.showError(this, "Country missing", "Please make sure that every fields have been filled.")
            return false
        }

        return true
    }

    private fun saveInfos() {
        Log.d(TAG, "saveInfos()")

        // Show loading effect button
        buttonSaveInfos.progress = 1
        buttonSaveInfos.text = "SAVING INFOS.."
        buttonSaveInfos.isEnabled = false


        // Retrieve every string from the fields
        ParseNewAPI.updateInfosInfluencer(
                AppCore.influencerInfos,
                gender,
                textInputLayoutFirstName.editText?.text.toString().trim(),
                textInputLayoutLastName.editText?.text.toString().trim(),
                textInputLayoutPhoneNumber.editText?.text.toString().trim(),
                textInputLayoutEmailAddress.editText?.text.toString().trim(),
                birthDate,
                dateOfBirth,
                AppCore.getCountryObjectFromName(textInputLayoutCountry.editText?.getText()?.trim().toString()),
                mediaPicture
        ) { success, userInfos, error ->
            if (success) {
                // Success here

                // Hide loading effect button
                buttonSaveInfos.progress = 100
                // The button stays disabled after success because the screen is about to close.
                buttonSaveInfos.text = "Success"

                // The 500 ms delay keeps "Success" visible before leaving the screen.
                Handler().postDelayed(
                        {
                            onBackPressed()
                        },
                        500)
            } else {
                // ERROR here

                // Hide loading effect button
                buttonSaveInfos.progress = 0
                // Progress 0 returns the button to its normal state, and re-enabling it lets the
                // user retry.
                buttonSaveInfos.text = "SAVE CHANGES"
                buttonSaveInfos.isEnabled = true

                // The message returned by the save call is shown when it is non-empty; otherwise a
                // generic message is shown.
                if (error != null && !error.isEmpty()) {
                    NavigationManager.showError(this, "Error Parse", error)
                } else {
                    NavigationManager.showError(this, "Error Unknown", "An error occurred while trying to save your informations. Please try again later or contact the support if the problem persists.")
                }
            }
        }


    }



    /************** NEW PICTURE PICKER *****************/

    private fun savePicture(name: String, imgPath : String) {
        Log.d(TAG, "savePicture()")

        try {
            // decodeFile returns null for a file it cannot read; assigning that to the non-null
            // Bitmap type throws, which lands in the catch below and restores the old picture.
            val bmp: Bitmap = BitmapFactory.decodeFile(imgPath)

            Log.d(TAG, "savePicture() :: bitmap created")

            // The loading screen covers the upload and is hidden first in the callback, whatever
            // the outcome.
            showLoadingScreen()
            ParseNewAPI.createAndSaveMediaFromBitmap(name, bmp) { success ,picture, error ->
                hideLoadingScreen()

                Log.d(TAG, "savePicture() :: parse media isSuccess = " + success)

                if (success) {
                    // The uploaded media replaces the preview and becomes mediaPicture through
                    // setupProfilePicture.
                    setupProfilePicture(picture)
                } else {
                    if (error != null) {
                        Log.d(TAG, "savePicture() :: parse media error = " + error)
                    } else {
                        Log.d(TAG, "savePicture() :: parse media failed")
                    }
                    // Draws the previous picture over the preview, or leaves the view empty if
                    // there was none.
                    setupProfilePicture(mediaPicture)
                    NavigationManager.showError(this@ProfileNewActivity, "Error Picture", "An error occurred while trying to save your picture. Please try again.")
                }
            }

        } catch (ex : Exception) {
            Log.d(TAG, "savePicture() :: error bitmap -> " + ex.localizedMessage)
            setupProfilePicture(mediaPicture)
            NavigationManager.showError(this, "Error Picture", "This picture could not be read. Please choose another one.")
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed pick does nothing, keeping the current picture.
        if (resultCode == Activity.RESULT_OK) {

            /* Normal Image Picker - GLGIAR*/
            if (requestCode == RC_PICTURE) {
                // The picker returns its paths under "images"; only the first is used, in line
                // with limit(1).
                val pathsImages = data?.extras?.getStringArray("images")

                if (pathsImages != null && pathsImages.isNotEmpty()) {
                    val path = pathsImages.get(0)
                    // The picked image is shown right away with a circle crop; savePicture later
                    // replaces it with the stored media or reverts it.
                    Glide.with(this)
                            .load(path)
                            .apply(RequestOptions.circleCropTransform())
                            .into(imgProfilePicture)
                    savePicture("profilePic", path)
                }
            }
        }
    }
}
