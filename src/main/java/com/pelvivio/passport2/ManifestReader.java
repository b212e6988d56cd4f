/*
 * Reads one string entry from the application's manifest meta-data by key. It returns null when
 * the key is absent, when the entry is not a string, or when the package lookup fails.
 */
package com.pelvivio.passport2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class ManifestReader {
    private static final String TAG = ManifestReader.class.getSimpleName();

    public static String getMetaValue(Context context, String appAuthRedirectScheme) {
        String metaValue = null;
        try {
            String packageName = context.getPackageName();

            // GET_META_DATA is required here, because without it ApplicationInfo.metaData stays
            // null and every lookup gives null.
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                metaValue = appInfo.metaData.getString(appAuthRedirectScheme);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "PackageManager.NameNotFoundException", e);
        }
        return metaValue;
    }
}
