/*
 * Lets the signed-in user view and edit a postal address (street, city, postal code, country) and
 * save it to the Parse backend. onCreate binds the views, then checkInfosUser fetches any address
 * already linked to AppCore.influencerInfos and fills the fields, while loadCountriesList
 * refreshes the country suggestions. Pressing save runs checkAddressInfos, which reports the first
 * empty field or calls saveUserInfos; that saves the address object and, only on success,
 * saveInfluencerInfos links it to the influencer record and saves that too. The address field
 * carries the object between these steps, and the loading screen shown before the first save is
 * hidden by whichever callback ends the chain.
 */
package com.fenrora.narratrsv2.activities

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageButton
import android.widget.ImageView
import com.dd.processbutton.iml.ActionProcessButton
import com.google.android.material.textfield.TextInputLayout
import com.fenrora.narratrsv2.R
import com.fenrora.narratrsv2.core.AppCore
import com.fenrora.narratrsv2.core.NavigationManager
import com.fenrora.narratrsv2.model.InfluencerAddress
import com.parse.ParseUser

class AddressNewActivity : SuperActivity() {

    private val TAG : String = "AddressNewActivity"

    private lateinit var buttonBack : ImageButton
    private lateinit var imgHeader : ImageView
    private lateinit var buttonSave : ActionProcessButton

    private lateinit var textInputLayoutAddress : TextInputLayout
    private lateinit var textInputLayoutCity : TextInputLayout
    private lateinit var textInputLayoutPostalCode : TextInputLayout
    private lateinit var textInputLayoutCountry : TextInputLayout

