/*
 * Builds a new AcceptShareContactUseCase for Toothpick. It constructs the object, then injects its
 * contact DAO and REST client through the member injector, using the scope as given.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `AcceptShareContactUseCase$$Factory` : Factory<AcceptShareContactUseCase> {

    private val memberInjector: MemberInjector<AcceptShareContactUseCase> = `AcceptShareContactUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    /**
     * Each call returns a fresh instance; a null scope fails inside the injector, not here.
     */
    override fun createInstance(scope: Scope?): AcceptShareContactUseCase {
        val targetScope = getTargetScope(scope)
        val ascuc = AcceptShareContactUseCase()
        memberInjector.inject(ascuc, targetScope)
        return ascuc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
