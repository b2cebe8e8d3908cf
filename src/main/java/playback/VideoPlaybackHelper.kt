/*
 * Forwards pause, resume and release to GSYVideoManager; switching pages also releases every
 * video.
 */
package playback

import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * 播放页与首页视频共用的播放控制
 */
object VideoPlaybackHelper {
    fun pause() = GSYVideoManager.onPause()

    fun resume() = GSYVideoManager.onResume()

    // 翻页时先停掉上一集，新页再开始播放
    fun onPageSwitched() = GSYVideoManager.releaseAllVideos()

    fun release() = GSYVideoManager.releaseAllVideos()
}
