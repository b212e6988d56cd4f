/*
 * Keeps the chosen UI locale as an index into a supported-locale list that depends on the isCCM
 * flag. initSelectLocaleIndex must run first: it sets the preferences store and the flag, restores
 * the saved language code and writes it back. Later calls read or change the index, persist the
 * code and build locale-adjusted contexts through localize.
 */
package com.pelvivio.link.common.common.localization

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.networkmodule.network.GsonInstance
import com.google.gson.JsonSyntaxException
import java.util.Locale

object LocalizationManager {

    private const val SELECT_LANG_KEY = "SELECT_LANG_KEY"
    private var currentLocaleIndex: Int = 0
    private var isCCM: Boolean = false
    private lateinit var sp: ItemSharedPreferences

    val LANG_TO_PREFIX = mapOf(
        "es" to "s:",
        "fr" to "f:",
    )
    /**
     * With isCCM the list is US English, Canadian French and US Spanish; otherwise it is only US
     * English, so index 0 is always English.
     */
    private val supportLocales: List<Locale>
        get() =
            if (this.isCCM) listOf(Locale.US, Locale.CANADA_FRENCH, Locale("es", "US"))
            else listOf(Locale.US)

   fun initSelectLocaleIndex(isp: ItemSharedPreferences, isCCM: Boolean) {
        sp = isp
        this.isCCM = isCCM
        val json = sp.preferences.getString(sp.generateCacheKey(SELECT_LANG_KEY), "")
        val localKey: String? = try {
            // The stored value is a JSON string; malformed JSON yields null, which falls back to
            // the device language.
            GsonInstance.gson.fromJson(json, String::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }

        val index = supportLocales
            .map { it.language }
            .indexOf(localKey ?: Locale.getDefault().language)
        // A language missing from the list gives indexOf -1, which is clamped to 0; for example,
        // device language fr without CCM maps to English.
        currentLocaleIndex = if (index > 0) index else 0
        if (currentLocaleIndex >= supportLocales.size) {
            currentLocaleIndex = 0
        }
        // Saves the resolved code back, so a fallback becomes the stored choice.
        sp.saveItem(SELECT_LANG_KEY, currentLocale().language)
    }

    val selectLocaleIndex: Int
        get() = currentLocaleIndex

    fun saveSelectLocaleIndex(index: Int, activity: Activity) {
        currentLocaleIndex = index
        sp.saveItem(SELECT_LANG_KEY, currentLocale().language)
        LanguageChangeMessageSender.send(activity)
    }

    val supportLanguages: List<String>
        get() = supportLocales.map { it.getDisplayLanguage(it).capitalize(it) }

    fun currentLangAndCountry(): String {
        return currentLocale().toString()
    }

    private fun setLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        // Also changes the JVM-wide default locale, not just the returned context.
        Locale.setDefault(locale)

        val config: Configuration = context.resources.configuration
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }

    fun currentLocale(): Locale {
        return supportLocales[currentLocaleIndex]
    }

    fun localize(context: Context): Context {
        return setLocale(context, currentLocale().language)
    }

    fun updateAgencySource(isCCM: Boolean) {
        // Re-checks currentLocaleIndex against the new list.
        this.isCCM = isCCM
        if (currentLocaleIndex >= supportLocales.size) {
            currentLocaleIndex = 0
        }
    }

}
