/*
 * Request chatAccess with a source and a chat type, both nullable.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class ChatAccessReq(var source: String?, var chatType: String?) : BaseRequest("chatAccess", "1.0")
