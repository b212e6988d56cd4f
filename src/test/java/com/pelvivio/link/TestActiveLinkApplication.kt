package com.pelvivio.link

import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.core.content.FileProvider
import org.robolectric.Robolectric

/**
 * The host's part of the process start, which Robolectric leaves out: the system creates the
 * manifest's content providers (the *DIComponentsProvider modules, the start hook) before
 * Application.onCreate. Robolectric uses this class for the manifest's ActiveLinkApplication
 * (its "Test" + application name rule); everything else is the real application.
 */
class TestActiveLinkApplication : ActiveLinkApplication() {
    override fun onCreate() {
        // FileProvider keeps each authority's roots for the process; each test has its own files dirs.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        @Suppress("DEPRECATION")
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
            .providers?.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
        // The providers exist before the real onCreate runs, in the order the system keeps.
        super.onCreate()
    }
}
