/*
 * Supplies PutOfflineStatusUseCase to Toothpick by building it with the empty constructor and
 * injecting fileDAO from the requested scope. Neither scope nor singleton flag is set.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `PutOfflineStatusUseCase$$Factory` : Factory<PutOfflineStatusUseCase> {

    private val memberInjector: MemberInjector<PutOfflineStatusUseCase> = `PutOfflineStatusUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Injection finishes before the instance is returned.
     */
    override fun createInstance(scope: Scope): PutOfflineStatusUseCase
            = PutOfflineStatusUseCase().apply { memberInjector.inject(this, getTargetScope(scope)) }

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

}
