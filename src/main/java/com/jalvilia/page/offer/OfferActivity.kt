/*
 * Launches one offer wall chosen by the type extra and closes itself right away, so it only serves
 * as a launch point.
 */
package com.jalvilia.page.offer

import android.app.Activity
import android.content.Intent
import com.belsavan.ad.ADManage
import com.belsavan.ad.offerWall.AdjoeOfferWallUtil
import com.belsavan.ad.offerWall.FyberOfferWallUtil
import com.belsavan.ad.offerWall.OfferWallUtil
import com.example.mvvm.base.BaseActivity
import com.example.mvvm.utils.UserHelper
import com.jalvilia.storyon.databinding.ActivityOfferLayoutBinding
import com.pointsculture.fundrama.R

/**
 * 积分墙：按 type 拉起对应的积分墙（1 Tapjoy，3 Fyber，4 Adjoe）
 */
class OfferActivity : BaseActivity<ActivityOfferLayoutBinding>() {

    companion object {
        fun open(activity: Activity, type: Int) {
            activity.startActivity(Intent(activity, OfferActivity::class.java).putExtra("type", type))
        }
    }

    override fun getLayoutRes() = R.layout.activity_offer_layout

    override fun initData() {
        val uid = UserHelper.getUserId()
        // The user id goes to ADManage before any wall is started, and the same id goes to the
        // wall helper.
        ADManage.getInstance().setUserID(uid)
        // A missing type reads as 1. Like any value other than 3 or 4, it opens the wall through
        // OfferWallUtil.
        when (intent.getIntExtra("type", 1)) {
            3 -> FyberOfferWallUtil(this, uid) {}.initOfferwall(true)
            4 -> AdjoeOfferWallUtil(this, uid) {}.initOfferwall(true, uid)
            else -> OfferWallUtil(this, uid) {}.initTapjoyOfferwall(true)
        }
        finish()
    }
}
