/*
 * Immutable snapshot of the schedule list's selection state: the family switch, the chosen member
 * and the active tab.
 */
package com.pelvivio.link.schedule.repo.domain

data class ScheduleListStateValue(
    val familySwitchOn: Boolean,
    val selectedMemberId: Long,
    val selectedTabIndex: Int
)
