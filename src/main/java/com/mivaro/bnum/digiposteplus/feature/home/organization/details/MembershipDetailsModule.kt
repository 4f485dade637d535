/*
 * Dependency module for the membership details fragment. On top of the document action bindings it
 * inherits from DocumentActionsModule, it binds five view model interfaces to instances the
 * fragment supplies through getViewModel.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.details

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import com.mivaro.bnum.digiposteplus.feature.home.ProfileViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.home.vault.DocumentActionsModule
import com.mivaro.bnum.digiposteplus.feature.home.vault.IVaultViewModel
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.membership.tasks.IMembershipTasksViewModel
import com.mivaro.bnum.digiposteplus.feature.membership.tasks.MembershipTasksViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.reference.IReferenceAssetViewModel
import com.mivaro.bnum.digiposteplus.feature.reference.ReferenceAssetViewModelImpl

/**
 * Fragment dependency module
 */
class MembershipDetailsModule(baseFragment: BaseFragment) : DocumentActionsModule(baseFragment) {

    /**
     * Runs after the DocumentActionsModule constructor, so these bindings are added once the
     * inherited ones exist. Every view model is fetched when the module is built, so the fragment
     * must be able to provide them at that moment.
     */
    init {
        bind(IMembershipDetailsViewModel::class.java).toInstance(
                baseFragment.getViewModel(MembershipDetailsViewModelImpl::class.java))
        bind(IMembershipTasksViewModel::class.java).toInstance(
                baseFragment.getViewModel(MembershipTasksViewModelImpl::class.java))
        bind(IProfileViewModel::class.java).toInstance(
                baseFragment.getViewModel(ProfileViewModelImpl::class.java))
        bind(IVaultViewModel::class.java).toInstance(baseFragment.getViewModel(VaultViewModelImpl::class.java))
        bind(IReferenceAssetViewModel::class.java).toInstance(
                baseFragment.getViewModel(ReferenceAssetViewModelImpl::class.java))
    }
}
