/*
 * Shows an external sender's membership page in the shared web view screen and adds sender data on
 * top. Once the base setup has read the web arguments, initViews starts loading the sender by its
 * pid. When the observed sender has a subscription URL, that URL replaces the footer link. On each
 * post-resume a page view is sent with the stored category, sender name and pro flag.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.routed.external

import androidx.core.os.bundleOf
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.organization.ISenderViewModel
import javax.inject.Inject

class AddExternalMembershipWebViewFragment : WebviewFragment() {

    @Inject
    lateinit var senderViewModel: ISenderViewModel
    private var categoryName: String? = null
    private var isPro: Boolean? = null
    private var title2: String? = null

    /**
     * Binds ISenderViewModel, which fills the injected senderViewModel field.
     */
    override fun getToothpickModule(): SenderModule =
        SenderModule(this)

    override fun initViews() {
        // The base setup runs first; it reads the URL, title and footer link and builds the web
        // view client.
        super.initViews()
        arguments?.let {
            categoryName = it.getString(SENDER_CATEGORY_NAME_KEY)
            title2 = it.getString(WEBVIEW_TITLE_KEY)
            // A missing or null flag reads as false.
            isPro = it.getBoolean(SENDER_IS_PRO_KEY)
            // A missing pid is passed as an empty string.
            senderViewModel.loadSender(it.getString(SENDER_PID_KEY).orEmpty())
        }
    }

    override fun observeUiHelper() {
        super.observeUiHelper()

        senderViewModel.getSelectedSender().observe(this) { sender ->
            sender?.subscriptionUrl?.let {
                // This replaces any link given at launch, and the visibility refresh attaches a
                // click listener that opens the new link.
                setFooterButtonLink(it)
                updateFooterVisibility()
            }
        }
    }

    companion object {
        fun newInstance(
            sender_name: String?,
            url: String?,
            isStatic: Boolean,
            footerButtonLink: String?,
            senderPid: String?,
            categoryName: String?,
            isSenderPro: Boolean?
        ): BaseFragment =
            AddExternalMembershipWebViewFragment().apply {
                // The sender name goes under the title key, so the base fragment also uses it as
                // the screen title.
                arguments = bundleOf(
                    WEBVIEW_URL_KEY to url,
                    WEBVIEW_TITLE_KEY to sender_name,
                    WEBVIEW_IS_STATIC_KEY to isStatic,
                    WEBVIEW_FOOTER_BUTTON_LINK_KEY to footerButtonLink,
                    SENDER_PID_KEY to senderPid,
                    SENDER_CATEGORY_NAME_KEY to categoryName,
                    SENDER_IS_PRO_KEY to isSenderPro
                )
            }
    }

    override fun onPostResume() {
        super.onPostResume()

        atInternetManager.sendPageView(
            page = "ajout_organisme_externe",
            level2 = 2,
            l3 = "organismes",
            listeCustomVars = ATInternetManager.buildUserVars(categoryName, title2, email = isPro)
        )
    }
}
