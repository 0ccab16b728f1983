/*
 * Declares one callback, seekTo, that receives a target time as a Float.
 */
package com.fenrora.narratrsv2.utils.ytbplayer.ui.views

interface YouTubePlayerSeekBarListener {
    fun seekTo(time: Float)
}
