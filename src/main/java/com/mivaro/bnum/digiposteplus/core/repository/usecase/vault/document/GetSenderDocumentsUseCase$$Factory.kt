/*
 * Builds GetSenderDocumentsUseCase objects for Toothpick. Each object is constructed new and then
 * has its fileDAO injected from the scope the caller passed in.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetSenderDocumentsUseCase$$Factory` : Factory<GetSenderDocumentsUseCase> {

    /**
     * A single injector is reused for every object built here.
     */
    private val memberInjector: MemberInjector<GetSenderDocumentsUseCase> = `GetSenderDocumentsUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): GetSenderDocumentsUseCase {
        val targetScope = getTargetScope(scope)
        val gsduc = GetSenderDocumentsUseCase()
        // Injection runs before the object is handed back.
        memberInjector.inject(gsduc, targetScope)
        return gsduc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    /**
     * The answer is false, so each call returns a separate object.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
