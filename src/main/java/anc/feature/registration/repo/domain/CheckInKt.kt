/*
 * Declares check-in constants, which Java code sees as the class CheckInKt.
 */
@file:JvmName("CheckInKt")

package anc.feature.registration.repo.domain

const val STATUS_FAIL = 0
