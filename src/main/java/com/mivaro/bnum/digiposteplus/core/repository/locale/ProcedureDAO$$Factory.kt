/*
 * Builds a ProcedureDAO for Toothpick in two steps, constructor first and then the paired member
 * injector, which fills its fields from the scope the caller passed.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ProcedureDAO$$Factory` : Factory<ProcedureDAO> {

    private val memberInjector: MemberInjector<ProcedureDAO> = `ProcedureDAO$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): ProcedureDAO {
        val targetScope = getTargetScope(scope)
        val pdao = ProcedureDAO()
        // Must come after construction, or the DAO would be returned without its resources.
        memberInjector.inject(pdao, targetScope)
        return pdao
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
