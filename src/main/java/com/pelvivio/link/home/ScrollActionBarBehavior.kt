/*
 * Animates a header view from the vertical position of the AppBarLayout it depends on.
 * layoutDependsOn records deltaYMax as the app bar's total scroll range divided by 2.5, and
 * onDependentViewChanged turns the app bar's y into a progress value. That value shrinks and
 * shifts the avatar, crossfades the detail and summary views and fades sibling sections. Once the
 * app bar has scrolled by deltaYMax, the summary becomes a clickable white bar and the enabled
 * states of the date picker, barcode and banner flip.
 */
package com.pelvivio.link.home

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.pelvivio.link.R
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.max
import kotlin.math.min

class ScrollActionBarBehavior(context: Context?, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    private val minScale = .3f
    /**
     * Stays zero until layoutDependsOn meets an AppBarLayout; a scroll range of 500 px gives 200.
     */
    private var deltaYMax = 0f

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        if (dependency is AppBarLayout) {
            deltaYMax = (dependency.totalScrollRange / 2.5f)
            return true
        }
        return false
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        // 1 when the app bar is fully expanded, 0 once it has scrolled by deltaYMax
        val position = min(1f, max(0f, deltaYMax + dependency.y) / deltaYMax)
        val userAvatar = child.findViewById<View>(R.id.user_avatar)
        // Scale falls linearly from 1 to minScale, so at position 0.5 it is 0.7 * 0.5 + 0.3 =
        // 0.65.
        userAvatar?.scaleX = (1 - minScale) * position + minScale
        userAvatar?.scaleY = (1 - minScale) * position + minScale
        userAvatar?.translationX = (-(1 - position) * userAvatar.width / 3)
        userAvatar?.translationY = (-(1 - position) * userAvatar.height / 3 * 1.4f)

        val userInfoDetail = child.findViewById<View>(R.id.user_info_details)
        // Fades out over the first third of deltaYMax: with deltaYMax 200 and y -33.3, alpha is 3
        // * 33.3 / 200 = 0.5.
        userInfoDetail?.alpha = 3 * (max(0f, (deltaYMax / 3) + dependency.y) / deltaYMax)

        val userInfoSummary = child.findViewById<View>(R.id.user_info_summary)
        userInfoSummary?.alpha = (1 - position)

        val userInfoSummaryTitle = child.findViewById<View>(R.id.user_info_summary_title)
        userInfoSummaryTitle?.translationX = (-(1 - position) * userInfoSummaryTitle.width / 2)

        // Sibling views are looked up through the parent, so these lookups are skipped when the
        // parent is not a View.
        val viewGroupParent = child.parent as? View
        viewGroupParent?.findViewById<View>(R.id.section_container)?.alpha = (position)
        viewGroupParent?.findViewById<View>(R.id.bannerNotificationView)?.alpha = (position)
        viewGroupParent?.findViewById<View>(R.id.my_schedule_tv)?.alpha = (position)

        // Header is fully collapsed and the summary bar sticks to the top
        val isSticky = deltaYMax + dependency.y <= 0f
        userInfoSummary?.background = ColorDrawable(if (isSticky) Color.WHITE else Color.TRANSPARENT)

        userInfoSummary?.isClickable = isSticky

        child.findViewById<View>(R.id.date_picker)?.isEnabled = isSticky
        child.findViewById<View>(R.id.user_barcode)?.isEnabled = !isSticky

        viewGroupParent?.findViewById<View>(R.id.bannerNotificationView)?.apply {
            isEnabled = !isSticky
            visibility = if(isSticky) View.GONE else View.VISIBLE
        }

        return true
    }
}
