/*
 * Binds IContactMembershipViewModel for Toothpick injection to the ContactMembershipViewModelImpl
 * that the fragment's getViewModel returns, fetched once when the module is built.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.contact

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import toothpick.config.Module

class ContactMembershipModule(baseFragment: BaseFragment) : Module() {
    init {
        bind(IContactMembershipViewModel::class.java)
            .toInstance(baseFragment.getViewModel(ContactMembershipViewModelImpl::class.java))
    }
}
