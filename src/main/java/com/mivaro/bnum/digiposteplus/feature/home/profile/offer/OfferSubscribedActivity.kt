/*
 * Hosts an OfferSubscribedFragment in the shared toolbar activity and sets the change-offer title
 * once the base onCreate has run. Callers start it through createIntent, which adds no extras, so
 * the screen needs no input from its caller.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.offer

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

internal class OfferSubscribedActivity : AbsSimpleFragmentToolbarActivity() {

    override fun createFragment(): BaseFragment {
        return OfferSubscribedFragment.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.change_offer)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, OfferSubscribedActivity::class.java)
        }
    }
}
