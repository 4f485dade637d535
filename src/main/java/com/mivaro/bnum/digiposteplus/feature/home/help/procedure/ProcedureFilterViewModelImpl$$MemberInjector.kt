/*
 * Completes a ProcedureFilterViewModelImpl after construction. The base injector sets the
 * BaseViewModel properties, then GetAllProceduresUseCase is resolved from the same scope and
 * assigned, the only subclass property this injector touches.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.procedure

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.help.procedures.GetAllProceduresUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `ProcedureFilterViewModelImpl$$MemberInjector` : MemberInjector<ProcedureFilterViewModelImpl> {
    private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

    override fun inject(target: ProcedureFilterViewModelImpl, scope: Scope) {
        superMemberInjector.inject(target, scope)
        target.getAllProceduresUseCase = scope.getInstance(GetAllProceduresUseCase::class.java)
    }
}
