/*
 * Builds GetPhonesUseCase for Toothpick: createInstance makes a new instance on each call, then
 * injects its profileDAO from the scope, which getTargetScope returns unchanged.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

// Toothpick locates this factory by the "$$Factory" suffix of the injected class name
class `GetPhonesUseCase$$Factory` : Factory<GetPhonesUseCase> {

    private val memberInjector: MemberInjector<GetPhonesUseCase>

    init {
        memberInjector = `GetPhonesUseCase$$MemberInjector`()
    }

    override fun createInstance(scope: Scope): GetPhonesUseCase {
        var scope = scope
        scope = getTargetScope(scope)
        val gpuc = GetPhonesUseCase()
        // Injection happens before the return, so callers of createInstance get an instance whose
        // lateinit profileDAO is already set.
        memberInjector.inject(gpuc, scope)
        return gpuc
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
