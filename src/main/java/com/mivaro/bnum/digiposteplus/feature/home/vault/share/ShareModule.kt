/*
 * Extends DocumentActionsModule with bindings for five view-model interfaces. Each interface is
 * bound to one existing instance, which the fragment returns from getViewModel for the matching
 * implementation class. Every lookup through this module therefore gets that same object and not a
 * new one. The view models are fetched while the module is being constructed.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.share

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.DocumentActionsModule
import com.mivaro.bnum.digiposteplus.feature.home.vault.IVaultViewModel
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.membership.IMembershipViewModel
import com.mivaro.bnum.digiposteplus.feature.membership.MembershipViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.share.CreateShareContactViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.share.CreateShareViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.share.ICreateShareContactViewModel
import com.mivaro.bnum.digiposteplus.feature.share.ICreateShareViewModel

class ShareModule(baseFragment: BaseFragment) : DocumentActionsModule(baseFragment) {

    /**
     * The bindings run in init, so each getViewModel call happens during construction, before
     * anything can resolve an interface through this module.
     */
    init {
        bind(IShareViewModel::class.java).toInstance(baseFragment.getViewModel(ShareViewModelImpl::class.java))
        bind(ICreateShareContactViewModel::class.java).toInstance(baseFragment.getViewModel(CreateShareContactViewModelImpl::class.java))
        bind(ICreateShareViewModel::class.java).toInstance(baseFragment.getViewModel(CreateShareViewModelImpl::class.java))
        bind(IVaultViewModel::class.java).toInstance(baseFragment.getViewModel(VaultViewModelImpl::class.java))
        bind(IMembershipViewModel::class.java).toInstance(baseFragment.getViewModel(MembershipViewModelImpl::class.java))
    }
}
