/*
 * Sets both lateinit dependencies of SearchSenderUseCase from the given Toothpick scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `SearchSenderUseCase$$MemberInjector` : MemberInjector<SearchSenderUseCase> {
  override fun inject(ssuc: SearchSenderUseCase,
      scope: Scope) {
    // Both assignments are needed: searchSender calls digiposteRestClient, and its success
    // callback writes through senderDAO.
    ssuc.senderDAO = scope.getInstance(SenderDAO::class.java)
    ssuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
  }
}
