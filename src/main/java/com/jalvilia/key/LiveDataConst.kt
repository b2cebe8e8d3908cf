package com.jalvilia.key

/**
 * Each entry's name and ordinal follow its declaration. Renaming an entry changes its name, and
 * inserting or reordering entries shifts the ordinals of the entries after it.
 */
enum class LiveDataConst {
    ChangTaskState,
    JumpToLuckyDraw,
    ComposedCardDialogDismiss,
    CardAnimationRunning,//卡片翻转中
    CardAnimationFinish,
    RefreshMain,
    ShowLanguageGuide,
    TaskCenterClickMyGold,//后台显示赠送抽奖，点击了我的金币按钮
    TaskCenterClickSignInSuccess,//任务中心签到成功后点击领取按钮，领取成功
    TaskCenterSignIn,//任务中心签到弹窗关闭后刷新页面数据
    TaskCenterBannerDate,//新任务大厅Banner数据
    TaskCenterGiftBoxListDate,//礼包列表数据
    TaskCenterShiWanTopDetailDate,//新手入门详情
    TaskCenterShiWanTaskDate,//新手任务数据
    TaskCenterNewTaskDate,//新人任务数据
    TaskCenterTimeTaskDate,//限时任务数据
    TaskCenterDailyTaskDate,//每日任务
    TaskCenterSignInEnd,//1分钟或签到请求接口成功，完成了签到
    TaskCenterGiftRewardPos,//任务中心界礼包奖励已被领取 - 返回刷新页面
    TaskCenterNoAd,//任务中心去除广告成功 - 返回刷新页面
    REFRESHCOIN,//任务中心刷新金币
    TaskCenterEarnPoint,
    TaskCenterGETAPPSTATE,//获取获得其他APP的状态
    INVITE_FRIEND_NUMBER,//邀请好友
    INVITE_CHOUMA,//邀请好友的筹码和金币
    READ_EARN_POINT,//看广告赚得金币／筹码
    REFRESHREAD_EARN_POINT,//回到主页，finish
    TASKCENTER_SCROLL_POSITION,//记录滑动位置
    TaskCenterEarnPointTask,//每天定制任务
    HOME_SELECT_BOOK,//书城选中切换
}
