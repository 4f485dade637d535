/*
 * Builds UpdateMembershipItemProceduresUseCase objects for Toothpick: createInstance makes a new
 * instance and the paired member injector fills its REST client and MembershipItemDao from the
 * scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateMembershipItemProceduresUseCase$$Factory` : Factory<UpdateMembershipItemProceduresUseCase> {
    private val memberInjector: MemberInjector<UpdateMembershipItemProceduresUseCase> = `UpdateMembershipItemProceduresUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): UpdateMembershipItemProceduresUseCase {
        val targetScope = getTargetScope(scope)
        val umipuc = UpdateMembershipItemProceduresUseCase()
        memberInjector.inject(umipuc, targetScope)
        return umipuc
    }

    /**
     * The scope is returned as given, so lookups use the scope the caller passes in.
     */
    override fun getTargetScope(scope: Scope) = scope

    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false
}
