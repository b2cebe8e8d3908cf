/*
 * Holds one process-wide singleton of fixed values that other code reads by name. Most entries are
 * string constants used as keys or identifiers, grouped under the original section comments. A few
 * are numeric settings, and a handful are mutable vars that act as shared in-memory state. Each
 * const val is inlined into callers at compile time, so a changed value takes effect only after
 * dependents are rebuilt. Comparisons see the string value, not the Kotlin name, so editing a
 * value breaks agreement with anything already keyed by the old text.
 */
package com.example.mvvm.utils

// 自定义常量
object MainConstant {
    // 请求事件码
    const val ACTION_CHECK = 34968
    /**
     * ACTION_SEND is exactly one above ACTION_CHECK; the two must stay different so code that
     * branches on the code can tell them apart.
     */
    const val ACTION_SEND = 34969

    // Apiservice域名
    const val APP_REQUEST_API_DOMAIN_URL = "app_request_api_domain_url"
    // 首次登陆渠道参数key
    const val ISSAVECHANNEL = "issavechannel"
    // 渠道状态key
    const val CHANNELCODE = "channelCode"
    // 渠道状态详情key
    const val SAVECHANNELORIGINALINFOREQUEST = "saveChannelOriginalInfoRequest"
    // 首次启动状态key！！！
    const val FIRSTOPEN = "firstopen"
    // 存放验证码key
    const val EMAIL = "Email"
    /**
     * The value is the lower-case form of the name, and string matching is case-sensitive, so keep
     * this exact casing.
     */
    const val ADTRACKINGENABLED = "adtrackingenabled"
    // 存放钱包Key
    const val WALLETCOUNT = "WALLETCOUNT"
    /**
     * The value repeats the name in upper case, like WALLETCOUNT above.
     */
    const val OPENWALLET = "OPENWALLET"
    // 存放token
    const val USERAPPTOKEN = "userAppToken"
    // googleadid
    const val GOOGLEADID = "googleadid"
    // 存放google广告相关的id
    const val GGC = "ggc"
    // 社交平台
    const val WECHAT = "Wechat"
    /**
     * Platform names are compared as exact text, so "Facebook" and "facebookkefu" below never
     * match each other despite the shared word.
     */
    const val FACEBOOK = "Facebook"
    const val WHATSAPP = "Whatsapp"
    const val TWITTER = "Twitter"
    const val WECHATMOMENTS = "WechatMoments"
    const val FACEBOOKKEFU = "facebookkefu"

    /**
     * Differs from WALLETCOUNT only by the trailing digit, so the two keys address separate
     * entries.
     */
    const val WALLETCOUNT2 = "WALLETCOUNT2"
    const val MyApprenticeNum = "MyApprenticeNum"

    /**
     * A full https prefix rather than a short key name, so it is meant to be used as text, not
     * looked up.
     */
    const val DYNAMIC_LINKS_URI_PREFIX = "https://links.example"

    // 存放的动态链接
    const val KEY_DEEPLINK_FROM_FACEBOOK = "key_deeplink_from_facebook"
    /**
     * A separate string from the Facebook variant above, so values stored under the two keys stay
     * apart.
     */
    const val KEY_DEEPLINK = "key_deeplink"
    // 本地缓存手机号
    const val PHONE_NUMBER = "phone_number"
    const val GetArticleShareInfo = "GetArticleShareInfo"

    // 支持打开的APP
    const val Telegram = "Telegram"
    const val Line = "Line"
    const val Zalo = "Zalo"
    const val MESSENGER = "Messenger"
    const val WHATSAPP_BUSINESS = "whatsAppBusiness"
    const val WECHAT_BUSINESS = "wechatBusiness"

    // 分享渠道
    const val SYSTEM = "System"
    const val COPY = "Copy"

    /**
     * The value is spelled differently from the Kotlin name, so search by the value when tracing
     * where it is matched.
     */
    const val AdjustLoginToken = "ADJUST_LOGIN_EVENT_TOKEN"

    /**
     * Ends in an underscore, so concatenation yields a prefixed key, for example adJust + "login"
     * gives "adjust_login".
     */
    const val adJust = "adjust_"
    const val InstallReferrer = "InstallReferrer"
    const val GOOGLE_MESSAGE_TOKEN = "google_message_token"

    /**
     * A var, not a const, so any code can reassign it at runtime and every reader of the singleton
     * sees the change; the value is 1 here and 2 below.
     */
    var EMAIL_BY_REGIST = 1
    var EMAIL_BY_RESET_PASSWORD = 2


