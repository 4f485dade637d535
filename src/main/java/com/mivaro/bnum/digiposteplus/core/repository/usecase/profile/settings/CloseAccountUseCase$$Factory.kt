/*
 * Builds CloseAccountUseCase objects for Toothpick in two steps: construct with no arguments, then
 * let the member injector fill the REST client field. Injection resolves against the caller's own
 * scope, since getTargetScope passes it through.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.settings

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `CloseAccountUseCase$$Factory` : Factory<CloseAccountUseCase> {

    private val memberInjector: MemberInjector<CloseAccountUseCase>

    init {
        this.memberInjector = `CloseAccountUseCase$$MemberInjector`()
    }

    override fun createInstance(scope: Scope): CloseAccountUseCase {
        val targetScope = getTargetScope(scope)
        val cauc = CloseAccountUseCase()
        memberInjector.inject(cauc, targetScope)
        return cauc
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
