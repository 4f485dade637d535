/*
 * Creates a GetNewsCardsUseCase for Toothpick, constructing it without arguments and then letting
 * the member injector set its NewsDAO from the requesting scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.news

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetNewsCardsUseCase$$Factory` : Factory<GetNewsCardsUseCase> {

    private val memberInjector: MemberInjector<GetNewsCardsUseCase> = `GetNewsCardsUseCase$$MemberInjector`()

    /**
     * Keeps the request's own scope, so the NewsDAO is resolved there and not forced up to the
     * root.
     */
    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): GetNewsCardsUseCase {
        val targetScope = getTargetScope(scope)
        val gncuc = GetNewsCardsUseCase()
        memberInjector.inject(gncuc, targetScope)
        return gncuc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
