package com.example.mvvm.utils

import android.content.Context
import android.text.TextUtils
import com.belsavan.ad.utils.SPUtils
import com.example.mvvm.mmkv.MMKVUtils

/** The signed-in user's id and token as the login stored them. */
object UserHelper {
    @JvmStatic fun saveAppToken(token: String) = MMKVUtils.putString(MainConstant.USERAPPTOKEN, token)
    @JvmStatic fun getAppToken(): String = MMKVUtils.getString(MainConstant.USERAPPTOKEN, "")
    @JvmStatic fun getToken(): String = getAppToken()
    @JvmStatic fun getUserToken(): String = getAppToken()

    @JvmStatic fun saveUserId(userId: String) = MMKVUtils.putString("userId", userId)
    @JvmStatic fun getUserID(): String = MMKVUtils.getString("userId", "")
    @JvmStatic fun getUserId(): String = getUserID()

    @JvmStatic fun saveGgc(ggc: String) = MMKVUtils.putString(MainConstant.GGC, ggc)

    /** A signed-in user whose VIP time (epoch ms under key_viptime) has not passed. */
    @JvmStatic
    fun isVip(): Boolean {
        val time = SPUtils.getString(MainConstant.KEY_VIPTIME, "")
        return getUserID().isNotEmpty() && !TextUtils.isEmpty(time) &&
                System.currentTimeMillis() <= (time!!.toLongOrNull() ?: 0L)
    }

    /** Membership is what takes the ads away. */
    @JvmStatic fun isAdFree(): Boolean = isVip()

    @JvmStatic
    fun clearLoginInfo(context: Context) {
        MMKVUtils.putString(MainConstant.USERAPPTOKEN, null)
        MMKVUtils.putString("userId", null)
        MMKVUtils.putString(MainConstant.GGC, null)
    }
}
