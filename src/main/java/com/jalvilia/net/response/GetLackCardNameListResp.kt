package com.jalvilia.net.response

/** The card names still missing to complete a word. */
data class GetLackCardNameListResp(var lackCardNameList: List<String> = ArrayList())
