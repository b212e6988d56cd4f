/*
 * One named charge line of a cancellation and its amount.
 */
package anc.feature.registration.repo.domain

data class Charge(val chargeName: String, val chargeAmount: Double)
