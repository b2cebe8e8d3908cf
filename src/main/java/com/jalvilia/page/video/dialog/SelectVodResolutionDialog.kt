/*
 * Shows a bottom popup that lists an episode's quality options. The entry equal to current is
 * highlighted, and picking a different entry reports it through the callback. open wraps a new
 * instance in an XPopup builder and shows it. onCreate then fills the list once the popup's
 * content view exists.
 */
package com.jalvilia.page.video.dialog

import android.app.Activity
import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jalvilia.net.response.PlayletUrl
import com.jalvilia.widget.dialog.BaseBottomPopupView
import com.pointsculture.fundrama.R
import com.lxj.xpopup.XPopup

/**
 * 自有短剧清晰度选择：列出本集的各清晰度地址
 */
class SelectVodResolutionDialog(
    activity: Activity,
    private val list: List<PlayletUrl>,
    private val current: String,
    private val callBack: SelectVodResolutionCallBack
) : BaseBottomPopupView(activity) {

    /**
     * Receives the tapped entry only when its quality text differs from current, so tapping the
     * active quality just closes the popup.
     */
    interface SelectVodResolutionCallBack {
        fun selectVodResolution(selResolution: PlayletUrl)
    }

    companion object {
        fun open(activity: Activity, list: List<PlayletUrl>, current: String, callBack: SelectVodResolutionCallBack) {
            XPopup.Builder(activity).asCustom(SelectVodResolutionDialog(activity, list, current, callBack)).show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_select_resolution_layout

    override fun onCreate() {
        super.onCreate()
        // If the layout has no rv_resolution view, the safe calls skip both the adapter setup and
        // the models assignment, and the popup shows an empty list.
        findViewById<RecyclerView>(R.id.rv_resolution)?.linear()?.setup {
            addType<PlayletUrl>(R.layout.item_resolution_layout)
            onBind {
                val item = getModel<PlayletUrl>()
                findView<TextView>(R.id.tv_resolution).apply {
                    text = item.episodesQuality
                    // The highlight depends on plain string equality with current, so it appears
                    // only on an entry whose episodesQuality text matches exactly.
                    setTextColor(if (item.episodesQuality == current) Color.parseColor("#FFFFCA12") else Color.WHITE)
                    setOnClickListener {
                        // Dismissal comes first, so the popup closes whether or not the callback
                        // fires.
                        dismiss()
                        if (item.episodesQuality != current) callBack.selectVodResolution(item)
                    }
                }
            }
        }?.models = list
    }
}
