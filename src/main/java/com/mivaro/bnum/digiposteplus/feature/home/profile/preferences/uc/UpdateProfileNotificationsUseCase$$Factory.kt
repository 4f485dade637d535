/*
 * Creates UpdateProfileNotificationsUseCase for a Toothpick scope: the instance is built with its
 * empty constructor, then its lateinit client is injected from the scope returned by
 * getTargetScope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.preferences.uc

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateProfileNotificationsUseCase$$Factory` : Factory<UpdateProfileNotificationsUseCase> {
    private val memberInjector: MemberInjector<UpdateProfileNotificationsUseCase> =
        `UpdateProfileNotificationsUseCase$$MemberInjector`()

    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun createInstance(scope: Scope): UpdateProfileNotificationsUseCase {
        val targetScope = getTargetScope(scope)
        val profileNotificationsUseCase =
            UpdateProfileNotificationsUseCase()
        // Both update methods use the client, so skipping this call would make them throw on an
        // uninitialized lateinit property.
        memberInjector.inject(profileNotificationsUseCase, targetScope)
        return profileNotificationsUseCase
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
}
