package com.jalvilia.page.read.view

import android.content.Context
import android.util.AttributeSet
import com.jalvilia.page.read.BookView

/** A page of the vertical list; the list's header shows the chapter, time and battery instead. */
class VerticalBookView(context: Context, attrs: AttributeSet? = null) : BookView(context, attrs) {
    override val drawFrame = false
}
