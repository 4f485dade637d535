/*
 * Binds IMembershipDetailsViewModel to the MembershipDetailsViewModelImpl that the fragment's
 * getViewModel returns, so injection hands over that same object.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.details

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import toothpick.config.Module

class MembershipDetailsNoteModule(baseFragment: BaseFragment)
    : Module() {
    init {
        bind(IMembershipDetailsViewModel::class.java).toInstance(
            baseFragment.getViewModel(MembershipDetailsViewModelImpl::class.java)
        )
    }
}
