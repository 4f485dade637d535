/*
 * Builds a new GetContactByIdUseCase for Toothpick. It constructs the object, then injects
 * contactDAO through the member injector, using the scope as given.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetContactByIdUseCase$$Factory` : Factory<GetContactByIdUseCase> {

    private val memberInjector: MemberInjector<GetContactByIdUseCase> = `GetContactByIdUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    /**
     * Construction first, then injection; the returned object has its fields set only if inject
     * did not throw.
     */
    override fun createInstance(scope: Scope?): GetContactByIdUseCase {
        val targetScope = getTargetScope(scope)
        val gcbiuc = GetContactByIdUseCase()
        memberInjector.inject(gcbiuc, targetScope)
        return gcbiuc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
