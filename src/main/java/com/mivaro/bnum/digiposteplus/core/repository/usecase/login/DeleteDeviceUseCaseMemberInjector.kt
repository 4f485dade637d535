/*
 * Looks up a DigiposteRestClient in the given scope and stores it in the DeleteDeviceUseCase.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `DeleteDeviceUseCase$$MemberInjector` : MemberInjector<DeleteDeviceUseCase> {
  override fun inject(deleteDeviceUseCase: DeleteDeviceUseCase, scope: Scope) {
    // deleteDevice reads this field only when a known push token exists, and only then does a
    // missing injection throw.
    deleteDeviceUseCase.digiposteRestClient = (scope.getInstance<DigiposteRestClient>(DigiposteRestClient::class.java))
  }
}
