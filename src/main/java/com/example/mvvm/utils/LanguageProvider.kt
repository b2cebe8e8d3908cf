package com.example.mvvm.utils

import android.content.Context
import android.content.res.Resources
import com.belsavan.ad.utils.SPUtils
import java.util.Locale

/** The app's language: the code chosen in the app (saved as "language"), else the system's. */
object LanguageProvider {
    @JvmStatic
    fun getLanguage(): String = SPUtils.getString(MainConstant.LANGUAGE, "").takeUnless { it.isNullOrEmpty() }
        ?: code(Resources.getSystem().configuration.locales[0])

    /** "en_US" for Locale.US; the code form the app stores and sends. */
    fun code(locale: Locale): String = locale.language + "_" + locale.country

    /** Applies the locale to this context's resources and the application's. */
    @JvmStatic
    fun setLocale(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        for (res in listOf(context.resources, context.applicationContext.resources)) {
            val config = res.configuration
            config.setLocale(locale)
            res.updateConfiguration(config, res.displayMetrics)
        }
    }
}
