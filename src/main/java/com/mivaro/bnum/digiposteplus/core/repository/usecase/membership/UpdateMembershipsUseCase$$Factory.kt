/*
 * Produces UpdateMembershipsUseCase instances for Toothpick by calling the no-argument constructor
 * and running the member injector over the result with the target scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateMembershipsUseCase$$Factory` : Factory<UpdateMembershipsUseCase> {

    private val memberInjector: MemberInjector<UpdateMembershipsUseCase> = `UpdateMembershipsUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): UpdateMembershipsUseCase {
        val targetScope = getTargetScope(scope)
        val umuc = UpdateMembershipsUseCase()
        memberInjector.inject(umuc, targetScope)
        return umuc
    }

    /**
     * Both flags are false: the class is not bound to any named scope and is not a scoped
     * singleton, so each createInstance call gives a new object.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

}
