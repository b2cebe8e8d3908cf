/*
 * Builds a row of tappable coin bubbles from a QueryBubbleResp, one 48 dp square TextView per
 * entry in bubbleList. setDate replaces any bubbles shown before, and each bubble removes itself
 * when tapped, then opens the reward popup for its item.
 */
package com.jalvilia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.jalvilia.net.response.QueryBubbleResp
import com.jalvilia.widget.dialog.BaseRewardDialog
import com.pointsculture.fundrama.R

/**
 * The coin bubbles waiting to be claimed: one "+amount" bubble per item. A tap opens the bubble
 * reward popup for it and takes the bubble away.
 */
class BubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun setDate(resp: QueryBubbleResp) {
        // Cleared first so a repeated call replaces the old bubbles instead of appending; an empty
        // bubbleList leaves the row empty.
        clearView()
        // 48 dp in pixels, e.g. 48 × 2.75 = 132 px at density 2.75.
        val size = (48 * resources.displayMetrics.density).toInt()
        resp.bubbleList.forEach { item ->
            addView(TextView(context).apply {
                text = "+${item.rewardAmount}"
                gravity = Gravity.CENTER
                setTextColor(0xFFFF6A00.toInt())
                setBackgroundResource(R.drawable.bg_gift_gold)
                setOnClickListener {
                    // Here this is the tapped TextView, so only that bubble leaves the row.
                    removeView(this)
                    BaseRewardDialog.showBaseRewardDialog(
                        context,
                        showDouble = true,
                        bubbleItem = item,
                        openType = BaseRewardDialog.Bubble
                    )
                }
            }, LayoutParams(size, size))
        }
    }

    fun clearView() {
        removeAllViews()
    }
}
