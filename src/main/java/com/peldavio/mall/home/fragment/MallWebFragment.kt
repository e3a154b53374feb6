/*
 * Shows a web page taken from the "url" argument, behind a retry view, and loads it again on every
 * resume until a load finishes without an error. lazyLoad installs the web clients and reads the
 * URL, and onResume calls loadWebPage while pendingLoad is true. The client clears loadFailed when
 * a page starts, sets it on an error, and clears pendingLoad only when a page finishes with no
 * error.
 */
package com.peldavio.mall.home.fragment

import android.graphics.Bitmap
import android.webkit.WebView
import ui.binding.MallWebFragmentBinding
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.base.CommonWebView
import com.peldavio.common.view.NestedScrollWebView
import network.NetworkUtils2

class MallWebFragment : CommonFragment<MallWebFragmentBinding>() {

    private var url: String = ""
    /**
     * Starts as true so the first resume triggers a load.
     */
    private var pendingLoad = true
    private var loadFailed = false
    override fun createViewBinding(): MallWebFragmentBinding =
        MallWebFragmentBinding.inflate(layoutInflater)

    override fun lazyLoad() {
        viewBinding.webview.setBrowserViewClient(WebViewClient())
        viewBinding.webview.setBrowserChromeClient(WebChromeClient(viewBinding.webview))
        url = arguments?.getString("url") ?: ""
    }

    override fun initView() {
        viewBinding.noDataView.viewType = 0
        viewBinding.noDataView.setReloadClickListener { loadWebPage() }
    }

    fun loadWebPage() {
        // When offline, only the network-error view is shown and pendingLoad stays true, so the
        // next resume tries again.
        if (NetworkUtils2.isConnected(context)) {
            showLoadingDialog()
            viewBinding.noDataView.hideLoadingView()
            viewBinding.webview.loadUrl(url)
        } else {
            viewBinding.noDataView.showNetWorkError()
        }
    }

    inner class WebViewClient : CommonWebView.BrowserViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            loadFailed = false
        }

        /**
         * onPageFinished runs even after an error, so the loadFailed check keeps a failed page
         * marked as pending.
         */
        override fun onPageFinished(view: WebView, url: String) {
            hideLoadingDialog()
            if (!loadFailed) {
                pendingLoad = false
            }
        }

        /**
         * An error closes the loading dialog and marks the load as failed, so pendingLoad stays true.
         */
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            hideLoadingDialog()
            loadFailed = true
        }
    }

    inner class WebChromeClient(view: NestedScrollWebView) :
        CommonWebView.BrowserChromeClient(view) {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
        }

        override fun onReceivedTitle(view: WebView, title: String) {
        }
    }

    override fun onResume() {
        super.onResume()
        if (pendingLoad) {
            loadWebPage()
        }
    }
}
