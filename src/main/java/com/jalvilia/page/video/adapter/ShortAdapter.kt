/*
 * Shows a grid of episode numbers as tiles and reports taps. Each item is a 1-based episode
 * number, and the item minus one indexes the DetailShortSeriesResp given to setResp. That response
 * decides each tile's background, number and playing-GIF visibility, so it must be set before
 * binding. Taps pass both the number and the index to CallBack.
 */
package com.jalvilia.page.video.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilia.net.response.DetailShortSeriesResp
import com.pointsculture.fundrama.R

class ShortAdapter(
    var list: MutableList<Int>,
    var callBack: CallBack
) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_short, list) {
    private var selectPosition = 1
    private var resp: DetailShortSeriesResp? = null
    @SuppressLint("SetTextI18n", "MissingInflatedId")
    override fun convert(holder: BaseViewHolder, item: Int) {
        // Episode 1 maps to index 0 of resp.list; a number larger than that list's size throws
        // when resp is set.
        val pos = item - 1
        val layout = holder.getView<RelativeLayout>(R.id.rl)
        val video_is = holder.getView<ImageView>(R.id.iv_playing)
        val tv_cool = holder.getView<TextView>(R.id.tv_short_number)
        val rl_lock = holder.getView<RelativeLayout>(R.id.rl_lock)
        val iv_lock_video = holder.getView<ImageView>(R.id.iv_lock_video)

        // With no resp, only the number text and the click listener are set.
        resp?.let {
            // The last-read episode gets one background, free (isVip 0) or unlocked (isUnlock 1)
            // episodes another, and the rest a third.
            layout.background = ContextCompat.getDrawable(
                context,
                if (it.lastReadEpisodesNo == item) R.drawable.bg_0ea324 else if (it.list[pos].isVip == 0 || it.list[pos].isUnlock == 1) R.drawable.bg_2e2e2e else R.drawable.bg_2e2e2e_gray
            )
            // The last-read tile shows the animated icon in place of its number.
            video_is.visibility = if (it.lastReadEpisodesNo == item) View.VISIBLE else View.GONE
            tv_cool.visibility = if (it.lastReadEpisodesNo == item) View.GONE else View.VISIBLE
            Glide.with(context).asGif().load(R.drawable.short_playing).into(video_is)
            rl_lock.visibility = View.GONE
        }

        tv_cool.text = "$item"

        layout.setOnClickListener {
            callBack.dis(item, pos)
        }
    }

    interface CallBack {
        fun dis(episodesNo: Int, index: Int)
    }

    fun setSelect(index: Int) {
        this.selectPosition = index
    }

    fun setResp(server: DetailShortSeriesResp) {
        this.resp = server
    }
}
