/*
 * Produces AddUniverseItemProcedureUseCase objects for Toothpick: createInstance builds one with
 * the empty constructor and has the member injector set its REST client from the given scope.
 * getTargetScope returns that scope unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `AddUniverseItemProcedureUseCase$$Factory` : Factory<AddUniverseItemProcedureUseCase> {

    private val memberInjector: MemberInjector<AddUniverseItemProcedureUseCase> = `AddUniverseItemProcedureUseCase$$MemberInjector`()


    override fun createInstance(scope: Scope): AddUniverseItemProcedureUseCase {
        val targetScope = getTargetScope(scope)
        val addProcedureUseCase = AddUniverseItemProcedureUseCase()
        // The field set here is lateinit, so the object must not escape before this call.
        memberInjector.inject(addProcedureUseCase, targetScope)
        return addProcedureUseCase
    }


    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false

}
