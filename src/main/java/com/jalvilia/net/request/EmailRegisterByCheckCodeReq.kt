/*
 * Email registration request carrying the email, check code, password, ggc and push token, plus
 * two fields it fills in itself.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest
import com.example.mvvm.utils.AppUtils
import com.jalvilia.App

/** 邮箱注册-通过验证码完成注册接口 **/
class EmailRegisterByCheckCodeReq(
    var email: String,
    var checkCode: String,
    var password: String,
    var ggc: String, //推广渠道
    var googlepushtoken: String, //fcm push token
) : BaseRequest("EmailRegisterByCheckCode", "1.0") {
    /**
     * Both values are computed once, when the object is constructed, not each time the request is
     * sent.
     */
    var appchannel: String? = AppUtils.getApplicationMetadata(App.instance);
    var sysLanguage: String = AppUtils.getSystemRealLanguage();
}
