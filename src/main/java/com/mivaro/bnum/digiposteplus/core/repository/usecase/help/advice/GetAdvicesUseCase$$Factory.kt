/*
 * Builds a GetAdvicesUseCase for Toothpick: it constructs the use case without arguments, then
 * injects its HelpDAO from the scope it was asked in.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.advice

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetAdvicesUseCase$$Factory` : Factory<GetAdvicesUseCase> {

    private val memberInjector: MemberInjector<GetAdvicesUseCase> = `GetAdvicesUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): GetAdvicesUseCase {
        val targetScope = getTargetScope(scope)
        val gauc = GetAdvicesUseCase()
        // Until this call returns, helpDao has not been set, so the instance must not be handed
        // out earlier.
        memberInjector.inject(gauc, targetScope)
        return gauc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
