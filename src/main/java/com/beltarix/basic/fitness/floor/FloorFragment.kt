package com.beltarix.basic.fitness.floor

import com.beltarix.basic.fitness.DataTypeFragment

/**
 * This class is for floor data.
 */
internal class FloorFragment : DataTypeFragment() {

    /**
     * Lazy, because requireContext fails until the fragment is attached.
     */
    override val healthStore: HealthConnectConnectionFloor by lazy {
        HealthConnectConnectionFloor(requireContext())
    }
}
