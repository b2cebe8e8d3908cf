package com.jalvilia.page.read.entity

import com.example.mvvm.baseNet.BaseRequest

/** type "1": VIP cards, "2": point cards; empty: all. */
class QueryCardClassInfoReq(var type: String = "") : BaseRequest("queryCardClassInfo", "1.0")
