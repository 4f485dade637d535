/*
 * Builds GetNatureUseCase instances for the Toothpick injector: createInstance calls the
 * no-argument constructor, then passes the new object to the paired member injector, which fills
 * its injected field from the scope. Both scope flags return false, so each request gets a new
 * instance built in the scope it was given.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.asset

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("RedundantVisibilityModifier")
public class `GetNatureUseCase$$Factory` : Factory<GetNatureUseCase> {
    private var memberInjector: MemberInjector<GetNatureUseCase> = `GetNatureUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): GetNatureUseCase {
        val targetScope = getTargetScope(scope)
        val getNatureUseCase = GetNatureUseCase()
        // Must run before the instance is returned, since fileDAO is lateinit and unset after
        // construction.
        memberInjector.inject(getNatureUseCase, targetScope)
        return getNatureUseCase
    }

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
