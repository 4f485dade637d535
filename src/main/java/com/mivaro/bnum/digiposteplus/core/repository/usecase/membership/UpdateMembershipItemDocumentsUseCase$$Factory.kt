/*
 * Builds UpdateMembershipItemDocumentsUseCase objects for Toothpick: each createInstance call
 * constructs a new instance, then the paired member injector sets its REST client and
 * MembershipItemDAO from the scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateMembershipItemDocumentsUseCase$$Factory` : Factory<UpdateMembershipItemDocumentsUseCase> {
    private val memberInjector: MemberInjector<UpdateMembershipItemDocumentsUseCase> = `UpdateMembershipItemDocumentsUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): UpdateMembershipItemDocumentsUseCase {
        val targetScope = getTargetScope(scope)
        val umiduc = UpdateMembershipItemDocumentsUseCase()
        memberInjector.inject(umiduc, targetScope)
        return umiduc
    }

    override fun getTargetScope(scope: Scope) = scope

    override fun hasScopeAnnotation() = false

    /**
     * No singleton-in-scope annotation is reported; the use case class carries none.
     */
    override fun hasProvidesSingletonInScopeAnnotation() = false
}
