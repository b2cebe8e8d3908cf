package com.jalvilia.page.read

import com.example.mvvm.base.BaseViewModelActivity
import com.google.android.gms.common.util.CollectionUtils
import com.lxj.xpopup.core.BasePopupView
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.read.entity.IssueCardItem
import com.jalvilia.storyon.databinding.ActivityReadBinding
import com.jalvilia.util.AppCacheHelper
import com.jalvilia.util.GlobalUtil
import android.content.Context
import android.content.Intent
import eventbus.LiveBus
import ilIu4e28Lu4e28I.Iu4e28L_2

class ReadActivity : BaseViewModelActivity<ReadViewModel?, ActivityReadBinding?>() {
    private var isFromCorrectionRecord = false
    private var isFromVoteRecord = false

    /**
     * 自定义 XPopup 生命周期回调类
     */
    class XPOPLifeCallBack : Iu4e28L_2() {
        override fun beforeShow(popupView: BasePopupView) {
            super.beforeShow(popupView)
        }

        /**
         * Each popup's onShow raises the global showing-dialog count and this lowers it, so the
         * count stays balanced only if every shown popup is later dismissed.
         */
        override fun onDismiss(popupView: BasePopupView) {
            super.onDismiss(popupView)
            GlobalUtil.removeShowingDialogCount()
            // Asks listeners on "Hide_System_Bar" to hide the system bars again once the popup is
            // gone; the payload is empty.
            LiveBus.get("Hide_System_Bar").post("")
        }

        override fun onShow(popupView: BasePopupView) {
            super.onShow(popupView)
            GlobalUtil.addShowingDialogCount()
        }
    }

    /**
     * These fields live on the class, not the instance, so their values are shared by every
     * ReadActivity and outlive any one screen.
     */
    companion object {
        val TAG = ReadActivity::class.java.simpleName
        var openAd: Boolean=false
        var clickBuyPointChapter=0
        var chapterPos=0
        var issueCardItem:IssueCardItem?=null
        var showGuide:Boolean=false
        var correctionState: Int=0
        var clickPage:Int=0
        var questionId=0
        var flag: Int=0
        var server: BuyPointResponse? = null
        var loadBannerStatus: Boolean=true//是否加载banner广告


        fun getIntent(
            context: Context,
            pramaChapterListData: List<ChapterBean?>?,
            pramaNovelBean: NovelBean?,
            pramaHistoryChapterId: Long?
        ): Intent? {
            // Returns null when the chapter list is null or empty, or the novel is missing, so
            // callers must handle a null Intent.
            if (CollectionUtils.isEmpty(pramaChapterListData) || pramaNovelBean == null) {
                return null
            }
            val intent = Intent(context, ReadActivity::class.java)
            // The chapter list goes into the shared cache under "chapterBeans" rather than into
            // the Intent, and each later call overwrites that same key.
            AppCacheHelper.getInstance().put(
                "chapterBeans",
                pramaChapterListData
            )
            intent.putExtra("novelBean", pramaNovelBean)
            pramaNovelBean.setHistoryChapterId(pramaHistoryChapterId)
            return intent
        }

        fun open(
            context: Context, pramaChapterListData: List<ChapterBean?>?,
            pramaNovelBean: NovelBean?, pramaHistoryChapterId: Long?
        ) {
            if (CollectionUtils.isEmpty(pramaChapterListData) || pramaNovelBean == null) {
                return
            }
            val intent = Intent(context, ReadActivity::class.java)
            AppCacheHelper.getInstance().put(
                "chapterBeans",
                pramaChapterListData
            )
            intent.putExtra("novelBean", pramaNovelBean)
            pramaNovelBean.setHistoryChapterId(pramaHistoryChapterId)
            context.startActivity(intent)
        }

        /**
         * Unlike the list-taking overloads, this one writes nothing to "chapterBeans", so any list
         * cached earlier stays there.
         */
        fun open(context: Context, novelBean: NovelBean?) {
            if (novelBean == null) return
            val intent = Intent(context, ReadActivity::class.java)
            intent.putExtra("novelBean", novelBean)
            context.startActivity(intent)
        }
        fun open(context: Context, novelBean: NovelBean?, fromWhere:String?,source:String?) {
            if (novelBean == null) return
            val intent = Intent(context, ReadActivity::class.java)
            intent.putExtra("novelBean", novelBean)
            intent.putExtra("fromWhere", fromWhere)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }

        /**
         * 打开阅读页面
         * @param context 上下文
         * @param pramaChapterListData 章节数据列表
         * @param pramaNovelBean 小说实体类
         * @param pramaHistoryChapterId 历史章节id
         * @param isFromCorrectionRecord 是否来自纠错记录
         * @param isFromVoteRecord 是否来自投票记录
         */
        fun open(
            context: Context,
            pramaChapterListData: List<ChapterBean?>?,
            pramaNovelBean: NovelBean?,
            pramaHistoryChapterId: Long?,
            isFromCorrectionRecord: Boolean,
            isFromVoteRecord: Boolean,
            paragraphId: String?
        ) {
            // Nothing is cached or started when the list is empty or the novel is null.
            if (CollectionUtils.isEmpty(pramaChapterListData) || pramaNovelBean == null) {
                return
            }
            AppCacheHelper.getInstance().put(
                "chapterBeans",
                pramaChapterListData
            )
            val intent = Intent(context, ReadActivity::class.java)
            pramaNovelBean.setHistoryChapterId(pramaHistoryChapterId)
            intent.putExtra("novelBean", pramaNovelBean)
            intent.putExtra("isFromCorrectionRecord", isFromCorrectionRecord)
            intent.putExtra("isFromVoteRecord", isFromVoteRecord)
            intent.putExtra("paragraphId", paragraphId)
            context.startActivity(intent)

        }
    }
}
