/*
 * A shared single instance that logs a code send as a phone_code_send event. It carries the mobile
 * number as the id and smsStatus as the type.
 */
package com.jalvilia.util.firebaseutils

import android.app.Activity
import com.jalvilia.util.EventUtils

/** Reports how sending a phone code went. */
class CheckFBManager {
    fun getCheckFB(
        activity: Activity, mobile: String?, infversion: String?, smsContent: String?,
        smsType: String?, smsStatus: String?, returnCode: String?
    ) = EventUtils.sendEvent("send", "phone_code_send", mobile, smsStatus)

    companion object {
        private val manager = CheckFBManager()
        fun getInstance() = manager
    }
}
