/*
 * Shows a web page inside a fragment, with a progress bar and an optional footer button. initViews
 * copies the arguments into fields and builds the web view client with this fragment as its
 * listener. initData then configures and loads the WebView and wires the footer, so initViews must
 * run first. The client's page callbacks toggle the progress bar and, when the flag is set, inject
 * a link colour style. Subclasses can change the footer link later and call updateFooterVisibility
 * to refresh the footer.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.routed.external

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.component.AppWebViewClient
import com.mivaro.bnum.digiposteplus.core.ui.fragment.IRestorableFragment
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils
import toothpick.config.Module

open class WebviewFragment :
    BaseFragment(R.layout.fragment_webview),
    IRestorableFragment,
    AppWebViewClient.WebViewListener {

    private var url: String? = null
    private var title: String? = null
    private var isStatic = false
    private var footerButtonLink: String? = null
    private var submitButtonLabel: String? = null
    private var requestCode: Int? = null
    /**
     * When true, every finished page gets a style element that recolours its links.
     */
    private var injectHrefColor = false

    private var webViewClient: AppWebViewClient? = null

    override fun restoreFragmentViewState(savedInstanceState: Bundle?) {
    }

    override fun restoreState2(outState: Bundle) {
        // Despite its name, this writes the WebView's state into the given bundle.
        requireView().findViewById<WebView>(R.id.webview).saveState(outState)
    }

    override fun saveState2(savedInstanceState: Bundle) {
        savedInstanceState.let {
            // Restores the WebView's state from the bundle.
            requireView().findViewById<WebView>(R.id.webview).restoreState(it)
        }
    }

    /**
     * An empty module with no bindings; subclasses return their own module.
     */
    override fun getToothpickModule(): Module = Module()

    override fun onPageFinished2() {
        if (injectHrefColor) {
            injectLinkStyle()
        }

        // Each lookup uses view?, so the callback does nothing once the fragment has no view.
        view?.findViewById<ProgressBar>(R.id.webview_progress)?.isVisible = false
    }

    override fun onPageStarted2() {
        view?.findViewById<ProgressBar>(R.id.webview_progress)?.isVisible = true
    }

    override fun onLoadError() {
        view?.findViewById<ProgressBar>(R.id.webview_progress)?.isVisible = false
    }

    override fun initViews() {
        arguments?.let {
            url = it.getString(WEBVIEW_URL_KEY)
            title = it.getString(WEBVIEW_TITLE_KEY)
            isStatic = it.getBoolean(WEBVIEW_IS_STATIC_KEY)
            setFooterButtonLink(it.getString(WEBVIEW_FOOTER_BUTTON_LINK_KEY))
            injectHrefColor = it.getBoolean(WEBVIEW_INJECT_HREF_COLOR_KEY)
            submitButtonLabel = it.getString(WEBVIEW_SUBMIT_BUTTON_LABEL_KEY)
            // getInt would give 0 for a missing key, so requestCode stays null unless the key is
            // present. A null requestCode means the footer gets no close-with-result action.
            if (it.containsKey(WEBVIEW_REQUEST_CODE_KEY)) {
                requestCode = it.getInt(WEBVIEW_REQUEST_CODE_KEY)
            }
        }

        // Without a context no client is built, and initData then leaves the WebView without this
        // client.
        context?.let {
            webViewClient = AppWebViewClient(it, isStatic, this)
        }
    }

    override fun initData() {
        title?.let { baseActivity?.setTitle(it) }

        val webView = requireView().findViewById<WebView>(R.id.webview)
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false
        webView.setScrollContainer(false)
        webView.settings.loadWithOverviewMode = true
        // JavaScript must be on for injectLinkStyle's script to run.
        webView.settings.javaScriptEnabled = true
        webViewClient?.let { webView.webViewClient = it }
        url?.let {
            webView.loadUrl(it)
        }

        // This first sets the link-opening listener. When a request code is present, the listener
        // set below replaces it, so the button closes the screen with RESULT_OK instead of opening
        // the link.
        updateFooterVisibility()

        baseActivity?.let { activity ->
            submitButtonLabel?.let {
                // An empty label keeps the button's layout text.
                if (it.isNotEmpty()) {
                    requireView().findViewById<Button>(R.id.webview_footer_button).text = it
                }
            }
            requestCode?.let {
                requireView().findViewById<Button>(R.id.webview_footer_button).setOnClickListener { _ ->
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        }
    }

    fun updateFooterVisibility() {
        // The footer is visible when any one of these holds: a non-empty link, a request code, or
        // a non-empty label. For example, a null link with an empty label and no request code
        // hides it. The view must exist, since requireView throws otherwise.
        requireView().findViewById<LinearLayout>(R.id.webview_footer).isVisible =
            !footerButtonLink.isNullOrEmpty() || requestCode != null || !submitButtonLabel.isNullOrEmpty()

        activity?.let { fragmentActivity ->
            footerButtonLink?.let { link ->
                requireView().findViewById<Button>(R.id.webview_footer_button).setOnClickListener {
                    IntentUtils.openUrl(fragmentActivity, link)
                }
            }
        }
    }

    fun setFooterButtonLink(footerButtonLink: String?) {
        this.footerButtonLink = footerButtonLink
    }

    fun getFooterButtonLink() = footerButtonLink

    private fun injectLinkStyle() {
        val resources: Resources = requireContext().resources
        // toHexString of an ARGB colour such as 0xFF112233 gives "ff112233", and characters 2 to 8
        // drop the alpha, leaving "112233". This relies on an alpha of at least 0x10, so that the
        // string has eight digits.
        val colorStyle = "a{color:#" + Integer.toHexString(
            ResourcesCompat.getColor(resources, R.color.cornflower, null)
        ).subSequence(2, 8) + "; text-decoration:none}"
        val js = "var style = document.createElement('style'); style.innerHTML = '$colorStyle'; document.head.appendChild(style);"

        // Appends a new style element to the page head on each call; the result callback is not
        // used.
        view?.findViewById<WebView>(R.id.webview)?.evaluateJavascript(js, null)
    }

    companion object {
        fun newInstance(
            title: String?,
            url: String?,
            isStatic: Boolean,
            footerButtonLink: String?,
            injectHrefColor: Boolean = false
        ): BaseFragment =
            WebviewFragment().apply {
                // This bundle carries no submit label or request code, so the footer appears only
                // with a non-empty footer link.
                arguments = bundleOf(
                    WEBVIEW_URL_KEY to url,
                    WEBVIEW_TITLE_KEY to title,
                    WEBVIEW_IS_STATIC_KEY to isStatic,
                    WEBVIEW_FOOTER_BUTTON_LINK_KEY to footerButtonLink,
                    WEBVIEW_INJECT_HREF_COLOR_KEY to injectHrefColor
                )
            }
    }
}
