/*
 * Produces AddUniverseItemDocumentUseCase objects for Toothpick: createInstance builds one with
 * the empty constructor and has the member injector fill its fields from the given scope.
 * getTargetScope returns that scope unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `AddUniverseItemDocumentUseCase$$Factory` : Factory<AddUniverseItemDocumentUseCase> {

    private val memberInjector: MemberInjector<AddUniverseItemDocumentUseCase> = `AddUniverseItemDocumentUseCase$$MemberInjector`()


    override fun createInstance(scope: Scope): AddUniverseItemDocumentUseCase {
        val targetScope = getTargetScope(scope)
        val addDocumentUseCase = AddUniverseItemDocumentUseCase()
        // This must run before the object is returned, because the use case's fields are lateinit
        // and throw if read before injection.
        memberInjector.inject(addDocumentUseCase, targetScope)
        return addDocumentUseCase
    }


    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false

}
