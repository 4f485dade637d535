/*
 * Toothpick factory without scope annotations. Each createInstance call makes a new
 * GetRootContentOfflineUseCase and fills its fileDAO and resources from the scope it was given.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetRootContentOfflineUseCase$$Factory` : Factory<GetRootContentOfflineUseCase> {

    private val memberInjector: MemberInjector<GetRootContentOfflineUseCase> =
            `GetRootContentOfflineUseCase$$MemberInjector`()


    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): GetRootContentOfflineUseCase {
        val targetScope = getTargetScope(scope)
        val useCase = GetRootContentOfflineUseCase()

        // Injection has to follow construction, because observeRootContent reads both lateinit
        // fields.
        memberInjector.inject(useCase, targetScope)

        return useCase
    }
}
