/*
 * Declares more top-level String key constants in the same package as the other key files. Like
 * them, each is a compile-time constant inlined at its use sites, and its exact, case-sensitive
 * literal is its identity.
 */
package com.jalvilia.key

const val FIRST_OPEN_APP="First_Open_App"
const val Add_To_Book_Home="Add_To_Book_Home"
const val Remove_To_Book_Home="Remove_To_Book_Home"
const val AD_GDPR_SHOW="AD_GDPR_SHOW"

/**
 * AppsFlyer是否已初始化
 */
const val APPSFLYER_INITIALIZE="appsFlyer_initialize"

const val LAST_SHOW_NOTIFICATION_TIME="last_show_notification_time"

/**
 * 显示切换模式引导
 */
const val SHOW_CHANGE_MODE_GUIDE="show_change_mode_guide"

/**
 * 领取奖励进度动画
 */

const val SHOW_FLOAT_REWARD_PROGRESS="show_Float_Reward_progress"

/**
 * 播放进度绑定剧集id
 */
const val LAST_VIDEO_PLAYLETEPISODESID="last_video_playletepisodesid"

const val LAST_VIDEO_PROGRESS="last_video_progress"

/**
 * last_short_video_progress is a separate key from LAST_VIDEO_PROGRESS's last_video_progress, not
 * a variant of it.
 */
const val LAST_SHORT_VIDEO_PROGRESS="last_short_video_progress"

const val OPERATE_VIDEO_DRAG_STATE="operate_video_drag_state"

const val SHOW_RESERVE_TOMORROW_DIALOG="show_reserve_tomorrow_dialog"

/**
 * 关闭赚点驱动
 */
const val CLOSE_EARN_POINTS_REWARD="close_Earn_Points_Reward"

const val SHORT_RESOLUTION="short_resolution"

const val PANGLE_RESOLUTION="pangle_resolution"

//短剧投票相关
const val VOTE_NOT_SHOW_TIME="vote_not_show_time"   //多久不显示
const val VOTE_SHORT_COOL_DOWN="vote_short_cool_down"   //短剧多久一次的答题
const val VOTE_LAST_SHOW_TIME="vote_last_show_time"   //上一次显示的什么时候


/**
 * Distinct from BusKey's chapter_bottom_ad_free_succ; the two share only their prefix.
 */
const val CHAPTER_BOTTOM_AD_FREE_ENDTIME="chapter_bottom_ad_free_endtime"//章节底部广告免费-免费截至时间
