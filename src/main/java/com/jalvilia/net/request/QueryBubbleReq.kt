/*
 * Request queryBubble, declaring no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class QueryBubbleReq : BaseRequest("queryBubble", "1.0")
