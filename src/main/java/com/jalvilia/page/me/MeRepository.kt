/*
 * Wraps the profile-related API calls. Two return the whole reply so callers can read its code;
 * the other two unwrap it to the payload.
 */
package com.jalvilia.page.me

import com.example.mvvm.baseNet.UserInfo
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.BaseResponse
import com.jalvilia.net.request.EditUserPhotoOSSReq
import com.jalvilia.net.request.EditUserinfoDetailedReq
import com.jalvilia.net.request.FacebookGoogleBindleReq
import com.jalvilia.net.request.GetMyInfo
import com.jalvilia.net.response.EditUserPhotoOSSResp

class MeRepository {
    /** The whole reply: callers check its code. */
    suspend fun editUserInfo(req: EditUserinfoDetailedReq): BaseResponse<String> = ApiEngine.apiService.editUserInfo(req)

    /**
     * Unwrapped to the payload, so the reply's code is not passed on.
     */
    suspend fun editUserPhotoOSS(req: EditUserPhotoOSSReq): EditUserPhotoOSSResp =
        ApiEngine.apiService.editUserPhotoOSS(req).responseData

    /** The whole reply: callers check its code. */
    suspend fun facebookGoogleBindle(req: FacebookGoogleBindleReq): BaseResponse<String> =
        ApiEngine.apiService.facebookGoogleBindle(req)

    /**
     * Null when the reply carries no user.
     */
    suspend fun getMyInfo(req: GetMyInfo): UserInfo? = ApiEngine.apiService.getMyInfo(req).responseData
}
