package com.jalvilia.page.read

import android.content.Context
import com.zhy.adapter.recyclerview.CommonAdapter

/** The chapter list of the reader's drawer: its order, the chapter being read and the theme. */
abstract class MyCommonAdapter<T>(context: Context, layoutId: Int, datas: List<T>) :
    CommonAdapter<T>(context, layoutId, datas) {
    var isAscendingOrder = true
    var selectPosition = 0
    private var day = true

    fun setDay(day: Boolean) {
        this.day = day
    }

    fun isDay(): Boolean = day
}
