// Stand-in for BaseBottomSheet of the Arthur Ivanets "bottomsheets" library: not served by any
// registry here. Written from the app's subclasses (RegisterActivity, TermsConditionsWebviewBottomSheet,
// BriefContractWebviewBottomSheet, SocialConnectBottomSheet) and their callers.
package com.arthurivanets.bottomsheets;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.arthurivanets.bottomsheets.config.BaseConfig;

/**
 * A full-window layer over the activity's content (android.R.id.content): a dimmed background with
 * the sheet's content view at the bottom. Subclasses inflate their content with this view as the
 * parent (attachToRoot false), so the content gets FrameLayout params they may resize.
 * <p>
 * The content view is created at the first show(), not in the constructor: the Kotlin subclasses'
 * property initializers run after this constructor, and onCreateSheetContentView relies on them.
 * A tap on the dimmed area dismisses the sheet. Nothing is animated: show() and dismiss() take effect
 * at once, and the dismiss listener is called from dismiss().
 */
public abstract class BaseBottomSheet extends FrameLayout implements BottomSheet {

    private final Activity hostActivity;
    private View sheetView;
    private boolean shown;
    private OnDismissListener onDismissListener;

    public BaseBottomSheet(@NonNull Activity hostActivity, @NonNull BaseConfig config) {
        super(hostActivity);
        this.hostActivity = hostActivity;
        setBackgroundColor(config.getDimColor());
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(true);
            }
        });
    }

    /** The sheet's content, created once at the first show(). */
    @NonNull
    protected abstract View onCreateSheetContentView(@NonNull Context context);

    @Override
    public void show() {
        if (shown) {
            return;
        }
        if (sheetView == null) {
            sheetView = onCreateSheetContentView(getContext());
            ViewGroup.LayoutParams params = sheetView.getLayoutParams();
            FrameLayout.LayoutParams sheetParams;
            if (params instanceof MarginLayoutParams) {
                sheetParams = new FrameLayout.LayoutParams((MarginLayoutParams) params);
            } else if (params != null) {
                sheetParams = new FrameLayout.LayoutParams(params);
            } else {
                sheetParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            sheetParams.gravity = Gravity.BOTTOM;
            // Touches on the sheet itself must not reach the dimmed background (which dismisses).
            sheetView.setClickable(true);
            addView(sheetView, sheetParams);
        }
        ViewGroup root = hostActivity.findViewById(android.R.id.content);
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        shown = true;
    }

    @Override
    public void dismiss(boolean animate) {
        if (!shown) {
            return;
        }
        shown = false;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }

    /** Whether the sheet is showing (between show() and dismiss()). */
    @Override
    public boolean isShown() {
        return shown;
    }

    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        onDismissListener = listener;
    }
}
