package com.jalvilia.net.response

import java.io.Serializable

/** A chapter with its paragraphs, its price and the reader's marks on it. */
data class ChapterBean(
    var novelId: Long = 0,
    var novelChapterId: Long = 0,
    var chapterNo: Int = 0,
    var chapterTitle: String? = null,
    var content: String? = null,
    var paragraphContent: String? = null,
    var paragraphList: MutableList<Paragraph> = ArrayList(),
    var secret: String? = null,
    var vip: Int = 0,
    var isUnLock: Int = 0,
    var fullContent: String? = null,
    var gold: Int = 0,
    var oldGold: Int = 0,
    var balanceGold: Int = 0,
    @JvmField var balanceGoldCustom: String? = null,
    @JvmField var chaptersNum: Int = 0,
    @JvmField var freeMinutes: Int = 0,
    @JvmField var whetherToReward: Int = 0,
    @JvmField var isShoWwhetherToReward: Boolean = false,
    @JvmField var popUps: Int = 0,
    @JvmField var questionId: String? = null,
    @JvmField var rewardGold: String? = null,
    var commentSwitch: Int = 0,
    var correctionState: Int = 0,
    var allowDownload: Int = 0,
    var downloadType: Int = 0,
    var evaluateNum: Int = 0,
    var isReaded: Int = 0,
    var isCollect: Int = 0,
    var showAutoPay: Int = 0,
    var showTipByVipPay: String? = null,
    var sendRequest: Boolean = true,
) : Serializable
