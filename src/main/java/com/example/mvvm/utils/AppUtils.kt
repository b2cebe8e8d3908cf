/*
 * Static helpers over Context and PackageManager: app and package facts, language codes through
 * LanguageProvider, the signed-in user's id through UserHelper, and opening links or copying text.
 * Methods that take a nullable Context return an empty string when it is null instead of failing.
 * The others expect a live Context and pass platform exceptions on.
 */
package com.example.mvvm.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build

object AppUtils {
    fun appPackageName(context: Context): String = context.packageName

    /**
     * getPackageInfo on the app's own package finds it, so the empty string comes from a null
     * context or a null versionName.
     */
    fun appVersionName(context: Context?): String =
        context?.let { it.packageManager.getPackageInfo(it.packageName, 0).versionName } ?: ""

    fun getString(context: Context?, resId: Int): String = context?.getString(resId) ?: ""

    fun getUserId(): String = UserHelper.getUserID()

    /** The app's language code ("en_US"...): the one chosen in the app, else the system's. */
    fun getAppLanguage(): String = LanguageProvider.getLanguage()

    /**
     * Both read the device locale, not the one chosen in the app. For Locale("pt", "BR") this
     * gives the app's code form "pt_BR", and the next gives the language tag "pt-BR".
     */
    fun getSystemLanguage(): String = LanguageProvider.code(Resources.getSystem().configuration.locales[0])

    fun getSystemRealLanguage(): String = Resources.getSystem().configuration.locales[0].toLanguageTag()

    /** The channel the build was published through, from the manifest's "channel" meta-data. */
    fun getApplicationMetadata(context: Context): String? =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("channel")

    /**
     * Only NameNotFoundException is caught. True means the PackageManager returned info for that
     * package.
     */
    fun isAvailable(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun isHuawei(): Boolean = Build.MANUFACTURER.equals("HUAWEI", true)

    /** Package of the browser that opens web links by default. */
    fun getDefaultBrowser(context: Context): String? = context.packageManager
        .resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://")), PackageManager.MATCH_DEFAULT_ONLY)
        ?.activityInfo?.packageName

    fun startBrowser(url: String?, context: Context) {
        // A null url returns before any Intent is built, so nothing starts. FLAG_ACTIVITY_NEW_TASK
        // lets a context that is not an Activity, such as the application, start it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url ?: return))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Opens the link in Google Play when it is installed, else in the browser. */
    fun startBrowserGooglePlay(url: String?, context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url ?: return))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // setPackage pins the Intent to the store app. When that package is not found the Intent
        // stays open to any handler of the link.
        if (isAvailable(context, "com.android.vending")) intent.setPackage("com.android.vending")
        context.startActivity(intent)
    }

    fun copy2Clipboard(context: Context, text: String?) {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip's label is "text". A null text is passed on as the clip's content unchanged.
        cm.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
