package com.example.mvvm.tools

import android.util.Log

object LogUtil {
    private const val TAG = "LogUtil"

    /** Logging is on only in debug builds; App sets it once at start. */
    var IS_DEBUG = false

    fun init(isDebug: Boolean) {
        IS_DEBUG = isDebug
    }

    fun e(msg: String?) = e(TAG, msg)

    fun e(tag: String?, msg: String?) {
        if (IS_DEBUG) Log.e(tag, msg.toString())
    }

    fun d(tag: String?, msg: String?) {
        if (IS_DEBUG) Log.d(tag, msg.toString())
    }

    fun showHttpLog(msg: String?) = d("HttpLog", msg)
}
