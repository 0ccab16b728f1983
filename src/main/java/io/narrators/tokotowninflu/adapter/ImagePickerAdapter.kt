package io.narrators.tokotowninflu.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalrodex.dazzle.R
import com.dalrodex.dazzle.gallery.MediaModel
import com.dalrodex.dazzle.interfaces.MediaClickInterface

/**
 * Grid of the picker (DazzlePicker): one thumbnail per media, marked when selected.
 * With mTapToSelect a tap selects or unselects; otherwise a long press starts the selection and
 * taps go on with it. At most maxCount medias are selected; imageCount is how many are. The
 * listener hears of every tap after the selection changed.
 */
class ImagePickerAdapter(
    private val activity: Activity,
    private val medias: ArrayList<MediaModel>,
    private val listener: MediaClickInterface
) : RecyclerView.Adapter<ImagePickerAdapter.ViewHolder>() {

    val TAG = "ImagePickerAdapter"

    var mTapToSelect: Boolean = false
    var maxCount: Int = 1
    var imageCount: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_image_picker, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val media = medias[position]

        // Cancels a load still pending for the item this holder showed before.
        Glide.with(activity).clear(holder.imgThumb)
        Glide.with(activity).load(media.mMediaUri).centerCrop().into(holder.imgThumb)

        holder.viewCheck.visibility = if (media.isSelected) View.VISIBLE else View.GONE

        holder.itemView.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = medias[current]
            if (mTapToSelect || imageCount > 0) {
                toggleSelection(item, current)
            }
            listener.onMediaClick(item)
        }

        holder.itemView.setOnLongClickListener {
            val current = holder.bindingAdapterPosition
            if (current == RecyclerView.NO_POSITION) return@setOnLongClickListener false
            val item = medias[current]
            toggleSelection(item, current)
            listener.onMediaLongClick(item, "ImagePickerAdapter")
            true
        }
    }

    override fun getItemCount(): Int {
        return medias.size
    }

    /**
     * A selected media is unselected; an unselected one is selected while fewer than maxCount are.
     */
    private fun toggleSelection(media: MediaModel, position: Int) {
        if (media.isSelected) {
            media.isSelected = false
            imageCount--
        } else if (imageCount < maxCount) {
            media.isSelected = true
            imageCount++
        } else {
            Log.d(TAG, "toggleSelection() :: limit of $maxCount reached")
        }
        notifyItemChanged(position)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgThumb: ImageView = view.findViewById(R.id.image_picker_thumb)
        val viewCheck: View = view.findViewById(R.id.image_picker_check)
    }
}
