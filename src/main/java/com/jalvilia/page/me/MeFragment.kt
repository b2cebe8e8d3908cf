/*
 * Builds the profile page: the user header and balances, a VIP card, a horizontal watch-history
 * strip, a two-column grid of server-driven menu items, a scrolling notice bar, banner and MREC
 * ads, and a floating task icon. initView sets up every click handler and both lists once.
 * lazyInitData starts the ads and a version check, and observe binds the ViewModel's LiveData and
 * two bus events to the views. onResume and pull-to-refresh re-request the menu, notices, history
 * and, when a user id exists, user info. The floating icon is driven by the reward response:
 * showTaskIcon draws a weighted random entry and, through mHandler, draws again every 10 seconds
 * while the list holds more than one entry.
 */
package com.jalvilia.page.me

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvilia.widget.badgeview.Badge
import com.applovin.sdk.AppLovinSdk
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.example.mvvm.baseNet.UserInfo
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.AppUtils
import com.example.mvvm.utils.MainConstant
import com.example.mvvm.utils.UserHelper
import com.jalvilia.App
import com.jalvilia.dialog.VipOfferDialog
import com.jalvilia.net.response.GetMyPageMenuItemBean
import com.jalvilia.net.response.GetUserIsRewardWaitReceiveResp
import com.jalvilia.net.response.InteractiveTask
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.history.ViewHistoryActivity
import com.jalvilia.page.message.MessageAndNoticeActivity
import com.jalvilia.page.myComment.MyCommentActivity
import com.jalvilia.page.subscribe.SubscribeActivity
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.page.video.pssdk.ShortVideoActivity
import com.jalvilia.page.wordCollectTask.WordCollectTaskActivity
import com.jalvilia.storyon.databinding.FragmentMeBinding
import com.jalvilia.util.ActivityNavigator
import com.jalvilia.util.AdJustUtil
import com.jalvilia.util.ClickThrottle
import com.jalvilia.util.EventUtils
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.MyPageMenuUtil
import com.jalvilia.util.ToastUtils2
import com.jalvilia.widget.badgeview.QBadgeView
import com.pointsculture.fundrama.R
import com.robinhood.ticker.TickerUtils
import com.belsavan.ad.ADUtil
import com.belsavan.ad.banner.BannerADUtil
import com.belsavan.ad.mrec.MrecByViewADUtil
import com.belsavan.ad.utils.SPUtils
import eventbus.EventTracker as LiveBus

/**
 * @Description: 用户界面
 **/
class MeFragment : BaseRecyclerViewModelFragment<MeVM, FragmentMeBinding>() {
    private val EXCHANGE = 10000000L
    /**
     * Rocking rotation of the gold box. It is built once in initAnmin, started or cancelled by
     * showTaskIcon, paused in onPause, resumed in onResume, and cancelled when no user id exists.
     */
    private var objectAnimation: ObjectAnimator? = null
    /**
     * Titles from the latest notice response, cleared and refilled on each emission. onResume
     * restarts the auto scroll only when this list is non-empty.
     */
    private val noticeStringList = ArrayList<String>()
    /**
     * Set only after dealUserInfo has run without forcing a logout, and reset to null by
     * logoutUser. Menu binding reads it for the red points, and the header click does nothing
     * while it is null.
     */
    var userInfo: UserInfo? = null
    /**
     * Badge on the settings icon. It starts at 0 and is set to -1 by the version observer when the
     * server version name is greater than the installed one.
     */
    var mVersionbadgeview: Badge? = null
    private var bannerADUtil: BannerADUtil? = null
    private var mrecADUtil: MrecByViewADUtil? = null
    /**
     * Used only to delay taskIconRunnable. Every post is preceded by removeCallbacks, so at most
     * one re-pick is pending at a time.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Last reward response. While a user id exists and this is null, onResume fetches it; the
     * logout event resets it to null.
     */
    private var mUserIsRewardWaitReceiveResp: GetUserIsRewardWaitReceiveResp? = null
    /**
     * Entry the floating icon currently shows. When null, a tap on the icon opens the task page
     * instead.
     */
    private var interactiveTaskItem: InteractiveTask? = null

    override fun getRecycleView(): RecyclerView? = binding?.rcvHome

    override fun getPageRefreshLayout(): PageRefreshLayout? = binding?.prlRoot

    override fun getViewModelClass(): Class<MeVM> = MeVM::class.java

