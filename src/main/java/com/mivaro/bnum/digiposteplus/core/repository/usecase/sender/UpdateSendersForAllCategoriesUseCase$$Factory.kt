/*
 * Creates UpdateSendersForAllCategoriesUseCase for Toothpick. It runs the empty constructor, then
 * lets the member injector set the three injected fields from the given scope, which
 * getTargetScope returns as is.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateSendersForAllCategoriesUseCase$$Factory` : Factory<UpdateSendersForAllCategoriesUseCase> {
    private val memberInjector: MemberInjector<UpdateSendersForAllCategoriesUseCase> = `UpdateSendersForAllCategoriesUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): UpdateSendersForAllCategoriesUseCase {
        val targetScope = getTargetScope(scope)
        val usfacuc = UpdateSendersForAllCategoriesUseCase()
        // Until this call returns, all three lateinit fields are unset.
        memberInjector.inject(usfacuc, targetScope)
        return usfacuc
    }

}
