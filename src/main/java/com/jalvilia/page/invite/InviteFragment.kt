/*
 * Shows a server-configured web page inside a WebView with pull-to-refresh, passing the user's
 * token and language in its query string. The page talks back through a JavaScript bridge named
 * "android". Only its request to switch pull-to-refresh on or off has an effect; its title and
 * button requests are ignored.
 */
package com.jalvilia.page.invite

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.example.mvvm.base.BaseFragment
import com.example.mvvm.utils.LanguageProvider
import com.example.mvvm.utils.UserHelper
import com.jalvilia.page.h5.H5JsInterface
import com.jalvilia.storyon.databinding.FrgWebPageLayoutBinding
import com.jalvilia.util.MyPageMenuUtil
import com.pointsculture.fundrama.R

/**
 * 邀请页：邀请与任务页的第一个标签，内容为邀请H5
 */
class InviteFragment : BaseFragment<FrgWebPageLayoutBinding>() {

    /**
     * Held so onDestroy can release the bridge.
     */
    private var jsInterface: H5JsInterface? = null

    override fun getLayoutRes() = R.layout.frg_web_page_layout

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initView() {
        val binding = binding ?: return
        binding.topTitleView.root.visibility = View.GONE
        binding.prlRoot.setEnableLoadMore(false)
        // The reload starts and the refresh indicator is closed at once, without waiting for the
        // page.
        binding.prlRoot.onRefresh {
            binding.loginPhoneView.reload()
            finishRefresh()
        }
        val webView = binding.loginPhoneView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps followed links inside this WebView instead of an external
        // browser.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                binding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        jsInterface = object : H5JsInterface(requireActivity(), webView) {
            override fun changeTitle(title: String) {}

            override fun showLeftBtn(type: String) {}

            override fun showCloseBtn(type: String) {}

            override fun jumpRightBtn(type: String, name: String, value: String) {}

            override fun changSwipeRefreshLayoutState(type: String) {
                // Bridge calls arrive off the main thread, so the view change is posted. "1"
                // enables refresh and any other value disables it.
                webView.post { binding.prlRoot.setEnableRefresh(type == "1") }
            }
        }
        webView.addJavascriptInterface(jsInterface!!, "android")
    }

    override fun lazyInitData() {
        // With no configured link, nothing loads.
        val url = MyPageMenuUtil.getMenuLinkUrl("app_h5_getsharemoney") ?: return
        // The query separator is picked from the URL: "a?b=1" gets "&token=", while a bare "a"
        // gets "?token=".
        binding?.loginPhoneView?.loadUrl(
            url + (if (url.contains("?")) "&" else "?") + "token=" + UserHelper.getToken() + "&language=" + LanguageProvider.getLanguage()
        )
    }

    override fun onDestroy() {
        jsInterface?.destroy()
        super.onDestroy()
    }
}
