/*
 * Shows a bottom popup for one recommended novel, where the reader picks a reading speed and a
 * font size, shares the novel through a channel, marks it as not interesting, or reports it. The
 * companion `open` fetches the share data first, reshapes the channel list and only then builds
 * the dialog with it. `onCreate` binds the layout, restores the saved choices through `initState`
 * and wires the buttons. Speed and size choices are written to SPUtils and announced through
 * EventTracker. Channel taps go through `setShareClick`, which shares, records the share and then
 * dismisses.
 */
package com.jalvilia.page.recommend

import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.App
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetNovelShareUrlReq
import com.jalvilia.net.request.LikeNovelsReq
import com.jalvilia.net.request.SaveNovelShareRecordReq
import com.jalvilia.net.response.GetNovelShareUrlResp
import com.jalvilia.net.response.GuessLikeNovelsResp
import com.jalvilia.page.recommend.adapter.NoScrollGridLayoutManager
import com.jalvilia.storyon.databinding.DialogHomeReadMoreBinding
import com.jalvilia.util.AdJustUtil
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.ShareUtils
import com.jalvilia.util.ToastUtils2
import com.jalvilia.widget.dialog.BaseBottomPopupView
import com.jalvilia.widget.dialog.CopyDialog
import com.jalvilia.widget.dialog.ReportAllDialog
import com.pointsculture.fundrama.R
import com.belsavan.ad.utils.SPUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lxj.xpopup.XPopup
import eventbus.EventTracker

