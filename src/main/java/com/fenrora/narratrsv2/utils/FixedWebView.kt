/*
 * A WebView created on a context derived from an empty Configuration, which always reports itself
 * as a text editor to the input method framework.
 */
package com.fenrora.narratrsv2.utils

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.webkit.WebView

class FixedWebView : WebView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0): super(context.createConfigurationContext(Configuration()), attrs, defStyleAttr, defStyleRes) {
    }

    override fun onCheckIsTextEditor(): Boolean {
        return true
    }

}
