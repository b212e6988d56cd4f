/*
 * Holds the schedule Kodein module that ScheduleDIComponentsProvider assigns; reading it before
 * that assignment throws.
 */
package com.pelvivio.link.schedule.api

import org.kodein.di.DI

object ScheduleModuleProvider {
    lateinit var module: DI.Module
}
