/*
 * Creates DeleteUniverseItemDocumentUseCase objects for Toothpick: the empty constructor runs
 * first, then the member injector fills the fields from the scope passed in. Both annotation
 * checks return false, so no instance is cached and each call builds a new one.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `DeleteUniverseItemDocumentUseCase$$Factory` : Factory<DeleteUniverseItemDocumentUseCase> {

    private val memberInjector : MemberInjector<DeleteUniverseItemDocumentUseCase> = `DeleteUniverseItemDocumentUseCase$$MemberInjector`()


    override fun createInstance(scope: Scope): DeleteUniverseItemDocumentUseCase {
        val targetScope = getTargetScope(scope)
        val duiduc = DeleteUniverseItemDocumentUseCase()

        memberInjector.inject(duiduc, targetScope)

        return duiduc
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
