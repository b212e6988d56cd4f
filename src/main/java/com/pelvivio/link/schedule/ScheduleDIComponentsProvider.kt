/*
 * Builds the schedule feature's Kodein module on initialization and publishes it through
 * ScheduleModuleProvider for other code to use.
 */
package com.pelvivio.link.schedule

import com.pelvivio.link.common.provider.ProviderInitializer
import com.pelvivio.link.schedule.api.ScheduleModuleProvider
import org.kodein.di.DI

class ScheduleDIComponentsProvider : ProviderInitializer() {
    override fun initialize() {
        // The schedule module currently registers no bindings
        val module = DI.Module(name = "schedule_module") {
        }
        // This must run before anything reads ScheduleModuleProvider.module, because reading that
        // lateinit property earlier throws.
        ScheduleModuleProvider.module = module
    }
}
