/*
 * Pages through the notification list 20 records at a time. updateNotifications resets to page 1
 * and loadMore advances the page, and both post to notificationEvent so the switchMap reruns the
 * fetch for the current page. The page count from each successful response bounds loadMore and
 * hasNext. isLoadMore is false while a loadMore request is pending.
 */
package com.pelvivio.link.notification.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.pelvivio.link.notification.repo.INotificationsRepoInternal
import com.pelvivio.link.notification.repo.NotificationsRepoInternal
import com.pelvivio.link.notification.repo.domain.NotificationEntity
import com.pelvivio.link.user.permission.ActivePermission
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.networkmodule.network.data.Result

import org.kodein.di.DI
import org.kodein.di.instance

class NotificationsViewModel(di: DI) : ViewModel() {
    private val internalRepo: INotificationsRepoInternal = NotificationsRepoInternal(di)
    private val userCache by di.instance<IUserCache>()
    private var maxPages = 0
    var isLoadMore = true
    var current = 1
    private val size = 20
    private val notificationEvent = MutableLiveData<Void?>()
    /**
     * Computed once from the role at first use.
     */
    private val hasNotificationPermission by lazy {
        ActivePermission.SHOW_NOTIFICATION.isGranted(userCache.role)
    }

    val notifications: LiveData<Result<List<NotificationEntity>>> = notificationEvent.switchMap {
        liveData {
            // The page is captured so the error branch can tell whether current moved during the
            // request.
            val page = current
            val result = internalRepo.getNotificationList(page, size)
            if (result is Result.Success) {
                // người dùng không có quyền xem thông báo thì các thông báo được đánh dấu là đã xem
                maxPages = result.data.pages ?: 0
                val data = result.data.records?.map {
                    if (!hasNotificationPermission) {
                        it.isRead = true
                    }
                    it
                } ?: listOf()
                emit(Result.Success(data))
            } else if (result is Result.Error) {
                // Rolls the page back so a retry asks for the same page: if loadMore moved current
                // from 2 to 3 and the fetch fails, current returns to 2.
                if (current == page && page > 1) current = page - 1
                emit(Result.Error(result.throwable))
            }
            isLoadMore = true
        }
    }

    fun updateNotifications() {
        current = 1
        notificationEvent.postValue(null)
    }

    fun loadMore() {
        // With maxPages 3 and current 3, nothing is requested.
        if (current >= maxPages) return
        isLoadMore = false
        current += 1
        notificationEvent.postValue(null)
    }

    fun hasNext(): Boolean {
        return current < maxPages
    }
}
