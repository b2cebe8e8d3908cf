/*
 * Builds the settings screen as a list of SettingRow values rendered by the setupRows extension.
 * Each row carries its own tap action, so the list knows nothing of what the rows do. initView
 * installs the adapter and initData fills it. The log-out row is added only when a token is
 * present at that moment.
 */
package com.jalvilia.page.me

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseActivity
import com.example.mvvm.utils.AppUtils
import com.example.mvvm.utils.UserHelper
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.storyon.databinding.ActivitySettingLayoutBinding
import com.jalvilia.util.LoginUtil
import com.pointsculture.fundrama.R

/** One row of a settings-style list: a title, an optional value and what a tap does. */
class SettingRow(val title: String, val value: String? = null, val onClick: (() -> Unit)? = null)

/**
 * Settings: language, the legal pages, the app version and, for a signed-in user, logging out.
 */
class SettingActivity : BaseActivity<ActivitySettingLayoutBinding>() {
    override fun getLayoutRes(): Int = R.layout.activity_setting_layout

    override fun initView() {
        binding.titleBar.ivBack.setImageResource(R.drawable.back)
        binding.titleBar.ivBack.visibility = View.VISIBLE
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.titleBar.tvTitle.setText(R.string.pages_setting)
        // Installs the adapter that the models assignment in initData fills.
        binding.rvSetting.setupRows()
    }

    override fun initData() {
        val rows = mutableListOf(
            SettingRow(getString(R.string.pages_language)) { startActivity(ChangeLanguageActivity.newIntent(this)) },
            SettingRow(getString(R.string.privacy_policy)) {
                startActivity(H5Activity.getIntent(this, "https://app.example/privacy.html?"))
            },
            SettingRow(getString(R.string.terms)) {
                startActivity(H5Activity.getIntent(this, "https://app.example/copyright.html?"))
            },
            SettingRow(getString(R.string.pages_version), AppUtils.appVersionName(this))
        )
        // Checked once, when the rows are built. Signing in or out meanwhile does not change the
        // list.
        if (UserHelper.getToken().isNotEmpty()) {
            rows.add(SettingRow(getString(R.string.pages_log_out)) {
                LoginUtil.logout(this)
                finish()
            })
        }
        binding.rvSetting.models = rows
    }

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }
}

/** Lists SettingRows, one per line; a tap runs the row's action. */
fun androidx.recyclerview.widget.RecyclerView.setupRows() {
    linear().setup {
        addType<SettingRow>(R.layout.item_setting_my_supertextview_layout)
        onBind {
            val row = getModel<SettingRow>()
            findView<TextView>(R.id.tv_left).text = row.title
            // A null value leaves the right-hand text empty.
            findView<TextView>(R.id.tv_right).text = row.value
        }
        // Taps are taken on the row's root view. Rows without an action ignore them.
        onClick(R.id.ll_root) { getModel<SettingRow>().onClick?.invoke() }
    }
}
