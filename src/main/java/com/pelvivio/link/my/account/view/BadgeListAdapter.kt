/*
 * Shows a RecyclerView list that mixes badge cells and owner-name cells, choosing each row's
 * layout from the type of its BadgeListCellData. Assigning dataList redraws the whole list.
 * onCreateViewHolder builds a fixed-width badge holder for VIEW_TYPE_BADGE and an owner holder for
 * any other type, and onBindViewHolder then dispatches by holder class. A tap on a badge passes
 * that row's item to the constructor callback.
 */
package com.pelvivio.link.my.account.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.my.account.databinding.MyaccountListCellBadgeBinding
import com.pelvivio.link.my.account.databinding.MyaccountListCellBadgeOwnerBinding

class BadgeListAdapter(private val cellSize:Int,private val onItemCLicked: (data: BadgeListCellData) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created from the first parent's context and reused for every later cell.
     */
    private lateinit var layoutInflater: LayoutInflater

    var dataList = listOf<BadgeListCellData>()
        set(value) {
            field = value
            // Every assignment rebinds all rows, because no diffing is done.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (::layoutInflater.isInitialized.not())
            layoutInflater = LayoutInflater.from(parent.context)
        return layoutInflater.let {
            // Any type other than 1, including VIEW_TYPE_MEMBER_NAME (0), gets an owner cell.
            when (viewType) {
                VIEW_TYPE_BADGE -> BadgeViewHolder(
                    MyaccountListCellBadgeBinding.inflate(
                        it,
                        parent,
                        false
                    ).apply {
                        // Only badge cells get a width of cellSize pixels; owner cells keep the
                        // width from their layout.
                        root.updateLayoutParams { width=cellSize }
                    }
                )
                else -> BadgeOwnerViewHolder(
                    MyaccountListCellBadgeOwnerBinding.inflate(
                        it,
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        dataList[position].run {
            // The holder's class, not the item's type, chooses the bind call, and owner cells
            // receive only the title.
            when (holder) {
                is BadgeViewHolder -> holder.bind(this, onItemCLicked)
                is BadgeOwnerViewHolder -> holder.bind(title)
            }
        }
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * The type is returned unchanged, so it should be one of the companion constants.
     */
    override fun getItemViewType(position: Int): Int = dataList[position].type


    class BadgeViewHolder(private val binding: MyaccountListCellBadgeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BadgeListCellData, onItemCLicked: (data: BadgeListCellData) -> Unit) =
            binding.run {
                // The badge row's title string is given to the layout's url variable.
                url = item.title
                // The listener is replaced on each bind, so a recycled view reports its current
                // item.
                icBadge.setOnClickListener {
                    onItemCLicked(item)
                }
                // Applies the binding now, so a recycled row does not briefly show its previous
                // values.
                executePendingBindings()
            }
    }

    class BadgeOwnerViewHolder(private val binding: MyaccountListCellBadgeOwnerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(title: String) =
            binding.run {
                this.title = title
                executePendingBindings()
            }
    }

    companion object {
        const val VIEW_TYPE_MEMBER_NAME = 0
        const val VIEW_TYPE_BADGE = 1
    }
}
