/*
 * Sets up the dependency bindings for a fragment in the universe feature, adding five view model
 * interfaces on top of those from DocumentActionsModule. Each interface is bound to a single
 * implementation instance that is fetched once from the fragment while the module is built. Code
 * that resolves these interfaces from this module then gets those instances.
 */
package com.mivaro.bnum.digiposteplus.feature.universe

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.util.configuration.ConfigurationViewModelImpl
import com.mivaro.bnum.digiposteplus.core.util.configuration.IConfigurationViewModel
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import com.mivaro.bnum.digiposteplus.feature.home.ProfileViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.home.organization.IMembershipsViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.MembershipsViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.home.vault.DocumentActionsModule
import com.mivaro.bnum.digiposteplus.feature.reference.IReferenceAssetViewModel
import com.mivaro.bnum.digiposteplus.feature.reference.ReferenceAssetViewModelImpl

/**
 * The superclass constructor runs before the init block below, so DocumentActionsModule already
 * has its own bindings in place when these five are added.
 */
class UniverseModule(baseFragment: BaseFragment) : DocumentActionsModule(baseFragment) {

    /**
     * toInstance binds objects that already exist, so all five view models are requested from the
     * fragment when the module is built, not when they are first injected.
     */
    init {
        bind(IMembershipsViewModel::class.java).toInstance(baseFragment.getViewModel(MembershipsViewModelImpl::class.java))
        bind(IConfigurationViewModel::class.java).toInstance(baseFragment.getViewModel(ConfigurationViewModelImpl::class.java))
        bind(IUniverseViewModel::class.java).toInstance(baseFragment.getViewModel(UniverseViewModelImpl::class.java))
        bind(IProfileViewModel::class.java).toInstance(baseFragment.getViewModel(ProfileViewModelImpl::class.java))
        bind(IReferenceAssetViewModel::class.java).toInstance(baseFragment.getViewModel(ReferenceAssetViewModelImpl::class.java))
    }
}
