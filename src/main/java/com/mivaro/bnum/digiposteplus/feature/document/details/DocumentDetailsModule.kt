/*
 * Binds five view model interfaces to the instances that the given fragment's getViewModel returns
 * for their implementation classes. toInstance binds that exact object, so every injection of an
 * interface through this module receives the same instance. The view models are fetched while the
 * module is being constructed. The fragment must therefore be able to supply them at that point.
 */
package com.mivaro.bnum.digiposteplus.feature.document.details

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.DocumentActionViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.home.vault.IDocumentActionViewModel
import com.mivaro.bnum.digiposteplus.feature.home.vault.IReminderKeywordViewModel
import com.mivaro.bnum.digiposteplus.feature.home.vault.IVaultViewModel
import com.mivaro.bnum.digiposteplus.feature.home.vault.ReminderKeywordViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.reference.IReferenceAssetViewModel
import com.mivaro.bnum.digiposteplus.feature.reference.ReferenceAssetViewModelImpl
import toothpick.config.Module

class DocumentDetailsModule(baseFragment: BaseFragment) : Module() {
    init {
        bind(IDocumentDetailsViewModel::class.java).toInstance(baseFragment.getViewModel(DocumentDetailsViewModelImpl::class.java))
        bind(IReminderKeywordViewModel::class.java).toInstance(baseFragment.getViewModel(ReminderKeywordViewModelImpl::class.java))
        bind(IReferenceAssetViewModel::class.java).toInstance(baseFragment.getViewModel(ReferenceAssetViewModelImpl::class.java))
        bind(IDocumentActionViewModel::class.java).toInstance(baseFragment.getViewModel(DocumentActionViewModelImpl::class.java))
        bind(IVaultViewModel::class.java).toInstance(baseFragment.getViewModel(VaultViewModelImpl::class.java))
    }

}
