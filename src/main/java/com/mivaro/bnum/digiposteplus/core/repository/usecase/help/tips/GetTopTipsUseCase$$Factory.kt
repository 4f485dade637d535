/*
 * Creates GetTopTipsUseCase instances for Toothpick: bare construction first, then the member
 * injector sets helpDAO from the scope the request came from.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.tips

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetTopTipsUseCase$$Factory` : Factory<GetTopTipsUseCase> {

    private val memberInjector: MemberInjector<GetTopTipsUseCase> = `GetTopTipsUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): GetTopTipsUseCase {
        val targetScope = getTargetScope(scope)
        val gttuc = GetTopTipsUseCase()
        memberInjector.inject(gttuc, targetScope)
        return gttuc
    }

    /**
     * False for both scope flags, so no single instance is kept per scope by this factory.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
