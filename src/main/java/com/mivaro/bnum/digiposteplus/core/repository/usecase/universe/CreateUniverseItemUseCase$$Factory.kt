/*
 * Produces CreateUniverseItemUseCase objects for Toothpick: createInstance builds one with the
 * empty constructor and has the member injector fill its REST client and five DAO fields from the
 * given scope. getTargetScope returns that scope unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `CreateUniverseItemUseCase$$Factory` : Factory<CreateUniverseItemUseCase> {

    private val memberInjector: MemberInjector<CreateUniverseItemUseCase> = `CreateUniverseItemUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): CreateUniverseItemUseCase {
        val targetScope = getTargetScope(scope)
        val createUniverseItemUseCase = CreateUniverseItemUseCase()
        memberInjector.inject(createUniverseItemUseCase, targetScope)
        return createUniverseItemUseCase
    }


    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false

}
