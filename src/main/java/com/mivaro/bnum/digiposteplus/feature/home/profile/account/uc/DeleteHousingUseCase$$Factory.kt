/*
 * Builds DeleteHousingUseCase objects for Toothpick: construction first, then the member injector
 * sets both the REST client and the profile DAO from the requesting scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `DeleteHousingUseCase$$Factory` : Factory<DeleteHousingUseCase> {
    /**
     * Returning the incoming scope means dependencies resolve from whichever scope asked for the
     * use case.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    private val memberInjector: MemberInjector<DeleteHousingUseCase> = `DeleteHousingUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): DeleteHousingUseCase {
        val targetScope = getTargetScope(scope)
        val dhuc = DeleteHousingUseCase()
        memberInjector.inject(dhuc, targetScope)
        return dhuc
    }

}
