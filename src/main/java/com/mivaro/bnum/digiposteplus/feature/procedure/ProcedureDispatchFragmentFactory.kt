/*
 * Builds ProcedureDispatchFragment instances for Toothpick. It reports no scope annotations, so
 * each fragment is created in whatever scope is passed in. Each new fragment is member-injected
 * from that scope before it is returned.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

// Toothpick looks this class up by name
class `ProcedureDispatchFragment$$Factory` : Factory<ProcedureDispatchFragment> {
    private val memberInjector: MemberInjector<ProcedureDispatchFragment>
            = `ProcedureDispatchFragment$$MemberInjector`()

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): ProcedureDispatchFragment {
        val targetScope = getTargetScope(scope)
        val fragment = ProcedureDispatchFragment()

        memberInjector.inject(fragment, targetScope)
        return fragment
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
