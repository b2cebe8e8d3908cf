/*
 * Fills each item_top_search row from one ShortVideoPlay with a Glide-loaded cover, the title and
 * an episode count. It then sets an exposure watcher and a click that opens a video player picked
 * by the item's fromChannel. The default book drawable shows both while the cover loads and if it
 * fails.
 */
package com.jalvilia.page.search

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.page.video.pssdk.ShortVideoActivity
import com.jalvilia.widget.ExposureLayout
import com.jalvilia.widget.IExposureCallback
import com.pointsculture.fundrama.R

class TopSearchedNovelsAdapter(mutableList: MutableList<ShortVideoPlay>) :
    BaseQuickAdapter<ShortVideoPlay, BaseViewHolder>(R.layout.item_top_search, mutableList) {

    /**
     * Rows are recycled, so every bind sets the image, texts, callback and click listener again;
     * setOnClickListener replaces the listener from the earlier item.
     */
    override fun convert(holder: BaseViewHolder, bean: ShortVideoPlay) {

        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        Glide.with(context)
            .load(bean.photo)
            .placeholder(R.drawable.ic_book_list_default)
            .error(R.drawable.ic_book_list_default)
            .into(ivImg)

        holder.setText(R.id.tv_book_name, bean.playletName)

        // The count is passed to x_episodes as a string, so 12 becomes the argument "12".
        holder.setText(R.id.tv_author, context.getString(R.string.x_episodes, bean.playletSum.toString()))

        val exposureLayout = holder.getView<ExposureLayout>(R.id.exposureLayout)
        exposureLayout.setTimeLimit(2000)
        exposureLayout.setShowRatio(0.5f)
        exposureLayout.setExposureCallback(object : IExposureCallback {
            override fun show() {
            }
        })

        holder.itemView.setOnClickListener {

            // Only these two exact channel strings open a player; any other value, null included,
            // makes the click do nothing.
            if (bean.fromChannel == "fameink") {
                VideoActivity.open(context, bean.playletId)
            }else if (bean.fromChannel == "Pangel") {
                ShortVideoActivity.open(context, bean.playletId)
            }
        }

    }
}
