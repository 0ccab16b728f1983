/*
 * A NestedScrollView that, on each scroll change, tells an optional listener whether it sits at
 * the top (scrollY 0 or less) or not. The listener property is named onBottomReachedListener,
 * although its type is the top listener.
 */
package com.fenrora.narratrsv2.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

class ScrollViewDetectTop : NestedScrollView {

    interface OnScrollTopReachedListener {
        fun onTopReached()
        fun OnTopNotReached()
    }

    var onBottomReachedListener: OnScrollTopReachedListener? = null

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context) : super(context) {}

    override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
        val view: View = getChildAt(childCount - 1)
        if(this.scrollY <= 0) {
            if (onBottomReachedListener != null) {
                onBottomReachedListener!!.onTopReached()
            }
        } else {
            if (onBottomReachedListener != null) {
                onBottomReachedListener!!.OnTopNotReached()
            }
        }
        // The listener is notified before the superclass handles the scroll change.
        super.onScrollChanged(x, y, oldX, oldY)
    }

}
