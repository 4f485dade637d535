/*
 * Fills the injected fields of a ProcedureDetailsFragment from a Toothpick scope. The
 * ImportDocumentFragment injector runs first for the inherited fields, then procedureViewModel is
 * resolved as IProcedureViewModel from that same scope.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure

import com.mivaro.bnum.digiposteplus.feature.home.vault.ImportDocumentFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.`ImportDocumentFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.procedure.viewmodel.IProcedureViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `ProcedureDetailsFragment$$MemberInjector` : MemberInjector<ProcedureDetailsFragment> {
  private var superMemberInjector: MemberInjector<ImportDocumentFragment> =
      `ImportDocumentFragment$$MemberInjector`()

  override fun inject(target: ProcedureDetailsFragment, scope: Scope) {
    superMemberInjector.inject(target, scope)
    target.procedureViewModel = scope.getInstance(IProcedureViewModel::class.java)
  }
}
