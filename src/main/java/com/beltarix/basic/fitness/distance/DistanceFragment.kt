/*
 * Binds the shared data-type fragment to distance data through a distance connection.
 */
package com.beltarix.basic.fitness.distance

import com.beltarix.basic.fitness.DataTypeFragment

/**
 * This class is for distance data.
 */
internal class DistanceFragment : DataTypeFragment() {

    /**
     * This is lazy because requireContext() only works once the fragment is attached.
     */
    override val healthStore: HealthConnectConnectionDistance by lazy {
        HealthConnectConnectionDistance(requireContext())
    }
}
