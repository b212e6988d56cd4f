/*
 * Inflates one data-binding layout for every row and fills it through the binder lambda, with the
 * binding as receiver and the position, item and adapter as arguments. The base adapter's click
 * and tag setup runs first on each bind.
 */
package com.pelvivio.link.common.common.views.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

/**
 * Generic list adapter that handles most item types with [ViewDataBinding].
 */
open class BasicViewBindingAdapter<T, D : ViewDataBinding>(
    private val lifecycleOwner: LifecycleOwner,
    items: List<T> = emptyList(),
    @LayoutRes private val cellLayoutRes: Int,
    private val binder: D.(position: Int, item: T, adapter: ItemRecyclerViewAdapter<T, BasicBindingViewHolder<D>>) -> Unit
) : ItemRecyclerViewAdapter<T, BasicBindingViewHolder<D>>(items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicBindingViewHolder<D> {
        val binding = DataBindingUtil.inflate<D>(LayoutInflater.from(parent.context), cellLayoutRes, parent, false)
        return BasicBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BasicBindingViewHolder<D>, position: Int) {
        // The base call tags the row with its item and wires the click listener that onItemClick
        // receives.
        super.onBindViewHolder(holder, position)
        holder.binding.binder(position, getItem(position), this@BasicViewBindingAdapter)
        // Giving the binding a lifecycle owner lets LiveData used in its expressions update the
        // row while that owner is active.
        holder.binding.lifecycleOwner = lifecycleOwner
    }
}
