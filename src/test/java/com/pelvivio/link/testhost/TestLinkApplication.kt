package com.pelvivio.link.testhost

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.SharedPreferences
import androidx.core.content.FileProvider
import com.joanzapata.iconify.Iconify
import com.joanzapata.iconify.fonts.MaterialModule
import com.pelvivio.link.agency.api.AgencyModuleProvider
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.common.agency.AgencyConfigure
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.common.font.ActiveModule
import com.pelvivio.link.common.common.localization.LocalizationManager
import com.pelvivio.link.common.feature.FeatureCommonComponents
import com.pelvivio.link.common.feature.repo.ServerTimeManager
import com.pelvivio.link.user.UserDIComponents
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.NetworkConfig
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.instance
import org.robolectric.Robolectric

/**
 * The tests' application: the start of ActiveLinkApplication for the packages in the build (its
 * DI modules and the set-up steps of onCreate that these packages need).
 */
class TestLinkApplication : Application(), DIAware {
    override val di: DI by DI.lazy {
        import(androidXModule(this@TestLinkApplication))
        import(com.pelvivio.link.common.common.datasource.sp.DIComponents.module)
        import(FeatureCommonComponents.module)
        import(com.pelvivio.link.common.fcm.DIComponents.fcmModule)
        import(com.pelvivio.link.common.version.DIComponents.module)
        import(com.pelvivio.link.common.features.DIComponents.module)
        import(com.pelvivio.link.common.cookie.DIComponents.module)
        import(com.pelvivio.track.DIComponents.module)
        import(UserDIComponents.module)
        import(AgencyModuleProvider.module)
    }

    override fun onCreate() {
        super.onCreate()
        // As the system does before Application.onCreate: the manifest's content providers (the
        // *DIComponentsProvider modules) are created first.
        @Suppress("DEPRECATION")
        // FileProvider keeps each authority's roots for the process; each test has its own files dirs.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
            .providers?.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
        Iconify.with(MaterialModule()).with(ActiveModule())
        com.quarolor.chat.ActiveFontIcon.setupIconify()
        CommonResultHandler.handler = ServerTimeManager
        val itemSP: ItemSharedPreferences by instance()
        val agencyCache: IAgencyCache by instance()
        val sp: SharedPreferences by instance()
        agencyCache.setupBranding(this)
        LocalizationManager.initSelectLocaleIndex(itemSP, agencyCache.isCCM())
        NetworkConfig.setupEnv(sp)
        NetworkConfig.serverRegion =
            agencyCache.getSelectAppAgency()?.isCa ?: AgencyConfigure(this).iSCA()
    }
}
