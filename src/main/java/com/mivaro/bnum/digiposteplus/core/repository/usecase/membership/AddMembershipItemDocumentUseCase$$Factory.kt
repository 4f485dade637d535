/*
 * Produces AddMembershipItemDocumentUseCase objects for Toothpick by constructing one and
 * injecting its two fields from the scope before returning it.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `AddMembershipItemDocumentUseCase$$Factory` : Factory<AddMembershipItemDocumentUseCase> {
    private val memberInjector: MemberInjector<AddMembershipItemDocumentUseCase> =
            `AddMembershipItemDocumentUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): AddMembershipItemDocumentUseCase {
        val targetScope = getTargetScope(scope)
        val amiduc = AddMembershipItemDocumentUseCase()
        memberInjector.inject(amiduc, targetScope)
        return amiduc
    }

    /**
     * Both flags are false, so the scope does not treat this class as scoped or as a singleton in
     * its scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false

    override fun getTargetScope(scope: Scope) = scope
}
