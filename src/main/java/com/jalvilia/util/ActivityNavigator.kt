/*
 * Turns jump requests into intents and starts them, and opens fixed pages such as the task tab,
 * settings and menu-linked web pages. getJumpIntent makes every jump decision. The
 * intent-returning aliases return its result, and navigate and its aliases start whatever it
 * returns. The menu-page helpers resolve a link through MyPageMenuUtil from a MainConstant code
 * and open it in H5Activity along with that code.
 */
package com.jalvilia.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.example.mvvm.utils.MainConstant
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.me.SettingActivity

/**
 * Opens the page a server jump (push, banner, task, popup) names by its type: "1" the link in the
 * browser, "2" the link in the app's web page; any other type opens the app's home.
 */
object ActivityNavigator {
    @JvmStatic
    fun getJumpIntent(context: Context?, type: String?, url: String?, extra: String?): Intent? = when (type) {
        "1" -> if (url.isNullOrEmpty()) null else Intent(Intent.ACTION_VIEW, Uri.parse(url))
        "2" -> H5Activity.getIntent(context, url)
        else -> Intent(context, HomeActivity::class.java)
    }

    /**
     * createIntent and buildIntent return exactly what getJumpIntent returns, including null.
     */
    @JvmStatic fun createIntent(context: Context?, type: String?, url: String?, extra: String?) = getJumpIntent(context, type, url, extra)
    @JvmStatic fun buildIntent(context: Context?, type: String?, url: String?, extra: String?) = getJumpIntent(context, type, url, extra)

    @JvmStatic
    fun navigate(context: Context?, type: String?, url: String?, extra: String?) {
        // Nothing starts when the intent is null or the context is null.
        getJumpIntent(context, type, url, extra)?.let { context?.startActivity(it) }
    }

    /**
     * openTask and jumpByType behave exactly like navigate.
     */
    @JvmStatic fun openTask(context: Context?, type: String?, url: String?, extra: String?) = navigate(context, type, url, extra)
    @JvmStatic fun jumpByType(context: Context?, type: String?, url: String?, extra: String?) = navigate(context, type, url, extra)
    /**
     * The arguments are reordered: jumpId becomes the jump type, jumpUrl the url, and tag goes
     * through as the extra.
     */
    @JvmStatic fun openPopup(context: Context?, tag: String?, jumpId: String?, jumpUrl: String?) = navigate(context, jumpId, jumpUrl, tag)

    /**
     * Same as navigate with a null extra. openWebPage, openWay and navigateToUrl all route here.
     */
    @JvmStatic fun openUrl(context: Context?, type: String?, url: String?) = navigate(context, type, url, null)
    @JvmStatic fun openWebPage(context: Context?, type: String?, url: String?) = openUrl(context, type, url)
    @JvmStatic fun openWay(context: Context?, type: String?, url: String?) = openUrl(context, type, url)
    @JvmStatic fun navigateToUrl(context: Context?, type: String?, url: String?) = openUrl(context, type, url)

    /** The task center: home's task page, on its task tab. */
    @JvmStatic
    fun openTaskPage(context: Context?) {
        // Does nothing for a null context. Otherwise HomeActivity opens on its Tab_Invite_Task
        // tab.
        context?.let { HomeActivity.openWithTag(it, HomeActivity.Tab_Invite_Task) }
    }

    /**
     * openTaskCenter and openCheckIn both land on the same tab as openTaskPage.
     */
    @JvmStatic fun openTaskCenter(context: Context?) = openTaskPage(context)
    @JvmStatic fun openCheckIn(context: Context?) = openTaskPage(context)

    @JvmStatic
    fun openSettings(context: Context?) {
        // A null context skips opening the settings screen.
        context?.let { SettingActivity.open(it) }
    }

    @JvmStatic
    fun openPointsPage(context: Context?) = openMenuPage(context, MainConstant.APP_H5_USER_RECHARGE)

    @JvmStatic
    fun openReadMinutePage(context: Context?) = openMenuPage(context, MainConstant.APP_H5_READ_REWARD_GOLD_RULE)

    @JvmStatic
    fun getWithdrawIntent(context: Context?) = menuPageIntent(context, MainConstant.APP_H5_WOYAODUIHUAN)

    @JvmStatic
    fun getRewardRecordsIntent(context: Context?) = menuPageIntent(context, MainConstant.APP_H5_SHOURUMINGXI)

    private fun menuPageIntent(context: Context?, code: String) =
        H5Activity.getIntent(context, MyPageMenuUtil.getMenuLinkUrl(code), code)

    private fun openMenuPage(context: Context?, code: String) {
        // The intent is built before the null check on context, and it is started only when
        // context is non-null.
        context?.startActivity(menuPageIntent(context, code))
    }
}
