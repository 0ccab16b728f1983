/*
 * A ScrollView that, on each scroll change, tells an optional listener whether it is at the top,
 * at the bottom or in between. Exactly one callback fires per change. The top check runs first, so
 * at scrollY 0 the listener hears top even if the bottom is also in view.
 */
package com.fenrora.narratrsv2.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView

class ScrollViewDetectBottom : ScrollView {

    interface OnBottomReachedListener {
        fun onBottomReached()
        fun onTopReached()
        fun onBottomNotReached()
    }

    var onBottomReachedListener: OnBottomReachedListener? = null

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context?) : super(context) {}

    override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {

        val view: View = getChildAt(childCount - 1)
        // Gap between the last child's bottom, less its bottom padding, and the viewport's bottom
        // edge. For example, child bottom 2000, padding 40, height 800 and scrollY 1160 give 0,
        // which counts as bottom reached.
        val diff = view.bottom - (height + scrollY) - view.paddingBottom

        if(this.scrollY <= 0) {
            if (onBottomReachedListener != null) {
                onBottomReachedListener!!.onTopReached()
            }
        } else if(diff <= 0) {
            if (onBottomReachedListener != null) {
                onBottomReachedListener!!.onBottomReached()
            }
        } else {
            if (onBottomReachedListener != null) {
                onBottomReachedListener!!.onBottomNotReached()
            }
        }

        super.onScrollChanged(x, y, oldX, oldY)
    }

}
