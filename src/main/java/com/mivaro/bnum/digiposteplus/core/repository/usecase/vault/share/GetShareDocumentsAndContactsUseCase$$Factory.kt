/*
 * Builds a new GetShareDocumentsAndContactsUseCase for Toothpick. It constructs the object, then
 * has its member injector fill both DAOs from the scope passed in, which getTargetScope returns
 * unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetShareDocumentsAndContactsUseCase$$Factory` : Factory<GetShareDocumentsAndContactsUseCase> {

    private val memberInjector: MemberInjector<GetShareDocumentsAndContactsUseCase> = `GetShareDocumentsAndContactsUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): GetShareDocumentsAndContactsUseCase {
        val targetScope = getTargetScope(scope)
        val gsdacuc = GetShareDocumentsAndContactsUseCase()
        memberInjector.inject(gsdacuc, targetScope)
        return gsdacuc
    }

    /**
     * Both flags are false: the class is bound to no scope and is not a singleton in one.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
