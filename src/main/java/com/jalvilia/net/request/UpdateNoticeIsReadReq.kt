/*
 * Request updateNoticeIsRead for one article, given by a non-null String id.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class UpdateNoticeIsReadReq(var articleId: String) : BaseRequest("updateNoticeIsRead", "1.0")
