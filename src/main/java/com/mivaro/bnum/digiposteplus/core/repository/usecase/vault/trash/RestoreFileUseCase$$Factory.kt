/*
 * Builds a new RestoreFileUseCase for Toothpick. It constructs the object, then injects its
 * dependencies through the member injector, using the scope that getTargetScope returns unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.trash

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `RestoreFileUseCase$$Factory` : Factory<RestoreFileUseCase> {

    private val memberInjector: MemberInjector<RestoreFileUseCase> = `RestoreFileUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    /**
     * getTargetScope(scope) goes straight to the injector; a null scope throws there, after
     * construction.
     */
    override fun createInstance(scope: Scope?): RestoreFileUseCase {
        val rfuc = RestoreFileUseCase()
        memberInjector.inject(rfuc, getTargetScope(scope))
        return rfuc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
