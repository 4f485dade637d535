/*
 * Creates UpdateProfileUseCase objects for Toothpick by building a fresh instance and passing it
 * through its member injector, which sets the restClient and profileDAO fields from the scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * Toothpick factory to create a [UpdateProfileUseCase] with its member injector,
 * in case toothpick is used.
 */
class `UpdateProfileUseCase$$Factory` : Factory<UpdateProfileUseCase> {
    private val memberInjector: MemberInjector<UpdateProfileUseCase> = `UpdateProfileUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): UpdateProfileUseCase {
        val targetScope = getTargetScope(scope)
        val upuc = UpdateProfileUseCase()
        memberInjector.inject(upuc, targetScope)
        return upuc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * Returns the given scope unchanged, so dependencies resolve from whichever scope asked for
     * the instance.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
}
