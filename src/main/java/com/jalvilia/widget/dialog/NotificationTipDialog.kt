/*
 * Shows a centered XPopup prompt that asks the user to turn on notifications. open() builds it so
 * that only its own buttons can close it. onCreate binds the layout and picks the extra tip and
 * the body text from showPos. The open button then checks permission, the app-wide switch and the
 * "PUSH_NOTIFY_ID" channel, in that order. It sends the user to the settings screen for the first
 * check that fails and reports goSetting, or reports clickDismiss when all checks pass.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.storyon.databinding.DialogNotificationLayoutBinding
import com.pointsculture.fundrama.R
import com.lxj.xpopup.XPopup

@Suppress("DEPRECATION")
class NotificationTipDialog(
    var context: Activity,
    var showPos: Int,
    var isFirstOpenApp: Boolean,
    var dismissCallBack: DismissCallBack? = null
) : CenterPopupView(context) {

    companion object {
        fun open(
            context: Activity,
            showPos : Int = 1,
            isFirstOpenApp : Boolean = false,
            dismissCallBack: DismissCallBack? = null
        ) {
            // Back press and outside touch are both disabled, so the close and open buttons are
            // the only ways out; destroyOnDismiss drops the view after it closes.
            XPopup.Builder(context)
                .destroyOnDismiss(true).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    NotificationTipDialog(
                        context,
                        showPos,
                        isFirstOpenApp,
                        dismissCallBack
                    )
                )
                .show()
        }
    }
    private lateinit var binding : DialogNotificationLayoutBinding
    /**
     * @return 弹窗的最大高度，未设置时取默认高度的0.9倍
     */
    override fun getMaxHeight(): Int {
        // A popupInfo.maxHeight of 0 counts as unset and falls back to 0.9 times the XPopupUtils.getAppHeight value.
        return if (popupInfo.maxHeight == 0) {
            (XPopupUtils.getAppHeight(getContext()) * .9f).toInt()
        } else {
            popupInfo.maxHeight
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The binding has to be made from popupContentView after super.onCreate, and before any
        // listener below can touch it.
        binding = DialogNotificationLayoutBinding.bind(popupContentView)
        binding.btnClose.setOnClickListener {
            dismiss()
            dismissCallBack?.clickDismiss()
        }
        // showPos 2 shows the extra tip, and only showPos 3 uses key35 text; every other value,
        // including the default 1, uses key40.
        binding.layoutExtraTip.visibility = if (showPos==2) View.VISIBLE else View.GONE
        binding.tvContent.text = context.getString(if (showPos == 3) R.string.key35_finovel else R.string.key40_finovel)
        binding.btnOpenNotification.setOnClickListener {
            // The handler does its work only when ClickThrottle.checkClick returns false for this
            // button's id.
            if (!com.jalvilia.util.ClickThrottle.checkClick(it.id)) {
                // The checks go from broadest to narrowest, so a denied permission wins over a
                // disabled channel. Only the channel case opens the channel page rather than the
                // app settings.
                if (!isFirstOpenApp) {
                    if(!com.jalvilia.util.NotificationUtil.isHasNotificationsPermission(context)) {
                        com.jalvilia.util.NotificationUtil.goToAppSettings(context)
                        dismissCallBack?.goSetting()
                    }
                    else if( !com.jalvilia.util.NotificationUtil.isNotificationEnabled(context)) {
                        com.jalvilia.util.NotificationUtil.goToAppSettings(context)
                        dismissCallBack?.goSetting()
                    }
                    else if (!com.jalvilia.util.NotificationUtil.isNotificationChannelEnabled(context,"PUSH_NOTIFY_ID")) {
                        com.jalvilia.util.NotificationUtil.goToAppNotificationChannel(context,"PUSH_NOTIFY_ID")
                        dismissCallBack?.goSetting()
                    }else {
                        dismissCallBack?.clickDismiss()
                    }
                    // The dialog closes after every branch here, after the callback has been told.
                    dismiss()
                } else {
                    // On first app open, no checks run: the dialog closes and goSetting is
                    // reported whatever the current state is.
                    dismiss()
                    dismissCallBack?.goSetting()
                }
            }
        }
    }

    override fun getMaxWidth(): Int {
        return -1
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_notification_layout
    }

    interface DismissCallBack {
        fun clickDismiss()
        fun goSetting()
    }
}
