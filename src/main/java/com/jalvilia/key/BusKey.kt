/*
 * Declares top-level String constants that can be imported one by one from com.jalvilia.key
 * without a holder object. Each is a compile-time constant, so its literal is copied into every
 * use site, and a changed value reaches only code recompiled against it. Values mix casing styles
 * and some differ from their names. Kotlin string equality is case sensitive, so the exact literal
 * is what counts whenever two keys are compared.
 */
package com.jalvilia.key

const val Refresh_Book_Rack="Refresh_Book_Rack"
const val Refresh_Book="Refresh_Book"
const val Refresh_Book_City_Tab="Refresh_Book_City_Tab"
const val Stop_Rotate_Book_City_Tab="Stop_Rotate_Book_City_Tab"
const val Reload_Book="Reload_Book"
const val Refresh_Font_Size="Refresh_Font_Size"
const val Refresh_Follow_State="Refresh_Follow_State"
const val Move_To_Tab_0="Move_To_Tab_0"
/**
 * 隐藏状态栏
 */
const val Hide_System_Bar="Hide_System_Bar"

/**
 * 恢复隐藏的状态栏
 */
const val Invalid_System_UI="Invalid_System_UI"

/**
 * 设置横竖屏
 */
const val Change_Orientation="Change_Orientation"

/**
 * 设置高亮调起
 */
const val High_Light_Event="High_Light_Event"

const val Clear_High_Light="Clear_High_Light"

const val Remove_Read_Activity="Remove_Read_Activity"

/**
 * 登陆成功
 */
const val Login_Success="Login_Success"

/**
 * 退出登陆成功
 */
const val Logout_Success="Logout_Success"

const val Continue_Read="Continue_Read"

/**
 * 刷新钻石数
 */
const val Refresh_Diamond="Refresh_Diamond"

const val Recommend_Tag_Select="Recommend_Tag_Select"

/**
 * The value is Recommend_Click, not Recommend_Tag_Click; code that compares strings sees only this
 * literal.
 */
const val Recommend_Tag_Click="Recommend_Click"

/**
 * 同一章节多次点击订阅
 */
const val Subscribe_Event="Subscribe_Event"

/**
 * 通知需要刷新的值为
 */
const val Refresh_Message="Refresh_Message"

/**
 * 标准的空数据
 */
const val Empty_Message="Empty_Message"

/**
 * 显示滑动模式引导
 */
const val Show_Slid_Mode_Guide="Show_Slid_Mode_Guide"

/**
 * 刷新充值数据
 */
const val Refresh_Pay="Refresh_Pay"

/**
 * 打开错误订单弹窗
 */
const val Error_Rewarded_List="Error_Rewarded_List"

/**
 * 尝试领取优惠券
 */
const val Request_Try_Coupon="Request_Try_Coupon"
/**
 * 跳转转盘抽奖提示
 */
const val Jump_To_Lucky_Draw="JumpToLuckyDraw"

/**
 * The name is upper snake case but the value is mixed case, Task_Dialog_Show_Pause_Start_Play;
 * string comparison is case sensitive, so both sides must match it exactly.
 */
const val TASK_DIALOG_SHOW_PAUSE_START_PLAY="Task_Dialog_Show_Pause_Start_Play"

/**
 * 提示切换横屏
 */
const val Change_Orientation_Event="Change_Orientation_Event"

/**
 * 增加段落纠错数量
 */
const val Add_Paragraph_Correction_Num="Add_Paragraph_Correction_Num"

/**
 * 切换到书架
 */
const val Switch_Novel_Column="Switch_Novel_Column"

/**
 * 开关长按倍速下滑纠错
 */
const val Correction_State_Yes="CORRECTION_STATE_YES"

/**
 * The value is all lower case, relifeevent, unlike the name.
 */
const val AnswerReLifeEvent="relifeevent"

/**
 * 添加点评数量
 */
const val Paragraph_Comment_Number="Paragraph_Comment_Number"

/**
 * 禁用长按倍速下滑纠错
 */
const val Correction_State_No="Correction_State_No"

const val Dislike_Novel="Dislike_Novel"

/**
 * 显示语言引导
 */
const val Show_Language_Guide="Show_Language_Guide"

const val Show_Order_Continue_Dialog="Show_Order_Continue_Dialog"

/**
 * 切换tab
 */
const val Follow_Tab_Change="Follow_Tab_Change"

/**
 * refresh_pay_event is a different string from Refresh_Pay's value, Refresh_Pay, so the two keys
 * never match each other.
 */
const val Refresh_Pay_Event="refresh_pay_event"

/**
 * 切换首页
 */
const val TAB_CHANGE_HOME="Tab_Change_Home"
/**
 * Differs from TAB_CHANGE_HOME only by the trailing 2, in both name and value.
 */
const val TAB_CHANGE_HOME2="Tab_Change_Home2"



const val CHANG_TABLE_READNOVEL="Chang_Table_ReadNovel"

/**
 * 双倍奖励
 */
const val Double_Reward="DoubleReward"

/**
 * DoubleRewardEvent is distinct from Double_Reward's DoubleReward; one is a prefix of the other,
 * but equality still separates them.
 */
const val Double_Reward_Event="DoubleRewardEvent"

const val Add_OrReduce_Paragraph_Correction_Num="Add_OrReduce_Paragraph_Correction_Num"


/**
 * Separate from Paragraph_Comment_Number; the extra _Reduce suffix makes it a different key.
 */
const val Paragraph_Comment_Number_Reduce="Paragraph_Comment_Number_Reduce"

/**
 * 显示或隐藏选择删除按钮View
 */
const val SHOW_SELECT_DELETE_VIEW="show_select_delete_view"

