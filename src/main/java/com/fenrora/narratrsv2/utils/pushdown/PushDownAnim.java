package com.fenrora.narratrsv2.utils.pushdown;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Push-down effect for buttons, rows and cards: a view shrinks to the given scale while it is
 * touched and grows back when released. The touch is not consumed, so the view's own click (the
 * listener given to setOnClickListener) still fires.
 *
 * PushDownAnim.setPushDownAnimTo(view1, view2).setScale(0.95f).setOnClickListener(listener);
 */
public class PushDownAnim {

    private static String TAG = "PushDownAnim";

    private static final float DEFAULT_SCALE = 0.97f;
    private static final long DURATION_PUSH = 50L;
    private static final long DURATION_RELEASE = 125L;

    private final View[] views;
    private float scale = DEFAULT_SCALE;

    private PushDownAnim(View[] views) {
        this.views = views;
    }

    /**
     * Null views are skipped.
     */
    public static PushDownAnim setPushDownAnimTo(View... views) {
        PushDownAnim pushDownAnim = new PushDownAnim(views != null ? views : new View[0]);
        pushDownAnim.setOnTouchEvent();
        return pushDownAnim;
    }

    /**
     * Size of the pushed view, 1 being its normal size (e.g. 0.95f = 95%).
     */
    public PushDownAnim setScale(float scale) {
        this.scale = scale;
        return this;
    }

    /**
     * Set on every view of the group: one listener tells them apart by the view it receives.
     */
    public PushDownAnim setOnClickListener(View.OnClickListener listener) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
        return this;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setOnTouchEvent() {
        for (View view : views) {
            if (view == null) {
                continue;
            }
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (!v.isEnabled()) {
                        return false;
                    }
                    int action = event.getActionMasked();
                    if (action == MotionEvent.ACTION_DOWN) {
                        animate(v, scale, DURATION_PUSH);
                    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        animate(v, 1.0f, DURATION_RELEASE);
                    }
                    // Not consumed: the view goes on with its pressed state and click.
                    return false;
                }
            });
        }
    }

    private static void animate(View view, float toScale, long duration) {
        Log.d(TAG, "animate() :: scale = " + toScale);
        view.animate().cancel();
        view.animate()
                .scaleX(toScale)
                .scaleY(toScale)
                .setDuration(duration)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();
    }
}
