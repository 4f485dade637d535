/*
 * Hosts EmailDigiposteFragment in a toolbar activity by returning a new instance from
 * createFragment.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.emaildgp

import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity

class EmailDigiposteActivity : AbsSimpleFragmentToolbarActivity(){

    override fun createFragment(): EmailDigiposteFragment {
        return EmailDigiposteFragment()
    }

}
