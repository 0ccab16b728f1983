package com.dalrodex.dazzle.interfaces

import com.dalrodex.dazzle.gallery.MediaModel

/**
 * Taps on the picker's grid, told after the item's selection has changed. intentFrom names the
 * adapter the long click comes from ("ImagePickerAdapter").
 */
interface MediaClickInterface {
    fun onMediaClick(media: MediaModel?)
    fun onMediaLongClick(media: MediaModel?, intentFrom: String)
}
