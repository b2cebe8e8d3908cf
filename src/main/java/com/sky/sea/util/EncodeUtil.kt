package com.sky.sea.util

import android.content.Context
import com.example.mvvm.baseNet.NetHelper
import libloader.NativeLibLoader

object EncodeUtil {
    //获取签名
    fun getauthJson(context: Context?, jsonstr: String?, jstr: String?, tokenstr: String?): String {
        // jsonstr may be null and is still passed to the native call. A null context, jstr or
        // tokenstr falls back to NetHelper.getRuitKey().
        if (context != null &&jstr!=null&&tokenstr!=null) {
            val s = authJsonJNI(context, jsonstr, jstr, tokenstr)
            if (s == "error") {
                return s
            }
            // The native result must be at least 8 characters or substring throws. Only an "error"
            // result is returned uncut.
            return s.substring(0, 8)
        }
        return NetHelper.getRuitKey()
    }

    //native 层计算签名
    external fun authJsonJNI(
        context: Context?,
        jsonstr: String?,
        jstr: String?,
        tokenstr: String?
    ): String

    init {
        try {
            System.loadLibrary("native-lib")
        } catch (e: Throwable) {
            // Runs when System.loadLibrary throws an Exception or an Error. Failures here are swallowed,
            // so the problem shows up later when authJsonJNI is called.
            try {
                NativeLibLoader.loadLibrary(NetHelper.getmContext(), "native-lib")
            } catch (e: Throwable) {
            }
        }
    }

}
