/*
 * Builds ValidatePairingCodeUseCase objects for Toothpick: createInstance calls the no-argument
 * constructor, then the member injector fills restClient from the scope before the object is
 * returned.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.pairing.uc

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ValidatePairingCodeUseCase$$Factory` : Factory<ValidatePairingCodeUseCase> {

    private val memberInjector: MemberInjector<ValidatePairingCodeUseCase> = `ValidatePairingCodeUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope?): ValidatePairingCodeUseCase {
        val targetScope = getTargetScope(scope)
        val vpcuc = ValidatePairingCodeUseCase()
        memberInjector.inject(vpcuc, targetScope)
        return vpcuc
    }

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    /**
     * Both flags are false, so no scope or singleton is declared and every createInstance call
     * returns a new use case.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
