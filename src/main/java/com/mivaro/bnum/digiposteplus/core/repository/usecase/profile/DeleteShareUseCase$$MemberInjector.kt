/*
 * Fills the rest client field of DeleteShareUseCase from the scope, so deleteShare and execute
 * find the client set.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `DeleteShareUseCase$$MemberInjector` : MemberInjector<DeleteShareUseCase> {
  @Suppress("NAME_SHADOWING", "DEPRECATION")
  override fun inject(target: DeleteShareUseCase, scope: Scope) {
    target.digiposteRestClient= scope.getInstance(DigiposteRestClient::class.java)
  }
}
