/*
 * Shows a two-choice dialog for supplying a picture, built from the shared items array, whose
 * label order decides the branch. The first label starts an image-only content picker through the
 * given activity. The second hands off to the delegate so it can check camera permissions. Picker
 * results come back to that activity's onActivityResult with request code 1 from
 * openFileChooserImpl and 2 from openFileChooserImplForAndroid5, so the activity must handle the
 * code it uses.
 */
package com.fenrora.narratrsv2.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

public class PictureUtils {
    private static final String TAG = "PictureUtils";
    /**
     * Both click listeners treat index 0 as the gallery choice and index 1 as the camera choice,
     * so reordering or renaming entries changes behaviour.
     */
    private static String[] items = {"Open Gallery", "Open Camera"};

    public static void openFileChooserImpl(final Activity activity, final PictureUtilsDelegate delegate) {
        Log.d(TAG, "openFileChooserImpl()");
        new AlertDialog.Builder(activity).
                setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Compares labels rather than indexes; because the two labels differ, this
                        // is the same as which == 0.
                        if (items[which].equals(items[0])) {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType("image/*");
                            // Request code 1 lets the activity recognize this result when it comes
                            // back.
                            activity.startActivityForResult(Intent.createChooser(intent, "File Chooser"), 1);
                        } else if (items[which].equals(items[1])) {
                            // With a null delegate, the camera choice only dismisses the dialog.
                            if (delegate != null) {
                                delegate.checkPermissions(true);
                            }
                        }
                        dialog.dismiss();
                    }
                }).
                setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        Log.v(TAG, "openFileChooserImpl # onCancel");
                        dialog.dismiss();
                    }
                }).show();
    }

    public static void openFileChooserImplForAndroid5(final Activity activity, final PictureUtilsDelegate delegate) {
        Log.d(TAG, "openFileChooserImplForAndroid5()");
        new AlertDialog.Builder(activity).
                setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (items[which].equals(items[0])) {
                            Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
                            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                            contentSelectionIntent.setType("image/*");

                            // Builds the chooser by hand instead of using Intent.createChooser,
                            // wrapping the picker intent in EXTRA_INTENT with EXTRA_TITLE as its
                            // heading; the result arrives under request code 2.
                            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
                            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");

                            activity.startActivityForResult(chooserIntent, 2);

                        } else if (items[which].equals(items[1])) {
                            if (delegate != null) {
                                delegate.checkPermissions(true);
                            }
                        }
                        dialog.dismiss();
                    }
                }).
                setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        Log.v(TAG, "PictureUtils # onCancel");
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Implemented by the caller, which decides how permissions are checked and the camera opened;
     * both dialogs always pass true.
     */
    public interface PictureUtilsDelegate {
        void checkPermissions(boolean openCamera);
    }
}
