/*
 * Builds a GetSenderMembershipUseCase for Toothpick: the use case is made with no arguments, then
 * its member injector sets the SenderDAO it reads, taken from the caller's scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.organization

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetSenderMembershipUseCase$$Factory` : Factory<GetSenderMembershipUseCase> {

    private val memberInjector: MemberInjector<GetSenderMembershipUseCase> = `GetSenderMembershipUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): GetSenderMembershipUseCase {
        val targetScope = getTargetScope(scope)
        val gsmuc = GetSenderMembershipUseCase()
        memberInjector.inject(gsmuc, targetScope)
        return gsmuc
    }

    /**
     * Both flags are false, so this factory does not tie the use case to a scope or keep one
     * instance per scope.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
