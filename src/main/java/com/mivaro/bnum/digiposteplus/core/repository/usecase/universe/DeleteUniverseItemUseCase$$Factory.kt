/*
 * Produces DeleteUniverseItemUseCase for Toothpick: a fresh object from the empty constructor,
 * then its two injected fields filled by the member injector from the given scope. Neither a scope
 * nor a singleton annotation is reported, so nothing is reused between requests.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `DeleteUniverseItemUseCase$$Factory` : Factory<DeleteUniverseItemUseCase> {

    private val memberInjector : MemberInjector<DeleteUniverseItemUseCase> = `DeleteUniverseItemUseCase$$MemberInjector`()


    override fun createInstance(scope: Scope): DeleteUniverseItemUseCase {
        val targetScope = getTargetScope(scope)
        val duiuc = DeleteUniverseItemUseCase()

        memberInjector.inject(duiuc, targetScope)

        return duiuc
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
