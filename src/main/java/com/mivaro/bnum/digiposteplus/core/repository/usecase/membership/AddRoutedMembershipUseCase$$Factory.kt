/*
 * Supplies AddRoutedMembershipUseCase objects to Toothpick by constructing one, injecting
 * restClient and senderDAO from the scope, and returning it.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `AddRoutedMembershipUseCase$$Factory` : Factory<AddRoutedMembershipUseCase> {
    private val memberInjector: MemberInjector<AddRoutedMembershipUseCase> =
        `AddRoutedMembershipUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): AddRoutedMembershipUseCase {
        val targetScope = getTargetScope(scope)
        val armuc = AddRoutedMembershipUseCase()
        memberInjector.inject(armuc, targetScope)
        return armuc
    }

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false

    /**
     * Returns the scope it receives, so both dependencies come from the scope that asked for the
     * instance.
     */
    override fun getTargetScope(scope: Scope) = scope
}
