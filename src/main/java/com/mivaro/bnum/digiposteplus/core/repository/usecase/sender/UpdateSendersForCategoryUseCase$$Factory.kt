/*
 * Creates UpdateSendersForCategoryUseCase for Toothpick by running its empty constructor and then
 * injecting the REST client and sender DAO from the given scope. It declares neither a scope
 * binding nor singleton caching.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateSendersForCategoryUseCase$$Factory` : Factory<UpdateSendersForCategoryUseCase> {
    private val memberInjector: MemberInjector<UpdateSendersForCategoryUseCase> = `UpdateSendersForCategoryUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): UpdateSendersForCategoryUseCase {
        val targetScope = getTargetScope(scope)
        val usfcuc = UpdateSendersForCategoryUseCase()
        // Both fields are lateinit, so skipping this step would make updateSendersForCategory
        // throw.
        memberInjector.inject(usfcuc, targetScope)
        return usfcuc
    }

}
