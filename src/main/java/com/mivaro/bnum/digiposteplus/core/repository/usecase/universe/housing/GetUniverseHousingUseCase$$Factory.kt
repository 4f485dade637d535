/*
 * Builds GetUniverseHousingUseCase objects for Toothpick. createInstance runs the empty
 * constructor, then the member injector fills housingDAO from the scope, so callers never receive
 * the lateinit field unset.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.housing

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetUniverseHousingUseCase$$Factory` : Factory<GetUniverseHousingUseCase> {

    private val memberInjector: MemberInjector<GetUniverseHousingUseCase> = `GetUniverseHousingUseCase$$MemberInjector`()

    /**
     * Both flags are false, so the factory keeps no singleton and every request builds a new
     * instance.
     */
    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun createInstance(scope: Scope): GetUniverseHousingUseCase {
        val targetScope = getTargetScope(scope)
        val getUniverseHousingUseCase = GetUniverseHousingUseCase()
        memberInjector.inject(getUniverseHousingUseCase, targetScope)
        return getUniverseHousingUseCase
    }

    override fun getTargetScope(scope: Scope) = scope

}
