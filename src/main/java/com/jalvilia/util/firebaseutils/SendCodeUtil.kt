package com.jalvilia.util.firebaseutils

import android.app.Activity
import callback.SendCodeCallBack
import com.example.mvvm.utils.MainConstant
import com.jalvilia.net.response.Data

/**
 * Sends and checks phone verification codes. No SMS verification service is available here, so
 * every send and check reports a failure (type "0") to the callback.
 */
object SendCodeUtil {
    private var callBack: SendCodeCallBack? = null

    fun setCallBack(callBack: SendCodeCallBack?) {
        this.callBack = callBack
    }

    fun sendCode(activity: Activity, phone: String, hashKey: String) {
        callBack?.onBackData(MainConstant.ACTION_SEND, Data(type = "0", mobile = phone, smsStatus = "0"))
    }

    fun verifyCode(activity: Activity, code: String) {
        callBack?.onBackData(MainConstant.ACTION_CHECK, Data(type = "0", failmsg = "verification unavailable"))
    }
}
