/*
 * An open base activity that checks whether Health Connect can be used and asks for read access to
 * steps, distance and total calories. validateHealthConnectPermission stores the caller's
 * completion in onGranted, then walks through the availability, device lock, Google Fit and
 * permission checks. completeValidatePermission passes the outcome to that stored completion,
 * whether it comes from the checks, the permission launcher's result or the denial alert. The
 * alerts send the user to the Play Store, the security settings or the system permission screen. A
 * concealed trigger on a view can also open MockFitnessActivity.
 */
package com.beltarix.basic.fitness

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultCaller
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import com.pelvivio.link.common.common.activity.LanguageChangeAutoUpdateActivity
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.ConcealedSwitchHelper
import com.pelvivio.link.common.common.utils.DeviceSecureHelper
import com.pelvivio.link.common.common.utils.PackageMangerHelper
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

const val MIN_SUPPORTED_SDK = 28

open class HealthConnectPermissionActivity : LanguageChangeAutoUpdateActivity(), ActivityResultCaller {
    companion object {
        const val TAG = "HealthConnect"
    }

    /**
     * Holds the completion from the latest validateHealthConnectPermission call, and a new call
     * replaces it. It is null before the first call, so results reported then go nowhere.
     */
    private var onGranted: ((Boolean) -> Unit)? = null
    private val requestPermissionActivityContract = PermissionController.createRequestPermissionResultContract()
    /**
     * Registered while the activity is being constructed, since the result API requires
     * registration before the activity starts. The callback reads PERMISSIONS only when a result
     * arrives, after construction, so PERMISSIONS being declared later causes no problem. Anything
     * short of all three permissions, including a partial grant, shows the denial alert.
     */
    internal val requestPermissions =
        registerForActivityResult(requestPermissionActivityContract) { granted ->
            if (granted.containsAll(PERMISSIONS)) {
                completeValidatePermission(true)
            } else {
                showHealthConnectCancelManyTimesAlert()
            }
        }
    /**
     * Read permissions only. The launcher requests this same set, and the granted permissions are
     * compared against it.
     */
    internal val PERMISSIONS =
        setOf(
            HealthPermission.getReadPermission(StepsRecord::class),
            HealthPermission.getReadPermission(DistanceRecord::class),
            HealthPermission.getReadPermission(TotalCaloriesBurnedRecord::class)
        )

    private val concealedSwitchHelper by lazy {
        ConcealedSwitchHelper()
    }
    /**
     * Updated by checkAvailability on each validation; it stays NOT_SUPPORTED until the first
     * check runs.
     */
    var availability = HealthConnectAvailability.NOT_SUPPORTED
        private set

    private val healthConnectClient by lazy {
        HealthConnectClient.getOrCreate(this)
    }

    /**
     * Maps the SDK status: unavailable becomes NOT_SUPPORTED, a provider that needs an update
     * becomes NOT_INSTALLED, and every other status, including available, becomes INSTALLED.
     */
    private fun checkAvailability() {
        val providerPackageName = "com.google.android.apps.healthdata"
        val availabilityStatus = HealthConnectClient.getSdkStatus(this, providerPackageName)
        availability = when (availabilityStatus) {
            HealthConnectClient.SDK_UNAVAILABLE -> HealthConnectAvailability.NOT_SUPPORTED
            HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED -> {
                HealthConnectAvailability.NOT_INSTALLED
            }

            else -> {
                HealthConnectAvailability.INSTALLED
            }
        }
    }

    /**
     * Suspends while the client's permission controller is queried. Returns true only when every
     * entry of PERMISSIONS is granted; extra grants do not matter.
     */
    private suspend fun hasAllPermissions(): Boolean {
        return healthConnectClient
            .permissionController
            .getGrantedPermissions()
            .containsAll(PERMISSIONS)
    }

