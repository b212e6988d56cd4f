/*
 * Binds the shared data-type fragment to calorie data by supplying a calorie connection.
 */
package com.beltarix.basic.fitness.calorie

import com.beltarix.basic.fitness.DataTypeFragment
import com.beltarix.basic.fitness.HealthStore

/**
 * This class is for calorie data.
 */
internal class CalorieFragment : DataTypeFragment() {

    /**
     * This is lazy because requireContext() throws until the fragment is attached.
     */
    override val healthStore: HealthStore by lazy {
        HealthConnectConnectionCalorie(requireContext())
    }
}
