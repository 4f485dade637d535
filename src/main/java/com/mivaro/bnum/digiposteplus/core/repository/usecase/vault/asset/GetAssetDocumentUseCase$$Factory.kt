/*
 * Creates GetAssetDocumentUseCase objects for Toothpick. The no-argument constructor is called
 * first, then the member injector, built once in init, sets the object's single field from the
 * scope, which getTargetScope returns as given.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.asset

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetAssetDocumentUseCase$$Factory` : Factory<GetAssetDocumentUseCase> {

    private val memberInjector: MemberInjector<GetAssetDocumentUseCase>

    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    init {
        memberInjector = `GetAssetDocumentUseCase$$MemberInjector`()
    }

    override fun createInstance(scope: Scope): GetAssetDocumentUseCase {
        val targetScope = getTargetScope(scope)
        val getAssetDocumentUseCase = GetAssetDocumentUseCase()
        memberInjector.inject(getAssetDocumentUseCase, targetScope)
        return getAssetDocumentUseCase
    }

    override fun getTargetScope(scope: Scope): Scope {
        var targetScope = scope
        return targetScope
    }

}
