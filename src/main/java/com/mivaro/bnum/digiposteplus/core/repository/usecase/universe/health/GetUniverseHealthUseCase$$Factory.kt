/*
 * Lets Toothpick build GetUniverseHealthUseCase: the constructor runs, then the member injector
 * sets healthDao from the same scope before the instance is handed out.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.health

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetUniverseHealthUseCase$$Factory` : Factory<GetUniverseHealthUseCase> {

    private val memberInjector: MemberInjector<GetUniverseHealthUseCase> =
        `GetUniverseHealthUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope) =
        GetUniverseHealthUseCase().also {
            memberInjector.inject(it, getTargetScope(scope))
        }

    /**
     * False for both, so the use case belongs to no scope and a new one is built on each request.
     */
    override fun hasScopeAnnotation() = false
    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun getTargetScope(scope: Scope) = scope
}
