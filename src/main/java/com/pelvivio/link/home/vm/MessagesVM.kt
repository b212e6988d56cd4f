/*
 * Holds the messages screen state: the cached user, a notification unread count and a read-all
 * action. The count and the read-all action are each started by setting a value on a Void event
 * LiveData. Each event makes switchMap start a new liveData block that calls the notifications
 * repository and emits its Result. When the role lacks the notification permission, the unread
 * count is 0 and the repository is not called.
 */
package com.pelvivio.link.home.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.common.features.FEATURE_VALUE
import com.pelvivio.link.common.features.IFeatureRepo
import com.pelvivio.link.notification.repo.INotificationsRepo
import com.pelvivio.link.notification.repo.NotificationsRepo
import com.pelvivio.link.user.permission.ActivePermission
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.domain.UserEntity
import com.pelvivio.networkmodule.network.data.Result
import org.kodein.di.DI
import org.kodein.di.instance

class MessagesVM(di: DI) : ViewModel() {

    internal val repo : INotificationsRepo = NotificationsRepo(di)

    private val userCache: IUserCache by di.instance()
    private val featureRepo: IFeatureRepo by di.instance()

    val agencyCache: IAgencyCache by di.instance()
    /**
     * Emits nothing when the cache has no user, so observers then see no value.
     */
    val userInfo: LiveData<UserEntity> = liveData {
        val userEntity = userCache.user()
        userEntity?.let {
            emit(value = userEntity)
        }
    }

    /**
     * Read once per ViewModel; role changes afterwards are not reflected.
     */
    internal val hasNotificationPermission: Boolean by lazy {
        ActivePermission.SHOW_NOTIFICATION.isGranted(userCache.role)
    }

    val readAllEvent = MutableLiveData<Void>()
    val readAllResult: LiveData<Result<Int>> = readAllEvent.switchMap {
        liveData {
            emit(repo.readAllNotifications())
        }
    }

    val getUnreadCountEvent = MutableLiveData<Void>()
    val unreadCountResult: LiveData<Result<Int>> = getUnreadCountEvent.switchMap {
        liveData {
            if (!hasNotificationPermission) emit(Result.Success(0))
            else emit(repo.getNotificationsUnreadCount())
        }
    }

    /**
     * Read from the feature repository on every call, unlike the cached notification permission.
     */
    fun hasChatPermission(): Boolean = featureRepo.hasFeature(FEATURE_VALUE.CHAT)

}
