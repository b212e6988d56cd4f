/*
 * Keeps the selected app agency and its branding both in memory and in shared preferences, stored
 * as Gson JSON. The app agency is read from preferences at construction and read again whenever
 * the in-memory copy is null. A virtual app agency holds its chosen real agency in child, and
 * getSelectRealAgency resolves that child. Each save sets the in-memory object first and then
 * persists it. The branding key is built from the app agency code, so branding saved before an
 * agency is selected lands under the bare prefix.
 */
package com.pelvivio.link.agency.repo

import android.content.Context
import android.graphics.Color
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.pelvivio.link.agency.R
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.agency.api.domain.BrandingEntity
import com.pelvivio.link.common.agency.AgencyConfigure
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.common.localization.LocalizationManager
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.theme.ColorTheme
import com.pelvivio.theme.IColorTheme
import com.pelvivio.theme.ISplashTheme
import com.pelvivio.theme.SplashTheme
import com.pelvivio.theme.Theme
import com.google.gson.JsonSyntaxException

class AgencyCache(private val preferences: ItemSharedPreferences) : IAgencyCache {

    companion object {
        const val TAG = "AgencyCache"

        const val KEY_CURRENT_AGENCY = "current_agency"

        /**
         * Prefix only; SystemSettingsRepo appends the real agency code to it to form a settings
         * key per agency.
         */
        const val KEY_CURRENT_SYSTEM_SETTING = "current_system_setting_"

        const val BRANDING = "branding_"

        const val CCM = "CCM"
    }

    // Null clears the in-memory agency, so clearSelectedAppAgency is seen by later reads.
    private var agency: AgencyEntity? = null
        set(value) {
            field = value
        }

    init {
        val json = preferences.preferences.getString(
            preferences.generateCacheKey(KEY_CURRENT_AGENCY),
            ""
        )

        // A missing entry yields an empty string; a parse failure yields null.
        this.agency = try {
            GsonInstance.gson.fromJson(json, AgencyEntity::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /**
     * Branding is keyed by the app agency code, not the real agency's; with no agency selected the
     * key is just the prefix.
     */
    private fun getBrandingKey(): String {
        return BRANDING + (getSelectAppAgency()?.code ?: "")
    }

    /**
     * Resource colors and images are applied first so a theme is set even without cached branding,
     * then cached branding overrides them if present.
     */
    override fun setupBranding(context: Context) {
        Theme.updateTheme(
            ColorTheme(
                context.getColor(R.color.PrimaryColor),
                context.getColor(R.color.PrimaryColorLightness110),
                context.getColor(R.color.PrimaryColorLightness90),
                context.getColor(R.color.PrimaryColorLightness80),
            ),
            SplashTheme(
                ContextCompat.getDrawable(context, R.drawable.bkg)?.toBitmap(),
                ContextCompat.getDrawable(context, R.mipmap.ic_launcher)?.toBitmap(),
                AgencyConfigure(context).iSIncludeAppIcon()
            )
        )

        // Color.parseColor throws on a malformed or missing color string; the catch keeps the
        // defaults from the first updateTheme call in place.
        try {
            val cache = getBranding()
            cache?.let {
                val colorTheme = ColorTheme(
                    Color.parseColor(cache.themeColor),
                    Color.parseColor(cache.themeColor110),
                    Color.parseColor(cache.themeColor90),
                    Color.parseColor(cache.themeColor80)
                )

                Theme.updateTheme(
                    colorTheme, SplashTheme(
                        cache.getSplashImageBitMap(),
                        cache.getAppIconBitMap(),
                        cache.includeAppIcon
                    )
                )
            }
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "setup branding exception:$e")
        }

    }

    /**
     * Removes the chosen real agency from the app agency and persists the change; nothing happens
     * when no agency is loaded.
     */
    override fun clearChild() {
        this.agency?.child = null
        this.agency?.let {
            saveSelectedAppAgency(it)
        }
    }

    override fun saveBranding(branding: BrandingEntity) {
        preferences.saveItem(getBrandingKey(), branding)
    }

    override fun getBranding(): BrandingEntity? {
        val brandingKey = getBrandingKey()
        val json: String? = preferences.preferences.getString(
            preferences.generateCacheKey(brandingKey),
            ""
        )
        return try {
            GsonInstance.gson.fromJson(json, BrandingEntity::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /**
     * For a virtual agency the child is the real one; if no child has been chosen yet, the virtual
     * agency itself is returned.
     */
    override fun getSelectRealAgency(): AgencyEntity? {
        val agency: AgencyEntity = getSelectAppAgency() ?: return null

        val realAgency: AgencyEntity? = if (agency.virtual) {
            agency.child ?: agency
        } else {
            agency
        }

        Log.d(TAG, "select real agency is: $realAgency")
        return realAgency
    }

    /**
     * While the field is null each call reads preferences again, so a failed parse in init is
     * retried; after clearSelectedAppAgency the read finds no entry and null is returned.
     */
    override fun getSelectAppAgency(): AgencyEntity? {
        if (agency == null) {
            val json = preferences.preferences.getString(
                preferences.generateCacheKey(KEY_CURRENT_AGENCY),
                ""
            )

            this.agency = try {
                GsonInstance.gson.fromJson(json, AgencyEntity::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
        }
        Log.d(TAG, "select app agency is: $agency")
        return agency
    }

    override fun getRealAgencyTimeZone(): String {
        // Falls back to the Los Angeles zone ID when no agency is selected or its timeZone is
        // null.
        return getSelectRealAgency()?.timeZone ?: "America/Los_Angeles"
    }

    /**
     * Reads source from the app agency rather than from the child that getSelectRealAgency
     * returns.
     */
    override fun getRealAgencySource(): String {
        return getSelectAppAgency()?.source ?: ""
    }

    override fun getRealAgencyCode(): String {
        return getSelectRealAgency()?.code ?: ""
    }

    /**
     * True only when the app agency source equals CCM exactly; with no agency the source is empty
     * and this returns false.
     */
    override fun isCCM(): Boolean {
        return getRealAgencySource() == CCM
    }

    /**
     * Setting the field before persisting lets later reads in this process see the new agency at
     * once; localization follows the agency's CCM flag.
     */
    override fun saveSelectedAppAgency(agencyEntity: AgencyEntity) {
        Log.d(TAG, "saveSelectedAppAgency:$agencyEntity")
        this.agency = agencyEntity
        LocalizationManager.updateAgencySource(agencyEntity.isCCM())
        preferences.saveItem(KEY_CURRENT_AGENCY, agencyEntity)
    }

    /**
     * Only takes effect once an app agency exists: the real agency becomes its child and the whole
     * app agency is persisted, with localization following the child's CCM flag.
     */
    override fun saveSelectedRealAgency(agencyEntity: AgencyEntity) {
        this.agency?.let {
            Log.d(TAG, "saveSelectedRealAgency:$agencyEntity")
            it.child = agencyEntity
            LocalizationManager.updateAgencySource(agencyEntity.isCCM())
            preferences.saveItem(KEY_CURRENT_AGENCY, it)
        }
    }


    override fun clearSelectedAppAgency() {
        Log.d(TAG, "clearSelectedAgency()")
        // Clears the in-memory agency together with the stored copy.
        this.agency = null
        preferences.clear(KEY_CURRENT_AGENCY)
    }
}
