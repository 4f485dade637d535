/*
 * Builds GetTrashUseCase for Toothpick: createInstance calls the empty constructor, then the
 * member injector fills the DAO and Resources fields from the scope that getTargetScope passes
 * through.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.trash

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetTrashUseCase$$Factory` : Factory<GetTrashUseCase> {

    private val memberInjector: MemberInjector<GetTrashUseCase> = `GetTrashUseCase$$MemberInjector`()


    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): GetTrashUseCase {
        val gtuc: GetTrashUseCase
        val targetScope = getTargetScope(scope)
        gtuc = GetTrashUseCase()
        memberInjector.inject(gtuc, targetScope)
        return gtuc
    }

    /**
     * No scope annotation is declared, so this factory does not bind the class to a particular
     * scope.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

}
