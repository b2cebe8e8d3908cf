/*
 * Every method here has an empty body, so setup, lifecycle, deep-link, session and event calls
 * return without effect. The string constants sit alongside as compile-time event codes.
 */
package com.jalvilia.util

import android.content.Context
import android.net.Uri

object AdJustUtil {

    private var Inited = false

    fun initAdjust(){

    }

    fun onResume() {

    }

    fun onPause() {

    }

    fun appWillOpenUrl(data: Uri, context: Context) {

    }

    fun addSessionCallbackParameter(
        ggc: String
    ) {

    }


    /**
     * These codes are opaque strings. Because postEvent's body is empty, passing one to it records
     * nothing.
     */
    const val HOME_FOLLOW = "kkwvgg"
    const val CHAPTER_UNLOCK_VIP = "o80zvu"
    const val HOME_READING = "usjxzi"
    const val HOME_READING_SUMMARY="jtezto"
    const val HOME_SHARE = "s169g7"
    const val ME_CLICK_VIP = "styip9"
    const val USER_LOGIN = "gggzp7"

    /**
     * Custom event to be invoked when different actions are happening.
     * @param eventCode
     * @param param
     */
    fun postEvent(eventCode:String,param:Map<String,String>?=null){

    }

}
