/*
 * Creates GetProfileOptinsUseCase for a Toothpick scope: construct it, then inject its client from
 * the scope returned by getTargetScope, which here is the same scope it was given.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.preferences.uc

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetProfileOptinsUseCase$$Factory` : Factory<GetProfileOptinsUseCase> {
    private val memberInjector: MemberInjector<GetProfileOptinsUseCase> =
        `GetProfileOptinsUseCase$$MemberInjector`()

    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun createInstance(scope: Scope): GetProfileOptinsUseCase {
        val targetScope = getTargetScope(scope)
        val getProfileOptinsUseCase =
            GetProfileOptinsUseCase()
        // Without this step getOptins would hit an uninitialized lateinit property.
        memberInjector.inject(getProfileOptinsUseCase, targetScope)
        return getProfileOptinsUseCase
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
}
