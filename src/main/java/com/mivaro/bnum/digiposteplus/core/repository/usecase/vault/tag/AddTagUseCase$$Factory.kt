/*
 * Builds AddTagUseCase for Toothpick: createInstance calls the empty constructor, then the member
 * injector fills the injected fields from the scope given by getTargetScope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.tag

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `AddTagUseCase$$Factory` : Factory<AddTagUseCase> {

    private val memberInjector: MemberInjector<AddTagUseCase> = `AddTagUseCase$$MemberInjector`()


    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): AddTagUseCase {
        val atuc: AddTagUseCase
        val targetScope = getTargetScope(scope)
        atuc = AddTagUseCase()
        // This must run before the instance is returned, because its lateinit fields stay unset
        // until this call.
        memberInjector.inject(atuc, targetScope)
        return atuc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

}