    // 文章点赞状态
    const val ARTICLEREISRECOMMENDYES = "articlereisrecommendyes"
    const val ARTICLEREISRECOMMENDNO = "articlereisrecommendno"
    // 文章收藏状态
    const val ARTICLECOLLECTYES = "articleCollectyes"
    const val ARTICLECOLLECTNO = "articleCollectno"
    // 文章举报原因
    const val ARTICLEREPORT = "articleReport"
    // 本地缓存文章阅读设置
    const val Setting_Font_Size = "font_size"
    const val Setting_Line_Space = "line_space"
    const val Setting_Bright_Progress = "bright_progress"
    const val Setting_Day_Style = "day_style"

    // 设置文件名
    const val FILE_NAME_SETTING = "setting"

    // 文章语言
    const val zh_CN = "zh_CN"
    const val zh_TW = "zh_TW"
    const val en_US = "en_US"
    const val th_TH = "th_TH"// 泰语
    const val ja_JP = "ja_JP"// 日语
    const val pt_PT = "pt_PT"// 葡萄牙语
    const val es_ES = "es_ES"// 西班牙语
    const val ms_MY = "ms_MY"// 马来西亚语
    const val id_ID = "id_ID"// 印度尼西亚语
    const val vi_VN = "vi_VN"// 越语
    const val tl_PH = "tl_PH"// 菲律宾语
    const val ko_KR = "ko_KR"// 韩语
    const val ar_AR = "ar_AR"// 阿拉伯语

    // app配置
    const val SHIWAN_TOP_LIST = "shiwan_top_list"
    @JvmField
    var AD_LOADING_TIME = 15000 // 广告加载时间
    /**
     * A compile-time Int, unlike the mutable loading time above, so it cannot be changed while the
     * app runs.
     */
    const val AD_DETECT_INTERVAL_TIME = 1000 // 广告检测间隔时间
    /**
     * Despite sitting beside the two numeric timings, this is only a key string, not a duration.
     */
    const val AD_DELAY = "ad_delay" // 广告延迟
    const val app_config_guide_add_bookshelf = "app_config_guide_add_bookshelf" // 阅读几篇引导加进书架
    const val app_config_free_advert_minute = "app_config_free_advert_minute" // 免广告分钟数
    /**
     * This group of keys carries an "app_config_" prefix inside the string value itself, so the
     * prefix is part of each key.
     */
    const val APP_CONFIG_ADPROPER_IS_EXPOSURE_DATA = "app_config_adproper_is_exposure_data"
    const val APP_CONFIG_ADPROPER_NATIVE_BANNER_AD_TIMEOUT = "app_config_adproper_native_banner_ad_timeout"
    const val APP_CONFIG_CORRECTION_VOTE_SHOW_PERCENT = "app_config_correction_vote_show_percent"
    const val APP_CONFIG_FLOW_AD_LOAD_NUM = "app_config_flow_ad_load_num"
    const val APP_CONFIG_NATIVE_AD_TIMEOUT = "app_config_native_ad_timeout"
    const val APP_CONFIG_NATIVE_BANNER_AD_TIMEOUT = "app_config_native_banner_ad_timeout"
    const val APP_CONFIG_NOVEL_READ_POPUP_SHARE_INTERVAL_MINUTE = "app_config_novel_read_popup_share_interval_minute"
    const val APP_TASK_DIALOG_SHOW_DATA = "app_task_dialog_show_data"
    /**
     * Spelling in both name and value must stay as written, because the value is matched exactly.
     */
    const val ARTICLE_RECOMMENT_LIST_RECOMMENT_TOPIC_COUNT = "article_recomment_list_recomment_topic_count"

    /**
     * Key under which an invite code is kept.
     */
    const val INVITE_CODE = "invite_code" // 放邀请码key

    const val OPEN_SCREEN_REPLAY_TIME = "open_screen_replay_time" // 开屏次数
    const val SHOW_OPEN_SCREEN = "show_open_screen" // 是否展示开屏
    const val CASH_OUT_RECORD = "cash_out_record" // 选择兑换记录的资产

    const val DAILY_READING_RULES = "daily_reading_rules" // 每日阅读规则
    const val ANSWER_TIME = "answer_time" // 答题次数
    const val GET_ANSWER_INTERVAL_TIME = "get_answer_interval_time" // 答题间隔时间
    const val LEADERBOARD_PAGE = "leaderboard_page" // 排行榜
    const val COUNT_DOWN_TIME_END = "count_down_time_end" // 倒计时结束
    const val SHOW_SIGN_IN_WINDOW_STATE = "show_sign_in_window_state" // 签到窗口是否（转盘）进来的

