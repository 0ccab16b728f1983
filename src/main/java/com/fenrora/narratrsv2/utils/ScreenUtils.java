package com.fenrora.narratrsv2.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size and dp/px conversions from the display metrics of the given context (the system's
 * when the context is null).
 */
public class ScreenUtils {

    private static String TAG = "ScreenUtils";

    private static DisplayMetrics getDisplayMetrics(Context context) {
        if (context != null) {
            return context.getResources().getDisplayMetrics();
        }
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * Width of the display in pixels.
     */
    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    /**
     * Height of the display in pixels.
     */
    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    /**
     * For example, at density 3 (480 dpi), 15 dp gives 45 px.
     */
    public static float pxFromDp(Context context, float dp) {
        return dp * getDisplayMetrics(context).density;
    }

    /**
     * The inverse of pxFromDp: at density 3, 300 px gives 100 dp.
     */
    public static float convertPixelsToDp(Context context, float px) {
        return px / getDisplayMetrics(context).density;
    }
}
