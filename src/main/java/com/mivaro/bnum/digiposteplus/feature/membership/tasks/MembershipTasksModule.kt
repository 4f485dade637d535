/*
 * Binds both view-model interfaces to the instances the given fragment's getViewModel returns; the
 * fragment supplies this module from getToothpickModule so its injector can resolve them.
 */
package com.mivaro.bnum.digiposteplus.feature.membership.tasks

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.membership.IMembershipViewModel
import com.mivaro.bnum.digiposteplus.feature.membership.MembershipViewModelImpl
import toothpick.config.Module

class MembershipTasksModule(
        baseFragment: BaseFragment
) : Module() {

    init {

        bind(IMembershipViewModel::class.java)
            .toInstance(baseFragment.getViewModel(MembershipViewModelImpl::class.java))

        bind(IMembershipTasksViewModel::class.java)
                .toInstance(baseFragment.getViewModel(MembershipTasksViewModelImpl::class.java))

    }
}
