/*
 * Fills both lateinit fields of an AddDeviceUseCase from the given scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `AddDeviceUseCase$$MemberInjector` : MemberInjector<AddDeviceUseCase> {
  override fun inject(addDeviceUseCase: AddDeviceUseCase, scope: Scope) {
    // registerDevice reads these fields only on some branches, but any branch that does will throw
    // UninitializedPropertyAccessException if this injection has not run first.
    addDeviceUseCase.digiposteRestClient = (scope.getInstance<DigiposteRestClient>(DigiposteRestClient::class.java))
    addDeviceUseCase.deleteDeviceUseCase = (scope.getInstance<DeleteDeviceUseCase>(DeleteDeviceUseCase::class.java))
  }
}
