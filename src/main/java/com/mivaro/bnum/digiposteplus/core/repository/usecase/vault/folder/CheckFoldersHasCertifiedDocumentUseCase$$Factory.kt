/*
 * Supplies CheckFoldersHasCertifiedDocumentUseCase objects to Toothpick. Each object is built new
 * through the no-argument constructor, and its fileDAO is then injected from the scope that
 * createInstance receives.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `CheckFoldersHasCertifiedDocumentUseCase$$Factory` : Factory<CheckFoldersHasCertifiedDocumentUseCase> {

    /**
     * This single injector is reused for all objects this factory builds.
     */
    private val memberInjector: MemberInjector<CheckFoldersHasCertifiedDocumentUseCase> = `CheckFoldersHasCertifiedDocumentUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): CheckFoldersHasCertifiedDocumentUseCase {
        val targetScope = getTargetScope(scope)
        val cfhcduc = CheckFoldersHasCertifiedDocumentUseCase()
        // The field is filled here, before the object is returned.
        memberInjector.inject(cfhcduc, targetScope)
        return cfhcduc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    /**
     * The answer is false, so each request produces a separate object.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
