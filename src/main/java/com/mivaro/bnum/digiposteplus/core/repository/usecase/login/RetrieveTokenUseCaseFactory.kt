package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * Toothpick factory that builds a RetrieveTokenUseCase with its no-argument constructor, then
 * injects its rest client from the given scope.
 */
class `RetrieveTokenUseCase$$Factory` : Factory<RetrieveTokenUseCase> {
    private val memberInjector: MemberInjector<RetrieveTokenUseCase> = `RetrieveTokenUseCase$$MemberInjector`()
    override fun getTargetScope(scope: Scope): Scope = scope
    override fun createInstance(scope: Scope): RetrieveTokenUseCase = RetrieveTokenUseCase().also { rtuc ->
        memberInjector.inject(rtuc, getTargetScope(scope))
    }
    /**
     * Both flags report no scope annotation, and createInstance builds a new object on every call.
     */
    override fun hasScopeAnnotation(): Boolean = false
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
