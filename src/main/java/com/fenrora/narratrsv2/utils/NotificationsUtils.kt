/*
 * Wraps LocalBroadcastManager so in-process components can post and receive string messages. The
 * title is used as the intent action and the message travels as the "message" extra. A receiver
 * registered for a title gets each later broadcast sent with that same title, within the same
 * process, until it is unregistered.
 */
package com.fenrora.narratrsv2.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class NotificationsUtils {

    companion object {

        const val TAG = "NotificationsUtils"

        @JvmStatic
        fun sendNotifications(context: Context, title: String, message: String) {
            Log.d(TAG, "sendNotifications() :: title -> $title / with message -> $message")
            val intent = Intent(title)
            intent.putExtra("message", message)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        @JvmStatic
        fun registertToNotifications(context: Context, title: String, listener: BroadcastReceiver) {
            LocalBroadcastManager.getInstance(context).registerReceiver(listener, IntentFilter(title))
        }

        @JvmStatic
        fun unregisterFromNotifications(context: Context, listener: BroadcastReceiver) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(listener)
        }

    }

}
