package com.beltarix.basic.fitness

import com.pelvivio.networkmodule.network.data.Result

/**
 * Interface is used for Google Health Connect for fitness data.
 */
interface HealthStore {

    companion object {
        /**
         * A single value shared by every HealthStore implementation and caller, and writable from
         * anywhere.
         */
        var timezone = ""
    }

    /**
     * Reads the value between the start and end time of [outputRequest].
     */
    suspend fun read(outputRequest: HealthOutputRequest): Result<HealthOutputResponse>

    /**
     * Writes the value described in [inputRequest].
     */
    suspend fun write(inputRequest: HealthInputRequest): Result<Unit>


}
