/*
 * Creates GetRemindersUseCase for Toothpick. It calls the no-argument constructor, then runs
 * member injection from the scope passed in, and declares no scope binding or singleton caching.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetRemindersUseCase$$Factory` : Factory<GetRemindersUseCase> {
    private val memberInjector: MemberInjector<GetRemindersUseCase> = `GetRemindersUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): GetRemindersUseCase {
        val targetScope = getTargetScope(scope)
        val gruc = GetRemindersUseCase()
        // This runs before the return so that fileDAO, a lateinit field, is set before any caller
        // can use it.
        memberInjector.inject(gruc, targetScope)
        return gruc
    }

}
