/*
 * Toothpick factory for GetFavoriteUseCase: builds the object with its empty constructor, then
 * injects fileDAO and resources through the member injector so getFavoriteFiles can run.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetFavoriteUseCase$$Factory` : Factory<GetFavoriteUseCase> {

    private val memberInjector: MemberInjector<GetFavoriteUseCase> = `GetFavoriteUseCase$$MemberInjector`()

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope) = GetFavoriteUseCase().let { useCase ->
        val targetScope = getTargetScope(scope)
        // Injection uses the caller's scope unchanged, because getTargetScope returns it as is.
        memberInjector.inject(useCase, targetScope)
        useCase
    }

}