class HomeReadMoreDialog(
    private val context: Activity,
    val novelId: String,
    val resp: GetNovelShareUrlResp,
    val item: GuessLikeNovelsResp
) : BaseBottomPopupView(context) {

    /**
     * Null until `onCreate` binds the inflated view; every use goes through `?.`, so calls made
     * before binding do nothing.
     */
    var binding: DialogHomeReadMoreBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_home_read_more
    }

    override fun getMaxWidth(): Int {
        return -1
    }

    override fun getMaxHeight(): Int {
        // A `maxHeight` of 0 means none was set, so the height is capped at 80% of the app height;
        // for example, an app height of 2000 gives 1600.
        return if (popupInfo.maxHeight == 0) {
            (XPopupUtils.getAppHeight(context) * 0.8f).toInt()
        } else popupInfo.maxHeight
    }



    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        // Must run after the bind above; with a null binding the restored selection would not be
        // shown.
        initState()

        // The five speed buttons map levels 1–5 to 0.5, 0.75, 1.0, 1.25 and 1.5; `initState` reads
        // these exact values back, so the two lists must stay in step.
        binding?.tvSpeed1?.setOnClickListener {
            binding?.setSpeed(1)
            SPUtils.putFloat("HomeSpeedKey", 0.5f)
            // Posts the novel id rather than the speed, so receivers are expected to read the new
            // value from SPUtils.
            EventTracker.get("HOME_SELECT_BOOK", String::class.java).post(novelId)

        }
        binding?.tvSpeed2?.setOnClickListener {
            binding?.setSpeed(2)
            SPUtils.putFloat("HomeSpeedKey", 0.75f)
            EventTracker.get("HOME_SELECT_BOOK", String::class.java).post(novelId)


        }
        binding?.tvSpeed3?.setOnClickListener {
            binding?.setSpeed(3)
            SPUtils.putFloat("HomeSpeedKey", 1.0f)
            EventTracker.get("HOME_SELECT_BOOK", String::class.java).post(novelId)

        }
        binding?.tvSpeed4?.setOnClickListener {
            binding?.setSpeed(4)
            SPUtils.putFloat("HomeSpeedKey", 1.25f)
            EventTracker.get("HOME_SELECT_BOOK", String::class.java).post(novelId)

        }
        binding?.tvSpeed5?.setOnClickListener {
            binding?.setSpeed(5)
            SPUtils.putFloat("HomeSpeedKey", 1.5f)
            EventTracker.get("HOME_SELECT_BOOK", String::class.java).post(novelId)

        }
        // The five size buttons map levels 1–5 to sizes 14, 16, 18, 20 and 22, each two more than
        // the last.
        binding?.tvLevel1?.setOnClickListener {
            binding?.setSpeedLevel(1)
            SPUtils.putInt("HomeReadSizeKey", 14)
            EventTracker.get("Refresh_Font_Size", String::class.java).post("")
        }
        binding?.tvLevel2?.setOnClickListener {
            binding?.setSpeedLevel(2)
            SPUtils.putInt("HomeReadSizeKey", 16)
            EventTracker.get("Refresh_Font_Size", String::class.java).post("")
        }
        binding?.tvLevel3?.setOnClickListener {
            binding?.setSpeedLevel(3)
            SPUtils.putInt("HomeReadSizeKey", 18)
            EventTracker.get("Refresh_Font_Size", String::class.java).post("")
        }
        binding?.tvLevel4?.setOnClickListener {
            binding?.setSpeedLevel(4)
            SPUtils.putInt("HomeReadSizeKey", 20)
            EventTracker.get("Refresh_Font_Size", String::class.java).post("")
        }
        binding?.tvLevel5?.setOnClickListener {
            binding?.setSpeedLevel(5)
            SPUtils.putInt("HomeReadSizeKey", 22)
            EventTracker.get("Refresh_Font_Size", String::class.java).post("")
        }
        binding?.close?.setOnClickListener {
            dismiss()
        }
        binding?.rvShare?.setup {
            addType<GetNovelShareUrlResp.Origin> {
                R.layout.item_home_read_share
            }
            onClick(R.id.ll_type) {
                setShareClick(getModel())
            }
        }
        // A four-column grid, so four channels fill the first row and the two action entries added
        // in `open` go to the next row.
        binding?.rvShare?.layoutManager = NoScrollGridLayoutManager(context,4)
        binding?.rvShare?.isNestedScrollingEnabled = false
        binding?.rvShare?.models = resp.originList
    }

    private fun initState() {
        // Defaults of 18 and 1.0 select level 3 on both rows when nothing is saved yet. A stored
        // value outside the listed ones matches no branch and leaves both rows unselected.
        val sz = SPUtils.getInt("HomeReadSizeKey", 18)
        val sp = SPUtils.getFloat("HomeSpeedKey", 1.0f)
        when (sz) {
            14 -> {
                binding?.setSpeedLevel(1)
            }
            16 -> {
                binding?.setSpeedLevel(2)
            }
            18 -> {
                binding?.setSpeedLevel(3)
            }
            20 -> {
                binding?.setSpeedLevel(4)
            }
            22 -> {
                binding?.setSpeedLevel(5)
            }
        }
        // Exact float matching works here because only the same literals written by the click
        // handlers are ever stored.
        when (sp) {
            0.5f -> {
                binding?.setSpeed(1)
            }
            0.75f -> {
                binding?.setSpeed(2)
            }
            1.0f -> {
                binding?.setSpeed(3)
            }
            1.25f -> {
                binding?.setSpeed(4)
            }
            1.5f -> {
                binding?.setSpeed(5)
            }
        }
    }

    /**
     * Dismisses only when the server returns non-null data. A thrown exception becomes null, so a
     * failed request leaves the popup open.
     */
    private fun disLike() {
        CoroutineScope(Dispatchers.Main).launch {
            val bean = withContext(Dispatchers.IO) {
                try {
                    ApiEngine.apiService.likeNovels(
                        LikeNovelsReq(novelId,"dislike")
                    ).responseData
                } catch (e: Exception) {
                    null
                }
            }
            if (bean != null){
                dismiss()
            }
        }
    }

    private fun setShareClick(origin: GetNovelShareUrlResp.Origin) {
        try {
            // Every share branch first requires non-empty `shareContentSelf`. If it is empty, the
            // popup closes, `LoginUtil.isLogin` is called, and the early return skips both the
            // share record and the final dismiss.
            when (origin.originCode) {
                "Facebook","Messenger" -> {
                    if (resp.shareContentSelf.isNullOrEmpty()){
                        dismiss()
                        LoginUtil.isLogin(context)
                        return
                    }else {
                        // Facebook and Messenger get the share URL, Copy and unlisted codes get
                        // `shareContent`, and Telegram, Line and Whatsapp get `shareContentSelf`.
                        // Only Copy and the Telegram group post the analytics event.
                        ShareUtils.shareByChannel(context, origin.originCode, resp.shareUrl)
                    }
                }
                "Copy" -> {
                    if (resp.shareContentSelf.isNullOrEmpty()){
                        dismiss()
                        LoginUtil.isLogin(context)
                        return
                    }else {
                        copy()
                        ShareUtils.shareByChannel(context, origin.originCode, resp.shareContent)
                        AdJustUtil.postEvent("s169g7",mutableMapOf(
                            "home_share" to novelId,
                            "home_share_type" to origin.originCode
                        ))
                    }

                }
                "Telegram","Line","Whatsapp"-> {
                    if (resp.shareContentSelf.isNullOrEmpty()){
                        dismiss()
                        LoginUtil.isLogin(context)
                        return
                    }else {
                        ShareUtils.shareByChannel(context, origin.originCode, resp.shareContentSelf)
                        AdJustUtil.postEvent("s169g7",mutableMapOf(
                            "home_share" to novelId,
                            "home_share_type" to origin.originCode
                        ))
                    }
                }
                "share_DisLike"->{
                    // The request runs in the background while the toast and the event are posted
                    // at once. Control then falls through to `saveShareRecord` and `dismiss`
                    // below.
                    disLike()
                    ToastUtils2.showLongToastRes(
                        context, R.string.reduce_such_referrals
                    )
                    EventTracker.get("Dislike_Novel", String::class.java).post(novelId)
                }
                "articleReport"->{
                    // When the user is not logged in, the method returns here, so the popup stays
                    // open and no share record is saved.
                    if (!LoginUtil.isLogin(context)) {
                        return
                    }
                    this.dismiss()
                    ReportAllDialog.open(context, "home_report_book_or_author", novelId,item.name,item.authorId,item.penName)
                }
                else -> {
                    if (resp.shareContentSelf.isNullOrEmpty()){
                        dismiss()
                        LoginUtil.isLogin(context)
                        return
                    }else {
                        ShareUtils.shareByChannel(context, origin.originCode, resp.shareContent)
                    }
                }
            }
            // Any exception thrown in the branches above lands in the empty catch, so neither the
            // record nor this dismiss happens.
            saveShareRecord(origin)
            dismiss()
        } catch (e: Exception) {
        }
    }

    override fun show(): BasePopupView? {
        // Refuses to attach to a finishing or destroyed activity and returns null instead of a
        // popup.
        if (context.isDestroyed || context.isFinishing) {
            return null
        }
        return super.show()
    }

    private fun copy() {
        // The copy prompt appears only while `App.showCopy` is false.
        if (!App.showCopy) {
            XPopup.Builder(context).asCustom(CopyDialog(context)).show()
        }
    }

    private fun saveShareRecord(origin: GetNovelShareUrlResp.Origin) {
        // Entries without an origin id send no request.
        if (origin.originId.isEmpty())
            return
        // Fire and forget: the response is discarded and failures become null, so the user never
        // sees an error.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                try {
                    ApiEngine.apiService.saveNovelShareRecord(
                        SaveNovelShareRecordReq(novelId, origin.originCode)
                    ).responseData
                } catch (e: Exception) {
                    null
                }
            }
        }
    }

    companion object {
        /**
         * Shared across all instances, so only the most recent `open` call can still produce a
         * dialog.
         */
        var job: kotlinx.coroutines.Job? = null

        fun open(context: Activity, novelId: String, item: GuessLikeNovelsResp) {
            // Cancelling the earlier request means that rapid taps on two novels show only the
            // second novel's dialog.
            job?.cancel()
            job = CoroutineScope(Dispatchers.Main).launch {
                val bean = withContext(Dispatchers.IO) {
                    try {
                        ApiEngine.apiService.getNovelShareUrl(
                            GetNovelShareUrlReq(novelId)
                        ).responseData
                    } catch (e: Exception) {
                        null
                    }
                }
                // A failed or empty fetch shows nothing at all.
                if (bean == null) {
                    return@launch
                }
                // Keep the share channels to a single row of four, padding with empty cells
                if (bean.originList.size > 4){
                    bean.originList = bean.originList.subList(0,4)
                }
                // Padding applies only to two or three channels: three gets one blank entry and
                // two gets two. A single channel is left unpadded, so the action entries share its
                // row.
                if (bean.originList.size in 2..3){
                    while (bean.originList.size < 4){
                        bean.originList.add(GetNovelShareUrlResp.Origin("","",""))
                    }
                }

                // These two entries are routed by their codes in `setShareClick` rather than
                // shared through a channel.
                bean.originList.add(GetNovelShareUrlResp.Origin("","share_DisLike",context.resources.getString(R.string.no_interested)))
                bean.originList.add(GetNovelShareUrlResp.Origin("","articleReport",context.resources.getString(R.string.article_complain)))

                // Checked again because the activity may have closed while the network call was
                // running.
                if (context.isFinishing || context.isDestroyed) return@launch
                XPopup.Builder(context).asCustom(
                    HomeReadMoreDialog(context, novelId, bean,item)
                ).show()
            }
        }
    }
}
