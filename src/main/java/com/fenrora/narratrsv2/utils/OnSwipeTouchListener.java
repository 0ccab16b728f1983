/*
 * Turns raw touch events on a view into swipe and tap callbacks on a delegate. onTouch passes
 * every event to a GestureDetector, whose inner listener classifies each fling by its dominant
 * axis against a 100-pixel distance and a 100 px/s speed. It then calls one of the public onSwipe
 * methods, which log the event and forward it to the delegate when one is set. Taps are forwarded
 * only when click detection was enabled at construction, and diagonal directions are reported only
 * when the diagonal flag was set.
 */
package com.fenrora.narratrsv2.utils;

import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnSwipeTouchListener implements View.OnTouchListener {

    private GestureDetector gestureDetector;
    private OnSwipeTouchListener.OnSwipeListenerEvent delegate;
    private boolean isClickDetector = false;
    /**
     * When true, a fling's minor axis picks a diagonal callback; only an exactly zero offset on
     * the minor axis still gives a straight direction.
     */
    private boolean isDiagonaleEnabled = false;

    private static final String TAG = "OnSwipeTouchListener";

    public OnSwipeTouchListener(Context ctx, OnSwipeListenerEvent delegate){
        gestureDetector = new GestureDetector(ctx, new GestureListener());
        this.delegate = delegate;
    }

    public OnSwipeTouchListener(Context ctx, OnSwipeListenerEvent delegate, boolean isClick){
        gestureDetector = new GestureDetector(ctx, new GestureListener());
        this.delegate = delegate;
        isClickDetector = isClick;
    }

    public OnSwipeTouchListener(Context ctx, OnSwipeListenerEvent delegate, boolean isClick, boolean isDiagonaleEnable){
        gestureDetector = new GestureDetector(ctx, new GestureListener());
        this.delegate = delegate;
        isClickDetector = isClick;
        isDiagonaleEnabled = isDiagonaleEnable;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning the detector's result tells the view whether the event was consumed; since
        // onDown returns true, the whole gesture is claimed from the first touch.
        return gestureDetector.onTouchEvent(event);
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onDown(MotionEvent e) {
            // Accepting the down event is what lets GestureDetector go on to report flings and
            // taps for this gesture.
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            Log.d(TAG,"onSingleTapUp()");
            // onClick runs on every single tap, but the delegate hears about it only when
            // isClickDetector is true.
            onClick();
            return super.onSingleTapUp(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            Log.d(TAG,"onFling()");
            boolean result = false;
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // The larger of the two offsets sets the axis, and only that axis's distance and
                // velocity are checked. Example: diffX 150, diffY -40 and velocityX 300 make a
                // horizontal fling that passes both limits; with diagonals on, diffY below zero
                // gives onSwipeUpRight, otherwise onSwipeRight. Equal offsets fall to the vertical
                // branch.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            if (isDiagonaleEnabled) {
                                if (diffY > 0) {
                                    onSwipeDownRight();
                                } else if (diffY < 0) {
                                    onSwipeUpRight();
                                } else {
                                    onSwipeRight();
                                }
                            } else {
                                onSwipeRight();
                            }
                        } else {
                            if (isDiagonaleEnabled) {
                                if (diffY > 0) {
                                    onSwipeDownLeft();
                                } else if (diffY < 0) {
                                    onSwipeUpLeft();
                                } else {
                                    onSwipeLeft();
                                }
                            } else {
                                onSwipeLeft();
                            }
                        }
                    }
                } else {
                    if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            if (isDiagonaleEnabled) {
                                if (diffX > 0) {
                                    onSwipeDownRight();
                                } else if (diffX < 0) {
                                    onSwipeDownLeft();
                                } else {
                                    onSwipeDown();
                                }
                            } else {
                                onSwipeDown();
                            }
                        } else {
                            if (isDiagonaleEnabled) {
                                if (diffX > 0) {
                                    onSwipeUpRight();
                                } else if (diffX < 0) {
                                    onSwipeUpLeft();
                                } else {
                                    onSwipeUp();
                                }
                            } else {
                                onSwipeUp();
                            }
                        }
                    }
                }
            } catch (Exception exception) {
                // Any exception while reading the events is only printed, and the fling is then
                // reported as unhandled.
                exception.printStackTrace();
            }
            // result is never changed, so a fling always returns false whether or not a callback
            // fired.
            return result;
        }
    }

    public void onSwipeRight() {
        Log.d(TAG,"onSwipeRight()");
        if (delegate != null) {
            delegate.onSwipeRight();
        }
    }

    public void onSwipeLeft() {
        Log.d(TAG,"onSwipeLeft()");
        if (delegate != null) {
            delegate.onSwipeLeft();
        }
    }

    public void onSwipeUp() {
        Log.d(TAG,"onSwipeUp()");
        if (delegate != null) {
            delegate.onSwipeUp();
        }
    }

    public void onSwipeUpLeft() {
        Log.d(TAG,"onSwipeUpLeft()");
        if (delegate != null) {
            delegate.onSwipeUpLeft();
        }
    }

    public void onSwipeUpRight() {
        Log.d(TAG,"onSwipeUpRight()");
        if (delegate != null) {
            delegate.onSwipeUpRight();
        }
    }

    public void onSwipeDown() {
        Log.d(TAG,"onSwipeDown()");
        if (delegate != null) {
            delegate.onSwipeDown();
        }
    }

    public void onSwipeDownLeft() {
        Log.d(TAG,"onSwipeDownLeft()");
        if (delegate != null) {
            delegate.onSwipeDownLeft();
        }
    }

    public void onSwipeDownRight() {
        Log.d(TAG,"onSwipeDownRight()");
        if (delegate != null) {
            delegate.onSwipeDownRight();
        }
    }

    /**
     * Unlike the swipe forwarders, this one also requires isClickDetector before reaching the
     * delegate.
     */
    public void onClick() {
        Log.d(TAG, "onClick()");
        if (delegate != null && isClickDetector) {
            delegate.onClick();
        }
    }

    public interface OnSwipeListenerEvent {
        void onSwipeRight();

        void onSwipeLeft();

        void onSwipeUp();

        void onSwipeUpLeft();

        void onSwipeUpRight();

        void onSwipeDown();

        void onSwipeDownLeft();

        void onSwipeDownRight();

        void onClick();
    }
}
