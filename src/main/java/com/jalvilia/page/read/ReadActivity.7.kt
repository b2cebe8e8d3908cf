package com.jalvilia.page.read

import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import bookdata.BookService
import bookdata.ChapterStore
import com.example.mvvm.base.BaseViewModelActivity
import com.example.mvvm.baseNet.UserInfo
import com.google.android.gms.common.util.CollectionUtils
import com.jalvilia.net.J2KCallBack
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.read.commentAndErrorDialog.CommentAndErrorDialog
import com.jalvilia.page.read.dialog.GetVip2Dialog
import com.jalvilia.page.subscribe.SubscribeActivity
import com.jalvilia.page.task.net.IsJoinReadChallengeTaskResp
import com.jalvilia.storyon.databinding.ActivityReadBinding
import com.jalvilia.util.ReadGuard
import com.jalvilia.util.LoginUtil
import com.pointsculture.fundrama.R
import com.belsavan.ad.ADUtil
import com.belsavan.ad.reward.RewardInterface
import com.belsavan.ad.utils.ReadUtils
import com.belsavan.ad.utils.SPUtils
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import popup.DialogBuilder

// This file holds part of ReadActivity's members: its fields, the listeners of the
// reading screen, and the day and night styling.
// Members used here but declared in other parts of the class:
//   private fun initListenerLambda31(view: View)
//   private fun initListenerLambda32(activity: ReadActivity, view: View)
//   private fun initListenerLambda33(activity: ReadActivity, view: View)
//   private fun initListenerLambda34(activity: ReadActivity, view: View)
//   private fun initListenerLambda35(view: View)
//   private fun initListenerLambda36(view: View, event: DragEvent): Boolean
//   private fun initListenerLambda37(activity: ReadActivity, view: View)
//   private fun initListenerLambda38(activity: ReadActivity, view: View)
//   private fun initListenerLambda39(activity: ReadActivity, view: View)
//   private fun initListenerLambda41(activity: ReadActivity, view: View)
//   private fun initListenerLambda43(activity: ReadActivity, view: View)
//   private fun initListenerLambda44(activity: ReadActivity, view: View)
//   private fun initListenerLambda45(activity: ReadActivity, view: View)
//   private fun initListenerLambda46(activity: ReadActivity, view: View)
//   private fun initListenerLambda47(activity: ReadActivity, view: View)
//   private fun refreshMenuItem(isAutoScroll: Boolean)
//   private fun removeAd(showDialog: Boolean)
//   private fun resetWhenChangeOrientation()
//   private fun skipToChapterAndPage(goChapterPos: Int, pagePos: Int)
//   fun saveLastChapterReadPosition(actionType: Int)
//   val instance: ReadActivity
class ReadActivity : BaseViewModelActivity<ReadViewModel, ActivityReadBinding>() {

    private var noNeedCircular = false
    private var mBookService: BookService? = null
    var mBook: NovelBean? = null
    val mConvertChapters: MutableList<ChapterBean> = ArrayList<ChapterBean>()
    var rewardInterface: RewardInterface? = null
    private var isJoinReadChallengeTaskResp: IsJoinReadChallengeTaskResp? = null

    /**
     * Throws IndexOutOfBoundsException when position is not a valid index into txtPageList.
     */
    val txtPagePosition: Int
        get() = txtPageList.get(position).pagePosition


    @JvmField
    val txtPageList: MutableList<TxtPage> = ArrayList<TxtPage>()
    var pagerAdapter: VerticalBookPageAdapter? = null
    var pagerAdapterHorizontal: BookViewPagerAdapter? = null

    var from: Int = 0
        private set
    private val longPressMenuItems: MutableList<LongPressMenu.LongPressMenuItem> =
        ArrayList<LongPressMenu.LongPressMenuItem>()

    private var chapterBeanCommonAdapter: MyCommonAdapter<ChapterBean?>? =
        null // 章节列表适配器

    /**
     * Index into txtPageList. Both the vertical list and the horizontal pager are positioned with
     * it.
     */
    var position: Int = 0 // 第几页
        private set
    private var newState: Int = 0 // 滚动状态
    var lastTime: Long = 0
        private set

    var record: HashMap<Int?, Int?>? = null
        private set
    var showHighLight = false
        private set

    /**
     * Does nothing while record is still null.
     */
    fun clear() {
        record?.clear()
    }

    /**
     * Clearing first keeps repeated calls, such as after a day and night switch, from stacking
     * duplicate entries. The menu always holds exactly one item.
     */
    private fun updateReadLongPressPop() {
        val isDay = ReadSettingUtil.isDay()
        longPressMenuItems.clear()
        longPressMenuItems.add(
            LongPressMenu.LongPressMenuItem(
                getString(R.string.complaint),
                if (isDay) R.drawable.icon_complaint_white else R.drawable.icon_complaint_white_night
            )
        )
    }

