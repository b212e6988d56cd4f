/*
 * Describes paging over upcoming registrations through parameter pairs. The next and previous
 * params are nullable, while the jump param never is.
 */
package anc.feature.registration.vm

interface IMyUpcomingRegistrationsPagination {

    val hasNextPage: Boolean
    val hasPreviousPage: Boolean

    fun getNextPageParam(): Pair<String, String>?
    fun getPreviousPageParam(): Pair<String, String>?
    fun getJumpPageParam(): Pair<String, String>

    fun loadFirstPage()
    fun loadNextPage()
    fun loadPreviousPage()
    fun jumpToDate(date: String)
}
