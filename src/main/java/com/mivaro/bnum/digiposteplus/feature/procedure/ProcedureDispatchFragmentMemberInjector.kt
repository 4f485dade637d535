/*
 * Fills the injected fields of a ProcedureDispatchFragment from a Toothpick scope. It runs the
 * BaseFragment injector first, so the inherited members are set as well.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.help.IHelpViewModel
import com.mivaro.bnum.digiposteplus.feature.procedure.viewmodel.IProcedureViewModel
import toothpick.MemberInjector
import toothpick.Scope

// Toothpick looks this class up by name
class `ProcedureDispatchFragment$$MemberInjector` : MemberInjector<ProcedureDispatchFragment> {
    private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

    override fun inject(fragment: ProcedureDispatchFragment, scope: Scope) {
        superMemberInjector.inject(fragment, scope)
        // Both view models are resolved by their interface type, so the scope must provide
        // bindings for IProcedureViewModel and IHelpViewModel.
        fragment.procedureViewModel = scope.getInstance(IProcedureViewModel::class.java)
        fragment.helpViewModel = scope.getInstance(IHelpViewModel::class.java)
    }
}
