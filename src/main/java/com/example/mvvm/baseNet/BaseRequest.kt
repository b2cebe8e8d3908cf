package com.example.mvvm.baseNet

import com.google.gson.annotations.SerializedName

/** Every request body names the server method it is routed to, and that method's version. */
open class BaseRequest(@SerializedName("Method") val method: String, val version: String = "1.0")
