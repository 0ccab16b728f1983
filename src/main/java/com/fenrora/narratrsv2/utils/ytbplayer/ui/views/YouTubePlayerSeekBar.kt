package com.fenrora.narratrsv2.utils.ytbplayer.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.SeekBar

/**
 * Seek bar of the player's controls (ayp_default_player_ui). A plain horizontal SeekBar, the
 * position in seconds; when the user lets go, the listener is asked to seek there.
 */
class YouTubePlayerSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), SeekBar.OnSeekBarChangeListener {

    val TAG = "YouTubePlayerSeekBar"

    val seekBar: SeekBar = SeekBar(context)

    var youtubePlayerSeekBarListener: YouTubePlayerSeekBarListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        seekBar.setOnSeekBarChangeListener(this)
        addView(seekBar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        val time = (seekBar?.progress ?: 0).toFloat()
        Log.d(TAG, "onStopTrackingTouch() :: seek to $time")
        youtubePlayerSeekBarListener?.seekTo(time)
    }
}
