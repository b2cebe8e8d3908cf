/*
 * Supplies a pull-to-refresh header made of a single centred TextView whose text follows the
 * refresh layout's state.
 */
package com.jalvilia.page.common

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.pointsculture.fundrama.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/** The app's pull-to-refresh header: a loading line while the list is pulled or refreshing. */
class NewsRefreshHeadView(context: Context) : SimpleComponent(context, null, 0), RefreshHeader {
    private val text = TextView(context)

    init {
        text.gravity = Gravity.CENTER
        // 16 dp converted to pixels and truncated: density 2.75 gives 44 and density 1.5 gives 24.
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        text.setPadding(0, pad, 0, pad)
        addView(text, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Every state except None shows the loading string; going back to None clears it.
        text.text = if (newState == RefreshState.None) "" else context.getString(R.string.loading)
    }
}