    const val FREE_AD_TIME = "free_ad_time" // 广告时长
    const val commend_send_chat_min_word_limit: String = "commend_send_chat_min_word_limit" // 推荐评论最低字数
    const val COMMEND_SEND_CHAT_MIN_WORD_LIMIT: String = "commend_send_chat_min_word_limit" // 推荐评论最低字数
    /**
     * The value "record_select_lock" does not follow the name, so rely on the value when matching.
     */
    const val KEY_CARD_POP: String = "record_select_lock"

    // 注销账号
    const val UN_REGISTER: String = "account_cancellation"

    // app配置
    const val APP_CONFIG_REWARD_RATIO = "reward_ratio" // 转换比例
    /**
     * Key for the VIP time value, separate from the reward ratio key above.
     */
    const val KEY_VIPTIME: String = "key_viptime" // vip时间

    // app h5页面
    const val h5Version = "h5Version" // H5版本
    /**
     * Keys for H5 pages; most values start with "app_h5_", and the case inside each value is
     * significant.
     */
    const val APP_H5_USER_RECHARGE = "app_h5_user_recharge" // 充值页
    const val APP_H5_WOYAODUIHUAN = "app_h5_woyaoduihuan" // 我要兑换
    const val APP_H5_SHOURUMINGXI = "app_h5_shourumingxi" // 收入明细
    const val APP_H5_LUCKY_WHEEL = "app_h5_lucky_wheel" // 幸运大转盘
    const val APP_H5_REWARDRULES = "app_h5_rewardRules" // 答题规则
    const val APP_H5_GETSHAREMONEY = "app_h5_getsharemoney" // 邀请页面
    const val APP_ABOUTSHAREMONEY = "app_aboutsharemoney" // 关于邀请页面
    const val APP_H5_INVITEFRIEND = "app_h5_invitefriend" // 邀请分红比例
    const val APP_H5_READ_REWARD_GOLD_RULE = "app_h5_read_reward_gold_rule" // 阅读奖励金界面
    const val APP_H5_BILLION_POINTS_RULES = "app_h5_billion_points_rules" // 百亿积分规则
    const val APP_H5_FREE_AD_CARD_PURCHASE_PAGE = "app_h5_free_ad_card_purchase_page" // 无广卡购买页面
    const val APP_H5_FREE_AD_CARD_PURCHASE_RECORD_PAGE =
        "app_h5_free_ad_card_purchase_record_page" // 无广卡购买记录页面
    const val APP_H5_REPORT_PUBLISHER = "app_h5_report_publisher" // 举报出版商
    const val APP_H5_ERROR_INSTRUCTIONS_PAGE = "app_h5_error_Instructions_page" // 纠错说明页
    const val APP_H5_COMMON_PROBLEM = "app_h5_common_problem" // 常见问题
    const val APP_H5_INVITE_CODE = "app_h5_invite_code" // 使用邀请码H5页面
    const val APP_H5_OFFERWALL_RULE = "app_h5_offerwall_rule" // offerwall规则页面
    const val APP_H5_ARTICLE_COMMENT_FORBIDDEN = "app_h5_article_comment_forbidden" //  评论禁言提示说明页
    const val APP_H5_ARTICLE_REPORT_PAGE = "app_h5_article_report_page" // 文章举报页
    const val APP_H5_MY_PUSH_SETTING = "app_h5_my_push_setting" // 我的推送
    const val APP_H5_NICKSTATUS = "app_h5_nickStatus" //  昵称被封
    const val APP_H5_LOGIN_OUT = "app_h5_login_out" //  注销界面
    const val APP_H5_COMMENT_REPORT_PAGE = "app_h5_comment_report_page" // 评论举报页面
    /**
     * The value has no "app_h5_" prefix even though the name does.
     */
    const val APP_H5_REPORT_AN_INTERMEDIATE_PAGE = "report_an_intermediate_page" // 举报作者中转页
    /**
     * Another page key whose value lacks the "app_h5_" prefix.
     */
    const val OFFERWALL_MIDDLE_PAGE = "offerwall_middle_page" // offerwall中转页
    const val APP_H5_COUPON = "app_h5_coupon" // 优惠券
    const val APP_H5_COUPON_ILLUSTRATE = "app_h5_coupon_illustrate" // 优惠券说明
    const val INTERNAL_JUMP = "Internal_jump" // 内部跳转广告
    const val APP_H5_RANKING = "app_h5_ranking" // 排行榜

    // 是否显示隐私权限
    const val SHOW_PRIVACY = "show_privacy"

    // 启屏页，缓存上一次json数据
    const val Splash_AD_Last_Json = "Splash_AD_Last_Json"

