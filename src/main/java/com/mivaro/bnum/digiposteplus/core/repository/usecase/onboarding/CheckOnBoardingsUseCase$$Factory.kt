/*
 * Creates a CheckOnBoardingsUseCase for Toothpick and runs its member injector, which gives it a
 * DigiposteRestClient and SharedPreferences from the caller's scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.onboarding

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `CheckOnBoardingsUseCase$$Factory` : Factory<CheckOnBoardingsUseCase> {

    private val memberInjector: MemberInjector<CheckOnBoardingsUseCase> = `CheckOnBoardingsUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): CheckOnBoardingsUseCase {
        val targetScope = getTargetScope(scope)
        val cobuc = CheckOnBoardingsUseCase()
        memberInjector.inject(cobuc, targetScope)
        return cobuc
    }

    /**
     * False for both flags, so this factory keeps no shared instance of the use case in any scope.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
