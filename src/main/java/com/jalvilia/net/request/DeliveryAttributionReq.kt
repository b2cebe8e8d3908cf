package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest
import org.json.JSONObject

/** 归因接口 **/
class DeliveryAttributionReq(
    var af_id: String, //广告归因ID
    var contentObj:JSONObject
) : BaseRequest("deliveryAttribution", "1.0")
