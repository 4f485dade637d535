/*
 * Constructs UpdateMembershipUseCase with its no-argument constructor, then lets the member
 * injector fill its injected fields from the scope it was asked for.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateMembershipUseCase$$Factory` : Factory<UpdateMembershipUseCase> {

    private val memberInjector: MemberInjector<UpdateMembershipUseCase> = `UpdateMembershipUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): UpdateMembershipUseCase {
        val targetScope = getTargetScope(scope)
        val umuc = UpdateMembershipUseCase()
        memberInjector.inject(umuc, targetScope)
        return umuc
    }

    /**
     * Neither a scope annotation nor a singleton flag is reported, so Toothpick treats the class
     * as unscoped and this factory builds a new instance per call.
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
