/*
 * Produces GetProcedureInAppLinkUseCase for Toothpick by calling its empty constructor, then
 * injecting its DAO field from the given scope before returning it.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetProcedureInAppLinkUseCase$$Factory` : Factory<GetProcedureInAppLinkUseCase> {

    private val memberInjector: MemberInjector<GetProcedureInAppLinkUseCase> = `GetProcedureInAppLinkUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): GetProcedureInAppLinkUseCase {
        val targetScope = getTargetScope(scope)
        val gpialuc = GetProcedureInAppLinkUseCase()
        memberInjector.inject(gpialuc, targetScope)
        return gpialuc
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * With both flags false, Toothpick gets no scope or singleton request for this type.
     */
    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
