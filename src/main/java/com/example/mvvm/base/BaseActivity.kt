package com.example.mvvm.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.example.mvvm.bus.Bus
import com.jalvilia.widget.dialog.LoadingDialogHelper
import com.pointsculture.fundrama.R
import eventbus.EventTracker

/**
 * An activity bound to its layout through data binding. onCreate binds getLayoutRes(), lays the
 * page out edge to edge (findBaseView), runs the app-wide ActivityPlus, then initView, initData
 * and observe.
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: B

    /** True while this activity is resumed, the one the user sees. */
    var isFront = false

    abstract fun getLayoutRes(): Int
    open fun initView() {}
    open fun initData() {}
    open fun observe() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutRes())
        binding.lifecycleOwner = this
        WindowCompat.setDecorFitsSystemWindows(window, false)
        findBaseView(true, false)
        ActivityPlusUtil.getActivityPlusListener()?.observeExtraKey(this)
        EventTracker.get<Boolean>(Bus.loadingState).observe(this) {
            if (it == true) showLoading() else dismissLoading()
        }
        initView()
        initData()
        observe()
    }

    /** Status bar icons dark or light; the page is padded clear of the system bars. */
    open fun findBaseView(isAppearanceLightStatusBars: Boolean, isJustPaddingBottom: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars =
            isAppearanceLightStatusBars
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(bars.left, if (isJustPaddingBottom) 0 else bars.top, bars.right, bars.bottom)
            insets
        }
    }

    fun addActivityPlus(activityPlus: ActivityPlusImpl) = activityPlus.observeExtraKey(this)

    @JvmOverloads
    fun showLoading(cancelable: Boolean = true) =
        LoadingDialogHelper.showLoadingText(this, getString(R.string.loading), cancelable)

    fun dismissLoading() = LoadingDialogHelper.dismissLoading()

    override fun onResume() {
        super.onResume()
        isFront = true
    }

    override fun onPause() {
        super.onPause()
        isFront = false
    }
}
