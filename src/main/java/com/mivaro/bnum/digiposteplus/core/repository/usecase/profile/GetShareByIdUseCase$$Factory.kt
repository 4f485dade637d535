/*
 * Builds GetShareByIdUseCase objects for Toothpick. The empty constructor runs first, then the
 * member injector sets the file DAO from the scope passed in.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetShareByIdUseCase$$Factory` : Factory<GetShareByIdUseCase> {

    private var memberInjector: MemberInjector<GetShareByIdUseCase>

    init {
        this.memberInjector = `GetShareByIdUseCase$$MemberInjector`()
    }

    override fun createInstance(scope: Scope): GetShareByIdUseCase {
        val targetScope = getTargetScope(scope)
        val gsbiuc = GetShareByIdUseCase()

        // getTargetScope returns its argument, so the !! never throws. The lateinit DAO must be
        // set before execute or observeSharesById runs.
        this.memberInjector.inject(gsbiuc, targetScope!!)

        return gsbiuc
    }

    override fun getTargetScope(scope: Scope): Scope? {
        return scope
    }

    /**
     * Neither annotation flag is set, so the class is not bound to a scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
