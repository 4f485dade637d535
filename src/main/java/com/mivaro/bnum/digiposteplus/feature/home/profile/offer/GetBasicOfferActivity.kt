/*
 * Hosts a GetBasicOfferFragment inside the shared toolbar activity. Once the base onCreate has
 * finished, it sets the screen title to the basic-offer string.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.offer

import android.os.Bundle

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity

internal class GetBasicOfferActivity : AbsSimpleFragmentToolbarActivity() {
    override fun createFragment(): GetBasicOfferFragment {
        return GetBasicOfferFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.get_basic_offer_title)
    }
}
