/*
 * Shows and edits the signed-in influencer's bank payout details, using the shared AppCore
 * objects. onCreate binds the input layouts, wires the buttons and then prefills the form from
 * AppCore.influencerInfos and AppCore.influencerBankAccount. Pressing save runs checkInformations,
 * which stops at the first empty field with a translated error dialog and otherwise calls
 * saveUserInfos. That method copies every field into AppCore.influencerBankAccount, creating it if
 * needed, saves it through Parse in the background and reports the result in a dialog.
 */
package com.fenrora.narratrsv2.activities

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.dd.processbutton.iml.ActionProcessButton
import com.google.android.material.textfield.TextInputLayout
import com.fenrora.narratrsv2.R
import com.fenrora.narratrsv2.core.AppCore
import com.fenrora.narratrsv2.core.NavigationManager
import com.fenrora.narratrsv2.model.InfluencerBankAccount
import com.parse.ParseUser
import com.parse.SaveCallback

class MyBankInfosActivity : SuperActivity() {
    private var textTitle: TextView? = null
    private lateinit var buttonBack: ImageButton

    /**
     * There is one layout per form field. The same seven layouts are read by setupBankInfosUser,
     * checkInformations and saveUserInfos, so a new field needs handling in all three.
     */
    private lateinit var inputLayoutFullName: TextInputLayout
    private lateinit var inputLayoutPhoneNumber: TextInputLayout
    private lateinit var inputLayoutId: TextInputLayout
    private lateinit var inputLayoutAccountNumber: TextInputLayout
    private lateinit var inputLayoutBankName: TextInputLayout
    private lateinit var inputLayoutBankCode: TextInputLayout
    private lateinit var inputLayoutBankAddress: TextInputLayout

