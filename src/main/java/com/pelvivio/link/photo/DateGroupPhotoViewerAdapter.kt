/*
 * Shows a list of photos, one per full-size cell, and loads each photo's full image with Glide
 * while a thumbnail from Glide's cache stands in. Each PhotoViewHolder owns its own load: bind
 * stores the photo and starts loadImage, and the Glide listener then either hides the spinner or
 * picks one of two failure layouts. The holder publishes LOADING, LOADED or ERROR through LiveData
 * and keeps the last loaded drawable for outside callers. The adapter rebinds every cell when
 * dataList is replaced, and it offers a one-shot callback that fires as holders are bound.
 */
package com.pelvivio.link.photo

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.photo.repo.domain.Photo
import com.pelvivio.theme.Theme
import com.pelvivio.theme.overrideColor
import com.pelvivio.theme.themeColorOutlineStyle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.material.button.MaterialButton

/**
 * A click on either the image or the error view is forwarded as the holder's adapter position.
 */
class DateGroupPhotoViewerAdapter(
    private val layoutInflater: LayoutInflater,
    private val onItemCLicked: (position: Int) -> Unit
) :
    RecyclerView.Adapter<DateGroupPhotoViewerAdapter.PhotoViewHolder>() {

    enum class ImageLoadState {
        LOADING, LOADED, ERROR
    }

    class PhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val imageView: PhotoView = itemView.findViewById(R.id.image)
        private val errorView: View = itemView.findViewById(R.id.error_view)
        private val loadingView: ProgressBar = itemView.findViewById(R.id.loading_view)
        private val errorTextView: TextView = itemView.findViewById(R.id.error_text_view)
        private val retryButton: MaterialButton = itemView.findViewById(R.id.retry_button)

        /**
         * Kept so that reload can restart the load of the last bound photo; it is null until bind
         * is called, and reload does nothing in that case.
         */
        private var item: Photo? = null
        /**
         * Assigned only in onResourceReady, so it stays null until a load has succeeded.
         */
        private var imageResource: Drawable? = null
        /**
         * Updated with postValue, so observers get each change later on the main thread, and if
         * several states are posted before that dispatch only the last is delivered.
         */
        private val _imageLoadState = MutableLiveData<ImageLoadState>()
        val imageLoadState: LiveData<ImageLoadState> get() = _imageLoadState

        val loadedImageResource: Drawable? get() = imageResource

        fun reload() {
            item?.let { loadImage(it) }
        }

        /**
         * The click handlers read absoluteAdapterPosition when the click happens, not at bind
         * time, so they report the holder's current position even after the list shifts.
         */
        fun bind(item: Photo, onItemCLicked: (position: Int) -> Unit) {
            this.item = item
            loadingView.overrideColor(Theme.colorTheme.colorPrimary)
            retryButton.themeColorOutlineStyle()
            retryButton.setOnClickListener {
                loadImage(item)
                errorView.visibility = View.GONE
            }
            errorView.setOnClickListener {
                onItemCLicked(absoluteAdapterPosition)
            }
            imageView.setOnClickListener {
                onItemCLicked(absoluteAdapterPosition)
            }
            loadImage(item)
        }

        private fun loadImage(item: Photo) {
            // The resets below clear a dim overlay and an error view left from an earlier failed
            // load of this photo or of a previously bound one.
            _imageLoadState.postValue(ImageLoadState.LOADING)
            loadingView.visibility = View.VISIBLE
            errorView.visibility = View.GONE
            imageView.foreground = null
            Glide.with(imageView.context)
                .load(item.url)
                .centerInside()
                .addListener(object : RequestListener<Drawable> {
                    // Glide passes isFirstResource as false when another resource has already been
                    // shown, and in this request that can only be the thumbnail.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return onLoadImageFailed(e, isFirstResource)
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        errorView.visibility = View.GONE
                        loadingView.visibility = View.GONE
                        _imageLoadState.postValue(ImageLoadState.LOADED)
                        imageResource = resource
                        // Returning false lets Glide itself put the drawable into the PhotoView.
                        return false
                    }
                })
                .thumbnail(
                    Glide.with(imageView.context)
                        .load(item.thumbnailUrl)
                        .onlyRetrieveFromCache(true)
                )
                .into(imageView)
        }

        /**
         * For example, if the thumbnail is cached and the full image times out, isFirstResource is
         * false, so hasThumbnail is true and the error overlay sits on the dimmed thumbnail
         * without a retry button. If there is no thumbnail and the message names
         * FileNotFoundException, the placeholder is shown and returning true stops Glide's own
         * failure handling; no ERROR state is posted in that case.
         */
        private fun onLoadImageFailed(e: GlideException?, isFirstResource: Boolean): Boolean {
            if (isFirstResource) {
                // A missing file gets a placeholder image instead of the error view
                if (e?.message?.contains("FileNotFoundException", false) == true) {
                    doOnImageResourceNotFound()
                    return true
                }
                doOnOriginalImageLoadFailed(false)
            } else {
                doOnOriginalImageLoadFailed(true)
            }
            _imageLoadState.postValue(ImageLoadState.ERROR)
            // Returning false lets Glide continue its normal failure handling on the target.
            return false
        }

        private fun doOnImageResourceNotFound() {
            imageView.setBackgroundColor(
                itemView.resources.getColor(
                    R.color.photo_bg_error_image,
                    null
                )
            )
            imageView.setImageResource(R.drawable.photo_image_error)
            loadingView.visibility = View.GONE
            errorView.visibility = View.GONE
        }

        /**
         * hasThumbnail decides every detail: with a thumbnail, the text is light on a dark overlay
         * and the retry button is hidden; without one, a gray no-connection message and the retry
         * button are shown.
         */
        private fun doOnOriginalImageLoadFailed(hasThumbnail: Boolean) {
            errorView.visibility = View.VISIBLE
            loadingView.visibility = View.GONE
            imageView.foreground = if (hasThumbnail)
                ResourcesCompat.getDrawable(
                    itemView.resources,
                    R.drawable.photo_foreground_black_tran,
                    null
                )
            else
                null
            errorTextView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourcesCompat.getDrawable(
                    itemView.resources,
                    if (hasThumbnail) R.drawable.photo_ic_image_load_failed else R.drawable.photo_ic_empty,
                    null
                ),
                null, null
            )
            errorTextView.text =
                itemView.resources.getString(
                    if (hasThumbnail) R.string.photo_image_load_failed else
                        R.string.network_error_no_connection
                ).unify()
            errorTextView.setTextColor(
                ResourcesCompat.getColor(
                    itemView.resources,
                    if (hasThumbnail) R.color.text_white_tran_B3 else R.color.text_gray_dark,
                    null
                )
            )
            retryButton.visibility = if (hasThumbnail) View.GONE else View.VISIBLE
        }
    }

    /**
     * Replacing the list rebinds every visible holder, which restarts each one's image load.
     */
    var dataList: List<Photo> = listOf<Photo>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Called with each bound position and holder, and cleared once it returns true, so it keeps
     * waiting until the wanted holder has been bound.
     */
    var pendingPageSelectedCallback: ((Int, PhotoViewHolder) -> Boolean)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PhotoViewHolder {
        val view = layoutInflater.inflate(
            R.layout.photo_list_cell_photo_viewer,
            parent,
            false
        ).apply {
            // Inflating with the parent but without attaching gives non-null layoutParams, which
            // are then stretched so that each cell fills the RecyclerView.
            layoutParams = layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        return PhotoViewHolder(view)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.bind(dataList[position], onItemCLicked)
        pendingPageSelectedCallback?.let {
            if (it(position, holder)) pendingPageSelectedCallback = null
        }
    }

    override fun getItemCount() = dataList.size

}
