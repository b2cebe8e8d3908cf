package com.jalvilia.page.read

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseViewModel
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.NetReq
import com.jalvilia.net.response.ReadPageAdFreeResp

/** The reader's model: the ad-free time granted after the chapter-bottom reward ad. */
class ReadViewModel : BaseViewModel() {
    val vmReadPageAdFreeResp = MutableLiveData<ReadPageAdFreeResp>()

    fun readPageAdFree() {
        launch({
            vmReadPageAdFreeResp.value = ApiEngine.call<ReadPageAdFreeResp>(NetReq("readPageAdFree")).responseData
        })
    }
}
