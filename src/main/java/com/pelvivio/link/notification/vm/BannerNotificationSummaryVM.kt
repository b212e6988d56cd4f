/*
 * Exposes banner notifications through two trigger-and-result LiveData pairs: setting the list
 * event fetches banners from the repo, and setting the close event to an id marks that banner
 * read. Fetches run only while the matching result LiveData is observed. The fetched list is
 * cached for the current-banner getter, which returns null until a fetch has stored one.
 */
package com.pelvivio.link.notification.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.link.common.feature.repo.ServerTimeManager
import com.pelvivio.link.notification.repo.NotificationsRepo
import com.pelvivio.link.notification.repo.domain.BannerNotificationEntity
import com.pelvivio.networkmodule.network.data.Result
import org.kodein.di.DI

class BannerNotificationSummaryVM(val di: DI) : ViewModel() {

    private val repo: NotificationsRepo by lazy {
        NotificationsRepo(di)
    }

    /**
     * Ids added here are skipped by currentBannerNotification without refetching.
     */
    var localDismissedBannerNotificationIds: MutableList<Long> = mutableListOf()
    private var currentBannerNotificationList: List<BannerNotificationEntity> = emptyList()

    val getBannerNotificationListEvent: MutableLiveData<Int> = MutableLiveData()
    val getBannerNotificationListResult: LiveData<Result<List<BannerNotificationEntity>>> =
        getBannerNotificationListEvent.switchMap {
            liveData {
                // Caches the list as a side effect while passing it through unchanged.
                val result = repo.getBannerNotificationList().map {
                    currentBannerNotificationList = it
                    it
                }

                emit(result)
            }
        }

    val closeBannerNotificationEvent: MutableLiveData<Long> = MutableLiveData()
    val closeBannerNotificationResult: LiveData<Result<Int>> =
        closeBannerNotificationEvent.switchMap {
            liveData {
                emit(repo.readBannerNotification(it, true))
            }
        }

    val currentBannerNotification: BannerNotificationEntity?
        /** used to prevent showing a banner notification that is already taken down */
        get() = currentBannerNotificationList.filter {
            // A missing or non-numeric takeDownTime counts as never taken down.
            val takeDownDate = it.takeDownTime?.toLongOrNull()
            takeDownDate == null || takeDownDate > ServerTimeManager.currentTimestamp()
        }.sortedByDescending {
            it.sendDate
        }.find {
            !localDismissedBannerNotificationIds.contains(it.notificationId)
        }
}
