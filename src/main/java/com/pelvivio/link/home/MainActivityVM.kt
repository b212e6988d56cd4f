package com.pelvivio.link.home

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.features.FEATURE_VALUE
import com.pelvivio.link.common.features.IFeatureRepo
import com.pelvivio.link.common.version.RuleEntity
import com.pelvivio.link.common.version.VersionHelper
import com.pelvivio.link.notification.repo.INotificationsRepo
import com.pelvivio.link.notification.repo.NotificationsRepo
import com.pelvivio.link.user.permission.ActivePermission
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.data.Result
import com.google.gson.JsonSyntaxException

import org.kodein.di.DI
import org.kodein.di.instance

class MainActivityVM(di: DI) : ViewModel() {

    companion object {
        private const val KEY_LAST_SELECTED_TAB_ID = "alk_last_selected_tab_id"
    }

    val userCache: IUserCache by di.instance()
    private val versionHelper: VersionHelper by di.instance()
    private val featureRepo: IFeatureRepo by di.instance()
    private val sp: ItemSharedPreferences by di.instance()
    private val agencyCache: IAgencyCache by di.instance()
    private val notificationManager: INotificationsRepo = NotificationsRepo(di)
    var isRestartByLanguageChange: Boolean = false

    val loadNotificationUnreadCountEvent = MutableLiveData<Void?>()
    /**
     * Each value posted to the event starts a fresh count request; switchMap drops the result of
     * the previous request.
     */
    val loadNotificationUnreadCountResult: LiveData<Result<Int>> =
        loadNotificationUnreadCountEvent.switchMap { liveData { emit(notificationManager.getNotificationsUnreadCount()) } }
    /**
     * Runs once, when first observed, and the result is kept for the ViewModel's lifetime.
     */
    val checkVersionResult: LiveData<Result<RuleEntity>> = liveData {
        emit(versionHelper.checkVersionUpgrade())
    }

    fun saveLastSelectedTab(tab: BottomTab) {
        sp.saveItem(KEY_LAST_SELECTED_TAB_ID, tab.id)
    }

    fun getLastSelectedTab(): BottomTab? {
        val isGranted = ActivePermission.REMEMBER_LAST_SELECT_TAB.isGranted(userCache.role)
        // Without the permission the saved tab is still restored when the activity restarts for a
        // language change, so the user stays on the same tab.
        if (!isGranted && !isRestartByLanguageChange) return null

        // The tab id is stored as JSON; an unreadable value counts as no selection
        val json = sp.preferences.getString(sp.generateCacheKey(KEY_LAST_SELECTED_TAB_ID), "")
        val storedId: Int? = try {
            GsonInstance.gson.fromJson(json, Int::class.javaObjectType)
        } catch (e: JsonSyntaxException) {
            null
        }
        // A missing key reads as "", which Gson parses to null, so both missing and unreadable
        // values fall back to -1, which matches no tab unless a tab has that id.
        val lastSelectedId = storedId ?: -1

        return bottomTabList.find { it.id == lastSelectedId }
    }

    fun showAlert(context: Context, rule: RuleEntity) {
        versionHelper.alertByRule(context, rule)
    }

    /**
     * Built once per ViewModel from the role, agency and features read at first access; later
     * changes to these are not reflected.
     */
    val bottomTabList: List<BottomTab> by lazy { createBottomTabList() }

    private fun createBottomTabList(): List<BottomTab> {
        // Tab ids follow insertion order, so with HOME, REGISTER and FACILITY shown but PHOTO
        // hidden, MESSAGES gets index 3; stored ids may point to a different tab once role or
        // features change.
        var index = 0
        val role = userCache.role

        val list = mutableListOf<BottomTab>(
            BottomTabItem.HOME.toBottomTab(index++),
            BottomTabItem.REGISTER.toBottomTab(index++)
        )

        if (!agencyCache.isCCM()) {
            list.add(BottomTabItem.FACILITY.toBottomTab(index++))
        }

        if (featureRepo.hasFeature(FEATURE_VALUE.PHOTO_MANAGEMENT) &&
            ActivePermission.SHOW_PHOTO.isGranted(role)
        ) {
            list.add(BottomTabItem.PHOTO.toBottomTab(index++))
        }

        if (ActivePermission.SHOW_NOTIFICATION.isGranted(role)) {
            // MESSAGES is the last tab, so index is not incremented after it.
            list.add(BottomTabItem.MESSAGES.toBottomTab(index))
        }
        return list
    }

    fun hasChatPermission(): Boolean = featureRepo.hasFeature(FEATURE_VALUE.CHAT)

    /**
     * for parameterized ViewModel
     */
    class MainActivityVMFactory(private val di: DI) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The requested class must have a public constructor taking only a DI.
            return (modelClass.getDeclaredConstructor(DI::class.java).newInstance(di))
        }
    }
}
