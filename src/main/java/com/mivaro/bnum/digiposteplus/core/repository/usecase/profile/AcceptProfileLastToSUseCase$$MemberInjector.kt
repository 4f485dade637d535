/*
 * Sets the one @Inject field of AcceptProfileLastToSUseCase by asking the scope for a
 * DigiposteRestClient. The factory calls it right after construction, so the field is ready before
 * acceptTermsOfService runs.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `AcceptProfileLastToSUseCase$$MemberInjector` : MemberInjector<AcceptProfileLastToSUseCase> {
  @Suppress("NAME_SHADOWING", "DEPRECATION")
  override fun inject(target: AcceptProfileLastToSUseCase, scope: Scope) {
    target.digiposteRestClient= scope.getInstance(DigiposteRestClient::class.java)
  }
}
