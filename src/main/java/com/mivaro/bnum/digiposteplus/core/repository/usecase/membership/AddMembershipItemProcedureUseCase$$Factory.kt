/*
 * Builds AddMembershipItemProcedureUseCase objects for a Toothpick scope: construct with no
 * arguments, inject digiposteRestClient, and return the object.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `AddMembershipItemProcedureUseCase$$Factory` : Factory<AddMembershipItemProcedureUseCase> {
    private val memberInjector: MemberInjector<AddMembershipItemProcedureUseCase> =
            `AddMembershipItemProcedureUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): AddMembershipItemProcedureUseCase {
        val targetScope = getTargetScope(scope)
        val amipuc = AddMembershipItemProcedureUseCase()
        memberInjector.inject(amipuc, targetScope)
        return amipuc
    }

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false

    /**
     * Returns the scope passed in, so the REST client is resolved from the requesting scope.
     */
    override fun getTargetScope(scope: Scope) = scope
}
