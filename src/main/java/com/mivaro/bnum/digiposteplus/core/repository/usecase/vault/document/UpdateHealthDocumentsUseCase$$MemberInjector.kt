/*
 * Sets UpdateHealthDocumentsUseCase's REST client and file DAO by looking up each class in the
 * given scope; the factory calls this right after construction, before the use case is returned.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.MemberInjector
import toothpick.Scope

class `UpdateHealthDocumentsUseCase$$MemberInjector`: MemberInjector<UpdateHealthDocumentsUseCase> {
  override fun inject(updateHealthDocumentsUseCase: UpdateHealthDocumentsUseCase, scope: Scope) {
    updateHealthDocumentsUseCase.digiposteRestClient = scope.getInstance(com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient::class.java)
    updateHealthDocumentsUseCase.fileDAO = scope.getInstance(com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO::class.java)
  }
}
