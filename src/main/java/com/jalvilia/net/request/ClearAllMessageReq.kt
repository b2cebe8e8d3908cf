/*
 * Request clearAllMessage, declaring no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class ClearAllMessageReq : BaseRequest("clearAllMessage", "1.0")
