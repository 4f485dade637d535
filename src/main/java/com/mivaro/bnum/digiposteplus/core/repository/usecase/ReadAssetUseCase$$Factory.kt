/*
 * Builds a ReadAssetUseCase for Toothpick: the no-argument constructor runs, then the member
 * injector sets its Resources from the same scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ReadAssetUseCase$$Factory` : Factory<ReadAssetUseCase> {

    private val memberInjector: MemberInjector<ReadAssetUseCase> = `ReadAssetUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        // Returned as is, so lookups happen in the scope that made the request rather than in its
        // root.
        return scope
    }

    override fun createInstance(scope: Scope?): ReadAssetUseCase {
        val targetScope = getTargetScope(scope)
        val rauc = ReadAssetUseCase()
        memberInjector.inject(rauc, targetScope)
        return rauc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
