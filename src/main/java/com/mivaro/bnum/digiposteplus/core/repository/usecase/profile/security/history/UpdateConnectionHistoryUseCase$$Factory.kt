/*
 * Builds UpdateConnectionHistoryUseCase objects for Toothpick. createInstance calls the
 * no-argument constructor, then passes the object to the member injector. The injector fills the
 * object's injected field from the same scope the caller passed in, because getTargetScope returns
 * that scope unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.security.history

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateConnectionHistoryUseCase$$Factory` : Factory<UpdateConnectionHistoryUseCase> {

    private val memberInjector: MemberInjector<UpdateConnectionHistoryUseCase>

    init {
        this.memberInjector = `UpdateConnectionHistoryUseCase$$MemberInjector`()
    }

    override fun createInstance(scope: Scope): UpdateConnectionHistoryUseCase {
        val targetScope = getTargetScope(scope)
        val uchuc = UpdateConnectionHistoryUseCase()
        memberInjector.inject(uchuc, targetScope)
        return uchuc
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both flags are false, so this factory declares no scope or singleton annotation for the
     * class.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
