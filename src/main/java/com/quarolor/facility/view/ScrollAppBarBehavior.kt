/*
 * A CoordinatorLayout behavior for a view that depends on an AppBarLayout. As the app bar scrolls,
 * it turns the bar's position into a fraction, fades two masks, and switches the action-bar colors
 * and the name/date views at either end. layoutDependsOn records the app bar's scroll range, which
 * onDependentViewChanged then divides by. It finds its views by walking a fixed number of parents
 * up from the child.
 */
package com.quarolor.facility.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.pelvivio.facility.R
import com.pelvivio.theme.Theme
import com.google.android.material.appbar.AppBarLayout

/**
 * Show hide top action bar behavior
 */
class ScrollAppBarBehavior(private val context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<View>(context, attrs) {

    /**
     * Total scroll range of the app bar, refreshed each time layoutDependsOn sees an AppBarLayout.
     * It stays 0 until then.
     */
    private var deltaYMax = 0f

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean = (dependency is AppBarLayout)
        .also {
            if (it) {
                deltaYMax = (dependency as AppBarLayout).totalScrollRange.toFloat()
            }
        }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // The app bar's y runs from 0 down to -deltaYMax as it collapses. Example with deltaYMax
        // 200: y 0 gives 1, y -50 gives 150/200 = 0.75, and y -200 gives 0. So 1 means fully
        // expanded and 0 means fully collapsed.
        val delta = Math.min(1f, Math.max(0f, deltaYMax + dependency.y) / deltaYMax)
        // The picker mask lives in the child's direct parent. Its alpha goes from 0 when expanded
        // to 1 when collapsed.
        child.parent.let { it as? View }?.findViewById<View>(R.id.date_picker_mask)?.alpha = 1 - delta
        // Relies on the layout nesting: the action bar root is three levels above the child, and
        // the top action bar root is five levels up.
        val actionBarRoot: View? = child.parent.parent.parent.let { it as? View }
        val topActionBarRoot: View? = child.parent.parent.parent.parent.parent.let { it as? View }
        val mask = topActionBarRoot?.findViewById<View>(R.id.action_bar_mask)
        val actionBar = topActionBarRoot?.findViewById<View>(R.id.common_action_bar)
        val appBar = topActionBarRoot?.findViewById<View>(R.id.app_bar)
        mask?.alpha = 1 - delta

        // Colors and visibility change only at the two extremes. In between, views keep whatever
        // the last extreme set.
        val firstStage = delta == 0f
        val lastStage = delta == 1f
        val calendar = actionBarRoot?.findViewById<TextView>(R.id.common_calendar)
        val calendarArrow = actionBarRoot?.findViewById<TextView>(R.id.common_calendar_arrow)

        // Fully collapsed: white backgrounds with primary-colored calendar text.
        if (firstStage) {
            calendar?.setTextColor(Theme.colorTheme.colorPrimary)
            calendarArrow?.setTextColor(Theme.colorTheme.colorPrimary)
            actionBarRoot?.setBackgroundColor(Color.WHITE)
            actionBar?.setBackgroundColor(Color.WHITE)
            appBar?.setBackgroundColor(Color.WHITE)
        }

        // Fully expanded: primary backgrounds with white calendar text.
        if (lastStage) {
            calendar?.setTextColor(Color.WHITE)
            calendarArrow?.setTextColor(Color.WHITE)
            actionBarRoot?.setBackgroundColor(Theme.colorTheme.colorPrimary)
            actionBar?.setBackgroundColor(Theme.colorTheme.colorPrimary)
            appBar?.setBackgroundColor(Theme.colorTheme.colorPrimary)
        }

        val commonName = actionBarRoot?.findViewById<View>(R.id.common_name)
        val commonDate = actionBarRoot?.findViewById<View>(R.id.common_date)
        // Collapsed shows the date and hides the name; expanded does the opposite.
        if (firstStage) {
            commonName?.visibility = View.GONE
            commonDate?.visibility = View.VISIBLE
        }
        if (lastStage) {
            commonName?.visibility = View.VISIBLE
            commonDate?.visibility = View.GONE
        }
        // Returns true on every call, telling CoordinatorLayout the dependent view changed.
        return true
    }
}
