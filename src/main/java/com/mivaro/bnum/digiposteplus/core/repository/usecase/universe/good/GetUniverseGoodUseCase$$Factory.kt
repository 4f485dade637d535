/*
 * Lets Toothpick build GetUniverseGoodUseCase: the constructor runs, then the member injector sets
 * goodDAO from the same scope before the instance is returned.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.good

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetUniverseGoodUseCase$$Factory` :
    Factory<GetUniverseGoodUseCase> {

    private val memberInjector: MemberInjector<GetUniverseGoodUseCase> =
        `GetUniverseGoodUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope) =
        GetUniverseGoodUseCase().also {
            memberInjector.inject(it, getTargetScope(scope))
        }

    /**
     * False for both, so Toothpick ties this use case to no scope and creates a new one per
     * request.
     */
    override fun hasScopeAnnotation() = false
    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun getTargetScope(scope: Scope) = scope
}
