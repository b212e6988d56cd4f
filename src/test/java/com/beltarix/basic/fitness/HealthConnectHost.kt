package com.beltarix.basic.fitness

import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageInfo
import android.health.connect.HealthConnectException
import android.health.connect.HealthConnectManager
import android.health.connect.InsertRecordsResponse
import android.health.connect.ReadRecordsRequest
import android.health.connect.ReadRecordsRequestUsingFilters
import android.health.connect.ReadRecordsResponse
import android.health.connect.TimeInstantRangeFilter
import android.health.connect.aidl.IHealthConnectService
import android.health.connect.datatypes.IntervalRecord
import android.health.connect.datatypes.Record
import android.os.OutcomeReceiver
import android.os.Process
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import java.util.UUID
import java.util.concurrent.Executor

/**
 * Host stand-in for the device's Health Connect service, which Robolectric lacks: the platform
 * HealthConnectManager keeps inserted records in memory and reads them back by type and time
 * range; [install] makes it the "healthconnect" system service (of the application; [attach] adds
 * it to an activity's own context) and sets up the rest of the device
 * the permission gate looks at (screen lock, Google Fit installed, granted health permissions).
 * Tests name it in @Config(shadows = [...]).
 */
@Implements(value = HealthConnectManager::class, minSdk = 34, isInAndroidSdk = false)
class HealthConnectHost {
    /**
     * Does nothing, so the manager can be built with a null service; no call made through these
     * methods reaches a binder.
     */
    @Implementation
    protected fun __constructor__(context: Context, service: IHealthConnectService?) {
    }

    @Implementation
    protected fun insertRecords(
        list: List<Record>, executor: Executor,
        callback: OutcomeReceiver<InsertRecordsResponse, HealthConnectException>
    ) {
        // Every inserted record gets a fresh random id before it is stored, and the same objects
        // are both kept and returned in the response.
        list.forEach { it.metadata.setId(UUID.randomUUID().toString()) }
        synchronized(records) { records.addAll(list) }
        // The result arrives on the caller's executor after the records are stored, so a read
        // issued from the callback sees them.
        executor.execute { callback.onResult(InsertRecordsResponse(list)) }
    }

    @Implementation
    protected fun <T : Record> readRecords(
        request: ReadRecordsRequest<T>, executor: Executor,
        callback: OutcomeReceiver<ReadRecordsResponse<T>, HealthConnectException>
    ) {
        // Only filter requests with an instant time range are handled; any other request form
        // fails with a ClassCastException here.
        val range = (request as ReadRecordsRequestUsingFilters<T>).timeRangeFilter as TimeInstantRangeFilter
        val found = synchronized(records) {
            // A record counts only if it lies wholly inside the range, ends included: with a range
            // 10:00–11:00, a record 10:30–11:30 is left out. Results come oldest first.
            records.filter { request.recordType.isInstance(it) }
                .map { it as IntervalRecord }
                .filter { !it.startTime.isBefore(range.startTime) && !it.endTime.isAfter(range.endTime) }
                .sortedBy { it.startTime }
        }
        @Suppress("UNCHECKED_CAST")
        executor.execute { callback.onResult(ReadRecordsResponse(found as List<T>, -1)) }
    }

    companion object {
        /**
         * Shared by every manager and every test, guarded by its own lock because callbacks may
         * run on other threads, and emptied by install.
         */
        val records = mutableListOf<Record>()
        private var manager: HealthConnectManager? = null
        val READ_PERMISSIONS = listOf(
            "android.permission.health.READ_STEPS",
            "android.permission.health.READ_DISTANCE",
            "android.permission.health.READ_TOTAL_CALORIES_BURNED"
        )

        /** A device with Health Connect ([provider]), a screen lock and Google Fit, as asked. */
        fun install(app: Application, provider: Boolean = true, screenLock: Boolean = true, googleFit: Boolean = true) {
            records.clear()
            if (provider) {
                // Shadow.newInstance with these parameter types runs __constructor__ above, so the
                // null service is never used.
                manager = Shadow.newInstance(
                    HealthConnectManager::class.java,
                    arrayOf(Context::class.java, IHealthConnectService::class.java), arrayOf(app, null)
                )
                attach(app)
            } else {
                // With no manager, attach registers nothing.
                manager = null
            }
            // Set on every install, so screenLock = false gives a device without a secure lock.
            shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(screenLock)
            if (googleFit) {
                shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                    packageName = app.getString(R.string.common_google_fit_package)
                })
            }
        }

        /** Makes the service reachable from this context (an activity has a context of its own). */
        fun attach(context: Context) {
            var c: Context = context
            // Unwraps to the innermost context, since ShadowContextImpl holds the system service
            // map and a wrapper cannot be extracted as one.
            while (c is ContextWrapper) c = c.baseContext
            manager?.let { Shadow.extract<ShadowContextImpl>(c).setSystemService("healthconnect", it) }
        }

        /** What the Health Connect permission screen does when the user allows. */
        fun grantReadPermissions(app: Application) {
            READ_PERMISSIONS.forEach {
                // Granted to the app's own package for the current user: the same three
                // permissions the tests look for in a permission request.
                app.packageManager.grantRuntimePermission(app.packageName, it, Process.myUserHandle())
            }
        }
    }
}
