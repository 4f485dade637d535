/*
 * Sets the use case's lateinit procedureDAO from the given scope. This must run before
 * observeProcedures, which would otherwise throw on the uninitialized property.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.procedures

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("ClassName")
class `GetAllProceduresUseCase$$MemberInjector` : MemberInjector<GetAllProceduresUseCase> {

  override fun inject(gapuc: GetAllProceduresUseCase, scope: Scope) {
    gapuc.procedureDAO  = scope.getInstance(ProcedureDAO::class.java)
  }
}
