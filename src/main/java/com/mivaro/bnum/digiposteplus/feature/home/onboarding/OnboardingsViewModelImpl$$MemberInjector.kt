/*
 * Fills the injected fields of OnboardingsViewModelImpl from a Toothpick scope. It first delegates
 * to the BaseViewModel injector so that inherited fields are set, then resolves both onboarding
 * use cases from the same scope and assigns them.
 */
package com.mivaro.bnum.digiposteplus.feature.home.onboarding

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.onboarding.CheckOnBoardingsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.onboarding.WasOnBoardingAsLocaleSeenUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `OnboardingsViewModelImpl$$MemberInjector` : MemberInjector<OnboardingsViewModelImpl> {
  private val superMemberInjector: MemberInjector<BaseViewModel>

  init {
     superMemberInjector= `BaseViewModel$$MemberInjector`()
  }

  override fun inject(
    target: OnboardingsViewModelImpl,
    scope: Scope
  ) {
      // Parent injection runs first, so base class state is ready before the subclass fields are
      // assigned.
      superMemberInjector.inject(target, scope)
      // Assigns the lateinit fields directly, which is why the factory must call inject before
      // handing out the view model.
      target.wasOnBoardingAsLocaleSeenUseCase = scope.getInstance(WasOnBoardingAsLocaleSeenUseCase::class.java)
      target.checkOnBoardingsUseCase = scope.getInstance(CheckOnBoardingsUseCase::class.java)
    }
}
