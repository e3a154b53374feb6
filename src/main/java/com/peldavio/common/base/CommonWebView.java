package com.peldavio.common.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's WebView: JavaScript and DOM storage on, pages fitted to the width. Screens hand it
 * their page and browser callbacks as a BrowserViewClient and a BrowserChromeClient.
 */
public class CommonWebView extends WebView {

    public CommonWebView(Context context) {
        super(context);
        initSettings();
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public CommonWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new BrowserViewClient());
        setWebChromeClient(new BrowserChromeClient(this));
    }

    public void setBrowserViewClient(BrowserViewClient client) {
        setWebViewClient(client);
    }

    public void setBrowserChromeClient(BrowserChromeClient client) {
        setWebChromeClient(client);
    }

    /** Page callbacks; pages keep loading inside the view. */
    public static class BrowserViewClient extends WebViewClient {
    }

    /** Browser callbacks (progress, title, alerts) of the given view. */
    public static class BrowserChromeClient extends WebChromeClient {
        protected final WebView webView;

        public BrowserChromeClient(WebView webView) {
            this.webView = webView;
        }
    }
}
