/*
 * Sets both lateinit DAOs of GetTopProceduresUseCase from the scope. profileDAO must be set before
 * observeTopProcedures reads the offer, and procedureDAO before either stream is built.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.procedures

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("ClassName")
class `GetTopProceduresUseCase$$MemberInjector` : MemberInjector<GetTopProceduresUseCase> {

  override fun inject(gtpuc: GetTopProceduresUseCase, scope: Scope) {
    gtpuc.procedureDAO  = scope.getInstance(ProcedureDAO::class.java)
    gtpuc.profileDAO  = scope.getInstance(ProfileDAO::class.java)
  }
}