    /**
     * OK first tries the Play Store app with an onboarding link for the Health Connect package. If
     * no activity handles that intent, it falls back to the web store page. Cancel only closes the
     * dialog.
     */
    private fun goInstallHealthConnect() {
        ActiveAlertDialog.show(
            this,
            null,
            message = unify(getString(R.string.common_tap_ok_to_open_google)),
            cancelable = false,
            positiveText = getString(R.string.theme_ok),
            onPositiveClick = {
                val webAddress =
                    "market://details?id=${getString(R.string.common_health_connect_package)}&url=healthconnect%3A%2F%2Fonboarding"
                try {
                    startActivity(
                        Intent(Intent.ACTION_VIEW).also {
                            it.setPackage("com.android.vending")
                            it.data = Uri.parse(webAddress)
                            it.putExtra("overlay", true)
                            it.putExtra("callerId", this.packageName)
                        }
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=${getString(R.string.common_health_connect_package)}")
                        )
                    )
                }
            },
            negativeText = getString(R.string.theme_cancel),
            onNegativeClick = {
                // no-op
            }
        )
    }

    /**
     * Shared prompt shown before each corrective step. onOk runs only on OK, so Cancel ends the
     * flow without calling the completion.
     */
    private fun showRequireFitnessDataAlert(onOk: () -> Unit) {
        ActiveAlertDialog.show(
            this,
            null,
            message = unify(getString(R.string.common_this_app_needs_to_access_health_connect)),
            cancelable = false,
            positiveText = getString(R.string.theme_ok),
            onPositiveClick = {
                onOk.invoke()
            },
            negativeText = getString(R.string.theme_cancel),
            onNegativeClick = {
                // no-op
            }
        )
    }

    /**
     * OK opens the security settings page through DeviceSecureHelper; Cancel does nothing.
     */
    internal fun goDeviceLockSettings() {
        ActiveAlertDialog.show(
            this,
            null,
            message = unify(getString(R.string.common_health_connect_requires_you_to)),
            cancelable = false,
            positiveText = getString(R.string.theme_ok),
            onPositiveClick = {
                DeviceSecureHelper.openSecuritySettingPage(this)
            },
            negativeText = getString(R.string.theme_cancel),
            onNegativeClick = {
                // no-op
            }
        )
    }

    /**
     * Shown when the permission request returns without all permissions. Only its OK button
     * reports false to the completion.
     */
    private fun showHealthConnectCancelManyTimesAlert() {
        ActiveAlertDialog.show(
            this,
            message = unify(getString(R.string.common_this_app_needs_permission_to)),
            positiveText = unify(getString(R.string.theme_ok)),
            onPositiveClick = {
                completeValidatePermission(false)
            }
        )
    }

    /**
     * Uses the same Play Store app then web store fallback as the Health Connect install, here for
     * the Google Fit package.
     */
    private fun goInstallGoogleFit() {
        ActiveAlertDialog.show(
            this,
            null,
            message = unify(getString(R.string.common_tap_ok_to_install_google)),
            cancelable = false,
            positiveText = getString(R.string.theme_ok),
            onPositiveClick = {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=${getString(R.string.common_google_fit_package)}")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=${getString(R.string.common_google_fit_package)}")
                        )
                    )
                }
            },
            negativeText = getString(R.string.theme_cancel),
            onNegativeClick = {
                // no-op
            }
        )
    }

    /**
     * Checks run in a fixed order: Health Connect provider, device lock, Google Fit package, then
     * granted permissions. An unsupported device reports false; each other failing check shows an
     * alert and returns without calling the completion.
     */
    fun validateHealthConnectPermission(completion: (Boolean) -> Unit) {
        Log.d(TAG, "Start validatePermission")
        // Stored before any check so that every later path, including the asynchronous ones,
        // reports to this call's completion.
        this.onGranted = completion

        checkAvailability()
        // NOT_SUPPORTED ends the flow as denied; a provider needing an update or install shows the
        // install prompt.
        if (availability == HealthConnectAvailability.NOT_SUPPORTED) {
            completeValidatePermission(false)
            return
        }
        if (availability == HealthConnectAvailability.NOT_INSTALLED) {
            showRequireFitnessDataAlert {
                goInstallHealthConnect()
            }
            return
        }
        if (!DeviceSecureHelper.doesDeviceHaveSecuritySetup(this)) {
            showRequireFitnessDataAlert {
                goDeviceLockSettings()
            }
            return
        }
        // Google Fit must be installed even when Health Connect is available.
        if (!PackageMangerHelper.isPackageInstalled(getString(R.string.common_google_fit_package), packageManager)) {
            showRequireFitnessDataAlert {
                goInstallGoogleFit()
            }
            return
        }

        // Any failure while checking permissions leads to the device lock prompt
        GlobalScope.launch(Dispatchers.Main) {
            // Runs on the main dispatcher, so the alerts and the permission launcher are used from
            // the UI thread while hasAllPermissions suspends.
            try {
                if (hasAllPermissions()) {
                    completeValidatePermission(true)
                } else {
                    showRequireFitnessDataAlert {
                        // The result of this launch arrives in the requestPermissions callback.
                        // That callback then reports through completeValidatePermission or shows
                        // the denial alert.
                        requestPermissions.launch(PERMISSIONS)
                    }
                }
            } catch (e: Exception) {
                showRequireFitnessDataAlert {
                    goDeviceLockSettings()
                }
            }
        }
    }

    /**
     * Logs the end of the flow and hands the result to the stored completion; nothing happens if
     * none has been stored.
     */
    private fun completeValidatePermission(granted: Boolean) {
        Log.d(TAG, "End validatePermission")
        onGranted?.invoke(granted)
    }

    /**
     * Result of checkAvailability. Only INSTALLED lets validation continue past the first two
     * checks.
     */
    @Suppress("unused")
    enum class HealthConnectAvailability {
        INSTALLED,
        NOT_INSTALLED,
        NOT_SUPPORTED
    }

    /**
     * Attaches a concealed trigger through ConcealedSwitchHelper, whose callback opens
     * MockFitnessActivity from this activity.
     */
    fun attachConcealedSwitchTo(view: View) {
        concealedSwitchHelper.attach(view) {
            MockFitnessActivity.open(this)
        }
    }

    private val isSupported get() = true
}
