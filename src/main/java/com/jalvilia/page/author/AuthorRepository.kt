/*
 * Sends a follow or unfollow request and returns its responseData string, which may be null.
 */
package com.jalvilia.page.author

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.FollowAuthorReq

class AuthorRepository {
    /** option 1 follows, 0 unfollows. */
    suspend fun followAuthor(req: FollowAuthorReq): String? = ApiEngine.apiService.followAuthor(req).responseData
}
