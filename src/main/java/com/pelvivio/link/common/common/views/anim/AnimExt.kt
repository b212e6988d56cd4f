/*
 * Starts and stops a staggered twinkle across a ViewGroup's children, keeping the running
 * animators in a view tag so the stop call can find and cancel them.
 */
package com.pelvivio.link.common.common.views.anim

import android.view.ViewGroup
import androidx.core.view.children
import com.pelvivio.link.common.R

// 闪烁波动动画
fun ViewGroup.startTwinkleWave() {
    val loopAnimList = arrayListOf<TwinkleAnimator>()
    this.children.forEachIndexed { index, view ->
        view.alpha = 1 - index.toFloat() / this.childCount
        val animator = TwinkleAnimator(view)
        loopAnimList.add(animator)
        animator.start()
    }
    this.setTag(R.id.theme_animators_tag_id, loopAnimList)
}

fun ViewGroup.stopTwinkleWave() {
    val loopAnimList = this.getTag(R.id.theme_animators_tag_id)
    if (loopAnimList is MutableList<*>) {
        loopAnimList.forEach {
            if (it is TwinkleAnimator) {
                it.cancel()
            }
        }
        loopAnimList.clear()
    }
}
