/*
 * Pages a series' episode numbers: each outer item is one page's list, bound to a new ShortAdapter
 * in a five-column grid. That adapter shares this adapter's response and callback.
 */
package com.jalvilia.page.video.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilia.net.response.DetailShortSeriesResp
import com.pointsculture.fundrama.R

class ShortSortAdapter(
    var list: MutableList<MutableList<Int>>,
    var bean: DetailShortSeriesResp,
    var callBack: ShortAdapter.CallBack
) :
    BaseQuickAdapter<MutableList<Int>, BaseViewHolder>(R.layout.item_page_video_layout, list) {

    override fun convert(holder: BaseViewHolder, item: MutableList<Int>) {
        val recyclerVideo = holder.getView<RecyclerView>(R.id.recycler_video)
        // A new inner adapter is created on every bind, given the response before it is attached.
        val shortAdapter = ShortAdapter(item, callBack)
        shortAdapter.setResp(bean)
        recyclerVideo.layoutManager = GridLayoutManager(context, 5)
        shortAdapter.setSelect(bean.lastReadEpisodesNo)
        recyclerVideo.adapter = shortAdapter
    }
}
