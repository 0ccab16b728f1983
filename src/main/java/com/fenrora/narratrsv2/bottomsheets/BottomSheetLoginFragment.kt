/*
 * Runs a two-step login bottom sheet: an email panel, then a password panel that slides in over
 * it. The email is checked locally and then passed to the delegate. The host answers through
 * userExistForThisEmail, userErrorServerEmail, userConnected or userErrorNotFound, and those calls
 * drive the panels and button states. isOnPasswordView is the shared flag for which panel is
 * showing; it changes only when a slide animation ends, and the back key reads it. Dismissal of
 * the sheet is reported to the delegate.
 */
package com.fenrora.narratrsv2.bottomsheets

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import com.dd.processbutton.iml.ActionProcessButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.fenrora.narratrsv2.R

import io.fenrora.narratrsv2.utils.StringUtils

/**
 * Acts as its own sheet-state listener by assigning itself to listenerState at the end of
 * onViewCreated.
 */
class BottomSheetLoginFragment: SuperBottomSheetDialogFragment(), SuperBottomSheetDialogFragment.OnBottomSheetStateChanged {

    val TAG = "BottomSheetLogin"

    /**
     * Every outgoing call is skipped while this is null, so the sheet still updates its own
     * buttons without a host.
     */
    var delegate : LoginBottomSheetCallbak? = null

    private lateinit var textTitle : TextView
    private lateinit var textInputLayoutEmail : TextInputLayout
    private lateinit var textInputLayoutPassword : TextInputLayout
    private lateinit var buttonLogin : ActionProcessButton
    private lateinit var buttonConnect : ActionProcessButton
    private lateinit var layoutEmail : RelativeLayout
    private lateinit var layoutPassword : RelativeLayout
    private lateinit var buttonForgotPassword : Button
    private lateinit var textEmailAddress : TextView

