package com.jalvilia.net

import com.example.mvvm.baseNet.BaseRequest

/** A request whose few fields are given by name; they go into the body beside "Method". */
class NetReq(method: String, @Transient val fields: Map<String, Any?> = emptyMap()) : BaseRequest(method)
