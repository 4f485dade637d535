/*
 * Injects a ProceduresFilterFragment: the base fragment properties first, then its filter view
 * model. The view model is requested through the IProcedureFilterViewModel interface, so the scope
 * needs a binding that maps that interface to an implementation.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.procedure

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `ProceduresFilterFragment$$MemberInjector` : MemberInjector<ProceduresFilterFragment> {
    private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

    override fun inject(target: ProceduresFilterFragment, scope: Scope) {
        superMemberInjector.inject(target, scope)
        target.procedureFilterViewModel = scope.getInstance(IProcedureFilterViewModel::class.java)
    }
}
