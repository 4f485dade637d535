/*
 * Builds GetProfileUseCase objects for Toothpick. Each one is constructed empty, then handed to
 * the member injector so its profile DAO is set from the caller's scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetProfileUseCase$$Factory` : Factory<GetProfileUseCase> {

    private var memberInjector: MemberInjector<GetProfileUseCase>

    init {
        this.memberInjector = `GetProfileUseCase$$MemberInjector`()
    }

    override fun createInstance(scope: Scope): GetProfileUseCase {
        val targetScope = getTargetScope(scope)
        val gpuc = GetProfileUseCase()

        // getTargetScope returns the same scope, so the !! cannot throw. execute and
        // observeProfile both read the field set here.
        this.memberInjector.inject(gpuc, targetScope!!)

        return gpuc
    }

    override fun getTargetScope(scope: Scope): Scope? {
        return scope
    }

    /**
     * Both flags are false, so no scope annotation binds this class.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
