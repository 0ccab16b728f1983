// Stand-in for the Flashbar library (com.andrognito.flashbar): not served by any registry here.
// Written from SnackBarManager, the only caller: a builder with gravity, title, message, duration,
// vibration on show and three colours, then build().show().
package com.andrognito.flashbar

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * A bar with a title and a message, laid over the activity's content (android.R.id.content) at the
 * top or the bottom, and removed after the duration (or when tapped).
 */
class Flashbar private constructor(private val builder: Builder) {

    enum class Gravity { TOP, BOTTOM }

    enum class Vibration { SHOW }

    class Builder(internal val activity: Activity) {
        internal var gravity = Gravity.BOTTOM
        internal var title: String? = null
        internal var message: String? = null
        internal var duration = DURATION_INDEFINITE
        internal var vibrateOnShow = false
        @ColorInt internal var backgroundColor = Color.DKGRAY
        @ColorInt internal var titleColor = Color.WHITE
        @ColorInt internal var messageColor = Color.WHITE

        fun gravity(gravity: Gravity) = apply { this.gravity = gravity }
        fun title(title: String?) = apply { this.title = title }
        fun message(message: String?) = apply { this.message = message }
        /** In milliseconds. */
        fun duration(duration: Long) = apply { this.duration = duration }
        fun vibrateOn(vararg vibrate: Vibration) = apply { vibrateOnShow = Vibration.SHOW in vibrate }
        fun backgroundColor(@ColorInt color: Int) = apply { backgroundColor = color }
        fun titleColor(@ColorInt color: Int) = apply { titleColor = color }
        fun messageColor(@ColorInt color: Int) = apply { messageColor = color }
        fun build() = Flashbar(this)
    }

    private var bar: LinearLayout? = null

    /**
     * The bar is added and later removed at once, with no enter or exit animation, unlike the
     * Flashbar library, which slides its bar in and out by default.
     */
    fun show() {
        val activity = builder.activity
        val root = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val padding = (16 * activity.resources.displayMetrics.density).toInt()
        val view = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(builder.backgroundColor)
            elevation = padding / 2f
            setOnClickListener { dismiss() }
        }
        builder.title?.let {
            view.addView(TextView(activity).apply {
                text = it
                setTextColor(builder.titleColor)
                setTypeface(typeface, Typeface.BOLD)
                textSize = 16f
            })
        }
        builder.message?.let {
            view.addView(TextView(activity).apply {
                text = it
                setTextColor(builder.messageColor)
                textSize = 14f
            })
        }
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            if (builder.gravity == Gravity.TOP) android.view.Gravity.TOP else android.view.Gravity.BOTTOM)
        root.addView(view, params)
        bar = view
        if (builder.vibrateOnShow) {
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        }
        if (builder.duration >= 0) {
            Handler(Looper.getMainLooper()).postDelayed({ dismiss() }, builder.duration)
        }
    }

    private fun dismiss() {
        val view = bar ?: return
        bar = null
        (view.parent as? ViewGroup)?.removeView(view)
    }

    private companion object {
        const val DURATION_INDEFINITE = -1L
    }
}
