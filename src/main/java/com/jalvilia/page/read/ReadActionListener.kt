package com.jalvilia.page.read

/** Touches on a reader page: taps on its thirds, the correction icon and long presses. */
interface ReadActionListener {
    fun cancel() {}
    fun nextPage() {}
    fun prePage() {}
    fun center() {}
    fun onTouch(): Boolean = true
    fun onIconClick(pos: Int, chapterPos: Int) {}
    fun onTouchClearCursor() {}
    fun onLongPress(isHeader: Boolean, x: Float, y: Float, selectParagraphIndex: Int, chapterPos: Int) {}
}
