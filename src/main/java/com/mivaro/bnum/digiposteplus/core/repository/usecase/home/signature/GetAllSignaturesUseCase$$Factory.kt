/*
 * Creates a GetAllSignaturesUseCase for Toothpick and hands it to the member injector, which fills
 * its SignatureDAO from the scope the request came from.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.signature

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetAllSignaturesUseCase$$Factory` : Factory<GetAllSignaturesUseCase> {

    private val memberInjector: MemberInjector<GetAllSignaturesUseCase> = `GetAllSignaturesUseCase$$MemberInjector`()

    /**
     * Uses the given scope as is, so the SignatureDAO lookup happens where the use case is
     * requested.
     */
    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): GetAllSignaturesUseCase {
        val targetScope = getTargetScope(scope)
        val gasuc = GetAllSignaturesUseCase()
        memberInjector.inject(gasuc, targetScope)
        return gasuc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
