/*
 * Builds a new ShareDocumentsUseCase for Toothpick. It constructs the object, then has its member
 * injector set the REST client from the unchanged scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ShareDocumentsUseCase$$Factory` : Factory<ShareDocumentsUseCase> {

    private val memberInjector: MemberInjector<ShareDocumentsUseCase> = `ShareDocumentsUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): ShareDocumentsUseCase {
        val targetScope = getTargetScope(scope)
        val sduc = ShareDocumentsUseCase()
        memberInjector.inject(sduc, targetScope)
        return sduc
    }

    /**
     * Both flags are false: no scope and no singleton in scope, so nothing is cached.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
