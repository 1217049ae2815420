/*
 * Stores a chosen language code in private shared preferences and applies it as both the JVM
 * default locale and this context's resource configuration. setLocale reads the stored code rather
 * than taking one, so a new choice must be saved before it is applied. The preferences are opened
 * only on first use.
 */
package com.ralnodor.stickersforwhatsapp.lovesticker.zeegap.language

import android.content.Context
import android.content.SharedPreferences
import java.util.Locale

class LanguageManager(private val context: Context) {
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(
            PREF_NAME,
            Context.MODE_PRIVATE
        )
    }

    /**
     * Falls back to "en" when nothing has been saved yet.
     */
    fun getSelectedLanguage(): String = prefs.getString(KEY_LANGUAGE, "en") ?: "en"

    fun setSelectedLanguage(value: String) {
        // apply() writes to disk in the background, but the in-memory value changes at once, so an
        // immediate getSelectedLanguage call sees the new code.
        prefs.edit().putString(KEY_LANGUAGE, value).apply()
    }


    fun setLocale() {
        val languageCode = getSelectedLanguage()
        // Built from the bare code only, so for example "pt" gives a locale with no country.
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val config = context.resources.configuration
        config.setLocale(locale)
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }


    fun saveLanguage(languageCode: String) {
        setSelectedLanguage(languageCode)
    }

    companion object {
        private const val PREF_NAME = "LanguagePrefs"
        private const val KEY_LANGUAGE = "selectedLanguage"
    }
}
