/*
 * Toothpick factory that builds StubUseCase with its no-argument constructor, then fills its
 * members through StubUseCase$$MemberInjector from the given scope. No scope annotation or
 * singleton flag is declared, so each call returns a new instance.
 */
package com.mivaro.bnum.digiposteplus.core.repository

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `StubUseCase$$Factory` : Factory<StubUseCase> {

    private val memberInjector: MemberInjector<StubUseCase> = `StubUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): StubUseCase {
        val targetScope = getTargetScope(scope)
        val suc = StubUseCase()
        // Injection runs after construction, so res is set only once createInstance returns.
        memberInjector.inject(suc, targetScope)
        return suc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
