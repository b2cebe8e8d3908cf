/*
 * Request recommendPage for one page, chosen by its Int pageIndex.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class RecommendPageReq(var pageIndex: Int) : BaseRequest("recommendPage", "1.0")
