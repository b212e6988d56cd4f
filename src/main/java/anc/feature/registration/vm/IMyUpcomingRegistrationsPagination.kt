package anc.feature.registration.vm

interface IMyUpcomingRegistrationsPagination {

    val hasNextPage: Boolean
    val hasPreviousPage: Boolean

    /**
     * Each page parameter is a key and value pair.
     */
    val nextPageParam: Pair<String, String>
    val previousPageParam: Pair<String, String>
    val jumpPageParam: Pair<String, String>

    fun loadFirstPage()
    fun loadNextPage()
    fun loadPreviousPage()
    fun jumpToDate(date: String)
}
