/*
 * Slides and fades the child along with the dependent AppBarLayout. On the first change callback,
 * deltaYMax is set to the child's top minus the user_profile height plus initOffset. After that,
 * the child moves by 1.1 times the app bar's y, and its alpha drops from 1 to 0 as the app bar
 * scrolls up by deltaYMax.
 */
package com.pelvivio.link.home

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.pelvivio.link.R
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.max
import kotlin.math.min

class ScrollAppBarBehavior(context: Context?, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    private var deltaYMax = 0f
    private val initOffset = 635

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {

        // Computed once, on the first layout pass
        if (deltaYMax == 0f) {
            val viewGroupParent = child.parent as? View
            val userProfile = viewGroupParent?.findViewById<View>(R.id.user_profile)
            deltaYMax =
                child.top.toFloat() - (userProfile?.height ?: 0) + initOffset
        }
        Log.d("ScrollAppBarBehavior", "deltaYMax = $deltaYMax")
        child.translationY = dependency.y * 1.1f
        // With deltaYMax 535 and y -267.5, alpha is 267.5 / 535 = 0.5.
        child.alpha = min(1f, max(0f, deltaYMax + dependency.y) / deltaYMax)

        return true
    }
}
