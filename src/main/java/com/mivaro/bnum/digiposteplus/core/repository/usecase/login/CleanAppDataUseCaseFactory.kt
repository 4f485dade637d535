/*
 * Toothpick factory for CleanAppDataUseCase. It builds the object with its no-argument
 * constructor, then passes it to the member injector, which fills its fields from the scope. It
 * declares no scope annotation or singleton binding and keeps the given scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `CleanAppDataUseCase$$Factory` : Factory<CleanAppDataUseCase> {

    private val memberInjector: MemberInjector<CleanAppDataUseCase> = `CleanAppDataUseCase$$MemberInjector`()

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): CleanAppDataUseCase {
        val actualScope = getTargetScope(scope)
        val produceWalletUseCase = CleanAppDataUseCase()
        memberInjector.inject(produceWalletUseCase, actualScope)
        return produceWalletUseCase
    }
}
