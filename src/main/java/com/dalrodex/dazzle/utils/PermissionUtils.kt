/*
 * Asks for camera and media read permissions and reports a single yes/no answer to a
 * PermissionCallback. Both public entry points go through checkPermissions, which filters
 * requiredPermissions down to those not yet granted. With none missing it answers true on the
 * spot; otherwise it adds a PermissionFragment with no view, carrying the missing list and the
 * callback. The fragment requests them in onCreate. In onRequestPermissionsResult it clears its
 * callback, removes itself and then answers, so each fragment answers at most once.
 */
package com.dalrodex.dazzle.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dalrodex.dazzle.interfaces.PermissionCallback

object PermissionUtils {

    private const val TAG = "PermissionUtils"
    /**
     * PermissionFragment handles only results carrying this code and ignores any other.
     */
    private const val REQUEST_CODE_PERMISSIONS = 1031
    private const val FRAGMENT_TAG = "DazzlePermissionFragment"

    /**
     * Camera and storage (the gallery's medias). When everything is already granted the callback
     * runs at once; otherwise the system asks the user and the callback runs with the answer.
     */
    @JvmStatic
    fun checkForCameraWritePermissions(activity: FragmentActivity, callback: PermissionCallback) {
        checkPermissions(activity, activity.supportFragmentManager, callback)
    }

    @JvmStatic
    fun checkForCameraWritePermissions(fragment: Fragment, callback: PermissionCallback) {
        // childFragmentManager ties the asking fragment to the calling fragment's lifecycle.
        // requireContext throws if that fragment is not attached.
        checkPermissions(fragment.requireContext(), fragment.childFragmentManager, callback)
    }

    /**
     * From API 33 (TIRAMISU), reading media uses per-type permissions, so the list depends on the
     * running version; older versions ask for read and write external storage instead.
     */
    private fun requiredPermissions(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    private fun checkPermissions(context: Context, manager: FragmentManager, callback: PermissionCallback) {
        // Only permissions not yet granted are requested. For example, with CAMERA already granted
        // on API 33, the fragment gets READ_MEDIA_IMAGES and READ_MEDIA_VIDEO only.
        val missing = requiredPermissions().filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        Log.d(TAG, "checkPermissions() :: missing = $missing")
        if (missing.isEmpty()) {
            callback.onPermission(true)
            return
        }
        // A fragment without view asks, so the answer comes back here whatever the host.
        val fragment = PermissionFragment()
        fragment.permissions = missing.toTypedArray()
        fragment.callback = callback
        // commitAllowingStateLoss lets the request start even after the host has saved its state.
        // The fragment is added without a container, so it never has a view.
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss()
    }

    /**
     * Asks once, hands the answer to the callback and removes itself.
     */
    class PermissionFragment : Fragment() {
        var permissions: Array<String> = arrayOf()
        var callback: PermissionCallback? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (callback == null || permissions.isEmpty()) {
                // Recreated by the system after the request was answered: nothing left to do.
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            @Suppress("DEPRECATION")
            requestPermissions(permissions, REQUEST_CODE_PERMISSIONS)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            @Suppress("DEPRECATION")
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            if (requestCode != REQUEST_CODE_PERMISSIONS) return
            // An empty grantResults, which the system gives when a request is interrupted, counts
            // as refused. Otherwise a single denied entry makes the whole answer false.
            val approved = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            Log.d(TAG, "onRequestPermissionsResult() :: approved = $approved")
            // The callback is cleared before the answer goes out, so a repeated result finds null
            // and cannot answer a second time.
            val answer = callback
            callback = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            answer?.onPermission(approved)
        }
    }
}
