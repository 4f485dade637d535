/*
 * Binds four view model interfaces for a procedure fragment, on top of the bindings inherited from
 * DocumentActionsModule. Each interface is bound to the object returned by the fragment's
 * getViewModel for its matching implementation class.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure.viewmodel

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.help.HelpViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.home.help.IHelpViewModel
import com.mivaro.bnum.digiposteplus.feature.home.vault.DocumentActionsModule
import com.mivaro.bnum.digiposteplus.feature.membership.IMembershipViewModel
import com.mivaro.bnum.digiposteplus.feature.membership.MembershipViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.universe.IUniverseViewModel
import com.mivaro.bnum.digiposteplus.feature.universe.UniverseViewModelImpl

/**
 * Describe Procedure Fragment DI Module
 */
class ProcedureModule(baseFragment: BaseFragment) : DocumentActionsModule(baseFragment) {

    /**
     * This runs after the DocumentActionsModule constructor, so these bindings are added after the
     * inherited ones.
     */
    init {
        // toInstance binds this one object, so every injection of IProcedureViewModel through this
        // module receives the same instance.
        bind(IProcedureViewModel::class.java)
            .toInstance(baseFragment.getViewModel(ProcedureViewModelImpl::class.java))
        bind(IMembershipViewModel::class.java)
            .toInstance(baseFragment.getViewModel(MembershipViewModelImpl::class.java))
        bind(IHelpViewModel::class.java)
            .toInstance(baseFragment.getViewModel(HelpViewModelImpl::class.java))
        bind(IUniverseViewModel::class.java)
            .toInstance(baseFragment.getViewModel(UniverseViewModelImpl::class.java))
    }
}
