/*
 * Creates ProcedureSelectDocumentFragment instances for the injection scope. The no-argument
 * constructor builds the fragment, and then its member injector fills inherited and own fields in
 * the scope it was given.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ProcedureSelectDocumentFragment$$Factory` : Factory<ProcedureSelectDocumentFragment> {

    override fun createInstance(scope: Scope?): ProcedureSelectDocumentFragment {
        val targetScope = getTargetScope(scope)
        val fragment = ProcedureSelectDocumentFragment()
        memberInjector.inject(fragment, targetScope)
        return fragment
    }

    /**
     * The scope passed in is used as is, and both annotation flags report false.
     */
    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    private val memberInjector: MemberInjector<ProcedureSelectDocumentFragment> = `ProcedureSelectDocumentFragment$$MemberInjector`()
}
