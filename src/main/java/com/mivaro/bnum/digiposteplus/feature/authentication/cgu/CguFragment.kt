/*
 * Shows a web page with an optional footer button, set up entirely from the fragment's arguments.
 * The two factories fill different keys. newInstance supplies a title and an external footer link.
 * newSubmitInstance supplies a button label and a request code, and the code's presence turns the
 * button into an accept action that returns RESULT_OK to the host activity. initViews copies the
 * arguments into fields and builds the web client, and initData relies on those fields to
 * configure the views. The client's page callbacks show and hide the progress indicator.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.cgu

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.FragmentActivity
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.BaseActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.component.AppWebViewClient
import com.mivaro.bnum.digiposteplus.core.ui.fragment.IRestorableFragment
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils
import kotlinx.android.synthetic.main.fragment_cgu.*
import toothpick.config.Module

internal class CguFragment : BaseFragment(R.layout.fragment_cgu), IRestorableFragment, AppWebViewClient.WebViewListener {

    companion object {
        private const val WEBVIEW_URL_KEY = "WEBVIEW_URL_KEY"
        private const val WEBVIEW_TITLE_KEY = "WEBVIEW_TITLE_KEY"
        private const val WEBVIEW_IS_STATIC_KEY = "WEBVIEW_IS_STATIC_KEY"
        private const val WEBVIEW_FOOTER_BUTTON_LINK_KEY = "WEBVIEW_FOOTER_BUTTON_LINK_KEY"
        private const val WEBVIEW_SUBMIT_BUTTON_LABEL_KEY = "WEBVIEW_SUBMIT_BUTTON_LABEL_KEY"
        private const val WEBVIEW_REQUEST_CODE_KEY = "WEBVIEW_REQUEST_CODE_KEY"

        fun newInstance(title: String?, url: String?, isStaticPage: Boolean, footerLink: String?): BaseFragment {
            return CguFragment().apply {
                arguments = bundleOf(
                    WEBVIEW_URL_KEY to url,
                    WEBVIEW_TITLE_KEY to title,
                    WEBVIEW_IS_STATIC_KEY to isStaticPage,
                    WEBVIEW_FOOTER_BUTTON_LINK_KEY to footerLink
                )
            }
        }

        fun newSubmitInstance(url: String?, isStaticPage: Boolean, submitButtonLabel: String, requestCode: Int): BaseFragment {
            return CguFragment().apply {
                arguments = bundleOf(
                    WEBVIEW_URL_KEY to url,
                    WEBVIEW_IS_STATIC_KEY to isStaticPage,
                    WEBVIEW_SUBMIT_BUTTON_LABEL_KEY to submitButtonLabel,
                    WEBVIEW_REQUEST_CODE_KEY to requestCode
                )
            }
        }

    }

    private var webViewUrl: String? = null
    private var isStaticPage = false
    private var footerLink: String? = null
    private var submitLabel: String? = null
    /**
     * Null unless the arguments contain the request-code key.
     */
    private var requestCode: Int? = null

    private var webViewClient: AppWebViewClient? = null
    private var pageTitle: String? = null

    override fun getToothpickModule(): Module {
        return Module()
    }

    override fun initViews() {
        arguments?.run {
            webViewUrl = getString(WEBVIEW_URL_KEY)
            pageTitle = getString(WEBVIEW_TITLE_KEY)
            isStaticPage = getBoolean(WEBVIEW_IS_STATIC_KEY)
            footerLink = getString(WEBVIEW_FOOTER_BUTTON_LINK_KEY)
            submitLabel = getString(WEBVIEW_SUBMIT_BUTTON_LABEL_KEY)
            // containsKey is needed because getInt returns 0 for a missing key, which could not be
            // told apart from a real code of 0.
            if (containsKey(WEBVIEW_REQUEST_CODE_KEY)) {
                requestCode = getInt(WEBVIEW_REQUEST_CODE_KEY)
            }
        }

        // Without a context no client is built, and initData then sets no client on the web view.
        context?.let {
            webViewClient = AppWebViewClient(it, isStaticPage, this)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {

        // Title
        pageTitle?.let {
            baseActivity?.title = it
        }

        // Configure WebView
        webview.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webview.isHorizontalScrollBarEnabled = false
        webview.isVerticalScrollBarEnabled = false
        webview.isScrollContainer = false
        webview.settings.loadWithOverviewMode = true
        webview.settings.javaScriptEnabled = true

        webViewClient?.let {
            webview.webViewClient = it
        }

        // Load the WebView url
        webViewUrl?.let {
            webview.loadUrl(it)
        }

        // This must run before the listener wiring below. If both a footer link and a request code
        // were set, the accept listener would replace the link opener, because a view keeps only
        // one click listener.
        updateFooter()

        // The label and the accept action are only applied when a BaseActivity is attached. An
        // empty label keeps the layout's own text.
        baseActivity?.let { activity ->
            submitLabel?.takeIf { it.isNotEmpty() }?.let { label ->
                webview_footer_button.text = label
            }
            requestCode?.let {
                webview_footer_button.setOnClickListener {
                    finishAccepted(activity)
                }
            }

            // Configure small CGU link
            val conditionsLink = cgu_link
            // OR-ing keeps the existing paint flags and adds underlining.
            conditionsLink.paintFlags = conditionsLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            conditionsLink.setOnClickListener {
                openConditionsLink(conditionsLink)
            }
        }

    }

    private fun updateFooter() {
        // The footer is hidden only when there is no link, no request code and no label. For
        // example, newInstance with a null footerLink hides it. Any newSubmitInstance call shows
        // it, because that factory always sets the request code.
        val isFooterGone = footerLink.isNullOrEmpty() && requestCode == null && submitLabel.isNullOrEmpty()
        webview_footer.isGone = isFooterGone
        activity?.let { activity ->
            footerLink?.let { link ->
                webview_footer_button.setOnClickListener {
                    openFooterLink(activity, link)
                }
            }
        }
    }

    private fun openFooterLink(activity: FragmentActivity, link: String) {
        IntentUtils.openUrl(activity, link)
    }

    private fun openConditionsLink(view: TextView) {
        view.context?.let {
            IntentUtils.openUrl(it, "https://secure.portal.example/conditions_generales")
        }
    }

    /**
     * The result is set before finish so the caller receives RESULT_OK. An activity finished
     * without this call reports RESULT_CANCELED by default.
     */
    private fun finishAccepted(activity: BaseActivity) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun restoreState2(bundle: Bundle) {
        bundle?.let {
            webview.restoreState(it)
        }
    }

    override fun saveState2(outState: Bundle) {
        // The web view writes its own history and page state into the outgoing bundle, for
        // restoreState2 to read back.
        webview.saveState(outState)
    }

    override fun onPageStarted2() {
        webview_progress?.visibility = View.VISIBLE
    }

    override fun onPageFinished2() {
        webview_progress?.visibility = View.GONE
    }

    /**
     * A load error hides the progress indicator in the same way a finished page does.
     */
    override fun onLoadError() {
        webview_progress?.visibility = View.GONE
    }

    override fun restoreFragmentViewState(bundle: Bundle?) {
    }
}
