/*
 * Supplies the pager's pages: position 0 is a FacilityListFragment and any other position an
 * EquipmentTypeListFragment. The fixed count of 2 matches the two tab titles.
 */
package com.quarolor.facility.view.facility

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.quarolor.facility.view.equipment.EquipmentTypeListFragment

class FacilitiesPageAdapter(fragment : Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            FacilityListFragment()
        } else {
            EquipmentTypeListFragment()
        }

    }

}
