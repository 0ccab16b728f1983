/*
 * Converts between dp and pixels and measures the screen for a Context or an Activity. The unit
 * conversions and screen width/height read the context's display metrics, falling back to the
 * system metrics. The Activity methods compare the display's real size with the window's visible
 * frame. The available-size getters are built on the difference between those two.
 */
package com.fenrora.narratrsv2.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue

class ScreenUtilsKT(val ctx: Context) {

    val TAG = "ScreenUtilsKT"

    /**
     * Uses the framework conversion, which scales by the metrics' density: for 10 dp at density
     * 2.0 it returns 20 px.
     */
    fun getDPDimensionInPixel(dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ctx.resources.displayMetrics)
    }

    fun convertDpToPixel(dp: Float): Float {
        val metrics = ctx?.resources?.displayMetrics ?: Resources.getSystem().displayMetrics
        // Scales by densityDpi over the 160 dpi baseline: at 320 dpi, 10 dp becomes 10 * 320 / 160
        // = 20 px.
        val px = dp * ((metrics.densityDpi.toFloat()) / DisplayMetrics.DENSITY_DEFAULT)
        return px
    }

    fun convertPixelsToDp(px: Float): Float {
        val metrics = ctx?.resources?.displayMetrics ?: Resources.getSystem().displayMetrics
        // Inverse of the scaling above: at 480 dpi, 30 px gives 30 / (480 / 160) = 10 dp.
        val dp = px / ((metrics.densityDpi.toFloat()) / DisplayMetrics.DENSITY_DEFAULT)
        return dp
    }

    fun getScreenWidth(): Int {
        return ctx?.resources?.displayMetrics?.widthPixels
                ?: Resources.getSystem().displayMetrics.widthPixels
    }

    fun getScreenHeight(): Int {
        return ctx?.resources?.displayMetrics?.heightPixels
                ?: Resources.getSystem().displayMetrics.heightPixels
    }

    fun getAvailableScreenSize(activity: Activity): Point {
        Log.d(TAG, "getAvailableScreenSize()")
        var availableWidth = 0
        var availableHeight = 0
        var realSize = Point()
        activity!!.windowManager.defaultDisplay.getRealSize(realSize)
        Log.d(TAG, "getAvailableScreenSize() :: Display height = ${realSize.y}")
        var r = Rect()
        activity!!.window.decorView.getWindowVisibleDisplayFrame(r)
        Log.d(TAG, "getAvailableScreenSize() :: Window height = ${Math.abs(r.height())}")
        // Real size counts the whole display, while the visible frame excludes what system bars or
        // an open keyboard cover, so the difference is the covered part; e.g. 2400 real rows minus
        // a 2256-row frame gives 144.
        availableWidth = realSize.x - Math.abs(r.width())
        availableHeight = realSize.y - Math.abs(r.height())
        Log.d(TAG, "getAvailableScreenSize() :: Available height = $availableHeight")
        return Point(availableWidth, availableHeight)
    }

    fun getWindowHeight(activity: Activity): Int {
        val r = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(r)
        return Math.abs(r.height())
    }

    fun getWindowWidth(activity: Activity): Int {
        val r = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(r)
        return Math.abs(r.width())
    }

    fun getDisplayHeight(activity: Activity): Int {
        val realSize = Point()
        activity.windowManager.defaultDisplay.getRealSize(realSize)
        return realSize.y
    }

    fun getDisplayWidth(activity: Activity): Int {
        val realSize = Point()
        activity.windowManager.defaultDisplay.getRealSize(realSize)
        return realSize.x
    }

    /**
     * Computes both axes through getAvailableScreenSize and keeps only y; getAvailableWidth keeps
     * x the same way.
     */
    fun getAvailableHeight(activity: Activity): Int {
        val size = getAvailableScreenSize(activity)
        return size.y
    }

    fun getAvailableWidth(activity: Activity): Int {
        val size = getAvailableScreenSize(activity)
        return size.x
    }

}
