/*
 * Backs a paged list of the user's upcoming registrations. A per-date count list, loaded through
 * regDateListEvent, drives paging: each page request walks that list adding counts until PAGE_SIZE
 * is reached. The resulting from/to dates are posted to the jump, next or previous event, whose
 * switchMap fetches registrations, moves the loaded head/tail range, attaches statuses from
 * regStatusList and adds them to regList. Dates, and statuses if wanted, must be loaded before
 * loadFirstPage or jumpToDate, because paging reads regDateList and attachStatus reads
 * regStatusList when a page arrives. Each page result is a flat list of date group headers and
 * registration items.
 */
package anc.feature.registration.vm

import anc.feature.registration.repo.IRegistrationRepo
import anc.feature.registration.repo.RegistrationRepo
import anc.feature.registration.repo.domain.RegistrationDateEntity
import anc.feature.registration.repo.domain.RegistrationEntity
import anc.feature.registration.repo.domain.RegistrationStatusEntity

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.pelvivio.link.user.repo.IUserCache

import org.kodein.di.DI
import org.kodein.di.instance

class MyUpcomingRegistrationsVM(di: DI) : ViewModel(), IMyUpcomingRegistrationsPagination {

    companion object {
        const val TAG = "MyUpcomingRegistrationsVM"
        /**
         * Threshold on the summed per-date counts, not a hard cap: pages always take whole dates,
         * so counts 4, 3, 5 give a page of 12.
         */
        const val PAGE_SIZE: Long = 10
        /**
         * Lives in the companion, so its value is shared by every instance of this view model for
         * the life of the process.
         */
        var geoCheckInPopupFinished = false
    }

    internal val repo: IRegistrationRepo by lazy { RegistrationRepo(di) }
    private val userCache: IUserCache by di.instance()

    /**
     * Reading the timezone here touches the lazy repo, so the repository is created while the view
     * model is constructed.
     */
    val timezone: String = repo.getTimezone()

    /**
     * All registrations loaded so far across the jump, previous and next pages.
     */
    internal val regList = mutableListOf<RegistrationEntity>()

    val regDateListEvent = MutableLiveData<List<RegistrationDateEntity>>()
    /**
     * The posted value itself is ignored; the mapped value is stored in regDateList and used to
     * rebuild firstOfAYearDates, which all paging and grouping later depend on.
     */
    val regDateListResult = regDateListEvent.switchMap {
        liveData {
            val result = repo.requestUpcomingRegistrationDates().map {
                regDateList = it
                firstOfAYearDates = generateFirstOfAYearDates(regDateList)
                regDateList
            }
            emit(result)
        }
    }

    val regStatusListEvent = MutableLiveData<Unit>()
    /**
     * Stores the check-in statuses in regStatusList; pages fetched before this completes get no
     * status from attachStatus.
     */
    val regStatusListResult = regStatusListEvent.switchMap {
        liveData {
            val result = repo.requestAvailableCheckInRegistrations().map {
                regStatusList = it
                regStatusList
            }
            emit(result)
        }
    }

    internal val regLoadedDateRange = RegLoadedDateRange()
    /**
     * List of registration date information of type [RegistrationDateEntity].
     * It contains the date and the count of the registrations that
     * are assigned on this specific date.
     */
    internal var regDateList: List<RegistrationDateEntity> = emptyList()

    private var jumpDate = ""
    internal var firstOfAYearDates = mapOf<String, String>()
        private set

    /**
     * Keeps the first date seen for each year in list order and skips entries without a year; for
     * dates A, B, C with years Y1, Y1, Y2 the map is Y1 to A and Y2 to C.
     * buildMyUpcomingRegistrationList compares against these to flag a group as its year's first.
     */
    internal fun generateFirstOfAYearDates(list: List<RegistrationDateEntity>): Map<String, String> {
        val firstOfAYearDates = mutableMapOf<String, String>()
        list.forEach { regDate ->
            regDate.year?.let {
                if (!firstOfAYearDates.containsKey(it)) {
                    firstOfAYearDates[it] = regDate.date
                }
            }
        }
        return firstOfAYearDates.toMap()
    }

    internal var regStatusList: List<RegistrationStatusEntity> = emptyList()

    private val nextPageEvent = MutableLiveData<Pair<String, String>>()
    val nextPageResult =
        nextPageEvent.switchMap { requestInfo -> // from date and to date
            liveData {
                val result =
                    repo.requestUpcomingRegistrations(requestInfo.first, requestInfo.second).map {
                        // The tail moves to the end of this page, while head is set only when the
                        // range was empty, so a next load right after a clear sets both ends.
                        regLoadedDateRange.tail = requestInfo.second
                        if (regLoadedDateRange.head.isEmpty()) {
                            regLoadedDateRange.head = requestInfo.first
                        }

                        attachStatus(it)
                    }.map {
                        regList.addAll(it)
                        val myUpcomingRegistrationList = buildMyUpcomingRegistrationList(it)
                        // hasNextPage is read after the tail was moved, so it already reflects
                        // this page; when nothing follows and something is loaded, a trailing 0
                        // element is appended after the items.
                        if (hasNextPage || regList.isEmpty()) {
                            myUpcomingRegistrationList
                        } else {
                            myUpcomingRegistrationList.plus(0)
                        }
                    }
                emit(result)
            }
        }

