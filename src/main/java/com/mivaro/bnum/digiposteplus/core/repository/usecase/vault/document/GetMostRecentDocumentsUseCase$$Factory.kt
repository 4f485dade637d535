/*
 * Supplies GetMostRecentDocumentsUseCase objects to Toothpick. Each createInstance call builds a
 * new object and fills its fileDAO through the member injector, using the caller's scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetMostRecentDocumentsUseCase$$Factory` : Factory<GetMostRecentDocumentsUseCase> {

    /**
     * One injector is shared by all objects this factory creates.
     */
    private val memberInjector: MemberInjector<GetMostRecentDocumentsUseCase> = `GetMostRecentDocumentsUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): GetMostRecentDocumentsUseCase {
        val targetScope = getTargetScope(scope)
        val gmrduc = GetMostRecentDocumentsUseCase()
        // The fileDAO field is set here, before the object is returned.
        memberInjector.inject(gmrduc, targetScope)
        return gmrduc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    /**
     * The answer is false, so no instance is kept within the scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
