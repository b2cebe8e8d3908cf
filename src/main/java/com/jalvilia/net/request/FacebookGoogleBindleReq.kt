/*
 * Request facebookGoogleBindle with openid, photo, nickname and authtype, all non-null Strings.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class FacebookGoogleBindleReq(var openid: String, var photo: String, var nickname: String, var authtype: String) : BaseRequest("facebookGoogleBindle", "1.0")
