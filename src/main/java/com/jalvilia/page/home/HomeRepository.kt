/*
 * Fetches the first-task info for the home screen and hands back only the reply's payload, which
 * may be null.
 */
package com.jalvilia.page.home

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetUserFirstTaskInfoReq
import com.jalvilia.net.response.GetUserFirstTaskInfoResp

class HomeRepository {
    suspend fun getUserFirstTaskInfo(req: GetUserFirstTaskInfoReq): GetUserFirstTaskInfoResp? =
        ApiEngine.apiService.getUserFirstTaskInfo(req).responseData
}
