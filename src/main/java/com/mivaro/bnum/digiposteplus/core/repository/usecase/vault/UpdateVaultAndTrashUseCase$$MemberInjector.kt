/*
 * Fills the four lateinit dependencies of UpdateVaultAndTrashUseCase by resolving each type from
 * the given scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `UpdateVaultAndTrashUseCase$$MemberInjector` : MemberInjector<UpdateVaultAndTrashUseCase> {

  /**
   * The factory calls this right after construction, and execute reads these fields, so using an
   * instance before injection throws for the unset lateinit property.
   */
  override fun inject(target: UpdateVaultAndTrashUseCase, scope: Scope) {
    target.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    target.fileDAO = scope.getInstance(FileDAO::class.java)
    target.profileDAO = scope.getInstance(ProfileDAO::class.java)
    target.synchronizeOfflineUseCase = scope.getInstance(SynchronizeOfflineUseCase::class.java)
  }

}
