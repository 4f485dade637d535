package com.mivaro.bnum.digiposteplus.core.ui.component

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Web view client that tells its listener when a page starts, finishes or fails. Unless
 * [openLinksInside], links open in the device's browser rather than in the web view.
 */
class AppWebViewClient(
    private val context: Context,
    private val openLinksInside: Boolean,
    private val listener: WebViewListener?
) : WebViewClient() {

    interface WebViewListener {
        fun onPageStarted() {}
        fun onPageFinished() {}
        fun onPageStarted2() {}
        fun onPageFinished2() {}
        fun onLoadError() {}
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        if (openLinksInside) return false
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString()))
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
        return true
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        listener?.onPageStarted()
        listener?.onPageStarted2()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        listener?.onPageFinished()
        listener?.onPageFinished2()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Only the page itself failing counts, not one of its resources.
        if (request?.isForMainFrame == true) listener?.onLoadError()
    }
}
