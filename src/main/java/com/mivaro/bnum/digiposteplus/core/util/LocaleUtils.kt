package com.mivaro.bnum.digiposteplus.core.util

import android.content.Context
import java.util.Locale

object LocaleUtils {

    private const val DEFAULT_LANGUAGE = "fr"
    private val supportedLanguages = listOf("fr", "en")

    private var language = DEFAULT_LANGUAGE

    /**
     * Takes the device language when the app supports it, French otherwise.
     */
    fun init(context: Context) {
        val locales = context.resources.configuration.locales
        val deviceLanguage = if (locales.isEmpty) Locale.getDefault().language else locales[0].language
        language = if (deviceLanguage in supportedLanguages) deviceLanguage else DEFAULT_LANGUAGE
    }

    fun getLanguage(): String = language

    /**
     * Fills the "%s" slot of the url with the app language.
     */
    fun localizeUrl(url: String): String = String.format(url, language)
}
