/*
 * Builds GetUniverseJobUseCase objects for Toothpick. createInstance calls the empty constructor,
 * then the member injector sets jobDao from the scope before returning the instance.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.job

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetUniverseJobUseCase$$Factory` : Factory<GetUniverseJobUseCase> {

    private val memberInjector: MemberInjector<GetUniverseJobUseCase> = `GetUniverseJobUseCase$$MemberInjector`()

    /**
     * Both flags are false, so no instance is kept and each request constructs a new one.
     */
    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun createInstance(scope: Scope): GetUniverseJobUseCase {
        val targetScope = getTargetScope(scope)
        val getUniverseJobUseCase = GetUniverseJobUseCase()
        memberInjector.inject(getUniverseJobUseCase, targetScope)
        return getUniverseJobUseCase
    }

    override fun getTargetScope(scope: Scope) = scope

}
