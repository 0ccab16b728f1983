/*
 * Shows Flashbar messages at the top or bottom of an activity, green for confirmations and red for
 * errors. Every method follows the same path: it builds on the activity and sets gravity. It
 * passes the title and message through AppCore.translationAPI's replace when that API is set, or
 * uses them unchanged otherwise. It then applies a 3500 ms duration, vibration on show and white
 * message text, and shows the bar at once. Title-less overloads set only a message, and only the
 * two titled error methods set a title colour.
 */
package com.fenrora.narratrsv2.utils

import android.app.Activity
import android.graphics.Color
import android.util.Log
import com.andrognito.flashbar.Flashbar
import com.fenrora.narratrsv2.core.AppCore

class SnackBarManager {

    private val TAG = "SnackBarManager"

    /**
     * Green confirmation at the top carrying both a title and a message.
     */
    fun showConfirmTop(activity: Activity, title: String, message: String) {
        Log.d(TAG, "showConfirmTop(message = $message)")
        val reportErrorBuilder: Flashbar.Builder = Flashbar.Builder(activity!!)
        reportErrorBuilder.gravity(Flashbar.Gravity.TOP)
        // Without a translation API the caller's strings are shown exactly as given.
        if(AppCore.translationAPI != null) {
            val trans = AppCore.translationAPI!!
            // Title and message each go through replace on their own, so one call's result does
            // not affect the other.
            val translatedTitle = trans.replace(title)
            val translatedMessage = trans.replace(message)
            reportErrorBuilder.title(translatedTitle)
            reportErrorBuilder.message(translatedMessage)
        } else {
            reportErrorBuilder.title(title)
            reportErrorBuilder.message(message)
        }
        // The duration is in milliseconds, so the bar hides itself after 3.5 seconds.
        reportErrorBuilder.duration(3500)
        reportErrorBuilder.vibrateOn(Flashbar.Vibration.SHOW)
        // Green background for success; the error methods use #e74c3c here instead.
        reportErrorBuilder.backgroundColor(Color.parseColor("#2ecc71"))
        reportErrorBuilder.messageColor(Color.parseColor("#ffffff"))
        // Each call builds and shows a fresh bar on the given activity.
        reportErrorBuilder.build().show()
    }

    /**
     * Message-only top confirmation; no title is set on the bar.
     */
    fun showConfirmTop(activity: Activity, message: String) {
        Log.d(TAG, "showErrorTop(message = $message)")
        val reportErrorBuilder: Flashbar.Builder = Flashbar.Builder(activity!!)
        reportErrorBuilder.gravity(Flashbar.Gravity.TOP)
        if(AppCore.translationAPI != null) {
            val trans = AppCore.translationAPI!!
            // Only the message passes through replace, since there is no title.
            val translatedMessage = trans.replace(message)
            reportErrorBuilder.message(translatedMessage)
        } else {
            reportErrorBuilder.message(message)
        }
        reportErrorBuilder.duration(3500)
        reportErrorBuilder.vibrateOn(Flashbar.Vibration.SHOW)
        reportErrorBuilder.backgroundColor(Color.parseColor("#2ecc71"))
        reportErrorBuilder.messageColor(Color.parseColor("#ffffff"))
        reportErrorBuilder.build().show()
    }

    /**
     * Same as the titled top confirmation, but anchored to the bottom of the screen.
     */
    fun showConfirmBottom(activity: Activity, title: String, message: String) {
        Log.d(TAG, "showConfirmTop(message = $message)")
        val reportErrorBuilder: Flashbar.Builder = Flashbar.Builder(activity!!)
        reportErrorBuilder.gravity(Flashbar.Gravity.BOTTOM)
        if(AppCore.translationAPI != null) {
            val trans = AppCore.translationAPI!!
            val translatedTitle = trans.replace(title)
            val translatedMessage = trans.replace(message)
            reportErrorBuilder.title(translatedTitle)
            reportErrorBuilder.message(translatedMessage)
        } else {
            reportErrorBuilder.title(title)
            reportErrorBuilder.message(message)
        }
        reportErrorBuilder.duration(3500)
        reportErrorBuilder.vibrateOn(Flashbar.Vibration.SHOW)
        reportErrorBuilder.backgroundColor(Color.parseColor("#2ecc71"))
        reportErrorBuilder.messageColor(Color.parseColor("#ffffff"))
        reportErrorBuilder.build().show()
    }

    /**
     * Message-only bottom confirmation, otherwise identical to the message-only top variant.
     */
    fun showConfirmBottom(activity: Activity, message: String) {
        Log.d(TAG, "showErrorTop(message = $message)")
        val reportErrorBuilder: Flashbar.Builder = Flashbar.Builder(activity!!)
        reportErrorBuilder.gravity(Flashbar.Gravity.BOTTOM)
        if(AppCore.translationAPI != null) {
            val trans = AppCore.translationAPI!!
            val translatedMessage = trans.replace(message)
            reportErrorBuilder.message(translatedMessage)
        } else {
            reportErrorBuilder.message(message)
        }
        reportErrorBuilder.duration(3500)
        reportErrorBuilder.vibrateOn(Flashbar.Vibration.SHOW)
        reportErrorBuilder.backgroundColor(Color.parseColor("#2ecc71"))
        reportErrorBuilder.messageColor(Color.parseColor("#ffffff"))
        reportErrorBuilder.build().show()
    }

