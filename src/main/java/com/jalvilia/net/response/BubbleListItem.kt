package com.jalvilia.net.response

/** A gold bubble on the book city page. */
data class BubbleListItem(var bubbleUuid: String = "", var rewardAmount: String = "")
