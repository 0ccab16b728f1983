package com.fenrora.narratrsv2.service;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.fenrora.narratrsv2.core.AppCore;

/**
 * FirebaseCMS
 * Chargé d'assurer la réception des messages externes de type notifications push
 * Il écoute et intercepte les messages provenant de la console firebase CMS
 * Boite messages Push.
 **/
public class FirebaseCMS extends FirebaseMessagingService
{

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            // handleNow only logs. It runs for any non-empty data map, before the payload itself
            // is logged.
            handleNow();
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            // The data check and the notification check are independent, so a message carrying
            // both goes through both branches.
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    /**
     * There are two scenarios when onNewToken is called:
     * 1) When a new token is generated on initial app startup
     * 2) Whenever an existing token is changed
     * Under #2, there are three scenarios when the existing token is changed:
     * A) App is restored to a new device
     * B) User uninstalls/reinstalls the app
     * C) User clears app data
     */
    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token received");

        // Every refreshed token is passed on. A null token is dropped inside
        // sendRegistrationToServer.
        sendRegistrationToServer(token);
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    /**
     * Stores the FCM registration token for the current user.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
        Log.d(TAG, "sendRegistrationToServer()");

        // we need to store the token for current user
        if (token != null) {
            // AppCore.shared() is called before the static save and its return value is discarded.
            AppCore.shared();
            AppCore.saveTokenUser(token);
        }
    }

}
