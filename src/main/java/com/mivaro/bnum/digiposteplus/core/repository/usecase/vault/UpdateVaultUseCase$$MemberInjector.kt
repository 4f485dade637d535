/*
 * Fills the three lateinit dependencies of UpdateVaultUseCase from the given scope; unlike the
 * vault-and-trash injector it resolves no ProfileDAO, matching the fields that use case declares.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `UpdateVaultUseCase$$MemberInjector` : MemberInjector<UpdateVaultUseCase> {

  override fun inject(target: UpdateVaultUseCase, scope: Scope) {
    target.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    target.fileDAO = scope.getInstance(FileDAO::class.java)
    target.synchronizeOfflineUseCase = scope.getInstance(SynchronizeOfflineUseCase::class.java)
  }

}
