/*
 * Sets the rest client of a LogoutDgpUseCase from the given scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `LogoutDgpUseCase$$MemberInjector` : MemberInjector<LogoutDgpUseCase> {
  override fun inject(logoutDgpUseCase: LogoutDgpUseCase, scope: Scope) {
    // logout reads this lateinit field on every call, so this assignment must run first.
    logoutDgpUseCase.digiposteRestClient = (scope.getInstance<DigiposteRestClient>(DigiposteRestClient::class.java))
  }
}
