/*
 * Sets the only lateinit field of a CheckHealthUseCase by looking up a DigiposteRestClient in the
 * given scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `CheckHealthUseCase$$MemberInjector` : MemberInjector<CheckHealthUseCase> {
  override fun inject(checkHealthUseCase: CheckHealthUseCase, scope: Scope) {
    // Without this assignment, checkHealth throws UninitializedPropertyAccessException.
    checkHealthUseCase.digiposteRestClient = (scope.getInstance<DigiposteRestClient>(DigiposteRestClient::class.java))
  }
}
