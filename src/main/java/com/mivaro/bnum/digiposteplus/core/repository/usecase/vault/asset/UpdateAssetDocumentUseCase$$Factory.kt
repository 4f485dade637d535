/*
 * Builds UpdateAssetDocumentUseCase instances for the Toothpick injector. createInstance calls the
 * no-argument constructor, then has the paired member injector fill the three injected fields from
 * the scope. Both scope flags return false, so no instance is cached and each call builds a new
 * one in the scope passed in.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.asset

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("RedundantVisibilityModifier")
public class `UpdateAssetDocumentUseCase$$Factory` : Factory<UpdateAssetDocumentUseCase> {
    private var memberInjector: MemberInjector<UpdateAssetDocumentUseCase> = `UpdateAssetDocumentUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): UpdateAssetDocumentUseCase {
        val targetScope = getTargetScope(scope)
        val updateAssetDocumentUseCase = UpdateAssetDocumentUseCase()
        memberInjector.inject(updateAssetDocumentUseCase, targetScope)
        return updateAssetDocumentUseCase
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
}
