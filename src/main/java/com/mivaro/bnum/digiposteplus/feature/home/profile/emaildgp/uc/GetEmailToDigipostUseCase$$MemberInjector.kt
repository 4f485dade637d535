/*
 * Sets the use case's restClient to the DigiposteRestClient that the scope resolves. The factory
 * calls this once, right after construction.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.emaildgp.uc

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

// /!\ GENERATED CODE - DO NOT MODIFY MANUALLY. /!\

class `GetEmailToDigipostUseCase$$MemberInjector` : MemberInjector<GetEmailToDigipostUseCase> {
  override fun inject(target: GetEmailToDigipostUseCase, scope: Scope) {
    target.restClient = scope.getInstance(DigiposteRestClient::class.java)
  }

}