/**
 * 隐藏选择删除按钮View
 */
const val DISSHOW_SELECT_DELETE_VIEW="disShow_select_delete_view"

/**
 * 全选未追
 */
const val SELECT_ALL_FOLLOW="select_all_follow"

/**
 * 跟换状态
 */
const val CHANGE_SELECT_ALL_FOLLOW="change_select_all_follow"

/**
 * 已选中多少个作品
 */
const val SELECT_FOLLOW_COUNT="select_follow_count"

/**
 * 删除已选未追
 */
const val DELETE_SELECT_FOLLOW="delete_select_follow"


const val Go_High_Light_Event="Go_High_Light_Event"


/**
 * 关闭所有的
 */
const val CLOSE_ALL_PROCESS="close_all_process"


/**
 * 切换榜单
 */
const val SHOW_RANK="show_Rank"

/**
 *  切换是否短剧或者小说
 */
const val SHORT_OR_NOVEL="short_or_novel"

/**
 * 获取金币
 */
const val GET_COUP="getcoup"

/**
 * 视频播放状态
 */
const val VIDEOSTATE="VideoState"
/**
 * Built at compile time by concatenation: VIDEOSTATE is VideoState, so this is
 * VideoState_Activity, and editing VIDEOSTATE renames this key as well.
 */
const val VIDEOSTATE_ACTIVITY= VIDEOSTATE+"_Activity"
/**
 * The same rule gives VideoState_Short_Activity.
 */
const val VIDEOSTATE_SHORT_ACTIVITY= VIDEOSTATE+"_Short_Activity"
const val PLAY_SHORT="play_short"
const val PLAY_BUTTON_SHORT="play_button_short"

/**
 * 切换 短剧 tab
 */
const val SELECT_RANK_NAME="select_rank_name"
/**
 * 刷新评论
 */
const val PLAYLET_COMMENT_COUNT="playlet_comment_count"
const val VIDEO_LIKE_STATE="video_like_state"
const val VIDEO_DISLIKE_STATE="video_dislike_state"
const val APP_OPEN_AD_CLOSE="app_open_ad_close"
const val VIDEO_ADD_STATE="video_add_state"

const val VIDEO_REMOVE_STATE="video_remove_state"

/**
 * 领取抽卡
 */
const val OPEN_ONE_CARD="OpenOneCard"

//关闭阅读任务页
const val CLOSE_READ_TASK_PAGE = "close_read_task_page"



/**
 * 选择字体颜色
 */
const val SELECT_FONT_COLOR="select_font_color"


/**
 * 下一页
 */
const val NEXT_PAGE="next_page"
const val VOTE_DIALOG_STATE="vote_dialog_state"
const val OPEN_VOD_BY_URI="open_vod_by_uri"


/**
 * 跳转首页书城
 */
const val JUMP_HOME_BOOKCITY="jump_home_bookCity"
const val BOOK_ITEM_NOTIFY="book_item_notify"
const val HOME_DRAGCONTROLVIEW_SHOWSTATE="home_dragControlView_showState"
const val SAVE_WATCHED_RECORD="save_watched_record"
const val IS_EDIT_HIS_STATE="is_edit_his_state"
const val PRESENT_CARD="PresentCard"

/**
 * 刷新抢任务
 */
const val REFRESH_GRAB_TASK="REFRESH_GRAB_TASK"

/**
 *接受开奖状态
 */
const val GET_BOX_REFRESH_POINT = "get_box_refresh_point"
/**
 * The value extends GET_BOX_REFRESH_POINT's get_box_refresh_point with _more; only exact matching
 * keeps them apart.
 */
const val GET_BOX_REFRESH_POINT_MORE = "get_box_refresh_point_more"

const val GuideState="GuideState"
/**
 * RewardEvent and RequestRewardAdEvent use lower-case values, while BannerLoadAdEvent keeps its
 * name's casing.
 */
const val RewardEvent="rewardevent"
const val RequestRewardAdEvent="requestrewardadevent"
const val BannerLoadAdEvent="BannerLoadAdEvent"

const val LOCK_CHAPTER_EVENT="lock_chapter_event"

/**
 * 滑动引导
 */
const val SHOW_SCROLL_TOP_GUIDE="show_scroll_top_guide"
const val SHOW_SCROLL_LEFT_GUIDE="show_scroll_left_guide"
const val SHOW_SCROLL_LONG_PRESS_GUIDE="show_scroll_long_press_guide"
/**
 * The value is camel case, countDownFinish.
 */
const val COUNT_DOWN_FINISH="countDownFinish"
const val LockChapterStateChange="LockChapterStateChange"
const val START_READING="start_reading"

const val AFTER_REPORT_REFRESH_DATA="after_report_refresh_data"
const val INVITE_AND_TASK_CHANGE="invite_and_task_change"

/**
 * These four keep upper-case values equal to their names, unlike the lower-case keys just below.
 */
const val ADD_CALENDAR = "ADD_CALENDAR"
const val GRAB_NEXT_ROUND = "GRAB_NEXT_ROUND"
const val GRAB_CALENDAR = "GRAB_CALENDAR"
const val GRAB_THREE_STEP_GO = "GRAB_THREE_STEP_GO"
const val CHECK_NEXT_URL = "check_next_url"
const val CHECK_NEXT_IS_VIP = "check_next_is_vip"
const val INVITE_AND_TASK = "invite_and_task"
/**
 * The value is LOGIN_FAIL in capitals, while Login_Success uses Login_Success, so the pair does
 * not share one casing.
 */
const val Login_FAIL="LOGIN_FAIL"
const val CHAPTER_BOTTOM_AD_FREE_SUCC="chapter_bottom_ad_free_succ"
