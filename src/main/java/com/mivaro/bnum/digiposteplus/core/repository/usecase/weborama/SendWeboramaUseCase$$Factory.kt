/*
 * Builds a new SendWeboramaUseCase for Toothpick. It constructs the object, then injects its REST
 * client through the member injector, using the scope as given.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.weborama

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `SendWeboramaUseCase$$Factory` : Factory<SendWeboramaUseCase> {

    private val memberInjector: MemberInjector<SendWeboramaUseCase> = `SendWeboramaUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    /**
     * Each call returns a fresh instance; a null scope fails inside the injector.
     */
    override fun createInstance(scope: Scope?): SendWeboramaUseCase {
        val targetScope = getTargetScope(scope)
        val swuc = SendWeboramaUseCase()
        memberInjector.inject(swuc, targetScope)
        return swuc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
