/*
 * Reads agency settings from the app's Android resources through the given Context and exposes
 * each as a typed getter. Every call reads the resource again, so nothing is cached. print logs
 * the same raw values plus four theme colors at info level.
 */
package com.pelvivio.link.common.agency

import android.content.Context
import android.util.Log

import com.pelvivio.link.common.R

class AgencyConfigure(private val context: Context) {
    companion object {
        private const val CA: String = "CA"
    }


    /**
     * True only when the integer resource is exactly 1; 0, 2 or any other value gives false.
     */
    fun isShowAgencyListPage(): Boolean {
        return context.resources.getInteger(R.integer.IsShowAgencyListPage) == 1
    }

    fun agencyId(): Int {
        return context.resources.getInteger(R.integer.AgencyId)
    }

    /**
     * The comparison with CA is case-sensitive, so "ca" or "CA " gives false.
     */
    fun iSCA(): Boolean {
        return context.resources.getString(R.string.AgencyLocation) == CA
    }

    fun iSIncludeAppIcon(): Boolean {
        return context.resources.getBoolean(R.bool.IncludeAppIcon)
    }

    fun source(): String {
        return context.resources.getString(R.string.Source)
    }

    fun agencyCode(): String {
        return context.getString(R.string.AgencyCode)
    }

    fun isVirtual(): Boolean {
        return context.resources.getBoolean(R.bool.IsVirtual)
    }

    /**
     * Logs the raw resource values, not the getters' results, so isCa shows the location string
     * rather than a Boolean.
     */
    fun print() {
        Log.i(
            "AgencyConfigure",
            "AppId : ${context.getString(R.string.Appid)}" +
                "\nAppName : ${context.getString(R.string.AppName)}" +
                "\nisShowAgencyListPage : ${context.resources.getInteger(R.integer.IsShowAgencyListPage)}" +
                "\nagencyId: ${context.resources.getInteger(R.integer.AgencyId)},  " +
                "\nisCa: ${context.resources.getString(R.string.AgencyLocation)}" +
                "\niSIncludeAppIcon: ${context.resources.getBoolean(R.bool.IncludeAppIcon)}" +
                "\nSource:  ${context.resources.getString(R.string.Source)}"
        )

        Log.i("AgencyConfigure", "Colors : ${context.getColor(R.color.PrimaryColor)}  ${context.getColor(R.color.PrimaryColorLightness110)}  ${context.getColor(R.color.PrimaryColorLightness80)}  ${context.getColor(R.color.PrimaryColorLightness90)}")

    }
}
