/*
 * Loads one notification's detail for a screen and marks it read if it was unread, exposing both
 * results as LiveData. loadData posts an id and read flag; the switchMap coroutine fetches the
 * detail, calls the read request for unread items, forwards a successful read result into the
 * readNotification stream, then emits the detail. Chat access is a separate check against the
 * feature repository.
 */
package com.pelvivio.link.notification.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.pelvivio.link.common.features.FEATURE_VALUE
import com.pelvivio.link.common.features.IFeatureRepo
import com.pelvivio.link.notification.repo.INotificationsRepoInternal
import com.pelvivio.link.notification.repo.NotificationsRepoInternal
import com.pelvivio.link.notification.repo.domain.NotificationMessageEntity
import com.pelvivio.networkmodule.network.data.Result

import org.kodein.di.DI
import org.kodein.di.instance

class NotificationDetailViewModel(di: DI) : ViewModel() {

    private val repo: INotificationsRepoInternal = NotificationsRepoInternal(di)
    private val featureRepo: IFeatureRepo by di.instance()

    private val _loadNotification = MutableLiveData<Pair<Long, Boolean>>()
    val loadNotification: LiveData<Result<NotificationMessageEntity>> =
        _loadNotification.switchMap { (id, isRead) ->
            liveData {
                // The detail is fetched first but emitted only after the read request finishes, so
                // the screen waits for both calls.
                val notification = repo.getNotificationDetail(id)
                if (isRead.not()) {
                    val res = repo.readNotification(id)
                    // A failed read request is dropped, so readNotification emits nothing for it.
                    if (res is Result.Success) {
                        _readNotification.postValue(res.data)
                    }
                }
                emit(notification)
            }
        }

    /**
     * Declared below its use; this is safe only because the coroutine that posts to it runs after
     * construction, once loadNotification is observed.
     */
    private val _readNotification = MutableLiveData<Int>()
    val readNotification: LiveData<Int> = _readNotification.switchMap {
        liveData {
            emit(it)
        }
    }

    /**
     * postValue keeps only the latest pending value, so two quick calls may deliver just the
     * second pair.
     */
    fun loadData(notificationId: Long, isRead: Boolean) {
        _loadNotification.postValue(notificationId to isRead)
    }

    fun hasChatPermission() : Boolean{
        return featureRepo.hasFeature(FEATURE_VALUE.CHAT)
    }
}
