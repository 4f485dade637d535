/*
 * Fills LogoutLpcUseCase's only injected field, its LaPosteConnectRestClient, by looking it up in
 * the scope passed from LogoutLpcUseCase$$Factory.createInstance.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.lpc.LaPosteConnectRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `LogoutLpcUseCase$$MemberInjector` : MemberInjector<LogoutLpcUseCase> {
  override fun inject(lluc: LogoutLpcUseCase, scope: Scope) {
    lluc.laPosteConnectRestClient = scope.getInstance(LaPosteConnectRestClient::class.java)
  }
}
