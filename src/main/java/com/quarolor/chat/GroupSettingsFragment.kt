package com.quarolor.chat

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import com.quarolor.chat.databinding.ChatListCellCategoryBinding
import com.quarolor.chat.databinding.ChatListCellLocationBinding
import com.quarolor.chat.repo.model.ChatCategory
import com.quarolor.chat.repo.model.ChatLocation
import com.google.android.flexbox.FlexboxLayout

@BindingAdapter("chatCategories")
internal fun FlexboxLayout.bindGroupCategories(
    chatCategories: List<ChatCategory>?,
) {
    // Null and empty lists both hide the container; otherwise old children are cleared first so
    // repeated binds don't duplicate chips.
    if (null != chatCategories && chatCategories.isNotEmpty()) {
        removeAllViews()
        visibility = VISIBLE
        val inflater = LayoutInflater.from(context)
        for (item in chatCategories) {
            val binding = ChatListCellCategoryBinding.inflate(
                inflater, this, false
            )
            binding.category = item.name
            addView(binding.root)
        }
    } else {
        visibility = GONE
        removeAllViews()
    }
}

/**
 * Same contract as the category adapter: null or empty hides the layout, otherwise it is rebuilt
 * from scratch.
 */
@BindingAdapter("chatLocations")
internal fun LinearLayout.bindGroupLocations(
    chatLocations: List<ChatLocation>?,
) {
    if (null != chatLocations && chatLocations.isNotEmpty()) {
        removeAllViews()
        visibility = VISIBLE
        val inflater = LayoutInflater.from(context)
        for (item in chatLocations) {
            val binding = ChatListCellLocationBinding.inflate(inflater, this, false)
            binding.location = item.name
            addView(binding.root)
        }
    } else {
        visibility = GONE
        removeAllViews()
    }
}

@BindingAdapter("app:overrideCheckColor")
fun SwitchCompat.overrideCheckColor(checkColor: Int?) {
    // A null colour leaves the switch's existing tints untouched.
    checkColor ?: let {
        return
    }

    // State order matters: index 0 (unchecked) matches thumbColors[0] and trackColors[0], index 1
    // (checked) the second entry.
    val states = arrayOf(
        intArrayOf(-android.R.attr.state_checked),
        intArrayOf(android.R.attr.state_checked)
    )

    val thumbColors = intArrayOf(
        Color.WHITE,
        Color.WHITE,
    )

    val trackColors = intArrayOf(
        Color.parseColor("#E4E8EB"),
        checkColor
    )

    // wrap() makes the drawable tintable on older API levels before the colour state list is
    // applied.
    DrawableCompat.setTintList(
        DrawableCompat.wrap(thumbDrawable),
        ColorStateList(states, thumbColors)
    )
    DrawableCompat.setTintList(
        DrawableCompat.wrap(trackDrawable),
        ColorStateList(states, trackColors)
    )
}
