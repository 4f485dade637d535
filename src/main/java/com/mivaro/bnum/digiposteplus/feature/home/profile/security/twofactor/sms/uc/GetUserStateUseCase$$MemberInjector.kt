package com.mivaro.bnum.digiposteplus.feature.home.profile.security.twofactor.sms.uc

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [GetUserStateUseCase], as toothpick's
 * annotation processor writes it.
 */
class `GetUserStateUseCase$$MemberInjector` : MemberInjector<GetUserStateUseCase> {
  override fun inject(target: GetUserStateUseCase, scope: Scope) {
    target.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
  }
}
