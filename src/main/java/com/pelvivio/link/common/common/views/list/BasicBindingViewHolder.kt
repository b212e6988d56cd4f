package com.pelvivio.link.common.common.views.list

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list row held by its data binding. */
open class BasicBindingViewHolder<D : ViewDataBinding>(val binding: D) :
    RecyclerView.ViewHolder(binding.root)
