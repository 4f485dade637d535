/*
 * Builds UpdateUniverseJobUseCase objects for Toothpick. createInstance runs the empty
 * constructor, then the member injector sets digiposteRestClient and jobDao from the scope before
 * the object is returned.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.job

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateUniverseJobUseCase$$Factory` : Factory<UpdateUniverseJobUseCase> {

    private val memberInjector: MemberInjector<UpdateUniverseJobUseCase> = `UpdateUniverseJobUseCase$$MemberInjector`()

    /**
     * Both flags are false, so the factory keeps no singleton and each createInstance call yields
     * a fresh use case.
     */
    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun createInstance(scope: Scope): UpdateUniverseJobUseCase {
        val targetScope = getTargetScope(scope)
        val updateUniverseJobUseCase = UpdateUniverseJobUseCase()
        memberInjector.inject(updateUniverseJobUseCase, targetScope)
        return updateUniverseJobUseCase
    }

    override fun getTargetScope(scope: Scope) = scope

}
