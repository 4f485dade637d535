/*
 * Fills the two @Inject fields of FetchProfileAndSafeSizeUseCase from the scope: profileDAO gets
 * the ProfileDAO, and restClient gets the DigiposteRestClient. fetchProfileAndSafeSize needs both,
 * one to request data and one to store it.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `FetchProfileAndSafeSizeUseCase$$MemberInjector` : MemberInjector<FetchProfileAndSafeSizeUseCase> {
  @Suppress("NAME_SHADOWING", "DEPRECATION")
  override fun inject(target: FetchProfileAndSafeSizeUseCase, scope: Scope) {
    target.profileDAO= scope.getInstance(ProfileDAO::class.java)
    target.restClient= scope.getInstance(DigiposteRestClient::class.java)
  }
}
