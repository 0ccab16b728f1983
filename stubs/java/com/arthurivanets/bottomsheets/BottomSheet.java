// Stand-in for the BottomSheet interface of the Arthur Ivanets "bottomsheets" library: not served by
// any registry here. Written from the app's sheets and their callers (show, dismiss, isShown, and a
// dismiss listener used both as `object :` and as a lambda).
package com.arthurivanets.bottomsheets;

import androidx.annotation.NonNull;

public interface BottomSheet {

    void show();

    void dismiss(boolean animate);

    boolean isShown();

    /** Called once each time the sheet is dismissed. */
    interface OnDismissListener {
        void onDismiss(@NonNull BottomSheet bottomSheet);
    }
}
