/*
 * Fetches the correction reward rules into vmUserCorrectionRewardConfigResp and sends a proposed
 * paragraph correction, reporting the result through vmSubmitState. The two calls do not depend on
 * each other and may run in either order.
 */
package com.jalvilia.page.read.errorRewarded

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseViewModel
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.NetReq
import com.jalvilia.net.response.UserCorrectionRewardConfigResp

/** The correction reward rules, and sending a proposed correction of a paragraph. */
class ErrorRewardedViewModel : BaseViewModel() {
    val vmUserCorrectionRewardConfigResp = MutableLiveData<UserCorrectionRewardConfigResp?>()
    val vmSubmitState = MutableLiveData<Boolean>()

    fun getInfo() {
        launch({
            // Observers may receive null when the reply carries no data.
            vmUserCorrectionRewardConfigResp.value =
                ApiEngine.call<UserCorrectionRewardConfigResp>(NetReq("userCorrectionRewardConfig")).responseData
        })
    }

    fun saveUserParagraphCorrection(novelId: String, novelChapterId: String, paragraphId: String, paragraphNo: String, content: String) {
        launch({
            ApiEngine.call<String>(
                NetReq(
                    "saveUserParagraphCorrection", mapOf(
                        "novelId" to novelId, "novelChapterId" to novelChapterId, "paragraphId" to paragraphId,
                        "paragraphNo" to paragraphNo, "content" to content
                    )
                )
            ).responseData
            // Set to true once the server has answered; a thrown failure sets false in the handler
            // below instead.
            vmSubmitState.value = true
        }, {
            vmSubmitState.value = false
        })
    }
}
