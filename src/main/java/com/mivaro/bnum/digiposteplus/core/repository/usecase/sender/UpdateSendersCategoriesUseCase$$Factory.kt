/*
 * Creates UpdateSendersCategoriesUseCase for Toothpick. Each createInstance call builds a new
 * object with the empty constructor and injects digiposteRestClient and senderDao from the given
 * scope, which getTargetScope passes through unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateSendersCategoriesUseCase$$Factory` : Factory<UpdateSendersCategoriesUseCase> {
    private val memberInjector: MemberInjector<UpdateSendersCategoriesUseCase> = `UpdateSendersCategoriesUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): UpdateSendersCategoriesUseCase {
        val targetScope = getTargetScope(scope)
        val uscuc = UpdateSendersCategoriesUseCase()
        // Injection must happen here, before the instance is returned, because both fields are
        // lateinit.
        memberInjector.inject(uscuc, targetScope)
        return uscuc
    }

}
