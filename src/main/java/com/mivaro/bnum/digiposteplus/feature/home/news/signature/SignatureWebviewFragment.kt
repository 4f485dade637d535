/*
 * Shows a signature page in a WebView and reports the user's decision back to the hosting
 * activity. The fragment reads a reminder from its arguments and asks the injected view model for
 * the page URL. It loads that URL once the URL is observed. When the page navigates to the
 * callback address, the userAction query parameter is sent through the view model, and the success
 * or error of that call closes the activity. Every finish uses RESULT_OK, and the
 * KEY_SIGNATURE_HAS_ERROR extra tells success from failure.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news.signature

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.news.ReminderVO
import javax.inject.Inject
import kotlinx.android.synthetic.main.signature_webview.*
import toothpick.config.Module

class SignatureWebviewFragment : BaseFragment(R.layout.signature_webview) {

    @field:Inject
    lateinit var signatureViewModelmpl: ISignatureViewModel

    /**
     * Set on the first callback navigation, so later matching navigations do not send the action a
     * second time.
     */
    private var uriHandled = false
    /**
     * Kept after sending so the success and error observers can put it in the result and choose
     * the tracked label.
     */
    private var userAction: String? = null
    /**
     * Set only when the reminder carries a signature id. Without an id the URL is never requested,
     * so the page never reaches the callback handler that reads this field.
     */
    private lateinit var signatureId: String
    override fun initViews() {

        signatureViewModelmpl.signatureUrl.observe(this) { signatureUrl ->
            wv.loadUrl(signatureUrl)
            atInternetManager.sendPageView(
                "signature",
                2,
                "actualite"
            )
        }
        val reminderVO = arguments?.getSerializable("KEY_SIGNATURE_OBJECT") as? ReminderVO
        // Every exit path reuses this one result intent, so each result carries the reminder back
        // to the caller.
        val intent = Intent().apply {
            putExtra("KEY_SIGNATURE_OBJECT", reminderVO)
        }
        reminderVO?.signatureId?.let {
            signatureId = it
            signatureViewModelmpl.retrieveSignatureUrl(it)
        } ?: run {
            finishWithError(intent)
            trackLoadingScreen()
        }
        // A failed URL fetch keeps the screen open and switches the view switcher instead of
        // finishing.
        signatureViewModelmpl.getRetrieveErrors().observe(this) {
            showErrorView()
            trackLoadingScreen()
        }
        signatureViewModelmpl.getSendErrors().observe(this) {
            finishWithError(intent)
            // A CANCEL action is tracked as "refuser". Any other value, null included, is tracked
            // as "ajouter".
            trackSignatureAction(if (SignatureUserAction.CANCEL.value == userAction) "refuser" else "ajouter")
        }
        signatureViewModelmpl.actionDone.observe(this) {
            intent.putExtra("userAction", userAction)
            intent.putExtra("KEY_SIGNATURE_HAS_ERROR", false)
            activity?.setResult(RESULT_OK, intent)
            activity?.finish()
            trackSignatureAction(if (SignatureUserAction.CANCEL.value == userAction) "refuser" else "ajouter")
        }
    }

    override fun initData() {
        wv.settings.apply {
            loadWithOverviewMode = true
            javaScriptEnabled = true
        }

        wv.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The callback page is kept hidden, so the loading view stays up while the action
                // is being sent.
                if (isSignatureCallback(url?.let(Uri::parse)).not()) {
                    showWebView()
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showLoadingView()
            }

            // The callback URL carries the user's action as a query parameter
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                request?.url?.run {
                    if (isSignatureCallback(this))
                        handleSignatureCallback(this)
                }
                // The base result is returned, so the fragment only reads the callback URL and
                // does not take over its loading.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getToothpickModule(): Module = SignatureModule(this)

    companion object {
        fun newInstance(reminderVO: ReminderVO?): BaseFragment = SignatureWebviewFragment().apply {
            // A null reminder is accepted here and leads to the error exit in initViews.
            arguments = bundleOf("KEY_SIGNATURE_OBJECT" to (reminderVO))
        }
    }

    private fun finishWithError(intent: Intent) {
        intent.putExtra("KEY_SIGNATURE_HAS_ERROR", true)
        activity?.setResult(RESULT_OK, intent)
        activity?.finish()
    }

    private fun isSignatureCallback(uri: Uri?): Boolean {
        val callback = Uri.parse("https://app.example/sign")
        return uri != null &&
            uri.scheme.equals(callback.scheme, ignoreCase = true) &&
            uri.host.equals(callback.host, ignoreCase = true) &&
            uri.port == callback.port &&
            uri.path?.startsWith(callback.path.orEmpty()) == true
    }

    private fun handleSignatureCallback(uri: Uri?) {
        if (uriHandled.not()) {
            uriHandled = true
            uri?.run {
                // If the userAction parameter is missing, nothing is sent and the loading view
                // shown here stays up.
                userAction = getQueryParameter("userAction")
                showLoadingView()
                userAction?.let {
                    signatureViewModelmpl.sendSignatureAction(signatureId, it)
                }
            }
        }
    }

    private fun showWebView() {
        progressBar?.visibility = View.GONE
        wv?.visibility = View.VISIBLE
    }

    private fun showLoadingView() {
        progressBar?.visibility = View.VISIBLE
        wv?.visibility = View.GONE
    }

    private fun showErrorView() {
        // Shows the switcher's second child. The progress bar and WebView are toggled separately
        // by their visibility.
        viewSwitcher.displayedChild = 1
    }

    /**
     * Analytics
     */

    private fun trackLoadingScreen() = atInternetManager.sendPageView(
        "signature",
        2,
        "actualite",
        ATInternetManager.buildErrorVars("chargement_ecran")
    )

    private fun trackSignatureAction(action: String) {
        atInternetManager.sendClickTouch(
            action,
            "actualite",
            "signature",
            null,
            2
        )
    }
}
