/*
 * Mutable head-and-tail pair that counts as empty when either string is empty.
 */
package anc.feature.registration.vm

data class RegLoadedDateRange(
    var head: String = "",
    var tail: String = ""
) {
    fun isEmpty() = head.isEmpty() || tail.isEmpty()

    fun clear() {
        head = ""
        tail = ""
    }
}
