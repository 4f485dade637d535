/*
 * Fills the injected fields of LoginSecondFactorSmsViewModelImpl from a Toothpick scope. inject
 * first delegates to the BaseViewModel injector, so inherited members are set before this class's
 * own fields. It then resolves the three use cases by class from that same scope. The base
 * injector is created once and reused for every inject call made through this injector instance.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.secondfactorsms

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.login.ConnectRefreshTokenUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc.FetchLpcProfileUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc.GetLpcProfileUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `LoginSecondFactorSmsViewModelImpl$$MemberInjector` : MemberInjector<LoginSecondFactorSmsViewModelImpl> {
    private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

    override fun inject(loginSecondFactorSmsViewModel: LoginSecondFactorSmsViewModelImpl, scope: Scope) {
        superMemberInjector.inject(loginSecondFactorSmsViewModel, scope)
        loginSecondFactorSmsViewModel.fetchLpcProfileUseCase = scope.getInstance(FetchLpcProfileUseCase::class.java)
        loginSecondFactorSmsViewModel.getLpcProfileUseCase = scope.getInstance(GetLpcProfileUseCase::class.java)
        loginSecondFactorSmsViewModel.connectRefreshTokenUseCase = scope.getInstance(ConnectRefreshTokenUseCase::class.java)
    }
}
