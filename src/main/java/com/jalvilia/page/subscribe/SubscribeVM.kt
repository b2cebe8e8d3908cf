/*
 * A ViewModel for the subscription page. Each method runs one ApiEngine call inside launch and
 * writes its responseData to a dedicated MutableLiveData, which observers then read.
 */
package com.jalvilia.page.subscribe

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.ChatAccessReq
import com.jalvilia.net.request.ShowChatConfigReq
import com.jalvilia.net.response.ShowChatConfigResp
import com.jalvilia.page.task.net.ChatAccessResponse

class SubscribeVM : BaseRecyclerViewModel() {
    val vmGetShowChatConfigResp = MutableLiveData<ShowChatConfigResp>()
    val vmChatAccess = MutableLiveData<ChatAccessResponse>()

    fun getShowChatConfig() {
        launch({
            // A null responseData is written as is, so observers can receive null.
            vmGetShowChatConfigResp.value = ApiEngine.apiService.showChatConfig(ShowChatConfigReq()).responseData
        })
    }

    fun chatAccess(chatType: String?) {
        launch({
            // The access request always sends "vip" as its first argument; only chatType changes
            // between calls.
            vmChatAccess.value = ApiEngine.apiService.chatAccess(ChatAccessReq("vip", chatType)).responseData
        })
    }
}
