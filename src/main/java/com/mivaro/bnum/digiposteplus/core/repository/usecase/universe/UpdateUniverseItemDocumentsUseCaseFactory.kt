/*
 * Builds UpdateUniverseItemDocumentsUseCase for Toothpick by calling its no-argument constructor
 * and then handing the instance to the matching member injector, which fills its lateinit fields
 * from the scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateUniverseItemDocumentsUseCase$$Factory` : Factory<UpdateUniverseItemDocumentsUseCase> {
    private val memberInjector: MemberInjector<UpdateUniverseItemDocumentsUseCase>

    init {
        memberInjector = `UpdateUniverseItemDocumentsUseCase$$MemberInjector`()
    }

    override fun createInstance(scope: Scope): UpdateUniverseItemDocumentsUseCase {
        val targetScope = getTargetScope(scope)
        val uuiduc = UpdateUniverseItemDocumentsUseCase()
        // Injection must run before the instance is returned, since its lateinit fields throw if
        // read while unset.
        memberInjector.inject(uuiduc, targetScope)
        return uuiduc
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
