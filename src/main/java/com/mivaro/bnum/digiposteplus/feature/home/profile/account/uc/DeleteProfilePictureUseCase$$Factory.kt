/*
 * Builds DeleteProfilePictureUseCase objects for Toothpick: the no-argument constructor runs, then
 * the member injector sets digiposteRestClient from the requesting scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `DeleteProfilePictureUseCase$$Factory` : Factory<DeleteProfilePictureUseCase> {
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    /**
     * Both flags are false, so Toothpick keeps no instance and each request gets a new use case
     * built through createInstance.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    private val memberInjector: MemberInjector<DeleteProfilePictureUseCase> = `DeleteProfilePictureUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): DeleteProfilePictureUseCase {
        val targetScope = getTargetScope(scope)
        val dppuc = DeleteProfilePictureUseCase()
        memberInjector.inject(dppuc, targetScope)
        return dppuc
    }

}
