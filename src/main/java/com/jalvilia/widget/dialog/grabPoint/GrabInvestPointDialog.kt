/*
 * Bottom sheet that lets the user pick one of a task's invest-point amounts and join the current
 * period with it. onCreate binds the response. It shows the gold balance, shows the watch-time row
 * only when taskDetail is present, and fills a three-column grid with investPointList. Tapping a
 * grid item moves selIndex and redraws the grid, and the button passes the selected amount to
 * joinTask. joinTask raises the bus loading flag around the network call, then on success
 * broadcasts REFRESH_GRAB_TASK and opens GrabInvestInSuccessDialog; it dismisses this sheet in
 * both outcomes.
 */
package com.jalvilia.widget.dialog.grabPoint

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.bus.Bus
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.DailyTaskBillionPointsJoinReq
import com.jalvilia.net.response.DailyTaskBillionPointsInvestPointListResp
import com.jalvilia.storyon.databinding.DialogGrabInvestPointLayoutBinding
import com.jalvilia.page.recommend.adapter.NoScrollGridLayoutManager
import com.jalvilia.widget.dialog.BaseBottomPopupView
import com.pointsculture.fundrama.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lxj.xpopup.XPopup
import eventbus.EventTracker

@SuppressLint("ViewConstructor")
class GrabInvestPointDialog(val context: Activity,val mDailyTaskBillionPointsInvestPointListResp : DailyTaskBillionPointsInvestPointListResp) :
    BaseBottomPopupView(context) {
    var binding: DialogGrabInvestPointLayoutBinding? = null
    /**
     * Index into investPointList of the highlighted amount, shared by the grid's bind and click
     * handlers and the join button. It starts at 1, so with [100, 500, 1000] the 500 item is
     * preselected. With a one-element list nothing is highlighted and the button does nothing
     * until the user taps the item, which sets this to 0.
     */
    var selIndex = 1
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_grab_invest_point_layout
    }

    private fun joinTask(taskId:Int,periodId:Int,investPoint:Int,periodNo:Int) {
        // Runs on the main dispatcher so the bus posts, the success dialog and dismiss happen on
        // the UI thread, while only the request itself switches to IO.
        CoroutineScope(Dispatchers.Main).launch {
            EventTracker.get(Bus.loadingState, Boolean::class.javaObjectType).post(true)
            // result is "" when the request returned and null when it threw, so the null check
            // below is the only success test.
            val result = withContext(Dispatchers.IO) {
                try {
                    val apiResponse =
                        ApiEngine.apiService.dailyTaskBillionPointsJoin(DailyTaskBillionPointsJoinReq(taskId,periodId,investPoint))
                    apiResponse.responseData
                    // Any response that does not throw counts as a successful join
                    ""
                } catch (e: Exception) {
                    null
                }
            }
            // Cleared before branching, so the loading state is reset after both success and
            // failure.
            EventTracker.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
            if (result != null) {
                // Listeners reload the task before the success dialog opens; periodNo is used here
                // only to pass on to that dialog.
                EventTracker.get("REFRESH_GRAB_TASK", String::class.java).post("")
                GrabInvestInSuccessDialog.open(context, investPoint, periodNo)
                dismiss()
            }else {
                // On failure the sheet closes with no message shown from this code.
                dismiss()
            }
        }
    }
    // Falls back to 80% of the screen height when no max height is configured
    override fun getMaxHeight(): Int {
        val h = popupInfo.maxHeight
        return if (h == 0) (XPopupUtils.getAppHeight(getContext()) * .8f).toInt() else h
    }
    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.myGoldText?.text = mDailyTaskBillionPointsInvestPointListResp.balanceGoldFormat
        mDailyTaskBillionPointsInvestPointListResp.taskDetail?.let { taskDetail->
            binding?.run {
                watchVideoLayout?.visibility = View.VISIBLE
                watchTimeText?.text = context.getString(R.string.key112_fd,taskDetail.playletDuration.toString())
            }
        }

        binding?.getButton?.setOnClickListener {
            mDailyTaskBillionPointsInvestPointListResp.taskDetail?.let {taskDetail->
                if (selIndex >= 0 && selIndex < taskDetail.investPointList.size) {
                    joinTask(taskDetail.taskId, taskDetail.periodId, taskDetail.investPointList[selIndex],taskDetail.periodNo)
                }
            }
        }

        binding?.pointsList?.setup {
            addType<Int>(R.layout.item_grab_invest_points_list)
            onBind {
                val value = getModel<Int>()
                findView<TextView>(R.id.tv_gold).text = value.toString()
                val rootLayout = findView<LinearLayout>(R.id.rl_root)
                val imgView =  findView<ImageView>(R.id.iv_grab_gold)
                // Selection is drawn purely from selIndex, so any rebind restores the correct gold
                // or white background and the grab icon.
                if(selIndex == modelPosition){
                    rootLayout.background = context.getDrawable(R.drawable.bg_invest_point_item_gold)
                    imgView.visibility = View.VISIBLE
                }else {
                    rootLayout.background = context.getDrawable(com.belsavan.easyad.R.drawable.bg_white_round_10)
                    imgView.visibility = View.GONE
                }
            }

            onClick(R.id.rl_root) {
                val model = getModel<Int>()
                selIndex = modelPosition
                // Rebinds every item, so the old selection loses its gold background and the
                // tapped one gains it.
                notifyDataSetChanged()
            }
        }

        // Three fixed columns; with nested scrolling off the grid is laid out inside the sheet
        // rather than scrolling on its own.
        binding?.pointsList?.layoutManager = NoScrollGridLayoutManager(context, 3)
        binding?.pointsList?.isNestedScrollingEnabled = false
        // If taskDetail is null the grid receives null models and stays empty, and the button
        // click also does nothing.
        binding?.pointsList?.models = mDailyTaskBillionPointsInvestPointListResp.taskDetail?.investPointList
    }

    override fun getMaxWidth(): Int {
        return -1
    }

    override fun show(): BasePopupView? {
        // Returns null without showing when the activity is finishing or destroyed, so open() then
        // has no effect.
        if(context.isDestroyed || context.isFinishing) return null
        return super.show()
    }

    companion object {
        fun open(context: Activity,mDailyTaskBillionPointsInvestPointListResp : DailyTaskBillionPointsInvestPointListResp) {
            XPopup.Builder(context)
                .asCustom(GrabInvestPointDialog(context, mDailyTaskBillionPointsInvestPointListResp))
                .show()
        }
    }
}
