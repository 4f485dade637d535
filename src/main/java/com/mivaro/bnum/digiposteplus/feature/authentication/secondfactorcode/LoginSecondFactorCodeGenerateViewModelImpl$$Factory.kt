/*
 * Builds LoginSecondFactorCodeGenerateViewModelImpl instances for a Toothpick scope.
 * createInstance resolves the Application from the scope and passes it to the constructor. It then
 * hands the new object to the member injector, so its injected fields are filled before the
 * instance is returned.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.secondfactorcode

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `LoginSecondFactorCodeGenerateViewModelImpl$$Factory` : Factory<LoginSecondFactorCodeGenerateViewModelImpl> {
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): LoginSecondFactorCodeGenerateViewModelImpl {
        val targetScope = getTargetScope(scope)
        val application = targetScope.getInstance(Application::class.java)
        val loginSecondFactorCodeGenerateViewModelImpl = LoginSecondFactorCodeGenerateViewModelImpl(application)
        // Field injection has to follow construction; without it getTotpKeysUseCase stays
        // uninitialised, and initFromProfile would throw when it touches that lateinit field.
        memberInjector.inject(loginSecondFactorCodeGenerateViewModelImpl, targetScope)
        return loginSecondFactorCodeGenerateViewModelImpl
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    private val memberInjector : MemberInjector<LoginSecondFactorCodeGenerateViewModelImpl> = `LoginSecondFactorCodeGenerateViewModelImpl$$MemberInjector`()
}
