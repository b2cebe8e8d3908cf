/*
 * Gathers the string keys that name each ad position the app can ask about, grouped by screen or
 * ad format under the section comments. Each value is exactly its constant's name in lower case;
 * for example, NOVEL_CHAPTER_INSERT holds novel_chapter_insert, so no two constants share a value.
 * A key is passed as the adposition argument of NativeadsLoadUtil.getNativeAdData, which looks its
 * settings up through ADUtil.getAdListPositionResponse. ARTICLELIST_INNER is special there:
 * positions whose usedMainFlowState is 1 are redirected to it. It is also compared by reference,
 * so only this constant, or a literal with the same text that Java interns to it, matches.
 */
package com.belsavan.ad;

/**
 * Holds only public static final String fields with literal values, which Java treats as
 * compile-time constants and copies into each class that uses them. After changing a value, every
 * class that reads it needs recompiling, or it keeps the old text. The class keeps no state and is
 * never instantiated by anything shown.
 */
public class GoogleADConstant {

    /**首页内层运营数值读数广告，对应广告位的运营数值名称：articlelist_inner*/
    public static final String ARTICLELIST_INNER = "articlelist_inner";
    /**弹窗下方原生广告*/
    public static final String POPUP_BELOW_NATIVE = "popup_below_native";
    /** 章节底部免广广告位 */
    public static final String NOVEL_CHAPTER_BOTTOM_AD_FREE = "novel_chapter_bottom_ad_free";

    //---------------原生弹窗------------------

    /**签到奖励领取点击成功积分，对应的广告位运营数值 daily_remind_claim_reward_native*/
    public static final String DAILY_REMIND_CLAIM_REWARD_NATIVE = "daily_remind_claim_reward_native";
    /** 小说弹窗下方原生广告位 */
    public static final String NOVEL_POPUP_BELOW_NATIVE = "novel_popup_below_native";
    /** 小说弹窗下方中矩形广告位 */
    public static final String NOVEL_POPUP_BELOW_MREC = "novel_popup_below_mrec";

    //---------------中型原生------------------
    /**首页图集金币翻翻乐复活奖励，对应的广告位运营数值：novel_home_reward*/
    public static final String NOVEL_HOME_REWARD = "novel_home_reward";
    /**首页任务完成弹窗积分奖励领取成功，对应的广告位运营数值：novel_task_reward*/
    public static final String NOVEL_TASK_REWARD = "novel_task_reward";
    /**首页图集积分列表奖励领取成功，对应的广告位运营数值：novel_details_reward*/
    public static final String NOVEL_DETAILS_REWARD = "novel_details_reward";
    /**短剧首页图集奖励领取成功，对应的广告位运营数值：short_play_home_reward*/
    public static final String SHORT_PLAY_HOME_REWARD = "short_play_home_reward";
    /**短剧首页积分任务列表奖励领取成功，对应的广告位运营数值：short_play_task_reward*/
    public static final String SHORT_PLAY_TASK_REWARD = "short_play_task_reward";
    /**短剧详情奖励领取成功，对应的广告位运营数值：short_play_details_reward*/
    public static final String SHORT_PLAY_DETAILS_REWARD = "short_play_details_reward";

    //---------------激励视频------------------
    /**小说首页图集翻倍奖励奖励领取点击广告，对应的广告位运营数值：novel_home_extra_reward*/
    public static final String NOVEL_HOME_EXTRA_REWARD = "novel_home_extra_reward";
    /**首页任务完成弹窗积分翻倍点击广告，对应的广告位运营数值：novel_task_extra_reward*/
    public static final String NOVEL_TASK_EXTRA_REWARD = "novel_task_extra_reward";
    /**首页图集积分翻倍奖励弹窗点击广告，对应的广告位运营数值：novel_details_extra_reward*/
    public static final String NOVEL_DETAILS_EXTRA_REWARD = "novel_details_extra_reward";
    /**短剧首页图集翻倍奖励奖励领取点击广告，对应的广告位运营数值：short_play_home_extra_reward*/
    public static final String SHORT_PLAY_HOME_EXTRA_REWARD = "short_play_home_extra_reward";
    /**短剧首页积分任务列表翻倍奖励领取点击广告，对应的广告位运营数值：short_play_task_extra_reward*/
    public static final String SHORT_PLAY_TASK_EXTRA_REWARD = "short_play_task_extra_reward";
    /**短剧详情翻倍奖励领取点击广告，对应的广告位运营数值：short_play_details_extra_reward*/
    public static final String SHORT_PLAY_DETAILS_EXTRA_REWARD = "short_play_details_extra_reward";
    /** 气泡奖励激励视频 */
    public static final String BUBBLE_READWARD_VIDEO = "bubble_readward_video";

