/*
 * Binds each view model interface to the instance the fragment's getViewModel returns for its
 * implementation class, so the fragment's injected fields receive those instances; the fragment
 * supplies this module from createModule.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.tasks

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.universe.IUniverseViewModel
import com.mivaro.bnum.digiposteplus.feature.universe.UniverseViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.membership.tasks.IMembershipTasksViewModel
import com.mivaro.bnum.digiposteplus.feature.membership.tasks.MembershipTasksViewModelImpl
import toothpick.config.Module

class UniverseTasksModule(baseFragment: BaseFragment) : Module() {

    init {
        bind(IUniverseViewModel::class.java).toInstance(baseFragment.getViewModel(UniverseViewModelImpl::class.java))
        bind(IMembershipTasksViewModel::class.java).toInstance(baseFragment.getViewModel(MembershipTasksViewModelImpl::class.java))
    }
}
