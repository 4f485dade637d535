/*
 * Fills the injectable fields of an already built view model: first the inherited BaseViewModel
 * fields through the parent injector, then getTotpKeysUseCase from the same scope.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.secondfactorcode

import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.login.GetTotpKeysUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `LoginSecondFactorCodeGenerateViewModelImpl$$MemberInjector` : MemberInjector<LoginSecondFactorCodeGenerateViewModelImpl> {
    private val superMemberInjector: MemberInjector<in LoginSecondFactorCodeGenerateViewModelImpl> = `BaseViewModel$$MemberInjector`()

    override fun inject(loginSecondFactorCodeGenerateViewModelImpl: LoginSecondFactorCodeGenerateViewModelImpl, scope: Scope) {
        // The parent's fields are injected before this class's own field, so the base part is
        // ready first.
        superMemberInjector.inject(loginSecondFactorCodeGenerateViewModelImpl, scope)
        loginSecondFactorCodeGenerateViewModelImpl.getTotpKeysUseCase = scope.getInstance(GetTotpKeysUseCase::class.java)
    }
}
