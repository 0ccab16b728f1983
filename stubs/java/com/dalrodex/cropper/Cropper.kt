// Stand-in for the cropper API that DazzlePicker was written against (package com.dalrodex.cropper):
// that library is not served by any registry here. Everything is handed on to the served cropper
// com.vanniktech:android-image-cropper 4.6.0 (package com.canhub.cropper), whose CropImageActivity
// does the cropping (it is declared in the app's manifest). Only what DazzlePicker uses is here:
// CropImageContract, CropImageContractOptions, CropImageView.Guidelines and options(uri) { ... }.
// The result is com.canhub.cropper.CropImageView.CropResult (isSuccessful, getUriFilePath(context)).
@file:Suppress("DEPRECATION")

package com.dalrodex.cropper

import android.graphics.Bitmap
import android.net.Uri
import com.canhub.cropper.CropImageOptions

typealias CropImageContract = com.canhub.cropper.CropImageContract

typealias CropImageContractOptions = com.canhub.cropper.CropImageContractOptions

/** Holds the Guidelines enum (Kotlin cannot reach a nested class through a typealias). */
class CropImageView private constructor() {
    enum class Guidelines(internal val served: com.canhub.cropper.CropImageView.Guidelines) {
        ON(com.canhub.cropper.CropImageView.Guidelines.ON),
    }
}

/** The receiver of options(uri) { ... }: sets the served cropper's options. */
class CropImageOptionsBuilder internal constructor(internal val options: CropImageOptions) {
    fun setGuidelines(guidelines: CropImageView.Guidelines) = apply { options.guidelines = guidelines.served }
    fun setOutputCompressFormat(format: Bitmap.CompressFormat) = apply { options.outputCompressFormat = format }
}

/** Options to crop the image at [uri], for CropImageContract. */
fun options(uri: Uri?, builder: CropImageOptionsBuilder.() -> Unit = {}): CropImageContractOptions =
    CropImageContractOptions(uri, CropImageOptionsBuilder(CropImageOptions()).apply(builder).options)
