/*
 * Builds a RetrieveSignatureUrlUseCase for Toothpick, constructing it bare and then letting the
 * member injector set its DigiposteRestClient from the caller's scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.signature

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `RetrieveSignatureUrlUseCase$$Factory` : Factory<RetrieveSignatureUrlUseCase> {

    /**
     * Created once with the factory and reused by every createInstance call of this factory.
     */
    private val memberInjector: MemberInjector<RetrieveSignatureUrlUseCase> = `RetrieveSignatureUrlUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): RetrieveSignatureUrlUseCase {
        val targetScope = getTargetScope(scope)
        val rsuuc = RetrieveSignatureUrlUseCase()
        memberInjector.inject(rsuuc, targetScope)
        return rsuuc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
