/*
 * Binds the profile share screens' view model interfaces to the instances that the host fragment's
 * getViewModel returns. All five bindings are declared once in init, on top of those the
 * document-actions base module declares. Anything injected from this module's scope receives those
 * exact instances rather than new ones.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.share

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.DocumentActionsModule
import com.mivaro.bnum.digiposteplus.feature.home.vault.IVaultViewModel
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.share.CreateShareContactViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.share.CreateShareViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.share.ICreateShareContactViewModel
import com.mivaro.bnum.digiposteplus.feature.share.ICreateShareViewModel
import com.mivaro.bnum.digiposteplus.feature.universe.IUniverseViewModel
import com.mivaro.bnum.digiposteplus.feature.universe.UniverseViewModelImpl

/**
 * The superclass constructor runs before this init block, so the inherited document-action
 * bindings are declared before these five.
 */
class ProfileShareModule(baseFragment: BaseFragment) : DocumentActionsModule(baseFragment) {
    init {
        // The interface is the injection key; the implementation class only tells the fragment
        // which view model to supply.
        bind(IProfileShareViewModel::class.java).toInstance(
            baseFragment.getViewModel(
                ProfileShareViewModelImpl::class.java
            )
        )
        bind(ICreateShareContactViewModel::class.java).toInstance(
            baseFragment.getViewModel(
                CreateShareContactViewModelImpl::class.java
            )
        )
        bind(ICreateShareViewModel::class.java).toInstance(
            baseFragment.getViewModel(
                CreateShareViewModelImpl::class.java
            )
        )
        // Vault and universe view models are bound here too, so share screens can inject them from
        // this same module.
        bind(IVaultViewModel::class.java).toInstance(baseFragment.getViewModel(VaultViewModelImpl::class.java))
        bind(IUniverseViewModel::class.java).toInstance(
            baseFragment.getViewModel(
                UniverseViewModelImpl::class.java
            )
        )
    }
}
