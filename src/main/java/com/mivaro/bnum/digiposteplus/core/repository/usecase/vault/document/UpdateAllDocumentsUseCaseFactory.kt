/*
 * Creates UpdateAllDocumentsUseCase for Toothpick and then fills its REST client and DAO fields
 * from the requesting scope. Because both flags are false, no instance is kept, and each request
 * builds a new one.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateAllDocumentsUseCase$$Factory` : Factory<UpdateAllDocumentsUseCase> {

    private val memberInjector: MemberInjector<UpdateAllDocumentsUseCase> = `UpdateAllDocumentsUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): UpdateAllDocumentsUseCase {
        val targetScope = getTargetScope(scope)
        return UpdateAllDocumentsUseCase().apply { memberInjector.inject(this, targetScope) }
    }

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
