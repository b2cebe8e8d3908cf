/*
 * A shared single instance that logs a failed code check as a phone_code_check event. It carries
 * vid as the id and failMsg as the type.
 */
package com.jalvilia.util.firebaseutils

import android.app.Activity
import com.jalvilia.util.EventUtils

/** Reports a failed phone-code check. */
class CheckFBFailManager {
    fun getCheckFBFail(activity: Activity, version: String?, vid: String?, failMsg: String?) =
        EventUtils.sendEvent("fail", "phone_code_check", vid, failMsg)

    companion object {
        private val manager = CheckFBFailManager()
        fun getInstance() = manager
    }
}
