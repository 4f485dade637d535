/*
 * Builds UpdateProfilePostLoginUseCase instances for Toothpick. createInstance calls the no-arg
 * constructor, then the shared member injector fills the REST client and profile DAO fields from
 * the resolved scope before the object is returned.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * Toothpick factory to create a [UpdateProfilePostLoginUseCase] with its member injector,
 * in case toothpick is used.
 */
class `UpdateProfilePostLoginUseCase$$Factory` : Factory<UpdateProfilePostLoginUseCase> {
    private val memberInjector: MemberInjector<UpdateProfilePostLoginUseCase> = `UpdateProfilePostLoginUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): UpdateProfilePostLoginUseCase {
        val targetScope = getTargetScope(scope)
        val uppluc = UpdateProfilePostLoginUseCase()
        // Injection must happen before the instance is returned, or the first updateProfile call
        // would read an uninitialized lateinit field.
        memberInjector.inject(uppluc, targetScope)
        return uppluc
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
