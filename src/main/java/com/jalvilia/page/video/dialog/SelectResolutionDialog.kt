/*
 * A bottom popup that lists the player's Resolution values. The current one is drawn in #FFFFCA12
 * and the rest in white. Tapping an entry closes the popup and reports a different choice through
 * SelectResolutionCallBack; open() builds and shows it with XPopup.
 */
package com.jalvilia.page.video.dialog

import android.app.Activity
import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jalvilia.widget.dialog.BaseBottomPopupView
import com.pointsculture.fundrama.R
import com.ss.ttvideoengine.Resolution
import com.lxj.xpopup.XPopup

/**
 * 短剧SDK清晰度选择：列出播放器支持的清晰度
 */
class SelectResolutionDialog(
    activity: Activity,
    private val list: Array<Resolution>,
    private val current: Resolution?,
    private val callBack: SelectResolutionCallBack
) : BaseBottomPopupView(activity) {

    /**
     * Called only when the user picks a resolution other than current.
     */
    interface SelectResolutionCallBack {
        fun selectResolution(resolution: Resolution)
    }

    companion object {
        fun open(activity: Activity, list: Array<Resolution>, current: Resolution?, callBack: SelectResolutionCallBack) {
            XPopup.Builder(activity).asCustom(SelectResolutionDialog(activity, list, current, callBack)).show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_select_resolution_layout

    override fun onCreate() {
        super.onCreate()
        // Through ?., a layout without rv_resolution skips both setup and the model list.
        findViewById<RecyclerView>(R.id.rv_resolution)?.linear()?.setup {
            addType<Resolution>(R.layout.item_resolution_layout)
            onBind {
                val item = getModel<Resolution>()
                findView<TextView>(R.id.tv_resolution).apply {
                    text = Resolution.toString(item)
                    // Matching uses equality with current; when current is null, no entry is
                    // highlighted.
                    setTextColor(if (item == current) Color.parseColor("#FFFFCA12") else Color.WHITE)
                    setOnClickListener {
                        dismiss()
                        // The popup closes first. Tapping the resolution already in use only
                        // closes it, while with a null current every tap calls back.
                        if (item != current) callBack.selectResolution(item)
                    }
                }
            }
        }?.models = list.toList()
    }
}
