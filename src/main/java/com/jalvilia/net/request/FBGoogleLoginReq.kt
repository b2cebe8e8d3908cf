/*
 * Request facebookGoogleLogin carrying the sign-in profile, the push token and authtype; all eight
 * fields are non-null Strings.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class FBGoogleLoginReq(
    var openid: String,
    var photo: String,
    var nickname: String,
    var sex: String,
    var ggc: String,
    var googlepushtoken: String,
    var authtype: String,
    var email: String,
) : BaseRequest("facebookGoogleLogin", "1.0")
