/*
 * Builds an UpdateTipsUseCase for Toothpick and then runs its member injector, which gives it both
 * a HelpDAO and a DigiposteRestClient from the caller's scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.tips

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateTipsUseCase$$Factory` : Factory<UpdateTipsUseCase> {

    private val memberInjector: MemberInjector<UpdateTipsUseCase> = `UpdateTipsUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): UpdateTipsUseCase {
        val targetScope = getTargetScope(scope)
        val utuc = UpdateTipsUseCase()
        // After this call both dependencies are set; skipping it would return a use case without
        // them.
        memberInjector.inject(utuc, targetScope)
        return utuc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
