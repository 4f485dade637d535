package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [UpdatePhoneUseCase], as toothpick's
 * annotation processor writes it.
 */
class `UpdatePhoneUseCase$$MemberInjector` : MemberInjector<UpdatePhoneUseCase> {
  override fun inject(target: UpdatePhoneUseCase, scope: Scope) {
    target.restClient = scope.getInstance(DigiposteRestClient::class.java)
  }
}
