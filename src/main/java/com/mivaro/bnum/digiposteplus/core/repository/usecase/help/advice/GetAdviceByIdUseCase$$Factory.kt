/*
 * Creates a GetAdviceByIdUseCase for Toothpick and then lets its member injector set the HelpDAO
 * it uses, looked up in the caller's own scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.advice

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetAdviceByIdUseCase$$Factory` : Factory<GetAdviceByIdUseCase> {

    /**
     * One injector per factory, reused for every instance this factory makes.
     */
    private val memberInjector: MemberInjector<GetAdviceByIdUseCase> = `GetAdviceByIdUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): GetAdviceByIdUseCase {
        val targetScope = getTargetScope(scope)
        val gabiuc = GetAdviceByIdUseCase()
        memberInjector.inject(gabiuc, targetScope)
        return gabiuc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
