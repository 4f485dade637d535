/*
 * Builds GetDocumentOfflineUseCase for Toothpick by calling the no-argument constructor and then
 * filling its fields through the member injector.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetDocumentOfflineUseCase$$Factory` : Factory<GetDocumentOfflineUseCase> {

    private val memberInjector: MemberInjector<GetDocumentOfflineUseCase> =
            `GetDocumentOfflineUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): GetDocumentOfflineUseCase {
        // The fields come from the scope that was passed in, unchanged.
        val targetScope = getTargetScope(scope)
        return GetDocumentOfflineUseCase().apply { memberInjector.inject(this, targetScope) }
    }

    /**
     * Both flags are false, so the instance is unscoped and not a singleton.
     */
    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
