/*
 * Adds two view model bindings to the document actions module's bindings. Each view model is
 * obtained from the fragment through getViewModel while the module is being built.
 */
package com.mivaro.bnum.digiposteplus.feature.search

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.DocumentActionsModule
import com.mivaro.bnum.digiposteplus.feature.reference.IReferenceAssetViewModel
import com.mivaro.bnum.digiposteplus.feature.reference.ReferenceAssetViewModelImpl

/**
 * The document actions' bindings, plus the search view model.
 */
class SearchModule(baseFragment: BaseFragment) : DocumentActionsModule(baseFragment) {
    init {
        // toInstance binds this one object, so every request for ISearchViewModel in the scope
        // gets it.
        bind(ISearchViewModel::class.java).toInstance(baseFragment.getViewModel(SearchViewModelImpl::class.java))
        bind(IReferenceAssetViewModel::class.java).toInstance(baseFragment.getViewModel(ReferenceAssetViewModelImpl::class.java))
    }
}
