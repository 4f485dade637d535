/*
 * Injects SplashscreenViewModelImpl. The BaseViewModel injector fills the inherited fields, then
 * the maintenance check, health check and profile offer use cases come from the same scope.
 */
package com.mivaro.bnum.digiposteplus.feature.splashscreen

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.login.CheckHealthUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.login.CheckMaintenanceUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetProfileOfferUseCase
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [SplashscreenViewModelImpl], as toothpick's
 * annotation processor writes it.
 */
class `SplashscreenViewModelImpl$$MemberInjector` : MemberInjector<SplashscreenViewModelImpl> {
  private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()
  override fun inject(target: SplashscreenViewModelImpl, scope: Scope) {
    // Runs first so inherited fields are set before the subclass ones.
    superMemberInjector.inject(target, scope)
    // If any lookup throws, the assignments after it do not happen.
    target.checkMaintenanceUseCase = scope.getInstance(CheckMaintenanceUseCase::class.java)
    target.checkHealthUseCase = scope.getInstance(CheckHealthUseCase::class.java)
    target.getProfileOfferUseCase = scope.getInstance(GetProfileOfferUseCase::class.java)
  }
}
