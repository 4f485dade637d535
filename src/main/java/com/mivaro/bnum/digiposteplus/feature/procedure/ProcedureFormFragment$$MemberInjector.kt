/*
 * Injects a ProcedureFormFragment. The BaseFragment injector sets the inherited fields, then
 * procedureViewModel is resolved as IProcedureViewModel from the same scope.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.procedure.viewmodel.IProcedureViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `ProcedureFormFragment$$MemberInjector` : MemberInjector<ProcedureFormFragment> {
    private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

    override fun inject(target: ProcedureFormFragment, scope: Scope) {
        // The order keeps the superclass fields set before the subclass field.
        superMemberInjector.inject(target, scope)
        target.procedureViewModel = scope.getInstance(IProcedureViewModel::class.java)
    }
}
