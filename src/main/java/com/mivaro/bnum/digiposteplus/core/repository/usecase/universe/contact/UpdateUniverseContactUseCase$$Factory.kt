/*
 * Lets Toothpick build UpdateUniverseContactUseCase: the no-argument constructor runs first, then
 * the member injector fills its lateinit fields from the same scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.contact

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateUniverseContactUseCase$$Factory` : Factory<UpdateUniverseContactUseCase> {

    private val memberInjector: MemberInjector<UpdateUniverseContactUseCase> =
        `UpdateUniverseContactUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope) =
        UpdateUniverseContactUseCase().also {
            memberInjector.inject(it, getTargetScope(scope))
        }

    /**
     * Both are false, so the use case is tied to no scope and Toothpick keeps no singleton of it.
     */
    override fun hasScopeAnnotation() = false
    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun getTargetScope(scope: Scope) = scope
}
