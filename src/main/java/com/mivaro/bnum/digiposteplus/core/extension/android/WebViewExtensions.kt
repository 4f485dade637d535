package com.mivaro.bnum.digiposteplus.core.extension.android

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import com.mivaro.bnum.digiposteplus.core.ui.component.AppWebViewClient
import java.nio.charset.StandardCharsets

/**
 * Loads an HTML resource into a web view
 * @param content The html resource data to be loaded
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.loadHtml(context: Context, content: String, webview: AppWebViewClient.WebViewListener? = null) {
    // Installed before loading so callbacks for this page reach the listener, which may be null.
    val appWebViewClient = AppWebViewClient(context, false, webview)
    webViewClient = appWebViewClient
    isHorizontalScrollBarEnabled = false
    isVerticalScrollBarEnabled = false
    isScrollContainer = false
    val s = settings
    // Zooms out so the content's width fits the view.
    s.loadWithOverviewMode = true
    s.javaScriptEnabled = true
    s.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
    // With a null base URL the page is treated as about:blank, so relative links do not resolve;
    // naming UTF-8 lets non-ASCII text decode correctly.
    loadDataWithBaseURL(null, content, "text/html", StandardCharsets.UTF_8.name(), null)
}

/**
 * Loads a URL into a web view
 * @param url The url to navigate to
 * @param webViewListener The listener used for web view callbacks
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.loadWebPage(context: Context, url: String, webViewListener: AppWebViewClient.WebViewListener) {
    webViewClient = AppWebViewClient(context, true, webViewListener)
    isHorizontalScrollBarEnabled = false
    isVerticalScrollBarEnabled = false
    isScrollContainer = false
    val s = settings
    s.loadWithOverviewMode = true
    s.javaScriptEnabled = true
    s.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
    this.loadUrl(url)
}
