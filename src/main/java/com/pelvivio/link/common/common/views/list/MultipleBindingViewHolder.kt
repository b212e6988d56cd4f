package com.pelvivio.link.common.common.views.list

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list row of any of several layouts, held by its data binding. */
class MultipleBindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
