/*
 * Shows a features page in a WebviewFragment, with the page URL carried in the launching intent.
 * Callers build that intent with createIntent, which picks the premium or basic features page,
 * localizes it and stores it under URL_KEY. createFragment later reads the URL back from the
 * intent.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.offer

import android.content.Context
import android.content.Intent

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.util.LocaleUtils
import com.mivaro.bnum.digiposteplus.feature.home.organization.routed.external.WebviewFragment

internal class MoreFeatureActivity : AbsSimpleFragmentToolbarActivity() {

    override fun createFragment(): BaseFragment {
        // This is null if the intent has no URL_KEY extra, for example when the activity was
        // started without createIntent.
        val url = intent.getStringExtra(URL_KEY)
        return WebviewFragment.newInstance(getString(R.string.features_title), url, true, null)
    }

    companion object {

        private const val URL_KEY = "URL_KEY"

        /**
         * Localizing happens here, before the extra is stored, so createFragment uses the string
         * exactly as received.
         */
        fun createIntent(context: Context, premium: Boolean): Intent {
            val intent = Intent(context, MoreFeatureActivity::class.java)
            val url = if (premium)
                "https://mobile.offers.example/share/public/SHARE_ID/v3.0/%s/offer/features_premium.html"
            else
                "https://mobile.offers.example/share/public/SHARE_ID/v3.0/%s/offer/features_basic.html"
            intent.putExtra(URL_KEY, LocaleUtils.localizeUrl(url))
            return intent
        }
    }


}