    override fun initView() {
        initAnmin()
        binding?.tivMyBalance?.setCharacterLists(TickerUtils.provideNumberList())
        // Pull-to-refresh reloads the same sources as onResume plus a version check, but does not
        // re-request the reward response. User info is requested only when a user id is stored.
        binding?.prlRoot?.onRefresh {
            mViewModel.getMenuBeans()
            mViewModel.getNoticePage()
            if (UserHelper.getUserID().isNotEmpty())
                mViewModel.getUserInfo()
            mViewModel.getShortHis()
            mViewModel.checkVersion()
        }
        // Only pull-to-refresh is used, because the menu list has no paging.
        binding?.prlRoot?.setEnableLoadMore(false)
        binding?.tvLoginNow?.setOnClickListener {
            activity?.let { LoginUtil.isLogin(it) }
        }
        binding?.llUserIntegral?.setOnClickListener {
            context?.let {
                if (LoginUtil.isLogin(it))
                    startActivity(
                        H5Activity.getIntent(
                            it,
                            MyPageMenuUtil.getMenuLinkUrl("app_h5_shourumingxi"),
                            "app_h5_shourumingxi"
                        )
                    )
            }
        }
        binding?.llToUserinfo?.setOnClickListener {
            // ClickThrottle is keyed by the view id, and the page opens only when checkClick
            // returns false. Before the first user info arrives, or after logout, the tap does
            // nothing because userInfo is null.
            if (!ClickThrottle.checkClick(it.id)) {
                userInfo?.let { user ->
                    activity?.let { a ->
                        UserInfoActivity.open(a, user)
                    }
                }
            }
        }
        binding?.rlRead?.setOnClickListener {
            context?.let {
                if (LoginUtil.isLogin(it)) {
                    // The static VipOfferDialog.comeFrom is set before SubscribeActivity opens,
                    // then the AdJust event is posted. All three steps run only when
                    // LoginUtil.isLogin returns true.
                    VipOfferDialog.comeFrom = "novel_detail_tip"
                    SubscribeActivity.open(it)
                    AdJustUtil.postEvent("styip9")
                }
            }
        }
        binding?.topTitleView?.titleTvTitle?.setText(R.string.tab_me)
        binding?.topTitleView?.titleIvRightImage?.setImageResource(R.drawable.icon_setting)
        binding?.topTitleView?.titleIvRightImage?.visibility = View.VISIBLE
        binding?.topTitleView?.noticeIcon?.setImageResource(R.drawable.icon_notice)
        binding?.topTitleView?.noticeIcon?.visibility = View.VISIBLE
        binding?.topTitleView?.noticeIcon?.setOnClickListener {
            context?.let {
                if (LoginUtil.isLogin(it))
                    MessageAndNoticeActivity.open(it)
            }
        }
        binding?.topTitleView?.titleIvRightImage?.setOnClickListener {
            context?.let {
                SettingActivity.open(it)
            }
        }

        // The badge is bound to the settings icon with a gravity offset of 5 by 2 and starts with
        // no number.
        mVersionbadgeview =
            QBadgeView(activity).bindTarget(binding?.topTitleView?.titleIvRightImage).setGravityOffset(5f, 2f, true)
                .setBadgeNumber(0)

        binding?.ivHisMore?.setOnClickListener {
            activity?.let { a ->
                ViewHistoryActivity.open(a)
            }
        }
        // Orientation 0 makes the history strip horizontal. Clicks are debounced to one per 1000
        // ms.
        binding?.rcvHis?.linear(0)?.setup {
            debounceClickInterval = 1000
            addType<ShortVideoPlay>(R.layout.item_his_video_me_layout)
            onBind {
                val model = getModel<ShortVideoPlay>()
                Glide.with(context).load(model.photo)
                    .centerCrop()
                    .error(R.drawable.ic_book_list_default)
                    .placeholder(R.drawable.ic_book_list_default)
                    .into(findView<ImageView>(R.id.iv_book))
                // The key4_fd string is formatted with the episode number passed as text.
                findView<AppCompatTextView>(R.id.tv_num).text =
                    this@MeFragment.getString(R.string.key4_fd, model.episodesNo.toString())
                val line = findView<View>(R.id.view_line)
                // The divider is shown only under the last item. With three items, positions 0 and
                // 1 hide it and position 2 shows it.
                line.visibility = if (modelPosition != modelCount - 1) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            }.onClick(R.id.rl_item) {
                val a = activity ?: return@onClick
                val model = getModel<ShortVideoPlay>()
                // fromChannel picks which player opens with the playletId. Any other channel value
                // makes the tap do nothing.
                if (model.fromChannel == "fameink") {
                    VideoActivity.open(a, model.playletId)
                } else if (model.fromChannel == "Pangel") {
                    ShortVideoActivity.open(a, model.playletId)
                }
            }
        }
        // Set up with a linear manager for the adapter wiring. The layout manager is then replaced
        // by a grid further down.
        binding?.rcvHome?.linear()?.setup {
            debounceClickInterval = 1000
            addType<GetMyPageMenuItemBean>(R.layout.item_menu_list)
            onBind {
                val model = getModel<GetMyPageMenuItemBean>() ?: return@onBind
                // The default red point comes from isnewmenu being "1". The menucode branches
                // below may overwrite it.
                findView<ImageView>(R.id.iv_mune_red_point)?.visibility =
                    if (model.isnewmenu == "1") View.VISIBLE else View.GONE
                val icon = findView<ImageView>(R.id.iv_mune)
                Glide.with(context).load(model.menuicon)
                    .centerCrop()
                    .error(R.drawable.icon_default_menu_big)
                    .placeholder(R.drawable.icon_default_menu_big)
                    .into(icon)
                findView<TextView>(R.id.tv_mune)?.text = model.menuname
                when (model.menucode) {
                    "records" -> {
                        // For the wallet row, the point ends visible only when userInfo and
                        // balancegold are both present, stored WALLETCOUNT2 is non-zero, and it
                        // differs from the current balance. For example, stored 500 with balance
                        // 620 shows it; stored 0 hides it. In every other case the point ends
                        // hidden.
                        val info = userInfo
                        if (info != null) {
                            if (!MMKVUtils.getBoolean("OPENWALLET", false)) {
                                findView<ImageView>(R.id.iv_mune_red_point)?.visibility = View.VISIBLE
                            }
                            info.balancegold?.let { gold ->
                                findView<ImageView>(R.id.iv_mune_red_point)?.visibility =
                                    if (gold.toLong() != MMKVUtils.getLong("WALLETCOUNT2", 0) && MMKVUtils.getLong("WALLETCOUNT2", 0) != 0L
                                    )
                                        View.VISIBLE
                                    else
                                        View.GONE
                                // Returning here skips the hide that follows, so the value just
                                // chosen is kept.
                                return@onBind
                            }
                        }
                        findView<ImageView>(R.id.iv_mune_red_point)?.visibility = View.GONE
                    }
                    "app_my_book_review" -> {
                        // The review point follows showRed being 1. While userInfo is null, the
                        // isnewmenu value set above is kept.
                        userInfo?.let {
                            findView<ImageView>(R.id.iv_mune_red_point)?.visibility =
                                if (it.showRed == 1)
                                    View.VISIBLE
                                else
                                    View.GONE
                        }
                    }
                    else -> {
                        findView<ImageView>(R.id.iv_mune_red_point)?.visibility = View.GONE
                    }
                }
            }
            // Rows that need a signed-in user call LoginUtil.isLogin and act only when it returns
            // true. Other codes open their page directly.
            onClick(R.id.rl_mune_item) {
                val model = getModel<GetMyPageMenuItemBean>()
                when (model.menucode) {
                    "app_my_book_review" -> {
                        // The review point is hidden as soon as the row is tapped, before the
                        // login check.
                        findView<ImageView>(R.id.iv_mune_red_point)?.visibility = View.GONE
                        if (LoginUtil.isLogin(context)) {
                            MyCommentActivity.open(context)
                        }
                    }
                    "invite_friends" -> {
                        if (LoginUtil.isLogin(context)) {
                            H5Activity.open(
                                context,
                                MyPageMenuUtil.getMenuLinkUrl("app_h5_getsharemoney"),
                                "invite_friend_menu"
                            )
                        }
                    }
                    "records" -> {
                        if (LoginUtil.isLogin(context)) {
                            JuanBingOnClick("my_pointsrecord", model)
                        }
                        // The opened flag and the current balance are stored whatever the login
                        // result was. The next bind compares against this balance: if the balance
                        // is still 620 when bound again, the point stays hidden.
                        MMKVUtils.putBoolean("OPENWALLET", true)
                        userInfo?.let {
                            MMKVUtils.putLong("WALLETCOUNT2", it.balancegold?.toLong())
                        }
                    }
                    "cash_out" -> if (LoginUtil.isLogin(context)) {
                        JuanBingOnClick("my_withdraw", model)
                    }
                    "app_h5_interinvitationcode" -> {
                        if (LoginUtil.isLogin(context)) {
                            JuanBingOnClick("my_enterinvitecode", model)
                        }
                    }
                    "app_savedhistory" -> {
                        activity?.let { ViewHistoryActivity.open(it) }
                    }
                    "Compound_card" -> {
                        if (LoginUtil.isLogin(context))
                            WordCollectTaskActivity.open(context)
                    }
                    "app_interest_label" -> {
                        if (LoginUtil.isLogin(context)) {
                            context.startActivity(
                                H5Activity.getIntent(
                                    context,
                                    model.linkurl
                                )
                            )
                        }
                    }
                    "app_in_page_logout" -> {
                        // The logout page and the common-problems page open without a login check.
                        // app_out_page and app_facebookpage go to an external browser through
                        // AppUtils.
                        context.startActivity(
                            H5Activity.getIntent(
                                context,
                                model.linkurl
                            )
                        )
                    }
                    "app_in_page_login" -> {
                        if (LoginUtil.isLogin(context)) {
                            context.startActivity(
                                H5Activity.getIntent(
                                    context,
                                    model.linkurl
                                )
                            )
                        }
                    }
                    "app_out_page" -> {
                        AppUtils.startBrowser(model.linkurl, context)
                    }
                    "app_task" -> {
                        if (LoginUtil.isLogin(context)) {
                            ActivityNavigator.openTaskPage(context)
                        }
                    }
                    "app_common_problems" -> {
                        context.startActivity(
                            H5Activity.getIntent(
                                context,
                                model.linkurl
                            )
                        )
                    }
                    "app_privacy_pop" -> {
                        activity?.let { a ->
                            run {
                                // Shows the AppLovin consent dialog with an empty completion
                                // callback.
                                AppLovinSdk.getInstance(a).userService.showConsentDialog(a) { }
                            }
                        }

                    }
                    "app_setting" -> {
                        activity?.let { a -> SettingActivity.open(a) }
                    }
                    "app_facebookpage" -> {
                        AppUtils.startBrowser(model.linkurl, context)
                    }
                    "app_language" -> {
                        activity?.startActivity(ChangeLanguageActivity.newIntent(activity!!))
                    }
                    else -> {
                        if (LoginUtil.isLogin(context)) {
                            H5Activity.open(context, model.linkurl)
                        }
                    }
                }
            }
        }
        // Replaces the linear manager set by setup with a two-column grid. The adapter set up
        // above stays attached.
        binding?.rcvHome?.layoutManager = GridLayoutManager(context, 2)


        // Notice text at size 16 in rgb(243, 111, 37). Each line stays still for 3000 ms and
        // animates for 400 ms.
        binding?.vtNoticeText?.setText(16f, 0, Color.rgb(243, 111, 37));
        binding?.vtNoticeText?.setTextStillTime(3000)
        binding?.vtNoticeText?.setAnimTime(400)
        // The clicked position is ignored: any notice logs the same analytics event and then opens
        // the message center. Without a stored user id, a login toast is shown instead.
        binding?.vtNoticeText?.setOnItemClickListener { position ->
            App.fireBaseInstance.logEvent("Action", App.getAnalyticsBundle("me_notice"))
            if (UserHelper.getUserID().isEmpty()) {
                ToastUtils2.showLongToastRes(activity, R.string.please_login)
            } else {
                activity?.let { a ->
                    if (LoginUtil.isLogin(a))
                        MessageAndNoticeActivity.open(a)
                }
            }
        }

        // Jumps according to the current entry's type, jumpUrl and extra, then posts a jump event
        // with its taskId. Exceptions from either call are swallowed. With no current entry, the
        // task page opens instead.
        binding?.ivGoldBox?.setOnClickListener {
            context?.let {
                if (LoginUtil.isLogin(it)) {
                    interactiveTaskItem?.let {
                        try {
                            ActivityNavigator.jumpByType(
                                context,
                                interactiveTaskItem!!.type,
                                interactiveTaskItem!!.jumpUrl,
                                interactiveTaskItem!!.extra
                            )
                            EventUtils.postJumpEvent(
                                interactiveTaskItem!!.type,
                                interactiveTaskItem!!.taskId,
                                "Me_xuanfu_task"
                            )
                        } catch (e: Exception) {
                        }

                    } ?: let {
                        ActivityNavigator.openTaskPage(context)
                    }
                }
            }
        }
        // Hides the icon and sets the shared MainConstant.closeIconShowMe flag. showTaskIcon then
        // clears the current entry and drops any pending re-pick, and keeps the icon hidden while
        // the flag stays set.
        binding?.ivCloseIcon?.setOnClickListener {
            binding?.ivCloseIcon?.visibility = View.INVISIBLE
            binding?.ivGoldBox?.visibility = View.INVISIBLE
            binding?.llIconView?.visibility = View.GONE
            MainConstant.closeIconShowMe = true
            showTaskIcon(mUserIsRewardWaitReceiveResp)
        }
    }