    private val previousPageEvent = MutableLiveData<Pair<String, String>>()
    val previousPageResult =
        previousPageEvent.switchMap { requestInfo ->
            liveData {
                val result =
                    repo.requestUpcomingRegistrations(requestInfo.first, requestInfo.second).map {
                        // Only the head moves back; the tail is filled in just when the range was
                        // empty.
                        regLoadedDateRange.head = requestInfo.first
                        if (regLoadedDateRange.tail.isEmpty()) {
                            regLoadedDateRange.tail = requestInfo.second
                        }

                        attachStatus(it)
                    }.map {
                        // Inserted at the front so regList keeps the earlier page ahead of the
                        // pages already loaded.
                        regList.addAll(0, it)
                        buildMyUpcomingRegistrationList(it)
                    }
                emit(result)
            }
        }

    private val jumpPageEvent = MutableLiveData<Pair<String, String>>()
    val jumpPageResult =
        jumpPageEvent.switchMap { requestInfo ->
            liveData {
                val result =
                    repo.requestUpcomingRegistrations(requestInfo.first, requestInfo.second).map {
                        // A jump replaces the range outright, since jumpToDate already cleared the
                        // list and range.
                        regLoadedDateRange.head = requestInfo.first
                        regLoadedDateRange.tail = requestInfo.second
                        attachStatus(it)
                    }.map {
                        regList.addAll(it)
                        val myUpcomingRegistrationList = buildMyUpcomingRegistrationList(it)
                        if (hasNextPage || regList.isEmpty()) {
                            myUpcomingRegistrationList
                        } else {
                            myUpcomingRegistrationList.plus(0)
                        }
                    }
                emit(result)
            }
        }

    /**
     * Checks if it has a previous page.
     */
    override val hasPreviousPage
        get() = if (regDateList.isEmpty() || regLoadedDateRange.isEmpty()) {
            false
        } else {
            // A previous page exists only when the head date is found at an index above 0; a head
            // missing from regDateList also gives false.
            var headDateIndex = -1
            run outside@{
                regDateList.forEachIndexed { index, regDate ->
                    if (regDate.date == regLoadedDateRange.head) {
                        headDateIndex = index
                        return@outside // break
                    }
                }
            }
            (headDateIndex > 0).also { Log.d(TAG, "hasPreviousPage = $it") }
        }

    /**
     * Checks if it has a next page.
     */
    override val hasNextPage
        get() = if (regDateList.isEmpty()) {
            false
        } else if (regLoadedDateRange.isEmpty()) {
            true
        } else {
            // Needs the tail at an index from 0 to size minus 2, so at least one date follows it;
            // a tail not in regDateList stays -1 and gives false. An empty range returns true
            // above so the first page can load through loadNextPage.
            var tailDateIndex = -1
            run outside@{
                regDateList.forEachIndexed { index, regDate ->
                    if (regDate.date == regLoadedDateRange.tail) {
                        tailDateIndex = index
                        return@outside // break
                    }
                }
            }
            (tailDateIndex in 0..(regDateList.size - 2)).also { Log.d(TAG, "hasNextPage = $it") }
        }

    /**
     * Returns the from and to dates of the page before the loaded range, or null if there is none.
     */
    override fun getPreviousPageParam(): Pair<String, String>? {
        if (!hasPreviousPage) return null

        var headDateIndex = -1
        run outside@{
            regDateList.forEachIndexed { index, regDate ->
                if (regDate.date == regLoadedDateRange.head) {
                    headDateIndex = index
                    return@outside // break
                }
            }
        }

        // Walks backward from the date just before the head, adding counts until PAGE_SIZE; with
        // counts 6, 5, 3 and the head at index 2, it starts at index 1 (5), adds index 0 (11) and
        // stops, giving index 0 to index 1.
        val fromIndex = headDateIndex - 1
        var fromDateNew = ""
        var totalCount: Long = 0
        for (i in fromIndex downTo 0) {
            fromDateNew = regDateList[i].date
            totalCount += regDateList[i].count
            if (totalCount >= PAGE_SIZE) {
                break
            }
        }
        val fromDate = fromDateNew
        val toDate = regDateList[fromIndex].date
        return Pair(fromDate, toDate)
    }

