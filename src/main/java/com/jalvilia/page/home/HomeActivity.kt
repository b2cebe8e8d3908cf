/*
 * Hosts the app's five main pages in a ViewPager2 that only the bottom navigation bar, launch
 * intents and event-bus messages can move, since swiping is turned off. Every page change runs
 * through the pager's onPageSelected, which updates the shared currentPosition, the home and
 * follow overlays, the checked menu item and the floating award view. Event channels and ViewModel
 * LiveData feed badge counts, the follow select-all toolbar, the privacy and version dialogs and
 * the award data. initView must build the fragment list and set the adapter before dealIntent
 * routes a tab tag. The companion object keeps process-wide values that outlive any one instance.
 */
package com.jalvilia.page.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.ProductDetails
import com.example.mvvm.base.ActivityPlusImpl
import com.example.mvvm.base.BaseActivity
import com.example.mvvm.base.BaseViewModelActivity
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.UserHelper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalvilia.App
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.net.response.CheckVersionRes
import com.jalvilia.storyon.databinding.ActivityHomeBinding
import com.jalvilia.page.bookCity.BookCityFragment
import com.jalvilia.page.follow.TabFollow
import com.jalvilia.page.inviteTask.InviteAndTaskFragment
import com.jalvilia.page.me.MeFragment
import com.jalvilia.page.recommend.HomeBookFragment
import com.jalvilia.util.DateUtil
import com.jalvilia.util.PhoneUtils
import com.jalvilia.util.NotificationUtil
import com.jalvilia.widget.dialog.MessageDialog
import com.jalvilia.widget.dialog.NotificationTipDialog
import com.pointsculture.fundrama.R
import com.belsavan.ad.utils.SPUtils
import billing.ClickGuard
import billing.GradientSpan
import com.jalvilia.widget.badgeview.Badge
import eventbus.EventTracker

/**
 * Page indices used everywhere: 0 book city, 1 home book, 2 invite/task, 3 follow, 4 me. The page
 * index also serves as the bottom menu item index.
 */
class HomeActivity : BaseViewModelActivity<HomeViewModel, ActivityHomeBinding>() {


