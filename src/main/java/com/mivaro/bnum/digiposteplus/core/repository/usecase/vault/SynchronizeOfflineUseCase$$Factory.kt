/*
 * Toothpick factory without scope annotations. Every createInstance call makes a new
 * SynchronizeOfflineUseCase and injects its FileDAO from the scope it was asked on, which
 * syncOfflineSingle needs before it runs.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `SynchronizeOfflineUseCase$$Factory` : Factory<SynchronizeOfflineUseCase> {

    private val memberInjector: MemberInjector<SynchronizeOfflineUseCase> =
            `SynchronizeOfflineUseCase$$MemberInjector`()


    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): SynchronizeOfflineUseCase {
        val targetScope = getTargetScope(scope)
        val useCase = SynchronizeOfflineUseCase()

        memberInjector.inject(useCase, targetScope)

        return useCase
    }
}
