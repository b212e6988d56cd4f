/*
 * Fades a view from its current alpha down to the minimum, then hands off to an endless loop
 * between the minimum and maximum alpha. Both animators read the view's alpha when the object is
 * constructed, so the alpha must be set first. start runs only the fade-out, and its update
 * listener starts the loop. cancel stops both animators.
 */
package com.pelvivio.link.common.common.views.anim

import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * 闪烁动画
 *
 * 由两个动画组成，第一个不断重复0.2f-1f的动画，第二个将任意透明度的view渐变为0.2f透明度
 *
 *
 * @param mView                 执行动画的View
 * @param mMaxAlpha             最大不透明度
 * @param mMinAlpha             最小不透明度
 * @param mDuration             一个循环的时间，即从[mMaxAlpha]到[mMinAlpha]再到[mMaxAlpha]的时间
 * @param mInterpolator         动画速度插值器
 */
class TwinkleAnimator(
    private val mView: View,
    private val mMaxAlpha: Float = 1f,
    private val mMinAlpha: Float = 0.2f,
    private val mDuration: Long = 1500,
    private val mInterpolator: TimeInterpolator = AccelerateDecelerateInterpolator()
) {

    private val mLoopAnim =
        ObjectAnimator.ofFloat(
            mView,
            ALPHA,
            mMinAlpha,
            mMaxAlpha
        ).apply {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            // Each leg from minimum to maximum takes half of mDuration, and REVERSE plays it back,
            // so a full cycle lasts mDuration (1500 gives 750 per leg).
            duration = mDuration / 2
            interpolator = mInterpolator
        }
    private val mFadeOutAnim =
        ObjectAnimator.ofFloat(
            mView,
            ALPHA,
            mView.alpha,
            mMinAlpha
        ).apply {
            // The fade time scales with the distance still to fall: alpha 0.6 with range 0.2 to 1
            // gives 750 * 0.5 = 375 ms, and a start below the minimum would be negative, so it is
            // clamped to 0.
            duration = (((mDuration / 2).toFloat() * ((mView.alpha - mMinAlpha) / (mMaxAlpha - mMinAlpha)))).toLong().let {
                if (it <= 0) 0 else it
            }
            interpolator = mInterpolator
            addUpdateListener {
                // On reaching the minimum, the fade-out stops and the loop begins from that same
                // value, so the alpha does not jump.
                if (it.animatedValue as Float <= mMinAlpha) {
                    it.cancel()
                    mLoopAnim.start()
                }
            }
        }

    companion object {
        const val ALPHA = "alpha"
    }

    fun start(delay: Long = 0) {
        // The delay applies only to the fade-out; the loop starts as soon as the fade-out ends.
        mFadeOutAnim.startDelay = delay
        mFadeOutAnim.start()
    }

    fun cancel() {
        mLoopAnim.cancel()
        mFadeOutAnim.cancel()
    }
}
