/*
 * A Toothpick module that binds the vault and reminder-keyword view-model interfaces to fixed
 * instances obtained through the given fragment's getViewModel. Injection in this module's scope
 * then receives those same objects.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.document

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.IReminderKeywordViewModel
import com.mivaro.bnum.digiposteplus.feature.home.vault.IVaultViewModel
import com.mivaro.bnum.digiposteplus.feature.home.vault.ReminderKeywordViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultViewModelImpl
import toothpick.config.Module

class DocumentDetailModule(baseFragment: BaseFragment) : Module() {
    init {
        // Both lookups run once, when the module is constructed, so the fragment must already be
        // able to supply view models at that point.
        bind(IVaultViewModel::class.java).toInstance(baseFragment.getViewModel(VaultViewModelImpl::class.java))
        bind(IReminderKeywordViewModel::class.java).toInstance(baseFragment.getViewModel(ReminderKeywordViewModelImpl::class.java))
    }
}
