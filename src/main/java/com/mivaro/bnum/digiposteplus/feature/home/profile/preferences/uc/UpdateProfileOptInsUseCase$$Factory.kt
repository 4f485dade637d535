/*
 * Creates UpdateProfileOptInsUseCase for a Toothpick scope: construct it, then have the member
 * injector set its lateinit client from the scope, which getTargetScope returns unchanged.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.preferences.uc

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateProfileOptInsUseCase$$Factory` : Factory<UpdateProfileOptInsUseCase> {
    private val memberInjector: MemberInjector<UpdateProfileOptInsUseCase> =
        `UpdateProfileOptInsUseCase$$MemberInjector`()

    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun createInstance(scope: Scope): UpdateProfileOptInsUseCase {
        val targetScope = getTargetScope(scope)
        val profileOptInsUseCase =
            UpdateProfileOptInsUseCase()
        // updateOptins reads the client, so it would fail if the instance were returned before
        // this injection.
        memberInjector.inject(profileOptInsUseCase, targetScope)
        return profileOptInsUseCase
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
}
