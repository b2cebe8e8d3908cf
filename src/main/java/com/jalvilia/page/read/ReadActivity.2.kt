package com.jalvilia.page.read

import statusbar.StatusBarUtil
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.mvvm.base.BaseViewModelActivity
import com.google.android.gms.common.util.CollectionUtils
import com.jalvilia.dialog.RewardTaskDialog
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.download.DownloadActivity
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.read.commentAndErrorDialog.CommentAndErrorDialog
import com.jalvilia.page.read.entity.BookReviewSwitchRequest
import com.jalvilia.page.splash.SplashActivity
import com.jalvilia.storyon.databinding.ActivityReadBinding
import com.jalvilia.util.BrightnessUtil
import com.jalvilia.util.ClickThrottle
import com.jalvilia.util.ConfigUtil
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.SystemUiUtil
import com.jalvilia.util.ToastUtils2
import com.jalvilia.widget.dialog.ReportDialog
import com.jalvilia.widget.dialog.ShareDialogLauncher
import com.pointsculture.fundrama.R
import com.belsavan.ad.ADUtil
import com.belsavan.ad.banner.BannerADUtil
import com.belsavan.ad.reward.RewardAdUtil
import com.belsavan.ad.utils.ReadUtils
import com.belsavan.ad.utils.SPUtils
import kotlinx.coroutines.Job
import popup.DialogBuilder

/**
 * Reading screen for one book: holds the converted chapter list, the top, bottom and chapter
 * menus, the long-press popup, and the banner and reward ads.
 */
class ReadActivity : BaseViewModelActivity<ReadViewModel, ActivityReadBinding>() {
    internal val mConvertChapters: MutableList<ChapterBean> = ArrayList<ChapterBean>()
    private var from = 0
    private var position = 0
    private var selectParagraphIndex = 0
    private var progress = 0f

    private lateinit var mMenuLayoutManager: LinearLayoutManager
    private var mTopInAnim: Animation? = null
    private var mTopOutAnim: Animation? = null
    private var mBottomInAnim: Animation? = null
    private var mBottomOutAnim: Animation? = null

    internal var mBook: NovelBean? = null
    private var noNeedCircular: Boolean = false
    private var chapterBeanCommonAdapter: MyCommonAdapter<ChapterBean>? = null
    private var objectAnimation: ObjectAnimator? = null
    private var countDownJob: Job? = null

    /**
     * Index into mConvertChapters of the chapter the long press happened in. The comment dialog
     * reads it.
     */
    internal var longPressChapter: Int = 0
    internal var longPressMenu: LongPressMenu? = null
    internal var longPressMenuListener: LongPressMenu.LongPressMenuListener? = null
    internal val longPressMenuItems: MutableList<LongPressMenu.LongPressMenuItem> =
        ArrayList<LongPressMenu.LongPressMenuItem>()

