/*
 * Wraps the two notice endpoints: one returns a page of notices, the other marks a notice read.
 * Each hands back only the response payload, which may be null.
 */
package com.jalvilia.page.message

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.NoticePageListReq
import com.jalvilia.net.request.UpdateNoticeIsReadReq
import com.jalvilia.net.response.NoticePageListResponse

class MessageAndNoticeRepository {
    suspend fun getNoticeList(req: NoticePageListReq): List<NoticePageListResponse>? =
        ApiEngine.apiService.noticePageList(req).responseData

    suspend fun updateNoticeRead(req: UpdateNoticeIsReadReq): String? =
        ApiEngine.apiService.updateNoticeIsRead(req).responseData
}
