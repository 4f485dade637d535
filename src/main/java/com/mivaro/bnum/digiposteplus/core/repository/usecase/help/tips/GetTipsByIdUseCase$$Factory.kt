/*
 * Builds a GetTipsByIdUseCase for Toothpick: construct it, then let the member injector fill its
 * helpDAO from the requesting scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.tips

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetTipsByIdUseCase$$Factory` : Factory<GetTipsByIdUseCase> {

    private val memberInjector: MemberInjector<GetTipsByIdUseCase> = `GetTipsByIdUseCase$$MemberInjector`()

    /**
     * The caller's scope is used unchanged, so the HelpDAO is resolved from that scope or through
     * its parents.
     */
    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): GetTipsByIdUseCase {
        val targetScope = getTargetScope(scope)
        val gtbiuc = GetTipsByIdUseCase()
        memberInjector.inject(gtbiuc, targetScope)
        return gtbiuc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
