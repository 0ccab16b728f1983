/*
 * Static helpers that check runtime permissions and, when any are missing, ask the activity to
 * request them. On Android M (API 23) and later, the answer arrives through the activity's
 * permission callback under the given request code; below M, every helper returns false and
 * requests nothing. The return values follow two conventions. The location, call log, SMS,
 * calendar and call-phone helpers return true on M or later whether or not a request was made,
 * while the storage and camera helpers return true only when a request was actually raised.
 */
package com.fenrora.narratrsv2.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionManager {

    private static final String TAG = "PermissionManager";

    public static boolean askAccessToFineLocation(Activity activity, int requestId){
        Log.d(TAG,"askAccessToFineLocation()");
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            // Nothing is requested when the permission is already granted, yet true is still
            // returned, so the result only tells the caller that runtime permissions apply.
            if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, requestId);
            }
            return true;
        } else {
            return false;
        }
    }

    public static boolean askAccessToPhoneCallLogs(Activity activity, int requestId){
        Log.d(TAG,"askAccessToPhoneCallLogs()");
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            if (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.READ_CALL_LOG}, requestId);
            }
            return true;
        } else {
            return false;
        }
    }

    public static boolean askToAccessSMSManager(Activity activity, int requestId){
        Log.d(TAG,"askToAccessSMSManager()");
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            // SMS sending and phone state are checked together; if either is missing, both are
            // requested in a single call.
            if (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.SEND_SMS, android.Manifest.permission.READ_PHONE_STATE}, requestId);
            }
            return true;
        } else {
            return false;
        }
    }

    public static boolean askToAccessAgenda(Activity activity, int requestId){
        Log.d(TAG,"askToAccessAgenda()");
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.WRITE_CALENDAR, android.Manifest.permission.READ_CALENDAR}, requestId);
            }
            return true;
        } else {
            return false;
        }
    }

    public static boolean askToAccessCallPhone(Activity activity){
        Log.d(TAG,"askToAccessCallPhone()");
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // The request code is fixed at 312, so the activity's permission callback has to
                // match that value.
                ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.CALL_PHONE}, 312);
            }
            return true;
        } else {
            return false;
        }
    }

    public static boolean askAccessToWriteExternalStorage(Activity activity, int requestId){
        Log.d(TAG,"askAccessToWriteExternalStorage()");
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Read and write storage are checked and requested together; true means a request is
            // now pending and the caller should not go on yet, which is how ParseFileDownloader
            // uses it.
            if (ActivityCompat.checkSelfPermission(activity,android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(activity,android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity,new String[] {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, requestId);
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public static boolean askAccessToCamera(Activity activity, int requestId){
        Log.d(TAG,"askAccessToCamera()");
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Same convention as the storage helper: false means the camera can be used now or the
            // device predates M.
            if (ActivityCompat.checkSelfPermission(activity,android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(activity,new String[] {android.Manifest.permission.CAMERA }, requestId);
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
