/*
 * Request getNovelShareUrl for one novel, given by a nullable String id.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetNovelShareUrlReq(var novelId: String?) : BaseRequest("getNovelShareUrl", "1.0")
