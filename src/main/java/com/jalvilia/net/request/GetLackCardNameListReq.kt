/*
 * Request getLackCardNameList for one card name, which may be null.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetLackCardNameListReq(var cardName: String?) : BaseRequest("getLackCardNameList", "1.0")
