/*
 * Dependency-injection module for vault screens that extends DocumentActionsModule. It binds four
 * view-model interfaces to implementations fetched through the hosting fragment's getViewModel.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.IOnboardingsViewModel
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.OnboardingsViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.reference.IReferenceAssetViewModel
import com.mivaro.bnum.digiposteplus.feature.reference.ReferenceAssetViewModelImpl

class VaultModule(baseFragment: BaseFragment) : DocumentActionsModule(baseFragment) {
    init {
        // Each getViewModel call runs once when the module is built, and toInstance hands that
        // same object to every injection of the interface.
        bind(IVaultViewModel::class.java).toInstance(baseFragment.getViewModel(VaultViewModelImpl::class.java))
        bind(IReminderKeywordViewModel::class.java).toInstance(baseFragment.getViewModel(ReminderKeywordViewModelImpl::class.java))
        bind(IOnboardingsViewModel::class.java).toInstance(baseFragment.getViewModel(OnboardingsViewModelImpl::class.java))
        bind(IReferenceAssetViewModel::class.java).toInstance(baseFragment.getViewModel(ReferenceAssetViewModelImpl::class.java))
    }
}
