/*
 * Sets up the app process: a lazily built Kodein container gathers the feature modules, and
 * onCreate uses it to wire logging, icons, localization, network settings, tracking and the chat
 * service provider. The first read of di in onCreate is what builds the container, so every lookup
 * after that point shares the same bindings. A process lifecycle observer pauses and resumes
 * tracking, the network observer and chat availability as the app leaves and returns to the
 * foreground. Token, cookie and server region are handed to NetworkConfig in a background
 * coroutine that onCreate does not wait for.
 */
package com.pelvivio.link

import android.app.Application
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.multidex.MultiDexApplication
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.chat.common.NetworkObserver
import com.pelvivio.link.agency.api.AgencyModuleProvider
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.category.api.CategoryModuleProvider
import com.pelvivio.link.common.agency.AgencyConfigure
import com.pelvivio.link.common.common.app.CommonApplication
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.common.font.ActiveModule
import com.pelvivio.link.common.common.localization.LocalizationManager
import com.pelvivio.link.common.cookie.ICookieRepo
import com.pelvivio.link.common.feature.FeatureCommonComponents
import com.pelvivio.link.common.feature.repo.ServerTimeManager
import com.pelvivio.link.common.feature.utils.SecurityLoggerUtil
import com.pelvivio.link.common.features.FeatureRepo
import com.pelvivio.link.location.api.LocationModuleProvider
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.api.LoginModuleProvider
import com.pelvivio.link.my.account.api.MyAccountModuleProvider
import com.pelvivio.link.user.UserDIComponents
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.LogoutMessageSender
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.track.tracklog.ITrackLogManager
import com.quarolor.chat.ActiveFontIcon
import com.quarolor.chat.serviceprovider.setChatServiceProvider
import com.joanzapata.iconify.Iconify
import com.joanzapata.iconify.fonts.MaterialModule
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.TT
import org.kodein.di.android.x.androidXModule
import org.kodein.di.bind
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.singleton

open class ActiveLinkApplication : MultiDexApplication(), DIAware {
    /**
     * Resolves every requested ViewModel by its class from the container, so each ViewModel
     * obtained through this factory needs a matching binding in one of the imported modules.
     */
    class ViewModelFactory(private val di: DI) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return di.direct.Instance(TT(modelClass))
        }
    }

    /**
     * Registered on the process lifecycle, so onStart runs when the app's first screen becomes
     * visible and onStop when the whole app goes to the background.
     */
    class AppLifecycleListener(private val di: DI, private val app: Application) :
        DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            CommonApplication.appIsRunningInBackground = false
            // The delegate is resolved from the container only when trackLogManager is first used
            // on the next line.
            val trackLogManager: ITrackLogManager by di.instance()
            trackLogManager.resume()
            NetworkObserver.initNetworkObserver(app)
            // The ?. call skips publishing when no chat manager instance exists yet.
            ChatManager.instance?.publishChatAvailable(true)
        }

        override fun onStop(owner: LifecycleOwner) {
            // Steps mirror onStart in the same order, so the background flag, tracking, network
            // observer and chat availability always switch together.
            CommonApplication.appIsRunningInBackground = true
            val trackLogManager: ITrackLogManager by di.instance()
            trackLogManager.pause()
            NetworkObserver.destroyNetworkObserver(app)
            ChatManager.instance?.publishChatAvailable(false)
        }
    }

    /**
     * Built on first access, not at class creation, so modules that need the Android context get
     * it from this application after it exists.
     */
    override val di: DI by DI.lazy {
        import(androidXModule(this@ActiveLinkApplication))
        import(com.pelvivio.link.common.common.datasource.sp.DIComponents.module)
        import(FeatureCommonComponents.module)
        import(DIComponents.appModule)
        import(com.pelvivio.link.common.fcm.DIComponents.fcmModule)
        import(com.pelvivio.link.common.version.DIComponents.module)
        import(com.pelvivio.link.common.features.DIComponents.module)
        import(com.pelvivio.link.common.cookie.DIComponents.module)
        import(com.pelvivio.track.DIComponents.module)
        import(UserDIComponents.module)
        import(CategoryModuleProvider.module)
        import(AgencyModuleProvider.module)
        import(LoginModuleProvider.module)
        import(LocationModuleProvider.module)
        import(MyAccountModuleProvider.module)
        // The factory receives the container it is bound in, letting it build ViewModels from the
        // same bindings.
        bind() from singleton { ViewModelFactory(di) }
    }

    override fun onCreate() {
        super.onCreate()
        val appContext = this
        SecurityLoggerUtil.initWith(appContext)
        // First use of di here triggers construction of the whole container before the instance()
        // lookups below.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleListener(di, this))
        LogoutMessageSender.context = appContext
        Iconify.with(MaterialModule()).with(ActiveModule())
        ActiveFontIcon.setupIconify()
        CommonResultHandler.handler = ServerTimeManager
        val itemSP: ItemSharedPreferences by instance()
        val agencyCache: IAgencyCache by instance()
        val sp: SharedPreferences by instance()
        agencyCache.setupBranding(appContext)
        // The agency cache is given its branding before its isCCM flag is read to pick the initial
        // locale.
        LocalizationManager.initSelectLocaleIndex(itemSP, agencyCache.isCCM())
        NetworkConfig.setupEnv(sp)
        AppTrack.startTrack(di)
        FeatureRepo.supportChallenge = false
        // Runs off the onCreate path; onCreate returns while token, cookie and region may still be
        // unset in NetworkConfig.
        GlobalScope.launch {
            val tokenCache: ITokenCache by instance()
            val cookieRepo: ICookieRepo by instance()
            NetworkConfig.token(tokenCache)
            NetworkConfig.cookie(cookieRepo)
            // Uses the selected agency's isCa when one is stored; when getSelectAppAgency returns
            // null the elvis branch builds an AgencyConfigure from this application, prints it,
            // and takes its iSCA result instead.
            NetworkConfig.serverRegion = agencyCache.getSelectAppAgency()?.let {
                Log.i("AgencyConfigure", it.toString())
                it.isCa
            } ?: AgencyConfigure(this@ActiveLinkApplication).apply {
                print()
            }.iSCA()
        }
        setChatServiceProvider(BeltarixChatColorServiceProvider())
    }
}
