// Stand-in for the media slider library (com.zeuskartik.mediaslider): not served by any registry
// here. Written from its one subclass, MediaGalleryActivity, which calls loadMediaSliderView from
// onCreate. Builds its views in code (it has no resources of its own) and loads the images with
// Glide.
package com.zeuskartik.mediaslider

import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide

/**
 * Shows media one at a time in a swipeable pager, full screen over [backgroundColor]. Only images
 * are shown: for another [mediaType] the URLs are still handed to Glide as images.
 */
open class MediaSliderActivity : AppCompatActivity() {

    /**
     * @param mediaUrls the URLs to show, in order
     * @param mediaType "image"
     * @param showTitle whether [title] is shown at the top
     * @param showCounter whether "position / count" is shown at the bottom
     * @param autoPlayVideo for video media; images ignore it
     * @param title the text shown at the top when [showTitle]
     * @param backgroundColor a colour string such as "#000000" (black if it does not parse)
     * @param titleTextColor colour string of the title and counter texts (null: white)
     * @param startPosition the index shown first
     */
    fun loadMediaSliderView(
        mediaUrls: ArrayList<String>,
        mediaType: String,
        showTitle: Boolean,
        showCounter: Boolean,
        autoPlayVideo: Boolean,
        title: String,
        backgroundColor: String,
        titleTextColor: String?,
        startPosition: Int,
    ) {
        if (mediaType != "image") Log.w(TAG, "loadMediaSliderView: '$mediaType' shown as images")
        val textColor = parseColor(titleTextColor, Color.WHITE)
        val padding = (16 * resources.displayMetrics.density).toInt()

        val root = FrameLayout(this)
        root.setBackgroundColor(parseColor(backgroundColor, Color.BLACK))

        val pager = ViewPager(this)
        pager.id = View.generateViewId()
        pager.adapter = ImagesAdapter(mediaUrls)
        root.addView(pager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        if (showTitle && title.isNotEmpty()) {
            val titleView = TextView(this)
            titleView.text = title
            titleView.setTextColor(textColor)
            titleView.setPadding(padding, padding, padding, padding)
            root.addView(titleView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
        }

        if (showCounter && mediaUrls.isNotEmpty()) {
            val counter = TextView(this)
            counter.setTextColor(textColor)
            counter.setPadding(padding, padding, padding, padding)
            root.addView(counter, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
            pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    counter.text = "${position + 1} / ${mediaUrls.size}"
                }
            })
            counter.text = "1 / ${mediaUrls.size}"
        }

        setContentView(root)
        if (mediaUrls.isNotEmpty()) {
            pager.setCurrentItem(startPosition.coerceIn(0, mediaUrls.size - 1), false)
        }
    }

    private fun parseColor(color: String?, fallback: Int): Int =
        try {
            if (color.isNullOrEmpty()) fallback else Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            fallback
        }

    private inner class ImagesAdapter(private val urls: List<String>) : PagerAdapter() {
        override fun getCount() = urls.size

        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = ImageView(container.context)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            Glide.with(this@MediaSliderActivity).load(urls[position]).into(image)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    private companion object {
        const val TAG = "MediaSliderActivity"
    }
}
