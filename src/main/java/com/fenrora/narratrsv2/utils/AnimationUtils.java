package com.fenrora.narratrsv2.utils;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Animation utils
 **/
public class AnimationUtils
{
    /**
     * Animate backgroundColor of any view
     *
     * @param view
     * @param colorFrom
     * @param colorTo
     */
    public static void changeBackgroundColor(View view, int colorFrom, int colorTo)
    {
        // All three public helpers animate with the same fixed duration of 500 ms.
        changeColor(view, colorFrom, colorTo, "backgroundColor", 500);
    }

    /**
     * Animate tintColor fore any view
     *
     * @param view
     * @param colorFrom
     * @param colorTo
     */
    public static void changeTintColor(View view, int colorFrom, int colorTo)
    {
        changeColor(view, colorFrom, colorTo, "colorFilter", 500);
    }

    /**
     * Animate textColor fore any view
     *
     * @param view
     * @param colorFrom
     * @param colorTo
     */
    public static void changeTextColor(View view, int colorFrom, int colorTo)
    {
        changeColor(view, colorFrom, colorTo, "textColor", 500);
    }

    /**
     * ObjectAnimator sets the named property through a public setter taking an int, so the target
     * view needs one for that name. ArgbEvaluator blends each colour channel separately instead of
     * interpolating the raw int. The animation runs once.
     */
    private static void changeColor(View view, int colorFrom, int colorTo, String animProperty, int animDuration)
    {
        ValueAnimator colorAnimation = ObjectAnimator.ofInt(view, animProperty, colorFrom, colorTo);
        colorAnimation.setEvaluator(new ArgbEvaluator());
        colorAnimation.setDuration(animDuration);
        colorAnimation.setRepeatCount(0);
        // start the animation
        colorAnimation.start();
    }

}
