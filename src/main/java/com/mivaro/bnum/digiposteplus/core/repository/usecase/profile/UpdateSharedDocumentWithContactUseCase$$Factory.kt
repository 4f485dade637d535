/*
 * Builds UpdateSharedDocumentWithContactUseCase for Toothpick, then injects its REST client,
 * contact DAO and file DAO through the member injector before handing it back.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateSharedDocumentWithContactUseCase$$Factory` : Factory<UpdateSharedDocumentWithContactUseCase> {
    private val memberInjector: MemberInjector<UpdateSharedDocumentWithContactUseCase> = `UpdateSharedDocumentWithContactUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): UpdateSharedDocumentWithContactUseCase {
        // getTargetScope returns its argument, so injection uses the scope passed to
        // createInstance.
        val targetScope = getTargetScope(scope)
        val usdwcuc = UpdateSharedDocumentWithContactUseCase()
        memberInjector.inject(usdwcuc, targetScope)
        return usdwcuc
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
