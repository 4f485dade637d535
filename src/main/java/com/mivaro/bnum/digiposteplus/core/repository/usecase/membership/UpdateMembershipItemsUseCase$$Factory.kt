/*
 * Builds UpdateMembershipItemsUseCase for Toothpick by calling its no-argument constructor and
 * then handing the new object to the paired member injector, which fills its injected fields from
 * the scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateMembershipItemsUseCase$$Factory` : Factory<UpdateMembershipItemsUseCase> {

    private val memberInjector: MemberInjector<UpdateMembershipItemsUseCase> = `UpdateMembershipItemsUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): UpdateMembershipItemsUseCase {
        val targetScope = getTargetScope(scope)
        val umiuc = UpdateMembershipItemsUseCase()
        memberInjector.inject(umiuc, targetScope)
        return umiuc
    }

    /**
     * Both flags are false, so the class is not tied to a named scope and this factory keeps no
     * instance; each createInstance call returns a new object.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

}
