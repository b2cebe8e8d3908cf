/*
 * Wraps the BubbleListItem entries; the list defaults to empty.
 */
package com.jalvilia.net.response

data class QueryBubbleResp(var bubbleList: List<BubbleListItem> = ArrayList())
