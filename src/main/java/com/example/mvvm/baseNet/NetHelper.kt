/*
 * Process-wide network settings held in one object. Chained setters store the context, three keys
 * and a login listener, which callers read back later. mContext is lateinit, so calling
 * getmContext before setmContext throws.
 */
package com.example.mvvm.baseNet

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object NetHelper {
    private lateinit var mContext: Context
    /**
     * The three keys stay empty strings until their setters run.
     */
    private var ruitAllDataKey = ""
    private var ruitKey = ""
    private var ruitBackKey = ""
    /**
     * Only setLoginState can change this from outside.
     */
    var loginStateListener: LoginStateListener? = null
        private set

    /** Told of server codes 9999 and 9998. */
    var loginState: LoginState? = null

    /**
     * Each setter returns the object, so the setup calls can be chained.
     */
    fun setmContext(context: Context): NetHelper {
        mContext = context
        return this
    }

    fun getmContext(): Context = mContext

    fun setRuitAllDataKey(key: String): NetHelper {
        ruitAllDataKey = key
        return this
    }

    fun setRuitKey(key: String): NetHelper {
        ruitKey = key
        return this
    }

    fun setRuitBackKey(key: String): NetHelper {
        ruitBackKey = key
        return this
    }

    fun getRuitKey(): String = ruitKey

    fun setLoginState(listener: LoginStateListener): NetHelper {
        loginStateListener = listener
        return this
    }

    interface LoginStateListener {
        fun showLogin()
    }
}
