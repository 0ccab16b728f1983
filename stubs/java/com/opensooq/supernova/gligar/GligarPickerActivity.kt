// Stand-in for the picker screen of the Gligar image picker (not served by any registry here). It
// has no layout of its own: it asks the system for images (ACTION_GET_CONTENT, else ACTION_PICK),
// copies each picked image into the cache dir and finishes with their paths in the String[] extra
// "images". Must be declared in the manifest.
package com.opensooq.supernova.gligar

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import java.io.File
import java.io.IOException

class GligarPickerActivity : Activity() {

    private val TAG = "GligarPickerActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(android.R.style.Theme_Translucent_NoTitleBar)
        super.onCreate(savedInstanceState)
        // After a re-creation the system picker is already open: wait for its result.
        if (savedInstanceState == null) {
            openSystemPicker()
        }
    }

    @Suppress("DEPRECATION")
    private fun openSystemPicker() {
        val limit = intent.getIntExtra(EXTRA_LIMIT, 1)
        val getContent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1)
        val pick = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*")
        for (request in listOf(getContent, pick)) {
            try {
                startActivityForResult(request, REQUEST_SYSTEM_PICKER)
                return
            } catch (e: ActivityNotFoundException) {
                Log.d(TAG, "no activity for ${request.action}")
            }
        }
        setResult(RESULT_CANCELED)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_SYSTEM_PICKER) return
        val paths = if (resultCode == RESULT_OK && data != null) copyToCache(pickedUris(data)) else emptyList()
        if (paths.isNotEmpty()) {
            setResult(RESULT_OK, Intent().putExtra(GligarPicker.IMAGES_RESULT, paths.toTypedArray()))
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    private fun pickedUris(data: Intent): List<Uri> {
        val uris = ArrayList<Uri>()
        val clip = data.clipData
        if (clip != null) {
            for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let { uris.add(it) }
        } else {
            data.data?.let { uris.add(it) }
        }
        return uris.take(intent.getIntExtra(EXTRA_LIMIT, 1).coerceAtLeast(1))
    }

    private fun copyToCache(uris: List<Uri>): List<String> {
        val dir = File(cacheDir, "gligar").apply { mkdirs() }
        val paths = ArrayList<String>()
        uris.forEachIndexed { i, uri ->
            // A provider may throw for getType: the type is then unknown.
            val type = try { contentResolver.getType(uri) } catch (e: RuntimeException) { null }
            val extension = type
                ?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
                ?: MimeTypeMap.getFileExtensionFromUrl(uri.toString()).ifEmpty { "jpg" }
            val file = File(dir, "image_${System.currentTimeMillis()}_$i.$extension")
            try {
                val input = contentResolver.openInputStream(uri) ?: throw IOException("no stream for $uri")
                input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
                paths.add(file.absolutePath)
            } catch (e: IOException) {
                Log.e(TAG, "copy of $uri failed", e)
            } catch (e: SecurityException) {
                Log.e(TAG, "copy of $uri refused", e)
            }
        }
        return paths
    }

    companion object {
        internal const val EXTRA_LIMIT = "gligar.limit"
        private const val REQUEST_SYSTEM_PICKER = 1
    }
}
