/*
 * Creates GetTopAdvicesUseCase instances for Toothpick, each built bare and then given its HelpDAO
 * by the paired member injector.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.advice

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetTopAdvicesUseCase$$Factory` : Factory<GetTopAdvicesUseCase> {

    private val memberInjector: MemberInjector<GetTopAdvicesUseCase> = `GetTopAdvicesUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): GetTopAdvicesUseCase {
        val targetScope = getTargetScope(scope)
        val gtauc = GetTopAdvicesUseCase()
        memberInjector.inject(gtauc, targetScope)
        return gtauc
    }

    /**
     * Both flags are false, so this factory neither targets a scope annotation nor keeps one
     * shared instance per scope.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