    //---------------------------短剧------------------------------
    /** 短剧解锁资源 */
    public static final String UNLOCK_SHORT_PLAY = "unlock_short_play";
    /** 退出短剧详情 */
    public static final String EXIT_SHORT_PLAY_DETAILS = "exit_short_play_details";
    
    //---------------------------我的------------------------------
    /** 每日领取奖励 */
    public static final String DAILY_REMIND_CLAIM_REWARD = "daily_remind_claim_reward";
    /** 首页账号信息 */
    public static final String MY_INFORMATION_TOP = "my_information_top";
    /** 账号信息中矩形广告位 */
    public static final String MY_INFORMATION_MREC = "my_information_mrec";
    /** 首页积分记录 */
    public static final String MY_POINTSRECORD = "my_pointsrecord";
    /** 首页立即提现 */
    public static final String MY_WITHDRAW = "my_withdraw";
    /** 输入邀请码 */
    public static final String MY_ENTERINVITECODE = "my_enterinvitecode";
    /** 每日领取奖励 */
    public static final String DAILY_REMIND_CLAIM_REWARD_MREC = "daily_remind_claim_reward_mrec";

    /** 每日领取奖励 */
    public static final String DAILY_REMIND_CLAIM_REWARD_EXTRA_VIDEO = "daily_remind_claim_reward_extra_video";

    //---------------------------数据报表------------------------------
    /** 数据报表 */
    public static final String RECORDS_TOP = "records_top";
    /** 全球榜单 */
    public static final String OFFER_LIST_TOP = "offer_list_top";
    /** 百亿补贴金币翻翻乐弹窗免广 */
    public static final String SHARE_BILLIONS_REVIVE_REWARD_VIDEO = "share_billions_revive_reward_video";
    /** 百亿补贴积分任务列表奖励成功 */
    public static final String TASK_EVALUATION = "task_evaluation";
    /** 筛子活动奖励成功广告位 */
    public static final String ACTIVE_TOP_REWARD = "active_top_reward";
    /** 大转盘活动旋转成功 */
    public static final String TURNTABLE_ACTIVE_REWARD = "turntable_active_reward";
    /** 签到提现弹窗广告位 */
    public static final String ACTIVE_CHECK_IN = "active_check_in";

    /** 积分不足免广弹窗广告位 */
    public static final String CASHOUT_TOP = "cashout_top";

    /**开屏广告位*/
    public static final String APP_OPEN = "app_open";
    /**开屏广告位_跳转极光页面*/
    public static final String APP_OPEN_GO = "app_open_go";

   // 小说详情页中插广告位，对应广告位的运营数值名称novel_chapter_insert
    public static final String NOVEL_CHAPTER_INSERT = "novel_chapter_insert";

    // 小说积分不足页底部广告位，对应广告位的运营数值名称 novel_chapter_point_miss
    public static final String NOVEL_CHAPTER_POINT_MISS = "novel_chapter_point_miss";
    // 小说详情页自定义底部广告位，对应广告位的运营数值名称：novel_chapter_page_bottom
    public static final String NOVEL_CHAPTER_PAGE_BOTTOM = "novel_chapter_page_bottom";
    // 小说追剧页顶部广告位，对应广告位的运营数值名称：novel_follow_page_top
    public static final String NOVEL_FOLLOW_PAGE_TOP= "novel_follow_page_top";
    /** 首页领取奖励中矩形广告位 */
    public static final String NOVEL_UNITE_MREC = "novel_unite_mrec";
    /** 首页原生广告位 */
    public static final String NOVEL_UNITE_NATIVE = "novel_unite_native";
    /** 短剧弹窗下方中矩形广告位 */
    public static final String SHORT_PLAY_POPUP_BELOW_MREC = "short_play_popup_below_mrec";
    /** 短剧弹窗下方原生广告位 */
    public static final String SHORT_PLAY_POPUP_BELOW_NATIVE = "short_play_popup_below_native";
    /** 签到弹窗中矩形广告 */
    public static final String OTHER_POPUP_BELOW_MREC = "other_popup_below_mrec";
    /** 签到弹窗原生广告 */
    public static final String OTHER_POPUP_BELOW_NATIVE = "other_popup_below_native";

}
