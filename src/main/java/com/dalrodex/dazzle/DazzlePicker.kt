/*
 * Shows the device's images and videos in a three-column grid, lets the user select some, and
 * returns cached copies of the selected files to the caller. The companion's startPicker overloads
 * run a permission check and then start this activity for a result, with a serialized
 * DazzleOptions extra. In onCreate, a delayed getMedia queries MediaStore and hands the list to
 * handleBottomSheet, which wires up the adapter and the confirm buttons. Selection lives in each
 * model's isSelected flag, and pickImages reads those flags. pickImages fills mMediasSelected,
 * mPathList and mPath, then either launches the cropper or sets the result directly; both paths
 * finish the activity and invoke the static callback.
 */
package com.dalrodex.dazzle

import android.Manifest
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.dalrodex.dazzle.gallery.MediaModel
import com.dalrodex.dazzle.interfaces.MediaClickInterface
import com.dalrodex.dazzle.interfaces.PermissionCallback
import com.dalrodex.dazzle.utils.DazzleOptions
import com.dalrodex.dazzle.utils.GeneralUtils
import com.dalrodex.dazzle.utils.MediaConstants
import com.dalrodex.dazzle.utils.PermissionUtils
import io.narrators.tokotowninflu.adapter.ImagePickerAdapter
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DazzlePicker : AppCompatActivity() {
    /**
     * The adapter receives this same list instance, so clearing isSelected here and notifying the
     * adapter is enough to redraw the grid.
     */
    private val galleryImageList = ArrayList<MediaModel>()

    // Adapter
    private var mBottomMediaAdapter: ImagePickerAdapter? = null

    // Colors
    private val colorTheme: Int = R.color.colorPrimaryDark

    // Views
    private lateinit var textTitle: TextView
    private lateinit var textActionBarOK: TextView
    private lateinit var textActionBarSelectionCount: TextView
    private lateinit var buttonBack: AppCompatImageButton
    private lateinit var textFABSelectionCount: TextView
    private lateinit var buttonFABSelectionCount: AppCompatImageButton
    private lateinit var layoutFABSelection: RelativeLayout
    private lateinit var recyclerView: RecyclerView
    /**
     * Filled in the same loop iteration as mPathList, so index i in both refers to the same item;
     * the crop callback depends on that alignment.
     */
    private val mMediasSelected = ArrayList<MediaModel>()
    lateinit var mDazzleOptions: DazzleOptions
    private val mPathList = ArrayList<String>()
    /**
     * Holds only the URIs of selected images, not videos. Its size decides whether cropping runs.
     */
    private val mPath = ArrayList<Uri>()

    private var outputDirectory: File? = null
    /**
     * Created in onCreate and shut down in onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Bound to the main looper so getMedia runs on the UI thread. onDestroy drops the pending
     * post, so a picker closed within 500 ms never starts the query.
     */
    private val mediaLoadHandler = Handler(Looper.getMainLooper())
    /**
     * Never set back to false, because every path after a pick ends in finish().
     */
    private var isPicking = false

    /**
     * Registered during field initialisation, since the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val cropImage: ActivityResultLauncher<CropImageContractOptions> =
        registerForActivityResult(CropImageContract()) { result ->
            if (result.isSuccessful) {
                // use the returned uri
                val uriFilePath = result.getUriFilePath(this)!!
                // Adds the cropped file to the media store, with the MIME type guessed from the
                // file's extension; the completion callback only logs.
                MediaScannerConnection.scanFile(
                    this,
                    arrayOf(uriFilePath),
                    arrayOf(
                        MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(File(uriFilePath).extension)
                    )
                ) { _, uri ->
                    Log.d(TAG, "Image capture scanned into media store: $uri")
                }
                // This takes the place of the cropped image's cached copy among the paths
                // pickImages already collected, so the result holds the other cached copies and
                // the crop output. For example, one image and two videos give the crop output and
                // two cached video paths.
                val cachedIndex = mMediasSelected.indexOfFirst { it.mMediaUri == mPath.firstOrNull() }
                // If no selected model matches the cropped URI, the crop output is appended
                // instead of replacing an entry.
                if (cachedIndex >= 0) mPathList[cachedIndex] = uriFilePath else mPathList.add(uriFilePath)
                val intent = Intent()
                intent.putExtra(PICKED_MEDIA_LIST, mPathList)
                setResult(RESULT_OK, intent)
                callback?.invoke(true, mMediasSelected)
                finish()
            } else {
                // Inside this lambda, intent resolves to the activity's launching intent, so that
                // intent is what goes back as data with the cancellation.
                setResult(RESULT_CANCELED, intent)
                finish()
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dazzle_picker)

        // Casting to a non-null type throws if the extra is missing, so callers must always go
        // through startPicker or supply PICKER_OPTIONS.
        mDazzleOptions = intent?.getSerializableExtra(PICKER_OPTIONS) as DazzleOptions

        outputDirectory = getOutputDirectory()


        cameraExecutor = Executors.newSingleThreadExecutor()

        //Views

        textTitle = findViewById(R.id.activity_dazzle_picker_text_title)

        textActionBarOK = findViewById(R.id.activity_dazzle_picker_text_ok)

        textActionBarSelectionCount =
            findViewById(R.id.activity_dazzle_picker_text_number_select)

        buttonBack = findViewById(R.id.activity_dazzle_picker_image_view_back)

        textFABSelectionCount = findViewById(R.id.activity_dazzle_picker_text_image_count)

        buttonFABSelectionCount =
            findViewById(R.id.activity_dazzle_picker_image_view_circle_confirm)

        layoutFABSelection = findViewById(R.id.activity_dazzle_picker_layout_confirm)

        recyclerView = findViewById(R.id.activity_dazzle_picker_recycler_view_medias)

        // With a listener set, the decor view hands insets to it instead of to its own
        // onApplyWindowInsets, and this listener returns them unchanged.
        window.decorView.setOnApplyWindowInsetsListener { _, insets -> insets }

        // Until this runs and a cursor comes back, the adapter and the button listeners do not
        // exist.
        mediaLoadHandler.postDelayed({
            getMedia()
        }, 500)
        changeStatusBarColor(colorTheme)
    }


    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
        mediaLoadHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Does nothing below API 23. The translucent flag is cleared and the draws-system-bar flag is
     * set because statusBarColor only takes effect that way.
     */
    fun changeStatusBarColor(colorCode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            this.window.statusBarColor = ContextCompat.getColor(this, colorCode)
        }
    }

    private fun getMedia() {
        // Load the cursor off the main thread, then fill the gallery list
        CoroutineScope(Dispatchers.Main).launch {
            val galleryCursor =
                withContext(Dispatchers.IO) {
                    // Runs on the IO dispatcher; the rows are then read back on the main thread.
                    MediaConstants.getImageVideoCursor(
                        this@DazzlePicker,
                        mDazzleOptions.excludeVideos
                    )
                }
            // A null cursor skips everything, including handleBottomSheet, so the grid stays
            // empty. use closes the cursor after the loop.
            galleryCursor?.use {
                Log.e(TAG, "getMedia: ${galleryCursor.count}")
                // Assumes the query's projection includes _ID, DATE_ADDED and MEDIA_TYPE; a
                // missing column gives index -1, and reading it throws.
                val columnIndexID = galleryCursor.getColumnIndex(MediaStore.MediaColumns._ID)

                // Date Added
                val dateAddedIndex =
                    galleryCursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED)

                // Column for media type
                val mediaTypeIndex =
                    galleryCursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE)

                while (galleryCursor.moveToNext()) {
                    val id = galleryCursor.getLong(columnIndexID)
                    // Each row's URI is built by appending the _ID to
                    // MediaConstants.IMAGE_VIDEO_URI, for example id 42 gives that URI ending in
                    // /42.
                    val contentUri = ContentUris.withAppendedId(
                        MediaConstants.IMAGE_VIDEO_URI,
                        id
                    )
                    val mediaType = galleryCursor.getInt(mediaTypeIndex)
                    val dateAdded = galleryCursor.getLong(dateAddedIndex)
                    GeneralUtils.getStringDate(this@DazzlePicker, dateAdded)
                    galleryImageList.add(MediaModel(contentUri, mediaType, ""))
                }
                handleBottomSheet()
            }
        }
    }

    private fun showTopViews() {
        layoutFABSelection.visibility = View.VISIBLE
        textActionBarOK.visibility = View.VISIBLE
        textActionBarSelectionCount.visibility = View.VISIBLE
        textTitle.visibility = View.GONE
    }

    private fun hideTopViews() {
        layoutFABSelection.visibility = View.GONE
        textActionBarOK.visibility = View.GONE
        textActionBarSelectionCount.visibility = View.GONE
        textTitle.visibility = View.VISIBLE
    }

    /**
     * Runs once the gallery list is filled. It creates the adapter with tap-to-select on, caps it
     * at maxCount, and sets up the OK, selection-count and back buttons.
     */
    private fun handleBottomSheet() {
        // Adapter init
        mBottomMediaAdapter = ImagePickerAdapter(this, galleryImageList, mMediaClickListener)
            .also { it.mTapToSelect = true }
        mBottomMediaAdapter!!.maxCount = mDazzleOptions.maxCount
        // Layout Manager
        val gridLayoutManager = GridLayoutManager(this, 3)
        // Turning off auto-measure makes the grid take its size from the RecyclerView's own layout
        // parameters instead of measuring its children.
        gridLayoutManager.isAutoMeasureEnabled = false
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = mBottomMediaAdapter
        // Calculate selected count for prior selections
        var imageCount = 0
        // For example, two models already flagged as selected seed imageCount with 2, so the
        // adapter's count starts in step with the flags.
        for (imageModel in galleryImageList) {
            if (imageModel.isSelected) imageCount++
        }
        // Setup counters
        mBottomMediaAdapter!!.imageCount = imageCount
        mBottomMediaAdapter!!.notifyDataSetChanged()
        // Both the floating confirm button and the action bar OK run the same pickImages.
        buttonFABSelectionCount.setOnClickListener { pickImages() }
        textActionBarOK.setOnClickListener { pickImages() }
        buttonBack.setOnClickListener {
            onBackPressed()
        }
    }


    private fun pickImages() {
        Log.d(TAG, "pickImages()")
        // A second tap while the copies below are made is ignored.
        if (isPicking) return
        isPicking = true
        CoroutineScope(Dispatchers.Main).launch {
            for (model in galleryImageList) {
                if (model.isSelected) {
                    mMediasSelected.add(model)
                    // Every selected item, image or video, is copied into cacheDir off the main
                    // thread, and the copy's path is what callers receive. mMediaUri must be
                    // non-null or this throws.
                    mPathList.add(withContext(Dispatchers.IO) {
                        MediaConstants.getFileFromUri(
                            contentResolver,
                            model.mMediaUri!!,
                            cacheDir
                        ).path
                    })
                    if (model.mMediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) mPath.add(model.mMediaUri!!)

                }
            }
            // Cropping happens only when it is enabled and exactly one image is selected. One
            // image plus any number of videos still crops that image, but two images skip cropping
            // and return the cached paths.
            if (mDazzleOptions.cropEnabled && mPath.size == 1) cropImage.launch(CropImageContractOptions(mPath[0], CropImageOptions().apply {
                guidelines = CropImageView.Guidelines.ON
                outputCompressFormat = Bitmap.CompressFormat.PNG
            }))
            else {
                val intent = Intent()
                intent.putExtra(PICKED_MEDIA_LIST, mPathList)
                setResult(RESULT_OK, intent)
                // The listener sees true and the selected models once the result is set. With
                // cropping, this happens in the crop result instead.
                callback?.invoke(true, mMediasSelected)
                finish()
            }
        }
    }


    /**
     * A selection makes the first back press clear it. For example, with three items selected, one
     * press deselects them and a second press closes the picker. Before the adapter exists, the
     * count reads 0.
     */
    override fun onBackPressed() {
        if ((mBottomMediaAdapter?.imageCount ?: 0) > 0) removeSelection()
        else super.onBackPressed()
    }

    /**
     * Resets the adapter's counter and every model's flag so the two stay consistent, then
     * refreshes the grid and restores the title bar.
     */
    private fun removeSelection() {
        mBottomMediaAdapter?.imageCount = 0
        val count = galleryImageList.size
        for (i in 0 until count) {
            galleryImageList[i].isSelected = false
        }
        mBottomMediaAdapter?.notifyDataSetChanged()
        hideTopViews()
    }

    private val mMediaClickListener: MediaClickInterface = object : MediaClickInterface {
        override fun onMediaClick(media: MediaModel?) {
            Log.d(TAG, "MediaClickInterface :: click")
            // With maxCount 1 or less, a tap returns at once through pickImages; otherwise it only
            // refreshes the counters.
            if (mDazzleOptions.maxCount > 1) {
                // Reads imageCount after the adapter has handled the click, so the value already
                // includes or excludes this item; zero hides the selection bar.
                if (mBottomMediaAdapter?.imageCount!! > 0) {
                    textFABSelectionCount.text = mBottomMediaAdapter?.imageCount?.toString()
                    textActionBarSelectionCount.text = String.format(
                        getString(R.string.images_selected),
                        mBottomMediaAdapter?.imageCount.toString()
                    )
                    showTopViews()
                } else {
                    hideTopViews()
                }
            } else pickImages()
        }

        override fun onMediaLongClick(media: MediaModel?, intentFrom: String) {
            Log.d(TAG, "MediaClickInterface :: long click")
            // Only long clicks reported with the source string "ImagePickerAdapter" update the
            // selection views, whatever maxCount is.
            if (intentFrom == "ImagePickerAdapter") {
                if (mBottomMediaAdapter?.imageCount!! > 0) {
                    textFABSelectionCount.text = mBottomMediaAdapter?.imageCount?.toString()
                    textActionBarSelectionCount.text = String.format(
                        getString(R.string.images_selected),
                        mBottomMediaAdapter?.imageCount.toString()
                    )
                    showTopViews()
                } else {
                    hideTopViews()
                }
            }
        }
    }

    /**
     * method to return file location
     */
    private fun getOutputDirectory(): File {
        // Uses the first external media directory plus a folder named after the app's name string,
        // creating it if needed.
        val mediaDir = externalMediaDirs.firstOrNull()?.let {
            File(it, resources.getString(R.string.app_name)).apply { mkdirs() } }
        // Falls back to internal filesDir when there is no external media directory or the folder
        // could not be created.
        return if (mediaDir != null && mediaDir.exists())
            mediaDir else filesDir
    }
    /**
     * True only when every permission in REQUIRED_PERMISSIONS, currently just CAMERA, is granted.
     */
    private fun allPermissionsGranted() = REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(
            baseContext, it
        ) == PackageManager.PERMISSION_GRANTED
    }

    companion object {
        private const val TAG = "Picker"
        /**
         * Static, so it outlives any single activity instance. Only the FragmentActivity overload
         * sets it, and the Fragment overload clears it.
         */
        var callback: ((Boolean, ArrayList<MediaModel>) -> Unit)? = null
        /**
         * The request code both startPicker overloads pass to startActivityForResult.
         */
        const val REQUEST_CODE_PICKER = 10
        /**
         * Intent extra key for the ArrayList of file paths returned with RESULT_OK.
         */
        const val PICKED_MEDIA_LIST = "PICKED_MEDIA_LIST"
        private val REQUIRED_PERMISSIONS =
            arrayOf(Manifest.permission.CAMERA)
        const val PICKER_OPTIONS = "PICKER_OPTIONS"

        @JvmStatic
        fun startPicker(
            activity: FragmentActivity, mDazzleOptions: DazzleOptions,
            listener: (Boolean, ArrayList<MediaModel>) -> Unit
        ) {
            // Stored before the permission check, so it is in place by the time the activity sets
            // its result.
            callback = listener
            PermissionUtils.checkForCameraWritePermissions(
                activity,
                object : PermissionCallback {
                    // Starts the picker whatever the value of approved.
                    override fun onPermission(approved: Boolean) {
                        val intent = Intent(activity, DazzlePicker::class.java).apply {
                            putExtra(PICKER_OPTIONS, mDazzleOptions)
                            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        }
                        activity.startActivityForResult(intent, REQUEST_CODE_PICKER)
                    }
                }
            )
        }

        @JvmStatic
        fun startPicker(fragment: Fragment, mDazzleOptions: DazzleOptions) {
            // Clears any listener left by an earlier FragmentActivity launch so it does not fire
            // for this one; fragment callers get the paths only through the result intent.
            callback = null
            PermissionUtils.checkForCameraWritePermissions(
                fragment,
                object : PermissionCallback {
                    override fun onPermission(approved: Boolean) {
                        val intent = Intent(fragment.activity, DazzlePicker::class.java).apply {
                            putExtra(PICKER_OPTIONS, mDazzleOptions)
                            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        }
                        // Launching through the fragment sends the result to the fragment rather
                        // than to its host activity.
                        fragment.startActivityForResult(intent, REQUEST_CODE_PICKER)
                    }
                }
            )
        }
    }

}
