/*
 * Sets the single lateinit DigiposteRestClient of GetProfileConnectionsUseCase from the scope; the
 * factory calls it right after construction, before execute may be used.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.preferences

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("CheckResult")
class `GetProfileConnectionsUseCase$$MemberInjector` : MemberInjector<GetProfileConnectionsUseCase> {
  override fun inject(target: GetProfileConnectionsUseCase, scope: Scope) {
    target.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
  }
}
