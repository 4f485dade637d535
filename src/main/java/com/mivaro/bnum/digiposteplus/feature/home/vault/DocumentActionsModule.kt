/*
 * Toothpick module that binds the document-action, onboarding and profile view model interfaces to
 * instances taken from a given fragment through getViewModel. A module built with the no-argument
 * constructor binds nothing.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import com.mivaro.bnum.digiposteplus.feature.home.ProfileViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.IOnboardingsViewModel
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.OnboardingsViewModelImpl

open class DocumentActionsModule : toothpick.config.Module {
    constructor() {
    }

    /**
     * The empty constructor runs first; each binding uses toInstance, so injection hands out the
     * exact object the fragment's getViewModel returned.
     */
    constructor(baseFragment: BaseFragment) : this() {
        bind(IDocumentActionViewModel::class.java).toInstance(baseFragment.getViewModel(
            DocumentActionViewModelImpl::class.java))
        bind(IOnboardingsViewModel::class.java).toInstance(
            baseFragment.getViewModel(
                OnboardingsViewModelImpl::class.java
            )
        )
        bind(IProfileViewModel::class.java).toInstance(baseFragment.getViewModel(ProfileViewModelImpl::class.java))
    }
}