    /**
     * Returns the from and to dates of the page after the loaded range, or null if there is none.
     */
    override fun getNextPageParam(): Pair<String, String>? {
        if (!hasNextPage) return null

        var tailDateIndex = -1
        if (!regLoadedDateRange.isEmpty()) {
            run outside@{
                regDateList.forEachIndexed { index, regDate ->
                    if (regDate.date == regLoadedDateRange.tail) {
                        tailDateIndex = index
                        return@outside // break
                    }
                }
            }
        }

        // With an empty range tailDateIndex stays -1, so the page starts at index 0. With counts
        // 4, 3, 5, 2 the first page is indices 0 to 2 (sum 12); the tail is then index 2, the next
        // page is index 3 alone, and hasNextPage turns false.
        val fromIndex = tailDateIndex + 1
        var toDateNew = ""
        var totalCount: Long = 0
        for (i in fromIndex..regDateList.lastIndex) {
            toDateNew = regDateList[i].date
            totalCount += regDateList[i].count
            if (totalCount >= PAGE_SIZE) {
                break
            }
        }
        val fromDate = regDateList[fromIndex].date
        val toDate = toDateNew
        return Pair(fromDate, toDate)
    }

    override fun getJumpPageParam(): Pair<String, String> {
        // Finds jumpDate in regDateList and collects dates forward from it until PAGE_SIZE, like
        // the next page but starting at the jump date itself.
        var tailDateIndex = -1
        run outside@{
            regDateList.forEachIndexed { index, regDate ->
                if (regDate.date == jumpDate) {
                    tailDateIndex = index
                    return@outside // break
                }
            }
        }

        val fromIndex = tailDateIndex
        var toDateNew = ""
        var totalCount: Long = 0
        for (i in fromIndex..regDateList.lastIndex) {
            toDateNew = regDateList[i].date
            totalCount += regDateList[i].count
            if (totalCount >= PAGE_SIZE) {
                break
            }
        }
        val fromDate = jumpDate
        val toDate = toDateNew
        return Pair(fromDate, toDate)
    }

    override fun loadFirstPage() {
        // Does nothing until regDateList has been loaded.
        regDateList.firstOrNull()?.let {
            jumpToDate(it.date)
        }
    }

    override fun loadPreviousPage() {
        getPreviousPageParam()?.let {
            // postValue hands the request to the main thread; several posts before it runs leave
            // only the last one.
            previousPageEvent.postValue(it)
        }
    }

    override fun loadNextPage() {
        getNextPageParam()?.let {
            nextPageEvent.postValue(it)
        }
    }

    override fun jumpToDate(date: String) {
        // Range and list are cleared first so getJumpPageParam and the jump result start from an
        // empty state.
        regLoadedDateRange.clear()
        regList.clear()
        jumpDate = date
        jumpPageEvent.postValue(getJumpPageParam())
    }

    fun calculateAvailableCheckInRegistrationsByLocation(
        lat: Double,
        lng: Double,
    ): List<RegistrationEntity> {
        // Only registrations already paged into regList are checked; ones outside the loaded range
        // are not considered.
        return regList.filter {
            it.isOpenGeoCheckIn()
        }.filter {
            it.isInCheckInRange(lat, lng)
        }
    }

    /**
     * Attaches the matching status from [regStatusList], if any, to each loaded registration.
     */
    internal fun attachStatus(list: List<RegistrationEntity>) = list.map { item ->
        regStatusList.firstOrNull {
            item.id == it.id && item.fromDate == it.fromDate
        }?.let {
            item.status = it.status
        }
        item
    }

    /**
     * Build registration list for my upcoming registrations, includes reg items and group titles.
     */
    internal fun buildMyUpcomingRegistrationList(originalList: List<RegistrationEntity>): List<Any> =
        if (originalList.isNotEmpty()) {
            mutableListOf<Any>().apply {
                originalList.forEach { item ->
                    val dateTime = item.dateTime(timezone)
                    // The year is the text before the first dash of the item's date string and is
                    // used to look up that year's first date.
                    val year = dateTime.split("-").first()
                    val firstOfAYearDate = firstOfAYearDates[year] ?: ""
                    val group = RegistrationDateGroup(
                        firstOfAYearDate == dateTime,
                        timezone,
                        dateTime
                    )
                    // A header is added before the first item of each equal group; the check
                    // covers only this call's list, so a group spanning two pages gets a header in
                    // each.
                    if (!contains(group)) {
                        add(group)
                    }
                    add(item)
                }
            }
        } else emptyList()


    fun hasPermission(): Boolean {
        return repo.hasRegistrationPermission()
    }

    fun getShowMyScheduleTitle(): Boolean {
        // The schedule title is shown for any user who is not a guest.
        return !userCache.isGuest()
    }
}
