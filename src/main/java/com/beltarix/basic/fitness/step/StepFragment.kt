package com.beltarix.basic.fitness.step

import com.beltarix.basic.fitness.DataTypeFragment

/**
 * This class is for step data.
 */
internal class StepFragment : DataTypeFragment() {

    /**
     * Lazy because requireContext() throws until the fragment is attached.
     */
    override val healthStore: HealthConnectConnectionSteps by lazy {
        HealthConnectConnectionSteps(requireContext())
    }
}
