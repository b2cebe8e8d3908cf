/*
 * Holds the two requests behind the word-card screen. countAllTaskCard loads the card pack with
 * plain launch. synthesisCard combines cards through launchWithLoading. Each request stores its
 * responseData, which may be null, in its own LiveData.
 */
package com.jalvilia.page.wordCollectTask

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseViewModel
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.CountAllTaskCardReq
import com.jalvilia.net.request.SynthesisCardReq
import com.jalvilia.net.response.CountAllTaskCardResp
import com.jalvilia.net.response.SynthesisCardResp

class WordCollectTaskVM : BaseViewModel() {

    val vmCountAllTaskCardResp = MutableLiveData<CountAllTaskCardResp?>()
    val vmSynthesisCardResp = MutableLiveData<SynthesisCardResp?>()

    /**
     * 我的卡包
     */
    fun countAllTaskCard() {
        launch({
            vmCountAllTaskCardResp.value = ApiEngine.apiService.countAllTaskCard(CountAllTaskCardReq()).responseData
        })
    }

    /**
     * 合成卡片
     */
    fun synthesisCard() {
        launchWithLoading({
            // The value is set even when equal to the previous one, so observers are notified on
            // every combine call.
            vmSynthesisCardResp.value = ApiEngine.apiService.synthesisCard(SynthesisCardReq()).responseData
        })
    }
}
