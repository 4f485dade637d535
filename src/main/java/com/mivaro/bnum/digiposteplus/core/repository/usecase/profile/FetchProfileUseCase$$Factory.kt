/*
 * Creates FetchProfileUseCase objects for Toothpick: it constructs the class with no arguments,
 * then lets the member injector set restClient from the target scope before returning it.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `FetchProfileUseCase$$Factory` : Factory<FetchProfileUseCase> {
    private val memberInjector: MemberInjector<FetchProfileUseCase> = `FetchProfileUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both annotation checks return false, marking the class unscoped so no instance is kept in a
     * scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): FetchProfileUseCase {
        val targetScope = getTargetScope(scope)
        val fpuc = FetchProfileUseCase()
        memberInjector.inject(fpuc, targetScope)
        return fpuc
    }
}
