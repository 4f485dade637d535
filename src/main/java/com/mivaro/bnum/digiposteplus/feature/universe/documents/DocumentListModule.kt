/*
 * A Toothpick module that binds three view model interfaces to instances fetched through the
 * fragment's getViewModel, on top of the bindings DocumentActionsModule makes. Because it binds
 * with toInstance, every injection from a scope using this module receives that same object, so
 * the fragment and anything else injected there share one view model of each kind.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.documents

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.DocumentActionsModule
import com.mivaro.bnum.digiposteplus.feature.universe.IUniverseViewModel
import com.mivaro.bnum.digiposteplus.feature.universe.UniverseViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.reference.IReferenceAssetViewModel
import com.mivaro.bnum.digiposteplus.feature.reference.ReferenceAssetViewModelImpl

class DocumentListModule(baseFragment: BaseFragment) : DocumentActionsModule(baseFragment) {

    init {
        bind(IUniverseViewModel::class.java).toInstance(baseFragment.getViewModel(UniverseViewModelImpl::class.java))

        bind(IDocumentListViewModel::class.java).toInstance(baseFragment.getViewModel(DocumentListViewModelImpl::class.java))

        bind(IReferenceAssetViewModel::class.java).toInstance(baseFragment.getViewModel(ReferenceAssetViewModelImpl::class.java))
    }

}
