/*
 * Toothpick factory that builds a PostLoginUseCase with its no-argument constructor, then fills
 * its four injected fields from the given scope through the member injector.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `PostLoginUseCase$$Factory` : Factory<PostLoginUseCase> {
    private val memberInjector: MemberInjector<PostLoginUseCase> = `PostLoginUseCase$$MemberInjector`()
    override fun getTargetScope(scope: Scope): Scope = scope
    override fun createInstance(scope: Scope): PostLoginUseCase = PostLoginUseCase().also { pluc ->
        memberInjector.inject(pluc, getTargetScope(scope))
    }
    /**
     * Both flags report no scope annotation, and createInstance builds a new object on every call.
     */
    override fun hasScopeAnnotation(): Boolean = false
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
