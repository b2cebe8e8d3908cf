package com.jalvilia.util

import android.content.Context
import com.example.mvvm.utils.UserHelper
import eventbus.EventTracker

object LoginUtil {
    /** Whether a user is signed in (a token is stored). */
    fun isLogin(context: Context?): Boolean = UserHelper.getToken().isNotEmpty()

    /** Drops the stored login and tells the pages (Logout_Success). */
    fun logout(context: Context) {
        UserHelper.clearLoginInfo(context)
        EventTracker.get<Any>("Logout_Success").post("")
    }
}
