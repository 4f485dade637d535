/*
 * Toothpick factory that builds a CheckOnBoardingsUseCase with its no-argument constructor. It
 * then fills the injected fields through the matching MemberInjector in the scope it was given.
 */
package com.mivaro.bnum.digiposteplus.feature.home.onboarding

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

public class `CheckOnBoardingsUseCase$$Factory` : Factory<CheckOnBoardingsUseCase> {

    /**
     * A single injector instance is created with the factory and reused for every instance it
     * builds.
     */
    private val memberInjector: MemberInjector<CheckOnBoardingsUseCase> = `CheckOnBoardingsUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): CheckOnBoardingsUseCase {
        val targetScope = getTargetScope(scope)
        val checkOnBoardingsUseCase = CheckOnBoardingsUseCase()
        // Field injection runs right after construction, so restClient and sharedPreferences are
        // set before the instance is returned.
        memberInjector.inject(checkOnBoardingsUseCase, targetScope)
        
        return checkOnBoardingsUseCase
    }

    /**
     * No scope annotation is declared, so the caller's scope is used unchanged.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
