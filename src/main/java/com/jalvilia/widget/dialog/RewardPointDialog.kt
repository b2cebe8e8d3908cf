package com.jalvilia.widget.dialog

import android.app.Activity

/**
 * Tells the user the coins just earned; OK closes it.
 */
class RewardPointDialog(activity: Activity, private val points: String) :
    BaseRewardPointDialog(activity, showOK = true) {

    override fun initView() {
        super.initView()
        binding.tvRewardGold.text = points
    }
}
