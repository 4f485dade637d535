/*
 * Toothpick factory that builds a PasswordCheckUseCase with its no-argument constructor, then
 * fills its injected field from the given scope through the matching member injector.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `PasswordCheckUseCase$$Factory` : Factory<PasswordCheckUseCase> {
    private val memberInjector: MemberInjector<PasswordCheckUseCase> = `PasswordCheckUseCase$$MemberInjector`()
    override fun getTargetScope(scope: Scope): Scope = scope
    override fun createInstance(scope: Scope): PasswordCheckUseCase = PasswordCheckUseCase().also { pcuc ->
        memberInjector.inject(pcuc, getTargetScope(scope))
    }
    /**
     * Both flags report no scope annotation, and createInstance builds a new object on every call.
     */
    override fun hasScopeAnnotation(): Boolean = false
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
