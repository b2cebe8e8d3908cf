/*
 * Fetches a playlet episode's share link and channels, then shows a bottom sheet with one row for
 * each offered channel. open runs the fetch on the IO dispatcher from a main-thread scope whose
 * job is kept in the companion, so a new open cancels a fetch that is still pending. A failed
 * fetch or a closed activity shows nothing. Tapping a row shares resp.shareUrl through that row's
 * originCode and closes the sheet.
 */
package com.jalvilia.page.recommend

import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetPlayletShareUrlReq
import com.jalvilia.net.response.GetNovelShareUrlResp
import com.jalvilia.storyon.databinding.DialogHomeReadVideoMoreBinding
import com.jalvilia.util.ShareUtils
import com.jalvilia.widget.dialog.BaseBottomPopupView
import com.pointsculture.fundrama.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lxj.xpopup.XPopup
import java.lang.ref.WeakReference

/**
 * Share sheet of a playlet in the home feed: one row per share channel the server offers.
 */
class HomeReadVideoMoreDialog(private val activity: Activity, val resp: GetNovelShareUrlResp) :
    BaseBottomPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_home_read_video_more

    override fun getMaxWidth(): Int = -1

    override fun onCreate() {
        super.onCreate()
        // Every binding access below is null-safe, so a missing binding or view leaves that part
        // unset.
        val binding: DialogHomeReadVideoMoreBinding? = DataBindingUtil.bind(popupImplView)
        binding?.tvCancel?.setOnClickListener { dismiss() }
        binding?.recyclerView?.linear()?.setup {
            addType<GetNovelShareUrlResp.Origin>(R.layout.item_home_read_share)
            onClick(R.id.ll_type) {
                ShareUtils.shareByChannel(activity, getModel<GetNovelShareUrlResp.Origin>().originCode, resp.shareUrl)
                dismiss()
            }
        }
        binding?.recyclerView?.models = resp.originList
    }

    companion object {
        /**
         * Kept in the companion, so one job is shared by every open call across activities.
         */
        private var job: Job? = null

        fun open(context: Activity, playletId: Long, playletEpisodesId: Long) {
            // A pending fetch from an earlier open is dropped, so quick taps show one sheet.
            job?.cancel()
            // The coroutine holds only a weak reference, so a slow reply does not keep a closed
            // activity in memory.
            val activityRef = WeakReference(context)
            job = CoroutineScope(Dispatchers.Main).launch {
                val resp = withContext(Dispatchers.IO) {
                    try {
                        ApiEngine.apiService.getPlayletShareUrl(GetPlayletShareUrlReq(playletId, playletEpisodesId)).responseData
                    } catch (e: Exception) {
                        null
                    }
                } ?: return@launch
                val activity = activityRef.get() ?: return@launch
                // A reply that arrives after the activity has closed is dropped instead of being
                // shown on it.
                if (activity.isFinishing || activity.isDestroyed) return@launch
                XPopup.Builder(activity).asCustom(HomeReadVideoMoreDialog(activity, resp)).show()
            }
        }
    }
}
