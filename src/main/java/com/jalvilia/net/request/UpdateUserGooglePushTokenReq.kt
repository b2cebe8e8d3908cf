/*
 * Request updateUserGooglePushToken, carrying the new push token as a String.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class UpdateUserGooglePushTokenReq(var googlepushtoken: String) : BaseRequest("updateUserGooglePushToken", "1.0")
