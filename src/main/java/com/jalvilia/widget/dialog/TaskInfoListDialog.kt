/*
 * Shows the tasks in resp.taskInfo in a centre popup, using BRV's linear setup, with each
 * TaskModule row showing its name and tag. A tap on a row's root opens either the offer-wall task
 * or the jump intent for its jumpMode, posting a jump event in the second case, then closes the
 * popup.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jalvilia.net.response.GetUserFirstTaskInfoResp
import com.jalvilia.net.response.TaskModule
import com.jalvilia.page.offerTask.OfferTaskActivity
import com.jalvilia.util.ActivityNavigator
import com.jalvilia.util.EventUtils
import com.jalvilia.util.LoginUtil
import com.lxj.xpopup.core.CenterPopupView
import com.pointsculture.fundrama.R

/**
 * The day's first-task popup: lists the new-user tasks; a tap opens the task the way the home
 * task list does.
 */
class TaskInfoListDialog(private val activity: Activity, private val resp: GetUserFirstTaskInfoResp?) :
    CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_guide_task_info_list_layout

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_close)?.setOnClickListener { dismiss() }
        // The models are assigned only after setup; if rv_task is missing, the safe-call chain
        // stops and nothing is bound.
        findViewById<RecyclerView>(R.id.rv_task)?.linear()?.setup {
            addType<TaskModule>(R.layout.item_task_info_layout)
            onBind {
                val model = getModel<TaskModule>()
                findView<TextView>(R.id.tv_task_info_title).text = model.taskName
                findView<TextView>(R.id.tv_task_info_intro).text = model.taskTag
            }
            onClick(R.id.fl_root) {
                val model = getModel<TaskModule>()
                // jumpMode 1, 2 and 40 open even when logged out; any other mode needs login, and
                // a logged-out tap does nothing and leaves the dialog open.
                if (model.jumpMode == "1" || model.jumpMode == "2" || model.jumpMode == "40" || LoginUtil.isLogin(activity)) {
                    // When isIntegralWall is 1, OfferTaskActivity opens with the task id, and no
                    // jump event is posted on that branch.
                    if (model.isIntegralWall == 1) {
                        OfferTaskActivity.open(activity, model.taskId)
                    } else {
                        // A null intent starts nothing, but the jump event is still posted and the
                        // dialog still dismissed.
                        ActivityNavigator.getJumpIntent(activity, model.jumpMode, model.downloadUrl, model.extra)
                            ?.let { activity.startActivity(it) }
                        // A null taskId is sent as an empty string.
                        EventUtils.postJumpEvent(model.jumpMode, model.taskId ?: "", "Home_task")
                    }
                    dismiss()
                }
            }
        }?.models = resp?.taskInfo
    }
}
