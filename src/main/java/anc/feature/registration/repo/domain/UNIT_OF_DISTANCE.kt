/*
 * Distance units with integer codes; fromInt returns the unit with that code and throws
 * NoSuchElementException if no unit has it.
 */
package anc.feature.registration.repo.domain

enum class UNIT_OF_DISTANCE(val value: Int) {
    KM(1), Miles(2);

    companion object {
        fun fromInt(value: Int) = UNIT_OF_DISTANCE.values().first { it.value == value }
    }
}
