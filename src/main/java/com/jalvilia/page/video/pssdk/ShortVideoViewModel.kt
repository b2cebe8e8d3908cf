/*
 * Loads a short-play page in two steps. It first gets the series detail from the app's backend,
 * then fetches the matching play from the short-play SDK by the detail's thirdPlayletId. The
 * detail is published before the SDK call, so observers of vmDetailShortSeriesResp can fill in
 * while the play is still loading. The data state goes from Loading to Empty, Error or
 * ShowContent.
 */
package com.jalvilia.page.video.pssdk

import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.DetailShortSeriesReq
import com.jalvilia.page.video.VideoViewModel
import com.jalvilia.util.PSShortUtil

/**
 * 短剧SDK播放页：先取本服务的剧集详情，再按 thirdPlayletId 向SDK取剧
 */
class ShortVideoViewModel : VideoViewModel() {

    val vmShortPlay = MutableLiveData<ShortPlay>()

    override fun initData(playId: Long) {
        launch({
            setDataState(DataState.Loading)
            val resp = videoRepository.detailShortSeries(DetailShortSeriesReq(playId))
            // With no detail there is no id to look up in the SDK, so the page shows Empty instead
            // of Error.
            if (resp == null) {
                setDataState(DataState.Empty)
                return@launch
            }
            vmDetailShortSeriesResp.value = resp
            // Asks for a single id with page 1 and size 10. Only the first play returned is used.
            PSShortUtil.requestFeedList(null, mutableListOf(resp.thirdPlayletId), 1, 10, object : PSShortUtil.FeedListCallback {
                override fun onSuccess(result: PSSDK.FeedListLoadResult<ShortPlay>?) {
                    // The SDK callbacks re-enter launch, so the state and LiveData updates run
                    // through the view model's own launch helper, as the detail request does.
                    launch({
                        val play = result?.dataList?.firstOrNull()
                        if (play == null) {
                            setDataState(DataState.Error)
                        } else {
                            setDataState(DataState.ShowContent)
                            vmShortPlay.value = play
                        }
                    })
                }

                override fun onFail(errorInfo: PSSDK.ErrorInfo) {
                    launch({ setDataState(DataState.Error) })
                }
            })
        }, {
            // A failure of the detail request itself also ends in Error.
            setDataState(DataState.Error)
        })
    }
}
