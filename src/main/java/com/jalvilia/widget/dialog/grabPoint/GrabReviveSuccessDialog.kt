/*
 * Shows a centered XPopup dialog for the grab-points revive result, built from a data-binding
 * layout whose two buttons only dismiss it. open builds it with dragging and keyboard shifting
 * turned off. show refuses to display once the host Activity is finishing or destroyed, and then
 * returns null.
 */
package com.jalvilia.widget.dialog.grabPoint

import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.storyon.databinding.DialogGrabReviveSuccessLayoutBinding
import com.pointsculture.fundrama.R
import com.lxj.xpopup.XPopup

/**
 * 抢积分复活弹窗
 */
class GrabReviveSuccessDialog(val context: Activity) : CenterPopupView(context) {
    var binding: DialogGrabReviveSuccessLayoutBinding? = null

    companion object {
        fun open(context: Activity) {
            XPopup.Builder(context).enableDrag(false).moveUpToKeyboard(false).asCustom(GrabReviveSuccessDialog(context)).show()
        }
    }

    /**
     * Returns a fixed -1 instead of reading popupInfo.maxWidth, unlike getMaxHeight below.
     */
    override fun getMaxWidth(): Int {

        return -1
    }

    override fun getMaxHeight(): Int {
        // When popupInfo.maxHeight is 0, the cap falls back to 0.8 times
        // XPopupUtils.getAppHeight(getContext()), truncated to Int; for example, 2000 gives
        // 1600.
        val height = popupInfo.maxHeight
        return if (height == 0) (XPopupUtils.getAppHeight(getContext()) * .8f).toInt() else height
    }

    override fun onCreate() {
        super.onCreate()
        // Binds the view XPopup inflated from getImplLayoutId; the safe calls below skip the
        // listeners if binding stays null.
        binding = DataBindingUtil.bind(popupImplView)
        binding?.getButton?.setOnClickListener {
            dismiss()
        }

        binding?.closeButton?.setOnClickListener {
            dismiss()
        }
    }

    override fun show(): BasePopupView? {
        // Both Activity checks guard against attaching the popup to a dying Activity; open ignores
        // the null result.
        return if (!context.isDestroyed && !context.isFinishing) {
            super.show()
        } else {
            null
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_grab_revive_success_layout
    }
}
