/*
 * Request getAuthonNovelList for one author, given by a nullable String id.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetAuthonNovelListReq(var authorId: String?) : BaseRequest("getAuthonNovelList", "1.0")
