/*
 * Starts a screen that shows an external sender's membership page in a web view fragment, under a
 * toolbar with a close icon. Callers build the launch Intent with createIntent, and createFragment
 * rebuilds the fragment from those same extras, so both methods must agree on keys and types.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.routed.external

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class AddExternalMembershipActivity : AbsSimpleFragmentToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCloseIcon()
    }

    /**
     * A missing string extra comes through as null, and a missing Boolean extra as false; the
     * sender name is passed on as sender_name, which the fragment stores under its title key.
     */
    override fun createFragment(): BaseFragment =
        AddExternalMembershipWebViewFragment.newInstance(
            sender_name = intent.getStringExtra(SENDER_NAME_KEY),
            url = intent.getStringExtra(WEBVIEW_URL_KEY),
            isStatic = intent.getBooleanExtra(WEBVIEW_IS_STATIC_KEY, false),
            footerButtonLink = intent.getStringExtra(WEBVIEW_FOOTER_BUTTON_LINK_KEY),
            senderPid = intent.getStringExtra(SENDER_PID_KEY),
            categoryName = intent.getStringExtra(SENDER_CATEGORY_NAME_KEY),
            isSenderPro = intent.getBooleanExtra(SENDER_IS_PRO_KEY, false)
        )

    companion object {
        // A null isSenderPro is stored as a null extra, and createFragment then reads it back as
        // false.
        fun createIntent(
            context: Context,
            sender_name: String?,
            url: String?,
            isStatic: Boolean,
            footerButtonLink: String?,
            senderPid: String?,
            categoryName: String?,
            isSenderPro: Boolean?
        ): Intent =
            Intent(context, AddExternalMembershipActivity::class.java)
                .putExtra(WEBVIEW_URL_KEY, url)
                .putExtra(SENDER_NAME_KEY, sender_name)
                .putExtra(WEBVIEW_IS_STATIC_KEY, isStatic)
                .putExtra(WEBVIEW_FOOTER_BUTTON_LINK_KEY, footerButtonLink)
                .putExtra(SENDER_PID_KEY, senderPid)
                .putExtra(SENDER_CATEGORY_NAME_KEY, categoryName)
                .putExtra(SENDER_IS_PRO_KEY, isSenderPro)
    }
}
