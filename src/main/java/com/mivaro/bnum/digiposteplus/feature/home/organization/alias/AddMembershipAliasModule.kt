/*
 * Provides the fragment's view model under the IAddMembershipAliasViewModel interface, obtained
 * through the fragment's getViewModel for the implementation class.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.alias

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import toothpick.config.Module

class AddMembershipAliasModule(baseFragment: BaseFragment) : Module() {
    init {
        bind(IAddMembershipAliasViewModel::class.java).toInstance(baseFragment.getViewModel(AddMembershipAliasViewModelImpl::class.java))
    }
}
