/*
 * Creates UpdateMembershipLoginDataUseCase for Toothpick: the no-argument constructor runs first,
 * then the member injector resolves the client and sender store into its lateinit fields.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateMembershipLoginDataUseCase$$Factory` : Factory<UpdateMembershipLoginDataUseCase> {

    private val memberInjector: MemberInjector<UpdateMembershipLoginDataUseCase> = `UpdateMembershipLoginDataUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): UpdateMembershipLoginDataUseCase {
        val targetScope = getTargetScope(scope)
        val umlduc = UpdateMembershipLoginDataUseCase()
        memberInjector.inject(umlduc, targetScope)
        return umlduc
    }

    /**
     * Returning false from both flags means the use case is unscoped, and no instance is cached
     * here; every request builds a fresh object.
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
