/*
 * Hosts the purchase-restoration screen: the toolbar activity base class displays whatever
 * fragment createFragment returns, here a new PurchasesRestorationFragment.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.purchases

import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class PurchasesRestorationActivity : AbsSimpleFragmentToolbarActivity() {

    override fun createFragment(): BaseFragment {
        return PurchasesRestorationFragment()
    }
}
