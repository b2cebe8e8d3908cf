/*
 * A FrameLayout whose stopAll pauses, and playByAdClose starts, each VideoView that is a direct
 * child. Nested views and other children are left alone.
 */
package com.jalvilia.page.video

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.VideoView
import androidx.core.view.children

/**
 * 播放页上方的视频广告位：暂停时停掉其中的广告视频，其他广告关闭后继续播放
 */
class AdVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    fun stopAll() {
        children.filterIsInstance<VideoView>().forEach { it.pause() }
    }

    fun playByAdClose() {
        children.filterIsInstance<VideoView>().forEach { it.start() }
    }
}
