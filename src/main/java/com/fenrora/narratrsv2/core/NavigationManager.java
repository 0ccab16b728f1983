package com.fenrora.narratrsv2.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

/**
 * Screen changes and alert dialogs shared by every screen. Callers set their own transition
 * (overridePendingTransition) and finish() themselves after a launch.
 */
public class NavigationManager {

    private static String TAG = "NavigationManager";

    /**
     * Starts the activity on top of the current one. A null activity (a fragment no longer
     * attached) does nothing.
     */
    public static void launchActivity(Activity activity, Class<?> activityClass) {
        Log.d(TAG, "launchActivity() :: " + (activityClass != null ? activityClass.getSimpleName() : "null"));
        if (activity != null && activityClass != null) {
            Intent intent = new Intent(activity, activityClass);
            activity.startActivity(intent);
        }
    }

    /**
     * The result comes back in the caller activity's onActivityResult with this request code.
     */
    public static void launchActivityWithResult(Activity activity, Class<?> activityClass, int requestCode) {
        Log.d(TAG, "launchActivityWithResult() :: " + (activityClass != null ? activityClass.getSimpleName() : "null") + " / requestCode = " + requestCode);
        if (activity != null && activityClass != null) {
            Intent intent = new Intent(activity, activityClass);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Title and message with a single "OK" button that only closes the dialog.
     */
    public static void showError(Activity activity, String title, String message) {
        showError(activity, title, message, "OK", null, null, null);
    }

    /**
     * One button: the listener runs when it is pressed (a null listener only closes the dialog).
     */
    public static void showError(Activity activity, String title, String message,
                                 String okTitle, DialogInterface.OnClickListener okListener) {
        showError(activity, title, message, okTitle, okListener, null, null);
    }

    /**
     * Two buttons: ok (positive) and cancel (negative). A null cancel title shows no second button.
     */
    public static void showError(Activity activity, String title, String message,
                                 String okTitle, DialogInterface.OnClickListener okListener,
                                 String cancelTitle, DialogInterface.OnClickListener cancelListener) {
        Log.d(TAG, "showError() :: title = " + title + " / message = " + message);
        // A detached fragment passes null, and a finishing activity can no longer show a window.
        if (activity == null || activity.isFinishing()) {
            Log.d(TAG, "showError() :: no activity to show the dialog");
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(okTitle != null ? okTitle : "OK", okListener);
        if (cancelTitle != null) {
            builder.setNegativeButton(cancelTitle, cancelListener);
        }
        builder.show();
    }
}
