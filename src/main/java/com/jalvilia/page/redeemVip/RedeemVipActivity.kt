/*
 * Shows a list of purchasable cards along with the user's point balance, backed by RedeemVipVM.
 * initData starts the first load and pull-to-refresh repeats it; observe turns each response into
 * a new RedeemPointAdapter and the balance text. initView fills the title bar, the counts and the
 * help and legal texts, whose links open H5Activity pages. A "Refresh_Pay" bus event reports the
 * purchase result: state 1 shows a success toast and closes the screen, and any other state shows
 * a failure toast.
 */
package com.jalvilia.page.redeemVip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelActivity
import com.jalvilia.App
import com.jalvilia.busEvent.PayEvent
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.subscribe.RightsDescVipDialog
import com.jalvilia.storyon.databinding.ActivityRedeemVipLayoutBinding
import com.jalvilia.util.BookCountUtil
import com.jalvilia.util.MyPageMenuUtil
import com.jalvilia.util.TextLinkHelper
import com.jalvilia.util.ToastUtils2
import com.pointsculture.fundrama.R
import billing.GradientSpan
import eventbus.EventTracker as Bus

class RedeemVipActivity :
    BaseRecyclerViewModelActivity<RedeemVipVM, ActivityRedeemVipLayoutBinding>() {

    override fun getViewModelClass() = RedeemVipVM::class.java

    override fun getRecycleView(): RecyclerView? = binding.recyclerView

    override fun getPageRefreshLayout(): PageRefreshLayout = binding.prlRoot

    override fun getLayoutRes() = R.layout.activity_redeem_vip_layout

    override fun initView() {
        // Gives the list an empty BRV adapter until the first response arrives; observe later
        // replaces both the adapter and the layout manager.
        binding.recyclerView.linear().setup {}.models = mutableListOf<Int>()
        // The view model calls setRefreshState(false) on success, on null data and on error, so
        // every refresh finishes.
        binding?.prlRoot?.onRefresh {
            mViewModel.queryCardClassInfo()
        }
        binding.topTitleView.titleIvLeftImage.setOnClickListener {
            finish()
        }
        binding.topTitleView.titleIvLeftImage.setImageResource(R.drawable.back)
        binding.topTitleView.titleIvLeftImage.visibility = View.VISIBLE

        binding.tvSubDesc4.setOnClickListener {
            RightsDescVipDialog.open(this)
        }

        binding.topTitleView.titleTvTitle.visibility = View.VISIBLE
        binding.topTitleView.titleTvTitle.text = getString(R.string.key34_finovel)
        binding.topTitleView.titleTvRight.visibility = View.VISIBLE
        binding.topTitleView.titleTvRight.setText(R.string.record)
        binding.topTitleView.titleTvRight.setOnClickListener {
            // The record link is resolved by menu key at click time rather than when the view is
            // built.
            startActivity(H5Activity.getIntent(this, MyPageMenuUtil.getMenuLinkUrl("app_h5_free_ad_card_purchase_record_page")))
        }
        binding.viewVipInfo.tvBookCount.text = getString(R.string.key21, BookCountUtil.getBookCountStr())
        binding.viewVipInfo.tvPlayletCount.text = getString(R.string.key25, BookCountUtil.getPlayletCountStr())
        binding.viewVipInfo.llShortPlay.visibility= View.VISIBLE

        val desc2 = getString(
            R.string.key92, getString(
                R.string.key93
            )
        )
        // Only the key93 substring inside desc2 is passed as the link text, and it opens the
        // common-problem page.
        TextLinkHelper.setClickableText(this, binding.tvSubDesc2, desc2, getString(R.string.key93), R.color.color_C49133) {
            startActivity(
                H5Activity.getIntent(
                    this,
                    MyPageMenuUtil.getMenuLinkUrl("app_h5_common_problem")
                )
            )
        }

        val desc3 = getString(R.string.key30_finovel,getString(R.string.terms),getString(R.string.privacy_policy));
        TextLinkHelper.setTwoClickableText(this,binding.tvSubDesc3,desc3,getString(R.string.terms),getString(R.string.privacy_policy),R.color.color_C49133,{
            startActivity(H5Activity.getIntent(this, "https://app.example/copyright.html?"))
        },{
            startActivity(H5Activity.getIntent(this, "https://app.example/privacy.html?"))
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GradientSpan.getInstance().init(applicationContext, App.handler)
    }
    override fun observe() {
        super.observe()
        // Each emission builds a fresh layout manager and adapter. The header shows the formatted
        // userGoldCustom, while the raw userGold goes to the adapter along with the card list.
        mViewModel.vmBuyPointResponse.observe(this) {
            binding.tvMyPoint.text = it.userGoldCustom
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            val adapter = RedeemPointAdapter(it.cardList, it.userGold)
            binding.recyclerView.adapter = adapter

        }

        // This observer is tied to the activity's lifecycle, so no pay events are handled after
        // the screen is destroyed.
        Bus.get("Refresh_Pay", PayEvent::class.java).observe(this) {

            // Only state 1 counts as success; every other value, whatever it is, is treated as a
            // failure.
            if (it.state == 1) {
                //购买成功
                ToastUtils2.showShortToastRes(this, R.string.purchase_success)
                finish()
            } else {
                ToastUtils2.showShortToastRes(this, R.string.purchase_fail)
            }
        }


    }

    override fun initData() {
        mViewModel.queryCardClassInfo()
    }

    companion object {
        /**
         * Starts the screen with a plain Intent and no extras; it does not need any launch
         * arguments.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, RedeemVipActivity::class.java))
        }
    }
}
