/*
 * Toothpick factory for UpdateConfigurationFileUseCase. Unlike the root-scoped factories, it
 * resolves dependencies from whichever scope requests the object and reports no scope annotation.
 */
package com.mivaro.bnum.digiposteplus.core.repository.synch

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateConfigurationFileUseCase$$Factory` : Factory<UpdateConfigurationFileUseCase> {

    private var memberInjector: MemberInjector<UpdateConfigurationFileUseCase> = `UpdateConfigurationFileUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope) = scope

    override fun createInstance(scope: Scope): UpdateConfigurationFileUseCase {
        val targetScope = getTargetScope(scope)
        val ucfuc = UpdateConfigurationFileUseCase()
        // Fills the lateinit fields before the instance is returned, so callers never see it
        // half-built.
        memberInjector.inject(ucfuc, targetScope)
        return ucfuc
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
