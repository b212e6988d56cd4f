/*
 * Supplies the four pages of MockFitnessActivity's ViewPager2 through FragmentStateAdapter, tied
 * to the FragmentManager and Lifecycle it is given.
 */
package com.beltarix.basic.fitness

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.beltarix.basic.fitness.calorie.CalorieFragment
import com.beltarix.basic.fitness.distance.DistanceFragment
import com.beltarix.basic.fitness.floor.FloorFragment
import com.beltarix.basic.fitness.step.StepFragment

class MockFitnessPageAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {
    /**
     * This list is built on first access and is read only for its size; the pages themselves come
     * from createFragment.
     */
    private val fragmentList: List<Fragment> by lazy {
        listOf(
            StepFragment(),
            DistanceFragment(),
            CalorieFragment(),
            FloorFragment()
        )
    }

    override fun getItemCount() = fragmentList.size

    /**
     * The position follows the order of fragmentList, so the page order must stay aligned with the
     * tab titles in MockFitnessActivity.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        // Each call builds a new fragment, and FragmentStateAdapter may call it again for a page
        // it has removed; every position from 3 up yields FloorFragment.
        0 -> StepFragment()
        1 -> DistanceFragment()
        2 -> CalorieFragment()
        else -> FloorFragment()
    }
}
