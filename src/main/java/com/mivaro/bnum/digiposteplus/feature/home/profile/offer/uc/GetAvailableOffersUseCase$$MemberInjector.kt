/*
 * Sets the two fields the use case needs, restClient and profileDAO, from the scope. The factory
 * runs this right after construction, and execute reads both fields, so neither may be left unset.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.offer.uc

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

// /!\ GENERATED CODE - DO NOT MODIFY MANUALLY. /!\

class `GetAvailableOffersUseCase$$MemberInjector` : MemberInjector<GetAvailableOffersUseCase> {
  override fun inject(target: GetAvailableOffersUseCase, scope: Scope) {
    target.restClient = scope.getInstance(DigiposteRestClient::class.java)
    target.profileDAO = scope.getInstance(ProfileDAO::class.java)
  }

}
