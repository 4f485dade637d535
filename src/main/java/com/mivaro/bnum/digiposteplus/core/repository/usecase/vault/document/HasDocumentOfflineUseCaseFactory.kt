/*
 * Creates HasDocumentOfflineUseCase through its no-argument constructor, then injects its fields
 * from the given scope. Every request returns a new instance, because neither scope nor singleton
 * flag is set.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `HasDocumentOfflineUseCase$$Factory`: Factory<HasDocumentOfflineUseCase> {

    private val memberInjector: MemberInjector<HasDocumentOfflineUseCase> = `HasDocumentOfflineUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Injection happens inside apply, so the caller only ever receives an instance whose fields
     * are filled.
     */
    override fun createInstance(scope: Scope): HasDocumentOfflineUseCase
            = HasDocumentOfflineUseCase().apply { memberInjector.inject(this, getTargetScope(scope)) }

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

}