    private fun initAd(adCode: String) {
        // Any earlier countdown is cancelled before the banner is set up again, so two never run
        // at once.
        if (countDownJob != null) {
            countDownJob!!.cancel()
        }
        try {
            if (!ADUtil.isShowAdViewByCode(adCode)) {
                binding.adContainer.setVisibility(View.GONE)
                return
            }
            val layoutParams =
                binding.readContent.getLayoutParams() as RelativeLayout.LayoutParams
            // Reserves 50dp under the reading content so the banner does not cover text. When ads
            // are off, the margin is left as it was.
            layoutParams.bottomMargin =
                resources.getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_50)

            val adListPositionResponse = ADUtil.getAdListPositionResponse(adCode)
            // The banner helper is created on the first call and reused on later calls with a new
            // ad code.
            if (bannerADUtil == null) {
                bannerADUtil =
                    BannerADUtil(this, binding.adContainer, false)
            }
            bannerADUtil!!.initBannerAd(adCode, adListPositionResponse)
        } catch (_: Exception) {
        }
    }

    private fun initAnima() {
        if (binding.shakeIcon != null) {
            // Rotation keyframes in degrees: 0, 8, -20, 6, -6, 0, 1, 0. These are spread evenly
            // over 1000 ms, so 7 segments of about 143 ms each. The animator is only built here,
            // not started.
            objectAnimation = ObjectAnimator.ofFloat(
                binding.shakeIcon, "rotation",
                0.0f, 8f, -20f, 6f, -6f, 0f, 1f, 0f
            )
            objectAnimation!!.setDuration(1000)
        }
    }

    internal var pagerAdapter: VerticalBookPageAdapter? = null
    internal var pagerAdapterHorizontal: BookViewPagerAdapter? = null
    private var bannerADUtil: BannerADUtil? = null

    internal fun initFavorites(isDay: Boolean) {
        if (isDay) {
            // novelCollect "1" means collected. A null book shows the not-collected icon.
            binding.bottomMenu.ivFavorites.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    if (mBook?.novelCollect == "1") R.drawable.icon_favorites_ok_b else R.drawable.icon_favorites_b
                )
            )
        } else {
            binding.bottomMenu.ivFavorites.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    if (mBook?.novelCollect == "1") R.drawable.icon_favorites_ok_h else R.drawable.icon_favorites_h
                )
            )
        }
    }

    private fun onErrorInstructionsClick(activity: ReadActivity, v: View) {
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(
            activity,
            H5Activity.getIntent(
                activity.getInstance(),
                ConfigUtil.getMenuLinkUrl("app_h5_error_Instructions_page")
            )
        )
    }

    private fun onNightModeClick(activity: ReadActivity, v: View) {
        ReadSettingUtil.setThemeStyle(!ReadSettingUtil.isDay())
        activity.changeNightAndDaySetting()
    }

    private fun onOrderClick(activity: ReadActivity, v: View) {
        if (chapterBeanCommonAdapter != null) {
            chapterBeanCommonAdapter!!.isAscendingOrder =
                !chapterBeanCommonAdapter!!.isAscendingOrder
        }
        // Setting the layout manager again makes the list lay out anew in the flipped order.
        mMenuLayoutManager.setReverseLayout(!chapterBeanCommonAdapter!!.isAscendingOrder)
        binding.rvChapters.setLayoutManager(mMenuLayoutManager)
        activity.refreshMenuItem(false)
    }

    private fun onGuideKeyClick(v: View) {
        v.setVisibility(View.GONE)
        // Vertical and horizontal modes store dismissal under separate keys, so each guide can be
        // shown once per mode.
        if (ReadUtils.isVertical()) {
            SPUtils.putBoolean("showGuideKeyNew", false)
        } else {
            SPUtils.putBoolean("showGuideKey", false)
        }
    }

    private fun onChapterListClick(activity: ReadActivity, v: View) {
        activity.hideReadMenu()
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    private fun onReportClick(activity: ReadActivity, v: View) {
        if (mBook == null) {
            return
        }
        if (TextUtils.isEmpty("" + mBook!!.novelId)) {
            return
        }
        activity.hideReadMenu()
        try {
            // An out-of-range chapterPos ends in the catch, and no dialog is shown.
            val chapterBean = mConvertChapters.get(chapterPos)
            DialogBuilder.Builder(activity)
                .setDismissOnTouchOutside(false)
                .setContent(
                    ReportDialog(
                        activity,
                        mBook!!,
                        "" + mBook!!.novelId,
                        "" + chapterBean.novelChapterId,
                        "read",
                        chapterBean.evaluateNum
                    )
                )
                .show()
        } catch (_: Exception) {
        }
    }

    private fun onCollectClick(activity: ReadActivity, v: View) {
        activity.hideReadMenu()
        // The menu is hidden first. An already collected book then sends no request.
        if (mBook?.novelCollect == "1") {
            return
        }
        JavaToKotlinNet.addToCollect("" + mBook?.novelId, AddToCollectCallback(activity))
    }


    private fun onDownloadClick(activity: ReadActivity, v: View) {
        // When checkClick reports this view id, the tap is ignored.
        if (ClickThrottle.checkClick(v.getId())) {
            return
        }
        if (mBook == null) {
            return
        }
        if (!LoginUtil.isLogin(activity)) {
            return
        }
        // A null novelId ends the handler without opening downloads.
        DownloadActivity.open(activity, mBook?.novelId ?: return)

    }

    private fun onCommentSwitchClick(activity: ReadActivity, v: View) {
        if (ClickThrottle.checkClick(v.getId())) {
            return
        }
        try {
            // The new value is the inverse of the current chapter's switch. It is then written to
            // every chapter, because the request is sent per book (novelId), not per chapter.
            var commentSwitch = 0
            if (mConvertChapters.get(chapterPos).commentSwitch == 1) {
                commentSwitch = 0
                ToastUtils2.showText(activity, activity.getString(R.string.hidden_comment))
            } else {
                commentSwitch = 1
                ToastUtils2.showText(activity, activity.getString(R.string.displayed_comment))
            }

            mBook?.let {
                val requestClass = BookReviewSwitchRequest(it.novelId, commentSwitch)
                // The request is sent before the local update, and the local chapters change
                // whatever the response is.
                JavaToKotlinNet.bookReviewSwitchRequest(requestClass, BookReviewSwitchCallback())
            }
            for (chapterBean in mConvertChapters) {
                chapterBean.commentSwitch = commentSwitch
            }

            // Both adapters are refreshed because either the vertical or the horizontal pager may
            // be the one on screen.
            showIcon(chapterPos)
            if (pagerAdapter != null) {
                pagerAdapter!!.notifyDataSetChanged()
            }
            if (pagerAdapterHorizontal != null) {
                pagerAdapterHorizontal!!.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onBackClick(activity: ReadActivity, v: View) {
        // When the add-to-collection dialog is shown, the activity stays open. finish runs only on
        // the other branch.
        if (activity.checkShowAddBookDialog()) {
            mBook?.novelId?.let { activity.showAddToCollectDialog(it) }
        } else {
            // When the reader was opened from the splash screen, or the home screen is not open,
            // home is reopened so back does not leave the app. Clearing the flag makes this happen
            // once per splash launch.
            if (SplashActivity.openRead || !HomeActivity.isOpen()) {
                SplashActivity.openRead = false
                HomeActivity.open(activity)
            }
            activity.finish()
        }
    }

    private fun onBottomMenuShow(activity: ReadActivity, v: View) {
        binding.settingView.refreshView()
        binding.settingView.setVisibility(View.VISIBLE)
        binding.settingView.startAnimation(mBottomInAnim)
    }

    private fun onShareClick(activity: ReadActivity, v: View) {
        if (ClickThrottle.checkClick(v.getId())) {
            return
        }
        if (mBook == null) {
            return
        }
        ShareDialogLauncher.showShareDialog(activity, "" + mBook?.novelId, false)
    }

    private fun onRewardClick(activity: ReadActivity, v: View) {
        if (!LoginUtil.isLogin(activity)) {
            // Logged-out users get no dialog; only from is set to 1.
            this.from = 1
        } else {
            // The toast does not stop the flow; the task dialog still opens.
            if (noNeedCircular) {
                ToastUtils2.showRes(activity, R.string.key28_finovel)
            }
            RewardTaskDialog.open(
                activity,
                "richang_read_earn",
                com.jalvilia.key.EarnPointTaskPosition.NOVEL_PAGE
            )
        }
    }

    private fun initMenuAnim() {
        // mTopInAnim guards all four animations, which are loaded together once.
        if (mTopInAnim != null) return

        mTopInAnim = AnimationUtils.loadAnimation(this, com.belsavan.easyad.R.anim.slide_top_in)
        mTopOutAnim = AnimationUtils.loadAnimation(this, com.belsavan.easyad.R.anim.slide_top_out)
        mBottomInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in)
        mBottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out)
    }

    private fun initReadLongPressPop() {
        val isDay = ReadSettingUtil.isDay()
        longPressMenuItems.clear()
        longPressMenuItems.add(
            LongPressMenu.LongPressMenuItem(
                this.getString(R.string.complaint),
                if (isDay) R.drawable.icon_complaint_white else R.drawable.icon_complaint_white_night
            )
        )
        this.longPressMenu = LongPressMenu(this)
        this.longPressMenu!!.setShowIcon(true)
        this.longPressMenu?.setShowIndicator(false)
        // Position meaning depends on list size. With more than i (2) items, 0 opens comments, 1
        // calls rewardError and 2 reports. Otherwise 0 opens comments and 1 reports.
        val i = 2
        this.longPressMenuListener =
            object : LongPressMenu.LongPressMenuListener {
                override fun showPopupList(
                    adapterView: View,
                    contextView: View,
                    contextPosition: Int
                ): Boolean {
                    // Always true, so the popup may open on any long-pressed view.
                    return true
                }

                override fun onPopupListClick(
                    view: View,
                    itemViewPosition: Int,
                    itemPosition: Int
                ) {
                    // An empty item list only clears the selection.
                    if (CollectionUtils.isEmpty(this@ReadActivity.longPressMenuItems)) {
                        this@ReadActivity.clearSelect()
                        return
                    }
                    val activity = this@ReadActivity
                    if (activity.longPressMenuItems.size > i) {
                        when (itemPosition) {
                            0 -> {
                                DialogBuilder.Builder(this@ReadActivity.getInstance())
                                    .setDestroyOnDismiss(true)
                                    .setDismissOnBackPressed(false)
                                    .setDismissOnTouchOutside(false)
                                    .setContent(
                                        CommentAndErrorDialog(
                                            this@ReadActivity,
                                            this@ReadActivity.selectParagraphIndex,
                                            this@ReadActivity.mConvertChapters.get(this@ReadActivity.longPressChapter),
                                            true
                                        )
                                    )
                                    .show()
                            }

                            1 -> {
                                this@ReadActivity.rewardError()
                            }

                            2 -> {
                                if (LoginUtil.isLogin(this@ReadActivity)) {
                                    this@ReadActivity.articleReport()
                                }
                            }
                        }
                    } else {
                        when (itemPosition) {
                            0 -> {
                                DialogBuilder.Builder(this@ReadActivity.getInstance())
                                    .setDismissOnTouchOutside(false)
                                    .setDestroyOnDismiss(true)
                                    .setDismissOnBackPressed(false)
                                    .setContent(
                                        CommentAndErrorDialog(
                                            this@ReadActivity,
                                            this@ReadActivity.selectParagraphIndex,
                                            this@ReadActivity.mConvertChapters.get(this@ReadActivity.longPressChapter),
                                            true
                                        )
                                    )
                                    .show()
                            }

                            1 -> {
                                if (LoginUtil.isLogin(this@ReadActivity)) {
                                    this@ReadActivity.articleReport()
                                }
                            }
                        }
                    }
                    // The selection is cleared after every handled item click.
                    this@ReadActivity.clearSelect()
                }

                fun onDismiss() {
                }
            }
    }

    private fun initRewardAdUtil(adCode: String) {
        // The reward ad is preloaded only when its code is enabled.
        if (!ADUtil.isShowAdViewByCode(adCode)) {
            return
        }
        RewardAdUtil.getInstance().loadRewardAd()
    }

    private fun initTopMenu() {
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
        binding.topMenu.setPadding(0, statusBarHeight, 0, 0)
        // The height is 50dp plus the status bar, in pixels. For example, at 3x density 150 px
        // plus a 63 px bar gives 213 px, and the padding keeps items below the bar.
        binding.topMenu.layoutParams.height =
            resources.getDimensionPixelSize(com.belsavan.easyad.R.dimen.dp_50) +
                    StatusBarUtil.getStatusBarHeight(this)
    }

    private fun onRootViewClick(a: ReadActivity, v: View) {
        // While the long-press popup is showing, a tap on the page does not toggle the menu.
        if (longPressMenu != null && longPressMenu!!.isShowing) {
            return
        }
        a.toggleMenu(true)
    }

    private fun onBrightnessRunnable(a: ReadActivity) {
        SystemUiUtil.enterImmersive(a)
        SystemUiUtil.enterFullscreen(a)
        // A stored value of 0 leaves the window brightness untouched.
        if (ReadSettingUtil.getBrightProgress() != 0) {
            BrightnessUtil.setBrightness(a, ReadSettingUtil.getBrightProgress())
        }
        a.loadBook(true)
    }

    private fun onNovelDetailClick(a: ReadActivity, v: View) {
        NovelDetailActivity.open(a, "" + mBook?.novelId)
    }

    private fun onProgressAnimUpdate(a: ReadActivity, animation: ValueAnimator) {
        // Keeps the last animated value so progress is still known after the animation ends.
        progress = animation.animatedValue as Float
        binding.readProgress.progress = progress
    }

    private fun onEmptyClick(v: View?) {
        if (ClickThrottle.checkClick(v!!.id)) {
            return
        }
    }

    companion object {
        /**
         * Kept in the companion, so it is shared by every ReadActivity instance in the process and
         * outlives a single activity. It indexes mConvertChapters for report, comment switch and
         * icons.
         */
        private var chapterPos = 0
    }
}
