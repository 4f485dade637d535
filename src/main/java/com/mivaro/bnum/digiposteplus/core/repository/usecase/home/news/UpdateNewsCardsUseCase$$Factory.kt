/*
 * Builds an UpdateNewsCardsUseCase for Toothpick and then has the member injector set its profile
 * DAO, news DAO and Digiposte client from the caller's scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.news

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateNewsCardsUseCase$$Factory` : Factory<UpdateNewsCardsUseCase> {

    private val memberInjector: MemberInjector<UpdateNewsCardsUseCase> = `UpdateNewsCardsUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): UpdateNewsCardsUseCase {
        val targetScope = getTargetScope(scope)
        val uncuc = UpdateNewsCardsUseCase()
        // Runs before the return, so the use case comes back with those three fields already
        // assigned.
        memberInjector.inject(uncuc, targetScope)
        return uncuc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
