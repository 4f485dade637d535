/*
 * Sets UpdateMostRecentDocumentsUseCase's REST client and file DAO, each looked up by class in the
 * given Toothpick scope; the factory runs this just after construction, so the lateinit fields are
 * set before use.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.MemberInjector
import toothpick.Scope

class `UpdateMostRecentDocumentsUseCase$$MemberInjector`: MemberInjector<UpdateMostRecentDocumentsUseCase> {
  override fun inject(updateMostRecentDocumentsUseCase: UpdateMostRecentDocumentsUseCase, scope: Scope) {
    updateMostRecentDocumentsUseCase.digiposteRestClient = scope.getInstance(com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient::class.java)
    updateMostRecentDocumentsUseCase.fileDAO = scope.getInstance(com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO::class.java)
  }
}
