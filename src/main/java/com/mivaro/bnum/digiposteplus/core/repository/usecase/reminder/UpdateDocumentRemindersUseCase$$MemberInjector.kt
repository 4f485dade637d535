/*
 * Fills both injected fields of UpdateDocumentRemindersUseCase by asking the scope for a FileDAO
 * and a DigiposteRestClient.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateDocumentRemindersUseCase$$MemberInjector` : MemberInjector<UpdateDocumentRemindersUseCase> {

  override fun inject(udruc: UpdateDocumentRemindersUseCase, scope: Scope) {
    // The two lookups are independent, so their order does not matter.
    udruc.fileDAO = scope.getInstance(FileDAO::class.java)
    udruc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
  }

}
