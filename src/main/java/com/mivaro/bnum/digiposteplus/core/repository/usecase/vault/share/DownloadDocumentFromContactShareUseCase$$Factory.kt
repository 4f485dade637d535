/*
 * Builds a new DownloadDocumentFromContactShareUseCase for Toothpick. createInstance constructs
 * it, then has its member injector set the REST client from the scope passed in, which
 * getTargetScope leaves unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `DownloadDocumentFromContactShareUseCase$$Factory` : Factory<DownloadDocumentFromContactShareUseCase> {

    private val memberInjector: MemberInjector<DownloadDocumentFromContactShareUseCase> = `DownloadDocumentFromContactShareUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): DownloadDocumentFromContactShareUseCase {
        val targetScope = getTargetScope(scope)
        val ddfcsuc = DownloadDocumentFromContactShareUseCase()
        memberInjector.inject(ddfcsuc, targetScope)
        return ddfcsuc
    }

    /**
     * Both flags are false: no scope annotation and no singleton in scope, so each lookup builds a
     * new object.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
