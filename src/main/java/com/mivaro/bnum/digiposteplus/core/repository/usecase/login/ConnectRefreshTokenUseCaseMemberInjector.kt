package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `ConnectRefreshTokenUseCase$$MemberInjector` : MemberInjector<ConnectRefreshTokenUseCase> {
  override fun inject(connectRefreshTokenUseCase: ConnectRefreshTokenUseCase, scope: Scope) {
    // This must run before connectWithRefreshToken, or reading the lateinit client throws.
    connectRefreshTokenUseCase.digiposteRestClient = (scope.getInstance<DigiposteRestClient>(DigiposteRestClient::class.java))
  }
}
