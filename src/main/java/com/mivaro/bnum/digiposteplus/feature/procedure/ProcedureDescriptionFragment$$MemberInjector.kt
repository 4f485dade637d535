/*
 * Fills a ProcedureDescriptionFragment's injected fields from a Toothpick scope. The
 * ImportDocumentFragment injector fills the inherited fields first, then htmlHelper is taken from
 * the same scope.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure

import com.mivaro.bnum.digiposteplus.core.util.HtmlHelper
import com.mivaro.bnum.digiposteplus.feature.home.vault.ImportDocumentFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.`ImportDocumentFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class `ProcedureDescriptionFragment$$MemberInjector` : MemberInjector<ProcedureDescriptionFragment> {
  private val superMemberInjector: MemberInjector<ImportDocumentFragment> = `ImportDocumentFragment$$MemberInjector`()

  override fun inject(target: ProcedureDescriptionFragment, scope: Scope) {
    superMemberInjector.inject(target, scope)
    target.htmlHelper = scope.getInstance(HtmlHelper::class.java)
  }
}
