/*
 * Produces AssociateProcedureToMembershipUseCase objects for Toothpick. Each createInstance call
 * constructs a new object and injects its fields from the scope the caller supplies, because
 * getTargetScope hands that scope straight back.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `AssociateProcedureToMembershipUseCase$$Factory` : Factory<AssociateProcedureToMembershipUseCase> {

    /**
     * A single injector instance serves every object this factory creates.
     */
    private val memberInjector: MemberInjector<AssociateProcedureToMembershipUseCase> = `AssociateProcedureToMembershipUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): AssociateProcedureToMembershipUseCase {
        val targetScope = getTargetScope(scope)
        val aptmuc = AssociateProcedureToMembershipUseCase()
        // The object is returned only after injection, so its fields are ready to use.
        memberInjector.inject(aptmuc, targetScope)
        return aptmuc
    }

    /**
     * The answer is false, so the type is tied to no specific scope.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
