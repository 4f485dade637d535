/*
 * Builds AddCollectedApiMembershipUseCase objects for a Toothpick scope: createInstance runs the
 * no-argument constructor, then passes the new object to the member injector, so restClient is
 * already set when the caller receives it.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `AddCollectedApiMembershipUseCase$$Factory` : Factory<AddCollectedApiMembershipUseCase> {
    private val memberInjector: MemberInjector<AddCollectedApiMembershipUseCase> =
            `AddCollectedApiMembershipUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): AddCollectedApiMembershipUseCase {
        val targetScope = getTargetScope(scope)
        val acamuc = AddCollectedApiMembershipUseCase()
        memberInjector.inject(acamuc, targetScope)
        return acamuc
    }

    /**
     * Both annotation flags are false, so the scope does not treat this class as scoped or as a
     * singleton in its scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false

    override fun getTargetScope(scope: Scope) = scope
}
