/*
 * Shows a web page in a WebView, with a progress bar driven by the AppWebViewClient callbacks and
 * an optional footer button that logs the user out. initViews copies the URL and blocking flag
 * from the arguments and builds the client. initData then configures the WebView, attaches that
 * client, loads the URL and sets the footer state, so it depends on the fields initViews has
 * already filled.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.maintenance

import android.view.View
import android.webkit.WebSettings
import androidx.core.os.bundleOf
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.component.AppWebViewClient
import com.mivaro.bnum.digiposteplus.core.util.SessionHelper
import kotlinx.android.synthetic.main.fragment_interstitial.*

class InterstitialFragment : BaseFragment(R.layout.fragment_interstitial), AppWebViewClient.WebViewListener {

    companion object {
        private const val WEBVIEW_URL_KEY: String = "WEBVIEW_URL_KEY"
        private const val IS_BLOCKING_KEY: String = "IS_BLOCKING_KEY"

        fun newInstance(webviewUrl: String, blocking: Boolean): BaseFragment = InterstitialFragment().apply {
            arguments = bundleOf(
                WEBVIEW_URL_KEY to webviewUrl,
                IS_BLOCKING_KEY to blocking
            )
        }
    }

    private fun onCloseClick(view: View) {
        // With no host activity the click does nothing; otherwise the session is logged out before
        // the activity closes.
        baseActivity?.let { activity ->
            SessionHelper.logout(activity)
            activity.finish()
        }
    }

    private var webviewUrl: String? = null
    private var blocking: Boolean? = null
    private var webViewClient: AppWebViewClient? = null

    override fun onPageFinished() {
        // The safe call turns this into a no-op when the view is not available at the time the
        // client reports back.
        interstitial_progress_bar?.visibility = View.GONE
    }

    override fun onPageStarted() {
        interstitial_progress_bar?.visibility = View.VISIBLE
    }

    override fun initViews() {
        arguments?.let {
            webviewUrl = it.getString(WEBVIEW_URL_KEY)
            // When arguments are present, blocking becomes false rather than null if its key is
            // absent. With no arguments, both fields stay null.
            blocking = it.getBoolean(IS_BLOCKING_KEY, false)
        }

        context?.let { ctx ->
            webViewClient = AppWebViewClient(ctx, true, this@InterstitialFragment)
        }
    }

    override fun initData() {
        interstitial_webview.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        interstitial_webview.isHorizontalScrollBarEnabled = false
        interstitial_webview.isVerticalScrollBarEnabled = false
        interstitial_webview.isScrollContainer = false
        // Overview mode zooms out so that the page's full width fits the view.
        interstitial_webview.settings.loadWithOverviewMode = true

        webViewClient?.let { interstitial_webview.webViewClient = it }
        webviewUrl?.let { interstitial_webview.loadUrl(it) }
        // Blocking hides the footer, so the page offers no way to close it. A null flag leaves the
        // footer as the layout defines it.
        blocking?.let {
            if (it) {
                interstitial_footer.visibility = View.GONE
            } else {
                interstitial_footer.visibility = View.VISIBLE
                interstitial_footer_button.setOnClickListener(::onCloseClick)
            }
        }
    }

    override fun onLoadError() {
        interstitial_progress_bar?.visibility = View.GONE
    }

    override fun getToothpickModule() = InterstitialModule(this)
}
