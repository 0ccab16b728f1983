/*
 * Shows a modal dialog that cannot be cancelled, inflated from a layout with an image and a web
 * view, and reports a confirm click back to the hosting activity. The framework calls onAttach
 * first, which binds the host as listener or throws. It then calls onCreateDialog to build the
 * AlertDialog and onCreateView to style that dialog. The confirm listener notifies the host and
 * then dismisses the dialog, and onDetach drops the host reference.
 */
package com.fenrora.narratrsv2.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.fenrora.narratrsv2.R
import com.fenrora.narratrsv2.model.Interstitiel
import com.fenrora.narratrsv2.utils.FixedWebView

/**
 * The Interstitiel is taken as a constructor argument and kept in a field set by that constructor.
 */
class InterstitielDialog() : DialogFragment() {

    val TAG: String = "InterstitielDialog"

    private lateinit var imgMedia: ImageView
    private lateinit var webView: FixedWebView

    private var buttonFullScreen: Button? = null
    private var buttonClose: Button? = null

    private var textTitle: TextView? = null
    private var textInformation: TextView? = null


    /**
     * Stays null when the fragment is built through the no-argument constructor, which is the one
     * the framework uses when it recreates the fragment.
     */
    private var interstitiel: Interstitiel? = null

    private var mListener: OnInterstitielDialogInteractionListener? = null


    constructor(interstitielObject: Interstitiel) : this() {
        this.interstitiel = interstitielObject
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        // inflate the xml
        val inflater: LayoutInflater = requireActivity().layoutInflater
        // The parent is null because the view is not attached to a container here; it is handed to
        // the builder, which places it inside the dialog.
        val dialogView: View = inflater.inflate(R.layout.dialog_interstitiel_fragment, null)

        imgMedia = dialogView.findViewById(R.id.dialog_interstitiel_img_media)
        webView = dialogView.findViewById(R.id.dialog_interstitiel_webview)

        this.setupMultiLanguage()

        builder.setView(dialogView)

        return builder.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // dialog is non-null here because onCreateDialog has already run. The transparent
        // background removes the default dialog frame, and the two cancel flags stop back presses
        // and outside taps from closing the dialog.
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement the interface fails at once, so the callback
        // never has to be checked for the wrong type.
        mListener = if (context is OnInterstitielDialogInteractionListener) {
            context
        } else {
            throw RuntimeException("$context must implement OnInterstitielDialogInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    /**
     * Must be implemented by the context this dialog is attached to.
     */
    interface OnInterstitielDialogInteractionListener {

        fun buttonActionInterstitielDidClick()
    }

    fun setupMultiLanguage() {

    }

    inner class OnButtonConfirmClickListener : View.OnClickListener {
        override fun onClick(p0: View?) {
            // The host is notified before dismissing; after onDetach mListener is null and the
            // safe call skips the callback.
            mListener?.buttonActionInterstitielDidClick()
            this@InterstitielDialog.dismiss()
        }
    }

}
