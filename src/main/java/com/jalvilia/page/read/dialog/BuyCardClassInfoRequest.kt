package com.jalvilia.page.read.dialog

import com.example.mvvm.baseNet.BaseRequest

/** Buys a card with points. */
class BuyCardClassInfoRequest(var cardClassId: String) : BaseRequest("buyCardClassInfo", "1.0")
