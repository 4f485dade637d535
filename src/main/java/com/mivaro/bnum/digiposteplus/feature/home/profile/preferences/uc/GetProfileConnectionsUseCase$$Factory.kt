/*
 * Creates GetProfileConnectionsUseCase for a Toothpick scope in two steps: construct it with the
 * no-argument constructor, then let the member injector fill its lateinit client from the scope
 * given by getTargetScope, which is the scope passed in.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.preferences.uc

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetProfileConnectionsUseCase$$Factory` : Factory<GetProfileConnectionsUseCase> {
    private val memberInjector: MemberInjector<GetProfileConnectionsUseCase> =
        `GetProfileConnectionsUseCase$$MemberInjector`()

    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun createInstance(scope: Scope): GetProfileConnectionsUseCase {
        val targetScope = getTargetScope(scope)
        val getProfileConnectionsUseCase =
            GetProfileConnectionsUseCase()
        // This must run before the instance is returned, because getNotificationsSwitch reads the
        // lateinit client and would throw if it were still unset.
        memberInjector.inject(getProfileConnectionsUseCase, targetScope)
        return getProfileConnectionsUseCase
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
}
