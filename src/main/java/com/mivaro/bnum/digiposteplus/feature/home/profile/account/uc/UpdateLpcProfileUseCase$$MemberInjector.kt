package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.lpc.LaPosteConnectRestClient
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [UpdateLpcProfileUseCase], as toothpick's
 * annotation processor writes it.
 */
class `UpdateLpcProfileUseCase$$MemberInjector` : MemberInjector<UpdateLpcProfileUseCase> {
  override fun inject(target: UpdateLpcProfileUseCase, scope: Scope) {
    target.lpcRestClient = scope.getInstance(LaPosteConnectRestClient::class.java)
  }
}
