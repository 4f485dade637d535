/*
 * Binds the membership, document list and reference asset view model interfaces to the instances
 * returned by the fragment's getViewModel, so that scope lookups by interface return those
 * instances. The fragment's member injector reads the first two bindings, so they must be in the
 * scope before the fragment is injected.
 */
package com.mivaro.bnum.digiposteplus.feature.membership.documents

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.DocumentActionsModule
import com.mivaro.bnum.digiposteplus.feature.membership.IMembershipViewModel
import com.mivaro.bnum.digiposteplus.feature.membership.MembershipViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.reference.IReferenceAssetViewModel
import com.mivaro.bnum.digiposteplus.feature.reference.ReferenceAssetViewModelImpl

class DocumentListModule(baseFragment: BaseFragment) : DocumentActionsModule(baseFragment) {

    init {
        bind(IMembershipViewModel::class.java)
            .toInstance(baseFragment.getViewModel(MembershipViewModelImpl::class.java))

        bind(IDocumentListViewModel::class.java)
            .toInstance(baseFragment.getViewModel(DocumentListViewModelImpl::class.java))

        bind(IReferenceAssetViewModel::class.java)
            .toInstance(baseFragment.getViewModel(ReferenceAssetViewModelImpl::class.java))
    }
}
