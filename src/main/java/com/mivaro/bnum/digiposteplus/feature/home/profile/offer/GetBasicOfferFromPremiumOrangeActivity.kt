/*
 * Shows a web page for moving from the premium partner offer to the basic one. It hands
 * WebviewFragment the basic-offer title and a page URL that is first passed through
 * LocaleUtils.localizeUrl. The true and null arguments go to newInstance as they stand.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.offer

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.util.LocaleUtils
import com.mivaro.bnum.digiposteplus.feature.home.organization.routed.external.WebviewFragment

class GetBasicOfferFromPremiumOrangeActivity : AbsSimpleFragmentToolbarActivity() {
    override fun createFragment(): BaseFragment {
        val url = LocaleUtils.localizeUrl("https://mobile.offers.example/share/public/SHARE_ID/v3.0/%s/offer/change_to_basic_premium_partnerPRO_android.html")
        return WebviewFragment.newInstance(
                getString(R.string.get_basic_offer_title), url, true, null)
    }
}
