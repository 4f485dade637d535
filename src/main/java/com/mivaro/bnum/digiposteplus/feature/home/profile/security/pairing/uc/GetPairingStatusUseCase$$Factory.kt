/*
 * Builds GetPairingStatusUseCase objects for Toothpick: createInstance calls the no-argument
 * constructor, then lets the member injector fill restClient from the scope before returning.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.pairing.uc

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetPairingStatusUseCase$$Factory` : Factory<GetPairingStatusUseCase> {

    private val memberInjector: MemberInjector<GetPairingStatusUseCase> =
            `GetPairingStatusUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope?): GetPairingStatusUseCase {
        val targetScope = getTargetScope(scope)
        val gpsuc = GetPairingStatusUseCase()
        memberInjector.inject(gpsuc, targetScope)
        return gpsuc
    }

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    /**
     * Both flags are false, so the factory declares no scope and no singleton; each createInstance
     * call makes a new object.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
