/*
 * Assigns the DigiposteRestClient that CheckMaintenanceUseCase needs, taken from the given scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `CheckMaintenanceUseCase$$MemberInjector` : MemberInjector<CheckMaintenanceUseCase> {
  override fun inject(checkMaintenanceUseCase: CheckMaintenanceUseCase, scope: Scope) {
    // Must run before checkMaintenance is called, since the field is lateinit and has no default
    // value.
    checkMaintenanceUseCase.digiposteRestClient = (scope.getInstance<DigiposteRestClient>(DigiposteRestClient::class.java))
  }
}