    /**
     * Holds the address being shown or edited; it is taken from the influencer record on load and
     * again at save time, or created fresh when the record has none.
     */
    var address : InfluencerAddress? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_new)

        buttonBack = findViewById(R.id.address_button_back)
        imgHeader = findViewById(R.id.address_img_location)
        textInputLayoutAddress = findViewById(R.id.address_text_input_layout_postal_address)
        textInputLayoutCity = findViewById(R.id.address_text_input_layout_city)
        textInputLayoutPostalCode = findViewById(R.id.address_text_input_layout_postal_code)
        textInputLayoutCountry = findViewById(R.id.address_text_input_layout_country)
        buttonSave = findViewById(R.id.address_button_save_changes)


        // The address fetch and the country list load both finish asynchronously; the country load
        // always ends by rebuilding the country adapter, so the suggestions reflect the latest
        // list it received.
        buttonBack.setOnClickListener(OnButtonBackClickListener())

        checkInfosUser()
        setupButtonSave()
        loadCountriesList()

    }

    /**
     * Fields are filled only after the background fetch succeeds; on a fetch error the loading
     * screen is hidden and the fields stay empty. With no record or no linked address, only the
     * country adapter is set up.
     */
    private fun checkInfosUser(){
        Log.d(TAG, "checkInfosUser()" )

        val infos = AppCore.influencerInfos
        if(null != infos) {
            if (null != infos.address) {
                address = infos.address
                showLoadingScreen()
                address?.fetchInBackground<InfluencerAddress> { `object`, e ->
                    hideLoadingScreen()
                    if (e == null) {
                        setupAddressUser()
                    }
                }
            } else {
                setupCountries()
            }
        } else {
            setupCountries()
        }
    }


    /**
     * The country field prefers the linked country object's name; failing that, it maps the stored
     * country value through getCountryObjectFromCode, and when that finds nothing the field stays
     * blank and only a log line is written.
     */
    private fun setupAddressUser(){
        Log.d(TAG, "setupAddressUser()" )

        if(null != address) {

            if (!address!!.street.isNullOrEmpty()) {
                textInputLayoutAddress.getEditText()?.setText(address!!.street.toString())
            }
            if (!address!!.city.isNullOrEmpty()) {
                textInputLayoutCity.getEditText()?.setText(address!!.city.toString())
            }
            if (!address!!.postalCode.isNullOrEmpty()) {
                textInputLayoutPostalCode.getEditText()?.setText(address!!.postalCode.toString())
            }
            if (null != address!!.countryObject) {
                val countryObj = address!!.countryObject
                textInputLayoutCountry.getEditText()?.setText(countryObj!!.name)
            } else {
                if (!address!!.country.isNullOrEmpty()) {
                    val countryObj = AppCore.getCountryObjectFromCode(address!!.country)
                    if (null != countryObj) {
                        Log.d(TAG, "setupInfosUser() :: country = " + countryObj!!.name)
                        textInputLayoutCountry.getEditText()?.setText(countryObj.name)
                    } else {
                        Log.d(TAG, "setupInfosUser() :: country = NOT FOUND")
                    }
                }
            }
        }
        // Runs whether or not address was set, so the autocomplete gets an adapter after every
        // successful load.
        setupCountries()
    }

    private fun setupButtonSave() {
        Log.d(TAG, "setupButtonSave()" )
        buttonSave.setMode(ActionProcessButton.Mode.ENDLESS)
        buttonSave.setOnClickListener(OnButtoSaveInfosClickListener())
    }

    private fun loadCountriesList(){
        Log.d(TAG, "loadCountriesList()" )
        // Both callback arguments are ignored; the adapter is rebuilt from AppCore's list whatever
        // the outcome of the load.
        AppCore.getListCountriesNew { _, _ ->
            setupCountries()
        }
    }


    /**
     * Builds a new adapter from AppCore's current country names on each call; it is attached only
     * when the country field's edit text is an AutoCompleteTextView, otherwise nothing changes.
     */
    private fun setupCountries(){
        val countriesArray = AppCore.getStringListOfCountries()

        val adapterCountries = ArrayAdapter(this,R.layout.list_item_countries,countriesArray)

        val editText = textInputLayoutCountry.editText
        if (editText is AutoCompleteTextView) {
            editText.setAdapter(adapterCountries)
        }
    }


    /**
     * Checks the fields in the fixed order address, city, postal code, country and shows a
     * translated error for the first empty one only; saving proceeds only when all four pass.
     */
    fun checkAddressInfos(){
        Log.d(TAG, "checkAddressInfos()" )

        if(!textInputLayoutAddress.editText?.text.isNullOrEmpty()){
            if(!textInputLayoutCity.editText?.text.isNullOrEmpty()){
                if(!textInputLayoutPostalCode.editText?.text.isNullOrEmpty()){
                    // The placeholder text counts as empty: a field reading "choose your country",
                    // in any letter case, shows the Country Empty error, the same as a blank
                    // field.
                    if(!textInputLayoutCountry.editText?.text.isNullOrEmpty() && !textInputLayoutCountry.editText?.text.toString().equals("Choose your country", ignoreCase = true)){
                        saveUserInfos()
                    }else{
                        val title_country_empty = AppCore.translationAPI.replace("Country Empty")
                        val message_country_empty = AppCore.translationAPI.replace("Please choose the country you live in.")
                        NavigationManager.showError(this,title_country_empty,message_country_empty)
                    }
                }else{
                    val title_postal_empty = AppCore.translationAPI.replace("Postal Code Empty")
                    val message_postal_empty = AppCore.translationAPI.replace("Please enter a valid Postal Code.")
                    NavigationManager.showError(this,title_postal_empty,message_postal_empty)
                }
            }else{
                val title_city_empty = AppCore.translationAPI.replace("City Empty")
                val message_city_empty = AppCore.translationAPI.replace("Please enter the city your live in.")
                NavigationManager.showError(this,title_city_empty,message_city_empty)
            }
        }else{
            val title_addres_empty = AppCore.translationAPI.replace("Address Empty")
            val message_addres_empty = AppCore.translationAPI.replace("Please enter your address number, street, etc.")
            NavigationManager.showError(this,title_addres_empty,message_addres_empty)
        }
    }


    inner class OnButtoSaveInfosClickListener() : View.OnClickListener{
        override fun onClick(p0: View?) {
            Log.d(TAG, "OnButtoSaveInfosClickListener()" )
            checkAddressInfos()
        }
    }


    /**
     * Does nothing, and shows no message, when there is no current Parse user or no influencer
     * record.
     */
    private fun saveUserInfos(){
        Log.d(TAG, "saveUserInfos()" )

        val infos = AppCore.influencerInfos
        if (null != ParseUser.getCurrentUser() && null != infos) {

            // Re-reads the address from the record instead of reusing the field, so a record
            // without one gets a new InfluencerAddress.
            address = infos.address
            if (null == address) {
                address = InfluencerAddress()
            }

            // The country text is matched by name; when no country matches, the address keeps
            // whatever country values it already had, which for a new address means none.
            val countryObj = AppCore.getCountryObjectFromName(textInputLayoutCountry.editText?.text.toString())

            address!!.street = textInputLayoutAddress.editText?.text.toString()
            address!!.city = textInputLayoutCity.editText?.text.toString()
            address!!.postalCode = textInputLayoutPostalCode.editText?.text.toString()
            if (null != countryObj) {
                address!!.country = countryObj!!.name
                address!!.countryObject = countryObj
            }


            // The loading screen stays visible through both saves; the failure branch below and
            // the callback in saveInfluencerInfos are what hide it.
            showLoadingScreen()
            // The influencer record is updated only from this success branch, so it is saved only
            // once the address itself has saved.
            address!!.saveInBackground { e ->
                if (e != null) {
                    hideLoadingScreen()
                    val title_error = AppCore.translationAPI.replace("Error")
                    val message_error = AppCore.translationAPI.replace("An error occurred while trying to update your address.\nPlease try again later")
                    NavigationManager.showError(this@AddressNewActivity, title_error, message_error)
                } else {
                    saveInfluencerInfos()
                }
            }
        }
    }

    /**
     * Called only from the address save callback, after address has been set and saved; it links
     * that address to the influencer record and saves the record.
     */
    fun saveInfluencerInfos(){
        Log.d(TAG, "saveUserInfos()" )

        val infos = AppCore.influencerInfos
        infos.address = address
        infos.saveInBackground { e ->
            hideLoadingScreen()
            if (e == null) {
                val title_ok = AppCore.translationAPI.replace("Informations saved")
                val message_ok = AppCore.translationAPI.replace("Your address has been update successully")
                // Success is shown through the same dialog helper with an OK button whose handler
                // calls onBackPressed, closing the screen after the user confirms.
                NavigationManager.showError(this,title_ok,message_ok,"OK",DialogInterface.OnClickListener { dialog, which ->
                    onBackPressed()
                })
            } else {
                val title_error = AppCore.translationAPI.replace("Error")
                val message_error = AppCore.translationAPI.replace("An error occurred while trying to update your address.\nPlease try again later")
                NavigationManager.showError(this,title_error,message_error)

            }
        }}

    }
