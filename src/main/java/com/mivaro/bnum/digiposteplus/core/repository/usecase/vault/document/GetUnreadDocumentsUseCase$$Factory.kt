/*
 * Creates GetUnreadDocumentsUseCase objects for Toothpick. The no-argument constructor builds each
 * one, and the member injector then sets its fileDAO from the caller's scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetUnreadDocumentsUseCase$$Factory` : Factory<GetUnreadDocumentsUseCase> {

    /**
     * This injector is shared by every object this factory creates.
     */
    private val memberInjector: MemberInjector<GetUnreadDocumentsUseCase> = `GetUnreadDocumentsUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): GetUnreadDocumentsUseCase {
        val targetScope = getTargetScope(scope)
        val guduc = GetUnreadDocumentsUseCase()
        // The field is filled before the object is returned.
        memberInjector.inject(guduc, targetScope)
        return guduc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    /**
     * The answer is false: no instance is kept, and each call builds a new one.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
