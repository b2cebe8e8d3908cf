/*
 * Request goodList, declaring no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GoodListReq : BaseRequest("goodList", "1.0")
