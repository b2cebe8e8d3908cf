package com.jalvilia.util

import android.content.Context
import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.jalvilia.busEvent.PayEvent
import com.ss.ttvideoengine.Resolution

/**
 * Pangle short-play (PSSDK) helpers: start-up, feed requests, resolution names and revenue reports.
 */
object PSShortUtil {

    interface FeedListCallback {
        fun onSuccess(result: PSSDK.FeedListLoadResult<ShortPlay>?)
        fun onFail(errorInfo: PSSDK.ErrorInfo)
    }

    fun initPsShortSdk(context: Context) {
        PSSDK.init(context.applicationContext, "YOUR_PSSDK_APP_ID")
    }

    /**
     * With playlet ids, those playlets are fetched; otherwise one page of the feed.
     */
    fun requestFeedList(categoryIds: List<Long>?, shortPlayIds: List<Long>?, page: Int, size: Int, callback: FeedListCallback) {
        val listener = object : PSSDK.FeedListResultListener<ShortPlay> {
            override fun onFail(errorInfo: PSSDK.ErrorInfo) = callback.onFail(errorInfo)
            override fun onSuccess(result: PSSDK.FeedListLoadResult<ShortPlay>?) = callback.onSuccess(result)
        }
        if (!shortPlayIds.isNullOrEmpty()) {
            PSSDK.requestFeedListByShortPlayIds(shortPlayIds, listener)
        } else {
            PSSDK.requestFeedList(page, size, listener)
        }
    }

    /** The server's episode quality ("720p") as a player resolution, or null when unknown. */
    fun getResolution(quality: String?): Resolution? = Resolution.forString(quality)

    fun reportRevenueInfoBySubscribe(payEvent: PayEvent) {
        PSSDK.reportRevenueInfo(payEvent.unit, payEvent.price)
    }
}
