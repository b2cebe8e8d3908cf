/*
 * Passes author view-history and follow-author requests to the shared API service as suspend
 * calls. Each call returns only the reply's responseData, which may be null.
 */
package com.jalvilia.page.history.author

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.CollectionMediaHistoryListReq
import com.jalvilia.net.request.FollowAuthorReq
import com.jalvilia.net.response.AuthorFollow

class ViewAuthorHistoryRepository {
    suspend fun getViewAuthorHistory(authorHisReq: CollectionMediaHistoryListReq): List<AuthorFollow>? {
        return ApiEngine.getApiService().getViewAuthorHistory(authorHisReq).responseData
    }

    suspend fun followAuthor(followAuthorReq: FollowAuthorReq): String? {
        return ApiEngine.getApiService().followAuthor(followAuthorReq).responseData
    }
}
