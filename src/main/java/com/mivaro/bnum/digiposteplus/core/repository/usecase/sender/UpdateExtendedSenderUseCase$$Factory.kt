/*
 * Builds an UpdateExtendedSenderUseCase for Toothpick by calling its no-argument constructor and
 * then handing the new object to the member injector with the same scope it was asked from. Every
 * createInstance call builds a new object, and both annotation checks report false.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateExtendedSenderUseCase$$Factory` : Factory<UpdateExtendedSenderUseCase> {

    private val memberInjector: MemberInjector<UpdateExtendedSenderUseCase> = `UpdateExtendedSenderUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): UpdateExtendedSenderUseCase {
        val targetScope = getTargetScope(scope)
        val useCase = UpdateExtendedSenderUseCase()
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
