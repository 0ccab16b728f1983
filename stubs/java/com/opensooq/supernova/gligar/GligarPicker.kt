// Stand-in for the Gligar image picker (com.opensooq.supernova.gligar): not served by any registry
// here. Written from its callers (ProfileNewActivity, MyMessagesFragment): a builder that starts
// GligarPickerActivity for a result; the caller's onActivityResult gets the request code and, on
// RESULT_OK, the picked images as file paths in the String[] extra "images".
package com.opensooq.supernova.gligar

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

class GligarPicker {

    private var limit = 10
    private var disableCamera = false
    private var cameraDirect = false
    private var requestCode = 0
    private var activity: Activity? = null
    private var fragment: Fragment? = null

    /** The most images the user may pick. */
    fun limit(limit: Int) = apply { this.limit = limit }

    /** Camera options are kept for the call chain; this picker always uses the system's image picker. */
    fun disableCamera(disableCamera: Boolean) = apply { this.disableCamera = disableCamera }
    fun cameraDirect(cameraDirect: Boolean) = apply { this.cameraDirect = cameraDirect }

    fun requestCode(requestCode: Int) = apply { this.requestCode = requestCode }
    fun withActivity(activity: Activity) = apply { this.activity = activity }
    fun withFragment(fragment: Fragment) = apply { this.fragment = fragment }

    @Suppress("DEPRECATION")
    fun show() {
        val fragment = fragment
        val activity = activity
        val context = fragment?.requireContext() ?: activity
            ?: throw IllegalStateException("GligarPicker: call withActivity() or withFragment() before show()")
        val intent = Intent(context, GligarPickerActivity::class.java)
            .putExtra(GligarPickerActivity.EXTRA_LIMIT, limit)
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode)
        } else {
            activity!!.startActivityForResult(intent, requestCode)
        }
    }

    companion object {
        /** The result extra: String[] of the picked images' file paths. */
        internal const val IMAGES_RESULT = "images"
    }
}
