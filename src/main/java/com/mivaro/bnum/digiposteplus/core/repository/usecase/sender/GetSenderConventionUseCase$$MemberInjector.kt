/*
 * Sets GetSenderConventionUseCase.digiposteRestClient from the given Toothpick scope;
 * getSenderConvention only works after this has run, because the property is lateinit.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `GetSenderConventionUseCase$$MemberInjector` : MemberInjector<GetSenderConventionUseCase> {
  override fun inject(gscuc: GetSenderConventionUseCase,
      scope: Scope) {
    gscuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
  }
}
