package com.jalvilia.util

import com.example.mvvm.mmkv.MMKVUtils

/** How many books and short dramas the library holds, as the app configuration stored them. */
object BookCountUtil {
    fun getBookCountStr(): String = MMKVUtils.getString("book_count", "")
    fun getPlayletCountStr(): String = MMKVUtils.getString("playlet_count", "")
}
