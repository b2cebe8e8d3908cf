/*
 * Request getNovelDetailInfo with a chapter id first and a novel id second, both nullable.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetNovelDetailInfoReq(var novelChapterId: String?, var novelId: String?) : BaseRequest("getNovelDetailInfo", "1.0")
