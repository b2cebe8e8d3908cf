/*
 * Request saveShareInfo with an article id and a share code, both nullable.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveShareInfoReq(var articleId: String?, var shareCode: String?) : BaseRequest("saveShareInfo", "1.0")
