/*
 * Checks that ServerTimeManager shifts its current time to the clock reported in a reply and
 * ignores a reply whose time is 0. Its state outlives the test, so the test resets it to the
 * device clock at the end.
 */
package com.pelvivio.link.common.feature.repo

import com.pelvivio.networkmodule.network.data.ResultEntity
import org.junit.Assert.assertTrue
import org.junit.Test

class ServerTimeManagerTest {
    /**
     * A success reply that differs only in its time field.
     */
    private fun reply(time: Long) = ResultEntity<String>(code = "000000", message = "", time = time)

    @Test
    fun nowFollowsTheServerClockAndAReplyWithoutTimeKeepsIt() {
        val dayAhead = System.currentTimeMillis() + 86_400_000L
        ServerTimeManager.handleResult(reply(dayAhead))
        // Five seconds of slack covers the time spent between the reply and the read.
        assertTrue(Math.abs(ServerTimeManager.currentTimestamp() - dayAhead) < 5_000)
        ServerTimeManager.handleResult(reply(0))
        assertTrue(Math.abs(ServerTimeManager.currentTimestamp() - dayAhead) < 5_000)
        // Back to the device's clock for the other tests.
        ServerTimeManager.handleResult(reply(System.currentTimeMillis()))
    }
}
