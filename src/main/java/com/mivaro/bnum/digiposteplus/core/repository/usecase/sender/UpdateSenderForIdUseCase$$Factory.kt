/*
 * Creates UpdateSenderForIdUseCase objects for Toothpick: a new instance on each createInstance
 * call, built with the empty constructor and then injected in the unchanged scope, since
 * getTargetScope returns its argument.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateSenderForIdUseCase$$Factory` : Factory<UpdateSenderForIdUseCase> {

    private val memberInjector: MemberInjector<UpdateSenderForIdUseCase> = `UpdateSenderForIdUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): UpdateSenderForIdUseCase {
        val targetScope = getTargetScope(scope)
        val useCase = UpdateSenderForIdUseCase()
        // Until this runs, digiposteRestClient is unset and fetchSenderById would throw.
        memberInjector.inject(useCase, targetScope)
        return useCase
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