    /**
     * Clicking this button starts validation, not the save itself.
     */
    private lateinit var buttonSave: ActionProcessButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_bank_infos)

        buttonBack = findViewById(R.id.bank_infos_button_back)

        inputLayoutId = findViewById(R.id.bank_infos_text_input_layout_id_card)
        inputLayoutFullName = findViewById(R.id.bank_infos_text_input_layout_account_holder)
        inputLayoutPhoneNumber = findViewById(R.id.bank_infos_text_input_layout_phone_number)
        inputLayoutAccountNumber = findViewById(R.id.bank_infos_text_input_layout_account_number)
        inputLayoutBankName = findViewById(R.id.bank_infos_text_input_layout_bank_name)
        inputLayoutBankAddress = findViewById(R.id.bank_infos_text_input_layout_bank_address)
        inputLayoutBankCode = findViewById(R.id.bank_infos_text_input_layout_bank_code)

        buttonSave = findViewById(R.id.bank_infos_button_save_changes)
        buttonSave.setOnClickListener(OnButtonSaveClickListener())

        buttonBack.setOnClickListener(OnButtonBackClickListener())

        // This call must come after the findViewById calls above: the layouts are lateinit, and
        // reading one before it is assigned throws UninitializedPropertyAccessException.
        setupBankInfosUser()

    }

    /**
     * Builds the name and phone number from the profile first, lets non-blank bank account values
     * overwrite them, and then writes both into their fields. A value counts only if it is
     * non-null and not blank once characters up to the space are trimmed, so a value of only
     * spaces is skipped. Bank fields without a value keep whatever the layout already holds.
     */
    private fun setupBankInfosUser() {
        var fullName = ""
        var phoneNumber = ""

        if (AppCore.influencerInfos != null) {
            if (AppCore.influencerInfos.getPhone() != null && AppCore.influencerInfos.getPhone().toString().trim { it <= ' ' }.length > 0)
                phoneNumber = AppCore.influencerInfos.getPhone().toString()
            if (AppCore.influencerInfos.getFirstName() != null && AppCore.influencerInfos.getFirstName().toString().trim { it <= ' ' }.length > 0)
                // The trailing space joins first name "X" and last name "Y" as "X Y". If there is
                // no last name, the result keeps the trailing space as "X ".
                fullName += AppCore.influencerInfos.getFirstName().toString() + " "
            if (AppCore.influencerInfos.getLastName() != null && AppCore.influencerInfos.getLastName().toString().trim { it <= ' ' }.length > 0)
                fullName += AppCore.influencerInfos.getLastName().toString()
        }

        // Values from the bank account take precedence over the profile values
        if (AppCore.influencerBankAccount != null) {
            if (AppCore.influencerBankAccount.getAccountNumber() != null && AppCore.influencerBankAccount.getAccountNumber().toString().trim { it <= ' ' }.length > 0)
                inputLayoutAccountNumber.getEditText()?.setText(AppCore.influencerBankAccount.getAccountNumber().toString())
            if (AppCore.influencerBankAccount.getBandAddress() != null && AppCore.influencerBankAccount.getBandAddress().toString().trim { it <= ' ' }.length > 0)
                inputLayoutBankAddress.getEditText()?.setText(AppCore.influencerBankAccount.getBandAddress().toString())
            if (AppCore.influencerBankAccount.getBankName() != null && AppCore.influencerBankAccount.getBankName().toString().trim { it <= ' ' }.length > 0)
                inputLayoutBankName.getEditText()?.setText(AppCore.influencerBankAccount.getBankName().toString())
            if (AppCore.influencerBankAccount.getBranchCode() != null && AppCore.influencerBankAccount.getBranchCode().toString().trim { it <= ' ' }.length > 0)
                inputLayoutBankCode.getEditText()?.setText(AppCore.influencerBankAccount.getBranchCode().toString())
            // This check runs after the branch code check and writes into the same field, so when
            // both are set the SWIFT code is what the user sees.
            if (AppCore.influencerBankAccount.getSwiftCode() != null && AppCore.influencerBankAccount.getSwiftCode().toString().trim { it <= ' ' }.length > 0)
                inputLayoutBankCode.getEditText()?.setText(AppCore.influencerBankAccount.getSwiftCode().toString())
            if (AppCore.influencerBankAccount.getIdentificationNumber() != null && AppCore.influencerBankAccount.getIdentificationNumber().toString().trim { it <= ' ' }.length > 0)
                inputLayoutId.getEditText()?.setText(AppCore.influencerBankAccount.getIdentificationNumber().toString())
            if (AppCore.influencerBankAccount.getBeneficiaryName() != null && AppCore.influencerBankAccount.getBeneficiaryName().toString().trim { it <= ' ' }.length > 0)
                // The beneficiary name replaces the whole combined profile name, not only one part
                // of it.
                fullName = AppCore.influencerBankAccount.getBeneficiaryName().toString()
            if (AppCore.influencerBankAccount.getContactNumber() != null && AppCore.influencerBankAccount.getContactNumber().toString().trim { it <= ' ' }.length > 0)
                phoneNumber = AppCore.influencerBankAccount.getContactNumber().toString()
        }

        // These fields are set even when the value is empty, so they show exactly the values
        // chosen above.
        inputLayoutPhoneNumber.getEditText()?.setText(phoneNumber)
        inputLayoutFullName.getEditText()?.setText(fullName)

    }

    /**
     * Checks the fields in a fixed order and reports only the first empty one, returning without
     * saving. isNullOrEmpty does not trim, so a field holding only spaces passes. saveUserInfos is
     * reached only when all seven fields are non-empty.
     */
    private fun checkInformations() {
        if (inputLayoutFullName.getEditText()?.getText().isNullOrEmpty()) {
            NavigationManager.showError(
                this@MyBankInfosActivity,
                AppCore.translationAPI.replace("Holder's Name Empty"),
                AppCore.translationAPI.replace("Please enter the holder name of the account.")
            )
            return
        }
        if (inputLayoutId.getEditText()?.getText().isNullOrEmpty()) {
            NavigationManager.showError(
                this@MyBankInfosActivity,
                AppCore.translationAPI.replace("ID Empty"),
                AppCore.translationAPI.replace("Please enter your ID Number.")
            )
            return
        }
        if (inputLayoutAccountNumber.getEditText()?.getText().isNullOrEmpty()) {
            NavigationManager.showError(
                this@MyBankInfosActivity,
                AppCore.translationAPI.replace("Account Number Empty"),
                AppCore.translationAPI.replace("Please enter your Account Number.")
            )
            return
        }
        if (inputLayoutBankAddress.getEditText()?.getText().isNullOrEmpty()) {
            NavigationManager.showError(
                this@MyBankInfosActivity,
                AppCore.translationAPI.replace("Bank Address Empty"),
                AppCore.translationAPI.replace("Please enter your Bank Address.")
            )
            return
        }
        if (inputLayoutBankName.getEditText()?.getText().isNullOrEmpty()) {
            NavigationManager.showError(
                this@MyBankInfosActivity,
                AppCore.translationAPI.replace("Bank Name Empty"),
                AppCore.translationAPI.replace("Please enter your Bank Name.")
            )
            return
        }
        if (inputLayoutBankCode.getEditText()?.getText().isNullOrEmpty()) {
            NavigationManager.showError(
                this@MyBankInfosActivity,
                AppCore.translationAPI.replace("Bank Code Empty"),
                AppCore.translationAPI.replace("Please enter your Bank Code.")
            )
            return
        }
        if (inputLayoutPhoneNumber.getEditText()?.getText().isNullOrEmpty()) {
            NavigationManager.showError(
                this@MyBankInfosActivity,
                AppCore.translationAPI.replace("Phone Number Empty"),
                AppCore.translationAPI.replace("Please enter a valid Phone Number.")
            )
            return
        }
        saveUserInfos()
    }

    private fun saveUserInfos() {
        // Without a current Parse user or a loaded profile, the method returns with no message and
        // no loading screen.
        if (ParseUser.getCurrentUser() == null || AppCore.influencerInfos == null) {
            return
        }
        // A new InfluencerBankAccount is stored in AppCore right away, so it stays there even if
        // the save below fails.
        if (AppCore.influencerBankAccount == null)
            AppCore.influencerBankAccount = InfluencerBankAccount()

        // The account is linked to the current profile object on every save, not only when it is
        // first created.
        AppCore.influencerBankAccount.influencer = AppCore.influencerInfos
        // The bank code field holds both the branch code and the SWIFT code
        AppCore.influencerBankAccount.branchCode = inputLayoutBankCode.getEditText()?.getText().toString()
        AppCore.influencerBankAccount.swiftCode = inputLayoutBankCode.getEditText()?.getText().toString()
        AppCore.influencerBankAccount.beneficiaryName = inputLayoutFullName.getEditText()?.getText().toString()
        AppCore.influencerBankAccount.identificationNumber = inputLayoutId.getEditText()?.getText().toString()
        AppCore.influencerBankAccount.accountNumber = inputLayoutAccountNumber.getEditText()?.getText().toString()
        AppCore.influencerBankAccount.bankName = inputLayoutBankName.getEditText()?.getText().toString()
        AppCore.influencerBankAccount.bandAddress = inputLayoutBankAddress.getEditText()?.getText().toString()
        AppCore.influencerBankAccount.contactNumber = inputLayoutPhoneNumber.getEditText()?.getText().toString()
        // The loading screen stays up until the callback, which hides it first whichever way the
        // save ends.
        showLoadingScreen()
        // AppCore.influencerBankAccount has already been changed by the assignments above, so
        // after a failed save the edited values remain in that in-memory object.
        AppCore.influencerBankAccount.saveInBackground(SaveCallback { e ->
            hideLoadingScreen()
            if (e == null) {
                // The success message also goes through showError, but with an OK button whose
                // listener calls onBackPressed, so the screen closes only after the user confirms.
                NavigationManager.showError(
                    this@MyBankInfosActivity,
                    AppCore.translationAPI.replace("Bank Informations saved"),
                    AppCore.translationAPI.replace("Your bank informations has been updated successully. You will be redirected to your account."),
                    "OK",
                    DialogInterface.OnClickListener { _,_ -> onBackPressed() }
                )
            } else {
                // Nothing is retried here; the form keeps its values, so the user can press save
                // again.
                NavigationManager.showError(
                    this@MyBankInfosActivity,
                    AppCore.translationAPI.replace("Error"),
                    AppCore.translationAPI.replace("An error occurred while trying to update your bank informations.\nPlease try again later")
                )
            }
        })
    }

    /**
     * Declared inner so it can call this activity's private checkInformations.
     */
    inner class OnButtonSaveClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            checkInformations()
        }
    }

}
