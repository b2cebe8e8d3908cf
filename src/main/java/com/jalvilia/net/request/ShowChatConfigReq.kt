/*
 * Request showChatConfig, declaring no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class ShowChatConfigReq : BaseRequest("showChatConfig", "1.0")
