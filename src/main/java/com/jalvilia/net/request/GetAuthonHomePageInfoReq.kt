/*
 * Request getAuthonHomePageInfo for one author, given by a nullable String id.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetAuthonHomePageInfoReq(var authorId: String?) : BaseRequest("getAuthonHomePageInfo", "1.0")
