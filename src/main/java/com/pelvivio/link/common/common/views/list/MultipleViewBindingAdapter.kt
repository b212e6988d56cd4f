/*
 * Leaves the item count, view types, binding creation and binding of data to subclasses. This
 * class wraps each binding in a holder, then flushes pending bindings after every bind.
 */
package com.pelvivio.link.common.common.views.list

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Generic list adapter that handles most item types with [ViewDataBinding].
 */
abstract class MultipleViewBindingAdapter<T> : RecyclerView.Adapter<MultipleBindingViewHolder>() {

    abstract fun getCellLayoutBinding(parent: ViewGroup, viewType: Int): ViewDataBinding

    abstract fun onBindViewHolderBinding(binding: ViewDataBinding, position: Int)

    abstract override fun getItemViewType(position: Int): Int
    abstract override fun getItemCount(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultipleBindingViewHolder {
        val binding = getCellLayoutBinding(parent, viewType)
        return MultipleBindingViewHolder(binding)
    }

    /**
     * The method is final, so subclasses must bind through onBindViewHolderBinding and the flush
     * always follows. That way the row shows its new data before RecyclerView measures and draws
     * it.
     */
    final override fun onBindViewHolder(holder: MultipleBindingViewHolder, position: Int) {
        onBindViewHolderBinding(holder.binding, position)
        // Executes any pending bindings immediately
        holder.binding.executePendingBindings()
    }
}
