package com.dalrodex.dazzle.utils

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object MediaConstants {

    private const val TAG = "MediaConstants"

    /**
     * Images and videos together live in the "files" table: an item's uri is this one with its
     * _ID appended.
     */
    @JvmField
    val IMAGE_VIDEO_URI: Uri = MediaStore.Files.getContentUri("external")

    /**
     * Every image (and video, unless excluded) of the device, newest first, with the _ID,
     * DATE_ADDED and MEDIA_TYPE columns. Null when the media store cannot be read (no permission,
     * no provider).
     */
    @JvmStatic
    fun getImageVideoCursor(context: Context, excludeVideos: Boolean): Cursor? {
        val projection = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.MEDIA_TYPE
        )
        val selection = if (excludeVideos) {
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
        } else {
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE +
                    " OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
        }
        return try {
            context.contentResolver.query(
                IMAGE_VIDEO_URI,
                projection,
                selection,
                null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC"
            )
        } catch (e: Exception) {
            Log.d(TAG, "getImageVideoCursor() :: error = ${e.localizedMessage}")
            null
        }
    }

    /**
     * Copies the content behind uri into directory and returns the copy. The file keeps the
     * media's display name, prefixed with its id so two medias of the same name do not collide.
     * When the content cannot be read, the returned file does not exist.
     */
    @JvmStatic
    fun getFileFromUri(contentResolver: ContentResolver, uri: Uri, directory: File): File {
        val file = File(directory, "${uri.lastPathSegment}_${File(getDisplayName(contentResolver, uri)).name}")
        try {
            val input = contentResolver.openInputStream(uri)
            if (input == null) {
                Log.d(TAG, "getFileFromUri() :: no content for $uri")
            } else {
                input.use { stream ->
                    FileOutputStream(file).use { output -> stream.copyTo(output) }
                }
            }
        } catch (e: IOException) {
            Log.d(TAG, "getFileFromUri() :: error = ${e.localizedMessage}")
            file.delete()
        }
        return file
    }

    private fun getDisplayName(contentResolver: ContentResolver, uri: Uri): String {
        var name: String? = null
        try {
            contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (index >= 0 && cursor.moveToFirst()) name = cursor.getString(index)
            }
        } catch (e: Exception) {
            Log.d(TAG, "getDisplayName() :: error = ${e.localizedMessage}")
        }
        return name ?: "media"
    }
}
