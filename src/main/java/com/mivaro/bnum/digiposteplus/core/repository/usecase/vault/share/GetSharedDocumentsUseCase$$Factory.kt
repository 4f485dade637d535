/*
 * Builds a new GetSharedDocumentsUseCase for Toothpick. It constructs the object, then injects
 * fileDAO through the member injector, using the scope as given.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetSharedDocumentsUseCase$$Factory` : Factory<GetSharedDocumentsUseCase> {

    private val memberInjector: MemberInjector<GetSharedDocumentsUseCase> = `GetSharedDocumentsUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    /**
     * Each call constructs a fresh instance; a null scope fails inside the injector.
     */
    override fun createInstance(scope: Scope?): GetSharedDocumentsUseCase {
        val targetScope = getTargetScope(scope)
        val gsduc = GetSharedDocumentsUseCase()
        memberInjector.inject(gsduc, targetScope)
        return gsduc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
