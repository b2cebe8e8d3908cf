/*
 * Request saveChannelOriginalInfo with referrer, type and click, all nullable.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveChannelOriginalInfoReq(var referrer: String?, var type: String?, var click: String?) : BaseRequest("saveChannelOriginalInfo", "1.0")
