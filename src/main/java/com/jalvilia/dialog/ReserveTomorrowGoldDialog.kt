/*
 * Shows a centered popup with the gold value of a daily task item, an endlessly spinning image and
 * a button that opens ReserveTomorrowActivity. onCreate records DateUtil.currentDate() in MMKV,
 * starts the rotation and wires the buttons. onDestroy stops the animation, and it runs after
 * dismissal because open sets destroyOnDismiss.
 */
package com.jalvilia.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.view.animation.LinearInterpolator
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.AppUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.page.reserveTomorrow.ReserveTomorrowActivity
import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapResponse
import com.jalvilia.storyon.databinding.DialogReserveTomorrowGoldLayoutBinding
import com.jalvilia.util.DateUtil
import com.pointsculture.fundrama.R
import com.lxj.xpopup.XPopup

class ReserveTomorrowGoldDialog(context: Context, var bean: QueryUserMyDailyTaskWapResponse.DailyTaskItem) :
    CenterPopupView(context) {

    private lateinit var binding: DialogReserveTomorrowGoldLayoutBinding

    private var rotateAnimator: ObjectAnimator? = null

    override fun getMaxWidth(): Int {
        return -1
    }

    override fun getMaxHeight(): Int {
        // 0 means no explicit max height was configured
        var maxHeight = popupInfo.maxHeight
        if (maxHeight == 0) {
            maxHeight = (XPopupUtils.getAppHeight(getContext()) * 1f).toInt()
        }
        return maxHeight
    }

    override fun onCreate() {
        super.onCreate()
        // Each creation writes DateUtil.currentDate() to MMKV under show_reserve_tomorrow_dialog,
        // overwriting the previous value.
        MMKVUtils.putString("show_reserve_tomorrow_dialog", DateUtil.currentDate())
        binding = DialogReserveTomorrowGoldLayoutBinding.bind(popupContentView)
        val animator = ObjectAnimator.ofFloat(binding.ivRotate, "rotation", 0.0f, 360.0f)
        animator.duration = 3000 // 设置动画持续时间为 3000 毫秒
        animator.repeatCount = ObjectAnimator.INFINITE // 设置重复模式为无限循环
        animator.interpolator = LinearInterpolator() // 设置线性插值器
        animator.start()
        // Kept so that onDestroy can cancel it; an infinite animator would otherwise keep running
        // after the popup closes.
        rotateAnimator = animator
        // Mirror the view for the right-to-left Arabic layout
        if (AppUtils.getAppLanguage() == "ar_AR") {
            binding.ivMirror.scaleX = -1f
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnReserve.setOnClickListener {
            // Opens the reservation screen with the popup's own context, then dismisses.
            ReserveTomorrowActivity.open(context)
            dismiss()
        }

        // gold is shown exactly as given, with no formatting.
        binding.tvGold.text = bean.gold
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so the rotation stops with the popup; nulling the field
        // drops the reference.
        rotateAnimator?.cancel()
        rotateAnimator = null
        super.onDestroy()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_reserve_tomorrow_gold_layout
    }


    companion object {
        fun open(context: Context, item: QueryUserMyDailyTaskWapResponse.DailyTaskItem) {
            // Back presses and outside touches are ignored, which leaves the close and reserve
            // buttons as the only ways out.
            XPopup.Builder(context)
                .backgroundColor(Color.parseColor("#D9000000"))
                .destroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(ReserveTomorrowGoldDialog(context, item))
                .show()
        }
    }

}
