/*
 * Loads a URL from the intent into a WebView, by default adding the user's token and language as
 * query parameters. The page controls the title bar and pull-to-refresh through an H5JsInterface
 * registered as "android". Back steps through the WebView's history before closing the screen.
 * onDestroy releases the bridge, then the WebView, and clears the shared from field.
 */
package com.jalvilia.page.h5

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.example.mvvm.base.BaseActivity
import com.example.mvvm.utils.LanguageProvider
import com.example.mvvm.utils.UserHelper
import com.jalvilia.storyon.databinding.ActivityH5Binding
import com.jalvilia.util.TitleBarLayout
import com.pointsculture.fundrama.R

/**
 * Shows a web page of the app with the JavaScript bridge of H5JsInterface.
 */
class H5Activity : BaseActivity<ActivityH5Binding>() {
    private lateinit var titleBar: TitleBarLayout
    private var jsInterface: H5JsInterface? = null

    override fun getLayoutRes(): Int = R.layout.activity_h5

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initView() {
        titleBar = TitleBarLayout(this)
        titleBar.leftIcon.setImageResource(R.drawable.back)
        titleBar.leftIcon.visibility = View.VISIBLE
        titleBar.leftIcon.setOnClickListener { onBackPressed() }
        binding.topTitleView.root.visibility =
            if (intent.getBooleanExtra(KEY_SHOW_TITLE, true)) View.VISIBLE else View.GONE
        binding.prlRoot.setEnableLoadMore(false)
        // Refresh starts the way the caller asked; the page can switch it later through
        // changSwipeRefreshLayoutState.
        binding.prlRoot.setEnableRefresh(intent.getBooleanExtra(KEY_REFRESH, true))
        binding.prlRoot.onRefresh {
            binding.webView.reload()
            // Ends the refresh spinner at once rather than waiting for the reload to finish.
            finishRefresh()
        }
        val webView = binding.webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // The bar hides only at 100, so a stalled load keeps it visible.
                binding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                // The page's own title is used only while no title has been set.
                if (titleBar.titleView.text.isNullOrEmpty()) titleBar.titleView.text = title
            }
        }
        // WebView calls bridge methods off the main thread, so each method posts its view change
        // with runOnUiThread.
        jsInterface = object : H5JsInterface(this, webView) {
            override fun changeTitle(title: String) {
                runOnUiThread { titleBar.titleView.text = title }
            }

            override fun showLeftBtn(type: String) {
                runOnUiThread { titleBar.leftIcon.visibility = if (type == "1") View.VISIBLE else View.GONE }
            }

            override fun showCloseBtn(type: String) {
                runOnUiThread { titleBar.leftIcon.visibility = if (type == "1") View.VISIBLE else View.GONE }
            }

            override fun jumpRightBtn(type: String, name: String, value: String) {
                runOnUiThread { goJumpRightBtn(type, name, value, titleBar) }
            }

            override fun changSwipeRefreshLayoutState(type: String) {
                runOnUiThread { binding.prlRoot.setEnableRefresh(type == "1") }
            }
        }
        // Exposed to page scripts as window.android.
        webView.addJavascriptInterface(jsInterface!!, "android")
    }

    override fun initData() {
        // Without a URL extra, nothing is loaded.
        var url = intent.getStringExtra(KEY_URL) ?: return
        // Pages get the user's token and language unless the caller asks for the bare URL.
        if (intent.getStringExtra(KEY_TYPE) != "Dont_Add_Param") {
            // Example: "page" becomes "page?token=…&language=…", and "page?a=1" becomes
            // "page?a=1&token=…&language=…".
            url += (if (url.contains("?")) "&" else "?") +
                "token=" + UserHelper.getToken() + "&language=" + LanguageProvider.getLanguage()
        }
        binding.webView.loadUrl(url)
    }

    override fun onBackPressed() {
        // Back moves through the web history first; the activity closes only from the first page
        // of that history.
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // The bridge is released before the WebView it was attached to.
        jsInterface?.destroy()
        binding.webView.destroy()
        from = null
        super.onDestroy()
    }

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_TYPE = "type"
        private const val KEY_SHOW_TITLE = "showTitle"
        private const val KEY_REFRESH = "refresh"

        /** Set while a purchase started from a web page is running; read by ReadActivity. */
        @JvmStatic
        var from: String? = null

        @JvmStatic
        @JvmOverloads
        fun getIntent(
            context: Context?, url: String?, type: String? = "",
            showTitle: Boolean = true, refresh: Boolean = true
        ): Intent = Intent(context, H5Activity::class.java)
            .addFlags(if (context is Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(KEY_URL, url)
            .putExtra(KEY_TYPE, type)
            .putExtra(KEY_SHOW_TITLE, showTitle)
            .putExtra(KEY_REFRESH, refresh)

        @JvmStatic
        @JvmOverloads
        fun open(context: Context?, url: String?, type: String? = "") {
            // A null context starts nothing.
            context?.startActivity(getIntent(context, url, type))
        }
    }
}
