/*
 * Creates a GetTipsUseCase for Toothpick with no arguments and then injects its HelpDAO from the
 * caller's scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.tips

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetTipsUseCase$$Factory` : Factory<GetTipsUseCase> {

    private val memberInjector: MemberInjector<GetTipsUseCase> = `GetTipsUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): GetTipsUseCase {
        val targetScope = getTargetScope(scope)
        val gtuc = GetTipsUseCase()
        // Runs before the return, so the use case is handed back with helpDAO already set.
        memberInjector.inject(gtuc, targetScope)
        return gtuc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
