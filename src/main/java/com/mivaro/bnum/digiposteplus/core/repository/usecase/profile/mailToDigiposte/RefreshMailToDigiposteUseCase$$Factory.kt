/*
 * Makes RefreshMailToDigiposteUseCase objects for Toothpick. The no-argument constructor builds a
 * new object each time, and the member injector then fills it from the caller's scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.mailToDigiposte

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `RefreshMailToDigiposteUseCase$$Factory` : Factory<RefreshMailToDigiposteUseCase> {

    /**
     * Shared by every createInstance call on this factory.
     */
    private val memberInjector: MemberInjector<RefreshMailToDigiposteUseCase> = `RefreshMailToDigiposteUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): RefreshMailToDigiposteUseCase {
        val targetScope = getTargetScope(scope)
        val rmtduc = RefreshMailToDigiposteUseCase()
        // Fields are injected before the object leaves this method.
        memberInjector.inject(rmtduc, targetScope)
        return rmtduc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    /**
     * The answer is false: no single instance is kept, and each call returns a new object.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