    /**
     * Red error at the top with a title; unlike every confirmation method, it also colours the
     * title white.
     */
    fun showErrorTop(activity: Activity, title: String, message: String) {
        Log.d(TAG, "showErrorTop(title = $title, message = $message)")
        val reportErrorBuilder: Flashbar.Builder = Flashbar.Builder(activity!!)
        reportErrorBuilder.gravity(Flashbar.Gravity.TOP)
        if(AppCore.translationAPI != null) {
            val trans = AppCore.translationAPI!!
            val translatedTitle = trans.replace(title)
            val translatedMessage = trans.replace(message)
            reportErrorBuilder.title(translatedTitle)
            reportErrorBuilder.message(translatedMessage)
        } else {
            reportErrorBuilder.title(title)
            reportErrorBuilder.message(message)
        }
        reportErrorBuilder.duration(3500)
        reportErrorBuilder.vibrateOn(Flashbar.Vibration.SHOW)
        reportErrorBuilder.backgroundColor(Color.parseColor("#e74c3c"))
        reportErrorBuilder.messageColor(Color.parseColor("#ffffff"))
        // White title text is set only in the two titled error methods.
        reportErrorBuilder.titleColor(Color.parseColor("#ffffff"))
        reportErrorBuilder.build().show()
    }

    /**
     * Bottom counterpart of the titled top error, with the same red background and white title and
     * message.
     */
    fun showErrorBottom(activity: Activity, title: String, message: String) {
        Log.d(TAG, "showErrorBottom(title = $title, message = $message)")
        val reportErrorBuilder: Flashbar.Builder = Flashbar.Builder(activity!!)
        reportErrorBuilder.gravity(Flashbar.Gravity.BOTTOM)
        if(AppCore.translationAPI != null) {
            val trans = AppCore.translationAPI!!
            val translatedTitle = trans.replace(title)
            val translatedMessage = trans.replace(message)
            reportErrorBuilder.title(translatedTitle)
            reportErrorBuilder.message(translatedMessage)
        } else {
            reportErrorBuilder.title(title)
            reportErrorBuilder.message(message)
        }
        reportErrorBuilder.duration(3500)
        reportErrorBuilder.vibrateOn(Flashbar.Vibration.SHOW)
        reportErrorBuilder.backgroundColor(Color.parseColor("#e74c3c"))
        reportErrorBuilder.messageColor(Color.parseColor("#ffffff"))
        reportErrorBuilder.titleColor(Color.parseColor("#ffffff"))
        reportErrorBuilder.build().show()
    }

    /**
     * Message-only top error; with no title, no title colour is set.
     */
    fun showErrorTop(activity: Activity, message: String) {
        Log.d(TAG, "showErrorTop(message = $message)")
        val reportErrorBuilder: Flashbar.Builder = Flashbar.Builder(activity!!)
        reportErrorBuilder.gravity(Flashbar.Gravity.TOP)
        if(AppCore.translationAPI != null) {
            val trans = AppCore.translationAPI!!
            val translatedMessage = trans.replace(message)
            reportErrorBuilder.message(translatedMessage)
        } else {
            reportErrorBuilder.message(message)
        }
        reportErrorBuilder.duration(3500)
        reportErrorBuilder.vibrateOn(Flashbar.Vibration.SHOW)
        reportErrorBuilder.backgroundColor(Color.parseColor("#e74c3c"))
        reportErrorBuilder.messageColor(Color.parseColor("#ffffff"))
        reportErrorBuilder.build().show()
    }

    /**
     * Message-only bottom error, otherwise identical to the message-only top error.
     */
    fun showErrorBottom(activity: Activity, message: String) {
        Log.d(TAG, "showErrorBottom(message = $message)")
        val reportErrorBuilder: Flashbar.Builder = Flashbar.Builder(activity!!)
        reportErrorBuilder.gravity(Flashbar.Gravity.BOTTOM)
        if(AppCore.translationAPI != null) {
            val trans = AppCore.translationAPI!!
            val translatedMessage = trans.replace(message)
            reportErrorBuilder.message(translatedMessage)
        } else {
            reportErrorBuilder.message(message)
        }
        reportErrorBuilder.duration(3500)
        reportErrorBuilder.vibrateOn(Flashbar.Vibration.SHOW)
        reportErrorBuilder.backgroundColor(Color.parseColor("#e74c3c"))
        reportErrorBuilder.messageColor(Color.parseColor("#ffffff"))
        reportErrorBuilder.build().show()
    }

}
