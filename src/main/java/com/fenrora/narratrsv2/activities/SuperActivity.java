/*
 * Base activity for the app's screens. onCreate records the real display size and primes the
 * double-back-to-exit timer. The other members are helpers that subclasses call: status bar color
 * and icon tint, immersive mode, a loading dialog held in one field, and soft keyboard control.
 * There is also keyboard visibility detection, which attachKeyboardListeners wires to a global
 * layout listener that calls the onShowKeyboard and onHideKeyboard hooks.
 */
package com.fenrora.narratrsv2.activities;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.fenrora.narratrsv2.dialog.LoadingDialog;

public class SuperActivity extends AppCompatActivity implements LoadingDialog.OnLoadingInteractionListener {

    private static final int REFRESH_DELAY = 7500;

    /**
     * Filled with getRealSize, so the size includes the status and navigation bars.
     */
    protected Point point;

    protected int screenHeight;
    protected int screenWidth;

    /**
     * Time of the last back press for clickBack. It is static, so all instances share it, while
     * counter is per instance.
     */
    private static long actionPressed;
    private int counter;
    private static final int TIME_DELAY = 2000;
    private static final String TAG = "SuperActivity";

    // General Loading Screen
    protected LoadingDialog loadingDialog;

    private RelativeLayout notchBar;
    private LinearLayout layoutNotchControls;
    protected int notchTranslationX;

    /*
        Keyboard Listeners Stuffs
     */
    private ViewGroup rootLayout;
    private boolean keyboardListenersAttached = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /*
            Get Current Device Metrics
         */
        point = new Point();
        getWindowManager().getDefaultDisplay().getRealSize(point);
        screenHeight = point.y;
        screenWidth = point.x;

        /*
            Back Button Pressed on Android
         */
        counter = 1;
        // Starting the window at creation means a clickBack within 2 s of any SuperActivity's
        // onCreate leaves at once, with no toast.
        actionPressed = System.currentTimeMillis();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    protected void hideSystemUI() {
        View decorView = getWindow().getDecorView();
        // Sticky immersive mode hides the status and navigation bars, which reappear briefly on a
        // swipe; the layout flags keep content laid out as if the bars were absent.
        int            options = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(options);
    }

    private void showSystemUI() {
        View decorView = getWindow().getDecorView();
        int  options = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

        decorView.setSystemUiVisibility(options);
    }

    protected void changeStatusBarColor(int colorID) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // setStatusBarColor only takes effect with the translucent flag cleared and the
            // draws-system-bar-backgrounds flag set; colorID is a resource ID resolved by
            // ContextCompat. Below API 21 nothing changes.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, colorID));
        }
    }

    /**
     * Read-modify-write keeps the other visibility flags, such as those set by hideSystemUI; true
     * gives dark status bar icons and false removes them. Below API 23 neither branch does
     * anything.
     */
    protected void changeStatusToLightMode(boolean makeChange) {
        if (makeChange) {
            if (Build.VERSION.SDK_INT >= 23) {
                int uiFlags = getWindow().getDecorView().getSystemUiVisibility();
                uiFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                getWindow().getDecorView().setSystemUiVisibility(uiFlags);
            }
        } else {// We want to change tint color to white again.
            if (Build.VERSION.SDK_INT >= 23) {
                int uiFlags = getWindow().getDecorView().getSystemUiVisibility();
                uiFlags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                getWindow().getDecorView().setSystemUiVisibility(uiFlags);
            }
        }
    }
    /*
        Creating Loading Screen Action based on the interface (Listener)
     */
    public void showLoadingScreen() {
        // Each call makes a new dialog and replaces the reference, so hideLoadingScreen and
        // updateLoadingMessage reach only the most recent one.
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
    }

    public void hideLoadingScreen() {
        // Callable when nothing is showing. Dismiss failures are swallowed, and the reference is
        // cleared only after a successful dismiss, which makes later updateLoadingMessage calls no-ops.
        if (null != loadingDialog) {
            try {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            catch (Exception e){

            }
        }
    }

    public void updateLoadingMessage(String message, int mTotalFound) {
        // Does nothing when no dialog is held; errors from the dialog are ignored.
        if (null != loadingDialog) {
            try {
                loadingDialog.updateProgress(message,mTotalFound);
            }
            catch (Exception e){
            }
        }
    }

    /*
        Handle Focus States for KeyboardInput to hide it
     */
    public void hideSoftKeyboard() {
        InputMethodManager imm;
        View currentFocus = this.getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (currentFocus != null) {
            imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    public void showSoftKeyboard(TextView editText){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    // Hook for subclasses, called when the keyboard gets hidden
    protected void onHideKeyboard() {
    }

    // Hook for subclasses, called when the keyboard gets shown
    protected void onShowKeyboard(int keyboardHeight) {
    }

    protected void attachKeyboardListeners(ViewGroup rootLayout) {
        // Only the first call registers; later calls return early, even when they pass another
        // root.
        if (keyboardListenersAttached) {
            return;
        }
        this.rootLayout = rootLayout;
        this.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        keyboardListenersAttached = true;
    }

    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {

            // Needs a root layout that shrinks when the keyboard opens. Example: a root view of
            // 2000 px, rootLayout of 1200 px and content top of 80 px give heightDiff 800 and a
            // keyboard height of 720. A diff of up to 80 counts as hidden, and immersive mode is
            // reapplied.
            int heightDiff = rootLayout.getRootView().getHeight() - rootLayout.getHeight();
            int contentViewTop = getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();

            if(heightDiff <= contentViewTop) {
                onHideKeyboard();
                hideSystemUI();
            } else {
                int keyboardHeight = heightDiff - contentViewTop;
                onShowKeyboard(keyboardHeight);
            }
        }
    };

    protected class OnButtonBackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // A virtual call, so a subclass's onBackPressed override and its transition run.
            onBackPressed();
        }
    }

    protected void clickBack(){
        Log.d(TAG, "clickBack()");
        // if is within the limitation of 2-seconds window
        if (actionPressed + TIME_DELAY > System.currentTimeMillis()) {
            Log.d(TAG, "clickBack() :: counter = " + String.valueOf(counter));
            if (counter >= 1){
                // super here is AppCompatActivity, so a subclass's onBackPressed override is
                // skipped.
                super.onBackPressed();
            }
            counter += 1;
        }
        else {
            Log.d(TAG, "clickBack() :: reset to 0");
            counter = 0 + 1;
            Toast.makeText(getBaseContext(), "Click on Back again to leave the app.", Toast.LENGTH_SHORT).show();
        }
        actionPressed = System.currentTimeMillis();
    }
}
