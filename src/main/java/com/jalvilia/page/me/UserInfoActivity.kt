/*
 * Shows the profile as SettingRow lines through the shared setupRows list, filled each time the
 * view model publishes the user. The gender and birthday rows open pickers whose choice goes
 * straight to editUserInfo, with the other field passed as null. The Google row shows the
 * facebookname field and starts linking through the view model.
 */
package com.jalvilia.page.me

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.view.View
import com.drake.brv.utils.models
import com.example.mvvm.base.BaseViewModelActivity
import com.example.mvvm.baseNet.UserInfo
import com.jalvilia.storyon.databinding.ActivityUserInfoLayoutBinding
import com.pointsculture.fundrama.R
import java.util.Locale

/**
 * The user's profile: nickname, gender and birthday (editable) and the linked Google account.
 */
class UserInfoActivity : BaseViewModelActivity<UserInfoVM, ActivityUserInfoLayoutBinding>() {
    override fun getLayoutRes(): Int = R.layout.activity_user_info_layout

    override fun getViewModelClass(): Class<UserInfoVM> = UserInfoVM::class.java

    override fun initView() {
        binding.titleBar.ivBack.setImageResource(R.drawable.back)
        binding.titleBar.ivBack.visibility = View.VISIBLE
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.titleBar.tvTitle.setText(R.string.pages_user_info)
        binding.rvUserInfo.setupRows()
    }

    override fun initData() {
        mViewModel.getUserInfo()
    }

    override fun observe() {
        mViewModel.vmUserInfo.observe(this) { showUser(it) }
    }

    /**
     * Rebuilt as a whole on every user update. A null user gives rows with blank values.
     */
    private fun showUser(user: UserInfo?) {
        // A sex of "1" maps to index 0 (male) and "2" to index 1 (female). Null, non-numeric or
        // other values such as "3" leave the value blank through getOrNull.
        val genders = arrayOf(getString(R.string.pages_male), getString(R.string.pages_female))
        binding.rvUserInfo.models = listOf(
            SettingRow(getString(R.string.pages_nickname), user?.nickname),
            SettingRow(getString(R.string.pages_gender), genders.getOrNull((user?.sex?.toIntOrNull() ?: 0) - 1)) {
                // Gender is sent as "1" (male) or "2" (female).
                AlertDialog.Builder(this).setItems(genders) { _, which ->
                    mViewModel.editUserInfo((which + 1).toString(), null)
                }.show()
            },
            SettingRow(getString(R.string.pages_birthday), user?.birthday) {
                DatePickerDialog(this).apply {
                    // The picker counts months from 0, hence m + 1: month 0, day 5 becomes
                    // "-01-05". Locale.US keeps the digits ASCII.
                    setOnDateSetListener { _, y, m, d ->
                        mViewModel.editUserInfo(null, String.format(Locale.US, "%04d-%02d-%02d", y, m + 1, d))
                    }
                }.show()
            },
            SettingRow(getString(R.string.pages_bind_google), user?.facebookname) { mViewModel.googleBindle(this) }
        )
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun getIntent(context: Context, user: UserInfo? = null): Intent = Intent(context, UserInfoActivity::class.java)

        /** The profile is always loaded afresh, so the caller's copy of the user is not passed on. */
        @JvmStatic
        @JvmOverloads
        fun open(context: Context, user: UserInfo? = null) {
            context.startActivity(getIntent(context, user))
        }
    }
}
