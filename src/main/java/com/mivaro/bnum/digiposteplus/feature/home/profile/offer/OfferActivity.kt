/*
 * Hosts the fragment from OfferFragment.newInstance in the shared toolbar activity and sets the
 * offer title after the base onCreate has run. The companion object is empty.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.offer

import android.os.Bundle

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity

internal class OfferActivity : AbsSimpleFragmentToolbarActivity() {

    override fun createFragment(): OfferFragment {
        return OfferFragment.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.offer)
    }

    companion object
}
