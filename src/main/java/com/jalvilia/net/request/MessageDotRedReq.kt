/*
 * Request messageDotRed, declaring no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class MessageDotRedReq : BaseRequest("messageDotRed", "1.0")
