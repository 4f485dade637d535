/*
 * Produces UpdateSendersUseCase objects for Toothpick: each createInstance call constructs a new
 * one and injects it in the scope passed in, and neither annotation flag is set.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateSendersUseCase$$Factory` : Factory<UpdateSendersUseCase> {

    private val memberInjector: MemberInjector<UpdateSendersUseCase> = `UpdateSendersUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): UpdateSendersUseCase {
        val targetScope = getTargetScope(scope)
        val useCase = UpdateSendersUseCase()
        // Fills the lateinit client and DAO before the object is returned.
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
