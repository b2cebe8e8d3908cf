/*
 * A BaseQuickAdapter with one page per PlayletInfo. convert gives each holder its position, its
 * episode and the shared detailShortSeriesResp; if that field was not set beforehand, the holder
 * receives null.
 */
package com.jalvilia.page.video.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.PlayletInfo
import com.pointsculture.fundrama.R

/**
 * 播放页竖向翻页，每页一集
 */
class VideoViewPageAdapter(list: MutableList<PlayletInfo>) :
    BaseQuickAdapter<PlayletInfo, RecyclerItemNormalHolder>(R.layout.item_video_page_layout, list) {

    var detailShortSeriesResp: DetailShortSeriesResp? = null

    override fun convert(holder: RecyclerItemNormalHolder, item: PlayletInfo) {
        holder.onBind(holder.bindingAdapterPosition, item, detailShortSeriesResp)
    }
}
