/*
 * Fills UpdateDocumentsUseCase's two lateinit fields, the REST client and the file DAO, resolving
 * each by its class from the Toothpick scope passed in, so both come from one scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.MemberInjector
import toothpick.Scope

class `UpdateDocumentsUseCase$$MemberInjector`: MemberInjector<UpdateDocumentsUseCase> {
  override fun inject(updateDocumentsUseCase: UpdateDocumentsUseCase, scope: Scope) {
    updateDocumentsUseCase.digiposteRestClient = scope.getInstance(com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient::class.java)
    updateDocumentsUseCase.fileDAO = scope.getInstance(com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO::class.java)
  }
}
