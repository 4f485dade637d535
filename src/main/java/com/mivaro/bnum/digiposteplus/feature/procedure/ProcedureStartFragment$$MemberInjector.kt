/*
 * Fills ProcedureStartFragment's injected fields from a Toothpick scope. It runs
 * ImportDocumentFragment's injector first, then resolves procedureViewModel from the same scope.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure

import com.mivaro.bnum.digiposteplus.feature.home.vault.ImportDocumentFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.`ImportDocumentFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.procedure.viewmodel.IProcedureViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `ProcedureStartFragment$$MemberInjector` : MemberInjector<ProcedureStartFragment> {

    private var superMemberInjector: MemberInjector<ImportDocumentFragment> = `ImportDocumentFragment$$MemberInjector`()

    override fun inject(target: ProcedureStartFragment, scope: Scope) {
        // The superclass fields come first, so inherited injected fields are set before the
        // subclass's own.
        superMemberInjector.inject(target, scope)
        target.procedureViewModel = scope.getInstance(IProcedureViewModel::class.java)
    }
}
