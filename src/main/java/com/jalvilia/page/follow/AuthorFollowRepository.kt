/*
 * Fetches the followed authors from the shared API service, suspending until the reply arrives and
 * returning only its responseData payload.
 */
package com.jalvilia.page.follow

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetUserFavoriteAuthorsReq
import com.jalvilia.net.response.GetUserFavoriteAuthorsResp

class AuthorFollowRepository {
    suspend fun getAuthorFollow(authorFollow: GetUserFavoriteAuthorsReq): GetUserFavoriteAuthorsResp {
        return ApiEngine.apiService.getAuthorFollow(authorFollow).responseData
    }
}
