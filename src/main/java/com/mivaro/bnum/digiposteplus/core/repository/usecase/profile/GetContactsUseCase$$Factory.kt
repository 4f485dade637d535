/*
 * Creates GetContactsUseCase objects for Toothpick: after the empty constructor runs, the member
 * injector fills contactDAO from the target scope, and the object is returned only after that
 * step.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetContactsUseCase$$Factory` : Factory<GetContactsUseCase> {
    private val memberInjector: MemberInjector<GetContactsUseCase> = `GetContactsUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Returning false here and in hasScopeAnnotation marks the class unscoped, so Toothpick keeps
     * no instance of it in a scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): GetContactsUseCase {
        val targetScope = getTargetScope(scope)
        val gcuc = GetContactsUseCase()
        memberInjector.inject(gcuc, targetScope)
        return gcuc
    }
}
