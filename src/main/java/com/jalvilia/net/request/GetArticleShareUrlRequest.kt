/*
 * Request getArticleShareUrl with user, article, type, app version, state, share content type and
 * share code, all nullable Strings.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetArticleShareUrlRequest(
    var userId: String?,
    var articleId: String?,
    var type: String?,
    var appVersion: String?,
    var state: String?,
    var sharecontenttype: String?,
    var shareCode: String?,
) : BaseRequest("getArticleShareUrl", "1.0")
