/*
 * Builds ProcedureStartFragment objects for Toothpick: createInstance makes a plain fragment and
 * runs its member injector against the unchanged scope, so the fragment is returned with its
 * injected fields already set.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ProcedureStartFragment$$Factory` : Factory<ProcedureStartFragment> {

    /**
     * With no scope annotation, the fragment is built in whichever scope asks for it.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): ProcedureStartFragment {
        val targetScope = getTargetScope(scope)
        val fragment = ProcedureStartFragment()
        memberInjector.inject(fragment, targetScope)
        return fragment
    }

    private var memberInjector: MemberInjector<ProcedureStartFragment> = `ProcedureStartFragment$$MemberInjector`()

}
