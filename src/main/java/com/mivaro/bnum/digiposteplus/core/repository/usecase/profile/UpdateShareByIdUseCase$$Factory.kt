/*
 * Builds UpdateShareByIdUseCase for Toothpick. Each createInstance call makes a new use case, and
 * the member injector sets its REST client and file DAO from the scope returned by getTargetScope,
 * which is the caller's scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * Toothpick factory to create an [UpdateShareByIdUseCase] with its member injector,
 * in case toothpick is used.
 */
class `UpdateShareByIdUseCase$$Factory` : Factory<UpdateShareByIdUseCase> {
    /**
     * One injector is kept and reused for every instance this factory builds.
     */
    private val memberInjector: MemberInjector<UpdateShareByIdUseCase> = `UpdateShareByIdUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): UpdateShareByIdUseCase {
        val targetScope = getTargetScope(scope)
        val usbiuc = UpdateShareByIdUseCase()
        memberInjector.inject(usbiuc, targetScope)
        return usbiuc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
}