    companion object {
        /**
         * These values of the fragmentTag extra are read by dealIntent. Any other non-empty tag
         * falls back to page 1.
         */
        const val Tab_Book_City = "Tab_Book_City"
        const val Tab_Short = "Tab_Short"
        const val Tab_Flow = "Tab_Flow"
        const val Tab_Invite_Task = "Tab_Invite_Task"
        const val Tab_Me = "Tab_Me"

        /**
         * Holds a localized message when the latest apprentice count is nonzero, otherwise the
         * empty string.
         */
        var isShowRedHot = ""

        /**
         * Set true in onCreate and false in onDestroy.
         */
        var isOpen = false

        var novelId = ""

        var novelChapterId = ""

        /**
         * Holds the last index passed to onPageSelected. isHomeTab and showAwardViewIfDue read it.
         */
        var currentPosition = 0


        /**
         * This is true only for page 1 (HomeBookFragment), not the first tab.
         */
        val isHomeTab: Boolean
            get() = currentPosition == 1

        /**
         * Keeps the last non-null buy-point response. A null emission leaves the earlier value in
         * place.
         */
        var buyPointResponse: BuyPointResponse? = null


        private const val EXTRA_FRAGMENT_TAG = "fragmentTag"
        const val Tab_Invite = "Tab_Invite"

        /**
         * Holds the raw apprentice count, not clamped at 99 as the badge is.
         */
        var mFriendNum = 0

        var source = ""

        /**
         * Builds the intent without starting it, so callers can add flags first. dealIntent routes
         * the tag.
         */
        fun getIntent(context: Context, fragmentTag: String): Intent {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra(EXTRA_FRAGMENT_TAG, fragmentTag)
            return intent
        }

        /**
         * With no tag, dealIntent leaves the page where the pager already is and only checks the
         * intent data.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, HomeActivity::class.java))
        }

        fun openWithTag(context: Context, fragmentTag: String) {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra(EXTRA_FRAGMENT_TAG, fragmentTag)
            context.startActivity(intent)
        }

        var cardClassId: String = ""

        /**
         * Product details are queried only when the stored boolean flag is true. An exception
         * thrown by the query is printed and not rethrown.
         */
        fun sendEvent(skuName: String, title: String, amountDes: String) {
            if (SPUtils.getBoolean("key_deeplink_from_facebook", false)) {
                try {
                    GradientSpan.getInstance().querySkuDetails(skuName, object : ClickGuard.SkuDetailsCallback {
                        override fun onSkuDetailsResponse(result: List<ProductDetails>) {
                        }

                        override fun onSkuDetailsError(error: String) {

                        }
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private val fragments: MutableList<Fragment> = ArrayList()

    /**
     * Holds the time of the last back press that showed the exit toast. Because it starts at 0,
     * the first press always shows the toast.
     */
    private var mExitTime: Long = 0
    private var mCountbadgeview: Badge? = null
    private var inviteTaskValue = 0
    /**
     * Limits the privacy-update dialog to one showing per activity instance, even if the LiveData
     * emits again.
     */
    private var showPrivacy = true
    /**
     * Mirrors the follow page's select-all state. Only the change_select_all_follow event sets it,
     * and every page change resets it to false.
     */
    private var isFollowSelectAll = false


    override fun getLayoutRes(): Int = R.layout.activity_home

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    /**
     * Both flags are ignored. The method makes the bars transparent, then lifts the navigation
     * bar's container clear of the system bars, the display cutout and the keyboard.
     */
    override fun findBaseView(isAppearanceLightStatusBars: Boolean, isJustPaddingBottom: Boolean) {
        setStatusBarUI()
        binding.bottomNavigation.let { bottomNavigation ->
            ViewCompat.setOnApplyWindowInsetsListener(bottomNavigation) { view, insets ->
                val typeMask = WindowInsetsCompat.Type.systemBars() or
                        WindowInsetsCompat.Type.displayCutout() or
                        WindowInsetsCompat.Type.ime()

                val systemBars = insets.getInsets(typeMask)
                val hasNotch = insets.displayCutout != null
                // Adds an extra gap in pixels: 44 when a cutout is reported, else 16. For example,
                // a 48px bottom inset with a cutout gives a bottomMargin of 92.
                val bottomOffset = if (hasNotch) 44 else 16

                // Margins go on the grandparent, so the whole floating container moves. If the
                // grandparent is not a View or has no margin params, nothing changes.
                val bottomContainer = view.parent?.parent
                if (bottomContainer is View) {
                    (bottomContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        leftMargin = systemBars.left
                        rightMargin = systemBars.right
                        bottomMargin = systemBars.bottom + bottomOffset
                    }
                }
                // The insets are returned unconsumed, so other views still receive them.
                insets
            }
        }
    }

    override fun initView() {
        binding.bottomNavigation.disableTooltip()

        // Clearing first keeps a repeated initView from appending a second set of five pages.
        fragments.clear()
        fragments.add(BookCityFragment())
        fragments.add(HomeBookFragment())
        fragments.add(InviteAndTaskFragment())
        fragments.add(TabFollow())
        fragments.add(MeFragment())

        // The adapter hands out the instances built above.
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        binding.viewPager.adapter = adapter
        // With swiping off, pages change only through the bottom bar, dealIntent or posted events.
        binding.viewPager.isUserInputEnabled = false

        // Every item is unchecked, then the tapped id is mapped to a page. Returning true lets the
        // view mark the tapped item as selected, and onPageSelected checks it again.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            val sm = binding.bottomNavigation.menu
            for (i in 0 until sm.size()) {
                sm.getItem(i).isChecked = false
            }
            val id = item.itemId
            // Any id other than the four listed maps to page 4. For example, navServer gives 3,
            // which is the follow page.
            val idx = if (id == R.id.navBook) 0
                     else if (id == R.id.navHome) 1
                     else if (id == R.id.navVideo) 2
                     else if (id == R.id.navServer) 3
                     else 4
            // If the index equals the current page, ViewPager2 does nothing and onPageSelected
            // does not run again.
            binding.viewPager.setCurrentItem(idx, false)
            true
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                // The home overlay is visible only on page 1.
                binding.rlRoot.visibility = if (currentPosition == 1) View.VISIBLE else View.GONE
                // Switching pages closes the follow delete overlay and clears the select-all
                // mirror.
                binding.rlMain.visibility = View.GONE
                isFollowSelectAll = false
                // The menu is indexed by page position, so the menu order must match the order of
                // the fragments list.
                binding.bottomNavigation.menu.getItem(position).isChecked = true
                val isTab3open = position == 3
                binding.floatAwardView.isShortVideoMenu = isTab3open
                // With five pages, this condition is true only for position 3. The award view
                // appears there only when a reward response exists, its existTask is 1, and it was
                // not closed today.
                if (position!= 0 && position!= 1 && position!= 2 && position!= 4) {
                    val data = mViewModel.vmGetEarnPointsRewardResp.value
                    if (data!= null) {
                        if (data.existTask == 1) {
                            // The stored close date is compared as a string with today's date. Any
                            // other value, including the empty default, lets the view show.
                            if (MMKVUtils.getString("close_Earn_Points_Reward", "") == DateUtil.getCurrentDate()) {
                                binding.floatAwardView.visibility = View.GONE
                            } else {
                                binding.floatAwardView.visibility = View.VISIBLE
                                binding.floatAwardView.setData(data)
                            }
                        } else {
                            binding.floatAwardView.visibility = View.GONE
                        }
                    } else {
                        binding.floatAwardView.visibility = View.GONE
                    }
                } else {
                    binding.floatAwardView.visibility = View.GONE
                }
            }
        })
        // Keeps one neighbouring page on each side attached besides the current one.
        binding.viewPager.offscreenPageLimit = 1

        // The follow pages listen for these and report back through change_select_all_follow.
        binding.ivTab3.setOnClickListener {
            // Both select-all controls post the negation of the mirror. The mirror itself changes
            // only when change_select_all_follow arrives.
            EventTracker.get<Boolean>("select_all_follow").post(!isFollowSelectAll)
        }
        // Swallows touches on the follow list overlay
        binding.rlMain.setOnClickListener { }
        binding.tvTab2.setOnClickListener {
            EventTracker.get<Boolean>("select_all_follow").post(!isFollowSelectAll)
        }
        // The payload is an empty string; only the event itself matters.
        binding.llTab3.setOnClickListener { EventTracker.get<Any>("delete_select_follow").post("") }

        addActivityPlus(object : ActivityPlusImpl() {
            // The observer is bound to the given activity and acts only while isFront is true, so
            // an instance in the background does not open the URI.
            override fun observeExtraKey(activity: BaseActivity<*>) {
                EventTracker.get("open_vod_by_uri", Any::class.java).observe(activity, Observer<Any> {
                    if (activity.isFront) {
                        App.instance.openVodByUri(activity)
                    }
                })
            }
        })

        // This runs after the adapter is set, because routing uses setCurrentItem and menu
        // selection.
        dealIntent(intent)

        initPurchaseSDK()

    }


    private fun initPurchaseSDK() {
        // Sets this activity as the manager's context before the plug name and report platform are
        // set and the purchase log is queried.
        AppPurchaseManagers.getInstance().context = this
        AppPurchaseManagers.getInstance().setPlugName(GoogleReportConstants.ReportPlatform.YDPLUGIN)
        ReportUtil.setReportPlatform(GoogleReportConstants.ReportPlatform.YDPLUGIN)
        GoogleReport.queryGooglePurchaseLog()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An already running instance routes each new intent's tag and data the same way as at
        // creation.
        dealIntent(intent)
    }

    override fun initData() {
        EventTracker.get("add_recording_paper_number", Any::class.java).observe(this, Observer<Any> {
            // The apprentice count is requested only when a non-empty token is stored.
            if (!UserHelper.getToken().isNullOrEmpty()) {
                mViewModel.gtMyApprenticeNumRequest()
            }
        })
        dealHomeDialog()
        // The result arrives through vmPrivacyUpdateResponse, observed in observe().
        mViewModel.checkPrivacyUpdate()
    }

    override fun observe() {

        EventTracker.get("retry_currentView", Any::class.java).observe(this, Observer<Any> {
            // Any retry event reloads the configuration through the ViewModel.
            mViewModel.getConfiguration()
        })

        EventTracker.get("HomeActivity_HomeColorActivity", Any::class.java).observe(this, Observer<Any> {
            // The payload must be a Number. A value above 0 colours tab 1 with color333333; zero
            // or below uses color999999 from another module's resources.
            val intValue = (it as Number).toInt()
            binding.ivTab1.setColorFilter(ContextCompat.getColor(this,
                if (intValue > 0) R.color.color333333 else com.belsavan.easyad.R.color.color999999
            ))
            binding.tvTab1.setTextColor(ContextCompat.getColor(this,
                if (intValue > 0) R.color.color333333 else com.belsavan.easyad.R.color.color999999
            ))
        })

        EventTracker.get("change_select_all_follow", Any::class.java).observe(this, Observer<Any> {
            // The payload must be a Boolean, or this cast throws.
            isFollowSelectAll = it as Boolean
            binding.ivTab3.setImageResource(
                if (isFollowSelectAll) R.drawable.icon_follow_select_yes else R.drawable.icon_follow_select_all_no
            )
            binding.tvTab2.text = getString(
                if (isFollowSelectAll) R.string.key17_fd else R.string.select_all
            )
        })

        EventTracker.get("show_select_delete_view", Any::class.java).observe(this, Observer<Any> {
            binding.rlMain.visibility = View.VISIBLE
            // While the delete overlay is shown, the award view stays hidden.
            binding.floatAwardView.visibility = View.GONE
        })

        EventTracker.get("disShow_select_delete_view", Any::class.java).observe(this, Observer<Any> {
            binding.rlMain.visibility = View.GONE
            // Closing the overlay restores the award view under the same rule that onPageSelected
            // uses.
            showAwardViewIfDue()
        })

        EventTracker.get("UpDataHomeViewVisibilityEvent", Any::class.java).observe(this, Observer<Any> {
            // The payload is applied directly as a visibility constant: VISIBLE 0, INVISIBLE 4 or
            // GONE 8.
            binding.rlRoot.visibility = (it as Number).toInt()
        })

        EventTracker.get("updata_first_task", Any::class.java).observe(this, Observer<Any> {
            mViewModel.getEarnPointsReward()
        })

        EventTracker.get("HomeActivity_ChangeTab", Any::class.java).observe(this, Observer<Any> {
            // Selecting menu item 0 goes through the item listener, so the pager moves to page 0
            // and onPageSelected runs.
            binding.bottomNavigation.selectedItemId = binding.bottomNavigation.menu.getItem(0).itemId
        })

        mViewModel.apply {
            vmGetEarnPointsRewardResp.observe(this@HomeActivity) {
                // This only refreshes the content. Visibility is decided in onPageSelected and
                // showAwardViewIfDue.
                binding.floatAwardView.setData(it)
            }

            vmSaveChannelOriginalInfoResponse.observe(this@HomeActivity) { saveChannelOriginalInfoResponse ->
                if (saveChannelOriginalInfoResponse != null) {
                    // Stores a marker string once any non-null save response arrives.
                    MMKVUtils.putString("saveChannelOriginalInfoRes", "success")
                }
            }

            vmTaskCardNumResp.observe(this@HomeActivity) { queryTaskCardNumResponse ->
                if (queryTaskCardNumResponse != null) {
                    // Any positive count shows the award view's red dot. The badge on item 0 is
                    // clamped, so 150 shows 99 and 0 hides the badge.
                    binding.floatAwardView.isShowRedDot(
                        queryTaskCardNumResponse.taskCardNum > 0
                    )
                    showBadgeView(
                        binding.bottomNavigation,
                        0,
                        if (queryTaskCardNumResponse.taskCardNum > 99) 99 else queryTaskCardNumResponse.taskCardNum
                    )
                }
            }

            vmPrivacyUpdateResponse.observe(this@HomeActivity) { privacyUpdateRes ->
                if (showPrivacy && privacyUpdateRes != null && privacyUpdateRes.updateTag == 1) {
                    PrivacyDialog.Builder(this@HomeActivity)
                        .setReadOnly(true)
                        .setContent(privacyUpdateRes.updateContent, privacyUpdateRes.objectId)
                        .setAutoDismiss(true)
                        .show()
                    showPrivacy = false
                }
            }

            vmCheckVersionResponse.observe(this@HomeActivity) { checkVersionResponse ->
                if (checkVersionResponse != null) {
                    showVersionDialog(checkVersionResponse)
                }
            }

            vmFirstTaskInfoLiveData.observe(this@HomeActivity) {
                if (it != null) {
                    // Refetches the reward, which then arrives through vmGetEarnPointsRewardResp.
                    mViewModel.getEarnPointsReward()
                }
            }

            vmBuyPointResponse.observe(this@HomeActivity) { response ->
                if (response != null) {
                    buyPointResponse = response
                }
            }

            vmMyApprenticeResponse.observe(this@HomeActivity) { myApprenticeNumResponse ->
                if (myApprenticeNumResponse != null) {
                    val unReadNum = myApprenticeNumResponse.apprenticeNum
                    mFriendNum = unReadNum
                    isShowRedHot =
                        if (unReadNum != 0) getString(R.string.has_new_message) else ""
                    // The badge goes on menu item 4 and uses the same 99 clamp as the item 0
                    // badge.
                    showBadgeView(
                        binding.bottomNavigation,
                        4,
                        if (unReadNum > 99) 99 else unReadNum
                    )
                }
            }
        }


    }

    override fun onBackPressed() {
        // Back first closes the follow list overlay and restores the award view when it is due.
        // Only then does it count toward exiting.
        if (binding.rlMain.visibility == View.VISIBLE) {
            binding.rlMain.visibility = View.GONE
            showAwardViewIfDue()
            return
        }

        // Presses more than 2000 ms apart each show the toast. For example, a toast at t=10000
        // followed by a press at 11500 exits, while a press at 12500 shows the toast again.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            Toast.makeText(this, resources.getString(R.string.main_exit_app), Toast.LENGTH_SHORT).show()
            mExitTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate, so it is still false while the base class builds the views.
        isOpen = true
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy runs.
        isOpen = false
        super.onDestroy()
    }


    /**
     * Applies the same test as onPageSelected in one condition: page 3, a response with existTask
     * 1, and not closed today. In every other case the view is hidden.
     */
    private fun showAwardViewIfDue() {
        val data = mViewModel.vmGetEarnPointsRewardResp.value
        if (currentPosition == 3 && data != null && data.existTask == 1 &&
            MMKVUtils.getString("close_Earn_Points_Reward", "") != DateUtil.getCurrentDate()) {
            binding.floatAwardView.visibility = View.VISIBLE
            binding.floatAwardView.setData(data)
        } else {
            binding.floatAwardView.visibility = View.GONE
        }
    }

    private fun dealHomeDialog() {
        tryShowNotificationDialog()
    }

    /**
     * The tip dialog opens only when at least one of the three notification checks fails. The
     * showPos argument is not read.
     */
    private fun tryShowNotificationDialog(showPos: Int = 0) {
        if (!isHasNotification()) {
            getPermission()
        }
    }

    /**
     * All three must hold: the runtime permission, notifications enabled for the app, and the
     * PUSH_NOTIFY_ID channel enabled.
     */
    private fun isHasNotification(): Boolean {
        return NotificationUtil.isHasNotificationsPermission(this) &&
                NotificationUtil.isNotificationEnabled(this) &&
                NotificationUtil.isNotificationChannelEnabled(this, "PUSH_NOTIFY_ID")
    }


    private fun dealIntent(intent: Intent) {
        val tag = intent.getStringExtra(EXTRA_FRAGMENT_TAG)
        // A missing or empty tag skips routing and leaves the page as it is, but the intent data
        // is still checked.
        if (!TextUtils.isEmpty(tag)) {
            when (tag) {
                Tab_Book_City -> binding.viewPager.setCurrentItem(0, false)
                // This goes straight to page 3 through setCurrentItem, while Tab_Flow reaches the
                // same page through the menu listener.
                Tab_Short -> binding.viewPager.setCurrentItem(3, false)
                Tab_Flow -> {
                    // Unlike the other tags, this goes through the item listener, which moves to
                    // page 3, the follow page.
                    binding.bottomNavigation.selectedItemId =
                        binding.bottomNavigation.menu.getItem(3).itemId
                }

                // Tab_Invite and Tab_Invite_Task both open page 2. Only Tab_Invite_Task also posts
                // the tab event.
                Tab_Invite -> binding.viewPager.setCurrentItem(2, false)
                Tab_Invite_Task -> {
                    // The task page opens on its task tab.
                    binding.viewPager.setCurrentItem(2, false)
                    EventTracker.get<Int>("invite_and_task").post(1)
                }
                Tab_Me -> binding.viewPager.setCurrentItem(4, false)
                else -> binding.viewPager.setCurrentItem(1, false)
            }
        }
        getWakeUri(intent)
    }

    private fun getWakeUri(intent: Intent) {
        if (intent.data != null) {
            // Any intent data triggers the call. The URI itself is not passed, only the activity.
            App.instance.openVodByUri(this)
        }
    }



     fun requestPermission() {
        // API 32 and below ask only for write storage. API 33 adds read storage and
        // POST_NOTIFICATIONS. Newer versions also add READ_MEDIA_IMAGES and ACCESS_MEDIA_LOCATION.
        var permissions = if (Build.VERSION.SDK_INT <= 32) {
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else if (Build.VERSION.SDK_INT <= 33) {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.POST_NOTIFICATIONS
            )
        } else {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.ACCESS_MEDIA_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS
            )
        }
        PhoneUtils.requestPermission(this, permissions) { granted, permanent, denied ->
        }
    }

    private fun getPermission() {
        NotificationTipDialog.open(this, dismissCallBack = object : NotificationTipDialog.DismissCallBack {
            override fun clickDismiss() {
                // Dismissing the tip dialog still leads to the runtime permission request.
                requestPermission()
            }

            // Walks the checks in the same order as isHasNotification and opens the first screen
            // that can change the failing one. If every check passes, it falls back to the runtime
            // request.
            override fun goSetting() {
                if (!NotificationUtil.isHasNotificationsPermission(this@HomeActivity)) {
                    requestPermission()
                    return
                }
                if (!NotificationUtil.isNotificationEnabled(this@HomeActivity)) {
                    NotificationUtil.goToAppSettings(this@HomeActivity)
                    return
                }
                if (!NotificationUtil.isNotificationChannelEnabled(this@HomeActivity, "PUSH_NOTIFY_ID")) {
                    NotificationUtil.goToAppNotificationChannel(this@HomeActivity, "PUSH_NOTIFY_ID")
                    return
                }
                requestPermission()
            }
        })
    }

    private fun showVersionDialog(checkVersionResponse: CheckVersionRes) {
        val dialog = MessageDialog(this)
        // Cancel always dismisses the dialog. When forceUpdate is 1, it also finishes this
        // activity.
        dialog.getCancelButton().setOnClickListener {
            dialog.dismiss2()
            if (checkVersionResponse.forceUpdate == 1) {
                finish()
            }
        }
        dialog.getOkButton().setOnClickListener {
            // OK opens downloadUrl in a viewer. When forceUpdate is 1, the dialog stays up
            // afterwards.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(checkVersionResponse.downloadUrl)))
            if (checkVersionResponse.forceUpdate != 1) {
                dialog.dismiss2()
            }
        }
        dialog.show2()
    }

    private fun showBadgeView(bottomNavigationView: BottomNavigationView, viewIndex: Int, showNumber: Int) {
        // The badge is created once for each menu item id and reused by later calls.
        val badge = bottomNavigationView.getOrCreateBadge(bottomNavigationView.menu.getItem(viewIndex).itemId)
        // A count of 0 hides the badge but still sets its number.
        badge.isVisible = showNumber > 0
        badge.number = showNumber
    }

    /**
     * Each item view is found by its menu item id. A long-click handler that returns true consumes
     * the long press, so no tooltip appears.
     */
    private fun BottomNavigationView.disableTooltip() {
        for (i in 0 until menu.size()) {
            findViewById<View>(menu.getItem(i).itemId)?.setOnLongClickListener {
                true
            }
        }
    }

    private fun setStatusBarUI() {
        setNavigationView(true)
        window.statusBarColor = Color.TRANSPARENT
    }

    private fun setNavigationView(isLight: Boolean) {
        // The navigation bar is made transparent only on API 26 and above, but light navigation
        // icons are requested on every version through WindowCompat.
        if (Build.VERSION.SDK_INT >= 26) {
            window.navigationBarColor = Color.TRANSPARENT
        }
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightNavigationBars = isLight
    }


}