    /**
     * Runs the two ad positions and a version check. The menu and user data come from onResume.
     */
    override fun lazyInitData() {
        initAd("my_information_top")
        initMrecAd("my_information_mrec")
        mViewModel.checkVersion()
    }

    override fun observe() {
        super.observe()
        with(mViewModel) {
            myReadHistoryBeanList.observe(viewLifecycleOwner) {
                // Toggles between the strip and the empty text. The models are assigned even when
                // empty, so the strip clears.
                if (it.isNotEmpty()) {
                    binding?.rcvHis?.visibility = View.VISIBLE
                    binding?.tvNoHis?.visibility = View.GONE
                } else {
                    binding?.rcvHis?.visibility = View.GONE
                    binding?.tvNoHis?.visibility = View.VISIBLE
                }
                binding?.rcvHis?.models = it
            }

            // A null emission is ignored, so the previous menu stays on screen.
            vmMenuBeans.observe(viewLifecycleOwner) {
                it?.let { data ->
                    binding?.rcvHome?.models = data
                }
            }
            vmVersionInfo.observe(viewLifecycleOwner) { versionInfo ->
                versionInfo ?: return@observe
                try {
                    // Both version names are compared part by part as numbers. If either fails to
                    // parse, the exception is swallowed and the badge stays as it was.
                    if (compareVersionNames(versionInfo.code, AppUtils.appVersionName(context)) > 0) {
                        mVersionbadgeview?.setBadgeNumber(-1)
                    }
                } catch (e: Exception) {
                }
            }
            // dealUserInfo may log a restricted account out and set vmUserInfo to null. The check
            // that follows then stops before userInfo is stored. Otherwise the whole menu is
            // redrawn so its red points read the new userInfo.
            vmUserInfo.observe(viewLifecycleOwner) {
                it?.let { info ->
                    try {
                        dealUserInfo(info)
                        if (mViewModel.vmUserInfo.value == null) return@observe
                        userInfo = info
                        binding?.rcvHome?.bindingAdapter?.notifyDataSetChanged()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            vmNoticeList.observe(viewLifecycleOwner) {
                try {
                    // Only titles are kept. An empty response hides the notice bar, and any
                    // exception leaves the bar as it was.
                    noticeStringList.clear()
                    for (m in it) {
                        noticeStringList.add(m.title)
                    }
                    if (noticeStringList.isNotEmpty()) {
                        binding?.llNotice?.visibility = View.VISIBLE
                        binding?.vtNoticeText?.setTextList(noticeStringList)
                        binding?.vtNoticeText?.startAutoScroll()
                    } else {
                        binding?.llNotice?.visibility = View.GONE
                    }
                } catch (e: Exception) {
                }

            }
            // Stores the response, even a null one, but only a non-null response is drawn. A null
            // value leaves the icon as it is.
            vmGetUserIsRewardWaitReceiveResp.observe(viewLifecycleOwner) {
                try {
                    mUserIsRewardWaitReceiveResp = it
                    mUserIsRewardWaitReceiveResp?.let { data ->
                        showTaskIcon(data)
                    }
                } catch (e: Exception) {
                }
            }
            // After a payment refresh, user info is fetched again, but only while a user id is
            // stored.
            LiveBus.get("Refresh_Pay", Any::class.java).observe(viewLifecycleOwner) {
                if (UserHelper.getUserID().isEmpty()) return@observe
                mViewModel.getUserInfo()
            }
            // Resets the header to guest state, reloads the same sources as pull-to-refresh, then
            // clears the reward response. Passing null makes showTaskIcon hide the icon.
            LiveBus.get("Logout_Success", Any::class.java).observe(viewLifecycleOwner) {
                logoutUser()
                mViewModel.getMenuBeans()
                mViewModel.getNoticePage()
                if (UserHelper.getUserID().isNotEmpty())
                    mViewModel.getUserInfo()
                mViewModel.getShortHis()
                mViewModel.checkVersion()
                mUserIsRewardWaitReceiveResp =
                    null
                showTaskIcon(mUserIsRewardWaitReceiveResp)
            }
        }
    }


    /**
     * Maps a wallet code to its destination; codes not listed do nothing. The points record always
     * passes the fixed tag app_h5_shourumingxi, while the invite-code page passes the item's
     * menutype.
     */
    private fun JuanBingOnClick(code: String?, itemBean: GetMyPageMenuItemBean?) {
        if (itemBean == null) return
        if (code == null) return
        when (code) {
            "my_pointsrecord" -> {
                context?.let {
                    startActivity(
                        H5Activity.getIntent(
                            it,
                            itemBean.linkurl,
                            "app_h5_shourumingxi"
                        )
                    )
                }
            }
            "my_enterinvitecode" -> {
                context?.let {
                    startActivity(
                        H5Activity.getIntent(
                            it,
                            itemBean.linkurl,
                            itemBean.menutype
                        )
                    )
                }
            }
            "my_withdraw" -> {
                context?.let {
                    it.startActivity(
                        ActivityNavigator.getWithdrawIntent(
                            context
                        )
                    )
                }
            }
        }
    }

    /**
     *
     *@Description :刷新数据展示
     *
     *
     */
    @SuppressLint("StringFormatInvalid")
    private fun dealUserInfo(userInfo: UserInfo?) {
        // A restrictstate of "-1" or "0" combined with isshowrestrictpage "1" logs the user out
        // and clears vmUserInfo. It then returns before any view is changed.
        userInfo?.let { data ->
            data.restrictstate?.let { r ->
                if (r == "-1" || r == "0") {
                    data.isshowrestrictpage?.let { it1 ->
                        if (it1 == "1") {
                            context?.let { LoginUtil.logout(it) }
                            mViewModel.vmUserInfo.value = null
                            return
                        }
                    }
                }
            }
        }
        // Switches the header from the login prompt to the user name block.
        binding?.llMyLogin?.visibility = View.GONE
        binding?.llMyUsername?.visibility = View.VISIBLE
        binding?.tvUsernickname?.text = "" + userInfo?.nickname
        // whetherShow 1 shows the VIP card with effectiveTime. Maturity 0 gives the grey expired
        // style; any other value gives the gold active style. Both styles are applied only while a
        // context exists. Any other whetherShow value shows the benefits promo in gold style.
        if (userInfo?.whetherShow == 1) {
            binding?.rlRead?.visibility = View.VISIBLE
            binding?.tvUseTime?.visibility = View.VISIBLE
            context?.let {
                if (userInfo.maturity == 0) {
                    binding?.tvUseTime?.text =
                        userInfo.effectiveTime + " " + it.getString(R.string.expired1)
                    binding?.rlRead?.setBackgroundResource(R.drawable.bg_read_new2)
                    binding?.tvTitle?.setTextColor(Color.parseColor("#635A51"))
                    binding?.tvUseTime?.setTextColor(Color.parseColor("#ffffff"))
                    binding?.tvTips?.setTextColor(Color.parseColor("#ffffff"))
                    binding?.tvTips?.setBackgroundResource(R.drawable.bg_home_get2)
                    binding?.ivCard?.setImageResource(R.drawable.ic_vip_grey)
                    binding?.ivMeVip?.visibility = View.GONE
                    binding?.ivVip?.visibility = View.GONE
                } else {
                    binding?.tvUseTime?.text =
                        userInfo.effectiveTime + " " + it.getString(R.string.due)
                    binding?.rlRead?.setBackgroundResource(R.drawable.bg_read_new)
                    binding?.tvTitle?.setTextColor(Color.parseColor("#FFC69E"))
                    binding?.tvUseTime?.setTextColor(Color.parseColor("#ffffff"))
                    binding?.tvTips?.setTextColor(Color.parseColor("#492412"))
                    binding?.tvTips?.setBackgroundResource(R.drawable.bg_home_get)
                    binding?.ivCard?.setImageResource(R.drawable.ic_vip)
                    binding?.ivMeVip?.visibility = View.VISIBLE
                    binding?.ivVip?.visibility = View.GONE
                }
            }

        } else {
            binding?.ivVip?.visibility = View.VISIBLE
            binding?.rlRead?.visibility = View.VISIBLE
            binding?.tvUseTime?.visibility = View.VISIBLE
            binding?.rlRead?.setBackgroundResource(R.drawable.bg_read_new)
            binding?.tvUseTime?.setText(R.string.benefits)
            binding?.tvTitle?.setTextColor(Color.parseColor("#FFC69E"))
            binding?.tvUseTime?.setTextColor(Color.parseColor("#ffffff"))
            binding?.tvTips?.setTextColor(Color.parseColor("#492412"))
            binding?.tvTips?.setBackgroundResource(R.drawable.bg_home_get)
            binding?.ivCard?.setImageResource(R.drawable.ic_vip)
            binding?.ivMeVip?.visibility = View.GONE
        }
        // Sex "1" or "2" puts a gender icon at the end of the nickname. Any other or empty value
        // clears the compound drawables.
        if (!TextUtils.isEmpty(userInfo?.sex)) {
            when (userInfo?.sex) {
                "1" -> {
                    val manDrawable = context?.let { ContextCompat.getDrawable(it, R.drawable.icon_man) }
                    binding?.tvUsernickname?.setCompoundDrawablesWithIntrinsicBounds(null, null, manDrawable, null)
                }
                "2" -> {
                    val womanDrawable = context?.let { ContextCompat.getDrawable(it, R.drawable.icon_woman) }
                    binding?.tvUsernickname?.setCompoundDrawablesWithIntrinsicBounds(null, null, womanDrawable, null)
                }
                else -> {
                    binding?.tvUsernickname?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
        } else {
            binding?.tvUsernickname?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        // Invitation code label, then two spaces, then ggc.
        binding?.tvInvitationCode?.text = getString(R.string.invitation_code) + "  " + userInfo?.ggc
        //钱包红点
        if (userInfo?.balancegold != null) {
            try {
                val goldNum = userInfo.balancegold!!.toLong()
                if (goldNum != SPUtils.getLong("WALLETCOUNT2", 0)) {
                    if (MMKVUtils.getLong("WALLETCOUNT2", 0) == 0L) {
                    }
                }
            } catch (e: java.lang.Exception) {
            }
        }
        // Only isreddot "0" gives the plain bell. Any other value, null included, gives the
        // red-dot bell.
        binding?.topTitleView?.noticeIcon?.setImageResource(if (userInfo?.isreddot == "0") R.drawable.icon_notice else R.drawable.icon_notice_red_dot)
        // The three amounts are shown as the server's preformatted strings, without parsing.
        val incomeTotalGoldCustom = userInfo?.totalGoldCustom
        binding?.tvCumulativeIncome?.text = incomeTotalGoldCustom
        val incomeTodayGoldCustom = userInfo?.todayGoldCustom
        binding?.tvIncomeToday?.text = incomeTodayGoldCustom
        val balanceGoldCustom = userInfo?.balanceGoldCustom
        binding?.tivMyBalance?.text = balanceGoldCustom
        val photo = userInfo?.photo
        // A null or empty photo leaves the current avatar. A non-empty URL is loaded with
        // default_photo as both placeholder and error image.
        photo?.let {
            val url: String? = if (it.isNotEmpty()) photo else null
            url?.let {
                var context = context
                val avatar = binding?.civUserphoto
                if (context != null && avatar != null)
                    Glide.with(context).load(url)
                        .centerCrop()
                        .error(com.belsavan.easyad.R.drawable.default_photo)
                        .placeholder(com.belsavan.easyad.R.drawable.default_photo)
                        .into(avatar)
            }
        }
        // Contact and region fields are written to MMKV under these keys on every update, with
        // null values passed through.
        MMKVUtils.putString("wechatBusiness", userInfo?.wechatBusiness)
        MMKVUtils.putString("whatsAppBusiness", userInfo?.whatsAppBusiness)
        MMKVUtils.putString("facebookkefu", userInfo?.facebookkefu)
        MMKVUtils.putString("phone_number", userInfo?.mobile)
        MMKVUtils.putString("country", userInfo?.country)
    }


    /**
     * 退出登录
     */
    private fun logoutUser() {
        // Restores the guest header, the promo card, zero balances and the plain bell, then clears
        // the stored login through UserHelper. Any exception is swallowed.
        try {
            userInfo = null
            binding?.llMyLogin?.visibility = View.VISIBLE
            binding?.llMyUsername?.visibility = View.GONE
            binding?.civUserphoto?.setImageDrawable(
                activity?.let {
                    ContextCompat.getDrawable(
                        it,
                        com.belsavan.easyad.R.drawable.default_photo
                    )
                }
            )
            binding?.rlRead?.visibility = View.VISIBLE
            binding?.rlRead?.visibility = View.VISIBLE
            binding?.tvUseTime?.visibility = View.VISIBLE
            binding?.rlRead?.setBackgroundResource(R.drawable.bg_read_new)
            binding?.tvUseTime?.setText(R.string.benefits)
            binding?.tvTitle?.setTextColor(Color.parseColor("#FFC69E"))
            binding?.tvUseTime?.setTextColor(Color.parseColor("#ffffff"))
            binding?.tvTips?.setTextColor(Color.parseColor("#492412"))
            binding?.tvTips?.setBackgroundResource(R.drawable.bg_home_get)
            binding?.ivCard?.setImageResource(R.drawable.ic_vip)
            binding?.ivMeVip?.visibility = View.GONE
            binding?.ivVip?.visibility = View.VISIBLE
            binding?.tivMyBalance?.text = 0.toString()
            binding?.tvIncomeToday?.text = 0.toString()
            binding?.tvCumulativeIncome?.text = 0.toString()
            binding?.topTitleView?.noticeIcon?.setImageResource(R.drawable.icon_notice)
            UserHelper.clearLoginInfo(App.instance)
        } catch (e: Exception) {
        }
    }

    /**
     * Compares dot-separated parts as integers and pads the shorter name with 0. "1.10.2" against
     * "1.9" differs at index 1 (10 minus 9), giving 1. "2.0" against "2" gives 0. A non-numeric
     * part throws NumberFormatException, which the caller catches.
     */
    private fun compareVersionNames(a: String, b: String): Int {
        val pa = a.split(".").map { it.trim().toInt() }
        val pb = b.split(".").map { it.trim().toInt() }
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val d = pa.getOrElse(i) { 0 } - pb.getOrElse(i) { 0 }
            if (d != 0) return d
        }
        return 0
    }

    override fun getLayoutRes(): Int = R.layout.fragment_me

    /**
     * Rotation keyframes in degrees over 1500 ms. A repeat count of -1 is ObjectAnimator.INFINITE.
     * showTaskIcon sets the pivot before starting it.
     */
    private fun initAnmin() {
        objectAnimation = ObjectAnimator.ofFloat(
            binding?.ivGoldBox,
            "rotation",
            0f, 8f, -20f, 6f, -6f, 0f, 1f, 0f
        )
        objectAnimation?.setDuration(1500)
        objectAnimation?.setRepeatCount(-1)
    }

    /**
     * Runs showTaskIcon again with the latest stored response, so each run makes a fresh weighted
     * pick.
     */
    private var taskIconRunnable: Runnable = Runnable { showTaskIcon(mUserIsRewardWaitReceiveResp) }

    /**
     * The banner loads only when ADUtil enables this position code. The BannerADUtil is created
     * once and reused on later calls, and failures are swallowed.
     */
    private fun initAd(adPositionCode: String) {
        try {
            if (ADUtil.isShowAdViewByCode(adPositionCode)) {
                val adListPositionResponses = ADUtil.getAdListPositionResponse(adPositionCode)
                if (bannerADUtil == null) {
                    bannerADUtil = BannerADUtil(activity, binding?.llAdView)
                }
                bannerADUtil?.initBannerAd(adPositionCode, adListPositionResponses)
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Same pattern as initAd for the MREC slot in llMrecAdView.
     */
    private fun initMrecAd(adPositionCode: String) {
        try {
            if (ADUtil.isShowAdViewByCode(adPositionCode)) {
                val adListPositionResponses = ADUtil.getAdListPositionResponse(adPositionCode)
                if (mrecADUtil == null) {
                    mrecADUtil = MrecByViewADUtil(activity, binding?.llMrecAdView)
                }
                mrecADUtil?.initMrecAd(adPositionCode, adListPositionResponses)
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Releases both ad helpers before the fragment is destroyed.
     */
    override fun onDestroy() {
        bannerADUtil?.onDestroy()
        mrecADUtil?.onDestroy()
        super.onDestroy()
    }

    /**
     * Stops everything that runs on its own while hidden: notice scrolling, ad auto refresh, the
     * animation and any pending re-pick.
     */
    override fun onPause() {
        super.onPause()
        binding?.vtNoticeText?.stopAutoScroll()
        bannerADUtil?.setAutoRefreshEnabled(false)
        mrecADUtil?.setAutoRefreshEnabled(false)
        objectAnimation?.pause()
        mHandler.removeCallbacks(taskIconRunnable)
    }

    /**
     * On each resume, scrolling restarts only when notices exist, and the menu, notices and
     * history are re-requested.
     */
    override fun onResume() {
        super.onResume()
        if (noticeStringList.size > 0) {
            binding?.vtNoticeText?.startAutoScroll()
        }
        bannerADUtil?.setAutoRefreshEnabled(true)
        mrecADUtil?.setAutoRefreshEnabled(true)
        objectAnimation?.resume()
        mViewModel.getMenuBeans()
        mViewModel.getNoticePage()
        mViewModel.getShortHis()
        // With a user id, the reward response is fetched only the first time. After that, a
        // re-pick is scheduled in 10000 ms if the list is non-empty, replacing any pending one.
        // Without a user id, the animation is cancelled and the icon hidden.
        if (UserHelper.getUserID().isNotEmpty()) {
            mViewModel.getUserInfo()
            if (mUserIsRewardWaitReceiveResp == null) {
                mViewModel.getUserIsRewardWaitReceive("me")
            } else {
                if (mUserIsRewardWaitReceiveResp!!.suspensionList != null && mUserIsRewardWaitReceiveResp!!.suspensionList!!.isNotEmpty()) {
                    mHandler.removeCallbacks(taskIconRunnable)
                    mHandler.postDelayed(taskIconRunnable, 10000)
                }
            }
        } else {
            objectAnimation?.cancel()
            binding?.ivGoldBox?.visibility = View.INVISIBLE
            binding?.llIconView?.visibility = View.GONE
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Always removes the pending re-pick first. A null response hides all three icon views. A
     * detached fragment or missing activity returns with nothing changed.
     */
    private fun showTaskIcon(it: GetUserIsRewardWaitReceiveResp?) {
        mHandler.removeCallbacks(taskIconRunnable)
        if (it == null) {
            this.interactiveTaskItem = null
            binding?.ivGoldBox?.visibility = View.INVISIBLE
            binding?.llIconView?.visibility = View.GONE
            binding?.ivCloseIcon?.visibility = View.INVISIBLE
            return
        }
        if (isDetached || activity == null) return
        try {
            // Once the user has closed the icon, the current entry is cleared and the icon stays
            // hidden for every later response.
            if (MainConstant.closeIconShowMe) {
                this.interactiveTaskItem = null
                binding?.ivGoldBox?.visibility = View.INVISIBLE
                binding?.llIconView?.visibility = View.GONE
                binding?.ivCloseIcon?.visibility = View.INVISIBLE
                return
            }
            if (it.suspensionList != null && it.suspensionList!!.isNotEmpty()) {
                val suspensionList = it.suspensionList
                val currentPos: Int = getWeightConfigId(suspensionList!!)
                if (currentPos < suspensionList.size) {
                    val inviteShareConfig = suspensionList.get(currentPos)
                    this.interactiveTaskItem = inviteShareConfig
                    // Type "39" becomes the current entry for taps, but the views keep their
                    // previous visibility and no re-pick is scheduled.
                    if (inviteShareConfig.type == "39") return
                    binding?.ivGoldBox?.visibility = View.VISIBLE
                    binding?.llIconView?.visibility = View.GONE
                    binding?.ivCloseIcon?.visibility = View.VISIBLE
                    // isGif == 0 loads a still image and starts the rocking animation. Otherwise
                    // a GIF is loaded, with rotation reset to 0 and the animation stopped.
                    if (inviteShareConfig.isGif == 0) {
                        binding?.ivGoldBox?.let { gold ->
                            Glide.with(this).load(inviteShareConfig.imageUrl)
                                .centerCrop()
                                .into(gold)
                        }
                        objectAnimation?.let {
                            // The pivot sits at the bottom centre, so the box rocks around its
                            // base. Width and height are read at this moment.
                            binding?.ivGoldBox?.pivotX = (binding?.ivGoldBox?.width!! / 2).toFloat()
                            binding?.ivGoldBox?.pivotY = binding?.ivGoldBox?.height!!.toFloat()
                            objectAnimation?.start()
                        }
                    } else {
                        binding?.ivGoldBox?.let { gold ->
                            Glide.with(this)
                                .asGif()
                                .load(inviteShareConfig.imageUrl)
                                .into(gold)
                        }
                        binding?.ivGoldBox?.rotation = 0f
                        objectAnimation?.cancel()
                    }
                    // Only with more than one entry does the pick repeat every 10000 ms. A single
                    // entry stays fixed.
                    if (suspensionList.size > 1) mHandler.postDelayed(
                        taskIconRunnable, 10000
                    )
                } else {
                    // Reached when getWeightConfigId returns the list size, meaning no entry has a
                    // positive weight.
                    binding?.ivGoldBox?.visibility = View.INVISIBLE
                    binding?.llIconView?.visibility = View.GONE
                    binding?.ivCloseIcon?.visibility = View.GONE
                }
            } else {
                binding?.ivGoldBox?.visibility = View.INVISIBLE
                binding?.llIconView?.visibility = View.GONE
                binding?.ivCloseIcon?.visibility = View.GONE
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Adds each index once per unit of weight, shuffles, and takes the first, so an index is
     * chosen with probability weight divided by total weight. With weights [3, 0, 1] the pool is
     * [0, 0, 0, 2]: index 0 is picked with 3/4 chance, index 2 with 1/4, and index 1 never.
     */
    private fun getWeightConfigId(suspensionList: List<InteractiveTask>): Int {
        val configIds = ArrayList<Int>()
        for (i in suspensionList.indices) {
            val config = suspensionList.get(i)
            if (config.weight <= 0) {
                continue
            } else {
                for (j in 0 until config.weight) {
                    configIds.add(i)
                }
            }
        }
        configIds.shuffle()
        // If no entry has a positive weight, the list is empty and the size is returned, so the
        // icon is hidden.
        return configIds.firstOrNull() ?: suspensionList.size
    }

}
