package com.dalrodex.dazzle.gallery

import android.net.Uri

/**
 * One item of the picker's grid: its content uri, its MediaStore media type
 * (MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE = 1, MEDIA_TYPE_VIDEO = 3) and a date text.
 * isSelected is flipped by ImagePickerAdapter.
 */
class MediaModel(var mMediaUri: Uri?, var mMediaType: Int, var mDate: String) {
    var isSelected: Boolean = false
}
