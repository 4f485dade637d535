/*
 * Sets UpdateSenderDocumentsUseCase's REST client and file DAO by looking up each class in the
 * given Toothpick scope; it runs right after construction, so both lateinit fields are set before
 * use.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.MemberInjector
import toothpick.Scope

class `UpdateSenderDocumentsUseCase$$MemberInjector`: MemberInjector<UpdateSenderDocumentsUseCase> {
  override fun inject(updateSenderDocumentsUseCase: UpdateSenderDocumentsUseCase, scope: Scope) {
    updateSenderDocumentsUseCase.digiposteRestClient = scope.getInstance(com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient::class.java)
    updateSenderDocumentsUseCase.fileDAO = scope.getInstance(com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO::class.java)
  }
}
