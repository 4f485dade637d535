/*
 * Builds CreatePhoneUseCase objects for Toothpick by running the no-argument constructor and then
 * letting the member injector set restClient from the requesting scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `CreatePhoneUseCase$$Factory` : Factory<CreatePhoneUseCase> {
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    /**
     * With both annotation flags false, Toothpick caches nothing, so every request gets a new use
     * case.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    private val memberInjector: MemberInjector<CreatePhoneUseCase> = `CreatePhoneUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): CreatePhoneUseCase {
        val targetScope = getTargetScope(scope)
        val cpuc = CreatePhoneUseCase()
        memberInjector.inject(cpuc, targetScope)
        return cpuc
    }

}
