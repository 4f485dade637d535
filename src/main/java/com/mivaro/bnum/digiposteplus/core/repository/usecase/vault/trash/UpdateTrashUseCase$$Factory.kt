/*
 * Builds a new UpdateTrashUseCase for Toothpick. It constructs the object, then has its member
 * injector fill three fields from the scope passed in, which getTargetScope returns unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.trash

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateTrashUseCase$$Factory` : Factory<UpdateTrashUseCase> {

    private val memberInjector: MemberInjector<UpdateTrashUseCase> = `UpdateTrashUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): UpdateTrashUseCase {
        val targetScope = getTargetScope(scope)
        val utuc = UpdateTrashUseCase()
        memberInjector.inject(utuc, targetScope)
        return utuc
    }

    /**
     * Both flags are false, so Toothpick keeps no shared instance: each lookup, including those
     * made while injecting other use cases, gets a new object.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
