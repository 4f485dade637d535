/*
 * Creates AddMembershipAliasUseCase objects for Toothpick: the no-argument constructor runs first,
 * then the member injector sets restClient and senderDAO from the scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `AddMembershipAliasUseCase$$Factory` : Factory<AddMembershipAliasUseCase> {
    private val memberInjector: MemberInjector<AddMembershipAliasUseCase> =
        `AddMembershipAliasUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): AddMembershipAliasUseCase {
        val targetScope = getTargetScope(scope)
        val amauc = AddMembershipAliasUseCase()
        memberInjector.inject(amauc, targetScope)
        return amauc
    }

    /**
     * False here and below, so the scope does not treat this class as scoped or as a singleton in
     * its scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false

    override fun getTargetScope(scope: Scope) = scope
}
