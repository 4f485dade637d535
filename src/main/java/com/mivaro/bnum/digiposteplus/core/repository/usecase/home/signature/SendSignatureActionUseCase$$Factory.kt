/*
 * Creates a SendSignatureActionUseCase for Toothpick with no arguments, after which its member
 * injector sets the DigiposteRestClient from the requesting scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.signature

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `SendSignatureActionUseCase$$Factory` : Factory<SendSignatureActionUseCase> {

    private val memberInjector: MemberInjector<SendSignatureActionUseCase> = `SendSignatureActionUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): SendSignatureActionUseCase {
        val targetScope = getTargetScope(scope)
        val ssauc = SendSignatureActionUseCase()
        // Has to run before the return so the use case comes back with its client already set.
        memberInjector.inject(ssauc, targetScope)
        return ssauc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
