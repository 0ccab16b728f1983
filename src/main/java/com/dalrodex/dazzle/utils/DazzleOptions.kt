package com.dalrodex.dazzle.utils

import java.io.Serializable

/**
 * Settings of one DazzlePicker session, passed to the picker as an Intent extra (hence
 * Serializable). Built as DazzleOptions.init().apply { setMaxCount(10) ... }.
 */
class DazzleOptions : Serializable {

    private var mMaxCount: Int = 1
    private var mMaxVideoDuration: Int = 0
    private var mAllowFrontCamera: Boolean = true
    private var mExcludeVideos: Boolean = false

    /** How many medias can be selected at once (1: the first tap returns it). */
    val maxCount: Int
        get() = mMaxCount

    /** Only images are listed when true. */
    val excludeVideos: Boolean
        get() = mExcludeVideos

    /** When exactly one image is picked, it goes through the cropper first. */
    var cropEnabled: Boolean = false

    fun setMaxCount(count: Int): DazzleOptions {
        mMaxCount = count
        return this
    }

    /** In seconds. */
    fun setMaxVideoDuration(duration: Int): DazzleOptions {
        mMaxVideoDuration = duration
        return this
    }

    fun setAllowFrontCamera(allow: Boolean): DazzleOptions {
        mAllowFrontCamera = allow
        return this
    }

    fun setExcludeVideos(exclude: Boolean): DazzleOptions {
        mExcludeVideos = exclude
        return this
    }

    companion object {
        private const val serialVersionUID = 1L

        @JvmStatic
        fun init(): DazzleOptions {
            return DazzleOptions()
        }
    }
}
