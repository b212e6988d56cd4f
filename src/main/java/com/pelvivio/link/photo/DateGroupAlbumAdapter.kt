/*
 * Feeds a grid of square photo cells from a list of Photo values padded with placeholder entries
 * whose id is -1L. setInitializeData seeds the padded list, and the showPlaceHolder setter adds or
 * strips placeholders and then refreshes. Each bound cell either shows a disabled loading image or
 * loads its thumbnail with Glide. A click reports the cell's position together with the full
 * current list.
 */
package com.pelvivio.link.photo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.pelvivio.link.common.feature.view.loadmore.LoadMoreAdapter
import com.pelvivio.link.photo.repo.domain.Photo
import com.bumptech.glide.Glide

/**
 * totalNum is the length the list is padded to, and cellSize sets both the width and the height of
 * every cell.
 */
class DateGroupAlbumAdapter(
    private val layoutInflater: LayoutInflater,
    private val totalNum: Int = 30,
    private val cellSize: Int,
    private val onItemCLicked: (position: Int, list: List<Photo>) -> Unit
) : LoadMoreAdapter<Photo>() {

    var showPlaceHolder = true
        set(value) {
            // The list is touched only when the flag actually changes, so setting the same value
            // twice does nothing.
            if (value != field) {
                field = value
                if (value) {
                    // Padding happens only while the list holds at most 9 entries. With 4 photos
                    // and totalNum 30 it adds 26 placeholders; if the size exceeds totalNum, the
                    // range is empty and nothing is added.
                    if (this.dataList.size <= 9) {
                        this.dataList = this.dataList +
                                (1..totalNum - this.dataList.size).map {
                                    Photo(-1L, "", "")
                                }
                        notifyDataSetChanged()
                    }
                } else {
                    // Placeholders count toward the size, so 4 photos padded to 30 pass this check
                    // and the filter leaves the 4 real photos.
                    if (this.dataList.size > 9) {
                        this.dataList = this@DateGroupAlbumAdapter.dataList.filter { it.id != -1L }
                        notifyDataSetChanged()
                    }
                }
            }
        }

    /**
     * Unlike the setter, this pads regardless of the flag and calls no notify method itself. A
     * photoList of totalNum or more entries gets no padding because the range is empty.
     */
    fun setInitializeData(photoList: List<Photo>) {
        // Pad with placeholder photos (id -1) up to totalNum
        val dataList = photoList +
                (1..totalNum - photoList.size).map {
                    Photo(-1L, "", "")
                }
        this.dataList = dataList
    }

    override fun onCreateCellViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val view =
            layoutInflater.inflate(R.layout.photo_list_cell_photo, parent, false)
        // Overrides the inflated layout's size so that each cell is a cellSize square.
        view.layoutParams = view.layoutParams.apply {
            width = cellSize
            height = cellSize
        }

        return PhotoViewHolder(view)
    }

    /**
     * The click lambda captures the position bound here and hands the whole dataList, placeholders
     * included, to the callback.
     */
    override fun onBindCellViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PhotoViewHolder).bind(this.dataList[position]) {
            onItemCLicked.invoke(position, this.dataList)
        }
    }

    class PhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: Photo, onItemCLicked: () -> Unit) {
            // The tag holds the adapter position modulo 3, e.g. position 7 gives 1.
            itemView.tag = absoluteAdapterPosition % 3
            val itemView = this.itemView as ImageView
            // Placeholder entries show the loading drawable and are disabled, and no image is
            // requested for them.
            if (item.id == -1L) {
                itemView.setImageResource(R.drawable.photo_image_loading)
                itemView.isEnabled = false
            } else {
                Glide.with(itemView.context)
                    .load(item.thumbnailUrl)
                    .centerCrop()
                    .error(R.drawable.photo_image_error)
                    .placeholder(R.drawable.photo_image_loading)
                    .into(itemView)
                itemView.setOnClickListener {
                    onItemCLicked.invoke()
                }
                itemView.isEnabled = true
            }
        }
    }
}
