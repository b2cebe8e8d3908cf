package com.jalvilia.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.example.mvvm.utils.UserHelper
import com.jalvilia.page.login.LoginActivity
import eventbus.EventTracker

object LoginUtil {
    /** Whether a user is signed in (a token is stored); when not, opens the sign-in page. */
    fun isLogin(context: Context?): Boolean {
        if (UserHelper.getToken().isNotEmpty()) return true
        context?.let {
            val intent = Intent(it, LoginActivity::class.java)
            if (it !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            it.startActivity(intent)
        }
        return false
    }

    /** Drops the stored login and tells the pages (Logout_Success). */
    fun logout(context: Context) {
        UserHelper.clearLoginInfo(context)
        EventTracker.get<Any>("Logout_Success").post("")
    }
}
