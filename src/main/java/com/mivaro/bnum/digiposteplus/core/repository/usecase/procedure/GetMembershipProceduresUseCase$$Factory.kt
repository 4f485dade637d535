/*
 * Creates GetMembershipProceduresUseCase for Toothpick by calling the empty constructor and then
 * injecting its two DAO fields from the requesting scope. The constructor itself sets nothing.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetMembershipProceduresUseCase$$Factory` : Factory<GetMembershipProceduresUseCase> {

    private val memberInjector: MemberInjector<GetMembershipProceduresUseCase> = `GetMembershipProceduresUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): GetMembershipProceduresUseCase {
        val targetScope = getTargetScope(scope)
        val gmpuc = GetMembershipProceduresUseCase()
        memberInjector.inject(gmpuc, targetScope)
        return gmpuc
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * False here and below means the instance is neither tied to a scope nor kept as a singleton.
     */
    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
