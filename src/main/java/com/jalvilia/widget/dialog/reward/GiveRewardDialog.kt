/*
 * A bottom sheet for tipping points on a novel. onCreate shows the balance and adds one
 * equal-width option per entry in pointsList; tapping an option records its index in selected and
 * highlights it, and submit calls give. give checks the amount against balanceGold and sends a
 * giveReward request with the novel, amount and source. On success it shows a toast, dismisses the
 * sheet and calls the callback.
 */
package com.jalvilia.widget.dialog.reward

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.NetReq
import com.jalvilia.net.response.PointsConfiguration
import com.jalvilia.util.ToastUtils2
import com.jalvilia.widget.dialog.BaseBottomPopupView
import com.pointsculture.fundrama.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Tip-the-author sheet: the reader picks one of the configured point amounts and gives it from
 * the balance; a gift made reaches the callback's submit.
 */
class GiveRewardDialog(
    context: Context,
    private val novelId: String,
    private val configuration: PointsConfiguration,
    private val callback: SubmitCallback?,
    private val from: String
) : BaseBottomPopupView(context) {
    /**
     * An index into pointsList, where -1 means nothing is picked yet.
     */
    private var selected = -1

    abstract class SubmitCallback {
        abstract fun submit()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_give_reward

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_close)?.setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_balance)?.text =
            context.getString(R.string.balance_points, configuration.balanceGold.toString())
        // Throws if the layout has no ll_points.
        val container = findViewById<LinearLayout>(R.id.ll_points)!!
        configuration.pointsList.forEachIndexed { index, points ->
            container.addView(TextView(context).apply {
                text = context.getString(R.string.rating_points, points.toString())
                gravity = Gravity.CENTER
                // Raw pixels, not dp.
                setPadding(0, 24, 0, 24)
                setOnClickListener {
                    selected = index
                    for (i in 0 until container.childCount) {
                        // Every child of ll_points is repainted, so exactly one option keeps the
                        // highlight.
                        container.getChildAt(i).setBackgroundColor(if (i == index) 0xFFFFE0C2.toInt() else 0)
                    }
                }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        findViewById<View>(R.id.tv_submit)?.setOnClickListener { give() }
    }

    private fun give() {
        // getOrNull(-1) is null, so submitting before a pick does nothing.
        val points = configuration.pointsList.getOrNull(selected) ?: return
        // Checked locally against the balance shown when the sheet opened; e.g. 50 points with a
        // balance of 30 shows the not-enough toast and sends nothing.
        if (points > configuration.balanceGold) {
            ToastUtils2.showShortToastRes(context, R.string.points_not_enough)
            return
        }
        MainScope().launch {
            val ok = try {
                ApiEngine.call<String>(NetReq("giveReward", mapOf("novelId" to novelId, "gold" to points, "source" to from)))
                true
            } catch (e: Exception) {
                // Any exception counts as failure: no toast appears, the sheet stays open and the
                // callback is not called.
                false
            }
            if (ok) {
                ToastUtils2.showShortToastRes(context, R.string.thank_your_support)
                dismiss()
                // Runs after dismiss, and only when the request succeeded.
                callback?.submit()
            }
        }
    }
}
