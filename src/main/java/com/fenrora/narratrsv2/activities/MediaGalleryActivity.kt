/*
 * Displays the image that AppCore.currentImageToView points to, using the inherited media slider
 * screen. onCreate first builds the URL list and then passes it to loadMediaSliderView, and
 * leaving with back applies a fade.
 */
package com.fenrora.narratrsv2.activities

import android.os.Bundle
import com.fenrora.narratrsv2.core.AppCore
import com.zeuskartik.mediaslider.MediaSliderActivity

class MediaGalleryActivity : MediaSliderActivity() {

    /* Variables */

    var listUrls = ArrayList<String>()

    /* Overriding Methods */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        prepareUrls()
        launchGallery()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /* Custom Methods */

    private fun prepareUrls(){
        listUrls = ArrayList()
        // If the image, its media file or its URL is null, the list stays empty and the slider
        // gets no URLs.
        if (AppCore.currentImageToView != null)
            if (AppCore.currentImageToView.mediaFile != null)
                if (AppCore.currentImageToView.mediaFile.url != null)
                    listUrls.add(AppCore.currentImageToView.mediaFile.url)
    }

    private fun launchGallery(){
        loadMediaSliderView(listUrls, "image", false, true, false, "", "#000000", null, 0)
    }
}
