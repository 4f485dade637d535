/*
 * Builds UpdateUniverseHousingUseCase objects for Toothpick. createInstance runs the empty
 * constructor, then the member injector sets digiposteRestClient and goodDAO from the scope before
 * the object is returned.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.housing

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateUniverseHousingUseCase$$Factory` : Factory<UpdateUniverseHousingUseCase> {

    private val memberInjector: MemberInjector<UpdateUniverseHousingUseCase> = `UpdateUniverseHousingUseCase$$MemberInjector`()

    /**
     * Both flags are false, so the factory keeps no singleton and each createInstance call yields
     * a fresh use case.
     */
    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun createInstance(scope: Scope): UpdateUniverseHousingUseCase {
        val targetScope = getTargetScope(scope)
        val updateUniverseHousingUseCase = UpdateUniverseHousingUseCase()
        memberInjector.inject(updateUniverseHousingUseCase, targetScope)
        return updateUniverseHousingUseCase
    }

    override fun getTargetScope(scope: Scope) = scope

}