    override fun getViewModelClass(): Class<ReadViewModel> {
        return ReadViewModel::class.java
    }

    fun initListener() {
        binding.maskView.setOnClickListener { v -> initListenerLambda31(v) }
        val activity = this
        binding.menuLayout.catalogButton.setOnClickListener { v -> initListenerLambda32(activity, v) }
        binding.topBar.closeButton.setOnClickListener { v -> initListenerLambda33(activity, v) }
        binding.backButton.setOnClickListener { v -> initListenerLambda34(activity, v) }
        binding.guideLayout.setOnClickListener { v -> initListenerLambda35(v) }
        binding.drawerLayout.setOnDragListener { v, event -> initListenerLambda36(v, event) }
        binding.drawerLayout.setDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
            }

            override fun onDrawerOpened(drawerView: View) {
                // Menu items are refreshed every time the drawer opens, not once at setup.
                refreshMenuItem(true)
                super.onDrawerOpened(drawerView)
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
            }

            override fun onDrawerStateChanged(newState: Int) {
                super.onDrawerStateChanged(newState)
            }
        })


        chapterBeanCommonAdapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // When ReadGuard blocks, the jump is made without any cache or VIP checks.
                if (ReadGuard.isBlocked()) {
                    skipToChapterAndPage(position, 0)
                } else {
                    try {
                        val chapterBean = ChapterStore.getInstance().findChapterFromMemoryCache(
                            mConvertChapters[position].novelChapterId
                        )
                        // Only a cached chapter whose fullContent is exactly "true" goes on to the
                        // download type and VIP checks. A missing chapter, or any other content,
                        // jumps straight away.
                        if (chapterBean == null || TextUtils.isEmpty(chapterBean.fullContent) || "true" != chapterBean.fullContent
                        ) {
                            skipToChapterAndPage(position, 0)
                        } else {
                            // Download types 0 and 1 always open the chapter. The closeDrawer call
                            // at the end is not reached on this path.
                            if (chapterBean.downloadType == 1 || chapterBean.downloadType == 0) {
                                skipToChapterAndPage(position, 0)
                                return
                            } else {
                                // key_viptime holds an epoch time in milliseconds as a string. An
                                // empty value opens the chapter and skips closeDrawer.
                                val vipTime = SPUtils.getString("key_viptime", "")
                                if (TextUtils.isEmpty(vipTime)) {
                                    skipToChapterAndPage(position, 0)
                                    return
                                }
                                try {
                                    // Past that time, the VIP dialog is shown instead of jumping.
                                    // A value that does not parse as a Long lands in the catch
                                    // below and the chapter opens.
                                    if (System.currentTimeMillis() > vipTime!!.toLong()) {
                                        val getVip2Dialog = GetVip2Dialog(this@ReadActivity) {
                                            // Closing the dialog while logged out opens nothing.
                                            if (LoginUtil.isLogin(this@ReadActivity)) {
                                                SubscribeActivity.open(this@ReadActivity)
                                            }
                                        }
                                        DialogBuilder.Builder(this@ReadActivity)
                                            .setShowTitle(false)
                                            .setCanceledOnTouchOutside(false)
                                            .setGravityBottom(true)
                                            .setContent(getVip2Dialog)
                                            .show()
                                    } else {
                                        skipToChapterAndPage(position, 0)
                                    }
                                } catch (e: Exception) {
                                    skipToChapterAndPage(position, 0)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any other failure, including a bad position, is only printed and the
                        // chapter is not opened. The drawer still closes below.
                        e.printStackTrace()
                    }
                }
                binding.drawerLayout.closeDrawer(Gravity.START)
            }

            // Returning false leaves long presses unconsumed.
            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                return false
            }
        })

        binding.topBar.moreButton
            .setOnClickListener { v -> initListenerLambda37(activity, v) }
        binding.menuLayout.previousButton.setOnClickListener { v -> initListenerLambda38(activity, v) }
        binding.menuLayout.nextButton.setOnClickListener { v -> initListenerLambda39(activity, v) }
        binding.menuLayout.nightButton.setOnClickListener { v -> initListenerLambda41(activity, v) }
        binding.menuLayout.settingButton.setOnClickListener { v -> initListenerLambda43(activity, v) }
        binding.menuLayout.fontButton.setOnClickListener { v -> initListenerLambda44(activity, v) }
        binding.topBar.shareButton.setOnClickListener { v -> initListenerLambda45(activity, v) }
        binding.menuLayout.commentButton
            .setOnClickListener { v -> initListenerLambda46(activity, v) }
        binding.floatingButton.setOnClickListener { v -> initListenerLambda47(activity, v) }


        binding.fontSettingMenu.setCallback(this, object : FontSettingMenu.ResultCallback {
            // 字体大小改变后重新加载当前章节
            override fun onTextSizeChange() {
                // The chapter index is read once, so the reload and the check below use the
                // chapter current at the moment the size changed.
                val chapterPos = ReadActivity.chapterPos

                ChapterManager.getInstance().loadChapter(this@ReadActivity, chapterPos)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        object : ReadObserver<List<TxtPage?>>(
                            this@ReadActivity,
                            chapterPos
                        ) {
                            override fun onNext(o: List<TxtPage?>) {
                                // o is cast to TxtPageWrapper, so loadChapter must emit that type.
                                // A title-only result just resets the list and posts 2005. No
                                // pages are built for it.
                                if (java.lang.Boolean.TRUE == (o as TxtPageWrapper).isTitle) {
                                    binding.verticalList.setup()
                                    BusUtil.post(2005)
                                    return
                                }
                                requestNextChapter()
                                // Scroll position is restored only if the reloaded chapter is
                                // still the one being read.
                                if (chapterPos == ReadSettingUtil.convertChapterIndex()) {
                                    if (ReadUtils.isVertical()) {
                                        // When from is 8, lastTime is used as the list index. from
                                        // is reset so this happens only once.
                                        if (from == 8) {
                                            binding.verticalList.scrollToPositionWithOffset(
                                                lastTime.toInt(),
                                                0
                                            )
                                            from = 0
                                        } else {
                                            binding.verticalList.scrollToPositionWithOffset(
                                                txtPagePosition,
                                                0
                                            )
                                        }
                                    } else binding.horizontalPager.setCurrentItem(position, false)

                                    binding.verticalList.setup()
                                }

                                PageFactory.instance
                                    .createPageForChapter(
                                        this@ReadActivity,
                                        o,
                                        chapterPos
                                    ) {
                                        // Runs after pages for the chapter are created. from is
                                        // cleared here as well, in case the branch above did not
                                        // run.
                                        BusUtil.post(Constant.POST_MSG_TEXTSIZE_CHANGE)
                                        from = 0
                                    }
                            }
                        }
                    )
            }

            // 切换横竖屏
            override fun changeOrientation() {
                // Leaves before any reset or save when position no longer points into txtPageList.
                if (position >= txtPageList.size) {
                    return
                }
                resetWhenChangeOrientation()
                // The read position is saved before the lookup below, which reads it back through
                // mBookService.
                saveLastChapterReadPosition(5)

                // The ad is removed only when neither the native nor the mrec code is enabled.
                if (!ADUtil.isShowAdViewByCode("novel_unite_native") && !ADUtil.isShowAdViewByCode(
                        "novel_unite_mrec"
                    )
                ) {
                    removeAd(false)
                }

                if (mBook != null && mBookService != null) {
                    val who = mBook!!.novelId
                    val readPosition =
                        mBookService!!.getReadPosition(who)
                            .paragraphId

                    // 查找阅读位置所在页面的索引
                    val position = ChapterManager.getInstance().findPageIndex(
                        (txtPageList),
                        readPosition
                    )

                    binding.verticalList.scrollToPosition(position)
                    binding.horizontalPager.setCurrentItem(position, false)
                    binding.pageInfoView.setData(
                        mBook!!, ChapterManager.getInstance()
                            .getChapterByPage(txtPageList[position].chapterId), txtPageList[position]
                    )
                }

                // A missing key counts as true, so the guide shows until the flag is stored as
                // false.
                if (SPUtils.getBoolean("showGuideKey", true)) {
                    binding.guideLayout.visibility = View.VISIBLE
                    if (ReadUtils.isVertical()) {
                        binding.horizontalGuide.setVisibility(View.GONE)
                        binding.verticalGuide.setVisibility(View.VISIBLE)
                    } else {
                        binding.horizontalGuide.setVisibility(View.VISIBLE)
                        binding.verticalGuide.setVisibility(View.GONE)
                    }
                } else {
                    binding.guideLayout.visibility = View.GONE
                }
            }
        })
    }

    companion object {
        /**
         * Stored in the companion, so it is shared by every ReadActivity instance and survives
         * this one.
         */
        var chapterPos: Int = 0
    }

    /**
     * 更改外层背景颜色
     */
    fun changeParentStyle() {
        // The same background color goes to all three layouts so no band shows between them.
        binding.rootLayout.setBackgroundColor(ReadSettingUtil.bgColorId())
        binding.contentLayout.setBackgroundColor(ReadSettingUtil.bgColorId())
        binding.bottomLayout.setBackgroundColor(ReadSettingUtil.bgColorId())
    }

    /**
     * 改变任务样式
     */
    fun changeReadRewardStyle() {
        binding.rewardProgress.setBackgroundProgressBarColor(
            resources.getColor(if (ReadSettingUtil.isDay()) com.belsavan.easyad.R.color.color_FFF1CB else com.belsavan.easyad.R.color.color_635D4E)
        )

        binding.rewardProgress.setProgressBarColor(
            resources.getColor(if (ReadSettingUtil.isDay()) com.belsavan.easyad.R.color.color_FAA312 else com.belsavan.easyad.R.color.color_FBA412)
        )

        // The lightning icon marks a joined read challenge. Otherwise the coin icon is used.
        if (isJoinReadChallengeTaskResp != null && isJoinReadChallengeTaskResp!!.isJoin) {
            binding.rewardIcon.setImageResource(if (ReadSettingUtil.isDay()) R.drawable.ic_shandian else R.drawable.ic_shandian_night)
        } else {
            binding.rewardIcon.setImageResource(if (ReadSettingUtil.isDay()) R.drawable.icon_coins2 else R.drawable.icon_coins2_night)
        }
        binding.rewardBoxIcon.setImageResource(if (ReadSettingUtil.isDay()) R.drawable.ic_box_lingqu else R.drawable.ic_box_lingqu_night)
        binding.rewardBoxLayout.setBackgroundResource(if (ReadSettingUtil.isDay()) R.drawable.bg_fff1cb else R.drawable.bg_635d4e)
        binding.rewardTitleText.setTextColor(resources.getColor(if (ReadSettingUtil.isDay()) R.color.color_AC4400 else com.belsavan.easyad.R.color.color_E5A000))
        binding.rewardCoinText.setTextColor(resources.getColor(if (ReadSettingUtil.isDay()) com.belsavan.easyad.R.color.color_FAA312 else com.belsavan.easyad.R.color.color_E5A000))
        // Must stay after the progress color set above, which it overrides with transparent.
        if (noNeedCircular) {
            binding.rewardProgress.setProgressBarColor(
                resources.getColor(com.belsavan.easyad.R.color.transparent)
            )
        }
    }

    /**
     * 改变样式
     */
    fun dayAndNightUI() {
        if (ReadSettingUtil.isDay()) {
            AppTimer.current().startIconRes = R.drawable.icon_check_start
            AppTimer.current().endIconRes = R.drawable.icon_check_end
            AppTimer.current().lineColor = AppTimer.current().dayLineColor
            AppTimer.current().paint.color = AppTimer.current().dayPaintColor
        } else {
            AppTimer.current().startIconRes = R.drawable.icon_check_start_day_night
            AppTimer.current().endIconRes = R.drawable.icon_check_end_night
            AppTimer.current().lineColor = AppTimer.current().nightLineColor
            AppTimer.current().paint.color = AppTimer.current().nightPaintColor
        }
        // Call refresh only after all four AppTimer fields are set, so it draws with the new
        // style.
        AppTimer.current().refresh(this)
    }

    fun getUserInfo() {
        JavaToKotlinNet.getMyInfo(object : J2KCallBack() {
            override fun backT(t: Any?) {
                if (t is UserInfo) {
                    try {
                        // If balancegold is null or cannot convert, the first item throws. No
                        // chapter changes, and neither adapter is notified.
                        for (i in mConvertChapters.indices) {
                            mConvertChapters.get(i).balanceGold =
                                t.balancegold!!.toInt()
                        }
                        pagerAdapter?.notifyDataSetChanged()
                        pagerAdapterHorizontal?.notifyDataSetChanged()
                    } catch (e: Exception) {
                    }
                }
            }
        })
    }

    var valueAnimator: ValueAnimator? = null

    fun autoClickPos(phagraphIndex: Int, chapterPos: Int) {
        // An empty list shows no dialog. chapterPos must still be a valid index into
        // mConvertChapters.
        if (CollectionUtils.isEmpty(mConvertChapters)) {
            return
        }
        val commentAndErrorDialog =
            CommentAndErrorDialog(this, phagraphIndex, mConvertChapters.get(chapterPos))

        // The dialog cannot be dismissed by back or by touching outside. It has to close itself.
        DialogBuilder.Builder(instance)
            .setCancelable(false)
            .setFullScreen(true)
            .setCanceledOnTouchOutside(false)
            .setContent(commentAndErrorDialog)
            .show()
    }
}
