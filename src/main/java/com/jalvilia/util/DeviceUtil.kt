package com.jalvilia.util

import android.annotation.SuppressLint
import android.provider.Settings
import com.jalvilia.App

object DeviceUtil {
    /** The device's Android id, the id this install is known by. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(): String =
        Settings.Secure.getString(App.instance.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
