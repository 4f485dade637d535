/*
 * Builds a new PostWebCallbackUseCase for Toothpick. It constructs the object, then injects its
 * REST client through the member injector, using the scope as given.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.webcallback

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `PostWebCallbackUseCase$$Factory` : Factory<PostWebCallbackUseCase> {

    private val memberInjector: MemberInjector<PostWebCallbackUseCase> = `PostWebCallbackUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): PostWebCallbackUseCase {
        val targetScope = getTargetScope(scope)
        val pwcuc = PostWebCallbackUseCase()
        memberInjector.inject(pwcuc, targetScope)
        return pwcuc
    }

    /**
     * Both flags are false: no scope annotation and no singleton in scope, so nothing is cached.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
