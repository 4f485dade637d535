/*
 * Sets the lateinit DigiposteRestClient of UpdateFinderUserConsentUseCase from the scope; the
 * factory runs it right after construction, before updateConsent may be called.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.preferences

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("CheckResult")
class `UpdateFinderUserConsentUseCase$$MemberInjector` : MemberInjector<UpdateFinderUserConsentUseCase> {
  override fun inject(target: UpdateFinderUserConsentUseCase, scope: Scope) {
    target.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
  }
}
