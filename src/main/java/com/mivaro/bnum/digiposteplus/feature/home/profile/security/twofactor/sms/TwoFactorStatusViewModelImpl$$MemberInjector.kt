/*
 * Fills the fields of a TwoFactorStatusViewModelImpl from a scope. First come those of
 * BaseViewModel, through its injector. Then getTotpKeysUseCase and getUserStateUseCase are each
 * taken from the scope by their class.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.twofactor.sms

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.login.GetTotpKeysUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.twofactor.sms.uc.GetUserStateUseCase
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [TwoFactorStatusViewModelImpl], as toothpick's
 * annotation processor writes it.
 */
class `TwoFactorStatusViewModelImpl$$MemberInjector` : MemberInjector<TwoFactorStatusViewModelImpl> {
  private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()
  override fun inject(target: TwoFactorStatusViewModelImpl, scope: Scope) {
    // Passes the same target and scope to the superclass injector, so inherited fields and this
    // class's own fields come from one scope.
    superMemberInjector.inject(target, scope)
    target.getTotpKeysUseCase = scope.getInstance(GetTotpKeysUseCase::class.java)
    target.getUserStateUseCase = scope.getInstance(GetUserStateUseCase::class.java)
  }
}