    // 启屏页，缓存上一次展示时间
    const val Splash_AD_Last_Show_Time = "Splash_AD_Last_Show_Time"

    // 启屏页，缓存本地图片路径
    const val Splash_AD_Cache_Img_Path = "Splash_AD_Cache_Img_Path"
    /**
     * The value is lower case, while the three splash keys above keep their mixed-case names as
     * values.
     */
    const val Splash_LAST_ACTIVITY = "splash_last_activity"

    // 应用弹窗
    const val appPopupID = "appPopupID"
    /**
     * Pairs with appPopupID above; the two keys are distinct strings.
     */
    const val appPopupTime = "appPopupTime"

    /**
     * Plain in-memory flags, both false on process start, shared through the singleton and not
     * stored anywhere by this object.
     */
    var closeIconShowHome = false
    var closeIconShowMe = false

    /**
     * The name says page, but the value is an "app_config_" key for a valid read chapter page
     * count.
     */
    const val READ_PAGE = "app_config_valid_read_chapter_page_count" // 阅读文章页数

    const val HomeSpeedKey = "HomeSpeedKey"
    const val HomeReadSizeKey = "HomeReadSizeKey"
    const val First_Select_Language_Activity = "First_Select_Language_Activity" // 记录语言设置
    /**
     * A separate key from First_Select_Language_Activity, so the guide choice and the first
     * language choice are kept apart.
     */
    const val Guide_Select_Language = "Guide_Select_Language" // 记录引导页语言设置

    const val Share_DisLike = "share_DisLike" // 分享面板不喜欢埋点

    /**
     * Key for the article list cache time, not the time itself.
     */
    const val APP_ARTICLE_LIST_CACHE_TIME = "app_article_list_cache_time" // 文章列表缓存时间

    const val ADJUST_INITIALIZE = "adjust_initialize" // adjust初始化

    const val APP_CONFIG_PERMISSION_NOTIFY_INTERVAL = "app_config_permission_notify_interval" //权限提醒间隔

    /**
     * These two values contain a hyphen in "pop-up", which must be kept for exact matches.
     */
    const val POP_UP_PROTOCOL_CONTENT_TITLE = "pop-up_protocol_content_title" //用户协议弹窗标题

    const val POP_UP_PROTOCOL_CONTENT = "pop-up_protocol_content" //用户协议弹窗内容

    const val APP_GET_VIP_SHARE_CHANNEL = "app_get_vip_share_channel" //领取会员是否使用系统分享

    const val CREATE_VISITOR_GOLD = "create_visitor_gold" // 游客状态奖励

    const val VIP_INCOME_REMIND = "vip_income_remind" // vip收益提醒

    const val RELAY_SUCCESS_REWARD_GOLD_STR = "relay_success_reward_gold_str" // 接力成功获得金额
    /**
     * The "_str" key and this one are distinct entries for the same reward, one text and one
     * value.
     */
    const val RELAY_SUCCESS_REWARD_GOLD = "relay_success_reward_gold" // 接力成功获得金额

    const val SHOW_CONTENT_CORRECTION = "show_content_correction" // 展示正文纠错

    /**
     * Declared Long, unlike the Int timings above, so it passes straight to Long parameters
     * without conversion; 3000 fits either type.
     */
    const val pickTime: Long = 3000 // 挑选(广告)时间

    // 是否开启埋点controller
    const val purchase_event_control = "purchase_event_control"

    // 文章内容最低长度
    const val ARTICLE_CONTENT_LENGTH = "article_content_length"

    // 文章标题最低长度
    const val ARTICLE_TITLE_LENGTH = "article_title_length"

    // 不带参数的广告
    const val Dont_Add_Param = "Dont_Add_Param"

    const val COUNTRY = "country"
    /**
     * Short generic keys; as plain words they must not be reused elsewhere for a different
     * meaning.
     */
    const val LANGUAGE = "language"
    const val READ_TOOL_JUMP_URL = "read_tool_jump_url" // 悬浮纠错链接
    const val READTOOL_MENU_DISPLAYED = "readTool_menu_displayed" // 阅读纠错菜单是否展示了
    /**
     * The value "show_error_rewarded_rule_tip" omits the "content" part of the name.
     */
    const val SHOW_CONTENT_ERROR_REWARDED_RULE_TIP = "show_error_rewarded_rule_tip" // 纠错奖励规则点是否点开过

    /**
     * Key for the interval between system push tips.
     */
    const val SYSTEM_PUSH_TIP_INTERVAL = "system_push_tip_interval" // 系统推送提示间隔

}
