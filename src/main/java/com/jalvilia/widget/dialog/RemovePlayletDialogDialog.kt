/*
 * Shows a centered confirmation popup with cancel and ok text views; each one closes the popup and
 * reports the choice through CallBack. On show it posts 2, and on dismiss it posts 1, to the
 * "Task_Dialog_Show_Pause_Start_Play" event channel. Back press and outside touch also close it;
 * then neither callback runs, but the dismiss event is still posted.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.pointsculture.fundrama.R
import com.lxj.xpopup.XPopup
import eventbus.EventTracker

@Suppress("DEPRECATION")
class RemovePlayletDialogDialog(
    var context: Activity,
    var callBack: CallBack?
) : CenterPopupView(context), View.OnClickListener {

    companion object {
        fun open(
            context: Activity,
            callBack: CallBack?
        ) {
            XPopup.Builder(context)
                .destroyOnDismiss(true).dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(
                    RemovePlayletDialogDialog(
                        context,
                        callBack
                    )
                )
                .show()
        }
    }
    private var cancel_tv: TextView? = null
    private var ok_tv: TextView? = null

    override fun onClick(v: View) {
        when(v.id) {
            // Each button closes the popup first and then calls its callback. A null callBack just
            // closes it.
            R.id.cancel_tv->{
                dismiss()
                callBack?.cancel()
            }
            R.id.ok_tv->{
                dismiss()
                callBack?.ok()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The views can only be found after super.onCreate; if an id is missing, its field stays
        // null and no listener is set.
        cancel_tv  = findViewById(R.id.cancel_tv)
        ok_tv  = findViewById(R.id.ok_tv)
        cancel_tv?.setOnClickListener(this)
        ok_tv?.setOnClickListener(this)
    }

    /**
     * Runs for every way of closing, buttons, back press and outside touch alike, so the 1 event
     * always follows the 2 sent in onShow.
     */
    override fun onDismiss() {
        super.onDismiss()
        // 弹窗关闭时发送 1
        EventTracker.get("Task_Dialog_Show_Pause_Start_Play", Int::class.javaObjectType).post(1)
    }

    override fun onShow() {
        super.onShow()
        // 弹窗显示时发送 2
        EventTracker.get("Task_Dialog_Show_Pause_Start_Play", Int::class.javaObjectType).post(2)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_remove_playlet_layout
    }

    interface CallBack {
        fun cancel()
        fun ok()
    }
}