    /**
     * Set to true only when the email-to-password slide finishes, and back to false when the
     * reverse slide finishes; during a slide it still holds the old value.
     */
    var isOnPasswordView = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so they are already in place when the superclass runs its
        // own onCreate.
        startState = BottomSheetBehavior.STATE_EXPANDED
        fitsToContent = true
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only the ACTION_UP of the back key is considered; returning true consumes it, so on the
        // password panel back slides to the email panel instead of closing, while false leaves the
        // dialog's default back handling in place.
        dialog.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                when {
                    isOnPasswordView -> {
                        animatePasswordToEmail()
                        true
                    }
                    else -> {
                        false
                    }
                }
            } else {
                false
            }
        }
        return dialog
    }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            rootView = inflater.inflate(R.layout.bottom_sheet_login, container, false)
            textTitle = rootView.findViewById(R.id.bottom_sheet_login_text_title)
            textInputLayoutEmail = rootView.findViewById(R.id.bottom_sheet_login_text_input_layout_email)
            textInputLayoutPassword = rootView.findViewById(R.id.bottom_sheet_login_text_input_layout_password)
            buttonLogin = rootView.findViewById(R.id.bottom_sheet_login_button_action)
            buttonConnect = rootView.findViewById(R.id.bottom_sheet_login_button_confirm_password)
            layoutEmail = rootView.findViewById(R.id.bottom_sheet_login_layout_email)
            layoutPassword = rootView.findViewById(R.id.bottom_sheet_login_layout_password)
            buttonForgotPassword = rootView.findViewById(R.id.bottom_sheet_login_button_forgot_password)
            textEmailAddress = rootView.findViewById(R.id.bottom_sheet_login_text_email_welcome_back)
            // The cast assumes the superclass creates a BottomSheetDialog; setDismissWithAnimation
            // makes dismiss() slide the sheet down rather than remove it at once.
            val dialog = requireDialog() as BottomSheetDialog
            dialog.setDismissWithAnimation(true)
            return rootView
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Both buttons start disabled at half opacity; the text watchers below enable each one
            // once its field holds at least one character.
            buttonLogin.isEnabled = false
            buttonLogin.alpha = 0.5f
            buttonConnect.isEnabled = false
            buttonConnect.alpha = 0.5f
            buttonLogin.setMode(ActionProcessButton.Mode.ENDLESS)
            buttonConnect.setMode(ActionProcessButton.Mode.ENDLESS)
            buttonLogin.setOnClickListener(OnButtonConfirmEmailClickListener())
            buttonConnect.setOnClickListener(OnButtonConfirmPasswordClickListener())
            buttonForgotPassword.setOnClickListener(OnButtonForgotPasswordClickListener())
            textInputLayoutEmail.editText?.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(p0: Editable?) { }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }

                // Runs on every edit: any shown error is cleared, and the button follows the
                // length, so typing "a" enables it and deleting back to "" disables it again.
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    textInputLayoutEmail.error = null
                    val length = textInputLayoutEmail.editText?.text?.length
                    if (length == null || length == 0) {
                        buttonLogin.isEnabled = false
                        buttonLogin.alpha = 0.5f
                    } else {
                        buttonLogin.isEnabled = true
                        buttonLogin.alpha = 1.0f
                    }
                }

            })
            // Also fires when resetPasswordLayout clears the field with setText(""), which
            // disables the connect button and clears its error.
            textInputLayoutPassword.editText?.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(p0: Editable?) { }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    textInputLayoutPassword.error = null
                    val length = textInputLayoutPassword.editText?.text?.length
                    if (length == null || length == 0) {
                        buttonConnect.isEnabled = false
                        buttonConnect.alpha = 0.5f

                    } else {
                        buttonConnect.isEnabled = true
                        buttonConnect.alpha = 1.0f
                    }
                }
            })
            listenerState = this
        }

        /**
         * The delegate is copied to a local so the null check smart-casts; this runs for every
         * dismissal, including the delayed one from userConnected.
         */
        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            var delegate = delegate
            if (delegate != null) {
                delegate.loginBottomSheetDismissed()
            }
        }

        /**
         * The empty check uses the raw text, but validity is tested on the trimmed, lowercased
         * text, so "   " passes the length check and is then rejected by isEmailValid.
         */
        fun checkUserEmail() {
            Log.d(TAG, "checkUserEmail() -> ${textInputLayoutEmail.editText?.text.toString()}")
            val length = textInputLayoutEmail.editText?.text?.length
            if (length == null || length == 0 || !StringUtils.isEmailValid(textInputLayoutEmail.editText?.text.toString().trim().lowercase())) {
                textInputLayoutEmail.error = "Email incorrect"
                // Progress -1 is paired with the error label; after 2000 ms the button returns to
                // progress 0 and "Continue" while the field error stays until the next edit.
                buttonLogin.text = "Email invalid"
                buttonLogin.progress = -1
                Handler().postDelayed({
                    buttonLogin.progress = 0
                    buttonLogin.text = "Continue"
                }, 2000)
            } else {
                // The button and field stay locked until the host answers; resetEmailLayout,
                // called from userErrorServerEmail or the back slide, unlocks them.
                buttonLogin.progress = 1
                buttonLogin.text = "Loading"
                buttonLogin.isEnabled = false
                textInputLayoutEmail.isEnabled = false
                textInputLayoutEmail.alpha = 0.5f
                if (delegate != null) {
                    delegate?.loginBottomCheckEmailUser(textInputLayoutEmail.editText?.text.toString().trim().lowercase())
                }
            }
        }

        fun userExistForThisEmail() {
            Log.d(TAG, "userExistForThisEmail()")
            // Shows the same normalized email that was sent to loginBottomCheckEmailUser on the
            // password panel.
            textEmailAddress.text = textInputLayoutEmail.editText?.text.toString().trim().lowercase()
            buttonLogin.progress = 100
            buttonLogin.text = "Success"

            animateEmailToPassword()
        }

        fun userConnected() {
            Log.d(TAG, "userConnected()")
            buttonConnect.progress = 100
            buttonConnect.text = "Success"
            // The 500 ms delay keeps the "Success" state visible before dismissal, which in turn
            // calls loginBottomSheetDismissed through onDismiss.
            Handler().postDelayed({dismiss()}, 500)
        }

    fun userErrorServerEmail() {
        Log.d(TAG, "userErrorServerEmail()")
        resetEmailLayout()
    }

        /**
         * resetPasswordLayout runs first because its setText("") triggers the watcher that clears
         * the error; setting the error afterwards keeps the message visible.
         */
        fun userErrorNotFound(message: String) {
            Log.d(TAG, "userErrorNotFound() :: message = ${message}")
            resetPasswordLayout()
            textInputLayoutPassword.error = message
            buttonConnect.text = "Login Failed"
            buttonConnect.progress = -1
            Handler().postDelayed({
                buttonConnect.progress = 0
                buttonConnect.text = "Sign In"
            }, 2000)
        }

        /**
         * The email is sent trimmed and lowercased as in checkUserEmail, while the password is
         * sent exactly as typed.
         */
        fun tryConnectUser() {
            Log.d(TAG, "tryConnectUser()")
            buttonConnect.progress = 1
            buttonConnect.text = "Connecting"
            buttonConnect.isEnabled = false
            if (delegate != null) {
                delegate?.loginBottomConnectEmailPasswordUser(textInputLayoutEmail.editText?.text.toString().trim().lowercase(), textInputLayoutPassword.editText?.text.toString())
            }
        }

        /**
         * Sends the email field's normalized text without running the isEmailValid check used in
         * checkUserEmail.
         */
        fun askForNewPassword() {
            Log.d(TAG, "askForNewPassword()")
            if (delegate != null) {
                delegate?.loginBottomSheetForgotPassword(textInputLayoutEmail.editText?.text.toString().trim().lowercase())
            }
        }

        /**
         * The password panel starts fully transparent, one email-panel width to the right; the
         * email panel slides that width to the left while the start action moves the password
         * panel to 0, so both move together. Example: with a width of 900 px, password goes from
         * +900 to 0 and email from 0 to -900.
         */
        fun animateEmailToPassword() {
            Log.d(TAG, "animateEmailToPassword()")
            layoutPassword.alpha = 0f
            layoutPassword.visibility = View.VISIBLE
            layoutPassword.translationX = layoutEmail.width.toFloat()
            // ViewPropertyAnimator starts on its own after the current frame, so no start() call
            // is needed.
            layoutEmail.animate()
                    .translationX(-layoutEmail.width.toFloat())
                    .alpha(0f)
                    .withStartAction {
                        animatePasswordAppear()
                    }
                    .withEndAction {
                        layoutEmail.visibility = View.GONE
                        isOnPasswordView = true
                    }
        }

        fun animatePasswordToEmail() {
            Log.d(TAG, "animatePasswordToEmail()")
            // The email panel is still at -width and alpha 0 from the earlier slide, so making it
            // visible shows nothing until animateEmailAppear runs in the start action.
            layoutEmail.visibility = View.VISIBLE
            layoutPassword.animate()
                .translationX(layoutPassword.width.toFloat())
                .alpha(0f)
                .withStartAction {
                    resetEmailLayout()
                    animateEmailAppear()
                }
                .withEndAction {
                    // Clearing the password and hiding its panel only after the slide keeps them
                    // visible while it moves out to the right.
                    resetPasswordLayout()
                    layoutPassword.visibility = View.GONE
                    isOnPasswordView = false
                }
        }

        /**
         * Returns the email panel to its resting position and full opacity from wherever the
         * previous slide left it.
         */
        fun animateEmailAppear() {
            Log.d(TAG, "animateEmailAppear()")
            layoutEmail.animate()
                    .translationX(0f)
                    .alpha(1.0f)
        }

        /**
         * Returns the password panel to its resting position and full opacity from its off-screen
         * starting offset.
         */
        fun animatePasswordAppear() {
            Log.d(TAG, "animatePasswordAppear()")
            layoutPassword.animate()
                    .translationX(0f)
                    .alpha(1.0f)
        }

        /**
         * Undoes the lock from checkUserEmail; it does not change buttonLogin.alpha, which the
         * email watcher controls.
         */
        fun resetEmailLayout() {
            Log.d(TAG, "resetEmailLayout()")
            buttonLogin.progress = 0
            buttonLogin.isEnabled = true
            buttonLogin.text = "Continue"
            textInputLayoutEmail.isEnabled = true
            textInputLayoutEmail.alpha = 1.0f
        }

        /**
         * Leaves the connect button disabled, matching the state the watcher sets when setText("")
         * empties the field.
         */
        fun resetPasswordLayout() {
            Log.d(TAG, "resetPaswordLayout")
            buttonConnect.progress = 0
            buttonConnect.isEnabled = false
            buttonConnect.alpha = 0.5f
            buttonConnect.text = "Sign In"
            textInputLayoutPassword.isEnabled = true
            textInputLayoutPassword.editText?.setText("")
        }

        /**
         * Only logs the state; no UI depends on it.
         */
        override fun stateBottomSheetChanged(status: Int) {
            Log.d(TAG, "stateBottomSheetChanged()")
            when (status) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    Log.d(TAG, "stateBottomSheetChanged() :: EXPANDED")
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    Log.d(TAG, "stateBottomSheetChanged() :: COLLAPSED")
                }
                BottomSheetBehavior.STATE_HIDDEN -> {
                    Log.d(TAG, "stateBottomSheetChanged() :: HIDDEN")
                }
            }
        }

        // Click Listener
        inner class OnButtonConfirmEmailClickListener: View.OnClickListener {
            /**
             * Each of the three click listeners forwards to the matching method of the fragment.
             */
            override fun onClick(view: View?) {
                Log.d(TAG, "OnButtonConfirmEmailClickListener()")
                checkUserEmail()
            }
        }

        inner class OnButtonConfirmPasswordClickListener: View.OnClickListener {
            override fun onClick(view: View?) {
                Log.d(TAG, "OnButtonConfirmPasswordClickListener()")
                tryConnectUser()
            }
        }

        inner class OnButtonForgotPasswordClickListener: View.OnClickListener {
            override fun onClick(view: View?) {
                Log.d(TAG, "OnButtonForgotPasswordClickListener()")
                askForNewPassword()
            }
        }

        /**
         * Each email passed is the field text trimmed and lowercased; the password is passed as
         * typed. loginBottomSheetDismissed is called from onDismiss on every dismissal.
         */
        interface LoginBottomSheetCallbak {
            fun loginBottomCheckEmailUser(email: String?)
            fun loginBottomConnectEmailPasswordUser(email: String?, password: String?)
            fun loginBottomSheetForgotPassword(email: String?)
            fun loginBottomSheetDismissed()
        }
    }
