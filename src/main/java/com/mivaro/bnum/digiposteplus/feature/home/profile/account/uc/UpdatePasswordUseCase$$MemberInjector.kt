package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.lpc.LaPosteConnectRestClient
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [UpdatePasswordUseCase], as toothpick's
 * annotation processor writes it.
 */
class `UpdatePasswordUseCase$$MemberInjector` : MemberInjector<UpdatePasswordUseCase> {
  override fun inject(target: UpdatePasswordUseCase, scope: Scope) {
    target.lpcRestClient = scope.getInstance(LaPosteConnectRestClient::class.java)
  }
}
