/*
 * Lays out photos grouped by date as a mixed list of date titles, photo cells and view-more cells.
 * Each entry is a PhotoItem whose type picks its view holder through getCellViewType and
 * onCreateCellViewHolder. Photo and view-more cells load the URL held in data with Glide, while
 * title cells show data as text. Clicks report the owning DatePhotoGroup, paired with the item's
 * index for photos and with POSITION_VIEW_MORE for the view-more cell.
 */
package com.pelvivio.link.photo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreAdapter
import com.pelvivio.link.photo.repo.domain.DatePhotoGroup
import com.pelvivio.theme.Theme
import com.bumptech.glide.Glide

class DateGroupListAlbumAdapter(
    private val cellSize: Int,
    private val onItemCLicked: (position: Int, item: DatePhotoGroup) -> Unit
) : LoadMoreAdapter<DateGroupListAlbumAdapter.PhotoItem>() {

    companion object {
        /**
         * Passed as the position argument when a view-more cell is clicked, so the callback can
         * tell that click apart from a photo index.
         */
        const val POSITION_VIEW_MORE = -1
    }

    override fun onCreateCellViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is the PhotoItem type value returned by getCellViewType, so these branches
        // match DatePhotoItemType values.
        val viewHolder = when (viewType) {
            DatePhotoItemType.VIEW_MORE.value -> {
                ViewMoreViewHolder(
                    inflater.inflate(
                        R.layout.photo_list_cell_photo_view_more,
                        parent,
                        false
                    ).apply {
                        layoutParams = layoutParams.apply {
                            width = cellSize
                            height = cellSize
                        }
                    }
                )
            }
            // Date titles keep the inflated layout's own size rather than the square cellSize.
            DatePhotoItemType.DATE.value -> {
                DateTitleViewHolder(
                    inflater.inflate(
                        R.layout.photo_list_cell_photo_date_title,
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Any other value, PHOTO (2) included, builds a square photo cell.
                PhotoViewHolder(
                    inflater.inflate(
                        R.layout.photo_list_cell_photo,
                        parent,
                        false
                    ).apply {
                        layoutParams = layoutParams.apply {
                            width = cellSize
                            height = cellSize
                        }
                    }
                )
            }
        }

        return viewHolder
    }

    /**
     * Dispatch is by holder class, which follows the view type chosen for this position in
     * onCreateCellViewHolder.
     */
    override fun onBindCellViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PhotoViewHolder) {
            holder.bind(dataList[position], onItemCLicked)
        } else if (holder is ViewMoreViewHolder) {
            holder.bind(dataList[position]) { photoGroup ->
                onItemCLicked.invoke(POSITION_VIEW_MORE, photoGroup)
            }
        } else if (holder is DateTitleViewHolder) {
            holder.bind(dataList[position])
        }
    }

    override fun getCellViewType(position: Int): Int {
        return this.dataList[position].type.value
    }

    /**
     * data holds an image URL for photo and view-more items and the title text for date items.
     * index is passed to the click callback for photo items and shown as the count on a view-more
     * cell.
     */
    data class PhotoItem(
        val photoGroup: DatePhotoGroup, // for onItemClick
        val type: DatePhotoItemType,
        val data: String,
        val index: Int = 0,
        val columnPosition: Int = -1
    )

    /**
     * value is what getCellViewType returns and what onCreateCellViewHolder switches on.
     */
    enum class DatePhotoItemType(val value: Int) {
        DATE(1), PHOTO(2), VIEW_MORE(3)
    }

    class PhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: PhotoItem, onItemCLicked: (index: Int, item: DatePhotoGroup) -> Unit) {
            // The tag carries columnPosition, which is -1 when the item was built without one.
            itemView.tag = item.columnPosition

            Glide.with(itemView.context)
                .load(item.data)
                .centerCrop()
                .error(R.drawable.photo_image_error)
                .placeholder(R.drawable.photo_image_loading)
                .into(itemView as ImageView)

            // Each bind sets a new listener, replacing the one left by the item this recycled view
            // showed before.
            itemView.setOnClickListener {
                onItemCLicked.invoke(item.index, item.photoGroup)
            }
        }
    }

    class DateTitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: PhotoItem) {
            (itemView as TextView).text = item.data
        }
    }

    class ViewMoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: PhotoItem, onItemCLicked: (item: DatePhotoGroup) -> Unit) {
            itemView.tag = item.columnPosition

            Glide.with(itemView.context)
                .load(item.data)
                .centerCrop()
                .error(R.drawable.photo_image_error)
                .placeholder(R.drawable.photo_image_loading)
                .into(itemView.findViewById<ImageView>(R.id.image))

            // Text colors are reapplied from the current Theme on every bind.
            itemView.findViewById<TextView>(R.id.count)
                .setTextColor(Theme.colorTheme.textPrimary)
            itemView.findViewById<TextView>(R.id.tv_more)
                .setTextColor(Theme.colorTheme.textPrimary)
            // The count shows index as a number, e.g. an index of 12 shows "12".
            itemView.findViewById<TextView>(R.id.count).text = item.index.toString()
            itemView.findViewById<TextView>(R.id.tv_more).text =
                itemView.context.getString(R.string.photo_more).unify()

            // The view-more click passes only the group; the adapter adds POSITION_VIEW_MORE
            // before calling the outer callback.
            itemView.setOnClickListener {
                onItemCLicked.invoke(item.photoGroup)
            }
        }
    }
}
