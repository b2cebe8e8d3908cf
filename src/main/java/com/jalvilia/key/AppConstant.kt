/*
 * Holds string key constants in the AppConstant object; because they are const vals, their
 * literals are inlined into each use site.
 */
package com.jalvilia.key

/**
 * 全局key
 */
object AppConstant {

    /*** 同意保存相册*/
    const val AGREE_COLLECT_PHOTO = "agree_collect_photo"

    const val MAX_PRELOAD_BYTES = "max_preload_bytes"
    const val WATCH_FOLLOW_THRESHOLD = "watch_follow_threshold"
    const val TRIGGER_SECONDS_BEFORE_END = "trigger_seconds_before_end"
    const val PLAY_INTERVAL_TIME = "play_interval_time"
    /**
     * Its value, playlet_is_show, does not echo the constant's name, so search by value to find
     * matches.
     */
    const val APP_CONFIG_SHORT_VIDEO_TAB = "playlet_is_show"


    const val ALLOW_EXCHANGE = "allow_exchange"

    const val BubbleClickCount = "BubbleClickCount"
    const val BubbleShowAD = "BubbleShowAD"


    const val NOVEL_IS_SHOW = "novel_is_show"

    const val CheckVesionAppso = "CheckVesionAppso"

}
