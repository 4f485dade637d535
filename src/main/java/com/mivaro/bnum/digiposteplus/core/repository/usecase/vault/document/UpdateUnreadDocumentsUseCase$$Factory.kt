/*
 * Creates UpdateUnreadDocumentsUseCase objects for Toothpick. The no-argument constructor builds
 * each one, and the member injector then fills it from the scope the caller passes in.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateUnreadDocumentsUseCase$$Factory` : Factory<UpdateUnreadDocumentsUseCase> {

    /**
     * This injector is kept and reused for every object.
     */
    private val memberInjector: MemberInjector<UpdateUnreadDocumentsUseCase> = `UpdateUnreadDocumentsUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): UpdateUnreadDocumentsUseCase {
        val targetScope = getTargetScope(scope)
        val uuduc = UpdateUnreadDocumentsUseCase()
        // Both fields are injected before the object is returned.
        memberInjector.inject(uuduc, targetScope)
        return uuduc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    /**
     * The answer is false, so no instance is shared within a scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
