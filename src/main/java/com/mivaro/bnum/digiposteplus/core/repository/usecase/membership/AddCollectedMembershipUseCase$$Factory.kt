/*
 * Supplies AddCollectedMembershipUseCase objects to Toothpick by constructing one and injecting
 * both of its fields from the scope before returning it.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `AddCollectedMembershipUseCase$$Factory` : Factory<AddCollectedMembershipUseCase> {
    private val memberInjector: MemberInjector<AddCollectedMembershipUseCase> =
        `AddCollectedMembershipUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): AddCollectedMembershipUseCase {
        val targetScope = getTargetScope(scope)
        val acmuc = AddCollectedMembershipUseCase()
        memberInjector.inject(acmuc, targetScope)
        return acmuc
    }

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false

    /**
     * Returns the scope it receives unchanged, so injection draws on the scope that asked for the
     * instance.
     */
    override fun getTargetScope(scope: Scope) = scope
}
