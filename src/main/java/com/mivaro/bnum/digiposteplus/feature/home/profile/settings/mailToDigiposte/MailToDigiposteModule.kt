/*
 * Binds IMailToDigiposteViewModel to the instance that the fragment's getViewModel returns for
 * MailToDigiposteViewModelImpl, so lookups of the interface through this module get that object.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.mailToDigiposte

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import toothpick.config.Module

class MailToDigiposteModule(baseFragment: BaseFragment) : Module() {

    init {
        val vm = baseFragment.getViewModel(MailToDigiposteViewModelImpl::class.java)
        bind(IMailToDigiposteViewModel::class.java).toInstance(vm)
    }
}
