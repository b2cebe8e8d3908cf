/*
 * Gives a context whose resources use a language code, copying the current configuration so every
 * other setting stays.
 */
package com.example.mvvm.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object ContextWrapperUtil {
    /** A context whose resources speak [language], a code like "en_US". */
    @JvmStatic
    fun wrapContext(context: Context, language: String): Context {
        val parts = language.split("_")
        val config = Configuration(context.resources.configuration)
        // "en_US" gives Locale("en", "US"). "en" has no second part, so the country is empty.
        config.setLocale(Locale(parts[0], parts.getOrElse(1) { "" }))
        return context.createConfigurationContext(config)
    }
}
