/*
 * Bottom popup that, when created, asks the server for the earn-points task list and fills ll_task
 * with one task view per entry. Since the request runs in onCreate, each new popup fetches its own
 * list. The companion open builds and shows it.
 */
package com.jalvilia.dialog

import android.content.Context
import android.widget.LinearLayout
import com.jalvilia.key.EarnPointTaskPosition
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.request.QueryEarnPointTaskListReq
import com.jalvilia.widget.TaskReadBookOrVideoEarnPoinsView
import com.jalvilia.widget.dialog.BaseBottomPopupView
import com.pointsculture.fundrama.R
import com.lxj.xpopup.XPopup

/**
 * Bottom popup listing the earn-points tasks (reading, watching) with their progress. taskCode,
 * when given, puts that task first.
 */
class RewardTaskDialog(
    context: Context,
    private val taskCode: String?,
    private val position: EarnPointTaskPosition
) : BaseBottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_reward_task_layout

    override fun onCreate() {
        super.onCreate()
        findViewById<android.view.View>(R.id.iv_close)?.setOnClickListener { dismiss() }
        JavaToKotlinNet.queryEarnPointTaskList(QueryEarnPointTaskListReq()) { resp ->
            val container = findViewById<LinearLayout>(R.id.ll_task) ?: return@queryEarnPointTaskList
            container.removeAllViews()
            // sortedBy on a Boolean puts false first and keeps the order otherwise. Tasks whose
            // taskClassCode equals taskCode get the key false and lead, and the rest keep server
            // order. A null reply or list leaves the container empty, because it was already
            // cleared.
            resp?.list?.sortedBy { it.taskClassCode != taskCode }?.forEach {
                container.addView(TaskReadBookOrVideoEarnPoinsView(context).apply { setData(it, position) })
            }
        }
    }

    companion object {
        fun open(context: Context, taskCode: String?, position: EarnPointTaskPosition, isShortVideoMenu: Boolean = false) {
            XPopup.Builder(context)
                .asCustom(RewardTaskDialog(context, taskCode, position))
                .show()
        }
    }
}
