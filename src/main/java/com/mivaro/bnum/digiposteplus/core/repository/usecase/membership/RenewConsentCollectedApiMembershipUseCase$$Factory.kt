/*
 * Builds RenewConsentCollectedApiMembershipUseCase objects for Toothpick: createInstance
 * constructs a new instance, then the paired member injector assigns its restClient from the
 * target scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `RenewConsentCollectedApiMembershipUseCase$$Factory` : Factory<RenewConsentCollectedApiMembershipUseCase> {
    private val memberInjector: MemberInjector<RenewConsentCollectedApiMembershipUseCase> = `RenewConsentCollectedApiMembershipUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): RenewConsentCollectedApiMembershipUseCase {
        val targetScope = getTargetScope(scope)
        val rccamuc = RenewConsentCollectedApiMembershipUseCase()
        memberInjector.inject(rccamuc, targetScope)
        return rccamuc
    }

    /**
     * No scope name is applied, so the target scope is simply the scope passed in by the caller.
     */
    override fun getTargetScope(scope: Scope) = scope

    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false
}
