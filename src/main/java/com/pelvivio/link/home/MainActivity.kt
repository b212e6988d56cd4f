package com.pelvivio.link.home

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.pelvivio.link.common.common.extentions.getDpToPx
import com.google.android.material.card.MaterialCardView

@BindingAdapter("app:floatStyle")
fun MaterialCardView.floatStyle(isFloat: Boolean) {
    if(isFloat) {
        // 28 dp corner radius and 15 dp margins on every side give the floating card look.
        radius = getDpToPx(28).toFloat()
        elevation = 7f
        val dp15 = getDpToPx(15)
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(dp15, dp15, dp15, dp15)
        // Reassigning layoutParams requests a layout so the new margins apply; the else branch
        // changes margins without reassigning.
        layoutParams = params
    } else {
        radius = 0f
        elevation = 0f
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, 0, 0, 0)
    }
}

@BindingAdapter(
    value = ["app:bTtRes", "app:bTbRes", "app:useBtT"],
    requireAll = true
)
fun View.bottomToTopOrBottomToBottom(bTtRes: Int, bTbRes: Int, useBtT: Boolean) {
    // A missing layoutParams throws the same error a plain cast would, and a parent other than
    // ConstraintLayout fails the cast.
    val params: ConstraintLayout.LayoutParams =
        if(this.layoutParams != null) this.layoutParams as ConstraintLayout.LayoutParams
        else throw NullPointerException("null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams")
    if(useBtT) {
        params.bottomToTop = bTtRes
        // -1 clears the other bottom constraint; leaving both set would pin the bottom edge twice.
        params.bottomToBottom = -1
    } else {
        params.bottomToTop = -1
        params.bottomToBottom = bTbRes
    }
    this.layoutParams = params
}
