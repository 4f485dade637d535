/*
 * Fills the two lateinit dependencies of GetFinderUserConsentUseCase by asking the scope for a
 * DigiposteRestClient and a ProfileDAO; the factory calls it right after construction, before
 * execute can be used.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.preferences

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("CheckResult")
class `GetFinderUserConsentUseCase$$MemberInjector` : MemberInjector<GetFinderUserConsentUseCase> {
  override fun inject(target: GetFinderUserConsentUseCase, scope: Scope) {
    target.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    target.profileDAO = scope.getInstance(ProfileDAO::class.java)
  }
}
